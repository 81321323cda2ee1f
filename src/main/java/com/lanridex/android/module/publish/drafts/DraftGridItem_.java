/*
 * Adds chainable setters to the draft grid cell model for its display values (content, time,
 * image, video flag), its two click listeners and four optional lifecycle listeners. Every
 * attribute and listener setter calls onMutation before writing, so Epoxy can reject edits made
 * after the model was added to a controller. Once addTo has registered the model, handlePreBind
 * and handlePostBind re-check the model's state at bind time and throw if it has changed since
 * being added. The equals and hashCode overrides decide whether Epoxy's diff sees the model as
 * changed. Listeners count only by whether they are set, not by which instance is held.
 */
package com.lanridex.android.module.publish.drafts;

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
import com.lanridex.android.data.response.ImageInfo;

public class DraftGridItem_ extends DraftGridItem
    implements GeneratedModel<DraftGridItem.Holder>, DraftGridItemBuilder {
  /**
   * Optional lifecycle callbacks. They are cleared by reset, and only whether each one is null
   * feeds equals and hashCode.
   */
  private OnModelBoundListener<DraftGridItem_, DraftGridItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<DraftGridItem_, DraftGridItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<DraftGridItem_, DraftGridItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DraftGridItem_, DraftGridItem.Holder> onModelVisibilityChangedListener;

  DraftGridItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the model is registered first. This records the state that the
    // later bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DraftGridItem.Holder object,
      final int position) {
    // Runs before the bind; it throws with this message, naming the adapter position, if any
    // hashed attribute was edited after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
 }

  @Override
  public void handlePostBind(final DraftGridItem.Holder object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before the post-bind check, so a listener that edits the model
      // also triggers the exception.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DraftGridItem_ onBind(
      OnModelBoundListener<DraftGridItem_, DraftGridItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DraftGridItem.Holder object) {
    // The base unbind runs first, so the listener sees the holder after the model has released it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public DraftGridItem_ onUnbind(
      OnModelUnboundListener<DraftGridItem_, DraftGridItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DraftGridItem.Holder object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The user listener is told of the new visibility state before the base model handles it.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DraftGridItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DraftGridItem_, DraftGridItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DraftGridItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DraftGridItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DraftGridItem_, DraftGridItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public DraftGridItem_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return content;
  }

  @Override
  public DraftGridItem_ time(CharSequence time) {
    onMutation();
    this.time = time;
    return this;
  }

  public CharSequence time() {
    return time;
  }

  @Override
  public DraftGridItem_ image(ImageInfo image) {
    onMutation();
    this.image = image;
    return this;
  }

  public ImageInfo image() {
    return image;
  }

  @Override
  public DraftGridItem_ isVideo(boolean isVideo) {
    onMutation();
    this.isVideo = isVideo;
    return this;
  }

  public boolean isVideo() {
    return isVideo;
  }

  @Override
  public DraftGridItem_ listener(
      OnModelClickListener<DraftGridItem_, DraftGridItem.Holder> listener) {
    onMutation();
    // The typed listener is wrapped into a plain View.OnClickListener so the field keeps one type.
    // A null argument clears the field instead of wrapping null.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public DraftGridItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public DraftGridItem_ deleteListener(
      OnModelClickListener<DraftGridItem_, DraftGridItem.Holder> listener) {
    onMutation();
    // Same wrapping rule as the click listener: null clears the field, anything else is adapted to
    // View.OnClickListener.
    if (listener == null) {
      this.deleteListener = null;
    } else {
      this.deleteListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public DraftGridItem_ deleteListener(View.OnClickListener deleteListener) {
    onMutation();
    this.deleteListener = deleteListener;
    return this;
  }

  public View.OnClickListener deleteListener() {
    return deleteListener;
  }

  @Override
  public DraftGridItem_ id(long id) {
    // Each id, layout, span and show overload delegates to the base model and returns this, so
    // chains keep the DraftGridItem_ type.
    super.id(id);
    return this;
  }

  @Override
  public DraftGridItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public DraftGridItem_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public DraftGridItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public DraftGridItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public DraftGridItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public DraftGridItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public DraftGridItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public DraftGridItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DraftGridItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DraftGridItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) set another one.
    return R.layout.item_draft_grid;
  }

  @Override
  protected DraftGridItem.Holder createNewHolder(ViewParent parent) {
    // A fresh, empty holder is made for each new view; the parent is not used.
    return new DraftGridItem.Holder();
  }

  @Override
  public DraftGridItem_ reset() {
    // Every field this class and its attributes add is cleared before the base reset, leaving the
    // model as if newly built.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.content = null;
    this.time = null;
    this.image = null;
    this.isVideo = false;
    this.listener = null;
    this.deleteListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The exact type must match and the base model state (id, layout and so on) must be equal
    // before any attribute is compared.
    if (!(o instanceof DraftGridItem_)) return false;
    if (!super.equals(o)) return false;
    DraftGridItem_ that = (DraftGridItem_) o;
    // Listeners compare only by presence. Two models holding different non-null listeners are
    // equal, so swapping a listener alone does not cause a rebind.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Text and image are compared by value, with null equal only to null.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (isVideo != that.isVideo) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((deleteListener == null) != (that.deleteListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals field by field. For example, a set listener adds 1 at its step and a
    // null one adds 0, whatever instance it is.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (isVideo ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (deleteListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's own description is appended after the closing brace.
    return "DraftGridItem_{" +
        "content=" + content +
        ", time=" + time +
        ", image=" + image +
        ", isVideo=" + isVideo +
        ", listener=" + listener +
        ", deleteListener=" + deleteListener +
        "}" + super.toString();
  }
}
