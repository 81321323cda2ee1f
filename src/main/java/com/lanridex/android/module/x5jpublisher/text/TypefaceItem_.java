/*
 * An Epoxy list model for one typeface row. It stores a resource id, three flags (select,
 * download, local) and a click listener through chainable setters, and it passes bind, unbind and
 * visibility events on to optional listeners. Every setter calls onMutation first. Once the model
 * is added to a controller, its state is recorded and then checked again around binding. equals
 * and hashCode compare the field values but only whether each listener is present, which is how
 * Epoxy decides whether a row needs rebinding.
 */
package com.lanridex.android.module.x5jpublisher.text;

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

public class TypefaceItem_ extends TypefaceItem implements GeneratedModel<TypefaceItem.Holder>, TypefaceItemBuilder {
  /**
   * Each of these four listeners stays null until its matching builder method sets it, and reset
   * clears it again.
   */
  private OnModelBoundListener<TypefaceItem_, Holder> onModelBoundListener;
  private OnModelUnboundListener<TypefaceItem_, Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TypefaceItem_, Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TypefaceItem_, Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo runs first; addWithDebugValidation then records the model's state at this
    // moment, which the later validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder holder,
      final int position) {
    // Runs before the view is bound and fails if a setter changed the model after it was added;
    // position is passed along for the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // The bound listener fires after the bind has finished, so it sees the holder fully populated.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    // Checking again after the listener also catches changes made by the bind itself or by the
    // listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TypefaceItem_ onBind(
      OnModelBoundListener<TypefaceItem_, Holder> onModelBoundListener) {
    // onMutation lets Epoxy reject a change to a model that has already been added; the listener
    // is stored only after that check.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(TypefaceItem.Holder holder) {
    // The base unbind runs before the listener, so the listener sees the holder after the
    // superclass has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public TypefaceItem_ onUnbind(
      OnModelUnboundListener<TypefaceItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TypefaceItem.Holder holder) {
    // Unlike unbind, the listener here is told before the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TypefaceItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TypefaceItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TypefaceItem.Holder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public TypefaceItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TypefaceItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public TypefaceItem_ resouce(int resouce) {
    // Each value setter follows the same steps: check the mutation, store the field, then return
    // this so calls can be chained.
    onMutation();
    this.resouce = resouce;
    return this;
  }

  public int resouce() {
    return resouce;
  }

  @Override
  public TypefaceItem_ isSelect(boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return isSelect;
  }

  @Override
  public TypefaceItem_ isDownload(boolean isDownload) {
    onMutation();
    this.isDownload = isDownload;
    return this;
  }

  public boolean isDownload() {
    return isDownload;
  }

  @Override
  public TypefaceItem_ isLocal(boolean isLocal) {
    onMutation();
    this.isLocal = isLocal;
    return this;
  }

  public boolean isLocal() {
    return isLocal;
  }

  @Override
  public TypefaceItem_ clickListener(OnModelClickListener<TypefaceItem_, Holder> clickListener) {
    onMutation();
    // A null listener clears the field. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener and stored in the same field, so this overload and the next one
    // overwrite each other.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public TypefaceItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public TypefaceItem_ id(long id) {
    // All id, layout, span and show overloads hand off to the superclass and return this typed as
    // TypefaceItem_, so a chain keeps access to the row setters.
    super.id(id);
    return this;
  }

  @Override
  public TypefaceItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TypefaceItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TypefaceItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TypefaceItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TypefaceItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TypefaceItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TypefaceItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TypefaceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TypefaceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TypefaceItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Every call returns a new Holder, so rows never share holder state.
    return new Holder();
  }

  @Override
  public TypefaceItem_ reset() {
    // Every field goes back to its Java default before super.reset, so a reset model matches a
    // newly created one on these fields.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    resouce = 0;
    isSelect = false;
    isDownload = false;
    isLocal = false;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TypefaceItem_)) return false;
    // The base comparison runs first. After it, a listener counts only by being null or not, so
    // replacing one non-null listener with another does not make two models unequal.
    if (!super.equals(o)) return false;
    TypefaceItem_ that = (TypefaceItem_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    // resouce and the three flags are compared by value; a difference in any one of them means the
    // row must be rebound.
    if (resouce != that.resouce) return false;
    if (isSelect != that.isSelect) return false;
    if (isDownload != that.isDownload) return false;
    if (isLocal != that.isLocal) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals. For example, two models that differ only in which non-null bound
    // listener they hold each add 1 at this step and end with the same hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // resouce is added as it is; a value of 5 adds 5 here before the later multiplications by 31.
    result = 31 * result + resouce;
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (isDownload ? 1 : 0);
    result = 31 * result + (isLocal ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the row fields and the click listener appear here, followed by the superclass text. The
    // four event listeners are left out.
    return "TypefaceItem_{" +
        "resouce=" + resouce +
        ", isSelect=" + isSelect +
        ", isDownload=" + isDownload +
        ", isLocal=" + isLocal +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout unless layout(int) has set a different one.
    return R.layout.item_typeface;
  }
}
