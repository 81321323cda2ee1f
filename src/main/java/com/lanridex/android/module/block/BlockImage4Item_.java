/*
 * Holds the data for one list row drawn with the blockitem_furl_image_4 layout and hands it to the
 * Epoxy RecyclerView library for binding and diffing. A controller fills the model through chained
 * setters, then adds it with addTo. The library then calls handlePreBind, the superclass bind and
 * handlePostBind around each bind, and unbind when the row is released. Between add and bind, each
 * setter's onMutation call lets the library detect late changes. equals and hashCode compare the
 * data fields by value, but the listeners and info only by whether they are set, and the library's
 * diff relies on that.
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
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Model for one blockitem_furl_image_4 row. Every data setter calls onMutation() before writing, so
 * the library can catch a change made after the model was added to a controller. Each setter
 * returns this for chaining.
 */
public class BlockImage4Item_ extends BlockImage4Item
    implements GeneratedModel<BlockImage4Item.Holder>, BlockImage4ItemBuilder {
  /**
   * Each optional callback field is null until its setter runs, and reset clears it again. equals
   * and hashCode look only at whether it is set, never at which listener it holds.
   */
  private OnModelBoundListener<BlockImage4Item_, BlockImage4Item.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlockImage4Item_, BlockImage4Item.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlockImage4Item_, BlockImage4Item.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlockImage4Item_, BlockImage4Item.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BlockImage4Item_() {
    super();
  }

  /**
   * super.addTo runs first, so the model is registered with the controller before
   * addWithDebugValidation records its state for the later validateStateHasNotChangedSinceAdded
   * checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the superclass binds the holder, so a setter called after addTo but before binding
   * is reported with the first message and the row's position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockImage4Item.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after the superclass bind. The bound listener receives this model, the holder and the
   * adapter position.
   */
  @Override
  public void handlePostBind(final BlockImage4Item.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the listener call, so a setter called inside the listener, or inside
    // the bind itself, is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockImage4Item_ onBind(
      OnModelBoundListener<BlockImage4Item_, BlockImage4Item.Holder> listener) {
    // Setting a listener counts as a mutation like any data field, because its presence takes part
    // in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockImage4Item.Holder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // base class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockImage4Item_ onUnbind(
      OnModelUnboundListener<BlockImage4Item_, BlockImage4Item.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener here is notified before the superclass handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockImage4Item.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockImage4Item_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockImage4Item_, BlockImage4Item.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets the same four visibility measures, in the same order, before the superclass
   * sees them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlockImage4Item.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockImage4Item_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockImage4Item_, BlockImage4Item.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The list is stored as given, not copied. equals later compares it with List.equals, so its
   * contents take part in diffing.
   */
  @Override
  public BlockImage4Item_ banner(List<ImageInfo> banner) {
    onMutation();
    this.banner = banner;
    return this;
  }

  public List<ImageInfo> banner() {
    return this.banner;
  }

  @Override
  public BlockImage4Item_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  /**
   * content is a CharSequence, so equality depends on the concrete type passed. A String and a
   * styled text with the same characters need not compare equal.
   */
  @Override
  public BlockImage4Item_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return this.content;
  }

  @Override
  public BlockImage4Item_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public BlockImage4Item_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public BlockImage4Item_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public BlockImage4Item_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return this.publishTime;
  }

  @Override
  public BlockImage4Item_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return this.commentNum;
  }

  /**
   * idType is a plain int. reset sets it to 0, and hashCode adds it directly.
   */
  @Override
  public BlockImage4Item_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public BlockImage4Item_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public BlockImage4Item_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public BlockImage4Item_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  /**
   * Stored by reference like banner, and compared by value in equals.
   */
  @Override
  public BlockImage4Item_ comment(List<ArticleDetailInfo.RecComment> comment) {
    onMutation();
    this.comment = comment;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> comment() {
    return this.comment;
  }

  @Override
  public BlockImage4Item_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return this.isLogin;
  }

  @Override
  public BlockImage4Item_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return this.jieQuInfo;
  }

  /**
   * brandInfo and jieQuInfo are compared with their own equals methods, so two distinct objects
   * with equal content count as unchanged.
   */
  @Override
  public BlockImage4Item_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return this.brandInfo;
  }

  @Override
  public BlockImage4Item_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return this.uid;
  }

  @Override
  public BlockImage4Item_ canScrollComment(boolean canScrollComment) {
    onMutation();
    this.canScrollComment = canScrollComment;
    return this;
  }

  public boolean canScrollComment() {
    return this.canScrollComment;
  }

  @Override
  public BlockImage4Item_ eGoods(List<TreasureInfo> eGoods) {
    onMutation();
    this.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return this.eGoods;
  }

  /**
   * The typed listener is wrapped in WrappedEpoxyModelClickListener so it fits the same
   * View.OnClickListener field as the other overload. A null argument clears the field instead of
   * wrapping null. Because both overloads write one field, the last call wins.
   */
  @Override
  public BlockImage4Item_ clickListener(OnModelClickListener<BlockImage4Item_, BlockImage4Item.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockImage4Item_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * After the typed overload, this returns the wrapper, not the listener that was passed in.
   */
  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public BlockImage4Item_ tagClickListener(TagLayout.TagItemClickIndexListener tagClickListener) {
    onMutation();
    this.tagClickListener = tagClickListener;
    return this;
  }

  public TagLayout.TagItemClickIndexListener tagClickListener() {
    return this.tagClickListener;
  }

  /**
   * Only whether info is null affects equals and hashCode. Replacing one non-null info with
   * another, or changing its contents, leaves the model equal to before.
   */
  @Override
  public BlockImage4Item_ info(BlockListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public BlockListInfo info() {
    return this.info;
  }

  /**
   * Each id overload delegates to the superclass and only narrows the return type, so chained
   * calls keep access to this class's setters.
   */
  @Override
  public BlockImage4Item_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlockImage4Item_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockImage4Item_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockImage4Item_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockImage4Item_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public BlockImage4Item_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * A layout set here takes the place of the one from getDefaultLayout.
   */
  @Override
  public BlockImage4Item_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockImage4Item_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlockImage4Item_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockImage4Item_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockImage4Item_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call builds a fresh, empty holder; the parent view is not used.
   */
  @Override
  protected BlockImage4Item.Holder createNewHolder(ViewParent parent) {
    return new BlockImage4Item.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.blockitem_furl_image_4;
  }

  /**
   * Every field returns to its Java default: objects to null, booleans to false and idType to 0.
   * The superclass reset runs last. Unlike the setters, nothing here calls onMutation.
   */
  @Override
  public BlockImage4Item_ reset() {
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

  /**
   * The identity check and type check come first. Then the superclass comparison, and only then
   * the fields of this class, in declaration order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BlockImage4Item_)) return false;
    if (!super.equals(o)) return false;
    BlockImage4Item_ that = (BlockImage4Item_) o;
    // A listener field counts only by null-ness. For example, two models that each have some bound
    // listener are equal even if the listeners differ.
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
    // Null-safe test: two nulls are equal, and one null against a value is unequal. Otherwise the
    // left value's equals decides.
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
    // Primitive fields are compared with != directly.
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
    // clickListener, tagClickListener and info follow the null-only rule, so swapping one non-null
    // click listener for another does not make the model differ.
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

  /**
   * The same fields appear in the same order as in equals, and the null-only fields add just 1 or
   * 0, so equal models always hash the same. Multiplying by 31 may overflow int and wrap around,
   * which only scrambles the value further.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: two models differing only in whether this listener is set get step values that
    // differ by 1 here. Later steps multiply that difference by powers of 31.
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
    // idType is added as is. An idType of 3 adds 3, while a boolean adds 1 for true and 0 for
    // false.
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
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (tagClickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the data fields and the click listeners but not the four bind and visibility listeners,
   * then appends the superclass text. CharSequence and list values print through their own
   * toString.
   */
  @Override
  public String toString() {
    return "BlockImage4Item_{"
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
}
