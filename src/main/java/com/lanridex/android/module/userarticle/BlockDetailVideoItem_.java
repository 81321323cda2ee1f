/*
 * Epoxy list model for one video block in an article detail list. It holds the block's display
 * data and flags in fields inherited from BlockDetailVideoItem, sets them through chainable
 * setters, and reads them back through plain getters. Its equals and hashCode cover those fields
 * so Epoxy can diff successive builds and validate that a model was not changed after being added.
 * It creates the Holder, supplies the default item_block_detail_video layout, and passes bind,
 * unbind and visibility events to optional listeners. Properties must be set before addTo; once
 * the model is added, each setter and listener registration goes through onMutation first.
 */
package com.lanridex.android.module.userarticle;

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
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

/**
 * Adds listener slots and value semantics on top of BlockDetailVideoItem; the Holder type
 * parameter ties each listener and callback to that item's view holder.
 */
public class BlockDetailVideoItem_ extends BlockDetailVideoItem
    implements GeneratedModel<BlockDetailVideoItem.Holder>, BlockDetailVideoItemBuilder {
  /**
   * These four optional callbacks live only here, not in the parent item; equals and hashCode
   * count only whether each is set, and reset clears all of them.
   */
  private OnModelBoundListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent addTo runs first, then addWithDebugValidation adds this model to the controller
    // and enables Epoxy's checks for changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockDetailVideoItem.Holder object,
      final int position) {
    // Runs before binding; if debug validation is on and the state hash no longer matches the one
    // taken when the model was added, Epoxy throws with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BlockDetailVideoItem.Holder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes this model
    // during its callback is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockDetailVideoItem_ onBind(
      OnModelBoundListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> listener) {
    // Registering a listener counts as a change, so onMutation runs before the field is replaced
    // and lets Epoxy reject the change once the model has been added with validation on.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockDetailVideoItem.Holder object) {
    // The parent unbind runs before the listener, so the listener sees the holder after the item's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockDetailVideoItem_ onUnbind(
      OnModelUnboundListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockDetailVideoItem.Holder object) {
    // Unlike unbind, the listener runs before the parent's own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockDetailVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlockDetailVideoItem.Holder object) {
    // Percentages and pixel sizes are passed through unchanged to the listener and then to the
    // parent in the same argument order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockDetailVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockDetailVideoItem_ imageInfo(ImageInfo imageInfo) {
    // Each setter follows the same order: onMutation first, then the field write, then return this
    // so calls can be chained. A null argument is stored as is.
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  /**
   * Getters return the stored field directly, with no copy and no default for null.
   */
  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public BlockDetailVideoItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public BlockDetailVideoItem_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return content;
  }

  @Override
  public BlockDetailVideoItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public BlockDetailVideoItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public BlockDetailVideoItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return likeNum;
  }

  @Override
  public BlockDetailVideoItem_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return publishTime;
  }

  @Override
  public BlockDetailVideoItem_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return commentNum;
  }

  /**
   * An int property with no range check; reset sets it back to 0.
   */
  @Override
  public BlockDetailVideoItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  @Override
  public BlockDetailVideoItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public BlockDetailVideoItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return isFollow;
  }

  @Override
  public BlockDetailVideoItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return followMe;
  }

  /**
   * The list is kept by reference; equals compares it with List.equals, so two lists with equal
   * elements in the same order make the models equal.
   */
  @Override
  public BlockDetailVideoItem_ comment(List<ArticleDetailInfo.RecComment> comment) {
    onMutation();
    this.comment = comment;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> comment() {
    return comment;
  }

  @Override
  public BlockDetailVideoItem_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return isLogin;
  }

  @Override
  public BlockDetailVideoItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return jieQuInfo;
  }

  @Override
  public BlockDetailVideoItem_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return brandInfo;
  }

  @Override
  public BlockDetailVideoItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return uid;
  }

  /**
   * The video description is compared by its own equals, so a new VideoInfo with equal content
   * does not count as a change.
   */
  @Override
  public BlockDetailVideoItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return videoInfo;
  }

  @Override
  public BlockDetailVideoItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return isMute;
  }

  @Override
  public BlockDetailVideoItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public BlockDetailVideoItem_ canScrollComment(boolean canScrollComment) {
    onMutation();
    this.canScrollComment = canScrollComment;
    return this;
  }

  public boolean canScrollComment() {
    return canScrollComment;
  }

  /**
   * Same handling as comment: stored by reference and compared element by element in equals.
   */
  @Override
  public BlockDetailVideoItem_ eGoods(List<TreasureInfo> eGoods) {
    onMutation();
    this.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return eGoods;
  }

  @Override
  public BlockDetailVideoItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public BlockDetailVideoItem_ blockFrom(int blockFrom) {
    onMutation();
    this.blockFrom = blockFrom;
    return this;
  }

  public int blockFrom() {
    return blockFrom;
  }

  /**
   * Stored here, but equals and hashCode look only at whether info is null, so replacing one
   * non-null value with another leaves the model equal.
   */
  @Override
  public BlockDetailVideoItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return info;
  }

  @Override
  public BlockDetailVideoItem_ clickListener(
      OnModelClickListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> clickListener) {
    onMutation();
    // A null model listener clears the click handler. Otherwise it is wrapped in
    // WrappedEpoxyModelClickListener so it can be stored in the single View.OnClickListener field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockDetailVideoItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Shares the field with the overload above; whichever setter runs last wins.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public BlockDetailVideoItem_ onMuteChangedListener(
      VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener) {
    onMutation();
    this.onMuteChangedListener = onMuteChangedListener;
    return this;
  }

  public VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener() {
    return onMuteChangedListener;
  }

  @Override
  public BlockDetailVideoItem_ id(long id) {
    // Each id overload passes its keys to the parent and returns this typed as
    // BlockDetailVideoItem_, so chains keep this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public BlockDetailVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockDetailVideoItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockDetailVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockDetailVideoItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BlockDetailVideoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here overrides the resource from getDefaultLayout.
   */
  @Override
  public BlockDetailVideoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockDetailVideoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Like id and show, this only forwards to the parent and narrows the return type for chaining.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BlockDetailVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockDetailVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockDetailVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockDetailVideoItem.Holder createNewHolder(ViewParent parent) {
    // A new, empty Holder for each created view; the parent item fills it from the inflated view.
    return new BlockDetailVideoItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used for this model unless layout(int) was called.
    return R.layout.item_block_detail_video;
  }

  @Override
  public BlockDetailVideoItem_ reset() {
    // Each field goes back to its Java default (null, 0 or false), so a reset model has no
    // listeners and no content.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    // The parent reset runs after this class has cleared its own fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check means a model of another class is never equal, even if it holds the
    // same data.
    if (!(o instanceof BlockDetailVideoItem_)) {
      return false;
    }
    // The parent comparison, which covers the parent's own state such as the id, must pass before
    // any field here is checked.
    if (!super.equals(o)) {
      return false;
    }
    BlockDetailVideoItem_ that = (BlockDetailVideoItem_) o;
    // Listeners count only by presence: two different non-null listeners compare as equal, while
    // set against unset makes the models differ.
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
    // Null-safe comparison: equal when both are null, otherwise decided by the field's own equals.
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
    // Primitive fields are compared directly with !=.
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
    // Presence only, as for the listeners, even though info is a data object.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    // Click and mute listeners follow the same presence-only rule, so swapping one lambda for
    // another does not force a rebind.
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
    // Builds on the parent hash and folds in each field in a fixed order with the usual 31
    // multiplier; int overflow wraps silently, and the result stays deterministic.
    int result = super.hashCode();
    // A set listener adds 1 at this step. With the parent hash h and no listeners, the value after
    // the four listener terms is h times 31 to the fourth power, because each term adds 0.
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
    // int fields are added as they are. For example, idType 2 adds 2 at this step, and 30 more
    // multiplications by 31 follow before the result is returned.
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
    // Mirrors equals: info and the last two listeners add only 1 or 0, so the hash stays
    // consistent with equality.
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (onMuteChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists data fields plus the click and mute listeners, leaves out the four bound and
    // visibility listeners, and appends the parent's toString at the end.
    return "BlockDetailVideoItem_{"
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
