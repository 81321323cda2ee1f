/*
 * Declares the chainable setup calls for an Epoxy model, EvaluationImgItems_, bound to
 * EvaluationImgItems.Holder and carrying one ImageInfo as its data. Each call returns the builder
 * type, so the id, layout, listeners and picture can be set in one chained expression.
 */
package com.lanridex.android.module.board.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

public interface EvaluationImgItemsBuilder {

  /**
   * The id overloads all set the Epoxy model's identity, which must be distinct among items in one
   * list; the two-part and varargs forms let one key combine several values, such as a text key
   * with a numeric id.
   */
  EvaluationImgItemsBuilder id(long id);

  EvaluationImgItemsBuilder id(long id1, long id2);

  EvaluationImgItemsBuilder id(CharSequence key);

  EvaluationImgItemsBuilder id(CharSequence key1, long id1);

  EvaluationImgItemsBuilder id(CharSequence key1, CharSequence... key2);

  EvaluationImgItemsBuilder id(Number... ids);

  EvaluationImgItemsBuilder layout(int layoutRes);

  EvaluationImgItemsBuilder onBind(OnModelBoundListener<EvaluationImgItems_, EvaluationImgItems.Holder> listener);

  EvaluationImgItemsBuilder onUnbind(OnModelUnboundListener<EvaluationImgItems_, EvaluationImgItems.Holder> listener);

  EvaluationImgItemsBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EvaluationImgItems_, EvaluationImgItems.Holder> listener);

  EvaluationImgItemsBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EvaluationImgItems_, EvaluationImgItems.Holder> listener);

  EvaluationImgItemsBuilder clickListener(OnModelClickListener<EvaluationImgItems_, EvaluationImgItems.Holder> clickListener);

  EvaluationImgItemsBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The one image this item shows; the other calls only affect identity, layout, span or
   * callbacks.
   */
  EvaluationImgItemsBuilder pictInfo(ImageInfo pictInfo);

  EvaluationImgItemsBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
