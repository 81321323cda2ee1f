/*
 * Epoxy model for one entry of the top ranking collection list. Each attribute setter marks a
 * mutation, stores the value through the base class's setter and returns this for chaining, while
 * the no-argument readers go through the base getters. The controller adds the model, and Epoxy
 * binds it to a new TopRankingCollectionItem.Holder for item_top_ranking_collection. The bind,
 * unbind and visibility hooks forward to optional per-model callbacks around the base behaviour.
 * equals and hashCode cover every attribute so that diffing and the add-time and bind-time checks
 * see any change, while click and lifecycle callbacks count only by whether they are set.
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
import com.lanridex.android.data.response.TopRewardCollectionListBean;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class TopRankingCollectionItem_ extends TopRankingCollectionItem implements GeneratedModel<TopRankingCollectionItem.Holder>, TopRankingCollectionItemBuilder {
  /**
   * Optional callback run after each bind. onBind sets it and reset clears it.
   */
  private OnModelBoundListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind.
   */
  private OnModelUnboundListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for Epoxy's visibility state events, such as becoming visible or focused.
   */
  private OnModelVisibilityStateChangedListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-size changes, given as percentages and pixel sizes.
   */
  private OnModelVisibilityChangedListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, Epoxy records this model's state so that handlePreBind and
    // handlePostBind can compare against it later. While validation is on, an attribute changed
    // after this point makes those checks throw.
    addWithDebugValidation(controller);
  }

  @Override
  public TopRankingCollectionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopRankingCollectionItem_ index(int index) {
    // onMutation comes before the write, so Epoxy can reject a change to a model already added to
    // a controller when its debug validation is on.
    onMutation();
    super.setIndex(index);
    return this;
  }

  /**
   * Plain reader with no mutation check, like the other no-argument readers below.
   */
  public int index() {
    return super.getIndex();
  }

  @Override
  public TopRankingCollectionItem_ info(TopRewardCollectionListBean info) {
    onMutation();
    super.setInfo(info);
    return this;
  }

  public TopRewardCollectionListBean info() {
    return super.getInfo();
  }

  @Override
  public TopRankingCollectionItem_ spTitle(String spTitle) {
    onMutation();
    super.setSpTitle(spTitle);
    return this;
  }

  public String spTitle() {
    return super.getSpTitle();
  }

  @Override
  public TopRankingCollectionItem_ rankNum(String rankNum) {
    onMutation();
    super.setRankNum(rankNum);
    return this;
  }

  public String rankNum() {
    return super.getRankNum();
  }

  @Override
  public TopRankingCollectionItem_ desc(String desc) {
    onMutation();
    super.setDesc(desc);
    return this;
  }

  public String desc() {
    return super.getDesc();
  }

  @Override
  public TopRankingCollectionItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public TopRankingCollectionItem_ pictUrl(String pictUrl) {
    onMutation();
    super.setPictUrl(pictUrl);
    return this;
  }

  public String pictUrl() {
    return super.getPictUrl();
  }

  @Override
  public TopRankingCollectionItem_ endTimeTimestamp(Long endTimeTimestamp) {
    onMutation();
    super.setEndTimeTimestamp(endTimeTimestamp);
    return this;
  }

  public Long endTimeTimestamp() {
    return super.getEndTimeTimestamp();
  }

  @Override
  public TopRankingCollectionItem_ listener(OnModelClickListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> listener) {
    onMutation();
    // A null model-aware listener clears the click handler. Otherwise the listener is wrapped, so
    // the plain View.OnClickListener slot can still pass the model, holder, view and position to
    // the caller's callback. Both listener overloads write the same base field, so the last call
    // wins.
    if (listener == null) {
      super.setListener(null);
    } else {
      super.setListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public TopRankingCollectionItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public View.OnClickListener listener() {
    return super.getListener();
  }

  @Override
  public TopRankingCollectionItem_ nickName(String nickName) {
    onMutation();
    super.setNickName(nickName);
    return this;
  }

  public String nickName() {
    return super.getNickName();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TopRankingCollectionItem.Holder object, final int position) {
    // Runs before the base bind. If an attribute changed since addTo, the state no longer matches
    // and Epoxy raises its state-changed error with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopRankingCollectionItem.Holder object, final int position) {
    // The bound callback sees a holder the base bind has already filled. The check after it then
    // catches any attribute that the bind or the callback changed.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopRankingCollectionItem_ onBind(OnModelBoundListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TopRankingCollectionItem.Holder object) {
    // The base unbind runs first, so the callback sees the holder after the base unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TopRankingCollectionItem_ onUnbind(OnModelUnboundListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TopRankingCollectionItem.Holder object) {
    // The callback runs before the base handler here, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopRankingCollectionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TopRankingCollectionItem.Holder object) {
    // Same order as above: the callback first, then the base handler with the same four
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopRankingCollectionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopRankingCollectionItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TopRankingCollectionItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopRankingCollectionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopRankingCollectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopRankingCollectionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopRankingCollectionItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopRankingCollectionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TopRankingCollectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TopRankingCollectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopRankingCollectionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TopRankingCollectionItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets an empty holder, and Epoxy fills in its views when it binds the holder to
    // the inflated layout.
    return new TopRankingCollectionItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return R.layout.item_top_ranking_collection;
  }

  @Override
  public TopRankingCollectionItem_ reset() {
    // Returns the model to defaults so it can be configured again. The callbacks are cleared
    // first, then every attribute through the base setters (index to 0, references to null), and
    // the base reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIndex(0);
    super.setInfo(null);
    super.setSpTitle(null);
    super.setRankNum(null);
    super.setDesc(null);
    super.setTitle(null);
    super.setPictUrl(null);
    super.setEndTimeTimestamp(null);
    super.setListener(null);
    super.setNickName(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopRankingCollectionItem_)) {
      return false;
    }
    // The base equals checks Epoxy's own fields, such as the id, before any attribute here is
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    TopRankingCollectionItem_ that = (TopRankingCollectionItem_) o;
    // Callbacks compare only by whether they are set. Two models that differ only in which
    // callback object they hold count as equal, so swapping a lambda alone does not make the diff
    // see a change.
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
    // index is a primitive int, so it is compared with != directly.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // Reference attributes use null-safe equals, and two nulls match. For info, the result depends
    // on TopRewardCollectionListBean's own equals.
    if ((getInfo() != null ? !getInfo().equals(that.getInfo()) : that.getInfo() != null)) {
      return false;
    }
    if ((getSpTitle() != null ? !getSpTitle().equals(that.getSpTitle()) : that.getSpTitle() != null)) {
      return false;
    }
    if ((getRankNum() != null ? !getRankNum().equals(that.getRankNum()) : that.getRankNum() != null)) {
      return false;
    }
    if ((getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null)) {
      return false;
    }
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getPictUrl() != null ? !getPictUrl().equals(that.getPictUrl()) : that.getPictUrl() != null)) {
      return false;
    }
    // endTimeTimestamp is a boxed Long, so Long.equals compares the values. For example, two
    // separate Long objects both holding 5 match.
    if ((getEndTimeTimestamp() != null ? !getEndTimeTimestamp().equals(that.getEndTimeTimestamp()) : that.getEndTimeTimestamp() != null)) {
      return false;
    }
    // The click listener follows the callback rule: only null versus set matters.
    if (((getListener() == null) != (that.getListener() == null))) {
      return false;
    }
    if ((getNickName() != null ? !getNickName().equals(that.getNickName()) : that.getNickName() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors a check in equals, folded in with 31 so that equal models hash equally. A
    // set callback adds 1 and a null one adds 0, so models that differ only in which callback they
    // hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The int index is added as it is. For example, index 3 after a running result r gives 31 * r
    // + 3.
    result = 31 * result + getIndex();
    result = 31 * result + (getInfo() != null ? getInfo().hashCode() : 0);
    result = 31 * result + (getSpTitle() != null ? getSpTitle().hashCode() : 0);
    result = 31 * result + (getRankNum() != null ? getRankNum().hashCode() : 0);
    result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getPictUrl() != null ? getPictUrl().hashCode() : 0);
    result = 31 * result + (getEndTimeTimestamp() != null ? getEndTimeTimestamp().hashCode() : 0);
    // The listener counts as 1 or 0, matching its nullness-only check in equals.
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getNickName() != null ? getNickName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes and then appends the base description. The four callback fields are
    // left out.
    return "TopRankingCollectionItem_{"
        + "index=" + getIndex()
        + ", info=" + getInfo()
        + ", spTitle=" + getSpTitle()
        + ", rankNum=" + getRankNum()
        + ", desc=" + getDesc()
        + ", title=" + getTitle()
        + ", pictUrl=" + getPictUrl()
        + ", endTimeTimestamp=" + getEndTimeTimestamp()
        + ", listener=" + getListener()
        + ", nickName=" + getNickName()
        + "}"
        + super.toString();
  }
}
