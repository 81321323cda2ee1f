/*
 * Extends MoneyRewardRankingPicItem with chained setters for the row's display fields and click
 * listener, plus optional bind, unbind and visibility callbacks, so a controller can configure one
 * ranking picture row and add it. Each setter calls onMutation before writing, which lets Epoxy
 * flag a change made after the model was added. addTo records the model's state through
 * addWithDebugValidation. handlePreBind and handlePostBind then compare the current hashCode
 * against that record, so equals and hashCode must cover every field a bind reads. reset returns
 * every field to its default so an instance can be reused.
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
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

public class MoneyRewardRankingPicItem_ extends MoneyRewardRankingPicItem
    implements GeneratedModel<MoneyRewardRankingPicItem.Holder>,
    MoneyRewardRankingPicItemBuilder {
  /**
   * Optional callback run after each bind. It is set through onBind and cleared by reset. Equality
   * and hashing only see whether it is set, as with the other three callbacks below.
   */
  private OnModelBoundListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The super call registers the model with the controller first. addWithDebugValidation then
   * records its state, so the later bind checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MoneyRewardRankingPicItem.Holder object, final int position) {
    // When the controller's debug validation is on, this throws if any field counted by hashCode
    // changed after addTo. For example, calling title(...) on a model that was already added would
    // trigger it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MoneyRewardRankingPicItem.Holder holder, final int position) {
    // The bound listener runs after the base bind has filled the holder. The check that follows
    // also catches changes the listener itself makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MoneyRewardRankingPicItem_ onBind(
      OnModelBoundListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> listener) {
    // onMutation comes before the write, so a change to an already added model is reported before
    // it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MoneyRewardRankingPicItem.Holder holder) {
    // The parent class finishes its own unbind work before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MoneyRewardRankingPicItem_ onUnbind(
      OnModelUnboundListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MoneyRewardRankingPicItem.Holder holder) {
    // Unlike unbind, the listener here runs before the parent class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MoneyRewardRankingPicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoneyRewardRankingPicItem.Holder holder) {
    // The percentages and pixel sizes pass through unchanged: listener first, then the parent
    // class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MoneyRewardRankingPicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every field setter follows this pattern: flag the mutation, assign, and return this for
   * chaining. No value is checked, so null strings and objects are stored as given.
   */
  @Override
  public MoneyRewardRankingPicItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public MoneyRewardRankingPicItem_ isLikeAnim(boolean isLikeAnim) {
    onMutation();
    this.isLikeAnim = isLikeAnim;
    return this;
  }

  public boolean isLikeAnim() {
    return this.isLikeAnim;
  }

  @Override
  public MoneyRewardRankingPicItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public MoneyRewardRankingPicItem_ isBottomLike(boolean isBottomLike) {
    onMutation();
    this.isBottomLike = isBottomLike;
    return this;
  }

  public boolean isBottomLike() {
    return this.isBottomLike;
  }

  @Override
  public MoneyRewardRankingPicItem_ nickName(String nickName) {
    onMutation();
    this.nickName = nickName;
    return this;
  }

  public String nickName() {
    return this.nickName;
  }

  @Override
  public MoneyRewardRankingPicItem_ isOwner(boolean isOwner) {
    onMutation();
    this.isOwner = isOwner;
    return this;
  }

  public boolean isOwner() {
    return this.isOwner;
  }

  @Override
  public MoneyRewardRankingPicItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public MoneyRewardRankingPicItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public MoneyRewardRankingPicItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public MoneyRewardRankingPicItem_ idtype(int idtype) {
    onMutation();
    this.idtype = idtype;
    return this;
  }

  public int idtype() {
    return this.idtype;
  }

  @Override
  public MoneyRewardRankingPicItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return this.index;
  }

  @Override
  public MoneyRewardRankingPicItem_ rankReward(String rankReward) {
    onMutation();
    this.rankReward = rankReward;
    return this;
  }

  public String rankReward() {
    return this.rankReward;
  }

  @Override
  public MoneyRewardRankingPicItem_ emv(String emv) {
    onMutation();
    this.emv = emv;
    return this;
  }

  public String emv() {
    return this.emv;
  }

  @Override
  public MoneyRewardRankingPicItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public MoneyRewardRankingPicItem_ isPrize(String isPrize) {
    onMutation();
    this.isPrize = isPrize;
    return this;
  }

  public String isPrize() {
    return this.isPrize;
  }

  @Override
  public MoneyRewardRankingPicItem_ rankStatus(int rankStatus) {
    onMutation();
    this.rankStatus = rankStatus;
    return this;
  }

  public int rankStatus() {
    return this.rankStatus;
  }

  @Override
  public MoneyRewardRankingPicItem_ userHonor(UserAuthShowTagsInfo userHonor) {
    onMutation();
    this.userHonor = userHonor;
    return this;
  }

  public UserAuthShowTagsInfo userHonor() {
    return this.userHonor;
  }

  @Override
  public MoneyRewardRankingPicItem_ info(XhsWeektopDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public XhsWeektopDetailInfo info() {
    return this.info;
  }

  /**
   * Wraps a model-aware click listener in WrappedEpoxyModelClickListener so it can sit in the
   * plain View.OnClickListener field. Passing null clears the field instead of wrapping null.
   */
  @Override
  public MoneyRewardRankingPicItem_ listener(
      OnModelClickListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MoneyRewardRankingPicItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  /**
   * The id, layout and span-size overloads below only delegate to the parent class. They narrow
   * the return type so a chain can go on to this class's own setters.
   */
  @Override
  public MoneyRewardRankingPicItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoneyRewardRankingPicItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MoneyRewardRankingPicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoneyRewardRankingPicItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MoneyRewardRankingPicItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MoneyRewardRankingPicItem_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public MoneyRewardRankingPicItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public MoneyRewardRankingPicItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * show, show(boolean) and hide set visibility in the parent class; show(false) has the same
   * effect as hide.
   */
  @Override
  public MoneyRewardRankingPicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MoneyRewardRankingPicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoneyRewardRankingPicItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new view gets a fresh, empty Holder. Epoxy later hands it the inflated view so it can
   * look up its children.
   */
  @Override
  protected MoneyRewardRankingPicItem.Holder createNewHolder(ViewParent parent) {
    return new MoneyRewardRankingPicItem.Holder();
  }

  /**
   * This layout is used unless layout(int) was called with another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_goods_assess_top_pic;
  }

  /**
   * Clears the lifecycle callbacks, every data field and the click listener before super.reset, so
   * a reused instance carries nothing from an earlier row. Booleans return to false and ints to 0,
   * matching a fresh instance.
   */
  @Override
  public MoneyRewardRankingPicItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageInfo = null;
    isLikeAnim = false;
    isLike = false;
    isBottomLike = false;
    nickName = null;
    isOwner = false;
    avatar = null;
    title = null;
    desc = null;
    idtype = 0;
    index = 0;
    rankReward = null;
    emv = null;
    likeNum = null;
    isPrize = null;
    rankStatus = 0;
    userHonor = null;
    info = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type checks come first. super.equals then compares the base model state, such
    // as id and layout, before the fields of this class are checked.
    if (o == this) {
      return true;
    }
    if (!(o instanceof MoneyRewardRankingPicItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MoneyRewardRankingPicItem_ that = (MoneyRewardRankingPicItem_) o;
    // Callbacks are compared only by whether they are set, not by instance. Replacing one non-null
    // callback with another therefore leaves two models equal and does not by itself count as a
    // change.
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
    // Objects and strings use a null-safe equals: two nulls match, while one null against a value
    // does not.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (isLikeAnim != that.isLikeAnim) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (isBottomLike != that.isBottomLike) {
      return false;
    }
    if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null) {
      return false;
    }
    if (isOwner != that.isOwner) {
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
    if (rankReward != null ? !rankReward.equals(that.rankReward) : that.rankReward != null) {
      return false;
    }
    if (emv != null ? !emv.equals(that.emv) : that.emv != null) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (isPrize != null ? !isPrize.equals(that.isPrize) : that.isPrize != null) {
      return false;
    }
    if (rankStatus != that.rankStatus) {
      return false;
    }
    if (userHonor != null ? !userHonor.equals(that.userHonor) : that.userHonor != null) {
      return false;
    }
    // info and listener are likewise compared only by nullness. Two models holding different
    // non-null XhsWeektopDetailInfo objects still compare equal when all other fields match.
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
    // Folds each field in with the 31 multiplier, in the same order as equals. Booleans and the
    // nullness-only fields count as 1 or 0. For example, two models that differ only in isLike
    // differ by 31 multiplied once for each of the 16 later terms, wrapped to int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (isLikeAnim ? 1 : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (isBottomLike ? 1 : 0);
    result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
    result = 31 * result + (isOwner ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + idtype;
    result = 31 * result + index;
    result = 31 * result + (rankReward != null ? rankReward.hashCode() : 0);
    result = 31 * result + (emv != null ? emv.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isPrize != null ? isPrize.hashCode() : 0);
    result = 31 * result + rankStatus;
    result = 31 * result + (userHonor != null ? userHonor.hashCode() : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener but not the four lifecycle callbacks, then
    // appends the parent's text.
    return "MoneyRewardRankingPicItem_{"
        + "imageInfo=" + imageInfo
        + ", isLikeAnim=" + isLikeAnim
        + ", isLike=" + isLike
        + ", isBottomLike=" + isBottomLike
        + ", nickName=" + nickName
        + ", isOwner=" + isOwner
        + ", avatar=" + avatar
        + ", title=" + title
        + ", desc=" + desc
        + ", idtype=" + idtype
        + ", index=" + index
        + ", rankReward=" + rankReward
        + ", emv=" + emv
        + ", likeNum=" + likeNum
        + ", isPrize=" + isPrize
        + ", rankStatus=" + rankStatus
        + ", userHonor=" + userHonor
        + ", info=" + info
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
