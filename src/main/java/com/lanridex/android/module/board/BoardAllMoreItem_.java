/*
 * Epoxy list model for a board "more" row that holds a title flag, a title colour string and a
 * click listener, plus optional bound, unbound and visibility callbacks. Every setter calls
 * onMutation before writing and returns this, so calls can be chained while the base model checks
 * the change. Adding to a controller records the model's state, and the pre-bind and post-bind
 * hooks check that state again. equals and hashCode feed Epoxy's diffing, and they count listeners
 * only by whether they are set.
 */
package com.lanridex.android.module.board;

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

public class BoardAllMoreItem_ extends BoardAllMoreItem
    implements GeneratedModel<BoardAllMoreItem.Holder>, BoardAllMoreItemBuilder {
  /**
   * Optional callback set through onBind and run in handlePostBind after the holder is bound; null
   * means no callback.
   */
  private OnModelBoundListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  BoardAllMoreItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state of the model at the moment it is added, so later validation calls can
    // detect a change made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BoardAllMoreItem.Holder object,
      final int position) {
    // Runs before binding and fails if any field changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BoardAllMoreItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that changes this model is
      // caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BoardAllMoreItem_ onBind(
      OnModelBoundListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> listener) {
    // Each setter calls onMutation before assigning, so the base model can check that a change is
    // allowed at this point.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BoardAllMoreItem.Holder object) {
    // The base unbind runs first and the unbound listener runs after it, the reverse of the bind
    // path, where the listener runs after binding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BoardAllMoreItem_ onUnbind(
      OnModelUnboundListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BoardAllMoreItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before the base implementation, unlike unbind, which calls the base
      // first.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BoardAllMoreItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BoardAllMoreItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BoardAllMoreItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BoardAllMoreItem_ isTitle(boolean isTitle) {
    onMutation();
    this.isTitle = isTitle;
    return this;
  }

  public boolean isTitle() {
    return this.isTitle;
  }

  @Override
  public BoardAllMoreItem_ moreTitleColor(String moreTitleColor) {
    onMutation();
    this.moreTitleColor = moreTitleColor;
    return this;
  }

  public String moreTitleColor() {
    return this.moreTitleColor;
  }

  @Override
  public BoardAllMoreItem_ listener(OnModelClickListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      // Wraps the model-aware listener so it can be stored as a plain View.OnClickListener in the
      // same field the other overload sets; null clears the field instead of wrapping.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public BoardAllMoreItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  /**
   * The id, layout, span and visibility overrides only call the base class and return this typed
   * as BoardAllMoreItem_, so builder chains keep this type.
   */
  @Override
  public BoardAllMoreItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BoardAllMoreItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BoardAllMoreItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BoardAllMoreItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BoardAllMoreItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BoardAllMoreItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BoardAllMoreItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BoardAllMoreItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BoardAllMoreItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BoardAllMoreItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BoardAllMoreItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BoardAllMoreItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty Holder, and the base model fills its views after the layout
    // below is inflated.
    return new BoardAllMoreItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_board_all_more;
  }

  @Override
  public BoardAllMoreItem_ reset() {
    // Clears the four callbacks and the three fields to their defaults before the base reset, so a
    // reused model keeps no old values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isTitle = false;
    this.moreTitleColor = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BoardAllMoreItem_)) return false;
    if (!super.equals(o)) return false;
    BoardAllMoreItem_ that = (BoardAllMoreItem_) o;
    // Callbacks and the click listener are compared only by whether they are set, so replacing one
    // listener with another non-null one does not make two models unequal.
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
    if (isTitle != that.isTitle) {
      return false;
    }
    // moreTitleColor is compared by value with null handled on both sides, so two null colours
    // count as equal.
    if (moreTitleColor != null ? !moreTitleColor.equals(that.moreTitleColor) : that.moreTitleColor != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the colour adds its string
    // hash. For example, with all four callbacks unset, isTitle true and listener set, those steps
    // add 0, 0, 0, 0, 1 and 1 at their turn in the 31-multiplier chain.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isTitle ? 1 : 0);
    result = 31 * result + (moreTitleColor != null ? moreTitleColor.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only isTitle, moreTitleColor and the click listener; the four bound, unbound and
    // visibility callbacks are left out.
    return "BoardAllMoreItem_{" +
        "isTitle=" + isTitle +
        ", moreTitleColor=" + moreTitleColor +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
