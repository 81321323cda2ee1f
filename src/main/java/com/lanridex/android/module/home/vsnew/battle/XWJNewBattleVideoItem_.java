/*
 * Epoxy model for one video entry in a battle list, layered on XWJNewBattleVideoItem, which holds
 * the fields and binds them to a Holder. A caller chains the setters to fill the model, optionally
 * sets bound, unbound, visibility and click listeners, then adds it to an EpoxyController. Every
 * setter calls onMutation before writing, and bind checks that the state seen at add time has not
 * changed since. equals and hashCode compare data fields by value but listeners and info only by
 * whether they are set, which decides when Epoxy sees an item as changed. reset returns every
 * field to its default.
 */
package com.lanridex.android.module.home.vsnew.battle;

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
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.data.response.VsDetailInfo;

public class XWJNewBattleVideoItem_ extends XWJNewBattleVideoItem
    implements GeneratedModel<XWJNewBattleVideoItem.Holder>, XWJNewBattleVideoItemBuilder {
  /**
   * Optional lifecycle callbacks; null means none is set. equals and hashCode see only whether
   * each one is null, never which listener it is.
   */
  private OnModelBoundListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller and then records its state. The order matters: the later
   * checks in handlePreBind and handlePostBind compare against what is recorded here.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Without this step, a change made to the model after adding it would not be caught at bind
    // time.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final XWJNewBattleVideoItem.Holder object, final int position) {
    // Runs before the parent binds the holder. It throws with this message if the model's state
    // differs from what addTo recorded, so setters called after adding surface here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final XWJNewBattleVideoItem.Holder object, int position) {
    // The bound listener runs after the parent bind. The check comes after the listener, so a
    // listener that changes the model also trips it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XWJNewBattleVideoItem_ onBind(
      OnModelBoundListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> listener) {
    // onMutation comes before the write, so a model that is already added is flagged before any
    // field changes. Passing null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XWJNewBattleVideoItem.Holder holder) {
    // The parent unbind runs first; the unbound listener then sees a holder that is already
    // released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public XWJNewBattleVideoItem_ onUnbind(
      OnModelUnboundListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, XWJNewBattleVideoItem.Holder holder) {
    // The user listener is called before the parent's own handling of the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public XWJNewBattleVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XWJNewBattleVideoItem.Holder holder) {
    // The percentages and pixel sizes are passed on unchanged to the listener and then to the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public XWJNewBattleVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * All data setters below follow this pattern: onMutation, then a plain field write, then return
   * this for chaining. The bare getter returns the stored value as is.
   */
  @Override
  public XWJNewBattleVideoItem_ aid(String aid) {
    onMutation();
    this.aid = aid;
    return this;
  }

  public String aid() {
    return aid;
  }

  @Override
  public XWJNewBattleVideoItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public XWJNewBattleVideoItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public XWJNewBattleVideoItem_ point(String point) {
    onMutation();
    this.point = point;
    return this;
  }

  public String point() {
    return point;
  }

  /**
   * content is a CharSequence, so equals uses that object's own equals and styled text compares by
   * its implementation.
   */
  @Override
  public XWJNewBattleVideoItem_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return content;
  }

  @Override
  public XWJNewBattleVideoItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public XWJNewBattleVideoItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public XWJNewBattleVideoItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return likeNum;
  }

  @Override
  public XWJNewBattleVideoItem_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return publishTime;
  }

  @Override
  public XWJNewBattleVideoItem_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return commentNum;
  }

  /**
   * idType, index and blockFrom are plain ints; reset sets them to 0 and hashCode adds them
   * unchanged.
   */
  @Override
  public XWJNewBattleVideoItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  @Override
  public XWJNewBattleVideoItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public XWJNewBattleVideoItem_ comment(ArticleDetailCommentInfo comment) {
    onMutation();
    this.comment = comment;
    return this;
  }

  public ArticleDetailCommentInfo comment() {
    return comment;
  }

  @Override
  public XWJNewBattleVideoItem_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return isLogin;
  }

  @Override
  public XWJNewBattleVideoItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return uid;
  }

  @Override
  public XWJNewBattleVideoItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return videoInfo;
  }

  /**
   * isMute and isPlaying are part of equality, so toggling either makes the model unequal to its
   * previous copy and Epoxy rebinds the item.
   */
  @Override
  public XWJNewBattleVideoItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return isMute;
  }

  @Override
  public XWJNewBattleVideoItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public XWJNewBattleVideoItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public XWJNewBattleVideoItem_ blockFrom(int blockFrom) {
    onMutation();
    this.blockFrom = blockFrom;
    return this;
  }

  public int blockFrom() {
    return blockFrom;
  }

  /**
   * info is stored by reference. Only its null-ness counts in equals and hashCode, so changes
   * inside it do not mark the model as changed.
   */
  @Override
  public XWJNewBattleVideoItem_ info(VsDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public VsDetailInfo info() {
    return info;
  }

  @Override
  public XWJNewBattleVideoItem_ clickListener(
      OnModelClickListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the field. Otherwise the typed listener is wrapped into a
    // View.OnClickListener so one field serves both overloads.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Shares the field with the typed overload above, so whichever is called last wins.
   */
  @Override
  public XWJNewBattleVideoItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public XWJNewBattleVideoItem_ onMuteChangedListener(
      VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener) {
    onMutation();
    this.onMuteChangedListener = onMuteChangedListener;
    return this;
  }

  /**
   * Only whether this listener is set affects equality, not which listener it is.
   */
  public VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener() {
    return onMuteChangedListener;
  }

  /**
   * Each id overload passes through to the parent and only narrows the return type, so chains keep
   * this model's setters available.
   */
  @Override
  public XWJNewBattleVideoItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public XWJNewBattleVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XWJNewBattleVideoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XWJNewBattleVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XWJNewBattleVideoItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XWJNewBattleVideoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides getDefaultLayout for this instance only.
   */
  @Override
  public XWJNewBattleVideoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The callback is handed to the parent unchanged.
   */
  @Override
  public XWJNewBattleVideoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide change visibility state held by the parent and return this for
   * chaining.
   */
  @Override
  public XWJNewBattleVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XWJNewBattleVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XWJNewBattleVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XWJNewBattleVideoItem.Holder createNewHolder(ViewParent parent) {
    return new XWJNewBattleVideoItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() was not called on the model.
    return R.layout.item_main_video_play;
  }

  /**
   * Clears the four lifecycle listeners and every data field to null, 0 or false. The parent reset
   * then clears its own state, such as id and layout.
   */
  @Override
  public XWJNewBattleVideoItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.aid = null;
    this.imageInfo = null;
    this.title = null;
    this.point = null;
    this.content = null;
    this.avatar = null;
    this.nick = null;
    this.likeNum = null;
    this.publishTime = null;
    this.commentNum = null;
    this.idType = 0;
    this.isLike = false;
    this.comment = null;
    this.isLogin = false;
    this.uid = null;
    this.videoInfo = null;
    this.isMute = false;
    this.isPlaying = false;
    this.index = 0;
    this.blockFrom = 0;
    this.info = null;
    this.clickListener = null;
    this.onMuteChangedListener = null;
    // Called after the local fields so both levels end up at their defaults.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof XWJNewBattleVideoItem_)) return false;
    // Checks the parent's state first, so models of different ids or layouts differ before any
    // field here is compared.
    if (!super.equals(o)) return false;
    XWJNewBattleVideoItem_ that = (XWJNewBattleVideoItem_) o;
    // Listeners are compared only by presence. Two models that each have a different non-null
    // bound listener still count as equal here.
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
    // Null-safe value comparison: two nulls match, while null against non-null, or unequal values,
    // return false.
    if (aid != null ? !aid.equals(that.aid) : that.aid != null) {
      return false;
    }
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (point != null ? !point.equals(that.point) : that.point != null) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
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
    if (publishTime != null ? !publishTime.equals(that.publishTime) : that.publishTime != null) {
      return false;
    }
    if (commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null) {
      return false;
    }
    // Primitive fields compare with != directly, with no null case.
    if (idType != that.idType) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
      return false;
    }
    if (isLogin != that.isLogin) {
      return false;
    }
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
      return false;
    }
    if (videoInfo != null ? !videoInfo.equals(that.videoInfo) : that.videoInfo != null) {
      return false;
    }
    if (isMute != that.isMute) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (blockFrom != that.blockFrom) {
      return false;
    }
    // From here on only presence is compared, matching the hashCode terms that add 1 or 0 for
    // these fields.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((onMuteChangedListener == null) != (that.onMuteChangedListener == null)) {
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
    result = 31 * result + (aid != null ? aid.hashCode() : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (point != null ? point.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    // The raw int is folded in: if result was 10 and idType is 2, the result is 312.
    result = 31 * result + idType;
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (isLogin ? 1 : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (videoInfo != null ? videoInfo.hashCode() : 0);
    result = 31 * result + (isMute ? 1 : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    result = 31 * result + index;
    result = 31 * result + blockFrom;
    // Any non-null info adds the same 1, so models that differ only inside info share this term.
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (onMuteChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields, the click listener and the mute listener, then appends the parent's
    // string. The four lifecycle listeners are left out.
    return "XWJNewBattleVideoItem_{"
        + "aid=" + aid
        + ", imageInfo=" + imageInfo
        + ", title=" + title
        + ", point=" + point
        + ", content=" + content
        + ", avatar=" + avatar
        + ", nick=" + nick
        + ", likeNum=" + likeNum
        + ", publishTime=" + publishTime
        + ", commentNum=" + commentNum
        + ", idType=" + idType
        + ", isLike=" + isLike
        + ", comment=" + comment
        + ", isLogin=" + isLogin
        + ", uid=" + uid
        + ", videoInfo=" + videoInfo
        + ", isMute=" + isMute
        + ", isPlaying=" + isPlaying
        + ", index=" + index
        + ", blockFrom=" + blockFrom
        + ", info=" + info
        + ", clickListener=" + clickListener
        + ", onMuteChangedListener=" + onMuteChangedListener
        + "}"
        + super.toString();
  }
}
