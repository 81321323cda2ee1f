/*
 * Epoxy model for one sub item of the C5Tv gather list, adding fluent setters, getters, listener
 * hooks, equality and reset to C5TvGatherSubItem. Each setter calls onMutation() before writing
 * its field, so Epoxy's debug checks can flag a change made after addTo(). On add,
 * addWithDebugValidation records the model's hashCode, and handlePreBind and handlePostBind
 * compare against that record. This is why hashCode covers every field set here. Bind, unbind and
 * visibility callbacks forward to optional listeners around the base class behaviour, and the
 * default layout is item_sub_c5tv_gather.
 */
package com.lanridex.android.module.video.c5tv;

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
import com.lanridex.android.common.view.video.VideoPlayerC5Tv;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

public class C5TvGatherSubItem_ extends C5TvGatherSubItem implements GeneratedModel<C5TvGatherSubItem.Holder>, C5TvGatherSubItemBuilder {
  /**
   * Optional callbacks set by onBind, onUnbind and the two visibility setters; null means no
   * callback. equals and hashCode look only at whether each one is set, not at which instance it
   * is.
   */
  private OnModelBoundListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so only code in this package can create the model.
   */
  C5TvGatherSubItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Once the model is added, Epoxy records its state here so later bind-time checks can detect
    // mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, C5TvGatherSubItem.Holder dataBindingHolder, final int position) {
    // Runs before the view is bound. If hashCode no longer matches the value recorded at add time,
    // Epoxy reports that the model changed between add and bind, tagged with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(C5TvGatherSubItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a listener that changes a field is
      // caught by the validation that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public C5TvGatherSubItem_ onBind(
      OnModelBoundListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> onModelBoundListener) {
    // onMutation comes before the write so Epoxy can reject changes to a model already added to a
    // controller. Every setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(C5TvGatherSubItem.Holder holder) {
    // Base unbind runs first, and only then is the unbound listener told, with the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public C5TvGatherSubItem_ onUnbind(
      OnModelUnboundListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, C5TvGatherSubItem.Holder dataBindingHolder) {
    // The listener is notified before the base class handles the new visibility state; the same
    // order holds in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public C5TvGatherSubItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, C5TvGatherSubItem.Holder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public C5TvGatherSubItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public C5TvGatherSubItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  /**
   * Each getter shares its setter's name and, taking no argument, returns the current field value.
   */
  public String avatar() {
    return avatar;
  }

  @Override
  public C5TvGatherSubItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public C5TvGatherSubItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return likeNum;
  }

  @Override
  public C5TvGatherSubItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public C5TvGatherSubItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  @Override
  public C5TvGatherSubItem_ showType(int showType) {
    onMutation();
    this.showType = showType;
    return this;
  }

  public int showType() {
    return showType;
  }

  @Override
  public C5TvGatherSubItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return uid;
  }

  @Override
  public C5TvGatherSubItem_ maskImage(ImageInfo maskImage) {
    onMutation();
    this.maskImage = maskImage;
    return this;
  }

  public ImageInfo maskImage() {
    return maskImage;
  }

  @Override
  public C5TvGatherSubItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return videoInfo;
  }

  @Override
  public C5TvGatherSubItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return isMute;
  }

  @Override
  public C5TvGatherSubItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public C5TvGatherSubItem_ playingTime(long playingTime) {
    onMutation();
    this.playingTime = playingTime;
    return this;
  }

  public long playingTime() {
    return playingTime;
  }

  @Override
  public C5TvGatherSubItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public C5TvGatherSubItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return info;
  }

  @Override
  public C5TvGatherSubItem_ clickListener(OnModelClickListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the field instead of being wrapped. A non-null one is wrapped in
    // WrappedEpoxyModelClickListener so it fits the View.OnClickListener field and still receives
    // this model and its holder when clicked.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public C5TvGatherSubItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Writes the same field as the overload above, so the last clickListener call wins.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public C5TvGatherSubItem_ onMuteChangedListener(VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener) {
    onMutation();
    this.onMuteChangedListener = onMuteChangedListener;
    return this;
  }

  public VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener() {
    return onMuteChangedListener;
  }

  @Override
  public C5TvGatherSubItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public C5TvGatherSubItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public C5TvGatherSubItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public C5TvGatherSubItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public C5TvGatherSubItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public C5TvGatherSubItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public C5TvGatherSubItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public C5TvGatherSubItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public C5TvGatherSubItem_ show() {
    super.show();
    return this;
  }

  @Override
  public C5TvGatherSubItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public C5TvGatherSubItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_sub_c5tv_gather;
  }

  @Override
  protected C5TvGatherSubItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder each time; Epoxy then binds it to the inflated item view.
    return new C5TvGatherSubItem.Holder();
  }

  @Override
  public C5TvGatherSubItem_ reset() {
    // Sets every listener and field back to null, false or zero, then lets EpoxyModel reset its
    // own state. Without this, a reused model would carry old content and callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatar = null;
    this.nick = null;
    this.likeNum = null;
    this.isLike = false;
    this.idType = 0;
    this.showType = 0;
    this.uid = null;
    this.maskImage = null;
    this.videoInfo = null;
    this.isMute = false;
    this.isPlaying = false;
    this.playingTime = 0L;
    this.index = 0;
    this.info = null;
    this.clickListener = null;
    this.onMuteChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof C5TvGatherSubItem_)) return false;
    // super.equals first compares the base EpoxyModel state, such as id and layout, before the
    // fields below are checked.
    if (!super.equals(o)) return false;
    C5TvGatherSubItem_ that = (C5TvGatherSubItem_) o;
    // Listeners are compared only by presence: two models with different non-null bound listeners
    // are still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Strings, ImageInfo and VideoInfo compare with their own equals, and two nulls count as
    // equal.
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) return false;
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) return false;
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) return false;
    if (isLike != that.isLike) return false;
    if (idType != that.idType) return false;
    if (showType != that.showType) return false;
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) return false;
    if (maskImage != null ? !maskImage.equals(that.maskImage) : that.maskImage != null) return false;
    if (videoInfo != null ? !videoInfo.equals(that.videoInfo) : that.videoInfo != null) return false;
    if (isMute != that.isMute) return false;
    if (isPlaying != that.isPlaying) return false;
    if (playingTime != that.playingTime) return false;
    if (index != that.index) return false;
    // info, clickListener and onMuteChangedListener are likewise compared only by null-ness.
    // Replacing one non-null ArticleDetailInfo with another of different content therefore leaves
    // the models equal, and Epoxy's diffing sees no change.
    if ((info == null) != (that.info == null)) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((onMuteChangedListener == null) != (that.onMuteChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field so equal models hash alike. Presence-only fields add 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + idType;
    result = 31 * result + showType;
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (maskImage != null ? maskImage.hashCode() : 0);
    result = 31 * result + (videoInfo != null ? videoInfo.hashCode() : 0);
    result = 31 * result + (isMute ? 1 : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    // Folds the 64-bit playingTime into an int by XOR of its halves. 5000 stays 5000, while
    // 4294967297 (2^32 + 1) XORs to 2^32, which truncates to 0.
    result = 31 * result + (int) (playingTime ^ (playingTime >>> 32));
    result = 31 * result + index;
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (onMuteChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four onModel listener fields are left out, and the base model's toString is appended at
    // the end.
    return "C5TvGatherSubItem_{" +
        "avatar=" + avatar +
        ", nick=" + nick +
        ", likeNum=" + likeNum +
        ", isLike=" + isLike +
        ", idType=" + idType +
        ", showType=" + showType +
        ", uid=" + uid +
        ", maskImage=" + maskImage +
        ", videoInfo=" + videoInfo +
        ", isMute=" + isMute +
        ", isPlaying=" + isPlaying +
        ", playingTime=" + playingTime +
        ", index=" + index +
        ", info=" + info +
        ", clickListener=" + clickListener +
        ", onMuteChangedListener=" + onMuteChangedListener +
        "}" + super.toString();
  }
}
