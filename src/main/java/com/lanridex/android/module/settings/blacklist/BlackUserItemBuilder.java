/*
 * Declares the chained setters used to configure a BlackUserItem row: its id, layout, bind and
 * visibility listeners, span size and the model's own attributes. Every method returns the builder
 * so calls can chain, as getUserModel does with id, avatar, nickname, grade_pic and clickListener.
 */
package com.lanridex.android.module.settings.blacklist;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ResUserInfo;

/**
 * A builder to generate {@link BlackUserItem} models.
 *
 * @see BlackUserItem
 */
public interface BlackUserItemBuilder {

  BlackUserItemBuilder id(long id);

  BlackUserItemBuilder id(long id1, long id2);

  /**
   * getUserModel uses this overload, passing the user's uid string.
   */
  BlackUserItemBuilder id(CharSequence id);

  BlackUserItemBuilder id(CharSequence id, long id2);

  BlackUserItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BlackUserItemBuilder id(Number... ids);

  BlackUserItemBuilder layout(int layoutRes);

  BlackUserItemBuilder onBind(OnModelBoundListener<BlackUserItem_, BlackUserItem.Holder> listener);

  BlackUserItemBuilder onUnbind(OnModelUnboundListener<BlackUserItem_, BlackUserItem.Holder> listener);

  BlackUserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlackUserItem_, BlackUserItem.Holder> listener);

  BlackUserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlackUserItem_, BlackUserItem.Holder> listener);

  BlackUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BlackUserItemBuilder avatar(String avatar);

  BlackUserItemBuilder nickname(String nickname);

  BlackUserItemBuilder grade_pic(String grade_pic);

  /**
   * Sets resUserInfo, a field that BlackUserItem.equals and hashCode leave out.
   */
  BlackUserItemBuilder resUserInfo(ResUserInfo resUserInfo);

  /**
   * The plain View listener takes only the clicked view.
   */
  BlackUserItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This overload receives the model, its holder, the clicked view and the position. getUserModel
   * uses it, and its four-argument lambda matches this signature.
   */
  BlackUserItemBuilder clickListener(
      OnModelClickListener<BlackUserItem_, BlackUserItem.Holder> clickListener);
}
