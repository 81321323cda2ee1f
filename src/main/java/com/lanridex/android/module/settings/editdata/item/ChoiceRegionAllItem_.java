/*
 * Extends ChoiceRegionAllItem with Epoxy model plumbing: four optional lifecycle listeners,
 * setters that return this concrete type, holder creation and a default layout. A controller calls
 * addTo. Binding then runs handlePreBind, the base bind and handlePostBind, which fires the bound
 * listener. unbind and the two visibility callbacks forward to their listeners. Each listener
 * setter calls onMutation first, so a change made after the model was added is reported by Epoxy's
 * validation. reset clears all four listeners, and equals and hashCode count only whether each
 * listener is set.
 */
package com.lanridex.android.module.settings.editdata.item;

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

public class ChoiceRegionAllItem_ extends ChoiceRegionAllItem
    implements GeneratedModel<ChoiceRegionAllItem.Holder>, ChoiceRegionAllItemBuilder {
  /**
   * Each listener stays null until set through its builder method; every call site null-checks it,
   * so an unset listener is skipped.
   */
  private OnModelBoundListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then records the model's state,
    // which the validate calls in the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ChoiceRegionAllItem.Holder dataBindingHolder, final int position) {
    // Runs before the base bind: if the model's state differs from when it was added to the
    // controller, Epoxy's validation fails with this message and position.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChoiceRegionAllItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Checked after the bound listener has run, so a listener or bind that changed the model is
    // also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChoiceRegionAllItem_ onBind(
      OnModelBoundListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> listener) {
    // onMutation goes first, so setting a listener on a model already added to a controller is
    // flagged by Epoxy's validation instead of quietly altering it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChoiceRegionAllItem.Holder dataBindingHolder) {
    // The base class unbinds before the listener is told; the visibility hooks below use the
    // opposite order, notifying their listener before calling super.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ChoiceRegionAllItem_ onUnbind(
      OnModelUnboundListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, ChoiceRegionAllItem.Holder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, newState);
    }
    super.onVisibilityStateChanged(newState, dataBindingHolder);
  }

  @Override
  public ChoiceRegionAllItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChoiceRegionAllItem.Holder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public ChoiceRegionAllItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only delegate to EpoxyModel and narrow the return type, so chains keep the
   * ChoiceRegionAllItem_ type.
   */
  @Override
  public ChoiceRegionAllItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChoiceRegionAllItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChoiceRegionAllItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChoiceRegionAllItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChoiceRegionAllItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ChoiceRegionAllItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChoiceRegionAllItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChoiceRegionAllItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show(), show(boolean) and hide() change visibility in the base model; they are overridden only
   * for the narrower return type.
   */
  @Override
  public ChoiceRegionAllItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChoiceRegionAllItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChoiceRegionAllItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChoiceRegionAllItem.Holder createNewHolder(ViewParent parent) {
    return new ChoiceRegionAllItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) is never called.
    return R.layout.item_choice_region_all;
  }

  @Override
  public ChoiceRegionAllItem_ reset() {
    // Listeners are cleared before super.reset(), so a reused model keeps none of the earlier
    // callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChoiceRegionAllItem_)) return false;
    if (!super.equals(o)) return false;
    ChoiceRegionAllItem_ that = (ChoiceRegionAllItem_) o;
    // Only whether each listener is null is compared, not which listener it is. Two models with
    // different non-null listeners are equal, so swapping one lambda for another does not alone
    // make Epoxy's diff treat the item as changed. Adding or removing a listener does.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals by folding in 1 or 0 per listener. Example with base hash h and only the
    // bound listener set: 31h+1, then 961h+31, then 29791h+961, then 923521h+29791, with int
    // overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own; the empty braces are followed by the base model's string.
    return "ChoiceRegionAllItem_{" +
        "}" + super.toString();
  }
}
