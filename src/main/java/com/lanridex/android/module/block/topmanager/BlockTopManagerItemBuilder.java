package com.lanridex.android.module.block.topmanager;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Chained setters for a BlockTopManagerItem_ row. Each returns the builder, so calls can be strung
 * together before the model is added.
 */
public interface BlockTopManagerItemBuilder {
  /**
   * The controller passes the entry's jqId here, so ids stay stable when rows move.
   */
  BlockTopManagerItemBuilder id(long id);

  BlockTopManagerItemBuilder id(long id1, long id2);

  BlockTopManagerItemBuilder id(CharSequence id);

  BlockTopManagerItemBuilder id(CharSequence id1, long id2);

  BlockTopManagerItemBuilder id(CharSequence id1, CharSequence... id2);

  BlockTopManagerItemBuilder id(Number... ids);

  /**
   * Overrides the layout given in the model annotation.
   */
  BlockTopManagerItemBuilder layout(int layoutRes);

  /**
   * Default OnClickListener for item
   */
  BlockTopManagerItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * OnModelClickListener for clicks on the item.
   */
  BlockTopManagerItemBuilder clickListener(
      OnModelClickListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> clickListener);

  /**
   * The image is handed to ImageLoader at medium quality when the row is bound.
   */
  BlockTopManagerItemBuilder topManagerImage(ImageInfo topManagerImage);

  BlockTopManagerItemBuilder topManagerTitle(String topManagerTitle);

  /**
   * This is the index in the entry list, not the adapter position. A value of 0 hides the divider.
   */
  BlockTopManagerItemBuilder position(int position);

  /**
   * The click listener reads this back to name the entry to un-pin, so it should match the id.
   */
  BlockTopManagerItemBuilder jqId(long jqId);

  /**
   * Set an OnModelBoundListener to listen for when this model is bound.
   *
   * @param onModelBoundListener {@link OnModelBoundListener#onModelBound(EpoxyModel, Object, int)}
   */
  BlockTopManagerItemBuilder onBind(
      OnModelBoundListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> onModelBoundListener);

  /**
   * Set an OnModelUnboundListener to listen for when this model is unbound.
   *
   * @param onModelUnboundListener
   * {@link OnModelUnboundListener#onModelUnbound(EpoxyModel, Object)}
   */
  BlockTopManagerItemBuilder onUnbind(
      OnModelUnboundListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> onModelUnboundListener
      );

  /**
   * Set an OnModelVisibilityChangedCallback to listen for when this model is visible on screen.
   *
   * @param onModelVisibilityChangedListener See {@link
   * OnModelVisibilityChangedListener#onVisibilityChanged(EpoxyModel, Object, int, int, int)}
   */
  BlockTopManagerItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> onModelVisibilityChangedListener
      );

  /**
   * Set an OnModelVisibilityStateChangedListener to listen for when this model becomes visible on
   * screen or is not visible.
   *
   * @param onModelVisibilityStateChangedListener See {@link
   * OnModelVisibilityStateChangedListener#onVisibilityStateChanged(EpoxyModel, Object, int)}
   */
  BlockTopManagerItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> onModelVisibilityStateChangedListener
      );

  /**
   * @see EpoxyModel#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
   */
  BlockTopManagerItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
