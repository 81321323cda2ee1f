package com.lanridex.android.module.publish.emoticon;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EmoticonInfo;

/**
 * A convenience interface to build a EpoxyModel in a fluid way.
 */
public interface EmoticonItemBuilder {
  /**
   * Ids should be unique within a build and stable across builds. The controller uses info.id, and
   * 0 for the placeholder.
   */
  EmoticonItemBuilder id(long id);

  EmoticonItemBuilder id(@androidx.annotation.Nullable CharSequence id);

  EmoticonItemBuilder id(long id1, long id2);

  EmoticonItemBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * Builds one id from a string key and a number together.
   */
  EmoticonItemBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);

  /**
   * All given numbers combine into one id.
   */
  EmoticonItemBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource ID to use for the generated model.
   */
  EmoticonItemBuilder layout(int layoutRes);

  EmoticonItemBuilder info(EmoticonInfo info);

  /**
   * Null or empty makes the item show its default image.
   */
  EmoticonItemBuilder iconUrl(String iconUrl);

  /**
   * Null or empty makes the item show the emoticon_text string.
   */
  EmoticonItemBuilder desc(String desc);

  /**
   * Selection drives both the item view's selected state and the visibility of its label.
   */
  EmoticonItemBuilder selection(boolean selection);

  /**
   * Null clears the click handler.
   */
  EmoticonItemBuilder clickListener(
      @androidx.annotation.Nullable View.OnClickListener clickListener);

  /**
   * Add a spanSizeOverride callback for this model.
   * This will override the general span size override from the Controller.
   */
  EmoticonItemBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * This form passes the clicked model, its holder, the clicked view and the position, as the
   * controller's onClickItem expects.
   */
  EmoticonItemBuilder clickListener(
      OnModelClickListener<EmoticonItem_, EmoticonItem.Holder> clickListener);

  /**
   * Register a listener for events when this model is bound to a view.
   *
   * @param listener The callback to set, or null to clear it.
   */
  EmoticonItemBuilder onBind(
      OnModelBoundListener<EmoticonItem_, EmoticonItem.Holder> listener);

  /**
   * Register a listener for when this model is unbound from a view.
   *
   * @param listener The callback to set, or null to clear it.
   */
  EmoticonItemBuilder onUnbind(
      OnModelUnboundListener<EmoticonItem_, EmoticonItem.Holder> listener);

  /**
   * Register a listener for when a bound model's view's visibility state changes.
   *
   * @param listener The callback to set, or null to clear it.
   */
  EmoticonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmoticonItem_, EmoticonItem.Holder> listener);

  /**
   * Register a listener for when a bound model's view's visibility changes.
   *
   * @param listener The callback to set, or null to clear it.
   */
  EmoticonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmoticonItem_, EmoticonItem.Holder> listener);
}
