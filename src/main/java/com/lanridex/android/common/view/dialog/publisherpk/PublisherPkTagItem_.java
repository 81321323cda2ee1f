/*
 * Carries the tag's attributes through an Epoxy controller's build. Chainable setters write the
 * fields declared in PublisherPkTagItem, and four optional listener fields are called around the
 * base bind, unbind and visibility hooks. The required order is: set every value, then addTo;
 * after that, handlePreBind and handlePostBind compare the model with the state captured at add
 * time. equals and hashCode let the controller's diff decide which rows to rebind, comparing
 * values but treating listeners by presence alone.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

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
import com.lanridex.android.data.response.RaceTrackInfo;

/**
 * Concrete race-track tag model. It adds chainable setters, optional lifecycle listeners, and checks
 * that the model is not changed once added to a controller.
 */
public class PublisherPkTagItem_ extends PublisherPkTagItem implements GeneratedModel<PublisherPkTagItem.Holder>, PublisherPkTagItemBuilder {
  /**
   * Called from handlePostBind with the bound holder and its position; null means no callback.
   */
  private OnModelBoundListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind; set through onUnbind.
   */
  private OnModelUnboundListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called with the new state value before the base visibility-state handling.
   */
  private OnModelVisibilityStateChangedListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with the visible fractions and pixel sizes before the base visibility handling.
   */
  private OnModelVisibilityChangedListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records the model's state at add time so the bind hooks can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PublisherPkTagItem.Holder dataBindingHolder,
      final int position) {
    // Throws if any setter changed the model between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PublisherPkTagItem.Holder object, int position) {
    // Skipped when no onBind listener was set; otherwise the listener gets this model, the holder
    // and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that modifies the model is caught
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PublisherPkTagItem_ onBind(
      OnModelBoundListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> listener) {
    // Every setter calls onMutation first. With debug validation on, changing a model already
    // added to a controller throws, so all setters must run before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PublisherPkTagItem.Holder holder) {
    // The base unbind finishes before the listener sees the holder, the reverse of the order in
    // the visibility hooks below.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public PublisherPkTagItem_ onUnbind(
      OnModelUnboundListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PublisherPkTagItem.Holder holder) {
    // The user listener runs before the base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PublisherPkTagItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PublisherPkTagItem.Holder holder) {
    // Same order as the state hook: the listener runs first and receives the fractions and pixel
    // sizes unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public PublisherPkTagItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PublisherPkTagItem_ text(String text) {
    onMutation();
    // Like every setter here, this stores the value with no copy or check; null is allowed and is
    // what reset restores.
    this.text = text;
    return this;
  }

  public String text() {
    return this.text;
  }

  @Override
  public PublisherPkTagItem_ select(boolean select) {
    onMutation();
    this.select = select;
    return this;
  }

  public boolean select() {
    return this.select;
  }

  @Override
  public PublisherPkTagItem_ info(RaceTrackInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  /**
   * Getters read the fields directly and do not call onMutation, so calling them does not change
   * the model.
   */
  public RaceTrackInfo info() {
    return this.info;
  }

  @Override
  public PublisherPkTagItem_ listener(
      OnModelClickListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> listener) {
    onMutation();
    // Both listener overloads share the single View.OnClickListener field that bind hands to the
    // holder; wrapping is what lets the model-aware form fit there.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PublisherPkTagItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public PublisherPkTagItem_ id(long id) {
    // The id overloads forward straight to the base and only narrow the return type, so a chain
    // keeps this class. Unlike the attribute setters, they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public PublisherPkTagItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PublisherPkTagItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PublisherPkTagItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PublisherPkTagItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PublisherPkTagItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PublisherPkTagItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PublisherPkTagItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PublisherPkTagItem_ show() {
    // show, show(boolean) and hide likewise only forward to the base and return this class.
    super.show();
    return this;
  }

  @Override
  public PublisherPkTagItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PublisherPkTagItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PublisherPkTagItem.Holder createNewHolder(ViewParent parent) {
    // Each call builds an empty holder and ignores parent; the holder gets its views when Epoxy
    // calls its bindView.
    return new PublisherPkTagItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() supplied another resource.
    return R.layout.item_publisher_pk_tag;
  }

  @Override
  public PublisherPkTagItem_ reset() {
    // Clears every field of this class before the base reset, leaving the model as if newly
    // created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    // select goes back to false, the primitive default, since it cannot be null.
    this.select = false;
    this.info = null;
    this.listener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are present, so swapping one for another does not
   * cause a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The test is instanceof rather than class equality, so a subclass instance can compare equal
    // if the base comparison also agrees.
    if (!(o instanceof PublisherPkTagItem_)) return false;
    if (!super.equals(o)) return false;
    PublisherPkTagItem_ that = (PublisherPkTagItem_) o;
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
    // The comparison is null-safe: two null texts match, and a null and a non-null do not. info
    // below is compared the same way through its own equals.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (select != that.select) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    // The click listener is compared by presence too, matching the DoNotHash on it in
    // PublisherPkTagItem.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener contributing 1 or 0. For example, if two models differ
    // only in having an onBind listener, their hashes differ by 31^5 = 28,629,151, modulo int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    // Fields later in the chain weigh less: select flips the hash by 31^2 = 961, since info and
    // listener follow it, while listener changes it by just 1.
    result = 31 * result + (select ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  /**
   * The four lifecycle listeners are left out of the text, while the click listener is printed
   * with its own toString.
   */
  @Override
  public String toString() {
    // Appends the base description after this model's own fields.
    return "PublisherPkTagItem_{"
        + "text=" + text
        + ", select=" + select
        + ", info=" + info
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
