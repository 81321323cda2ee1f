/*
 * Declares the chainable setters for the treasure-board row model; each returns the builder type
 * so calls can be strung together, and EvaluationTreasureBoardItem_ implements every one of them
 * with a return type narrowed to itself.
 */
package com.lanridex.android.module.search.evaluation;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;

/**
 * A builder interface for the {@link EvaluationTreasureBoardItem} model.
 * <p>
 * You should not implement this, it will have all methods implemented by Epoxy
 */
public interface EvaluationTreasureBoardItemBuilder {
  /**
   * Each id overload sets the model's id from a different key shape; Epoxy uses that id to match
   * this row between builds.
   */
  EvaluationTreasureBoardItemBuilder id(long id);

  EvaluationTreasureBoardItemBuilder id(Number... ids);

  EvaluationTreasureBoardItemBuilder id(long id1, long id2);

  EvaluationTreasureBoardItemBuilder id(CharSequence id);

  EvaluationTreasureBoardItemBuilder id(CharSequence key, CharSequence... others);

  EvaluationTreasureBoardItemBuilder id(CharSequence key, long secondaryKey);

  /**
   * Replaces the layout resource the model would otherwise use by default.
   */
  EvaluationTreasureBoardItemBuilder layout(int layoutRes);

  EvaluationTreasureBoardItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four lifecycle listeners receive the concrete model and its Holder; in the shown
   * implementation, passing null clears the stored listener.
   */
  EvaluationTreasureBoardItemBuilder onBind(OnModelBoundListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> onModelBoundListener);

  EvaluationTreasureBoardItemBuilder onUnbind(OnModelUnboundListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> onModelUnboundListener);

  EvaluationTreasureBoardItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> onModelVisibilityStateChangedListener);

  EvaluationTreasureBoardItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> onModelVisibilityChangedListener);

  /**
   * image, color, title and desc are plain strings; info keeps a TreasureBoardAllListInfo
   * alongside them.
   */
  EvaluationTreasureBoardItemBuilder image(String image);

  EvaluationTreasureBoardItemBuilder color(String color);

  EvaluationTreasureBoardItemBuilder title(String title);

  EvaluationTreasureBoardItemBuilder desc(String desc);

  EvaluationTreasureBoardItemBuilder info(TreasureBoardAllListInfo info);

  /**
   * The model-aware form also gets the model and its holder along with the click; the plain form
   * is stored as given.
   */
  EvaluationTreasureBoardItemBuilder onClickListener(OnModelClickListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> onClickListener);

  EvaluationTreasureBoardItemBuilder onClickListener(View.OnClickListener onClickListener);

}
