/*
 * Epoxy list model that extends ReportPlusItem with chainable setters for its click listener and
 * srcRes, plus four optional listeners for bind, unbind and visibility events. Every setter calls
 * onMutation before storing its value, so configuration has to finish before addTo hands the model
 * to a controller. The unbind and visibility callbacks pass each event both to its listener, when
 * one is set, and to the base model. equals and hashCode compare the listeners only by whether
 * they are set, while srcRes is compared by value; this decides whether Epoxy treats two builds of
 * this model as changed.
 */
package com.lanridex.android.module.home.report;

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

public class ReportPlusItem_ extends ReportPlusItem
    implements GeneratedModel<ReportPlusItem.Holder>, ReportPlusItemBuilder {
  /**
   * Each listener is optional: null means none is set, and reset puts all four back to null.
   */
  private OnModelBoundListener<ReportPlusItem_, ReportPlusItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReportPlusItem_, ReportPlusItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReportPlusItem_, ReportPlusItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReportPlusItem_, ReportPlusItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base adds the model first, then addWithDebugValidation records its state as added, so
    // the later validation checks have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReportPlusItem.Holder object,
      final int position) {
    // Compares the current state with the state recorded at add time, so a setter called in
    // between fails with this message instead of binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReportPlusItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model's
    // attributes during binding is reported with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReportPlusItem_ onBind(
      OnModelBoundListener<ReportPlusItem_, ReportPlusItem.Holder> listener) {
    // onMutation guards every setter and lets the base model reject a change made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReportPlusItem.Holder object) {
    // The base unbind runs first, and the listener is notified afterwards with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReportPlusItem_ onUnbind(
      OnModelUnboundListener<ReportPlusItem_, ReportPlusItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ReportPlusItem.Holder object) {
    // Unlike unbind, the listener is told about the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReportPlusItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportPlusItem_, ReportPlusItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReportPlusItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReportPlusItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportPlusItem_, ReportPlusItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReportPlusItem_ clickListener(OnModelClickListener<ReportPlusItem_, ReportPlusItem.Holder> listener) {
    onMutation();
    // null clears the field; otherwise the model-aware listener is wrapped as a
    // View.OnClickListener so it can share the clickListener field with the other overload.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ReportPlusItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, with no wrapping; a later call to either overload replaces it.
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns whatever either overload stored, so a model-aware listener comes back as its wrapper.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ReportPlusItem_ srcRes(int srcRes) {
    onMutation();
    this.srcRes = srcRes;
    return this;
  }

  public int srcRes() {
    return srcRes;
  }

  /**
   * The id overloads only delegate to the base model, which derives the numeric id, and return
   * this with the concrete type so chained calls keep access to this model's own setters.
   */
  @Override
  public ReportPlusItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReportPlusItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReportPlusItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReportPlusItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReportPlusItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReportPlusItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout for this instance only.
   */
  @Override
  public ReportPlusItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReportPlusItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide change visibility in the base model; here they only narrow the
   * return type for chaining.
   */
  @Override
  public ReportPlusItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ReportPlusItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReportPlusItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReportPlusItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty, and its views are filled in from the inflated layout before it is
    // bound.
    return new ReportPlusItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless layout(int) picked another one.
    return R.layout.item_report_plus;
  }

  @Override
  public ReportPlusItem_ reset() {
    // Own fields are cleared before super.reset so the model returns to its freshly built state,
    // with srcRes back to 0.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    clickListener = null;
    srcRes = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Anything that is not a ReportPlusItem_ is never equal, and the base fields must match before
    // the fields below are checked.
    if (!(o instanceof ReportPlusItem_)) return false;
    if (!super.equals(o)) return false;
    ReportPlusItem_ that = (ReportPlusItem_) o;
    // Listeners count only by whether they are set: two builds that each pass a new lambda still
    // compare equal, so Epoxy does not rebind just because a listener object was recreated, but
    // setting or clearing one does count as a change.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (srcRes != that.srcRes) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when not, so a base hash of 7 with only
    // the bound listener set gives 31 * 7 + 1 = 218 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + srcRes;
    return result;
  }

  @Override
  public String toString() {
    // The four event listeners are left out of the text, and the click listener prints through its
    // own toString.
    return "ReportPlusItem_{"
        + "clickListener=" + clickListener
        + ", srcRes=" + srcRes
        + "}"
        + super.toString();
  }
}
