/*
 * Epoxy model of a notice row. Its chained setters write type, title, time, read flag, image,
 * content, push extras and the click listener straight into the NoticeItem base fields, and each
 * calls onMutation first. Four optional callbacks for bind, unbind and visibility are kept in this
 * class and run around the base handlers. reset returns every field to its Java default. equals,
 * hashCode and toString cover all the data fields but check the click listener and the callbacks
 * only by whether they are set.
 */
package com.lanridex.android.module.home.notice;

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
import com.lanridex.android.module.push.PushExtrasInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class NoticeItem_ extends NoticeItem implements GeneratedModel<NoticeItem.Holder>, NoticeItemBuilder {
  private OnModelBoundListener<NoticeItem_, NoticeItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public NoticeItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoticeItem_ type(int type) {
    // Writes the base field directly rather than through a setter. onMutation comes first so that
    // a change to an already added model is caught before the value moves.
    onMutation();
    super.type = type;
    return this;
  }

  /**
   * Each read accessor shares its setter's name and differs only in taking no argument.
   */
  public int type() {
    return super.type;
  }

  @Override
  public NoticeItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public NoticeItem_ time(String time) {
    onMutation();
    super.time = time;
    return this;
  }

  public String time() {
    return super.time;
  }

  @Override
  public NoticeItem_ isRead(boolean isRead) {
    onMutation();
    super.isRead = isRead;
    return this;
  }

  /**
   * isRead() with no argument reads the flag and isRead(boolean) writes it.
   */
  public boolean isRead() {
    return super.isRead;
  }

  @Override
  public NoticeItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    super.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return super.imageInfo;
  }

  @Override
  public NoticeItem_ content(String content) {
    onMutation();
    super.content = content;
    return this;
  }

  public String content() {
    return super.content;
  }

  @Override
  public NoticeItem_ extra(PushExtrasInfo extra) {
    onMutation();
    super.extra = extra;
    return this;
  }

  public PushExtrasInfo extra() {
    return super.extra;
  }

  @Override
  public NoticeItem_ listener(OnModelClickListener<NoticeItem_, NoticeItem.Holder> listener) {
    onMutation();
    // A null model listener clears the field instead of wrapping null, so equals and hashCode then
    // treat the listener as unset.
    if (listener == null) {
      super.listener = null;
    } else {
      // The wrapper turns the model-aware listener into the plain View.OnClickListener type that
      // the base field holds.
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NoticeItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stores the plain listener as given, null included. This form and the model form overwrite
    // each other's value.
    super.listener = listener;
    return this;
  }

  /**
   * Returns whatever is stored, which after the model form is the wrapper rather than the listener
   * that was passed in.
   */
  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NoticeItem.Holder object, final int position) {
    // Runs before binding and throws if the model changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NoticeItem.Holder object, final int position) {
    // The bound callback runs after the bind. The check after it fails if the bind or the callback
    // changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NoticeItem_ onBind(OnModelBoundListener<NoticeItem_, NoticeItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NoticeItem.Holder object) {
    // The base unbind runs first and the unbound callback runs after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NoticeItem_ onUnbind(OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NoticeItem.Holder object) {
    // The callback runs before the base handler, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NoticeItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NoticeItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NoticeItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public NoticeItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoticeItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoticeItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoticeItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoticeItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoticeItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NoticeItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NoticeItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoticeItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NoticeItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used to build the holder.
    return new NoticeItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout whenever layout() has not set another resource.
    return R.layout.item_notice;
  }

  @Override
  public NoticeItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clears each data field and the click listener to its Java default (0, null or false), so a
    // reused model does not show the previous notice.
    this.type = 0;
    this.title = null;
    this.time = null;
    this.isRead = false;
    this.imageInfo = null;
    this.content = null;
    this.extra = null;
    this.listener = null;
    // The base reset runs last, after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoticeItem_)) {
      return false;
    }
    // Base equality runs first, and only then are the notice fields compared.
    if (!super.equals(o)) {
      return false;
    }
    NoticeItem_ that = (NoticeItem_) o;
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
    // Data fields compare by value. imageInfo and extra use their own equals, which decides
    // whether a rebuilt row counts as changed.
    if (type != that.type) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((time != null ? !time.equals(that.time) : that.time != null)) {
      return false;
    }
    if (isRead != that.isRead) {
      return false;
    }
    if ((imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null)) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    if ((extra != null ? !extra.equals(that.extra) : that.extra != null)) {
      return false;
    }
    // The click listener counts only by presence, so a new lambda on each build does not make the
    // model differ.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // type adds its int value unchanged, while isRead and each set callback or listener add 1 and
    // each null reference adds 0. For example, type 3 with all callbacks unset turns base hash h
    // into 31^5 * h + 3, and every later field multiplies that by 31 again, with int overflow
    // wrapping.
    result = 31 * result + type;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (isRead ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (extra != null ? extra.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every data field and the listener, then appends the base text. imageInfo and extra
    // print through their own toString.
    return "NoticeItem_{"
        + "type=" + type
        + ", title=" + title
        + ", time=" + time
        + ", isRead=" + isRead
        + ", imageInfo=" + imageInfo
        + ", content=" + content
        + ", extra=" + extra
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
