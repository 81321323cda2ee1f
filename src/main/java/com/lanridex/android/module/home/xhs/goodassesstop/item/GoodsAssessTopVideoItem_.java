/*
 * Builds one Epoxy list model for a video card on top of GoodsAssessTopVideoItem, adding chainable
 * setters and getters for its display fields, the layout and holder it uses, and optional bind,
 * unbind and visibility listeners. Every data setter calls onMutation before writing, so Epoxy can
 * reject changes made after the model is added to a controller. addTo records the model for debug
 * validation, and handlePreBind and handlePostBind then confirm it has not changed. equals and
 * hashCode feed Epoxy's diffing: data fields are compared by value, while info and all listeners
 * are compared only by whether they are set.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item;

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
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

public class GoodsAssessTopVideoItem_ extends GoodsAssessTopVideoItem
    implements GeneratedModel<GoodsAssessTopVideoItem.Holder>, GoodsAssessTopVideoItemBuilder {
  /**
   * Optional callback run after each bind in handlePostBind. It is set through onBind, cleared by
   * reset, and counted in equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The controller adds the model first, and the debug validation state is then recorded against
    // that add. handlePreBind and handlePostBind rely on this recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, GoodsAssessTopVideoItem.Holder object,
      final int position) {
    // Before binding, this fails with the given message if any field has changed since addTo. Such
    // a change means a setter was called on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GoodsAssessTopVideoItem.Holder object, int position) {
    // The user listener runs before the second check. A listener that edits this model during
    // binding therefore trips the "changed during the bind call" check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GoodsAssessTopVideoItem_ onBind(
      OnModelBoundListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> listener) {
    // onMutation comes before the assignment, so an illegal change to a model already added is
    // reported before the field is touched. The same order is kept in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GoodsAssessTopVideoItem.Holder object) {
    // The parent unbind runs first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GoodsAssessTopVideoItem_ onUnbind(
      OnModelUnboundListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GoodsAssessTopVideoItem.Holder object) {
    // The listener is told before the parent handler runs. This is the reverse of unbind, where
    // the parent goes first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GoodsAssessTopVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GoodsAssessTopVideoItem.Holder object) {
    // The same order applies here: the listener is called first, then the parent with the same
    // percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GoodsAssessTopVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public GoodsAssessTopVideoItem_ isLikeAnim(boolean isLikeAnim) {
    onMutation();
    this.isLikeAnim = isLikeAnim;
    return this;
  }

  public boolean isLikeAnim() {
    return isLikeAnim;
  }

  @Override
  public GoodsAssessTopVideoItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public GoodsAssessTopVideoItem_ nickName(String s) {
    onMutation();
    this.nickName = s;
    return this;
  }

  public String nickName() {
    return nickName;
  }

  @Override
  public GoodsAssessTopVideoItem_ avatar(String s) {
    onMutation();
    this.avatar = s;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public GoodsAssessTopVideoItem_ title(String s) {
    onMutation();
    this.title = s;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public GoodsAssessTopVideoItem_ desc(String s) {
    onMutation();
    this.desc = s;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public GoodsAssessTopVideoItem_ idtype(int idtype) {
    onMutation();
    this.idtype = idtype;
    return this;
  }

  public int idtype() {
    return idtype;
  }

  @Override
  public GoodsAssessTopVideoItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public GoodsAssessTopVideoItem_ userHonor(UserAuthShowTagsInfo userHonor) {
    onMutation();
    this.userHonor = userHonor;
    return this;
  }

  public UserAuthShowTagsInfo userHonor() {
    return userHonor;
  }

  @Override
  public GoodsAssessTopVideoItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public GoodsAssessTopVideoItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return videoInfo;
  }

  @Override
  public GoodsAssessTopVideoItem_ info(XhsWeektopDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public XhsWeektopDetailInfo info() {
    return info;
  }

  @Override
  public GoodsAssessTopVideoItem_ listener(
      OnModelClickListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> listener) {
    onMutation();
    // A model-aware click listener is wrapped in WrappedEpoxyModelClickListener, so both overloads
    // store into the single View.OnClickListener field. Passing null clears the field rather than
    // wrapping null.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ listener(View.OnClickListener listener) {
    onMutation();
    // This overload stores the plain listener as given. Because the field is compared only by
    // null-ness, replacing one listener with another does not make the model unequal.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public GoodsAssessTopVideoItem_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this model's own type, so chained calls
    // keep access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ id(long key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ layout(int layoutRes) {
    // This overrides getDefaultLayout for this model. Without a call here,
    // R.layout.item_goods_assess_top_video is used.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoodsAssessTopVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GoodsAssessTopVideoItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns an empty Holder. Its views are filled in later by the base holder logic
    // when Epoxy inflates the layout.
    return new GoodsAssessTopVideoItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_goods_assess_top_video;
  }

  @Override
  public GoodsAssessTopVideoItem_ reset() {
    // All four listeners and every data field go back to their Java defaults before the parent
    // resets its own state. This leaves the model as it was when first created, ready to be set up
    // again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.isLikeAnim = false;
    this.isLike = false;
    this.nickName = null;
    this.avatar = null;
    this.title = null;
    this.desc = null;
    this.idtype = 0;
    this.index = 0;
    this.userHonor = null;
    this.isPlaying = false;
    this.videoInfo = null;
    this.info = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GoodsAssessTopVideoItem_)) {
      return false;
    }
    // Parent equality, such as id and layout, is checked first, so two models with different ids
    // never compare equal whatever their fields hold.
    if (!super.equals(o)) return false;
    GoodsAssessTopVideoItem_ that = (GoodsAssessTopVideoItem_) o;
    // The lifecycle listeners count only as present or absent. New lambda instances created on
    // each build therefore do not force a rebind.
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
    // Data objects are compared with their own equals, and two nulls count as equal. A change in
    // imageInfo, videoInfo or userHonor content makes the models unequal, so the item is rebound.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (isLikeAnim != that.isLikeAnim) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (idtype != that.idtype) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (userHonor != null ? !userHonor.equals(that.userHonor) : that.userHonor != null) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    if (videoInfo != null ? !videoInfo.equals(that.videoInfo) : that.videoInfo != null) {
      return false;
    }
    // info is tracked only by presence, like the listeners. Swapping one non-null
    // XhsWeektopDetailInfo for another with different content leaves the models equal, so no
    // rebind follows from that change alone.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals field by field so that equal models always hash the same. For example, a
    // set bound listener adds 1 after the multiply, giving 31*h+1 instead of 31*h. The int
    // arithmetic wraps silently on overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (imageInfo != null ? imageInfo.hashCode() : 0);
    _result = 31 * _result + (isLikeAnim ? 1 : 0);
    _result = 31 * _result + (isLike ? 1 : 0);
    _result = 31 * _result + (nickName != null ? nickName.hashCode() : 0);
    _result = 31 * _result + (avatar != null ? avatar.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (desc != null ? desc.hashCode() : 0);
    _result = 31 * _result + idtype;
    _result = 31 * _result + index;
    _result = 31 * _result + (userHonor != null ? userHonor.hashCode() : 0);
    _result = 31 * _result + (isPlaying ? 1 : 0);
    _result = 31 * _result + (videoInfo != null ? videoInfo.hashCode() : 0);
    _result = 31 * _result + (info != null ? 1 : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists only the data fields and the click listener, leaving out the four lifecycle listeners.
    // The parent's description is appended after the closing brace.
    return "GoodsAssessTopVideoItem_{" +
        "imageInfo=" + imageInfo +
        ", isLikeAnim=" + isLikeAnim +
        ", isLike=" + isLike +
        ", nickName=" + nickName +
        ", avatar=" + avatar +
        ", title=" + title +
        ", desc=" + desc +
        ", idtype=" + idtype +
        ", index=" + index +
        ", userHonor=" + userHonor +
        ", isPlaying=" + isPlaying +
        ", videoInfo=" + videoInfo +
        ", info=" + info +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
