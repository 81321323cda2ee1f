/*
 * Chainable setter contract for AuthSelectTagItem models; every method returns the builder so
 * calls can be strung together when a controller adds a row.
 */
package com.lanridex.android.module.settings.authxwj;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserAuthTagInfo;

/**
 * A builder to create a new AuthSelectTagItem instance.
 */
public interface AuthSelectTagItemBuilder {
  /**
   * The id overloads accept the key in several forms; whichever is used must give the same tag the
   * same id on every build so Epoxy can match rows between updates.
   */
  AuthSelectTagItemBuilder id(long id);

  AuthSelectTagItemBuilder id(Number... ids);

  AuthSelectTagItemBuilder id(long key1, long key2);

  AuthSelectTagItemBuilder id(CharSequence key);

  AuthSelectTagItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  AuthSelectTagItemBuilder id(CharSequence key, long id);

  AuthSelectTagItemBuilder onBind(
      OnModelBoundListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> listener);

  AuthSelectTagItemBuilder onUnbind(
      OnModelUnboundListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> listener);

  AuthSelectTagItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> listener);

  AuthSelectTagItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> listener);

  AuthSelectTagItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  AuthSelectTagItemBuilder userAuthTagInfo(UserAuthTagInfo userAuthTagInfo);

  /**
   * This overload hands the listener the model, holder, clicked view and position, while the
   * View.OnClickListener overload below receives only the view.
   */
  AuthSelectTagItemBuilder clickListener(
          OnModelClickListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> clickListener);

  AuthSelectTagItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Overrides the model's default layout resource.
   */
  AuthSelectTagItemBuilder layout(int layoutRes);
}
