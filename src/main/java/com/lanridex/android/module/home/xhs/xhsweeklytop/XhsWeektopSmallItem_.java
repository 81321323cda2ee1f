/*
 * Holds the data for one small weekly-top card as an Epoxy list model. The chained setters write
 * the card's texts, like state, image, detail object and click listener into fields inherited from
 * XhsWeektopSmallItem, and Epoxy compares models through equals and hashCode over those fields to
 * decide whether a row must be rebound. Each setter calls onMutation before writing, so Epoxy can
 * report a change made after the model was added to a controller. Bind, unbind and visibility
 * events are passed on to optional listeners set through onBind, onUnbind and the two visibility
 * setters. reset returns every field to its default so the instance can be reused.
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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class XhsWeektopSmallItem_ extends XhsWeektopSmallItem implements GeneratedModel<XhsWeektopSmallItem.Holder>, XhsWeektopSmallItemBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind; equals and hashCode look only at
   * whether it is set.
   */
  private OnModelBoundListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback that unbind runs after the superclass unbind has finished with the holder.
   */
  private OnModelUnboundListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes; onVisibilityStateChanged runs it before the
   * superclass handler.
   */
  private OnModelVisibilityStateChangedListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-size changes; onVisibilityChanged runs it before the superclass
   * handler.
   */
  private OnModelVisibilityChangedListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, and handlePreBind and handlePostBind
    // later check against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public XhsWeektopSmallItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ title(String title) {
    // onMutation comes before the write so that a change to a model already added to a controller
    // is reported before the state differs.
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public XhsWeektopSmallItem_ desc(String desc) {
    onMutation();
    super.desc = desc;
    return this;
  }

  public String desc() {
    return super.desc;
  }

  @Override
  public XhsWeektopSmallItem_ avatar(String avatar) {
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return super.avatar;
  }

  @Override
  public XhsWeektopSmallItem_ nick(String nick) {
    onMutation();
    super.nick = nick;
    return this;
  }

  public String nick() {
    return super.nick;
  }

  @Override
  public XhsWeektopSmallItem_ likeNum(String likeNum) {
    onMutation();
    super.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return super.likeNum;
  }

  @Override
  public XhsWeektopSmallItem_ isLike(boolean isLike) {
    onMutation();
    super.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return super.isLike;
  }

  @Override
  public XhsWeektopSmallItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    super.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return super.imageInfo;
  }

  @Override
  public XhsWeektopSmallItem_ info(XhsWeektopDetailInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public XhsWeektopDetailInfo info() {
    return super.info;
  }

  @Override
  public XhsWeektopSmallItem_ listener(OnModelClickListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Any other listener is wrapped as a
    // View.OnClickListener, so the single listener field holds the same type whichever overload
    // set it.
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Both listener overloads write the same field, so this replaces a model-aware listener set
    // earlier, and the reverse is also true.
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final XhsWeektopSmallItem.Holder object, final int position) {
    // Fails if any field was set between addTo and this bind, because the model no longer matches
    // the state recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final XhsWeektopSmallItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the second check, so a field changed inside the callback is
      // also reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Catches changes made during the bind itself, including changes made by the callback above.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XhsWeektopSmallItem_ onBind(OnModelBoundListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XhsWeektopSmallItem.Holder object) {
    // The superclass unbind runs first, so the callback sees the holder after that step.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XhsWeektopSmallItem_ onUnbind(OnModelUnboundListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final XhsWeektopSmallItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The custom listener is told first, then the superclass handler runs with the same state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XhsWeektopSmallItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final XhsWeektopSmallItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as the state callback: the custom listener first, then the superclass.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XhsWeektopSmallItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XhsWeektopSmallItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XhsWeektopSmallItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used. Each call makes a new, empty holder.
    return new XhsWeektopSmallItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_xhs_weektop_small;
  }

  @Override
  public XhsWeektopSmallItem_ reset() {
    // Clears all four callbacks and every card field, with isLike set back to false, before the
    // superclass reset. A reused instance therefore carries nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.desc = null;
    this.avatar = null;
    this.nick = null;
    this.likeNum = null;
    this.isLike = false;
    this.imageInfo = null;
    this.info = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof XhsWeektopSmallItem_)) {
      return false;
    }
    // The superclass comparison covers the state kept in EpoxyModel, and the card's own fields are
    // checked after it.
    if (!super.equals(o)) {
      return false;
    }
    XhsWeektopSmallItem_ that = (XhsWeektopSmallItem_) o;
    // Listeners are compared only by presence. A new listener object made on each build leaves two
    // models equal, and only adding or removing a listener makes them differ.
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
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      return false;
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if ((nick != null ? !nick.equals(that.nick) : that.nick != null)) {
      return false;
    }
    if ((likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null)) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    // imageInfo and info are compared with their own equals, so how closely those types compare
    // decides whether a change in them triggers a rebind.
    if ((imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null)) {
      return false;
    }
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    // The click listener is compared by presence only, the same as the four callbacks.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so swapping one non-null listener
    // for another leaves the hash unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    // Example: with all other fields equal, isLike true adds 1 at this step. The three later steps
    // each multiply by 31, so the final hash is 31^3 = 29791 higher than with isLike false
    // (wrapping on int overflow).
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are printed with their own toString. The superclass text follows after the
    // closing brace.
    return "XhsWeektopSmallItem_{"
        + "title=" + title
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
}
