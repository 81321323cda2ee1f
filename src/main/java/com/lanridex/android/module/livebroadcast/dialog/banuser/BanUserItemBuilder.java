/*
 * Declares the chained setters through which a list controller configures one blocked-user row:
 * its id, layout, lifecycle and visibility listeners, the shown fields, the click listener, the
 * related user info and the span size. Every method returns the builder, so a row is built in a
 * single call chain, and BanUserItem_ implements each of them.
 */
package com.lanridex.android.module.livebroadcast.dialog.banuser;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserPageOtherInfo;

public interface BanUserItemBuilder {
  /**
   * The id overloads give the row its identity in the list, which Epoxy uses to match rows across
   * rebuilds.
   */
  BanUserItemBuilder id(long id);

  BanUserItemBuilder id(long id, long secondId);

  BanUserItemBuilder id(CharSequence id);

  BanUserItemBuilder id(CharSequence id, long secondId);

  BanUserItemBuilder id(CharSequence id, CharSequence... otherIds);

  BanUserItemBuilder id(Number... ids);

  BanUserItemBuilder layout(int layoutRes);

  /**
   * The listeners passed to onBind, onUnbind and the two visibility methods receive the concrete
   * model and its holder.
   */
  BanUserItemBuilder onBind(OnModelBoundListener<BanUserItem_, BanUserItem.Holder> listener);

  BanUserItemBuilder onUnbind(OnModelUnboundListener<BanUserItem_, BanUserItem.Holder> listener);

  BanUserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BanUserItem_, BanUserItem.Holder> listener);

  BanUserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BanUserItem_, BanUserItem.Holder> listener);

  BanUserItemBuilder index(int index);

  BanUserItemBuilder avatar(String avatar);

  BanUserItemBuilder honorPic(String honorPic);

  BanUserItemBuilder nick(String nick);





  /**
   * Two overloads write the same field, so the later call wins; this one hands the callback the
   * model and position, not just the tapped view.
   */
  BanUserItemBuilder clickListener(OnModelClickListener<BanUserItem_, BanUserItem.Holder> clickListener);

  BanUserItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The info object is carried on the model but not shown by the row.
   */
  BanUserItemBuilder info(UserPageOtherInfo info);

  /**
   * Overrides the span the row takes in a grid layout.
   */
  BanUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
