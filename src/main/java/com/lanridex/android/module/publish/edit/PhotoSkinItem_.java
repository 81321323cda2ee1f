/*
 * Adds fluent setters for the skin values (skinLevel, white, smooth, eye, chin, select) and a
 * click listener to PhotoSkinItem, plus optional bound, unbound and visibility callbacks, so the
 * item can be shown as a TextView row in an Epoxy list. Every setter calls onMutation before
 * writing, which lets Epoxy detect a change made after the model was added to a controller. addTo
 * records the state when the model is added, and handlePreBind and handlePostBind check against
 * it. equals and hashCode compare the values, but for listeners only whether each is set, so
 * replacing one listener with another does not count as a change. reset returns every field to its
 * default before the base reset.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;
import android.widget.TextView;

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

public class PhotoSkinItem_ extends PhotoSkinItem
    implements GeneratedModel<TextView>, PhotoSkinItemBuilder {
  /**
   * Null means no callback. Only whether a listener is set, not which one, counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<PhotoSkinItem_, TextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoSkinItem_, TextView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoSkinItem_, TextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoSkinItem_, TextView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then its state is recorded for debug validation, so the later
    // bind checks compare against the state at the moment of adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextView object,
      final int position) {
    // Throws if any setter changed the model after it was added but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextView object, int position) {
    // The bound listener runs after the base bind. The check that follows also catches changes
    // made during bind, including any made by this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoSkinItem_ onBind(
      OnModelBoundListener<PhotoSkinItem_, TextView> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(TextView object) {
    // The base unbind runs before the listener, so the listener sees the view after the base
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoSkinItem_ onUnbind(
      OnModelUnboundListener<PhotoSkinItem_, TextView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextView view) {
    // The registered listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PhotoSkinItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoSkinItem_, TextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextView view) {
    // The listener gets the model and view plus the visible fractions and pixel sizes, then the
    // base class is told.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public PhotoSkinItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoSkinItem_, TextView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PhotoSkinItem_ skinLevel(int skinLevel) {
    // onMutation must come before the write so a change after adding is detected rather than
    // silently applied.
    onMutation();
    this.skinLevel = skinLevel;
    return this;
  }

  public int skinLevel() {
    return skinLevel;
  }

  @Override
  public PhotoSkinItem_ white(float white) {
    onMutation();
    this.white = white;
    return this;
  }

  public float white() {
    return white;
  }

  @Override
  public PhotoSkinItem_ smooth(float smooth) {
    onMutation();
    this.smooth = smooth;
    return this;
  }

  public float smooth() {
    return smooth;
  }

  @Override
  public PhotoSkinItem_ eye(float eye) {
    onMutation();
    this.eye = eye;
    return this;
  }

  public float eye() {
    return eye;
  }

  @Override
  public PhotoSkinItem_ chin(float chin) {
    onMutation();
    this.chin = chin;
    return this;
  }

  public float chin() {
    return chin;
  }

  @Override
  public PhotoSkinItem_ select(boolean select) {
    onMutation();
    this.select = select;
    return this;
  }

  public boolean select() {
    return select;
  }

  @Override
  public PhotoSkinItem_ listener(
      OnModelClickListener<PhotoSkinItem_, TextView> listener) {
    onMutation();
    // Null clears the listener. A model-aware listener is wrapped into a plain
    // View.OnClickListener. Both overloads write the same field, so the last call wins.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }

    return this;
  }

  @Override
  public PhotoSkinItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public PhotoSkinItem_ id(long id) {
    // Each id and layout overload delegates to the base and returns this, keeping chained calls
    // typed as PhotoSkinItem_.
    super.id(id);
    return this;
  }

  @Override
  public PhotoSkinItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoSkinItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoSkinItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoSkinItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PhotoSkinItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhotoSkinItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoSkinItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoSkinItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoSkinItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoSkinItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoSkinItem_ reset() {
    // Listeners, values and the click listener are cleared before the base reset, so a reused
    // model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    skinLevel = 0;
    white = 0;
    smooth = 0;
    eye = 0;
    chin = 0;
    select = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhotoSkinItem_)) return false;
    if (!super.equals(o)) return false;

    PhotoSkinItem_ that = (PhotoSkinItem_) o;
    // A model with a listener never equals one without it, whatever the listener does.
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
    if (skinLevel != that.skinLevel) return false;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
    if (Float.compare(that.white, white) != 0) return false;
    if (Float.compare(that.smooth, smooth) != 0) return false;
    if (Float.compare(that.eye, eye) != 0) return false;
    if (Float.compare(that.chin, chin) != 0) return false;
    if (select != that.select) return false;
    if ((listener == null) != (that.listener == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 before the multiply by 31. For example, a base hash of h with only
    // the bound listener set gives 31*h+1 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + skinLevel;
    // Because -0.0f == +0.0f, both hash to 0. This stays consistent with equals, since unequal
    // models may share a hash.
    result = 31 * result + (white != +0.0f ? Float.floatToIntBits(white) : 0);
    result = 31 * result + (smooth != +0.0f ? Float.floatToIntBits(smooth) : 0);
    result = 31 * result + (eye != +0.0f ? Float.floatToIntBits(eye) : 0);
    result = 31 * result + (chin != +0.0f ? Float.floatToIntBits(chin) : 0);
    result = 31 * result + (select ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener prints through its own toString, and the base model's text is appended after
    // the closing brace.
    return "PhotoSkinItem_{"
        + "skinLevel=" + skinLevel
        + ", white=" + white
        + ", smooth=" + smooth
        + ", eye=" + eye
        + ", chin=" + chin
        + ", select=" + select
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on the model.
    return R.layout.item_photo_skin;
  }
}
