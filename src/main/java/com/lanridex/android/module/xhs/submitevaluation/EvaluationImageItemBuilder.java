/*
 * Chainable setters that EvaluationImageItem_ implements; each returns the builder so calls can be
 * strung together. The on... methods attach bind, unbind and visibility listeners. The rest set
 * the listener and imageInfo attributes, or the Epoxy id, layout and span size.
 */
package com.lanridex.android.module.xhs.submitevaluation;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.xhs.submitevaluation.EvaluationImageItem_ } object.
 */
public interface EvaluationImageItemBuilder {
  EvaluationImageItemBuilder onBind(OnModelBoundListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelBoundListener_epoxyGeneratedModel);

  EvaluationImageItemBuilder onUnbind(OnModelUnboundListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel);

  EvaluationImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

  EvaluationImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel);

  /**
   * This overload's listener receives the model and holder with each click; the next overload
   * takes a plain View listener.
   */
  EvaluationImageItemBuilder listener(OnModelClickListener<EvaluationImageItem_, EvaluationImageItem.Holder> listener);

  EvaluationImageItemBuilder listener(View.OnClickListener listener);

  /**
   * Its src decides between a loaded picture and the add tile.
   */
  EvaluationImageItemBuilder imageInfo(ImageInfo imageInfo);

  /**
   * Every id overload returns the builder; the overloads with several parts combine them into one
   * model id.
   */
  EvaluationImageItemBuilder id(long id);

  EvaluationImageItemBuilder id(Number... ids);

  EvaluationImageItemBuilder id(long id1, long id2);

  EvaluationImageItemBuilder id(CharSequence key);

  EvaluationImageItemBuilder id(CharSequence key1, CharSequence... key2);

  EvaluationImageItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the default item_evaluation_image layout.
   */
  EvaluationImageItemBuilder layout(int layoutRes);

  EvaluationImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
