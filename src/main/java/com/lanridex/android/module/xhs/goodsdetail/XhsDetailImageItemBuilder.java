/*
 * Fluent setter contract for the image row model, implemented by XhsDetailImageItem_. Every method
 * returns the builder, so a caller can chain an id, the image, optional listeners and an optional
 * layout or span override before adding the model to an Epoxy controller.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

public interface XhsDetailImageItemBuilder {
  /**
   * The six id overloads all end in one model id. Epoxy reduces string and multi-value keys to a
   * single long, so equal inputs give the same id and keep list diffing stable.
   */
  XhsDetailImageItemBuilder id(long id);

  XhsDetailImageItemBuilder id(long id1, long id2);

  XhsDetailImageItemBuilder id(CharSequence key);

  XhsDetailImageItemBuilder id(CharSequence key, long id);

  XhsDetailImageItemBuilder id(CharSequence key1, CharSequence... key2);

  XhsDetailImageItemBuilder id(Number... ids);

  XhsDetailImageItemBuilder imageUrl(ImageInfo imageUrl);

  /**
   * Overrides the layout resource; without it the model uses its default layout.
   */
  XhsDetailImageItemBuilder layout(int layoutRes);

  /**
   * Lifecycle listeners receive the concrete XhsDetailImageItem_ and its Holder, so callbacks can
   * read the model's current values.
   */
  XhsDetailImageItemBuilder onBind(
      OnModelBoundListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelBoundListener);

  XhsDetailImageItemBuilder onUnbind(
      OnModelUnboundListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelUnboundListener);

  XhsDetailImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelVisibilityStateChangedListener);

  XhsDetailImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelVisibilityChangedListener);

  /**
   * Model-aware variant: the implementation wraps it so the stored field is still a
   * View.OnClickListener, and null clears it.
   */
  XhsDetailImageItemBuilder clickListener(
      OnModelClickListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> clickListener);

  XhsDetailImageItemBuilder clickListener(View.OnClickListener clickListener);

  XhsDetailImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
