/*
 * Declares the chainable setters used to set up a FilterItem_ model. Every method returns the
 * builder so that calls can be chained, and FilterItem_ implements each one with a return type of
 * itself.
 */
package com.lanridex.android.module.publish.video;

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
 * Fluent builder for {@link FilterItem_} models.
 */
public interface FilterItemBuilder {
  FilterItemBuilder id(long id);

  FilterItemBuilder id(long id1, long id2);

  FilterItemBuilder id(CharSequence key);

  FilterItemBuilder id(CharSequence key1, CharSequence... key2);

  FilterItemBuilder id(CharSequence key, long id);

  FilterItemBuilder id(Number... ids);

  /**
   * A replacement layout must still contain filter_image, filter_name and filter_select, because
   * the holder binding requires all three.
   */
  FilterItemBuilder layout(@LayoutRes int layoutRes);

  FilterItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FilterItemBuilder onBind(OnModelBoundListener<FilterItem_, FilterItem.Holder> listener);

  FilterItemBuilder onUnbind(OnModelUnboundListener<FilterItem_, FilterItem.Holder> listener);

  FilterItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterItem_, FilterItem.Holder> listener);

  FilterItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterItem_, FilterItem.Holder> listener);

  /**
   * select, name and image feed both bind and equals, so changing any of them marks the model as
   * changed.
   */
  FilterItemBuilder select(boolean select);

  FilterItemBuilder name(String name);

  FilterItemBuilder image(String image);

  /**
   * The model-aware form is wrapped into a plain View.OnClickListener by FilterItem_. Passing null
   * to either form clears the listener.
   */
  FilterItemBuilder listener(OnModelClickListener<FilterItem_, FilterItem.Holder> listener);

  FilterItemBuilder listener(View.OnClickListener listener);
}
