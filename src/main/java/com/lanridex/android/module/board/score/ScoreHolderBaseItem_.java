/*
 * Epoxy model for the score detail base row, inflating holder_evaluation_detail_baseholder_item
 * and binding through a ScoreHolderBaseItem.Holder. Callers give it a Center through centerInfo,
 * may add lifecycle listeners, and then add it to an EpoxyController. centerInfo and the listener
 * setters call onMutation first, so data has to be in place before addTo. On bind, Epoxy runs
 * handlePreBind, the item's bind, then handlePostBind, and both compare the current hash with the
 * one recorded when the model was added. equals and hashCode compare the Center by value but
 * listeners only as set or unset.
 */
package com.lanridex.android.module.board.score;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.Center;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ScoreHolderBaseItem_ extends ScoreHolderBaseItem implements GeneratedModel<ScoreHolderBaseItem.Holder>, ScoreHolderBaseItemBuilder {
  /**
   * Set by onBind and run after each bind, ahead of the post-bind state check.
   */
  private OnModelBoundListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and run after the base class has unbound the holder.
   */
  private OnModelUnboundListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets the integer visibility state before the base class does.
   */
  private OnModelVisibilityStateChangedListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the visible percentages and pixel sizes before the base class does.
   */
  private OnModelVisibilityChangedListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * The model is added first and then registered for debug validation, which captures hashCode
   * here, so centerInfo must be set beforehand.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This and the other id, layout and span overloads delegate and return this as
   * ScoreHolderBaseItem_ to keep chains typed.
   */
  @Override
  public ScoreHolderBaseItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Stores the Center in the base class. Its equals and hashCode decide whether Epoxy sees the row
   * as changed.
   */
  @Override
  public ScoreHolderBaseItem_ centerInfo(Center centerInfo) {
    onMutation();
    super.setCenterInfo(centerInfo);
    return this;
  }

  /**
   * A plain read from the base class with no mutation check.
   */
  public Center centerInfo() {
    return super.getCenterInfo();
  }

  /**
   * Fails if hashed state changed between addTo and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScoreHolderBaseItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so model edits made during bind or by the listener are
   * caught here.
   */
  @Override
  public void handlePostBind(final ScoreHolderBaseItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ScoreHolderBaseItem_ onBind(OnModelBoundListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener.
   */
  @Override
  public void unbind(ScoreHolderBaseItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ScoreHolderBaseItem_ onUnbind(OnModelUnboundListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the base class, the reverse of unbind's order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ScoreHolderBaseItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScoreHolderBaseItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order here: the listener, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ScoreHolderBaseItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScoreHolderBaseItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScoreHolderBaseItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ScoreHolderBaseItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ScoreHolderBaseItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScoreHolderBaseItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScoreHolderBaseItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScoreHolderBaseItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScoreHolderBaseItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate to the base class and return this for chaining.
   */
  @Override
  public ScoreHolderBaseItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ScoreHolderBaseItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScoreHolderBaseItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Gives Epoxy a new, empty Holder for each view it creates.
   */
  @Override
  protected ScoreHolderBaseItem.Holder createNewHolder(ViewParent parent) {
    return new ScoreHolderBaseItem.Holder();
  }

  /**
   * Used unless layout(int) has set a nonzero layout.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.holder_evaluation_detail_baseholder_item;
  }

  /**
   * Clears the listeners and the Center through the base setter, then resets the base fields, so a
   * reused model starts without data.
   */
  @Override
  public ScoreHolderBaseItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCenterInfo(null);
    super.reset();
    return this;
  }

  /**
   * centerInfo is compared with equals, and null matches only null. Listeners only have to agree
   * on being set, so two different listener objects compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScoreHolderBaseItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ScoreHolderBaseItem_ that = (ScoreHolderBaseItem_) o;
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
    if ((getCenterInfo() != null ? !getCenterInfo().equals(that.getCenterInfo()) : that.getCenterInfo() != null)) {
      return false;
    }
    return true;
  }

  /**
   * Example: with a base hash of 1, no listeners and a null centerInfo, the steps give 31, 961,
   * 29791, 923521 and then 28629151. Overflow wraps silently in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCenterInfo() != null ? getCenterInfo().hashCode() : 0);
    return result;
  }

  /**
   * Prints the Center through its own toString, then the base description.
   */
  @Override
  public String toString() {
    return "ScoreHolderBaseItem_{"
        + "centerInfo=" + getCenterInfo()
        + "}"
        + super.toString();
  }
}
