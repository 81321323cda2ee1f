package com.lanridex.android.module.zerotask;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Model interface for com.lanridex.android.module.zerotask.ZeroTaskDetailImageItem.
 * @see ZeroTaskDetailImageItem_
 */
public interface ZeroTaskDetailImageItemBuilder {

  /**
   * Default id
   *
   * @param id Model identifier that must be a stable identifier across model rebinds.
   */
  ZeroTaskDetailImageItemBuilder id(long id);

  /**
   * Default id
   *
   * @param id1 First part of the model identifier.
   * @param id2 Second part of the model identifier.
   */
  ZeroTaskDetailImageItemBuilder id(long id1, long id2);

  /**
   * Default id
   *
   * @param key Key used to generate the model identifier. This identifer must be a stable
   *            identifier across model rebinds.
   */
  ZeroTaskDetailImageItemBuilder id(CharSequence key);

  /**
   * Default id
   *
   * @param key Key used to generate the model identifier. This identifer must be a stable
   *            identifier across model rebinds.
   */
  ZeroTaskDetailImageItemBuilder id(CharSequence key1, long id1);

  /**
   * Default id
   *
   * @param key Key used to generate the model identifier. This identifer must be a stable
   *            identifier across model rebinds.
   */
  ZeroTaskDetailImageItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Default id
   *
   * @param ids Numbers used to generate the model identifier.
   */
  ZeroTaskDetailImageItemBuilder id(Number... ids);

  /**
   * Default layout
   *
   * @param layoutRes Model layout resource id
   */
  ZeroTaskDetailImageItemBuilder layout(int layoutRes);

  /**
   * Add a callback to be executed when this model is bound to a view. Unlike `onBind` in the
   * EpoxyAdapter, this will not replace any other callbacks.
   *
   * @param listener The callback to add
   */
  ZeroTaskDetailImageItemBuilder onBind(
      OnModelBoundListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> listener);

  /**
   * Add a callback to be executed when this model is unbound from a view. Unlike `onUnbind` in the
   * EpoxyAdapter, this will not replace any other callbacks.
   *
   * @param listener The callback to add
   */
  ZeroTaskDetailImageItemBuilder onUnbind(
      OnModelUnboundListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> listener);

  /**
   * Add a callback to be executed when the visibility of this model changes. Unlike
   * `onVisibilityChanged` in the EpoxyAdapter, this will not replace any other callbacks.
   *
   * @param listener The callback to add
   */
  ZeroTaskDetailImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> listener);

  /**
   * Add a callback to be executed when the visibility state of this model changes. Unlike
   * `onVisibilityStateChanged` in the EpoxyAdapter, this will not replace any other callbacks.
   *
   * @param listener The callback to add
   */
  ZeroTaskDetailImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> listener);

  /**
   * Default spanSizeOverride
   *
   * @param spanSizeOverride A callback that will return the span size for this model when it is
   *                         bound.
   */
  ZeroTaskDetailImageItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the image the model binds. ZeroTaskDescImgController passes each "img" entry's content
   * here, with a string id of index, underscore and content. Null is accepted, and bind then
   * leaves the view unchanged.
   */
  ZeroTaskDetailImageItemBuilder imageInfo(ImageInfo imageInfo);
}
