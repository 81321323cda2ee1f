/*
 * Epoxy model that extends RewardItem with chainable setters for costNum, prizeNum, icon, select
 * and listener, plus optional bound, unbound and visibility listeners. Every setter calls
 * onMutation before writing, so Epoxy can reject a change made after the model was added to a
 * controller. handlePreBind and handlePostBind check that the state did not change after adding or
 * during binding. reset clears all of these fields. equals and hashCode compare attribute values
 * but treat listeners only as set or unset, so swapping one non-null listener for another is not a
 * model change.
 */
package com.lanridex.android.common.view.dialog;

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

public class RewardItem_ extends RewardItem
    implements GeneratedModel<RewardItem.Holder>, RewardItemBuilder {
  /**
   * Optional callbacks, one per event kind; each stays null until its matching method sets it, and
   * reset clears all four.
   */
  private OnModelBoundListener<RewardItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RewardItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RewardItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RewardItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RewardItem_() {
    super();
  }

  /**
   * Adds the model first, then registers it with the controller for the state checks that the bind
   * hooks perform later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the base bind and only checks that no attribute changed since addTo, failing with
   * this message and the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check follows, so a listener or bind step that mutates
   * the model is reported.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every setter here, it calls onMutation first so that a change after adding is rejected,
   * and it returns this for chaining.
   */
  @Override
  public RewardItem_ onBind(
      OnModelBoundListener<RewardItem_, Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The base unbind runs before the unbound listener, so the listener sees a holder that is
   * already unbound.
   */
  @Override
  public void unbind(Holder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public RewardItem_ onUnbind(
      OnModelUnboundListener<RewardItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The listener hears of the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RewardItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RewardItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes to the listener, if one is set, before the
   * base handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RewardItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RewardItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Setters for attributes declared in RewardItem; each is paired with a getter of the same name
   * that returns the stored value.
   */
  @Override
  public RewardItem_ costNum(String costNum) {
    onMutation();
    this.costNum = costNum;
    return this;
  }

  public String costNum() {
    return this.costNum;
  }

  @Override
  public RewardItem_ prizeNum(String prizeNum) {
    onMutation();
    this.prizeNum = prizeNum;
    return this;
  }

  public String prizeNum() {
    return this.prizeNum;
  }

  @Override
  public RewardItem_ icon(String icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public String icon() {
    return this.icon;
  }

  @Override
  public RewardItem_ select(boolean select) {
    onMutation();
    this.select = select;
    return this;
  }

  public boolean select() {
    return this.select;
  }

  /**
   * A null argument clears the field; otherwise the model-aware listener is wrapped as a
   * View.OnClickListener. Both overloads therefore fill the same field, and the getter returns the
   * wrapper rather than the argument.
   */
  @Override
  public RewardItem_ listener(
      OnModelClickListener<RewardItem_, Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  /**
   * These id, layout, span and show overloads only delegate to EpoxyModel and narrow the return
   * type, so a chain keeps access to the setters above.
   */
  @Override
  public RewardItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RewardItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RewardItem_ id(long p1, long p2) {
    super.id(p1, p2);
    return this;
  }

  @Override
  public RewardItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RewardItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RewardItem_ id(CharSequence p1, long p2) {
    super.id(p1, p2);
    return this;
  }

  @Override
  public RewardItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RewardItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public RewardItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RewardItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RewardItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each created view gets a fresh Holder; the parent argument is not used.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Layout used unless layout() sets a different one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_reward;
  }

  /**
   * Returns every field set here to null or false before the base reset, so a reused model starts
   * with no attributes or listeners.
   */
  @Override
  public RewardItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.costNum = null;
    this.prizeNum = null;
    this.icon = null;
    this.select = false;
    this.listener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only on whether they are null. Two models that differ only in which
   * non-null listener they hold are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RewardItem_)) return false;
    if (!super.equals(o)) return false;
    RewardItem_ that = (RewardItem_) o;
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
    if (costNum != null ? !costNum.equals(that.costNum) : that.costNum != null) {
      return false;
    }
    if (prizeNum != null ? !prizeNum.equals(that.prizeNum) : that.prizeNum != null) {
      return false;
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if (select != that.select) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, folding each term in with a factor of 31. Example: if only select is true and
   * every other field is null, the result is super.hashCode()*31^9 + 31, because select adds 1 at
   * the eighth step and listener adds 0 at the ninth.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (costNum != null ? costNum.hashCode() : 0);
    result = 31 * result + (prizeNum != null ? prizeNum.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (select ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the attribute values, including the listener's own toString, and then appends the base
   * model's string.
   */
  @Override
  public String toString() {
    return "RewardItem_{"
        + "costNum=" + costNum
        + ", prizeNum=" + prizeNum
        + ", icon=" + icon
        + ", select=" + select
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
