/*
 * Builds and checks the Epoxy model for the bottom header row. Each setter calls onMutation before
 * writing and returns this, so calls chain. addTo adds the model and records its hash code, and
 * the two bind hooks compare against that record before and after binding, so a change made after
 * adding is reported. The four listener fields are called from the matching lifecycle hooks.
 * equals and hashCode count only whether each listener is set, together with index, and reset sets
 * all five back to null.
 */
package com.lanridex.android.module.home.seewow;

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

/**
 * Generated file. Do not modify! */
public class SeeWowHeaderBottom_ extends SeeWowHeaderBottom implements GeneratedModel<SeeWowHeaderBottom.Holder>, SeeWowHeaderBottomBuilder {
  /**
   * Called from handlePostBind. equals and hashCode look only at whether it is set, so handing in
   * a new listener object on each build does not make the model differ.
   */
  private OnModelBoundListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SeeWowHeaderBottom_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and only then is its state recorded, so the hash kept by
    // addWithDebugValidation is the one that handlePreBind and handlePostBind later compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SeeWowHeaderBottom.Holder object, final int position) {
    // Runs before the view is bound: if any field that feeds hashCode changed since addTo, the
    // change is reported with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SeeWowHeaderBottom.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that sets a field on this
    // model while binding is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SeeWowHeaderBottom_ onBind(OnModelBoundListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> listener) {
    // onMutation runs before the write so that Epoxy's debug validation can flag a change to a
    // model that is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SeeWowHeaderBottom.Holder object) {
    // The base unbind runs first and the unbound listener after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SeeWowHeaderBottom_ onUnbind(OnModelUnboundListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SeeWowHeaderBottom.Holder object) {
    // The listener hears the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SeeWowHeaderBottom_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SeeWowHeaderBottom.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SeeWowHeaderBottom_ onVisibilityChanged(OnModelVisibilityChangedListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ index(Integer index) {
    // Writes the index field of SeeWowHeaderBottom directly. Both this equals and the Kotlin one
    // compare index, so a new value makes Epoxy treat the model as changed.
    onMutation();
    this.index = index;
    return this;
  }

  /**
   * Returns null until index is set, and again after reset.
   */
  public Integer index() {
    return index;
  }

  @Override
  public SeeWowHeaderBottom_ id(long id) {
    // Each id overload passes straight to the base model and only narrows the return type, so
    // chained calls keep this class's own setters.
    super.id(id);
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ layout(int layoutRes) {
    // A layout set here is used instead of the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Passed to the base model. The Kotlin onViewAttachedToWindow still sets full span whenever
    // the item sits in a staggered grid.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ show() {
    // show, show(boolean) and hide pass through to the base model and return this class for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeeWowHeaderBottom_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SeeWowHeaderBottom.Holder createNewHolder(ViewParent parent) {
    // The parent is not used. A new, empty Holder is returned for Epoxy to attach to the inflated
    // view.
    return new SeeWowHeaderBottom.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was not called.
    return R.layout.item_see_wow_header_bottom;
  }

  @Override
  public SeeWowHeaderBottom_ reset() {
    // Listeners and index go back to null before super.reset clears the base model's state, so a
    // reset model carries none of its earlier settings.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.index = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only instances of this class can be equal, not a plain SeeWowHeaderBottom.
    if (!(o instanceof SeeWowHeaderBottom_)) {
      return false;
    }
    // super.equals is the Kotlin override, which already compares index after the base model's
    // fields.
    if (!super.equals(o)) {
      return false;
    }
    SeeWowHeaderBottom_ that = (SeeWowHeaderBottom_) o;
    // Listeners count by presence only. Two models that hold different non-null bound listeners
    // are equal, while one with a listener and one without are not.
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
    // Null-safe Integer comparison: two nulls are equal, and null against a value is not.
    if ((index != null ? !index.equals(that.index) : that.index != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one part, in int arithmetic that wraps on overflow. With
    // h = super.hashCode(), all listeners null and index 3, the result is 28629151*h + 3, where
    // 28629151 is 31^5. Setting only the bound listener adds 31^4 = 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints index, then appends the base model's own description.
    return "SeeWowHeaderBottom_{"
        + "index=" + index
        + "}"
        + super.toString();
  }
}
