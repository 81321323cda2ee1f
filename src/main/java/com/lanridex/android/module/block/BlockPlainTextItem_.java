/*
 * Epoxy model for one plain-text note row in a list: it stores the row's display values and
 * listeners, exposes them through chainable setters and plain getters, and joins in Epoxy's bind,
 * unbind and visibility callbacks. Every setter calls onMutation() before writing, so values are
 * meant to be set before addTo() hands the model to a controller, and Epoxy checks at bind time
 * that the hash has not changed since the add. equals() and hashCode() decide whether Epoxy's diff
 * sees the row as changed and rebinds it. reset() returns every field to its default so the same
 * instance can be filled again.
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
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * 纯文字的笔记的view
 */
public class BlockPlainTextItem_ extends BlockPlainTextItem
    implements GeneratedModel<BlockPlainTextItem.Holder>, BlockPlainTextItemBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; equals() and hashCode() only look
   * at whether it is null.
   */
  private OnModelBoundListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after the parent's unbind() has handled the holder.
   */
  private OnModelUnboundListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback told of visibility state changes before the parent's own handling.
   */
  private OnModelVisibilityStateChangedListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback given the visible percentages and pixel sizes before the parent's own
   * handling.
   */
  private OnModelVisibilityChangedListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record this model's hash at add time, which validateStateHasNotChangedSinceAdded
    // later compares against; super.addTo runs first so the model is registered before that record
    // is taken.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BlockPlainTextItem.Holder object,
      final int position) {
    // Before binding, compares the current hash with the one recorded in addTo; a setter called
    // after the add surfaces here as an error naming the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockPlainTextItem.Holder object, int position) {
    // The bound listener sees the holder only after the parent's bind work is done.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a listener or bind code that changes model fields is
    // caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockPlainTextItem_ onBind(
      OnModelBoundListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> listener) {
    // Counts as a mutation because whether this listener is set is part of equals() and
    // hashCode().
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockPlainTextItem.Holder object) {
    // The parent's unbind runs before the listener is told, the reverse of the order used for the
    // visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockPlainTextItem_ onUnbind(
      OnModelUnboundListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockPlainTextItem.Holder object) {
    // Here the listener runs first and the parent's handling second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockPlainTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlockPlainTextItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockPlainTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property setter follows the same pattern: onMutation() first, so Epoxy can report a
   * change made after addTo, then the write, then return this for chaining, e.g. new
   * BlockPlainTextItem_().id(7L).title("a").nick("b").
   */
  @Override
  public BlockPlainTextItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Getters return the stored field as is; they skip onMutation() because reading changes nothing.
   */
  public String title() {
    return this.title;
  }

  @Override
  public BlockPlainTextItem_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return this.content;
  }

  @Override
  public BlockPlainTextItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public BlockPlainTextItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public BlockPlainTextItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public BlockPlainTextItem_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return this.publishTime;
  }

  @Override
  public BlockPlainTextItem_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return this.commentNum;
  }

  /**
   * Plain int with no range check here; reset() puts it back to 0.
   */
  @Override
  public BlockPlainTextItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public BlockPlainTextItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public BlockPlainTextItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public BlockPlainTextItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  /**
   * The list is kept by reference; changing its elements after addTo changes hashCode() without
   * passing through onMutation(), and the bind-time check then reports it.
   */
  @Override
  public BlockPlainTextItem_ comment(List<ArticleDetailInfo.RecComment> comment) {
    onMutation();
    this.comment = comment;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> comment() {
    return this.comment;
  }

  @Override
  public BlockPlainTextItem_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return this.isLogin;
  }

  @Override
  public BlockPlainTextItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return this.jieQuInfo;
  }

  @Override
  public BlockPlainTextItem_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return this.brandInfo;
  }

  @Override
  public BlockPlainTextItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return this.uid;
  }

  @Override
  public BlockPlainTextItem_ moodPic(String moodPic) {
    onMutation();
    this.moodPic = moodPic;
    return this;
  }

  public String moodPic() {
    return this.moodPic;
  }

  @Override
  public BlockPlainTextItem_ hasImage(boolean hasImage) {
    onMutation();
    this.hasImage = hasImage;
    return this;
  }

  public boolean hasImage() {
    return this.hasImage;
  }

  @Override
  public BlockPlainTextItem_ canScrollComment(boolean canScrollComment) {
    onMutation();
    this.canScrollComment = canScrollComment;
    return this;
  }

  public boolean canScrollComment() {
    return this.canScrollComment;
  }

  /**
   * Kept by reference like comment, with the same effect if the list's contents change after
   * addTo.
   */
  @Override
  public BlockPlainTextItem_ eGoods(List<TreasureInfo> eGoods) {
    onMutation();
    this.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return this.eGoods;
  }

  /**
   * Plain int; reset() puts it back to 0.
   */
  @Override
  public BlockPlainTextItem_ blockFrom(int blockFrom) {
    onMutation();
    this.blockFrom = blockFrom;
    return this;
  }

  public int blockFrom() {
    return this.blockFrom;
  }

  @Override
  public BlockPlainTextItem_ audioInfo(AudioInfo audioInfo) {
    onMutation();
    this.audioInfo = audioInfo;
    return this;
  }

  public AudioInfo audioInfo() {
    return this.audioInfo;
  }

  @Override
  public BlockPlainTextItem_ toRevert(boolean toRevert) {
    onMutation();
    this.toRevert = toRevert;
    return this;
  }

  public boolean toRevert() {
    return this.toRevert;
  }

  /**
   * Wraps the model-aware listener in WrappedEpoxyModelClickListener so it fits the same
   * View.OnClickListener field as the overload below; null clears the field instead of wrapping.
   */
  @Override
  public BlockPlainTextItem_ clickListener(
      OnModelClickListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null)  {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores a plain listener unwrapped; the getter returns whichever form was set last.
   */
  @Override
  public BlockPlainTextItem_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public BlockPlainTextItem_ info(BlockListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public BlockListInfo info() {
    return this.info;
  }

  /**
   * The id overloads and the layout, span and show/hide methods below only delegate to EpoxyModel
   * and narrow the return type so chaining keeps this class.
   */
  @Override
  public BlockPlainTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The parent folds the several numbers into one long id.
   */
  @Override
  public BlockPlainTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockPlainTextItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockPlainTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockPlainTextItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockPlainTextItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BlockPlainTextItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockPlainTextItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlockPlainTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockPlainTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockPlainTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockPlainTextItem.Holder createNewHolder(ViewParent parent) {
    // Each new holder starts empty; Epoxy then calls its bindView with the inflated view before
    // the model binds.
    return new BlockPlainTextItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not set another resource.
    return R.layout.block_plain_text_item_layout;
  }

  @Override
  public BlockPlainTextItem_ reset() {
    // Clears the listeners and every property to Java defaults (null, 0, false) before the
    // parent's reset, so a reused instance keeps nothing from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    this.moodPic = null;
    this.hasImage = false;
    this.canScrollComment = false;
    this.eGoods = null;
    this.blockFrom = 0;
    this.audioInfo = null;
    this.toRevert = false;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal only if the parent's state and every field here agree; Epoxy's diff
    // rebinds a row whose new model at the same id is not equal to the old one.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BlockPlainTextItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockPlainTextItem_ that = (BlockPlainTextItem_) o;
    // Listeners compare only by presence: swapping one non-null listener for another leaves the
    // models equal, so that alone does not cause a rebind.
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
    // Nullable fields use a null-safe check: both null counts as equal, exactly one null as
    // different.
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
    // Primitive fields compare by value.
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
    if (moodPic != null ? !moodPic.equals(that.moodPic) : that.moodPic != null) {
      return false;
    }
    if (hasImage != that.hasImage) {
      return false;
    }
    if (canScrollComment != that.canScrollComment) {
      return false;
    }
    if (eGoods != null ? !eGoods.equals(that.eGoods) : that.eGoods != null) {
      return false;
    }
    if (blockFrom != that.blockFrom) {
      return false;
    }
    if (audioInfo != null ? !audioInfo.equals(that.audioInfo) : that.audioInfo != null) {
      return false;
    }
    if (toRevert != that.toRevert) {
      return false;
    }
    // clickListener and info also compare only by presence, so a new BlockListInfo with different
    // content does not by itself make the models differ.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals() so equal models hash alike: each field folds in as result = 31 * result +
    // part, e.g. a parent hash of 5 with only the bound listener set gives 31 * 5 + 1 = 156, then
    // 31 * 156 + 0 = 4836; int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null object fields add 0, so a null title and an empty-hash title feed the same value into
    // the sum.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    // int fields add their raw value and booleans add 1 or 0.
    result = 31 * result + idType;
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (isLogin ? 1 : 0);
    result = 31 * result + (jieQuInfo != null ? jieQuInfo.hashCode() : 0);
    result = 31 * result + (brandInfo != null ? brandInfo.hashCode() : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (moodPic != null ? moodPic.hashCode() : 0);
    result = 31 * result + (hasImage ? 1 : 0);
    result = 31 * result + (canScrollComment ? 1 : 0);
    result = 31 * result + (eGoods != null ? eGoods.hashCode() : 0);
    result = 31 * result + blockFrom;
    result = 31 * result + (audioInfo != null ? audioInfo.hashCode() : 0);
    result = 31 * result + (toRevert ? 1 : 0);
    // Presence-only, matching equals(), so replacing the listener or info object leaves the hash
    // unchanged.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every property but not the four lifecycle listeners, then appends the parent's own
    // string.
    return "BlockPlainTextItem_{"
        + "title=" + title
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
        + ", moodPic=" + moodPic
        + ", hasImage=" + hasImage
        + ", canScrollComment=" + canScrollComment
        + ", eGoods=" + eGoods
        + ", blockFrom=" + blockFrom
        + ", audioInfo=" + audioInfo
        + ", toRevert=" + toRevert
        + ", clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
