/*
 * Holds one selectable logger tag as an Epoxy list model. The chained setters store a title, a
 * click listener and an X5jLogger into fields inherited from SelectLoggerTagItem. Each setter
 * calls onMutation first, so Epoxy can report a change made after the model was added to a
 * controller. Epoxy compares these fields through equals and hashCode to decide whether a row
 * needs rebinding. Bind, unbind and visibility events go to optional listeners set through onBind,
 * onUnbind and the two visibility setters, and reset clears all state so the instance can be
 * reused.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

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
import com.lanridex.android.data.response.X5jLogger;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class SelectLoggerTagItem_ extends SelectLoggerTagItem implements GeneratedModel<SelectLoggerTagItem.Holder>, SelectLoggerTagItemBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind; equals and hashCode count only
   * whether it is set.
   */
  private OnModelBoundListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback that unbind runs after the superclass unbind.
   */
  private OnModelUnboundListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback that receives visibility state changes before the superclass handler.
   */
  private OnModelVisibilityStateChangedListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback that receives visible-size changes before the superclass handler.
   */
  private OnModelVisibilityChangedListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, which the bind checks compare against later.
    addWithDebugValidation(controller);
  }

  @Override
  public SelectLoggerTagItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectLoggerTagItem_ title(String title) {
    // onMutation comes before the write, so a change to a model already in a controller is
    // reported before the field changes.
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public SelectLoggerTagItem_ listener(OnModelClickListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> listener) {
    onMutation();
    // A null listener clears the handler. Any other listener is wrapped as a View.OnClickListener,
    // so the one field has a single type whichever overload is used.
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SelectLoggerTagItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Writes the same field as the other overload, so the listener set last wins.
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public SelectLoggerTagItem_ logger(X5jLogger logger) {
    onMutation();
    // The logger takes part in equals and hashCode through its own equals, so a logger that
    // compares differently forces a rebind.
    super.logger = logger;
    return this;
  }

  public X5jLogger logger() {
    return super.logger;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectLoggerTagItem.Holder object, final int position) {
    // Fails if a setter ran after addTo, because the state no longer matches what was recorded
    // then.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SelectLoggerTagItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the next check, so a change it makes to the model is
      // reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectLoggerTagItem_ onBind(OnModelBoundListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectLoggerTagItem.Holder object) {
    // The superclass unbind runs before the custom callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectLoggerTagItem_ onUnbind(OnModelUnboundListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SelectLoggerTagItem.Holder object) {
    // The custom listener runs before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectLoggerTagItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SelectLoggerTagItem.Holder object) {
    // Same order as the state callback: the custom listener, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectLoggerTagItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectLoggerTagItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SelectLoggerTagItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SelectLoggerTagItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectLoggerTagItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectLoggerTagItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectLoggerTagItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectLoggerTagItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectLoggerTagItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectLoggerTagItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectLoggerTagItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SelectLoggerTagItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used. Each call returns a new, empty holder.
    return new SelectLoggerTagItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_selectlogger_tag;
  }

  @Override
  public SelectLoggerTagItem_ reset() {
    // Clears the callbacks, title, listener and logger before the superclass reset, so a reused
    // model starts from defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.listener = null;
    this.logger = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectLoggerTagItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectLoggerTagItem_ that = (SelectLoggerTagItem_) o;
    // Callbacks and the click listener are compared by presence only. Making a new listener on
    // each build does not by itself make two models unequal.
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
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    // The logger is compared last, with its own equals; a null logger equals only another null
    // logger.
    if ((logger != null ? !logger.equals(that.logger) : that.logger != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. Example: with every other field equal, a model
    // with a click listener hashes 31 higher than one without, because only the logger step
    // follows.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (logger != null ? logger.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed with its own toString, and the superclass text follows the closing
    // brace.
    return "SelectLoggerTagItem_{"
        + "title=" + title
        + ", listener=" + listener
        + ", logger=" + logger
        + "}"
        + super.toString();
  }
}
