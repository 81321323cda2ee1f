/*
 * Builds and configures one reward-user row for an Epoxy list, showing a RewardUserInfo with an
 * optional click handler. Setters store values on the RewardUserItem base and call onMutation
 * first, so they must run before addTo hands the model to a controller. During binding,
 * handlePreBind and handlePostBind check the model's state against the state recorded at addTo,
 * and the optional bound, unbound and visibility callbacks run around the base behaviour. equals
 * and hashCode compare info by value but listeners only by whether they are set, which decides
 * when the list rebinds the row.
 */
package com.lanridex.android.module.reward;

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
import com.lanridex.android.data.response.RewardUserInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class RewardUserItem_ extends RewardUserItem implements GeneratedModel<RewardUserItem.Holder>, RewardUserItemBuilder {
  /**
   * Optional callback run after each bind; null means none, and reset clears it with the other
   * listeners.
   */
  private OnModelBoundListener<RewardUserItem_, RewardUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RewardUserItem_, RewardUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RewardUserItem_, RewardUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RewardUserItem_, RewardUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the base addTo so that the snapshot it takes is of the
    // model as finally added; the validation calls in handlePreBind and handlePostBind compare
    // against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public RewardUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RewardUserItem_ info(RewardUserInfo info) {
    // onMutation comes before the write so a model that is already added is rejected before any
    // field changes.
    onMutation();
    super.info = info;
    return this;
  }

  public RewardUserInfo info() {
    return super.info;
  }

  @Override
  public RewardUserItem_ listener(OnModelClickListener<RewardUserItem_, RewardUserItem.Holder> listener) {
    onMutation();
    // A null listener clears the click handler instead of wrapping null.
    if (listener == null) {
      super.listener = null;
    } else {
      // The wrapper turns the model-aware callback into a plain View.OnClickListener, so the base
      // class stores only one kind of listener whichever overload was used.
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardUserItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RewardUserItem.Holder object, final int position) {
    // A setter called between addTo and binding makes this check fail, because the row would
    // otherwise show data the controller never diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RewardUserItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the second check, so changes it makes to the model are
      // caught as changes during the bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RewardUserItem_ onBind(OnModelBoundListener<RewardUserItem_, RewardUserItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RewardUserItem.Holder object) {
    // The base unbind runs first, and only then is the callback told that the holder is released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RewardUserItem_ onUnbind(OnModelUnboundListener<RewardUserItem_, RewardUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RewardUserItem.Holder object) {
    // Unlike unbind, the callback is told first and the base handling runs afterwards.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RewardUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RewardUserItem_, RewardUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RewardUserItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RewardUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RewardUserItem_, RewardUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RewardUserItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public RewardUserItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RewardUserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RewardUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RewardUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RewardUserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RewardUserItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RewardUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RewardUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RewardUserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RewardUserItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; Epoxy fills it from the inflated view.
    return new RewardUserItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) override has been given.
    return R.layout.item_reward_user;
  }

  @Override
  public RewardUserItem_ reset() {
    // Every listener and both attributes go back to null so a reused instance carries nothing from
    // its previous row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.info = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RewardUserItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RewardUserItem_ that = (RewardUserItem_) o;
    // Listeners are compared only by whether they are set, so a new lambda on each build does not
    // by itself make the row unequal and cause a rebind.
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
    // info is the only attribute compared by value, so a row with an equal RewardUserInfo is left
    // as it is.
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the null-ness test in equals. For example, with a base
    // hash of 0, all callbacks null, info null and a click listener set, the result is 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's own description is appended after this model's fields.
    return "RewardUserItem_{"
        + "info=" + info
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
