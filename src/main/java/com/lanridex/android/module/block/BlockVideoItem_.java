/*
 * An Epoxy model that describes one video block row for a RecyclerView list, configured by a
 * controller through chained setters and then added with addTo. Each setter calls onMutation
 * before writing a field inherited from BlockVideoItem, so a change made after the model was added
 * can be flagged. Binding runs handlePreBind, then the base bind, then handlePostBind, and both
 * hooks check that the model's state still matches what it was when added. Unbind, visibility and
 * visibility-state events are forwarded to optional listeners kept in four private fields. equals
 * and hashCode drive Epoxy's diffing: data fields are compared by value, while listeners and info
 * count only by whether they are set.
 */
package com.lanridex.android.module.block;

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
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

/**
 * Implementing GeneratedModel is what makes Epoxy call handlePreBind and handlePostBind around
 * each bind. Every BlockVideoItemBuilder setter narrows its return type to this class so calls can
 * be chained.
 */
public class BlockVideoItem_ extends BlockVideoItem implements GeneratedModel<BlockVideoItem.Holder>, BlockVideoItemBuilder {
  /**
   * Each of these four listener fields stays null until its setter is called. equals and hashCode
   * look only at whether it is set, so swapping one non-null listener for another does not count
   * as a model change.
   */
  private OnModelBoundListener<BlockVideoItem_, BlockVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlockVideoItem_, BlockVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlockVideoItem_, BlockVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlockVideoItem_, BlockVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model with the controller. addWithDebugValidation then records
    // the state that the later validateStateHasNotChangedSinceAdded calls compare against, which
    // is why it must run after the model is fully configured.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, BlockVideoItem.Holder object,
      final int position) {
    // This first check runs before any view is touched, so a setter called after addTo is reported
    // together with the adapter position that was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(BlockVideoItem.Holder object, int position) {
    // The bound listener runs only after the base bind has filled the holder, so it sees the final
    // view state for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check, after the listener has run, catches properties changed inside the bind
    // itself or inside the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockVideoItem_ onBind(
      OnModelBoundListener<BlockVideoItem_, BlockVideoItem.Holder> listener) {
    // onMutation must come before the write because listener presence feeds hashCode. Setting a
    // listener on a model that has already been added would change its hash and fail the bind-time
    // check.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockVideoItem.Holder object) {
    // Base unbind cleanup runs first, and only then is the unbound listener told, so it sees the
    // holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockVideoItem_ onUnbind(
      OnModelUnboundListener<BlockVideoItem_, BlockVideoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockVideoItem.Holder object) {
    // Here the listener is called before the base handling, which is the opposite order from
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockVideoItem_, BlockVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlockVideoItem.Holder object) {
    // As with the state callback, the listener gets the raw percentages and pixel sizes before the
    // base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockVideoItem_, BlockVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockVideoItem_ imageInfo(ImageInfo imageInfo) {
    // Every setter below follows this pattern: onMutation first, then the argument is stored by
    // reference as given, with no copy or null check. The matching getter returns that same
    // reference.
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public BlockVideoItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public BlockVideoItem_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return this.content;
  }

  @Override
  public BlockVideoItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public BlockVideoItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public BlockVideoItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public BlockVideoItem_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return this.publishTime;
  }

  @Override
  public BlockVideoItem_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return this.commentNum;
  }

  @Override
  public BlockVideoItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public BlockVideoItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public BlockVideoItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public BlockVideoItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  @Override
  public BlockVideoItem_ comment(List<ArticleDetailInfo.RecComment> comment) {
    // The list is kept by reference and compared element by element with List.equals. Adding to or
    // removing from it after the model is added changes hashCode and can trip the bind-time check.
    onMutation();
    this.comment = comment;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> comment() {
    return this.comment;
  }

  @Override
  public BlockVideoItem_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return this.isLogin;
  }

  @Override
  public BlockVideoItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return this.jieQuInfo;
  }

  @Override
  public BlockVideoItem_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return this.brandInfo;
  }

  @Override
  public BlockVideoItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return this.uid;
  }

  @Override
  public BlockVideoItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return this.videoInfo;
  }

  @Override
  public BlockVideoItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return this.isMute;
  }

  @Override
  public BlockVideoItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return this.isPlaying;
  }

  @Override
  public BlockVideoItem_ canScrollComment(boolean canScrollComment) {
    onMutation();
    this.canScrollComment = canScrollComment;
    return this;
  }

  public boolean canScrollComment() {
    return this.canScrollComment;
  }

  @Override
  public BlockVideoItem_ eGoods(List<TreasureInfo> eGoods) {
    // Like comment, eGoods is held by reference, so changing the list's contents after adding
    // affects equality and validation.
    onMutation();
    this.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return this.eGoods;
  }

  @Override
  public BlockVideoItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return this.index;
  }

  @Override
  public BlockVideoItem_ blockFrom(int blockFrom) {
    onMutation();
    this.blockFrom = blockFrom;
    return this;
  }

  public int blockFrom() {
    return this.blockFrom;
  }

  @Override
  public BlockVideoItem_ info(BlockListInfo info) {
    // info is the one data field that equals and hashCode compare only for null. Replacing one
    // non-null info with a different one does not make Epoxy see a change or rebind the row.
    onMutation();
    this.info = info;
    return this;
  }

  public BlockListInfo info() {
    return this.info;
  }

  @Override
  public BlockVideoItem_ clickListener(
      OnModelClickListener<BlockVideoItem_, BlockVideoItem.Holder> clickListener) {
    onMutation();
    // Passing null clears the click handler. Otherwise the model-aware listener is wrapped so it
    // can be stored as a View.OnClickListener in the same field as the other overload uses, and
    // the later call wins.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockVideoItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This overload stores a plain View listener and replaces any wrapped model listener set
    // before.
    this.clickListener = clickListener;
    return this;
  }

  /**
   * After the model-aware overload was used, this returns the wrapper and not the listener that
   * was passed in.
   */
  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public BlockVideoItem_ onMuteChangedListener(
      VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener) {
    onMutation();
    this.onMuteChangedListener = onMuteChangedListener;
    return this;
  }

  public VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener() {
    return this.onMuteChangedListener;
  }

  @Override
  public BlockVideoItem_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to the base class and return
    // this type so that chaining keeps working.
    super.id(id);
    return this;
  }

  @Override
  public BlockVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockVideoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockVideoItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public BlockVideoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlockVideoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockVideoItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BlockVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockVideoItem.Holder createNewHolder(ViewParent parent) {
    // Epoxy asks for one holder per created view. The parent is not used here.
    return new BlockVideoItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // item_block_video is used unless layout(int) set a different resource.
    return R.layout.item_block_video;
  }

  @Override
  public BlockVideoItem_ reset() {
    // Listeners and every field are set back to their Java defaults before the base reset, so a
    // reused model keeps nothing from earlier setter calls.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.title = null;
    this.content = null;
    this.avatar = null;
    this.nick = null;
    this.likeNum = null;
    this.publishTime = null;
    this.commentNum = null;
    this.idType = 0;
    this.isLike = false;
    this.isFollow = false;
    this.followMe = false;
    this.comment = null;
    this.isLogin = false;
    this.jieQuInfo = null;
    this.brandInfo = null;
    this.uid = null;
    this.videoInfo = null;
    this.isMute = false;
    this.isPlaying = false;
    this.canScrollComment = false;
    this.eGoods = null;
    this.index = 0;
    this.blockFrom = 0;
    this.info = null;
    this.clickListener = null;
    this.onMuteChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality is checked in stages: same instance, then same class, then base-class state, then
    // each field in declaration order, returning at the first difference.
    if (o == this) return true;
    if (!(o instanceof BlockVideoItem_)) return false;
    if (!super.equals(o)) return false;
    BlockVideoItem_ that = (BlockVideoItem_) o;
    // Matching equals, listeners are compared only by presence, so equals never depends on
    // listener identity.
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
    // Reference fields use a null-safe pattern: two nulls are equal, a null and a non-null differ,
    // and otherwise the field's own equals decides.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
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
    if (idType != that.idType) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    if (followMe != that.followMe) {
      return false;
    }
    if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
      return false;
    }
    if (isLogin != that.isLogin) {
      return false;
    }
    if (jieQuInfo != null ? !jieQuInfo.equals(that.jieQuInfo) : that.jieQuInfo != null) {
      return false;
    }
    if (brandInfo != null ? !brandInfo.equals(that.brandInfo) : that.brandInfo != null) {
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
    if (canScrollComment != that.canScrollComment) {
      return false;
    }
    if (eGoods != null ? !eGoods.equals(that.eGoods) : that.eGoods != null) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (blockFrom != that.blockFrom) {
      return false;
    }
    // These last three checks use presence only, mirroring the 1-or-0 terms in hashCode so the two
    // methods stay consistent.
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
    // The hash is built by repeated 31 * result + term, where overflow just wraps. Booleans and
    // presence-only fields add 1 or 0. For example, with result h before isLike, a true isLike
    // gives 31*h+1 and a false one gives 31*h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (isLogin ? 1 : 0);
    result = 31 * result + (jieQuInfo != null ? jieQuInfo.hashCode() : 0);
    result = 31 * result + (brandInfo != null ? brandInfo.hashCode() : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (videoInfo != null ? videoInfo.hashCode() : 0);
    result = 31 * result + (isMute ? 1 : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    result = 31 * result + (canScrollComment ? 1 : 0);
    result = 31 * result + (eGoods != null ? eGoods.hashCode() : 0);
    result = 31 * result + index;
    result = 31 * result + blockFrom;
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (onMuteChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text covers every data field and the click and mute listeners, but not the four bound,
    // unbound and visibility listeners. The base model's text follows directly after the closing
    // brace.
    return "BlockVideoItem_{"
        + "imageInfo=" + imageInfo
        + ", title=" + title
        + ", content=" + content
        + ", avatar=" + avatar
        + ", nick=" + nick
        + ", likeNum=" + likeNum
        + ", publishTime=" + publishTime
        + ", commentNum=" + commentNum
        + ", idType=" + idType
        + ", isLike=" + isLike
        + ", isFollow=" + isFollow
        + ", followMe=" + followMe
        + ", comment=" + comment
        + ", isLogin=" + isLogin
        + ", jieQuInfo=" + jieQuInfo
        + ", brandInfo=" + brandInfo
        + ", uid=" + uid
        + ", videoInfo=" + videoInfo
        + ", isMute=" + isMute
        + ", isPlaying=" + isPlaying
        + ", canScrollComment=" + canScrollComment
        + ", eGoods=" + eGoods
        + ", index=" + index
        + ", blockFrom=" + blockFrom
        + ", info=" + info
        + ", clickListener=" + clickListener
        + ", onMuteChangedListener=" + onMuteChangedListener
        + "}"
        + super.toString();
  }
}
