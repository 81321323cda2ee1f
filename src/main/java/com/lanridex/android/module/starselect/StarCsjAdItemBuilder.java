/*
 * Lists the chainable setters for StarCsjAdItem_: the id overloads, the click listener, the ad,
 * the layout, the bind, unbind and visibility callbacks and the span size. Every method returns
 * the builder so a caller can chain calls while building the model.
 */
package com.lanridex.android.module.starselect;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;

public interface StarCsjAdItemBuilder {
  StarCsjAdItemBuilder id(CharSequence key);

  StarCsjAdItemBuilder id(CharSequence key, long id);

  StarCsjAdItemBuilder id(CharSequence key, CharSequence... others);

  StarCsjAdItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The model-aware overload passes the model and its holder to the click callback, while the View
   * overload above passes only the view.
   */
  StarCsjAdItemBuilder clickListener(
      OnModelClickListener<StarCsjAdItem_, StarCsjAdItem.Holder> clickListener);

  /**
   * Sets the ad that bind registers for interaction and reads the title, description and image
   * from.
   */
  StarCsjAdItemBuilder feedAd(TTFeedAd feedAd);

  StarCsjAdItemBuilder id(long id);

  StarCsjAdItemBuilder id(long id1, long id2);

  StarCsjAdItemBuilder id(Number... ids);

  /**
   * Replaces the default layout, and the new layout must still contain the four view ids the
   * holder looks up.
   */
  StarCsjAdItemBuilder layout(int layoutRes);

  StarCsjAdItemBuilder onBind(
      OnModelBoundListener<StarCsjAdItem_, StarCsjAdItem.Holder> onModelBoundListener);

  StarCsjAdItemBuilder onUnbind(
      OnModelUnboundListener<StarCsjAdItem_, StarCsjAdItem.Holder> onModelUnboundListener);

  StarCsjAdItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarCsjAdItem_, StarCsjAdItem.Holder> onModelVisibilityStateChangedListener);

  StarCsjAdItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StarCsjAdItem_, StarCsjAdItem.Holder> onModelVisibilityChangedListener);

  /**
   * Lets the ad row choose its own span count when placed in a grid.
   */
  StarCsjAdItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
