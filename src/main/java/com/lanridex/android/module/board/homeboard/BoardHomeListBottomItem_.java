/*
 * Epoxy model for the bottom row of the board home list, a single TextView inflated from
 * item_board_list_bottom unless layout(int) picks another layout. Callers chain id, layout and
 * listener setters and then add the model to an EpoxyController. Each listener setter calls
 * onMutation first, so setup has to finish before addTo. On bind, Epoxy runs handlePreBind, the
 * item's own bind, then handlePostBind, and both hooks compare the current hash with the one
 * recorded at add time. equals and hashCode see the listeners only as set or unset.
 */
package com.lanridex.android.module.board.homeboard;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class BoardHomeListBottomItem_ extends BoardHomeListBottomItem implements GeneratedModel<TextView>, BoardHomeListBottomItemBuilder {
  /**
   * Set by onBind and cleared by reset, it runs after every bind, before the post-bind state
   * check.
   */
  private OnModelBoundListener<BoardHomeListBottomItem_, TextView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and run after the base class has unbound the TextView.
   */
  private OnModelUnboundListener<BoardHomeListBottomItem_, TextView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets Epoxy's integer visibility state before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<BoardHomeListBottomItem_, TextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the visible percentages and pixel sizes before the base class handles them.
   */
  private OnModelVisibilityChangedListener<BoardHomeListBottomItem_, TextView> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * The model is added to the controller first and then registered for debug validation, which
   * records its hashCode for the bind-time checks below.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Like every id, layout and span overload here, it only delegates and then narrows the return
   * type to BoardHomeListBottomItem_, so chained calls keep the concrete type.
   */
  @Override
  public BoardHomeListBottomItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Runs before the item binds. If any hashed state differs from what it was at addTo, validation
   * fails with a message naming the window between adding and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener fires before the check, so a change that the listener or the item's own bind
   * makes to the model is caught right here.
   */
  @Override
  public void handlePostBind(final TextView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BoardHomeListBottomItem_ onBind(OnModelBoundListener<BoardHomeListBottomItem_, TextView> listener) {
    // Guards against reconfiguring a model that is already added; the other three listener setters
    // open the same way.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, so the listener sees the TextView after the item's own cleanup.
   */
  @Override
  public void unbind(TextView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BoardHomeListBottomItem_ onUnbind(OnModelUnboundListener<BoardHomeListBottomItem_, TextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This is the reverse of unbind: the listener hears of the state change before the base class
   * does.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TextView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BoardHomeListBottomItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoardHomeListBottomItem_, TextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state callback: the listener first, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TextView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BoardHomeListBottomItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BoardHomeListBottomItem_, TextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BoardHomeListBottomItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BoardHomeListBottomItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BoardHomeListBottomItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BoardHomeListBottomItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BoardHomeListBottomItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BoardHomeListBottomItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BoardHomeListBottomItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate to the base class and return this so they can sit in a
   * chain.
   */
  @Override
  public BoardHomeListBottomItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BoardHomeListBottomItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BoardHomeListBottomItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used whenever no nonzero layout has been set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_board_list_bottom;
  }

  /**
   * Clears all four listeners before the base class resets its own fields, so a reused model
   * carries no old callbacks.
   */
  @Override
  public BoardHomeListBottomItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Two models are equal when the base fields match and each listener slot is either set on both
   * or unset on both. Two different listener instances still compare equal, so replacing one
   * listener with another does not count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BoardHomeListBottomItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BoardHomeListBottomItem_ that = (BoardHomeListBottomItem_) o;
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
    return true;
  }

  /**
   * Mirrors equals by folding in 1 for each set listener, in field order. Example: with a base
   * hash of 0 and only the bound listener set, the steps give 1, 31, 961 and then 29791. Overflow
   * simply wraps in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The model has no own fields to print, so the braces stay empty ahead of the base description.
   */
  @Override
  public String toString() {
    return "BoardHomeListBottomItem_{"
        + "}"
        + super.toString();
  }
}
