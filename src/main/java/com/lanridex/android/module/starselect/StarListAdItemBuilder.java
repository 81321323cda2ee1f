package com.lanridex.android.module.starselect;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface for the {@link StarListAdItem_} model.
 *
 * <p>The methods of this builder mimic those of {@link
 * com.airbnb.epoxy.EpoxyModel}. Use this
 * builder to set epoxy model attributes in a chain of method calls, such as {@code new
 * YourModel_().id(id).someProperty(prop)}.
 */
public interface StarListAdItemBuilder {
  /**
   * Add a model listener that will be called on bind.
   */
  StarListAdItemBuilder onBind(OnModelBoundListener<StarListAdItem_, StarListAdItem.Holder> listener);

  /**
   * Add a model listener that will be called on unbind.
   */
  StarListAdItemBuilder onUnbind(OnModelUnboundListener<StarListAdItem_, StarListAdItem.Holder> listener);

  /**
   * Add a model listener that will be called when the visibility of the model's view changes.
   */
  StarListAdItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StarListAdItem_, StarListAdItem.Holder> listener);

  /**
   * Add a model listener that will be called when the visibility state of the model's view changes.
   */
  StarListAdItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarListAdItem_, StarListAdItem.Holder> listener);

  /**
   * Sets an {@code EpoxyModel.SpanSizeOverrideCallback} callback that determines how this
   * model will take up grid spans.
   */
  StarListAdItemBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Stored on the model, but StarListAdItem's equals and hashCode do not include it, so changing
   * it alone does not mark the model as changed.
   */
  StarListAdItemBuilder info(BlockListInfo info);

  /**
   * Drives the image ratio and the image load in bind. It is the only attribute StarListAdItem
   * compares in equals and hashCode.
   */
  StarListAdItemBuilder imageInfo(ImageInfo imageInfo);

  /**
   * Variant for a listener that also receives the model and holder. Both clickListener overloads
   * set the model's click handling; the plain-view form is below.
   */
  StarListAdItemBuilder clickListener(
      OnModelClickListener<StarListAdItem_, StarListAdItem.Holder> clickListener);

  /**
   * Plain view listener that bind hands to the holder. StarListAdItem does not compare it in
   * equals.
   */
  StarListAdItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Set a stable id for the model.
   */
  StarListAdItemBuilder id(long id);

  /**
   * Set a stable id for the model.
   */
  StarListAdItemBuilder id(long id1, long id2);

  /**
   * Set a stable id for the model using a string.
   */
  StarListAdItemBuilder id(CharSequence key);

  /**
   * Set a stable id for the model using a string key and long id.
   */
  StarListAdItemBuilder id(CharSequence key, long id);

  /**
   * Set a stable id for the model using one or more strings.
   */
  StarListAdItemBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Set a stable id for the model using an array of Numbers.
   */
  StarListAdItemBuilder id(Number... otherIds);

  /**
   * The layout resource ID of the layout for this model.
   */
  StarListAdItemBuilder layout(int layoutRes);
}
