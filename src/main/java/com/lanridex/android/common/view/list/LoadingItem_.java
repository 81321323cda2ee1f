/*
 * Concrete model for the load-more row, adding four optional listeners and fluent setters to
 * LoadingItem. Each setter calls onMutation before storing its value. addTo records the model's
 * state, and handlePreBind and handlePostBind check it against the state at bind time, so a change
 * after adding is reported. The listeners live in fields and are called from handlePostBind,
 * unbind and the two visibility callbacks. reset returns every field to null so the instance can
 * be filled again.
 */
package com.lanridex.android.common.view.list;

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

public class LoadingItem_ extends LoadingItem implements GeneratedModel<LoadingItem.Holder>, LoadingItemBuilder {
  /**
   * Optional callbacks where null means none. equals and hashCode count them only by whether they
   * are set.
   */
  private OnModelBoundListener<LoadingItem_, LoadingItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoadingItem_, LoadingItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoadingItem_, LoadingItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LoadingItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the model's current hash so the later validateStateHasNotChangedSinceAdded calls have
    // something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingItem.Holder dataBindingHolder,
      final int position) {
    // Fails if a field that feeds hashCode changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoadingItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model during bind is reported
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoadingItem_ onBind(
      OnModelBoundListener<LoadingItem_, LoadingItem.Holder> onModelBoundListener) {
    // Every setter calls onMutation first, so on a model already added to a controller the change
    // is rejected before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(LoadingItem.Holder object) {
    // The inherited unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoadingItem_ onUnbind(
      OnModelUnboundListener<LoadingItem_, LoadingItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingItem.Holder object) {
    // Here the listener runs before the inherited handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoadingItem.Holder object) {
    // Same order as the state callback: listener first, then the inherited handler with identical
    // values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingItem_, LoadingItem.Holder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public LoadingItem_ state(LoadMoreState state) {
    // state, msg and tail feed equals and hashCode, so changing any of them makes the model
    // unequal to the one from the previous build.
    onMutation();
    this.state = state;
    return this;
  }

  public LoadMoreState state() {
    return this.state;
  }

  @Override
  public LoadingItem_ msg(LoadingItem.LoadingMessage msg) {
    onMutation();
    this.msg = msg;
    return this;
  }

  public LoadingItem.LoadingMessage msg() {
    return this.msg;
  }

  @Override
  public LoadingItem_ tail(CharSequence tail) {
    onMutation();
    this.tail = tail;
    return this;
  }

  public CharSequence tail() {
    return this.tail;
  }

  @Override
  public LoadingItem_ click(OnModelClickListener<LoadingItem_, LoadingItem.Holder> listener) {
    onMutation();
    // A null listener clears click. A non-null one is wrapped so that a plain view click reaches
    // it along with this model and holder.
    if (listener == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LoadingItem_ click(View.OnClickListener click) {
    onMutation();
    // Overwrites whatever the other click overload set; only the last call counts.
    this.click = click;
    return this;
  }

  public View.OnClickListener click() {
    return this.click;
  }

  /**
   * The id, layout, span and show overloads only narrow the return type to LoadingItem_ so calls
   * keep chaining; the work is done in the inherited methods.
   */
  @Override
  public LoadingItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingItem_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public LoadingItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoadingItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LoadingItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder whose view fields stay null until bindView runs on the
    // inflated row.
    return new LoadingItem.Holder();
  }

  @Override
  public LoadingItem_ reset() {
    // Listeners and fields are cleared before super.reset, so nothing from the previous use
    // survives on a reused instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.state = null;
    this.msg = null;
    this.tail = null;
    this.click = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingItem_)) return false;
    if (!super.equals(o)) return false;
    LoadingItem_ that = (LoadingItem_) o;
    // Listeners and click are compared only by being set or not. A new lambda on each build
    // therefore does not make two otherwise equal models differ and force a rebind.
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
    // state is compared by enum identity. msg and tail use their own equals.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if (msg != null ? !msg.equals(that.msg) : that.msg != null) {
      return false;
    }
    if (tail != null ? !tail.equals(that.tail) : that.tail != null) {
      return false;
    }
    if ((click == null) != (that.click == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence step multiplies by 31 and adds 0 or 1, matching equals. With only the bound
    // listener set, this step gives 31*h + 1, where h is super.hashCode().
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (msg != null ? msg.hashCode() : 0);
    result = 31 * result + (tail != null ? tail.hashCode() : 0);
    result = 31 * result + (click == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // click is printed as the listener object itself, and the inherited toString follows after the
    // closing brace.
    return "LoadingItem_{" +
        "state=" + state +
        ", msg=" + msg +
        ", tail=" + tail +
        ", click=" + click +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) was called with another resource.
    return R.layout.item_more;
  }
}
