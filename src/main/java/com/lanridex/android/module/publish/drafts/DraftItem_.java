/*
 * Holds the values of one draft row (text, time, cover image, a video flag, the row and delete
 * click handlers) plus optional bind, unbind and visibility callbacks. A controller chains the
 * setters and calls addTo. The list then binds the model, and the pre- and post-bind hooks check
 * that its hash still matches the one taken on adding. equals and hashCode drive the list's diff:
 * values compare by content, while handlers and callbacks compare only by whether they are set.
 * reset returns every field to its default.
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

/**
 * Model for one draft row. Every setter calls onMutation() before writing, so changing a model that is already added to a controller is reported instead of silently drawing stale data.
 */
public class DraftItem_ extends DraftItem
    implements GeneratedModel<DraftItem.Holder>, DraftItemBuilder {
  /**
   * Optional per-event callbacks, each null until its setter is called; equals looks only at
   * whether they are set.
   */
  private OnModelBoundListener<DraftItem_, DraftItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<DraftItem_, DraftItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<DraftItem_, DraftItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DraftItem_, DraftItem.Holder> onModelVisibilityChangedListener;

  DraftItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state on adding, which the two bind hooks below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DraftItem.Holder object,
      final int position) {
    // Runs before the view is bound and fails if any attribute changed after addTo, for example a
    // setter called on a model already in the list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DraftItem.Holder object, int position) {
    if (onModelBoundListener != null) {
      // The bound callback runs after the row's own bind, and the check that follows also catches
      // a callback that changes the model.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DraftItem_ onBind(
      OnModelBoundListener<DraftItem_, DraftItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DraftItem.Holder object) {
    // Order mirrors binding: the model's own unbind runs before the callback, just as on bind the
    // callback runs after the model's bind.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public DraftItem_ onUnbind(
      OnModelUnboundListener<DraftItem_, DraftItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DraftItem.Holder object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The callback sees the new state before the base model handles it.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DraftItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DraftItem_, DraftItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DraftItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DraftItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DraftItem_, DraftItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public DraftItem_ content(CharSequence content) {
    onMutation();
    // Compared by equals in equals below, so for two Strings with the same text the row counts as
    // unchanged.
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return content;
  }

  @Override
  public DraftItem_ time(CharSequence time) {
    onMutation();
    this.time = time;
    return this;
  }

  public CharSequence time() {
    return time;
  }

  @Override
  public DraftItem_ image(ImageInfo image) {
    onMutation();
    // ImageInfo is compared through its own equals and hashCode.
    this.image = image;
    return this;
  }

  public ImageInfo image() {
    return image;
  }

  @Override
  public DraftItem_ isVideo(boolean isVideo) {
    onMutation();
    this.isVideo = isVideo;
    return this;
  }

  public boolean isVideo() {
    return isVideo;
  }

  @Override
  public DraftItem_ listener(
      OnModelClickListener<DraftItem_, DraftItem.Holder> listener) {
    onMutation();
    // Null clears the handler. Otherwise the model-aware callback is adapted to a plain
    // View.OnClickListener so both overloads share one field, and the callback gets this model and
    // holder on a tap.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public DraftItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Last call wins: this replaces whatever either listener overload stored.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public DraftItem_ deleteListener(
      OnModelClickListener<DraftItem_, DraftItem.Holder> deleteListener) {
    onMutation();
    if (deleteListener == null) {
      this.deleteListener = null;
    } else {
      // Same wrapping as listener, so the delete handler can be model-aware or plain.
      this.deleteListener = new WrappedEpoxyModelClickListener<>(deleteListener);
    }
    return this;
  }

  @Override
  public DraftItem_ deleteListener(View.OnClickListener deleteListener) {
    onMutation();
    this.deleteListener = deleteListener;
    return this;
  }

  public View.OnClickListener deleteListener() {
    return deleteListener;
  }

  @Override
  public DraftItem_ id(long id) {
    // The id overloads only pass through to the base and narrow the return type, so chaining keeps
    // DraftItem_.
    super.id(id);
    return this;
  }

  @Override
  public DraftItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public DraftItem_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public DraftItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public DraftItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public DraftItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public DraftItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public DraftItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public DraftItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DraftItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DraftItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) set another resource.
    return R.layout.item_draft;
  }

  @Override
  protected DraftItem.Holder createNewHolder(ViewParent parent) {
    // An empty holder; its views are looked up later, when the list inflates the layout and calls
    // bindView.
    return new DraftItem.Holder();
  }

  @Override
  public DraftItem_ reset() {
    // Back to the state of a new model: callbacks null, text, time and image null, isVideo false,
    // handlers null; the base reset then clears its own state.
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
    if (!(o instanceof DraftItem_)) return false;
    if (!super.equals(o)) return false;
    DraftItem_ that = (DraftItem_) o;
    // Listeners count only as present or absent. Two builds with fresh lambda instances but the
    // same values compare equal, so the list's diff keeps the bound row instead of rebinding it.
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
    // Null-safe: equal when both are null, unequal when only one is.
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
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (isVideo ? 1 : 0);
    // Each step is result = 31*result + part, matching the fields equals compares, and a listener
    // contributes only 1 if set or 0 if not. Example: if result is 5 before this line and listener
    // is set, it becomes 31*5+1 = 156; with deleteListener null the next step gives 31*156+0 =
    // 4836.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (deleteListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists values for debugging; listeners print through their own toString, and the base model's
    // fields follow the closing brace.
    return "DraftItem_{" +
        "content=" + content +
        ", time=" + time +
        ", image=" + image +
        ", isVideo=" + isVideo +
        ", listener=" + listener +
        ", deleteListener=" + deleteListener +
        "}" + super.toString();
  }
}
