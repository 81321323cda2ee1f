package com.lanridex.android.module.x5jpublisher.filter.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.PublishFilterStickerInfo;

/**
 * A builder interface to be implemented by a generated class to build models with default values.
 */
public interface FilterlistItemBuilder {
  /**
   * Set a stable id for this model
   *
   * @param id The id to use
   */
  FilterlistItemBuilder id(long id);

  /**
   * Set a stable id for this model
   *
   * @param id The id to use
   * @param hash2 Second ID to use for two part IDs. The first should be the one with more entropy.
   */
  FilterlistItemBuilder id(long id, long hash2);

  /**
   * Set a stable id for this model
   *
   * @param key A key used with {@link CharSequence#hashCode()} to generate the id
   */
  FilterlistItemBuilder id(CharSequence key);

  /**
   * Set a stable id for this model
   *
   * @param key Used with {@link CharSequence#hashCode()} to generate the id
   * @param hash2 Second ID to use for two part IDs. The first should be the one with more entropy.
   */
  FilterlistItemBuilder id(CharSequence key, long hash2);

  /**
   * Set a stable id for this model
   *
   * @param key Used with {@link CharSequence#hashCode()} to generate the id
   * @param keyHashArgs further parts that are combined with the key to generate the final id
   */
  FilterlistItemBuilder id(CharSequence key, CharSequence... keyHashArgs);

  /**
   * Set a stable id for this model
   *
   * @param ids The numbers used to generate the id
   */
  FilterlistItemBuilder id(Number... ids);

  /**
   * A null value leaves the image, title and download overlay unset on bind.
   */
  FilterlistItemBuilder sourceInfo(PublishFilterStickerInfo.SourceInfo sourceInfo);

  /**
   * Shows the divider. The controller sets it on the first filter of every category after the
   * first.
   */
  FilterlistItemBuilder isFirst(boolean isFirst);

  FilterlistItemBuilder isSelect(boolean isSelect);

  /**
   * Read only while the asset is not downloaded. 0, 1 and 2 pick arrow, spinner or hidden overlay;
   * other values match no case.
   */
  FilterlistItemBuilder downloadStatus(int downloadStatus);

  FilterlistItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This variant receives the model and holder, which the controller uses to read sourceInfo.
   */
  FilterlistItemBuilder clickListener(
      OnModelClickListener<FilterlistItem_, FilterlistItem.Holder> clickListener);

  /**
   * A replacement layout must still contain every id the holder binds, or binding fails.
   */
  FilterlistItemBuilder layout(int layoutRes);

  FilterlistItemBuilder onBind(
      OnModelBoundListener<FilterlistItem_, FilterlistItem.Holder> onModelBoundListener);

  FilterlistItemBuilder onUnbind(
      OnModelUnboundListener<FilterlistItem_, FilterlistItem.Holder> onModelUnboundListener);

  FilterlistItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterlistItem_, FilterlistItem.Holder> onModelVisibilityStateChangedListener);

  FilterlistItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterlistItem_, FilterlistItem.Holder> onModelVisibilityChangedListener);

  FilterlistItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
