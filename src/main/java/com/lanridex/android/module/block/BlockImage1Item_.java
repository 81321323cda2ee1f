/*
 * Epoxy model for one block feed entry shown with item_block_image1. The entry's data lives in
 * BlockImage1Item's fields; this class adds chained setters, optional bind, unbind and visibility
 * listeners, and value equality. Callers set the fields, add the model with addTo, and Epoxy then
 * binds it to a BlockImage1Item.Holder. Every setter calls onMutation first, and handlePreBind and
 * handlePostBind compare hashCode() with the value recorded at addTo. So hashCode and equals
 * decide what counts as a change.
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
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class BlockImage1Item_ extends BlockImage1Item implements GeneratedModel<BlockImage1Item.Holder>, BlockImage1ItemBuilder {
  /**
   * Called from handlePostBind after each bind. In equals and hashCode, this and the other three
   * listener fields count only as set or unset, so replacing one listener with another is not a
   * change.
   */
  private OnModelBoundListener<BlockImage1Item_, BlockImage1Item.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind, after BlockImage1Item's own unbind has run.
   */
  private OnModelUnboundListener<BlockImage1Item_, BlockImage1Item.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of each visibility state before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<BlockImage1Item_, BlockImage1Item.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Told of each change in visible size before the base class handles it.
   */
  private OnModelVisibilityChangedListener<BlockImage1Item_, BlockImage1Item.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The model joins the controller first. addWithDebugValidation then records hashCode() as it
    // is now, and the bind checks later compare against that value, so every hashed field must be
    // set before addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Forwards to the base class and returns this typed as BlockImage1Item_, so a chain of setters
   * can go on. The other id, layout, spanSizeOverride, show and hide overrides below work the same
   * way.
   */
  @Override
  public BlockImage1Item_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockImage1Item_ imageInfos(List<ImageInfo> imageInfos) {
    // onMutation runs before the write, so once the model is in a controller Epoxy rejects the
    // change rather than letting the field drift from the recorded hash. The list is kept as the
    // same reference, so editing it later also changes hashCode and trips the bind checks.
    onMutation();
    super.imageInfos = imageInfos;
    return this;
  }

  /**
   * Getters do not call onMutation, so reading is allowed at any time.
   */
  public List<ImageInfo> imageInfos() {
    return super.imageInfos;
  }

  /**
   * content is compared with its own equals, so a String and another CharSequence type holding the
   * same characters are not equal.
   */
  @Override
  public BlockImage1Item_ content(CharSequence content) {
    onMutation();
    super.content = content;
    return this;
  }

  public CharSequence content() {
    return super.content;
  }

  @Override
  public BlockImage1Item_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public BlockImage1Item_ avatar(String avatar) {
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return super.avatar;
  }

  @Override
  public BlockImage1Item_ nick(String nick) {
    onMutation();
    super.nick = nick;
    return this;
  }

  public String nick() {
    return super.nick;
  }

  /**
   * Counts are kept and compared as text, so "10" and "010" are different values.
   */
  @Override
  public BlockImage1Item_ likeNum(String likeNum) {
    onMutation();
    super.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return super.likeNum;
  }

  @Override
  public BlockImage1Item_ publishTime(String publishTime) {
    onMutation();
    super.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return super.publishTime;
  }

  @Override
  public BlockImage1Item_ commentNum(String commentNum) {
    onMutation();
    super.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return super.commentNum;
  }

  /**
   * isLike, like isFollow, canScrollComment and idType, is left out of equals and hashCode.
   * Setting it alone does not change what the bind checks or Epoxy's model comparison see.
   */
  @Override
  public BlockImage1Item_ isLike(boolean isLike) {
    onMutation();
    super.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return super.isLike;
  }

  @Override
  public BlockImage1Item_ isFollow(boolean isFollow) {
    onMutation();
    super.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return super.isFollow;
  }

  @Override
  public BlockImage1Item_ followMe(boolean followMe) {
    onMutation();
    super.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return super.followMe;
  }

  /**
   * isLogin and followMe are the only flags of this model that take part in equals.
   */
  @Override
  public BlockImage1Item_ isLogin(boolean isLogin) {
    onMutation();
    super.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return super.isLogin;
  }

  @Override
  public BlockImage1Item_ clickListener(OnModelClickListener<BlockImage1Item_, BlockImage1Item.Holder> clickListener) {
    onMutation();
    // A null listener clears the field. Any other listener is wrapped, so a click reaches it with
    // this model, its holder, the clicked view and the adapter position.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockImage1Item_ clickListener(View.OnClickListener clickListener) {
    // Both overloads write the same field, so the later call wins; this one stores the listener as
    // given, without wrapping.
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  /**
   * After the other overload, this returns the wrapper, not the listener that was passed in.
   */
  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public BlockImage1Item_ comment(List<ArticleDetailInfo.RecComment> comment) {
    onMutation();
    super.comment = comment;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> comment() {
    return super.comment;
  }

  @Override
  public BlockImage1Item_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    super.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return super.jieQuInfo;
  }

  @Override
  public BlockImage1Item_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    super.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return super.brandInfo;
  }

  @Override
  public BlockImage1Item_ uid(String uid) {
    onMutation();
    super.uid = uid;
    return this;
  }

  public String uid() {
    return super.uid;
  }

  @Override
  public BlockImage1Item_ canScrollComment(boolean canScrollComment) {
    onMutation();
    super.canScrollComment = canScrollComment;
    return this;
  }

  public boolean canScrollComment() {
    return super.canScrollComment;
  }

  @Override
  public BlockImage1Item_ eGoods(List<TreasureInfo> eGoods) {
    onMutation();
    super.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return super.eGoods;
  }

  /**
   * Only whether info is null enters equals and hashCode, so swapping one BlockListInfo for
   * another is not a change.
   */
  @Override
  public BlockImage1Item_ info(BlockListInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public BlockListInfo info() {
    return super.info;
  }

  @Override
  public BlockImage1Item_ idType(int idType) {
    onMutation();
    super.idType = idType;
    return this;
  }

  public int idType() {
    return super.idType;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockImage1Item.Holder object, final int position) {
    // Throws when hashCode() now differs from the value recorded in addTo, that is, when a hashed
    // field changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockImage1Item.Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes a hashed field
    // on this model makes that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockImage1Item_ onBind(OnModelBoundListener<BlockImage1Item_, BlockImage1Item.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockImage1Item.Holder object) {
    // The base unbind runs first, and the listener sees the holder only after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockImage1Item_ onUnbind(OnModelUnboundListener<BlockImage1Item_, BlockImage1Item.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BlockImage1Item.Holder object) {
    // The listener hears of the new state before the base class does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockImage1Item_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockImage1Item_, BlockImage1Item.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BlockImage1Item.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockImage1Item_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockImage1Item_, BlockImage1Item.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockImage1Item_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BlockImage1Item_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockImage1Item_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlockImage1Item_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockImage1Item_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockImage1Item_ layout(int layoutRes) {
    // A layout set here is used instead of the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockImage1Item_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlockImage1Item_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockImage1Item_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockImage1Item_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockImage1Item.Holder createNewHolder(ViewParent parent) {
    // parent is not used. The holder starts empty and gets its views when Epoxy binds it to the
    // inflated layout.
    return new BlockImage1Item.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set with layout().
    return R.layout.item_block_image1;
  }

  @Override
  public BlockImage1Item_ reset() {
    // Listeners are cleared, then every data field returns to null, false or 0, and only then does
    // the base class reset its own state. This lets the model be built again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfos = null;
    this.content = null;
    this.title = null;
    this.avatar = null;
    this.nick = null;
    this.likeNum = null;
    this.publishTime = null;
    this.commentNum = null;
    this.isLike = false;
    this.isFollow = false;
    this.followMe = false;
    this.isLogin = false;
    this.clickListener = null;
    this.comment = null;
    this.jieQuInfo = null;
    this.brandInfo = null;
    this.uid = null;
    this.canScrollComment = false;
    this.eGoods = null;
    this.info = null;
    this.idType = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run from cheapest to widest: identity, then type, then the base class's comparison,
    // then each field, returning at the first difference.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BlockImage1Item_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockImage1Item_ that = (BlockImage1Item_) o;
    // Listeners match when both are set or both are null.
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
    // Null-safe comparison: two nulls are equal, a null and a non-null differ, and otherwise the
    // field's own equals decides.
    if ((imageInfos != null ? !imageInfos.equals(that.imageInfos) : that.imageInfos != null)) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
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
    if ((publishTime != null ? !publishTime.equals(that.publishTime) : that.publishTime != null)) {
      return false;
    }
    if ((commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null)) {
      return false;
    }
    if (followMe != that.followMe) {
      return false;
    }
    if (isLogin != that.isLogin) {
      return false;
    }
    // As with the listeners, only whether a click listener is present is compared.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if ((comment != null ? !comment.equals(that.comment) : that.comment != null)) {
      return false;
    }
    if ((jieQuInfo != null ? !jieQuInfo.equals(that.jieQuInfo) : that.jieQuInfo != null)) {
      return false;
    }
    if ((brandInfo != null ? !brandInfo.equals(that.brandInfo) : that.brandInfo != null)) {
      return false;
    }
    if ((uid != null ? !uid.equals(that.uid) : that.uid != null)) {
      return false;
    }
    if ((eGoods != null ? !eGoods.equals(that.eGoods) : that.eGoods != null)) {
      return false;
    }
    if (((info == null) != (that.info == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base class hash and folds each field in as 31 * result + value, over the
    // same fields and presence checks as equals, so equal models hash alike; int overflow simply
    // wraps.
    int result = super.hashCode();
    // With result 2 from super.hashCode() and a bound listener set, this gives 31*2+1 = 63; if no
    // unbound listener is set, the next line gives 31*63+0 = 1953.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfos != null ? imageInfos.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    result = 31 * result + (followMe ? 1 : 0);
    result = 31 * result + (isLogin ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (jieQuInfo != null ? jieQuInfo.hashCode() : 0);
    result = 31 * result + (brandInfo != null ? brandInfo.hashCode() : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (eGoods != null ? eGoods.hashCode() : 0);
    // info adds 1 or 0, matching the null-only test in equals.
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every field, including those equals ignores, then appends the base class's text;
    // clickListener and info print through their own toString.
    return "BlockImage1Item_{"
        + "imageInfos=" + imageInfos
        + ", content=" + content
        + ", title=" + title
        + ", avatar=" + avatar
        + ", nick=" + nick
        + ", likeNum=" + likeNum
        + ", publishTime=" + publishTime
        + ", commentNum=" + commentNum
        + ", isLike=" + isLike
        + ", isFollow=" + isFollow
        + ", followMe=" + followMe
        + ", isLogin=" + isLogin
        + ", clickListener=" + clickListener
        + ", comment=" + comment
        + ", jieQuInfo=" + jieQuInfo
        + ", brandInfo=" + brandInfo
        + ", uid=" + uid
        + ", canScrollComment=" + canScrollComment
        + ", eGoods=" + eGoods
        + ", info=" + info
        + ", idType=" + idType
        + "}"
        + super.toString();
  }
}
