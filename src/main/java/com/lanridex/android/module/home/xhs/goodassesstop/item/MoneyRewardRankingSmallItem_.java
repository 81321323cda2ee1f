/*
 * Describes one row of a reward ranking list shown through Epoxy, holding display values, an
 * optional click handler and four optional lifecycle callbacks for a
 * `MoneyRewardRankingSmallItem.Holder` bound to `R.layout.item_money_reward_small_item`. A
 * controller builds the model by chaining setters, each of which returns this same instance, and
 * then adds it with `addTo`. Epoxy then calls `handlePreBind`, the bind, `handlePostBind`,
 * `unbind` and the visibility hooks, and each hook passes the event to the matching callback when
 * one is set. `equals` and `hashCode` fold in every stored value, so any change made after `addTo`
 * shows up in the debug hash checks and in Epoxy's diffing. `reset` returns every field to its
 * default so the instance can be built again.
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
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

/**
 * Generated file. Do not modify!
 */
public class MoneyRewardRankingSmallItem_ extends MoneyRewardRankingSmallItem
    implements GeneratedModel<MoneyRewardRankingSmallItem.Holder>, MoneyRewardRankingSmallItemBuilder {
  /**
   * The four callback fields are set only through `onBind`, `onUnbind`, `onVisibilityStateChanged`
   * and `onVisibilityChanged`. `equals` and `hashCode` count them only by whether each is null,
   * and `toString` leaves them out.
   */
  private OnModelBoundListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Calls `super.addTo` before `addWithDebugValidation`, so the controller holds the model when
   * Epoxy records its hash for the later "changed since added" checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs just before the bind. It uses the hash recorded at `addTo` time to catch a setter call
   * made in between, with `position` included in the error.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final MoneyRewardRankingSmallItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs before the second hash check. If that callback changes the model, the
   * check reports it as a change during the bind call.
   */
  @Override
  public void handlePostBind(final MoneyRewardRankingSmallItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * `onMutation` runs first, as in every setter below, so Epoxy's guard against changing an
   * already-added model fires before the field is written. Passing null removes the bound
   * callback.
   */
  @Override
  public MoneyRewardRankingSmallItem_ onBind(
      OnModelBoundListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * `super.unbind` runs before the unbound callback, so the callback sees the holder after the
   * parent class has finished unbinding it.
   */
  @Override
  public void unbind(MoneyRewardRankingSmallItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MoneyRewardRankingSmallItem_ onUnbind(
      OnModelUnboundListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the order is reversed compared with `unbind`: the state callback gets the event before
   * the parent class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MoneyRewardRankingSmallItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoneyRewardRankingSmallItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * As with the state hook, the callback runs first and gets the model, the holder and both
   * percentages and sizes. The arguments then go on to `super` unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoneyRewardRankingSmallItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MoneyRewardRankingSmallItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every value setter here follows one pattern: run `onMutation`, store the value as given,
   * return this so calls chain. None of them checks for null, empty or range, so null strings and
   * objects are stored as given.
   */
  @Override
  public MoneyRewardRankingSmallItem_ isLikeAnim(boolean isLikeAnim) {
    onMutation();
    this.isLikeAnim = isLikeAnim;
    return this;
  }

  /**
   * Getters return the stored field directly. Each one has the same name as its setter, so they
   * differ only in their parameter list.
   */
  public boolean isLikeAnim() {
    return isLikeAnim;
  }

  @Override
  public MoneyRewardRankingSmallItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public MoneyRewardRankingSmallItem_ isBottomLike(boolean isBottomLike) {
    onMutation();
    this.isBottomLike = isBottomLike;
    return this;
  }

  public boolean isBottomLike() {
    return isBottomLike;
  }

  @Override
  public MoneyRewardRankingSmallItem_ isVideo(boolean isVideo) {
    onMutation();
    this.isVideo = isVideo;
    return this;
  }

  public boolean isVideo() {
    return isVideo;
  }

  @Override
  public MoneyRewardRankingSmallItem_ nickName(String nickName) {
    onMutation();
    this.nickName = nickName;
    return this;
  }

  public String nickName() {
    return nickName;
  }

  @Override
  public MoneyRewardRankingSmallItem_ isOwner(boolean isOwner) {
    onMutation();
    this.isOwner = isOwner;
    return this;
  }

  public boolean isOwner() {
    return isOwner;
  }

  @Override
  public MoneyRewardRankingSmallItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public MoneyRewardRankingSmallItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public MoneyRewardRankingSmallItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  /**
   * `idtype`, `index` and `rankStatus` are stored as given and added straight into `hashCode`, so
   * any difference in them changes the hash.
   */
  @Override
  public MoneyRewardRankingSmallItem_ idtype(int idtype) {
    onMutation();
    this.idtype = idtype;
    return this;
  }

  public int idtype() {
    return idtype;
  }

  @Override
  public MoneyRewardRankingSmallItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public MoneyRewardRankingSmallItem_ pictUrl(String pictUrl) {
    onMutation();
    this.pictUrl = pictUrl;
    return this;
  }

  public String pictUrl() {
    return pictUrl;
  }

  @Override
  public MoneyRewardRankingSmallItem_ rankReward(String rankReward) {
    onMutation();
    this.rankReward = rankReward;
    return this;
  }

  public String rankReward() {
    return rankReward;
  }

  @Override
  public MoneyRewardRankingSmallItem_ emv(String emv) {
    onMutation();
    this.emv = emv;
    return this;
  }

  public String emv() {
    return emv;
  }

  @Override
  public MoneyRewardRankingSmallItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return likeNum;
  }

  @Override
  public MoneyRewardRankingSmallItem_ isPrize(String isPrize) {
    onMutation();
    this.isPrize = isPrize;
    return this;
  }

  public String isPrize() {
    return isPrize;
  }

  @Override
  public MoneyRewardRankingSmallItem_ userHonor(UserAuthShowTagsInfo userHonor) {
    onMutation();
    this.userHonor = userHonor;
    return this;
  }

  public UserAuthShowTagsInfo userHonor() {
    return userHonor;
  }

  @Override
  public MoneyRewardRankingSmallItem_ rankStatus(int rankStatus) {
    onMutation();
    this.rankStatus = rankStatus;
    return this;
  }

  public int rankStatus() {
    return rankStatus;
  }

  @Override
  public MoneyRewardRankingSmallItem_ info(XhsWeektopDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public XhsWeektopDetailInfo info() {
    return info;
  }

  /**
   * Both `listener` overloads write the single `View.OnClickListener` field. This one adapts a
   * model-aware click listener, and passing null clears the field instead of wrapping null.
   */
  @Override
  public MoneyRewardRankingSmallItem_ listener(
      OnModelClickListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      // `WrappedEpoxyModelClickListener` adapts the model-level listener to a plain
      // `View.OnClickListener` so it fits the shared field. Because `equals` looks only at whether
      // the field is null, putting in a new wrapper does not make this model differ from its
      // previous version.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the plain click listener as is. A later call to either overload replaces it.
   */
  @Override
  public MoneyRewardRankingSmallItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * The `id`, `layout`, `spanSizeOverride`, `show` and `hide` overrides only call the parent
   * method and return this with the narrower type, so these calls can be chained with the setters
   * above.
   */
  @Override
  public MoneyRewardRankingSmallItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoneyRewardRankingSmallItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoneyRewardRankingSmallItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoneyRewardRankingSmallItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoneyRewardRankingSmallItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public MoneyRewardRankingSmallItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MoneyRewardRankingSmallItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MoneyRewardRankingSmallItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MoneyRewardRankingSmallItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MoneyRewardRankingSmallItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoneyRewardRankingSmallItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a new, empty holder. Filling it from the inflated view is left to `Holder`
   * itself.
   */
  @Override
  protected MoneyRewardRankingSmallItem.Holder createNewHolder(ViewParent parent) {
    return new MoneyRewardRankingSmallItem.Holder();
  }


  /**
   * Used when no `layout` call has set another layout resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_money_reward_small_item;
  }

  /**
   * Clears the callbacks, booleans, ints, strings, objects and click listener to their defaults
   * before `super.reset()`, so the instance can be filled again from scratch.
   */
  @Override
  public MoneyRewardRankingSmallItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isLikeAnim = false;
    isLike = false;
    isBottomLike = false;
    isVideo = false;
    nickName = null;
    isOwner = false;
    avatar = null;
    title = null;
    desc = null;
    idtype = 0;
    index = 0;
    pictUrl = null;
    rankReward = null;
    emv = null;
    likeNum = null;
    isPrize = null;
    userHonor = null;
    rankStatus = 0;
    info = null;
    listener = null;

    super.reset();
    return this;
  }

  /**
   * Requires the exact subclass and `super.equals` to pass first, then compares fields in
   * declaration order and stops at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MoneyRewardRankingSmallItem_)) return false;
    if (!super.equals(o)) return false;
    MoneyRewardRankingSmallItem_ that = (MoneyRewardRankingSmallItem_) o;
    // Callbacks are compared only by whether each is null. Two models with different non-null
    // bound callbacks therefore still count as equal.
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
    if (isLikeAnim != that.isLikeAnim) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (isBottomLike != that.isBottomLike) {
      return false;
    }
    if (isVideo != that.isVideo) {
      return false;
    }
    // Strings and `userHonor` use a null-safe equals: two nulls match, and null never matches a
    // non-null value.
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
    if (pictUrl != null ? !pictUrl.equals(that.pictUrl) : that.pictUrl != null) {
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
    if (userHonor != null ? !userHonor.equals(that.userHonor) : that.userHonor != null) {
      return false;
    }
    if (rankStatus != that.rankStatus) {
      return false;
    }
    // `info` is compared only by whether it is null, so replacing one non-null
    // `XhsWeektopDetailInfo` with another does not make the models unequal. The same holds for
    // `listener`.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Uses the usual 31-multiplier fold in the same field order as `equals`, so equal models give
   * equal hashes. Booleans and "is set" checks add 1 or 0, ints add their value and objects add
   * their own hash. For example, a parent hash of 2 with only the bound callback set gives
   * 31*2+1=63 after the first step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isLikeAnim ? 1 : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (isBottomLike ? 1 : 0);
    result = 31 * result + (isVideo ? 1 : 0);
    result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
    result = 31 * result + (isOwner ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    // Worked example: if the running result is 10 and `idtype` is 3, the result becomes
    // 31*10+3=313. Overflow simply wraps, as int arithmetic does.
    result = 31 * result + idtype;
    result = 31 * result + index;
    result = 31 * result + (pictUrl != null ? pictUrl.hashCode() : 0);
    result = 31 * result + (rankReward != null ? rankReward.hashCode() : 0);
    result = 31 * result + (emv != null ? emv.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isPrize != null ? isPrize.hashCode() : 0);
    result = 31 * result + (userHonor != null ? userHonor.hashCode() : 0);
    result = 31 * result + rankStatus;
    // Matching `equals`, `info` and `listener` add only 1 or 0, so the hash cannot tell apart two
    // different non-null values in either field.
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists every stored value except the four callbacks, then appends the parent's own `toString`.
   */
  @Override
  public String toString() {
    return "MoneyRewardRankingSmallItem_{"
        + "isLikeAnim=" + isLikeAnim
        + ", isLike=" + isLike
        + ", isBottomLike=" + isBottomLike
        + ", isVideo=" + isVideo
        + ", nickName=" + nickName
        + ", isOwner=" + isOwner
        + ", avatar=" + avatar
        + ", title=" + title
        + ", desc=" + desc
        + ", idtype=" + idtype
        + ", index=" + index
        + ", pictUrl=" + pictUrl
        + ", rankReward=" + rankReward
        + ", emv=" + emv
        + ", likeNum=" + likeNum
        + ", isPrize=" + isPrize
        + ", userHonor=" + userHonor
        + ", rankStatus=" + rankStatus
        + ", info=" + info
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
