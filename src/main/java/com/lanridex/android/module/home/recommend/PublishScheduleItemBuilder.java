/*
 * Declares the chainable setters used to configure a PublishScheduleItem_ model: ids, the click
 * listener, the two display attributes that bind reads, the layout and lifecycle callbacks. Each
 * method returns the builder so calls can be strung together.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for creating {@link PublishScheduleItem_} instances.
 */
public interface PublishScheduleItemBuilder {
  /**
   * The id overloads all set the model's single long id; keys and number lists are combined by
   * Epoxy into one hash.
   */
  PublishScheduleItemBuilder id(@Nullable CharSequence id);

  PublishScheduleItemBuilder id(@Nullable CharSequence id, long hash1);

  PublishScheduleItemBuilder id(@Nullable CharSequence id, CharSequence... ids);

  PublishScheduleItemBuilder id(long id);

  PublishScheduleItemBuilder id(long id, long id2);

  PublishScheduleItemBuilder id(@Nullable Number... ids);

  /**
   * Two listener forms: a plain click listener, or one that also receives the model and holder.
   */
  PublishScheduleItemBuilder listener(View.OnClickListener listener);

  PublishScheduleItemBuilder listener(
      OnModelClickListener<PublishScheduleItem_, PublishScheduleItem.Holder> listener);

  /**
   * Shown in the row text; darkBg switches the row between its dark and light backgrounds.
   */
  PublishScheduleItemBuilder scheduleNum(int scheduleNum);

  PublishScheduleItemBuilder darkBg(boolean darkBg);

  PublishScheduleItemBuilder layout(@LayoutRes int layoutRes);

  PublishScheduleItemBuilder onBind(
      OnModelBoundListener<PublishScheduleItem_, PublishScheduleItem.Holder> onModelBoundListener);

  PublishScheduleItemBuilder onUnbind(
      OnModelUnboundListener<PublishScheduleItem_, PublishScheduleItem.Holder> onModelUnboundListener);

  PublishScheduleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublishScheduleItem_, PublishScheduleItem.Holder> onModelVisibilityStateChangedListener);

  PublishScheduleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PublishScheduleItem_, PublishScheduleItem.Holder> onModelVisibilityChangedListener);

  /**
   * Sets the column span under a grid layout manager.
   */
  PublishScheduleItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
