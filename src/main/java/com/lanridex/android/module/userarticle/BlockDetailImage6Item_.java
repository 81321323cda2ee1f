/*
 * Implements the builder for the article-detail image row. It stores display data in fields
 * inherited from BlockDetailImage6Item and adds optional bind, unbind and visibility listeners.
 * Every setter calls onMutation before writing, so Epoxy can refuse changes once the model is in a
 * controller. addTo records the model's state, and the pre-bind and post-bind hooks check that
 * hashCode has not moved since then. equals and hashCode decide when Epoxy's diff treats the row
 * as changed and rebinds it. reset returns every field to its default so an instance can be
 * reused.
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
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Extends the row that owns the data fields and implements both Epoxy's model hooks and the
 * builder. Each setter returns this concrete type, so chained calls keep access to the getters
 * defined here.
 */
public class BlockDetailImage6Item_ extends BlockDetailImage6Item
    implements GeneratedModel<BlockDetailImage6Item.Holder>, BlockDetailImage6ItemBuilder {
  /**
   * Optional lifecycle callbacks, null until their setters run. Each fires only from its matching
   * hook below, and reset clears all four.
   */
  private OnModelBoundListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first. addWithDebugValidation then records
    // the model's state as the baseline for the later changed-since-added checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockDetailImage6Item.Holder viewHolder,
      final int position) {
    // Compares the current hashCode with the value recorded at addTo and throws with this message
    // if they differ. This matters because the diff has already used the old values. Only state
    // that feeds hashCode is checked, so for example swapping info for another non-null object
    // passes.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockDetailImage6Item.Holder object, int position) {
    // The bound listener runs once binding has finished. The check is then repeated, so any
    // mutation made by bind code or by the listener itself is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockDetailImage6Item_ onBind(
      OnModelBoundListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelBoundListener) {
    // Every setter calls onMutation before writing. Setters therefore belong before addTo; calling
    // one afterwards is rejected by Epoxy's validation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public  void unbind(BlockDetailImage6Item.Holder object) {
    // The superclass handles the unbind first, and only then is the listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockDetailImage6Item_ onUnbind(
      OnModelUnboundListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockDetailImage6Item.Holder object) {
    // The order here is the reverse of unbind: the listener hears the new state before the
    // superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockDetailImage6Item_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetTop, int offsetBottom, BlockDetailImage6Item.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four visibility values pass through to the listener unchanged, followed by the same
      // call to the superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetTop, offsetBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetTop, offsetBottom, object);
  }

  @Override
  public BlockDetailImage6Item_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BlockDetailImage6Item_ banner(List<ImageInfo> banner) {
    // The list is stored by reference, not copied. Editing the list after addTo therefore changes
    // hashCode without going through onMutation, and the bind-time check reports it.
    onMutation();
    this.banner = banner;
    return this;
  }

  /**
   * Each getter shares its setter's name and differs only by taking no argument. It returns the
   * stored value as is, which may be null.
   */
  public List<ImageInfo> banner() {
    return this.banner;
  }

  @Override
  public BlockDetailImage6Item_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public BlockDetailImage6Item_ content(CharSequence content) {
    onMutation();
    // content is a CharSequence, so equality and hashing follow whatever implementation the caller
    // passes in.
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return this.content;
  }

  @Override
  public BlockDetailImage6Item_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public BlockDetailImage6Item_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public BlockDetailImage6Item_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public BlockDetailImage6Item_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return this.publishTime;
  }

  @Override
  public BlockDetailImage6Item_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return this.commentNum;
  }

  @Override
  public BlockDetailImage6Item_ idType(int idType) {
    onMutation();
    // Primitive fields are hashed as their raw value. An idType of 0 is indistinguishable from one
    // that was never set, because reset also writes 0.
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public BlockDetailImage6Item_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public BlockDetailImage6Item_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public BlockDetailImage6Item_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  @Override
  public BlockDetailImage6Item_ comment(List<ArticleDetailInfo.RecComment> comment) {
    onMutation();
    // Stored by reference like banner: mutating the list after the model is added shows up only as
    // a hashCode mismatch.
    this.comment = comment;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> comment() {
    return this.comment;
  }

  @Override
  public BlockDetailImage6Item_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return this.isLogin;
  }

  @Override
  public BlockDetailImage6Item_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return this.jieQuInfo;
  }

  @Override
  public BlockDetailImage6Item_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return this.brandInfo;
  }

  @Override
  public BlockDetailImage6Item_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return this.uid;
  }

  @Override
  public BlockDetailImage6Item_ canScrollComment(boolean canScrollComment) {
    onMutation();
    this.canScrollComment = canScrollComment;
    return this;
  }

  public boolean canScrollComment() {
    return this.canScrollComment;
  }

  @Override
  public BlockDetailImage6Item_ eGoods(List<TreasureInfo> eGoods) {
    onMutation();
    this.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return this.eGoods;
  }

  @Override
  public BlockDetailImage6Item_ blockFrom(int blockFrom) {
    onMutation();
    this.blockFrom = blockFrom;
    return this;
  }

  public int blockFrom() {
    return this.blockFrom;
  }

  @Override
  public BlockDetailImage6Item_ clickListener(
      OnModelClickListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> clickListener) {
    onMutation();
    // An Epoxy-style listener is wrapped into a plain View.OnClickListener so that both overloads
    // can share one field. A null argument clears the field instead of wrapping null.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockDetailImage6Item_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Replaces whatever either overload stored earlier, including a wrapped Epoxy listener.
    this.clickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public BlockDetailImage6Item_ info(ArticleDetailInfo info) {
    // Only whether info is set counts for equals and hashCode. Replacing one non-null info with
    // another therefore leaves the model equal, and neither the validation nor the diff sees the
    // change.
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return this.info;
  }

  @Override
  public BlockDetailImage6Item_ id(long id) {
    // Each id override delegates to EpoxyModel and only narrows the return type so that chains
    // continue. The id rules themselves live in EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public BlockDetailImage6Item_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockDetailImage6Item_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockDetailImage6Item_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockDetailImage6Item_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BlockDetailImage6Item_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockDetailImage6Item_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockDetailImage6Item_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlockDetailImage6Item_ show() {
    // show, show(boolean) and hide delegate to EpoxyModel. A hidden model stays in the controller
    // but is rendered as an empty view.
    super.show();
    return this;
  }

  @Override
  public BlockDetailImage6Item_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockDetailImage6Item_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockDetailImage6Item.Holder createNewHolder(ViewParent parent) {
    // Builds an empty holder for each new view. Epoxy attaches it to the inflated layout before
    // the first bind.
    return new BlockDetailImage6Item.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used only when layout(int) has not set a different one.
    return R.layout.item_block_detail_image_6;
  }

  @Override
  public BlockDetailImage6Item_ reset() {
    // Listeners are cleared first, then every data field is set to its Java default: null for
    // references, 0 for ints and false for booleans. Finally super resets id, layout and
    // visibility. Skipping any field here would carry stale data into equals on reuse.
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
    this.blockFrom = 0;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Uses instanceof rather than an exact class match. super.equals compares the base model
    // state, such as id and layout, before any field of this class is checked.
    if (!(o instanceof BlockDetailImage6Item_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockDetailImage6Item_ that = (BlockDetailImage6Item_) o;
    // Listeners are compared only by presence, not identity. Otherwise a freshly created lambda on
    // each build would always compare unequal and force a rebind. For example, a model with onBind
    // set never equals one without it.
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
    // Object fields use a null-aware equals: two nulls match, while null against non-null does
    // not.
    if (this.banner != null ? !this.banner.equals(that.banner) : that.banner != null) {
      return false;
    }
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      return false;
    }
    if (this.content != null ? !this.content.equals(that.content) : that.content != null) {
      return false;
    }
    if (this.avatar != null ? !this.avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (this.nick != null ? !this.nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (this.likeNum != null ? !this.likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (this.publishTime != null ? !this.publishTime.equals(that.publishTime) : that.publishTime != null) {
      return false;
    }
    if (this.commentNum != null ? !this.commentNum.equals(that.commentNum) : that.commentNum != null) {
      return false;
    }
    // Primitive fields are compared directly.
    if (this.idType != that.idType) {
      return false;
    }
    if (this.isLike != that.isLike) {
      return false;
    }
    if (this.isFollow != that.isFollow) {
      return false;
    }
    if (this.followMe != that.followMe) {
      return false;
    }
    if (this.comment != null ? !this.comment.equals(that.comment) : that.comment != null) {
      return false;
    }
    if (this.isLogin != that.isLogin) {
      return false;
    }
    if (this.jieQuInfo != null ? !this.jieQuInfo.equals(that.jieQuInfo) : that.jieQuInfo != null) {
      return false;
    }
    if (this.brandInfo != null ? !this.brandInfo.equals(that.brandInfo) : that.brandInfo != null) {
      return false;
    }
    if (this.uid != null ? !this.uid.equals(that.uid) : that.uid != null) {
      return false;
    }
    if (this.canScrollComment != that.canScrollComment) {
      return false;
    }
    if (this.eGoods != null ? !this.eGoods.equals(that.eGoods) : that.eGoods != null) {
      return false;
    }
    if (this.blockFrom != that.blockFrom) {
      return false;
    }
    // The click listener and info are compared only by whether they are set, matching the presence
    // flags used in hashCode.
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
    // Int fields are added as they are: an idType of 3 adds 3 after the multiply.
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
    result = 31 * result + blockFrom;
    // These two presence flags add 1 or 0, so any non-null click listener or info hashes the same.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every data field but leaves out the four lifecycle listeners, then appends the
    // superclass's description of the base model state.
    return "BlockDetailImage6Item_{" +
        "banner=" + banner +
        ", title=" + title +
        ", content=" + content +
        ", avatar=" + avatar +
        ", nick=" + nick +
        ", likeNum=" + likeNum +
        ", publishTime=" + publishTime +
        ", commentNum=" + commentNum +
        ", idType=" + idType +
        ", isLike=" + isLike +
        ", isFollow=" + isFollow +
        ", followMe=" + followMe +
        ", comment=" + comment +
        ", isLogin=" + isLogin +
        ", jieQuInfo=" + jieQuInfo +
        ", brandInfo=" + brandInfo +
        ", uid=" + uid +
        ", canScrollComment=" + canScrollComment +
        ", eGoods=" + eGoods +
        ", blockFrom=" + blockFrom +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}
