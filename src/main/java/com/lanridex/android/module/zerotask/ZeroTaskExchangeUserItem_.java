/*
 * Describes one user row in an Epoxy list: it holds avatar, name and time strings and a click
 * listener in the parent ZeroTaskExchangeUserItem's fields, and makes a new Holder for
 * R.layout.item_zero_task_exchange_user. Every setter calls onMutation before it writes. The
 * pre-bind and post-bind hooks check that nothing changed after addTo, so a caller must finish
 * configuring the model before adding it. Bind, unbind and visibility callbacks call the optional
 * listeners kept here, alongside the parent's own handling. equals and hashCode compare the
 * strings by value but the listeners only by whether they are set, and Epoxy's diffing relies on
 * these two methods.
 */
package com.lanridex.android.module.zerotask;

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
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ZeroTaskExchangeUserItem_ extends ZeroTaskExchangeUserItem implements GeneratedModel<ZeroTaskExchangeUserItem.Holder>, ZeroTaskExchangeUserItemBuilder {
  /**
   * Called from handlePostBind after each bind. Null means no callback.
   */
  private OnModelBoundListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind, after the parent's own unbind has finished.
   */
  private OnModelUnboundListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called on each visibility-state change, before the parent's handler runs.
   */
  private OnModelVisibilityStateChangedListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the visible percentages and pixel sizes before the parent's handler runs.
   */
  private OnModelVisibilityChangedListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. The validating add then lets handlePreBind and
    // handlePostBind detect later changes to the model.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This and the other id, layout, show and hide overrides only call the parent and narrow the
   * return type, so a chain of setters keeps this class's type.
   */
  @Override
  public ZeroTaskExchangeUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ avatar(String avatar) {
    // onMutation must come before the write, so Epoxy can refuse a change to a model that is
    // already added to a controller.
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return super.avatar;
  }

  @Override
  public ZeroTaskExchangeUserItem_ name(String name) {
    onMutation();
    super.name = name;
    return this;
  }

  public String name() {
    return super.name;
  }

  @Override
  public ZeroTaskExchangeUserItem_ time(String time) {
    onMutation();
    super.time = time;
    return this;
  }

  public String time() {
    return super.time;
  }

  @Override
  public ZeroTaskExchangeUserItem_ clickListener(OnModelClickListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> clickListener) {
    onMutation();
    // Null clears the shared field. A typed listener is wrapped as a plain View.OnClickListener,
    // so both overloads store into the same parent field.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ZeroTaskExchangeUserItem.Holder object, final int position) {
    // Fails with this message if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ZeroTaskExchangeUserItem.Holder object, final int position) {
    // The listener runs before the second check, so a listener that changes the model during bind
    // is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ZeroTaskExchangeUserItem_ onBind(OnModelBoundListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ZeroTaskExchangeUserItem.Holder object) {
    // Order here is parent first, then listener. The visibility callbacks below use the opposite
    // order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ZeroTaskExchangeUserItem_ onUnbind(OnModelUnboundListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ZeroTaskExchangeUserItem.Holder object) {
    // The listener sees the new state before the parent's handler does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ZeroTaskExchangeUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ZeroTaskExchangeUserItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ZeroTaskExchangeUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ZeroTaskExchangeUserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ZeroTaskExchangeUserItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used. Each holder starts as a fresh, empty Holder instance.
    return new ZeroTaskExchangeUserItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) was never called.
    return R.layout.item_zero_task_exchange_user;
  }

  @Override
  public ZeroTaskExchangeUserItem_ reset() {
    // Clears every listener and field here before the parent's reset, so a reused model starts
    // unconfigured.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatar = null;
    this.name = null;
    this.time = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ZeroTaskExchangeUserItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ZeroTaskExchangeUserItem_ that = (ZeroTaskExchangeUserItem_) o;
    // Only null-ness is compared. Two models holding different bound listeners are still equal, so
    // swapping one listener for another does not make Epoxy rebind the row.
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
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((time != null ? !time.equals(that.time) : that.time != null)) {
      return false;
    }
    // clickListener is compared by presence only. A freshly wrapped listener on each rebuild
    // therefore does not count as a change.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and each string adds its own hash. For example,
    // with every field null, the result is super.hashCode() multiplied by 31 eight times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the fields, including the click listener's own toString, followed by the parent's
    // description.
    return "ZeroTaskExchangeUserItem_{"
        + "avatar=" + avatar
        + ", name=" + name
        + ", time=" + time
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
