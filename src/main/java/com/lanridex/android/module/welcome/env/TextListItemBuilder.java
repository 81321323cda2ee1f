/*
 * Declares the chainable setters of TextListItem_ that EnvSelectorBottomDialog uses to build rows.
 * Each setter returns the builder. The id overloads set the row's Epoxy id, and text, selected and
 * click set the attributes that TextListItem.bind reads. The two click overloads take either a
 * plain View.OnClickListener or a model-aware OnModelClickListener.
 */
package com.lanridex.android.module.welcome.env;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TextListItemBuilder {
  /**
   * EnvSelectorBottomDialog passes the enum ordinal here, widened to long.
   */
  TextListItemBuilder id(long id);

  TextListItemBuilder id(long id1, long id2);

  TextListItemBuilder id(CharSequence key);

  TextListItemBuilder id(CharSequence key, long id);

  TextListItemBuilder id(CharSequence key, CharSequence... other);

  TextListItemBuilder id(Number... ids);

  /**
   * Replaces the layout that the model class declares, item_text_list.
   */
  TextListItemBuilder layout(int layoutRes);

  /**
   * The event handlers receive the TextListItem_ model together with its Holder.
   */
  TextListItemBuilder onBind(
      OnModelBoundListener<TextListItem_, TextListItem.Holder> eventHandler);

  TextListItemBuilder onUnbind(
      OnModelUnboundListener<TextListItem_, TextListItem.Holder> eventHandler);

  TextListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextListItem_, TextListItem.Holder> eventHandler);

  TextListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextListItem_, TextListItem.Holder> eventHandler);

  /**
   * Set this if you want to override the default span size lookup.
   * Default: null (default span size)
   */
  TextListItemBuilder spanSizeOverride(
      @Nullable
          EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Default: null
   */
  TextListItemBuilder text(String text);

  /**
   * Default: false
   */
  TextListItemBuilder selected(boolean selected);

  /**
   * Default: null
   */
  TextListItemBuilder click(@Nullable View.OnClickListener click);

  /**
   * Set this if you want to handle model click events.
   * Default: null
   */
  TextListItemBuilder click(
      @Nullable
          OnModelClickListener<TextListItem_, TextListItem.Holder> clickListener);
}
