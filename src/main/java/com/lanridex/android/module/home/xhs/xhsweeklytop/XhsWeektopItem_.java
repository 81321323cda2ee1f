/*
 * Turns XhsWeektopItem into a concrete Epoxy model with chainable setters for each display field,
 * the click listener, and four optional lifecycle listeners. Each data and listener setter calls
 * onMutation before writing. That lets Epoxy reject changes to a model that has already been added
 * to a controller, and handlePreBind and handlePostBind repeat the check around binding. equals
 * and hashCode compare data fields by value but listeners only by whether they are set, and
 * Epoxy's diffing uses them to decide whether a row must be rebound. reset puts every field back
 * to its default so the instance can be reused.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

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
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

public class XhsWeektopItem_ extends XhsWeektopItem implements GeneratedModel<XhsWeektopItem.Holder>, XhsWeektopItemBuilder {
  /**
   * Optional lifecycle callbacks, all null by default. Each is called from its matching lifecycle
   * method only when set, and each counts in equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<XhsWeektopItem_, XhsWeektopItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<XhsWeektopItem_, XhsWeektopItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<XhsWeektopItem_, XhsWeektopItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<XhsWeektopItem_, XhsWeektopItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so Epoxy can record the model's state at add time, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, XhsWeektopItem.Holder object,
      final int position) {
    // Catches a setter called after the model was added but before this bind; position is passed
    // through for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final XhsWeektopItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that changes the model
      // during bind is caught rather than silently drawing stale data.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XhsWeektopItem_ onBind(
      OnModelBoundListener<XhsWeektopItem_, XhsWeektopItem.Holder> listener) {
    // onMutation comes before the assignment so that setting a listener on a model already added
    // to a controller is rejected by Epoxy instead of taking effect unseen.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XhsWeektopItem.Holder object) {
    // The base unbind runs first and the unbound listener second, so the listener is told only
    // after the superclass has finished with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XhsWeektopItem_ onUnbind(
      OnModelUnboundListener<XhsWeektopItem_, XhsWeektopItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, XhsWeektopItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user's visibility-state listener runs before the superclass handler; the same order is
      // used for onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XhsWeektopItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XhsWeektopItem_, XhsWeektopItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XhsWeektopItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Forwards the raw percentages and pixel sizes unchanged to the base model after the listener
    // has seen them.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XhsWeektopItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XhsWeektopItem_, XhsWeektopItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XhsWeektopItem_ index(int index) {
    onMutation();
    // index takes part in equals and hashCode, so moving a row from index 2 to 3 makes the model
    // differ and forces a rebind.
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public XhsWeektopItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public XhsWeektopItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public XhsWeektopItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public XhsWeektopItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public XhsWeektopItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return likeNum;
  }

  @Override
  public XhsWeektopItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public XhsWeektopItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public XhsWeektopItem_ info(XhsWeektopDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public XhsWeektopDetailInfo info() {
    return info;
  }

  @Override
  public XhsWeektopItem_ listener(
      OnModelClickListener<XhsWeektopItem_, XhsWeektopItem.Holder> listener) {
    onMutation();
    // A model-aware click listener is wrapped into a plain View.OnClickListener, so both overloads
    // share the single listener field. Passing null clears it rather than wrapping null.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public XhsWeektopItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stores the plain listener as given. Whichever listener overload is called last wins.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public XhsWeektopItem_ id(long id) {
    // The id, layout, span and show overloads only delegate to the base model and narrow the
    // return type, so a chain such as id(5).title("x") keeps the XhsWeektopItem_ type.
    super.id(id);
    return this;
  }

  @Override
  public XhsWeektopItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XhsWeektopItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XhsWeektopItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XhsWeektopItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public XhsWeektopItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XhsWeektopItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XhsWeektopItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public XhsWeektopItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XhsWeektopItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XhsWeektopItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XhsWeektopItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder with no views attached; Epoxy fills it when it binds the row's view.
    return new XhsWeektopItem.Holder();
  }

  @Override
  public XhsWeektopItem_ reset() {
    // Clears the four lifecycle listeners and every data field to its Java default (0, null,
    // false), then lets the base model reset its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    index = 0;
    title = null;
    desc = null;
    avatar = null;
    nick = null;
    likeNum = null;
    isLike = false;
    imageInfo = null;
    info = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof XhsWeektopItem_)) return false;
    // The base comparison covers the model's own state before any field of this class is checked.
    if (!super.equals(o)) return false;

    XhsWeektopItem_ that = (XhsWeektopItem_) o;
    // Listeners are compared only by presence, so rebuilding a model with a new but equivalent
    // lambda does not make it unequal and does not trigger a rebind.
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
    if (index != that.index) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    // imageInfo and info rely on their own equals; two distinct objects with the same content
    // match only if those classes compare by value.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals field by field. Each listener adds 1 or 0, so two models that differ
    // only in listener instance hash the same, keeping hashCode consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + index;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener but not the lifecycle listeners; the base
    // model's text follows the closing brace.
    return "XhsWeektopItem_{"
        + "index=" + index
        + ", title=" + title
        + ", desc=" + desc
        + ", avatar=" + avatar
        + ", nick=" + nick
        + ", likeNum=" + likeNum
        + ", isLike=" + isLike
        + ", imageInfo=" + imageInfo
        + ", info=" + info
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() has not been called on the model.
    return R.layout.item_xhs_weektop;
  }
}
