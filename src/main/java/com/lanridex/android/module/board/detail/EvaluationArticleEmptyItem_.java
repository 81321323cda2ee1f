/*
 * Wraps the hand-written empty-article item as a concrete Epoxy model that carries bound, unbound,
 * visibility and click callbacks next to the base model's own state. A controller adds it through
 * addTo, which also records it for debug validation. Binding then runs handlePreBind, the base
 * bind and handlePostBind, and both hooks check that nothing changed since the add. Every listener
 * setter calls onMutation first so the base model can flag edits made after the add, while equals
 * and hashCode look only at whether each listener is set, not at which one.
 */
package com.lanridex.android.module.board.detail;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;

/**
 * Epoxy model that binds EvaluationArticleEmptyItem.Holder to the item_evaluation_article_empty layout
 * unless layout() is called. Every setter returns this so calls can be chained.
 */
public class EvaluationArticleEmptyItem_ extends EvaluationArticleEmptyItem
    implements GeneratedModel<EvaluationArticleEmptyItem.Holder>, EvaluationArticleEmptyItemBuilder {
  /**
   * Each of these four is owned by this model and fired only by its matching lifecycle hook below;
   * null means no callback, and reset() puts all four back to null.
   */
  private OnModelBoundListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds to the controller first and only then records the model for debug validation, so later
   * checks compare against the state at this moment.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound; any change to the model between the add and this bind is
   * reported with the given message and adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EvaluationArticleEmptyItem.Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EvaluationArticleEmptyItem.Holder holder, final int position) {
    // The bound listener runs before the validation that follows, so a listener that changes this
    // model during binding is caught right away.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Storing a new listener goes through onMutation so that replacing it after the model was added
   * can be flagged; passing null removes it.
   */
  @Override
  public EvaluationArticleEmptyItem_ onBind(
      OnModelBoundListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(EvaluationArticleEmptyItem.Holder holder) {
    // The base unbind runs first, so the listener only sees the holder after the superclass has
    // done its own unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EvaluationArticleEmptyItem_ onUnbind(
      OnModelUnboundListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * For both visibility callbacks the model's listener fires before the superclass hook, and a
   * missing listener just skips straight to super.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EvaluationArticleEmptyItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public EvaluationArticleEmptyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EvaluationArticleEmptyItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EvaluationArticleEmptyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Wraps the model-aware listener so the stored View.OnClickListener can hand the model and its
   * position back to it; null clears the stored listener rather than wrapping null.
   */
  @Override
  public EvaluationArticleEmptyItem_ clickListener(
      OnModelClickListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<EvaluationArticleEmptyItem_, EvaluationArticleEmptyItem.Holder>(clickListener));
    }
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns what is stored, which is the wrapper rather than the original when the model-aware
   * overload was used.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * The id, layout, span-size, show and hide overloads only call super and narrow the return type
   * so builder chains keep this concrete model type.
   */
  @Override
  public EvaluationArticleEmptyItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EvaluationArticleEmptyItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used; each call gives a fresh holder.
   */
  @Override
  protected EvaluationArticleEmptyItem.Holder createNewHolder(ViewParent parent) {
    return new EvaluationArticleEmptyItem.Holder();
  }

  /**
   * Clears every callback this class adds, and the click listener kept in the base class, before
   * super.reset() clears the base state, so a reused model keeps no old handlers.
   */
  @Override
  public EvaluationArticleEmptyItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  /**
   * Two models are equal when the base fields match and each listener is set in both or in
   * neither; two models with different non-null click listeners therefore compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EvaluationArticleEmptyItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EvaluationArticleEmptyItem_ that = (EvaluationArticleEmptyItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds only 1 or 0, so with a base hash h and only the click listener set the
    // result is h·31^5 + 1 with int overflow wrapping; this keeps hashCode consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the click listener here, with the base model's text appended after the closing
    // brace.
    return "EvaluationArticleEmptyItem_{"
        + "clickListener=" + getClickListener()
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_evaluation_article_empty;
  }
}
