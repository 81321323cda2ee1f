package com.lanridex.android.module.board.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for {@link EvaluationBottomItem EvaluationBottomItem} 
 */
public interface EvaluationBottomItemBuilder {

  /**
   * Set the value for callBack
   */
  EvaluationBottomItemBuilder callBack(EvaluationBottomItem.IGetLinearLayoutInstance callBack);

  /**
   * Set a click listener to pass through to this EpoxyModel.
   */
  EvaluationBottomItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Set a click listener to pass through to this EpoxyModel
   * 
   * @param clickListener A callback called when a view has been clicked, with a reference to the
   *     view, it's epoxy model, and the adapter position of the model.
   * @see #clickListener(View.OnClickListener)
   */
  EvaluationBottomItemBuilder clickListener(
      OnModelClickListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> clickListener);

  /**
   * Sets the stable id the controller diffs by. Each model added to one controller needs a
   * different id.
   */
  EvaluationBottomItemBuilder id(long id);

  EvaluationBottomItemBuilder id(long id1, long id2);

  EvaluationBottomItemBuilder id(CharSequence key);

  EvaluationBottomItemBuilder id(CharSequence key1, CharSequence... key2s);

  EvaluationBottomItemBuilder id(CharSequence key, long id);

  EvaluationBottomItemBuilder id(Number... ids);

  /**
   * Set a layout to be used for this model. Overrides the default layout of the model.
   */
  EvaluationBottomItemBuilder layout(int layoutRes);

  /**
   * In EvaluationBottomItem_ this listener runs after each bind, before the check that the model
   * did not change during the bind.
   */
  EvaluationBottomItemBuilder onBind(
      OnModelBoundListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelBoundListener);

  /**
   * Runs after the base unbind has finished.
   */
  EvaluationBottomItemBuilder onUnbind(
      OnModelUnboundListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelUnboundListener);

  /**
   * Called before the base class handles the visibility change.
   */
  EvaluationBottomItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelVisibilityChangedListener);

  EvaluationBottomItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Lets a grid layout ask this model for its span size.
   */
  EvaluationBottomItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
