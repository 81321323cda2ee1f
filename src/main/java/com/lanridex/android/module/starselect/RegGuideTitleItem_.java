/*
 * Builds a list row from a title, three image strings, three labels and a click listener, set
 * through chainable setters, with optional callbacks for bind, unbind and visibility events. Every
 * setter calls onMutation() first so Epoxy can reject a change made while a controller already
 * holds the model, and the pre-bind and post-bind hooks check the state again at bind time. equals
 * and hashCode compare the strings by value but the listener and callbacks only by whether they
 * are set. Epoxy's diffing uses that result to decide whether a row must be rebound, so swapping
 * one non-null callback for another never triggers a rebind.
 */
package com.lanridex.android.module.starselect;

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
 * Adds the setters, callbacks and value equality to RegGuideTitleItem, which supplies the fields
 * and the binding itself.
 */
public class RegGuideTitleItem_ extends RegGuideTitleItem
    implements GeneratedModel<RegGuideTitleItem.Holder>, RegGuideTitleItemBuilder {
  /**
   * Each optional callback is null until onBind, onUnbind or one of the onVisibility setters
   * assigns it, and reset() clears all four.
   */
  private OnModelBoundListener<RegGuideTitleItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RegGuideTitleItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RegGuideTitleItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RegGuideTitleItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already attached, and gives the controller a baseline
    // for the later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder holder,
      final int position) {
    // Runs before any view work, so a setter call made after the model was added surfaces here
    // with the position of the row involved.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // The bound callback fires only after the row has been bound, and it receives this model, the
    // holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The check comes after the callback, so a callback that mutates the model is caught too, not
    // only a change made inside bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RegGuideTitleItem_ onBind(
      OnModelBoundListener<RegGuideTitleItem_, Holder> listener) {
    // The same onMutation() guard as the data setters, because the callbacks take part in equals
    // and hashCode through their presence.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first; the user callback then sees a holder the base class has already
    // released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RegGuideTitleItem_ onUnbind(
      OnModelUnboundListener<RegGuideTitleItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The user callback runs before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public RegGuideTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegGuideTitleItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // The callback gets the visible fractions and pixel sizes unchanged, in the order height,
    // width, height, width.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public RegGuideTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RegGuideTitleItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RegGuideTitleItem_ title(String title) {
    // A null title is allowed; equals and hashCode treat null as a distinct value equal only to
    // another null.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public RegGuideTitleItem_ image1(String image1) {
    // image1 to image3 are stored exactly as given, and the setters check nothing about their
    // content.
    onMutation();
    this.image1 = image1;
    return this;
  }

  public String image1() {
    return this.image1;
  }

  @Override
  public RegGuideTitleItem_ image2(String image2) {
    onMutation();
    this.image2 = image2;
    return this;
  }

  public String image2() {
    return this.image2;
  }

  @Override
  public RegGuideTitleItem_ image3(String image3) {
    onMutation();
    this.image3 = image3;
    return this;
  }

  public String image3() {
    return this.image3;
  }

  @Override
  public RegGuideTitleItem_ title1(String title1) {
    // title1 to title3 follow the same pattern: a mutation guard, a plain assignment, and this
    // returned for chaining.
    onMutation();
    this.title1 = title1;
    return this;
  }

  public String title1() {
    return this.title1;
  }

  @Override
  public RegGuideTitleItem_ title2(String title2) {
    onMutation();
    this.title2 = title2;
    return this;
  }

  public String title2() {
    return this.title2;
  }

  @Override
  public RegGuideTitleItem_ title3(String title3) {
    onMutation();
    this.title3 = title3;
    return this;
  }

  public String title3() {
    return this.title3;
  }

  @Override
  public RegGuideTitleItem_ listener(
      OnModelClickListener<RegGuideTitleItem_, Holder> listener) {
    onMutation();
    // Passing null clears any listener set before, through either overload.
    if (listener == null) {
      this.listener = null;
    } else {
      // The wrapper turns a plain View click into a call that also passes this model and its
      // holder to the model-aware listener.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RegGuideTitleItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stored as is, so this overload replaces a listener set by the wrapping overload, and the
    // reverse also holds.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public RegGuideTitleItem_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type, so a chain can keep
    // calling this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public RegGuideTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RegGuideTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RegGuideTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RegGuideTitleItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RegGuideTitleItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RegGuideTitleItem_ layout(int layoutRes) {
    // Overrides the row layout; getDefaultLayout below applies only when this is never called.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RegGuideTitleItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The callback lets the row choose its own span count when Epoxy places it in a grid.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RegGuideTitleItem_ show() {
    // show(), show(boolean) and hide() only change whether the row is shown; its data stays as
    // set.
    super.show();
    return this;
  }

  @Override
  public RegGuideTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RegGuideTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Epoxy calls this for each new view holder, and the views are bound into the returned Holder
    // later.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout whenever layout(int) was not called.
    return R.layout.item_reg_guide_title;
  }

  @Override
  public RegGuideTitleItem_ reset() {
    // Every field, including all callbacks and the click listener, returns to null before the base
    // class resets its own state, so a reused instance keeps none of its old values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    image1 = null;
    image2 = null;
    image3 = null;
    title1 = null;
    title2 = null;
    title3 = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RegGuideTitleItem_)) return false;
    if (!super.equals(o)) return false;
    RegGuideTitleItem_ that = (RegGuideTitleItem_) o;
    // Callbacks compare only by presence: two models whose bound callbacks are different non-null
    // objects still count as equal here.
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
    // Strings compare by value and allow null, so null equals null but never equals "" or any
    // other string.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (image1 != null ? !image1.equals(that.image1) : that.image1 != null) {
      return false;
    }
    if (image2 != null ? !image2.equals(that.image2) : that.image2 != null) {
      return false;
    }
    if (image3 != null ? !image3.equals(that.image3) : that.image3 != null) {
      return false;
    }
    if (title1 != null ? !title1.equals(that.title1) : that.title1 != null) {
      return false;
    }
    if (title2 != null ? !title2.equals(that.title2) : that.title2 != null) {
      return false;
    }
    if (title3 != null ? !title3.equals(that.title3) : that.title3 != null) {
      return false;
    }
    // The click listener also counts only as set or unset, like the callbacks above.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    // The result matches equals: each callback and the click listener adds 1 if set and 0 if not.
    // For example, two models with the same strings and different non-null click listeners hash
    // the same, because each adds 31 * result + 1 at that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (image1 != null ? image1.hashCode() : 0);
    result = 31 * result + (image2 != null ? image2.hashCode() : 0);
    result = 31 * result + (image3 != null ? image3.hashCode() : 0);
    result = 31 * result + (title1 != null ? title1.hashCode() : 0);
    result = 31 * result + (title2 != null ? title2.hashCode() : 0);
    result = 31 * result + (title3 != null ? title3.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every data field and the listener reference, then appends the base class's own
    // description.
    return "RegGuideTitleItem_{" +
        "title=" + title +
        ", image1=" + image1 +
        ", image2=" + image2 +
        ", image3=" + image3 +
        ", title1=" + title1 +
        ", title2=" + title2 +
        ", title3=" + title3 +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
