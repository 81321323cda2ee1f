/*
 * Configures one list item for the Epoxy RecyclerView library by extending BlockImage5Item with
 * chained setters and getters for every display field, plus four optional lifecycle listeners.
 * Each setter calls onMutation before it assigns, so a change made after the model was added to an
 * EpoxyController is detected. addTo, handlePreBind and handlePostBind record the model's state
 * and check it against later changes around each bind. unbind and the visibility callbacks forward
 * events to the stored listeners. equals and hashCode decide whether Epoxy rebinds a row; they
 * compare data fields by value but listeners and info only by whether they are set. reset returns
 * every field to its default.
 */
package com.lanridex.android.module.block;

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
 * Implements GeneratedModel so Epoxy calls handlePreBind and handlePostBind around bind, and
 * implements BlockImage5ItemBuilder so each setter returns this concrete type for chaining.
 */
public class BlockImage5Item_ extends BlockImage5Item
    implements GeneratedModel<BlockImage5Item.Holder>, BlockImage5ItemBuilder {
  /**
   * Null means no bound callback. equals and hashCode look only at whether it is set, so replacing
   * one listener with another never forces a rebind.
   */
  private OnModelBoundListener<BlockImage5Item_, BlockImage5Item.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BlockImage5Item_, BlockImage5Item.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlockImage5Item_, BlockImage5Item.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlockImage5Item_, BlockImage5Item.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller before addWithDebugValidation runs, so the debug check starts
   * from the state the model has once it is added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockImage5Item.Holder object,
      final int position) {
    // Runs before the holder is bound and checks that the model has not changed since addTo.
    // Setting a field between building and binding fails here with this message, not later with a
    // stale view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final BlockImage5Item.Holder object, int position) {
    // Fires after the base bind has filled the holder, so the listener sees the populated view.
    // The check below runs after it, so a listener that mutates the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockImage5Item_ onBind(
      OnModelBoundListener<BlockImage5Item_, BlockImage5Item.Holder> listener) {
    // onMutation comes before the field write, so a model that is already locked in a controller
    // reports the change before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final BlockImage5Item.Holder object) {
    // The superclass unbind runs first and the listener second, so the listener sees the holder
    // after the base class has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockImage5Item_ onUnbind(
      OnModelUnboundListener<BlockImage5Item_, BlockImage5Item.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final BlockImage5Item.Holder object) {
    // Here the listener runs before super, the reverse of unbind. Logic in the superclass's
    // visibility handling therefore runs after any listener side effects.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockImage5Item_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockImage5Item_, BlockImage5Item.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final BlockImage5Item.Holder object) {
    // Both percentages and both pixel sizes are passed to the listener unchanged, in the same
    // order as the parameters, before the superclass handles the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockImage5Item_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockImage5Item_, BlockImage5Item.Holder> listener) {
    // Like every setter, this takes part in the mutation check. Because equals only looks at
    // presence, going from null to a listener changes hashCode, but swapping one listener for
    // another does not.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockImage5Item_ banner(List<ImageInfo> banner) {
    onMutation();
    this.banner = banner;
    return this;
  }

  public List<ImageInfo> banner() {
    return this.banner;
  }

  @Override
  public BlockImage5Item_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public BlockImage5Item_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return this.content;
  }

  @Override
  public BlockImage5Item_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public BlockImage5Item_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public BlockImage5Item_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public BlockImage5Item_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return this.publishTime;
  }

  @Override
  public BlockImage5Item_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return this.commentNum;
  }

  @Override
  public BlockImage5Item_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public BlockImage5Item_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public BlockImage5Item_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public BlockImage5Item_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  @Override
  public BlockImage5Item_ comment(List<ArticleDetailInfo.RecComment> comment) {
    onMutation();
    this.comment = comment;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> comment() {
    return this.comment;
  }

  @Override
  public BlockImage5Item_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return this.isLogin;
  }

  @Override
  public BlockImage5Item_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return this.jieQuInfo;
  }

  @Override
  public BlockImage5Item_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return this.brandInfo;
  }

  @Override
  public BlockImage5Item_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return this.uid;
  }

  @Override
  public BlockImage5Item_ canScrollComment(boolean canScrollComment) {
    onMutation();
    this.canScrollComment = canScrollComment;
    return this;
  }

  public boolean canScrollComment() {
    return this.canScrollComment;
  }

  @Override
  public BlockImage5Item_ eGoods(List<TreasureInfo> eGoods) {
    onMutation();
    this.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return this.eGoods;
  }

  @Override
  public BlockImage5Item_ clickListener(
      OnModelClickListener<BlockImage5Item_, BlockImage5Item.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockImage5Item_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public BlockImage5Item_ tagClickListener(
      com.lanridex.android.common.view.TagLayout.TagItemClickIndexListener tagClickListener) {
    onMutation();
    this.tagClickListener = tagClickListener;
    return this;
  }

  public com.lanridex.android.common.view.TagLayout.TagItemClickIndexListener tagClickListener(
      ) {
    return this.tagClickListener;
  }

  @Override
  public BlockImage5Item_ info(BlockListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public BlockListInfo info() {
    return this.info;
  }

  @Override
  public BlockImage5Item_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlockImage5Item_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockImage5Item_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockImage5Item_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockImage5Item_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockImage5Item_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlockImage5Item_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockImage5Item_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlockImage5Item_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockImage5Item_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockImage5Item_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockImage5Item.Holder createNewHolder(ViewParent parent) {
    return new BlockImage5Item.Holder();
  }

  @Override
  public BlockImage5Item_ reset() {
    // The four listeners are cleared along with the data fields, so a reset model carries no
    // callbacks. super.reset runs last to restore the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.banner = null;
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
    this.canScrollComment = false;
    this.eGoods = null;
    this.clickListener = null;
    this.tagClickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // A model always equals itself. A model of any other type is unequal at once, and super.equals
    // then checks the inherited state.
    if (o == this) {
      return true;
    }

    if (!(o instanceof BlockImage5Item_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    BlockImage5Item_ that = (BlockImage5Item_) o;

    // Listener fields match when both are null or both are set. For example, two models with the
    // same title but different click lambdas compare equal, so Epoxy skips rebinding the row.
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
    // Each object field is compared by its own equals, with two nulls counting as equal and a
    // single null counting as different.
    if (banner != null ? !banner.equals(that.banner) : that.banner != null) {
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
    if (canScrollComment != that.canScrollComment) {
      return false;
    }
    if (eGoods != null ? !eGoods.equals(that.eGoods) : that.eGoods != null) {
      return false;
    }
    // clickListener, tagClickListener and info are compared only by presence, matching the 0 or 1
    // they add in hashCode.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((tagClickListener == null) != (that.tagClickListener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the result with the factor 31, in the same order equals checks them.
    // If super.hashCode() is h and only the bound listener is set, the first step gives 31*h+1 and
    // the next three give 31*(31*h+1) and so on.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (banner != null ? banner.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    // idType is added as its int value. Each boolean adds 1 for true and 0 for false.
    result = 31 * result + idType;
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (isLogin ? 1 : 0);
    result = 31 * result + (jieQuInfo != null ? jieQuInfo.hashCode() : 0);
    result = 31 * result + (brandInfo != null ? brandInfo.hashCode() : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (canScrollComment ? 1 : 0);
    result = 31 * result + (eGoods != null ? eGoods.hashCode() : 0);
    // These add only 1 or 0, so changing to a different non-null listener or info leaves the hash
    // unchanged, consistent with equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (tagClickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @SuppressWarnings("NumberEquality")
  @Override
  public String toString() {
    // Lists the data fields, click listeners and info, then appends the superclass string. The
    // four lifecycle listeners are left out.
    return "BlockImage5Item_{"
        + "banner=" + banner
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
        + ", canScrollComment=" + canScrollComment
        + ", eGoods=" + eGoods
        + ", clickListener=" + clickListener
        + ", tagClickListener=" + tagClickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout(int) was not called.
    return R.layout.item_block_image_5;
  }
}
