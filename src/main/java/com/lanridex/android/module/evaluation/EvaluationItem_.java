/*
 * Epoxy list model for one evaluation entry: its chained setters write the display data into
 * fields inherited from EvaluationItem, and it keeps four optional lifecycle listeners of its own
 * that fire around bind, unbind and visibility changes. Every setter calls onMutation first, so
 * the model has to be fully configured before addTo hands it to a controller, where
 * addWithDebugValidation records its state for the pre- and post-bind checks. equals and hashCode
 * cover every data field but only whether each listener is set, so rebuilt models with fresh
 * lambdas still compare as unchanged. reset returns all of it to defaults for reuse.
 */
package com.lanridex.android.module.evaluation;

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
import com.lanridex.android.data.response.EvaContentInfo;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class EvaluationItem_ extends EvaluationItem implements GeneratedModel<EvaluationItem.Holder>, EvaluationItemBuilder {
  /**
   * Fired by handlePostBind after the base bind, with this model, the holder and the adapter
   * position; null means no callback.
   */
  private OnModelBoundListener<EvaluationItem_, EvaluationItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind after the base class has finished its own unbind.
   */
  private OnModelUnboundListener<EvaluationItem_, EvaluationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state change before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<EvaluationItem_, EvaluationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible height and width, as percentages and in pixels, before the base class handles
   * them.
   */
  private OnModelVisibilityChangedListener<EvaluationItem_, EvaluationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * The base registration runs first; only then does debug validation record the model's state,
   * against which later setter calls and changes during bind are checked.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This and the other id, layout, show, hide and spanSizeOverride overrides only narrow the
   * return type so a chain keeps EvaluationItem_; the work happens in the base model.
   */
  @Override
  public EvaluationItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * onMutation runs before the write so that a model already added to a controller is reported
   * before any field changes; every setter below follows the same order.
   */
  @Override
  public EvaluationItem_ eid(String eid) {
    onMutation();
    super.eid = eid;
    return this;
  }

  /**
   * Getters return the inherited field as stored, with no copy.
   */
  public String eid() {
    return super.eid;
  }

  @Override
  public EvaluationItem_ uid(String uid) {
    onMutation();
    super.uid = uid;
    return this;
  }

  public String uid() {
    return super.uid;
  }

  @Override
  public EvaluationItem_ avatar(String avatar) {
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return super.avatar;
  }

  /**
   * idType returns to 0 on reset and is compared by value in equals.
   */
  @Override
  public EvaluationItem_ idType(int idType) {
    onMutation();
    super.idType = idType;
    return this;
  }

  public int idType() {
    return super.idType;
  }

  @Override
  public EvaluationItem_ nick(String nick) {
    onMutation();
    super.nick = nick;
    return this;
  }

  public String nick() {
    return super.nick;
  }

  @Override
  public EvaluationItem_ time(String time) {
    onMutation();
    super.time = time;
    return this;
  }

  public String time() {
    return super.time;
  }

  @Override
  public EvaluationItem_ contentDesc(String contentDesc) {
    onMutation();
    super.contentDesc = contentDesc;
    return this;
  }

  public String contentDesc() {
    return super.contentDesc;
  }

  /**
   * The list is stored by reference, not copied, so changing it after the call also changes what
   * equals and hashCode see.
   */
  @Override
  public EvaluationItem_ content(List<EvaContentInfo> content) {
    onMutation();
    super.content = content;
    return this;
  }

  public List<EvaContentInfo> content() {
    return super.content;
  }

  @Override
  public EvaluationItem_ likeNum(String likeNum) {
    onMutation();
    super.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return super.likeNum;
  }

  /**
   * Wraps the typed listener in a WrappedEpoxyModelClickListener, which is a View.OnClickListener,
   * so it fits the same field as the plain overload; null clears it. Both overloads write that
   * field, so whichever is called last wins.
   */
  @Override
  public EvaluationItem_ clickListener(OnModelClickListener<EvaluationItem_, EvaluationItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stored as given, without wrapping, so the getter returns this same instance.
   */
  @Override
  public EvaluationItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  /**
   * After the typed overload this returns the wrapper, not the listener that was passed in.
   */
  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public EvaluationItem_ isLike(boolean isLike) {
    onMutation();
    super.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return super.isLike;
  }

  @Override
  public EvaluationItem_ isOwn(boolean isOwn) {
    onMutation();
    super.isOwn = isOwn;
    return this;
  }

  public boolean isOwn() {
    return super.isOwn;
  }

  @Override
  public EvaluationItem_ imageList(List<ImageInfo> imageList) {
    onMutation();
    super.imageList = imageList;
    return this;
  }

  public List<ImageInfo> imageList() {
    return super.imageList;
  }

  @Override
  public EvaluationItem_ userTagList(List<EvaluationTagInfo> userTagList) {
    onMutation();
    super.userTagList = userTagList;
    return this;
  }

  public List<EvaluationTagInfo> userTagList() {
    return super.userTagList;
  }

  @Override
  public EvaluationItem_ info(EvaluationInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public EvaluationInfo info() {
    return super.info;
  }

  /**
   * Runs before the base bind; with debug validation on, any change to hashed state since addTo is
   * reported with this message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EvaluationItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after the base bind and the check runs after the listener, so a
   * listener that changes the model during bind is reported too.
   */
  @Override
  public void handlePostBind(final EvaluationItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener counts as a mutation because whether it is set takes part in equals and
   * hashCode.
   */
  @Override
  public EvaluationItem_ onBind(OnModelBoundListener<EvaluationItem_, EvaluationItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Order is base first, then listener, the reverse of the visibility callbacks below, which
   * notify the listener before the base class.
   */
  @Override
  public void unbind(EvaluationItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EvaluationItem_ onUnbind(OnModelUnboundListener<EvaluationItem_, EvaluationItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EvaluationItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EvaluationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EvaluationItem_, EvaluationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the raw measurements unchanged, listener first and base class second.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EvaluationItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EvaluationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EvaluationItem_, EvaluationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EvaluationItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public EvaluationItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EvaluationItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EvaluationItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EvaluationItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EvaluationItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EvaluationItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EvaluationItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EvaluationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EvaluationItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh, empty holder for each created view; Epoxy fills its views when it binds the
   * holder to the inflated layout.
   */
  @Override
  protected EvaluationItem.Holder createNewHolder(ViewParent parent) {
    return new EvaluationItem.Holder();
  }

  /**
   * Layout inflated when layout(int) was never called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_evaluation;
  }

  /**
   * Clears the listeners and every attribute to null, 0 or false before super.reset restores the
   * base model's own state, so a reused instance keeps nothing from its previous configuration.
   */
  @Override
  public EvaluationItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.eid = null;
    this.uid = null;
    this.avatar = null;
    this.idType = 0;
    this.nick = null;
    this.time = null;
    this.contentDesc = null;
    this.content = null;
    this.likeNum = null;
    this.clickListener = null;
    this.isLike = false;
    this.isOwn = false;
    this.imageList = null;
    this.userTagList = null;
    this.info = null;
    super.reset();
    return this;
  }

  /**
   * Fields are checked in the order hashCode mixes them; listeners, clickListener included, only
   * count as set or unset, while the lists and info rely on their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EvaluationItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EvaluationItem_ that = (EvaluationItem_) o;
    // For example, two models with different bound lambdas pass this check, but one with a
    // listener and one without do not.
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
    if ((eid != null ? !eid.equals(that.eid) : that.eid != null)) {
      return false;
    }
    if ((uid != null ? !uid.equals(that.uid) : that.uid != null)) {
      return false;
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if ((nick != null ? !nick.equals(that.nick) : that.nick != null)) {
      return false;
    }
    if ((time != null ? !time.equals(that.time) : that.time != null)) {
      return false;
    }
    if ((contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null)) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    if ((likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null)) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (isOwn != that.isOwn) {
      return false;
    }
    if ((imageList != null ? !imageList.equals(that.imageList) : that.imageList != null)) {
      return false;
    }
    if ((userTagList != null ? !userTagList.equals(that.userTagList) : that.userTagList != null)) {
      return false;
    }
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's hash, wrapping on int overflow; a set
    // listener adds 1. With super.hashCode() equal to 7 and only the bound listener set, the first
    // two steps give 31*7+1 = 218 and then 31*218+0 = 6758.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (eid != null ? eid.hashCode() : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (contentDesc != null ? contentDesc.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (isOwn ? 1 : 0);
    result = 31 * result + (imageList != null ? imageList.hashCode() : 0);
    result = 31 * result + (userTagList != null ? userTagList.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    return result;
  }

  /**
   * Prints every data field but none of the four lifecycle listeners; the base model's own text is
   * appended after the closing brace.
   */
  @Override
  public String toString() {
    return "EvaluationItem_{"
        + "eid=" + eid
        + ", uid=" + uid
        + ", avatar=" + avatar
        + ", idType=" + idType
        + ", nick=" + nick
        + ", time=" + time
        + ", contentDesc=" + contentDesc
        + ", content=" + content
        + ", likeNum=" + likeNum
        + ", clickListener=" + clickListener
        + ", isLike=" + isLike
        + ", isOwn=" + isOwn
        + ", imageList=" + imageList
        + ", userTagList=" + userTagList
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
