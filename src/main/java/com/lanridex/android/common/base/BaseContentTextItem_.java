/*
 * Backs BaseContentTextItem as an Epoxy model with chained setters for the message, text, tail and
 * load-more state, and with optional bound, unbound and visibility listeners. Each value or
 * listener setter calls onMutation() before writing. addTo records the model's state so the
 * pre-bind and post-bind hooks can check that it was not changed after being added or during
 * binding. equals and hashCode cover the four values and only whether each listener is set, and
 * these are what the controller's diffing compares. reset sets everything back to null so an
 * instance can be reused.
 */
package com.lanridex.android.common.base;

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
import com.lanridex.android.common.view.list.LoadMoreState;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class BaseContentTextItem_ extends BaseContentTextItem implements GeneratedModel<BaseContentTextItem.Holder>, BaseContentTextItemBuilder {
  /**
   * Called after each bind with the model, holder and position; equals and hashCode only look at
   * whether it is null.
   */
  private OnModelBoundListener<BaseContentTextItem_, BaseContentTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BaseContentTextItem_, BaseContentTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Hears visibility state changes before the base model's own handling runs.
   */
  private OnModelVisibilityStateChangedListener<BaseContentTextItem_, BaseContentTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Hears the visible percentages and pixel sizes of the view, also before the base model's
   * handling.
   */
  private OnModelVisibilityChangedListener<BaseContentTextItem_, BaseContentTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at this point, and validateStateHasNotChangedSinceAdded in the
    // bind hooks compares against it, so every setter call must come before addTo.
    addWithDebugValidation(controller);
  }

  @Override
  public BaseContentTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BaseContentTextItem_ msg(BaseContentTextItem.LoadingMessage msg) {
    // onMutation() comes before the write so the base model can reject a change to a model already
    // added to a controller; the text, tail and state setters keep the same order.
    onMutation();
    super.setMsg(msg);
    return this;
  }

  /**
   * Getters read straight through to the base class without onMutation(), since reading leaves the
   * model unchanged.
   */
  public BaseContentTextItem.LoadingMessage msg() {
    return super.getMsg();
  }

  @Override
  public BaseContentTextItem_ text(CharSequence text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public CharSequence text() {
    return super.getText();
  }

  @Override
  public BaseContentTextItem_ tail(CharSequence tail) {
    onMutation();
    super.setTail(tail);
    return this;
  }

  public CharSequence tail() {
    return super.getTail();
  }

  @Override
  public BaseContentTextItem_ state(LoadMoreState state) {
    onMutation();
    super.setState(state);
    return this;
  }

  public LoadMoreState state() {
    return super.getState();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BaseContentTextItem.Holder object, final int position) {
    // Runs before binding: a model changed after addTo fails here, with this message and the
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseContentTextItem.Holder object, final int position) {
    // The listener runs after binding but before the second check, so a listener that changes the
    // model trips that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BaseContentTextItem_ onBind(OnModelBoundListener<BaseContentTextItem_, BaseContentTextItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseContentTextItem.Holder object) {
    // The base unbind runs first and the listener second, the reverse of the order in the
    // visibility callbacks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BaseContentTextItem_ onUnbind(OnModelUnboundListener<BaseContentTextItem_, BaseContentTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BaseContentTextItem.Holder object) {
    // Listener first, then the base model's own handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BaseContentTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseContentTextItem_, BaseContentTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BaseContentTextItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BaseContentTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseContentTextItem_, BaseContentTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BaseContentTextItem_ id(CharSequence key, long secondaryKey) {
    // Every id overload only forwards to the base model and returns this so ids chain with the
    // other setters; unlike the value setters they do not call onMutation() here.
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BaseContentTextItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BaseContentTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BaseContentTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BaseContentTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BaseContentTextItem_ layout(int layoutRes) {
    // Replaces getDefaultLayout for this instance; without it the row inflates
    // item_base_content_text.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BaseContentTextItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BaseContentTextItem_ show() {
    // show, show(boolean) and hide forward to the base model and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public BaseContentTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BaseContentTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BaseContentTextItem.Holder createNewHolder(ViewParent parent) {
    // A new, empty holder for each view the list creates.
    return new BaseContentTextItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_base_content_text;
  }

  @Override
  public BaseContentTextItem_ reset() {
    // Listeners are cleared too, so a reused instance carries no callbacks from earlier use;
    // super.reset() then clears the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMsg(null);
    super.setText(null);
    super.setTail(null);
    super.setState(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BaseContentTextItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BaseContentTextItem_ that = (BaseContentTextItem_) o;
    // Listeners are compared only as set or unset: two models differing just in the listener
    // instance, such as a new lambda on each build, are equal, so swapping a listener alone does
    // not mark the row as changed.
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
    // The four values are compared null-safely: both null counts as equal, exactly one null as
    // different.
    if ((getMsg() != null ? !getMsg().equals(that.getMsg()) : that.getMsg() != null)) {
      return false;
    }
    if ((getText() != null ? !getText().equals(that.getText()) : that.getText() != null)) {
      return false;
    }
    if ((getTail() != null ? !getTail().equals(that.getTail()) : that.getTail() != null)) {
      return false;
    }
    if ((getState() != null ? !getState().equals(that.getState()) : that.getState() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1, an unset one 0. With every listener and value null,
    // the result is super.hashCode() multiplied by 31 eight times, wrapping on overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMsg() != null ? getMsg().hashCode() : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getTail() != null ? getTail().hashCode() : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four values, then the base model's own string; listeners are left out.
    return "BaseContentTextItem_{"
        + "msg=" + getMsg()
        + ", text=" + getText()
        + ", tail=" + getTail()
        + ", state=" + getState()
        + "}"
        + super.toString();
  }
}
