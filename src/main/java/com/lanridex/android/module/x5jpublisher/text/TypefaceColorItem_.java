/*
 * Builds the concrete list model for a typeface-color entry on top of TypefaceColorItem, adding
 * four optional lifecycle listeners to the resouce and clickListener values. Each setter calls
 * onMutation before writing and returns this, so a controller can chain calls and then call addTo.
 * Epoxy then calls handlePreBind, the bind, handlePostBind and later unbind, and the stored
 * listeners are invoked at those points. equals and hashCode cover resouce and only whether each
 * listener is present, and that is what the diff uses to decide whether a row needs rebinding.
 * reset returns every value to its default.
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

public class TypefaceColorItem_ extends TypefaceColorItem
    implements GeneratedModel<TypefaceColorItem.Holder>, TypefaceColorItemBuilder {
  /**
   * Optional callbacks set through the builder. Null means no callback, and each one is invoked
   * from the matching lifecycle method below.
   */
  private OnModelBoundListener<TypefaceColorItem_, TypefaceColorItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TypefaceColorItem_, TypefaceColorItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TypefaceColorItem_, TypefaceColorItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TypefaceColorItem_, TypefaceColorItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TypefaceColorItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model for the change checks that handlePreBind and handlePostBind later run.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final TypefaceColorItem.Holder object, final int position) {
    // Runs before binding and fails with this message if the model was changed after it was added
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TypefaceColorItem.Holder object, int position) {
    // The bound listener runs after the view is bound. The check that follows catches bind code or
    // a listener that changed the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TypefaceColorItem_ onBind(
      OnModelBoundListener<TypefaceColorItem_, TypefaceColorItem.Holder> listener) {
    // onMutation lets Epoxy flag setters called after the model was added. Every setter in this
    // class follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TypefaceColorItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TypefaceColorItem_ onUnbind(
      OnModelUnboundListener<TypefaceColorItem_, TypefaceColorItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TypefaceColorItem.Holder object) {
    // Here the listener is notified before the parent's handler, whereas unbind calls the parent
    // first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TypefaceColorItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TypefaceColorItem_, TypefaceColorItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TypefaceColorItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TypefaceColorItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TypefaceColorItem_, TypefaceColorItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TypefaceColorItem_ resouce(int resouce) {
    onMutation();
    this.resouce = resouce;
    return this;
  }

  public int resouce() {
    return resouce;
  }

  @Override
  public TypefaceColorItem_ clickListener(
      OnModelClickListener<TypefaceColorItem_, TypefaceColorItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the field. Otherwise the model-aware listener is wrapped so it fits
    // the same View.OnClickListener field as the plain overload below.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public TypefaceColorItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public TypefaceColorItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TypefaceColorItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TypefaceColorItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TypefaceColorItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TypefaceColorItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TypefaceColorItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TypefaceColorItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TypefaceColorItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TypefaceColorItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TypefaceColorItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TypefaceColorItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TypefaceColorItem.Holder createNewHolder(ViewParent parent) {
    return new TypefaceColorItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout(int) call overrides it.
    return R.layout.item_video_edit_text_typeface_color;
  }

  @Override
  public TypefaceColorItem_ reset() {
    // Clears the listeners and values this class adds, then lets the parent clear its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    resouce = 0;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TypefaceColorItem_)) return false;
    // Listeners are compared only by whether they are set. Two models holding different non-null
    // listener instances still compare equal, so swapping a callback alone does not make the diff
    // rebind the row.
    if (!super.equals(o)) return false;
    TypefaceColorItem_ that = (TypefaceColorItem_) o;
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
    if (resouce != that.resouce) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. Example with super.hashCode() of 0, only the
    // bound listener set, resouce 5 and no click listener: 1, 31, 961, 29791, then 31*29791+5 =
    // 923526, then 31*923526 = 28629306.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + resouce;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints resouce and clickListener followed by the parent's description. The four lifecycle
    // listeners are not printed.
    return "TypefaceColorItem_{" +
        "resouce=" + resouce +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
