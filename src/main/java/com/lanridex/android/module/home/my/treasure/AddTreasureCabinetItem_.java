/*
 * Concrete Epoxy model for the add-treasure item: it supplies the holder and the default layout
 * item_add_treasure, stores optional bound, unbound and visibility callbacks, and fires them
 * around the base model's lifecycle hooks. Every setter calls onMutation before writing, and
 * handlePreBind and handlePostBind check that no state changed between adding and binding or
 * during bind. equals and hashCode look only at whether each listener is present, so swapping one
 * listener for another is not seen as a change when models are diffed.
 */
package com.lanridex.android.module.home.my.treasure;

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

public class AddTreasureCabinetItem_ extends AddTreasureCabinetItem implements GeneratedModel<AddTreasureCabinetItem.Holder>, AddTreasureCabinetItemBuilder {
  /**
   * Optional callbacks, null by default and cleared by reset; each is invoked only when non-null.
   */
  private OnModelBoundListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected AddTreasureCabinetItem.Holder createNewHolder(ViewParent parent) {
    return new AddTreasureCabinetItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_add_treasure;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AddTreasureCabinetItem.Holder object, final int position) {
    // Runs before the base bind: a setter called after addTo and before binding fails this check
    // with the message shown for that position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AddTreasureCabinetItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs after bind, so it sees the holder with its click listener already
      // set; the check after it catches setters the callback itself calls.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddTreasureCabinetItem_ onBind(OnModelBoundListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> listener) {
    // onMutation comes before the write so a change made after the model was added is reported
    // rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AddTreasureCabinetItem.Holder object) {
    super.unbind(object);
    // The base unbind runs first, then the unbound callback gets the same holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AddTreasureCabinetItem_ onUnbind(OnModelUnboundListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AddTreasureCabinetItem.Holder object) {
    // The callback runs before the base handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddTreasureCabinetItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AddTreasureCabinetItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddTreasureCabinetItem_ onVisibilityChanged(OnModelVisibilityChangedListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ listener(
      OnModelClickListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> listener) {
    onMutation();
    // A null model listener clears the field instead of wrapping null, so the next bind gives the
    // holder a null listener.
    if (listener == null) {
      this.listener = null;
    } else {
      // Wrapping adapts the model-aware callback to a plain View.OnClickListener, so
      // AddTreasureCabinetItem.bind can pass it to the holder unchanged.
      this.listener = new WrappedEpoxyModelClickListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder>(listener);
    }
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Returns the stored listener, which may be a wrapper built by the model-aware overload rather
   * than what the caller passed.
   */
  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public AddTreasureCabinetItem_ id(long id) {
    // Each id, layout, span and show override only narrows the return type so calls keep chaining
    // on AddTreasureCabinetItem_.
    super.id(id);
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AddTreasureCabinetItem_ reset() {
    // Clears every listener before super.reset, returning the model to its defaults so it can be
    // configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AddTreasureCabinetItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddTreasureCabinetItem_ that = (AddTreasureCabinetItem_) o;
    // Only null-ness is compared: two models with different non-null click listeners are equal,
    // while one with a listener and one without are not.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals; with only listener set, the last step yields 31
    // times the running value plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only listener is printed here, followed by the base model's text; the other callbacks are
    // omitted.
    return "AddTreasureCabinetItem_{" +
        "listener=" + listener +
        "}" + super.toString();
  }
}
