/*
 * Declares the chained setup calls for the PhotoEditorImagePlusItem list model; every method
 * returns the builder so calls can be strung together, and PhotoEditorImagePlusItem_ implements
 * each one by storing the value and returning itself. A caller sets an id, optionally a layout,
 * lifecycle and visibility listeners, span sizing and a click listener, then adds the model to a
 * controller.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PhotoEditorImagePlusItemBuilder {

  PhotoEditorImagePlusItemBuilder id(long id);

  /**
   * The id overloads let numeric, text or mixed keys identify the model; Epoxy hashes multi-part
   * keys into a single long id.
   */
  PhotoEditorImagePlusItemBuilder id(Number... ids);

  PhotoEditorImagePlusItemBuilder id(long id1, long id2);

  PhotoEditorImagePlusItemBuilder id(CharSequence id);

  PhotoEditorImagePlusItemBuilder id(CharSequence id1, CharSequence... id2);

  PhotoEditorImagePlusItemBuilder id(CharSequence id, long id2);

  PhotoEditorImagePlusItemBuilder layout(int layoutRes);

  /**
   * Bind, unbind and visibility listeners receive the concrete model type and its Holder, so
   * callbacks can read the model's state directly.
   */
  PhotoEditorImagePlusItemBuilder onBind(OnModelBoundListener<PhotoEditorImagePlusItem_, PhotoEditorImagePlusItem.Holder> listener);

  PhotoEditorImagePlusItemBuilder onUnbind(OnModelUnboundListener<PhotoEditorImagePlusItem_, PhotoEditorImagePlusItem.Holder> listener);

  PhotoEditorImagePlusItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoEditorImagePlusItem_, PhotoEditorImagePlusItem.Holder> listener);

  PhotoEditorImagePlusItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoEditorImagePlusItem_, PhotoEditorImagePlusItem.Holder> listener);

  PhotoEditorImagePlusItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PhotoEditorImagePlusItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Typed variant that also receives the model and holder; the implementation wraps it into a
   * plain View.OnClickListener.
   */
  PhotoEditorImagePlusItemBuilder clickListener(
      OnModelClickListener<PhotoEditorImagePlusItem_, PhotoEditorImagePlusItem.Holder> clickListener);
}
