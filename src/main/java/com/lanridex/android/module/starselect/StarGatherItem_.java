/*
 * Epoxy model for one star-gather entry in the list: StarGatherItem supplies the binding, and this
 * subclass adds chainable setters for gatherModel, the click listener, saPageInfo and position,
 * plus four optional lifecycle listeners. Every attribute and listener setter calls onMutation
 * first, so Epoxy can reject changes made after the model was added to a controller. addTo,
 * handlePreBind and handlePostBind check that the model's state has not shifted between adding and
 * binding, so equals and hashCode decide both change detection and that validation. reset returns
 * the model to its defaults.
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
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.StarGatherInfo;

public class StarGatherItem_ extends StarGatherItem implements GeneratedModel<StarGatherItem.Holder>, StarGatherItemBuilder {
  /**
   * Optional callbacks, each stored by its setter and called from the matching lifecycle method
   * below; any of them may stay null.
   */
  private OnModelBoundListener<StarGatherItem_, StarGatherItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StarGatherItem_, StarGatherItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StarGatherItem_, StarGatherItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StarGatherItem_, StarGatherItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered first, and addWithDebugValidation then records its state so later
    // checks can spot a mutation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, StarGatherItem.Holder object, final int position) {
    // Runs before StarGatherItem's bind and throws if a compared field changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(StarGatherItem.Holder object, int position) {
    // The bound listener runs after the base bind, then the state is checked again so a listener
    // or bind that mutates the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StarGatherItem_ onBind(
      OnModelBoundListener<StarGatherItem_, StarGatherItem.Holder> listener) {
    // onMutation comes before the assignment, so a model that was already added is rejected before
    // anything changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StarGatherItem.Holder holder) {
    super.unbind(holder);
    // The unbind listener fires only after the base unbind returns.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public StarGatherItem_ onUnbind(
      OnModelUnboundListener<StarGatherItem_, StarGatherItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StarGatherItem.Holder holder) {
    // The listener is told about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public StarGatherItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarGatherItem_, StarGatherItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StarGatherItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public StarGatherItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StarGatherItem_, StarGatherItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StarGatherItem_ gatherModel(StarGatherInfo gatherModel) {
    // gatherModel is compared with equals, so a new StarGatherInfo equal to the old one does not
    // count as a change.
    onMutation();
    this.gatherModel = gatherModel;
    return this;
  }

  public StarGatherInfo gatherModel() {
    return this.gatherModel;
  }

  @Override
  public StarGatherItem_ clickListener(
      OnModelClickListener<StarGatherItem_, StarGatherItem.Holder> clickListener) {
    onMutation();
    // Null clears the field; otherwise the model-aware listener is wrapped so it fits the
    // View.OnClickListener field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public StarGatherItem_ clickListener(View.OnClickListener clickListener) {
    // This plain overload replaces any wrapped listener stored by the other overload.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public StarGatherItem_ saPageInfo(SaPageInfo saPageInfo) {
    onMutation();
    this.saPageInfo = saPageInfo;
    return this;
  }

  public SaPageInfo saPageInfo() {
    return this.saPageInfo;
  }

  @Override
  public StarGatherItem_ position(int position) {
    // position shows in toString but takes no part in equals or hashCode, so changing only
    // position leaves the model equal to before.
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return this.position;
  }

  @Override
  public StarGatherItem_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type so chaining keeps
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public StarGatherItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public StarGatherItem_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public StarGatherItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public StarGatherItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public StarGatherItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public StarGatherItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public StarGatherItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public StarGatherItem_ show() {
    super.show();
    return this;
  }

  @Override
  public StarGatherItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StarGatherItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StarGatherItem.Holder createNewHolder(ViewParent parent) {
    return new StarGatherItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was not called.
    return R.layout.item_star_gather;
  }

  @Override
  public StarGatherItem_ reset() {
    // Listeners and attributes are cleared before super.reset, so the model ends in the same state
    // as a new instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.gatherModel = null;
    this.clickListener = null;
    this.saPageInfo = null;
    this.position = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StarGatherItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StarGatherItem_ that = (StarGatherItem_) o;
    // Listeners, clickListener and saPageInfo are compared only by whether they are set, so
    // swapping one non-null listener for another keeps the models equal and Epoxy does not rebind
    // for it.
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
    if (gatherModel != null ? !gatherModel.equals(that.gatherModel) : that.gatherModel != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((saPageInfo == null) != (that.saPageInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when null: with base hash h and only the bound listener
    // set, result is 31h+1 here and 31(31h+1) after the next line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // gatherModel is the only attribute hashed by value, matching equals.
    result = 31 * result + (gatherModel != null ? gatherModel.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (saPageInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; super.toString appends the base model's description.
    return "StarGatherItem_{" +
        "gatherModel=" + gatherModel +
        ", clickListener=" + clickListener +
        ", saPageInfo=" + saPageInfo +
        ", position=" + position +
        "}" + super.toString();
  }
}
