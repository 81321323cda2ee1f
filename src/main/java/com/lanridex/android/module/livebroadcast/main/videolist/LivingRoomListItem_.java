/*
 * Concrete Epoxy model for a live-room row. It supplies the default layout and the holder, adds
 * chainable setters for picUrl, name, the click listener and four lifecycle listeners, and calls
 * those listeners from the matching bind, unbind and visibility callbacks. Every setter calls
 * onMutation before writing. addTo, together with the pre-bind and post-bind checks, lets Epoxy
 * report a model that changed after being added to a controller, using the message given. equals
 * and hashCode compare the listeners only by whether each one is set.
 */
package com.lanridex.android.module.livebroadcast.main.videolist;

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

public class LivingRoomListItem_ extends LivingRoomListItem implements GeneratedModel<LivingRoomListItem.Holder>, LivingRoomListItemBuilder {
  /**
   * These optional callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each may stay null, and all four become null again on reset.
   */
  private OnModelBoundListener<LivingRoomListItem_, LivingRoomListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LivingRoomListItem_, LivingRoomListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LivingRoomListItem_, LivingRoomListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LivingRoomListItem_, LivingRoomListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation once it is added, which the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks depend on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LivingRoomListItem.Holder object,
      final int position) {
    // Runs before LivingRoomListItem.bind and fails if any field changed between addTo and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LivingRoomListItem.Holder object, int position) {
    // The bound listener sees the holder after bind has filled it. The check that follows catches
    // a listener or a bind that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LivingRoomListItem_ onBind(
      OnModelBoundListener<LivingRoomListItem_, LivingRoomListItem.Holder> listener) {
    // onMutation runs before the field is written, so an edit to a model that is already added can
    // be rejected before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LivingRoomListItem.Holder object) {
    // super.unbind runs first and then the unbound listener. The visibility callbacks use the
    // opposite order, calling their listener before super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LivingRoomListItem_ onUnbind(
      OnModelUnboundListener<LivingRoomListItem_, LivingRoomListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LivingRoomListItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LivingRoomListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LivingRoomListItem_, LivingRoomListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LivingRoomListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LivingRoomListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LivingRoomListItem_, LivingRoomListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LivingRoomListItem_ picUrl(String picUrl) {
    onMutation();
    this.picUrl = picUrl;
    return this;
  }

  public String picUrl() {
    return picUrl;
  }

  @Override
  public LivingRoomListItem_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public LivingRoomListItem_ listener(OnModelClickListener<LivingRoomListItem_, LivingRoomListItem.Holder> listener) {
    onMutation();
    // A null click listener clears the field. Otherwise it is wrapped in
    // WrappedEpoxyModelClickListener, so the View.OnClickListener the holder receives reports this
    // model and its holder to the callback.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<LivingRoomListItem_, LivingRoomListItem.Holder>(listener);
    }
    return this;
  }

  @Override
  public LivingRoomListItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Both listener overloads write the same field, so this replaces any wrapped listener set
    // through the other one.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public LivingRoomListItem_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only narrow the base setters'
    // return type to LivingRoomListItem_, so they can be chained with the other setters.
    super.id(id);
    return this;
  }

  @Override
  public LivingRoomListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LivingRoomListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LivingRoomListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LivingRoomListItem_ id(CharSequence key, CharSequence... otherKeyValues) {
    super.id(key, otherKeyValues);
    return this;
  }

  @Override
  public LivingRoomListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LivingRoomListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LivingRoomListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LivingRoomListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LivingRoomListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LivingRoomListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another.
    return R.layout.item_livingroomlist;
  }

  @Override
  protected LivingRoomListItem.Holder createNewHolder(ViewParent parent) {
    return new LivingRoomListItem.Holder();
  }

  @Override
  public LivingRoomListItem_ reset() {
    // Every field goes back to null before super.reset clears the base state, so a reset model
    // matches a fresh one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.picUrl = null;
    this.name = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LivingRoomListItem_)) return false;
    if (!super.equals(o)) return false;
    LivingRoomListItem_ that = (LivingRoomListItem_) o;
    // Listeners are not compared by value. Two models differ only when one has a given listener
    // and the other does not, so swapping one non-null listener for another leaves them equal and
    // the diff treats them as unchanged.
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
    // picUrl and name are compared by value, and two nulls count as equal.
    if (picUrl != null ? !picUrl.equals(that.picUrl) : that.picUrl != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 if set and 0 if not. For example, from a base
    // hash of 0, a model whose only set field is the bound listener gives 1 after the first step,
    // then six multiplications by 31 give 887503681.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (picUrl != null ? picUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener object itself, unlike equals, which only checks whether it is set.
    return "LivingRoomListItem_{" +
        "picUrl=" + picUrl +
        ", name=" + name +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
