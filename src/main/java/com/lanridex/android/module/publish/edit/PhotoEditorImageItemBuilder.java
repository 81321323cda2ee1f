package com.lanridex.android.module.publish.edit;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chained setters for the tile model. Each returns the builder so calls can be strung together.
 */
public interface PhotoEditorImageItemBuilder {
  /**
   * Set a hook to listen for when this view is bound.
   */
  PhotoEditorImageItemBuilder onBind(
      OnModelBoundListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> listener);

  /**
   * Set a hook to listen for when this view is unbound.
   */
  PhotoEditorImageItemBuilder onUnbind(
      OnModelUnboundListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> listener);

  /**
   * Set a hook to listen for when this view's visibility changes.
   */
  PhotoEditorImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> listener);

  /**
   * Set a hook to listen for when this view's visibility changes.
   */
  PhotoEditorImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> listener);

  /**
   * Zero-based position. The tile shows index + 1 in its badge.
   */
  PhotoEditorImageItemBuilder index(int index);

  /**
   * Remote image address. When non-empty, it takes precedence over path.
   */
  PhotoEditorImageItemBuilder url(String url);

  /**
   * Local file source, used only when url is null or empty.
   */
  PhotoEditorImageItemBuilder path(String path);

  PhotoEditorImageItemBuilder select(boolean select);

  /**
   * Set a hook that will be called when this model is clicked.
   */
  PhotoEditorImageItemBuilder listener(
      OnModelClickListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> listener);

  /**
   * Plain view listener, stored as given. The OnModelClickListener overload above wraps its
   * listener instead, so it also receives the model and position.
   */
  PhotoEditorImageItemBuilder listener(View.OnClickListener listener);

  /**
   * Set a hook that will be called when this model is long clicked.
   */
  PhotoEditorImageItemBuilder longClickListener(
      OnModelClickListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> listener);

  /**
   * Plain view listener, stored as given. The tile fires it from a long press on the image.
   */
  PhotoEditorImageItemBuilder longClickListener(View.OnClickListener listener);

  PhotoEditorImageItemBuilder id(long id);

  PhotoEditorImageItemBuilder id(CharSequence id);

  PhotoEditorImageItemBuilder id(long key, long identifier);

  PhotoEditorImageItemBuilder id(CharSequence key, CharSequence... identifiers);

  PhotoEditorImageItemBuilder id(CharSequence key, long identifier);

  PhotoEditorImageItemBuilder id(Number... ids);

  PhotoEditorImageItemBuilder layout(int layoutRes);

  PhotoEditorImageItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
