/*
 * Concrete entry-row model for the Messages tab. Setters write icon, title, count and click
 * handler into the parent's fields after onMutation, the lifecycle hooks relay events to optional
 * listeners, and equals and hashCode drive Epoxy's rebind decisions. The parent's bind reads these
 * fields to fill the holder, so a setter's change reaches the screen only on the next bind.
 */
package com.lanridex.android.module.home.notify;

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
public class NotifyEnterItem_ extends NotifyEnterItem implements GeneratedModel<NotifyEnterItem.Holder>, NotifyEnterItemBuilder {
  /**
   * Optional lifecycle listeners, where null means no callback. reset sets all four back to null.
   */
  private OnModelBoundListener<NotifyEnterItem_, NotifyEnterItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NotifyEnterItem_, NotifyEnterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NotifyEnterItem_, NotifyEnterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NotifyEnterItem_, NotifyEnterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model to the controller, then lets the controller note the model's state for the
   * validation done at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public NotifyEnterItem_ icon(int icon) {
    onMutation();
    super.icon = icon;
    return this;
  }

  public int icon() {
    return super.icon;
  }

  @Override
  public NotifyEnterItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  /**
   * Any int is accepted, including negatives. The parent's bind hides the badge for zero or less
   * and shows 99+ above 99, so 100 and 250 look the same on screen yet still compare unequal and
   * cause a rebind.
   */
  @Override
  public NotifyEnterItem_ num(int num) {
    onMutation();
    super.num = num;
    return this;
  }

  public int num() {
    return super.num;
  }

  /**
   * A model-aware listener is wrapped into a View.OnClickListener. Passing null clears the slot
   * instead of wrapping.
   */
  @Override
  public NotifyEnterItem_ clickListener(OnModelClickListener<NotifyEnterItem_, NotifyEnterItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public NotifyEnterItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  /**
   * Before bind, the model must still match the state recorded when it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NotifyEnterItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a model changed inside onModelBound fails here.
   */
  @Override
  public void handlePostBind(final NotifyEnterItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NotifyEnterItem_ onBind(OnModelBoundListener<NotifyEnterItem_, NotifyEnterItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Cleanup in the parent happens before the unbind listener is told.
   */
  @Override
  public void unbind(NotifyEnterItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NotifyEnterItem_ onUnbind(OnModelUnboundListener<NotifyEnterItem_, NotifyEnterItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told first, then the parent handles the visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final NotifyEnterItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotifyEnterItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotifyEnterItem_, NotifyEnterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible fractions and pixel sizes unchanged to the listener before the parent sees
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NotifyEnterItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NotifyEnterItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotifyEnterItem_, NotifyEnterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The identity setters delegate and return the concrete type for chaining.
   */
  @Override
  public NotifyEnterItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotifyEnterItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotifyEnterItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotifyEnterItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotifyEnterItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotifyEnterItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotifyEnterItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NotifyEnterItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide set whether Epoxy displays the model, and each returns this for
   * chaining.
   */
  @Override
  public NotifyEnterItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NotifyEnterItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotifyEnterItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The holder starts empty. Its views are looked up once Epoxy hands it the inflated item view.
   */
  @Override
  protected NotifyEnterItem.Holder createNewHolder(ViewParent parent) {
    return new NotifyEnterItem.Holder();
  }

  /**
   * Used as the layout when layout() was never called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_notify_enter;
  }

  /**
   * Sets icon and num back to 0 and the rest to null before the parent reset, matching a freshly
   * made model.
   */
  @Override
  public NotifyEnterItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.icon = 0;
    super.title = null;
    super.num = 0;
    super.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * icon and num are compared as ints and title by value. clickListener and the four lifecycle
   * listeners match on presence only, so swapping one handler for another leaves two models equal
   * and no rebind follows.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotifyEnterItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotifyEnterItem_ that = (NotifyEnterItem_) o;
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
    if ((icon != that.icon)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((num != that.num)) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals term by term, with icon and num added directly. Because num is followed by one
   * more multiply-by-31 step, raising num from 3 to 4 raises the final hash by 31, setting int
   * overflow aside.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + icon;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + num;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Leaves out the four lifecycle listeners.
   */
  @Override
  public String toString() {
    return "NotifyEnterItem_{"
        + "icon=" + icon
        + ", title=" + title
        + ", num=" + num
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
