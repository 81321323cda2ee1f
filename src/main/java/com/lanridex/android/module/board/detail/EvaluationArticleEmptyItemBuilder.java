package com.lanridex.android.module.board.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be implemented by a generated class for easier building of {@link
 * EvaluationArticleEmptyItem}.
 *
 * <p>Use the {@link EvaluationArticleEmptyItemBuilder#id(CharSequence)} method provided by this
 * interface instead of {@link EvaluationArticleEmptyItem#id(CharSequence)} when building an item so
 * that we only expose what is allowed for an Object.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface EvaluationArticleEmptyItemBuilder {
  /**
   * Add an ID to this model
   * @param key Id used for diffing positions of models in the adapter.
   */
  EvaluationArticleEmptyItemBuilder id(CharSequence key);

  /**
   * Add an ID to this model
   * @param key Id used for diffing positions of models in the adapter.
   */
  EvaluationArticleEmptyItemBuilder id(CharSequence key, long secondaryKey);

  /**
   * Add an ID to this model
   * @param key Id used for diffing positions of models in the adapter.
   */
  EvaluationArticleEmptyItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add an ID to this model
   * @param ids Ids used for diffing positions of models in the adapter.
   */
  EvaluationArticleEmptyItemBuilder id(Number... ids);

  /**
   * Add an ID to this model
   * @param id Id used for diffing positions of models in the adapter.
   */
  EvaluationArticleEmptyItemBuilder id(long id);

  /**
   * Add an ID to this model
   * @param id1 Id used for diffing positions of models in the adapter.
   */
  EvaluationArticleEmptyItemBuilder id(long id1, long id2);

  /**
   * Set a click listener that receives the parent view's click event instead of the model's own
   * internal view
   *
   * @param clickListener An {@link OnModelClickListener} that receives the event for the whole
   *     model when a view within it is clicked.
   */
  EvaluationArticleEmptyItemBuilder clickListener(
      OnModelClickListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> clickListener);

  /**
   * Set a click listener that receives the parent view's click event instead of the model's own
   * internal view
   *
   * @param clickListener An OnClickListener that receives the event for the whole model when a
   *     view within it is clicked.
   */
  EvaluationArticleEmptyItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Set an onBind listener to be called when the corresponding view is bound to this model.
   *
   * <p>Note: Avoid creating new click listeners inline in the callback, as this will cause models
   * to rebind. Instead pass a new click listener only when it has changed.
   */
  EvaluationArticleEmptyItemBuilder onBind(
      OnModelBoundListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onModelBoundListener);

  /**
   * Set an onUnbind listener to be called when the corresponding view is unbound from this model.
   */
  EvaluationArticleEmptyItemBuilder onUnbind(
      OnModelUnboundListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onModelUnboundListener);

  /**
   * Set a mutation listener to be notified when the state of the model changes between being
   * attached to the view or detached from the view. The state here refers to the state managed by
   * the adapter - the model has not necessarily been bound to or unbound from a view at the point
   * this callback is received.
   */
  EvaluationArticleEmptyItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onVisibilityStateChanged);

  /**
   * Set a visibility listener to be notified when the visibility changes for the model's view.
   */
  EvaluationArticleEmptyItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onVisibilityChanged);

  /**
   * Set an override for how many spans this model takes up in a grid.
   */
  EvaluationArticleEmptyItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // Sets the layout resource that is inflated for this model's view. Like the other methods here,
  // it returns the builder so calls can be chained. For example, an id can be followed by layout
  // and then a click listener in one expression.
  EvaluationArticleEmptyItemBuilder layout(int layoutRes);
}
