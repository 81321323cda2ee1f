/*
 * Epoxy model for one row of a money-reward video ranking. It extends MoneyRewardRankingVideoItem
 * and stores each display field through chainable setters declared by
 * MoneyRewardRankingVideoItemBuilder. It also passes bind, unbind and visibility callbacks on to
 * optional listeners. Every setter calls onMutation before writing, and addTo records the model's
 * state so that handlePreBind and handlePostBind can check, through
 * validateStateHasNotChangedSinceAdded, that nothing counted by hashCode changed after adding.
 * equals and hashCode drive both that check and Epoxy's diffing, which decides whether a row is
 * rebound, and reset returns every field to its default so the instance can be filled again.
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
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

/**
 * The class is both the model and its own builder, so every setter returns this and the Holder
 * type parameter fixes the view holder passed to each callback below.
 */
public class MoneyRewardRankingVideoItem_ extends MoneyRewardRankingVideoItem
    implements GeneratedModel<MoneyRewardRankingVideoItem.Holder>,
        MoneyRewardRankingVideoItemBuilder {
  /**
   * The four listener fields start null, are set by the builder method of matching name, and are
   * cleared by reset. equals and hashCode look only at whether each is null, so replacing one
   * listener with another keeps the model equal and does not force a rebind.
   */
  private OnModelBoundListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first. The validation call then records the
    // model's hashCode, which the bind checks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MoneyRewardRankingVideoItem.Holder object, final int position) {
    // Runs before the holder is filled. If any field counted by hashCode changed since addTo, the
    // check fails with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MoneyRewardRankingVideoItem.Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MoneyRewardRankingVideoItem_ onBind(
      OnModelBoundListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the write so Epoxy can reject a change to a model already added to a
    // controller. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(MoneyRewardRankingVideoItem.Holder object) {
    // The unbound listener is called only after the base class's unbind has run on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MoneyRewardRankingVideoItem_ onUnbind(
      OnModelUnboundListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState,
      MoneyRewardRankingVideoItem.Holder view) {
    // The listener hears the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
    }
    super.onVisibilityStateChanged(newState, view);
  }

  @Override
  public MoneyRewardRankingVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoneyRewardRankingVideoItem.Holder object) {
    // Percentages and pixel sizes are passed through unchanged, with the model itself as the first
    // argument.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MoneyRewardRankingVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ imageInfo(ImageInfo imageInfo) {
    // Stores the reference as given. equals compares it with ImageInfo.equals, so a different
    // object with equal content still counts as unchanged.
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  /**
   * The getters only read the field and skip onMutation, because they change nothing.
   */
  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public MoneyRewardRankingVideoItem_ isLikeAnim(boolean isLikeAnim) {
    onMutation();
    this.isLikeAnim = isLikeAnim;
    return this;
  }

  public boolean isLikeAnim() {
    return this.isLikeAnim;
  }

  @Override
  public MoneyRewardRankingVideoItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public MoneyRewardRankingVideoItem_ isOwner(boolean isOwner) {
    onMutation();
    this.isOwner = isOwner;
    return this;
  }

  public boolean isOwner() {
    return this.isOwner;
  }

  @Override
  public MoneyRewardRankingVideoItem_ isBottomLike(boolean isBottomLike) {
    onMutation();
    this.isBottomLike = isBottomLike;
    return this;
  }

  public boolean isBottomLike() {
    return this.isBottomLike;
  }

  @Override
  public MoneyRewardRankingVideoItem_ nickName(String nickName) {
    // null is accepted here and in the other String setters. equals treats two nulls as equal and
    // null against a value as a change.
    onMutation();
    this.nickName = nickName;
    return this;
  }

  public String nickName() {
    return this.nickName;
  }

  @Override
  public MoneyRewardRankingVideoItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public MoneyRewardRankingVideoItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public MoneyRewardRankingVideoItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public MoneyRewardRankingVideoItem_ idtype(int idtype) {
    // Ints such as idtype are compared with != and added raw into hashCode.
    onMutation();
    this.idtype = idtype;
    return this;
  }

  public int idtype() {
    return this.idtype;
  }

  @Override
  public MoneyRewardRankingVideoItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return this.index;
  }

  @Override
  public MoneyRewardRankingVideoItem_ userHonor(UserAuthShowTagsInfo userHonor) {
    onMutation();
    this.userHonor = userHonor;
    return this;
  }

  public UserAuthShowTagsInfo userHonor() {
    return this.userHonor;
  }

  @Override
  public MoneyRewardRankingVideoItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return this.isPlaying;
  }

  @Override
  public MoneyRewardRankingVideoItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return this.videoInfo;
  }

  @Override
  public MoneyRewardRankingVideoItem_ rankReward(String rankReward) {
    onMutation();
    this.rankReward = rankReward;
    return this;
  }

  public String rankReward() {
    return this.rankReward;
  }

  @Override
  public MoneyRewardRankingVideoItem_ emv(String emv) {
    onMutation();
    this.emv = emv;
    return this;
  }

  public String emv() {
    return this.emv;
  }

  @Override
  public MoneyRewardRankingVideoItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public MoneyRewardRankingVideoItem_ isPrize(String isPrize) {
    // isPrize holds a String, not a boolean, and is compared with String.equals, so any two
    // unequal strings count as a change.
    onMutation();
    this.isPrize = isPrize;
    return this;
  }

  public String isPrize() {
    return this.isPrize;
  }

  @Override
  public MoneyRewardRankingVideoItem_ rankStatus(int rankStatus) {
    onMutation();
    this.rankStatus = rankStatus;
    return this;
  }

  public int rankStatus() {
    return this.rankStatus;
  }

  @Override
  public MoneyRewardRankingVideoItem_ info(XhsWeektopDetailInfo info) {
    // Only whether info is null enters equals and hashCode. Swapping one non-null info for another
    // therefore leaves the model equal to its earlier state and does not, by itself, cause a
    // rebind.
    onMutation();
    this.info = info;
    return this;
  }

  public XhsWeektopDetailInfo info() {
    return this.info;
  }

  @Override
  public MoneyRewardRankingVideoItem_ listener(
      OnModelClickListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> listener) {
    onMutation();
    // A null model click listener clears the field instead of wrapping null.
    if (listener == null) {
      this.listener = null;
    } else {
      // The wrapper adapts the model-aware listener to View.OnClickListener. Both overloads share
      // one field, so the later call replaces the earlier one.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public MoneyRewardRankingVideoItem_ id(long id) {
    // Each id overload only delegates to the base class and narrows the return type, so a chain
    // can continue with this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ layout(int layoutRes) {
    // The layout, span size and visibility methods below likewise delegate to the base model and
    // return this for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoneyRewardRankingVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MoneyRewardRankingVideoItem.Holder createNewHolder(ViewParent parent) {
    // Called whenever a new view holder is needed; the returned Holder starts empty.
    return new MoneyRewardRankingVideoItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was never called on the model.
    return R.layout.item_money_reward_ranking_video_layout;
  }

  @Override
  public MoneyRewardRankingVideoItem_ reset() {
    // Listeners and fields go back to Java defaults (null, false, 0) before super.reset clears the
    // base state. Returning this lets a reset model go straight into new setters.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageInfo = null;
    isLikeAnim = false;
    isLike = false;
    isOwner = false;
    isBottomLike = false;
    nickName = null;
    avatar = null;
    title = null;
    desc = null;
    idtype = 0;
    index = 0;
    userHonor = null;
    isPlaying = false;
    videoInfo = null;
    rankReward = null;
    emv = null;
    likeNum = null;
    isPrize = null;
    rankStatus = 0;
    info = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut comes first, then a type check that rejects other model classes, then
    // the base state through super.equals, before the field-by-field comparison.
    if (o == this) return true;
    if (!(o instanceof MoneyRewardRankingVideoItem_)) return false;
    if (!super.equals(o)) return false;
    MoneyRewardRankingVideoItem_ that = (MoneyRewardRankingVideoItem_) o;
    // Listeners count only by presence: a model with a bound listener never equals one without,
    // whatever either listener does.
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
    // Null-safe comparison: equal when both are null, or when equals on this side returns true.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (isLikeAnim != that.isLikeAnim) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (isOwner != that.isOwner) {
      return false;
    }
    if (isBottomLike != that.isBottomLike) {
      return false;
    }
    if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null) {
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
    if (userHonor != null ? !userHonor.equals(that.userHonor) : that.userHonor != null) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    if (videoInfo != null ? !videoInfo.equals(that.videoInfo) : that.videoInfo != null) {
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
    // info and listener are compared by presence only, as in hashCode.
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
    // Starts from the base hash and folds each field in with the factor 31. For example, with base
    // hash 7 and only the bound listener set, the first step gives 31*7+1 = 218 and the next, with
    // no unbound listener, gives 31*218+0 = 6758; larger values wrap silently in int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (isLikeAnim ? 1 : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (isOwner ? 1 : 0);
    result = 31 * result + (isBottomLike ? 1 : 0);
    result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    // For example, idtype 2 on a running result r gives 31*r+2.
    result = 31 * result + idtype;
    result = 31 * result + index;
    result = 31 * result + (userHonor != null ? userHonor.hashCode() : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    result = 31 * result + (videoInfo != null ? videoInfo.hashCode() : 0);
    result = 31 * result + (rankReward != null ? rankReward.hashCode() : 0);
    result = 31 * result + (emv != null ? emv.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isPrize != null ? isPrize.hashCode() : 0);
    result = 31 * result + rankStatus;
    // info and listener add only 1 or 0, matching equals, so equal models keep equal hashes.
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the display fields and the click listener, but not the four bind and visibility
    // listeners, then appends the base class's text.
    return "MoneyRewardRankingVideoItem_{"
        + "imageInfo=" + imageInfo
        + ", isLikeAnim=" + isLikeAnim
        + ", isLike=" + isLike
        + ", isOwner=" + isOwner
        + ", isBottomLike=" + isBottomLike
        + ", nickName=" + nickName
        + ", avatar=" + avatar
        + ", title=" + title
        + ", desc=" + desc
        + ", idtype=" + idtype
        + ", index=" + index
        + ", userHonor=" + userHonor
        + ", isPlaying=" + isPlaying
        + ", videoInfo=" + videoInfo
        + ", rankReward=" + rankReward
        + ", emv=" + emv
        + ", likeNum=" + likeNum
        + ", isPrize=" + isPrize
        + ", rankStatus=" + rankStatus
        + ", info=" + info
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
