/*
 * The fluent setter interface for header models, through which callers set the id, layout, span
 * size and header fields. It also registers the click, bind, unbind and visibility listeners.
 * Every method returns the builder so calls can be chained.
 */
package com.lanridex.android.module.video;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface VideoContentHeaderItemBuilder {
  /**
   * These id overloads combine numbers or strings into a single model id. Two rows need distinct
   * ids to be treated as different items.
   */
  VideoContentHeaderItemBuilder id(long id);

  VideoContentHeaderItemBuilder id(CharSequence id);

  VideoContentHeaderItemBuilder id(long id, long other);

  VideoContentHeaderItemBuilder id(CharSequence id, long other);

  VideoContentHeaderItemBuilder id(CharSequence key, CharSequence... other);

  VideoContentHeaderItemBuilder id(Number... ids);

  /**
   * Overrides the layout resource the model inflates. The Holder expects the avatar, nickname and
   * follow ids to be present in it.
   */
  VideoContentHeaderItemBuilder layout(int layoutRes);

  /**
   * @param spanSizeCallback Model build time callback to determine the span size for this model in
   *     a grid layout.
   */
  VideoContentHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * When isOwner is true, the follow button is hidden and this value is not shown.
   */
  VideoContentHeaderItemBuilder isFollow(boolean isFollow);

  VideoContentHeaderItemBuilder isOwner(boolean isOwner);

  VideoContentHeaderItemBuilder avatar(String avatar);

  /**
   * Passed to the avatar view's setVipType to choose the badge.
   */
  VideoContentHeaderItemBuilder idType(int idType);

  VideoContentHeaderItemBuilder nick(String nick);

  /**
   * This overload sets the plain View listener that bind gives to the holder. The next overload
   * takes a model-aware listener instead.
   */
  VideoContentHeaderItemBuilder clickListener(View.OnClickListener clickListener);

  VideoContentHeaderItemBuilder clickListener(
      OnModelClickListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> clickListener);

  /**
   * Runs when the model is bound to a holder; onUnbind is its counterpart.
   */
  VideoContentHeaderItemBuilder onBind(
      OnModelBoundListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> listener);

  VideoContentHeaderItemBuilder onUnbind(
      OnModelUnboundListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> listener);

  /**
   * The visibility callbacks are Epoxy's standard hooks for a row entering or leaving the screen.
   */
  VideoContentHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> listener);

  VideoContentHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> listener);
}
