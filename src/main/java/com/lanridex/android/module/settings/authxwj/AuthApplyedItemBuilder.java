/*
 * Declares the chainable configuration calls for an AuthApplyedItem model; each returns the
 * builder so calls can be strung together. It covers the item's data and click listener, the id
 * and layout options, bound, unbound and visibility callbacks, and span-size overrides, with every
 * callback type tied to AuthApplyedItem_ and its Holder.
 */
package com.lanridex.android.module.settings.authxwj;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserAuthTagApplyedInfo;

/**
 * A builder for creating AuthApplyedItem models.
 */
public interface AuthApplyedItemBuilder {
  /**
   * Sets the record whose honorTitle and status the row displays.
   */
  AuthApplyedItemBuilder userAuthTagApplyedInfo(UserAuthTagApplyedInfo userAuthTagApplyedInfo);

  /**
   * Two clickListener forms exist: this one takes a plain view listener, while the last one also
   * receives the model and holder.
   */
  AuthApplyedItemBuilder clickListener(View.OnClickListener clickListener);

  AuthApplyedItemBuilder id(long id);

  AuthApplyedItemBuilder id(long id1, long id2);

  AuthApplyedItemBuilder id(CharSequence key);

  AuthApplyedItemBuilder id(CharSequence key, long id);

  AuthApplyedItemBuilder id(CharSequence key, CharSequence... otherKeys);

  AuthApplyedItemBuilder id(Number... ids);

  AuthApplyedItemBuilder layout(int layoutRes);

  /**
   * Typed to AuthApplyedItem_ and its Holder, as are the other callbacks, so they receive both
   * without casts.
   */
  AuthApplyedItemBuilder onBind(
      OnModelBoundListener<AuthApplyedItem_, AuthApplyedItem.Holder> onModelBoundListener);

  AuthApplyedItemBuilder onUnbind(
      OnModelUnboundListener<AuthApplyedItem_, AuthApplyedItem.Holder> onModelUnboundListener);

  AuthApplyedItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AuthApplyedItem_, AuthApplyedItem.Holder> onVisibilityStateChangedListener);

  AuthApplyedItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AuthApplyedItem_, AuthApplyedItem.Holder> onVisibilityChangedListener);

  AuthApplyedItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  AuthApplyedItemBuilder clickListener(
      OnModelClickListener<AuthApplyedItem_, AuthApplyedItem.Holder> clickListener);
}
