/*
 * Epoxy list-item model for EvaluationGatherListItem that adds chainable setters and getters for
 * the parent's fields, optional bind, unbind and visibility listeners, and value-based equality.
 * Every setter calls onMutation before writing, so changing a model after a controller has taken
 * it is rejected. After addTo, binding passes through handlePreBind and handlePostBind, which
 * check that the state still matches what was added, while unbind and the visibility callbacks
 * forward to whichever listeners are set. equals and hashCode compare plain data by value, but
 * compare listeners, callbacks, info and iView only by whether they are null. As a result,
 * replacing one non-null callback with another does not count as a change.
 */
package com.lanridex.android.module.search.evaluation;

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
import com.lanridex.android.data.response.C5TvItemInfo;

import java.util.List;

/**
 * @see EvaluationGatherListItem
 */
public class EvaluationGatherListItem_ extends EvaluationGatherListItem
    implements GeneratedModel<EvaluationGatherListItem.Holder>, EvaluationGatherListItemBuilder {
  /**
   * Optional hook run from handlePostBind after each bind; null means no hook, and equals counts
   * only whether it is set.
   */
  private OnModelBoundListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional hook run from unbind after the parent's own unbind logic has finished.
   */
  private OnModelUnboundListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional hook for coarse visibility-state events, called before the parent's handler.
   */
  private OnModelVisibilityStateChangedListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional hook for percentage and pixel visibility updates, called before the parent's handler.
   */
  private OnModelVisibilityChangedListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so instances can only be created from inside this package.
   */
  EvaluationGatherListItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, then the model is added through Epoxy's validating path,
    // which records its state so later bind checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EvaluationGatherListItem.Holder object,
      final int position) {
    // Fails before any binding happens if a setter changed the model after it was added, rather
    // than letting a stale diff show wrong content.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EvaluationGatherListItem.Holder object, int position) {
    // The hook runs before the second check, so a bound listener that mutates this model is caught
    // by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EvaluationGatherListItem_ onBind(
      OnModelBoundListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> listener) {
    // Registering a hook is itself a mutation and is rejected once the model has been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EvaluationGatherListItem.Holder object) {
    // Parent cleanup happens before the listener runs, so the listener sees a holder that is
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EvaluationGatherListItem_ onUnbind(
      OnModelUnboundListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EvaluationGatherListItem.Holder object) {
    // The listener is notified before the parent's own handling of the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EvaluationGatherListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EvaluationGatherListItem.Holder object) {
    // Forwards all four measurements unchanged, then lets the parent react.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EvaluationGatherListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EvaluationGatherListItem_ title(String title) {
    // Each data setter follows this pattern: it guards with onMutation, stores the value and
    // returns this for chaining.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public EvaluationGatherListItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public EvaluationGatherListItem_ showType(int showType) {
    onMutation();
    this.showType = showType;
    return this;
  }

  public int showType() {
    return showType;
  }

  @Override
  public EvaluationGatherListItem_ list(List<ArticleDetailInfo> list) {
    // The list is stored by reference, and equals and hashCode call into it. Editing the list's
    // contents after the model is added changes the hash, so the bind-time check fails.
    onMutation();
    this.list = list;
    return this;
  }

  public List<ArticleDetailInfo> list() {
    return list;
  }

  @Override
  public EvaluationGatherListItem_ canHavePlayVideo(boolean canHavePlayVideo) {
    onMutation();
    this.canHavePlayVideo = canHavePlayVideo;
    return this;
  }

  public boolean canHavePlayVideo() {
    return canHavePlayVideo;
  }

  @Override
  public EvaluationGatherListItem_ searchEvaluationController(
      SearchEvaluationController searchEvaluationController) {
    // This reference is compared with equals, not just checked for null, so handing in a different
    // controller instance can make two models unequal.
    onMutation();
    this.searchEvaluationController = searchEvaluationController;
    return this;
  }

  public SearchEvaluationController searchEvaluationController() {
    return searchEvaluationController;
  }

  @Override
  public EvaluationGatherListItem_ playingTime(long playingTime) {
    onMutation();
    this.playingTime = playingTime;
    return this;
  }

  public long playingTime() {
    return playingTime;
  }

  @Override
  public EvaluationGatherListItem_ resultArticleId(long resultArticleId) {
    // Stored as a plain long; it takes part in equality and in the folded hash below.
    onMutation();
    this.resultArticleId = resultArticleId;
    return this;
  }

  public long resultArticleId() {
    return resultArticleId;
  }

  @Override
  public EvaluationGatherListItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return isMute;
  }

  @Override
  public EvaluationGatherListItem_ info(C5TvItemInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public C5TvItemInfo info() {
    return info;
  }

  /**
   * The click callback counts only by presence in equals, so swapping one non-null callback for
   * another does not trigger a rebind.
   */
  @Override
  public EvaluationGatherListItem_ callback(EvaluationGatherController.OnClickItemCallback callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  public EvaluationGatherController.OnClickItemCallback callback() {
    return callback;
  }

  @Override
  public EvaluationGatherListItem_ iView(SearchEvaluationContract.View iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public SearchEvaluationContract.View iView() {
    return iView;
  }

  @Override
  public EvaluationGatherListItem_ onClickListener(
      OnModelClickListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> l) {
    onMutation();
    // A null listener clears any click handling. A model-aware listener is wrapped so that view
    // clicks reach it together with this model and its holder.
    if (l == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(l);
    }
    return this;
  }

  @Override
  public EvaluationGatherListItem_ onClickListener(View.OnClickListener l) {
    onMutation();
    // A raw view listener is stored as is and replaces any wrapped listener set before, because
    // both setters share one field.
    this.onClickListener = l;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public EvaluationGatherListItem_ id(long id) {
    // Each id overload delegates to the base model and only narrows the return type, so chains
    // keep this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public EvaluationGatherListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EvaluationGatherListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EvaluationGatherListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EvaluationGatherListItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EvaluationGatherListItem_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public EvaluationGatherListItem_ layout(int layoutRes) {
    // Overrides the layout that getDefaultLayout would otherwise supply.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EvaluationGatherListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EvaluationGatherListItem_ show() {
    // Visibility overloads, like the id overloads, just delegate and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public EvaluationGatherListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EvaluationGatherListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EvaluationGatherListItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; Epoxy attaches the inflated view to it later, before any bind.
    return new EvaluationGatherListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout().
    return R.layout.item_evaluation_gather;
  }

  @Override
  public EvaluationGatherListItem_ reset() {
    // Returns every field to its Java default, matching a newly constructed model; super.reset
    // then clears the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    desc = null;
    showType = 0;
    list = null;
    canHavePlayVideo = false;
    searchEvaluationController = null;
    playingTime = 0;
    resultArticleId = 0;
    isMute = false;
    info = null;
    callback = null;
    iView = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessArithmeticExpression" })
  public boolean equals(Object o) {
    // Rejects other model types and any difference in base state, such as id or layout, before
    // comparing this class's fields.
    if (o == this) return true;
    if (!(o instanceof EvaluationGatherListItem_)) return false;
    if (!super.equals(o)) return false;
    EvaluationGatherListItem_ that = (EvaluationGatherListItem_) o;
    // Listeners are compared by presence only, because function objects rarely implement equals,
    // and comparing identity would make every rebuilt model look changed.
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
    // Strings and the list are compared with null-safe equals, so two nulls count as equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (showType != that.showType) {
      return false;
    }
    if (list != null ? !list.equals(that.list) : that.list != null) {
      return false;
    }
    if (canHavePlayVideo != that.canHavePlayVideo) {
      return false;
    }
    if (searchEvaluationController != null ? !searchEvaluationController.equals(that.searchEvaluationController) : that.searchEvaluationController != null) {
      return false;
    }
    if (playingTime != that.playingTime) {
      return false;
    }
    if (resultArticleId != that.resultArticleId) {
      return false;
    }
    if (isMute != that.isMute) {
      return false;
    }
    // info is compared only by nullness. Changing its contents, or swapping one non-null value for
    // another, leaves the models equal, so Epoxy will not rebind for that alone.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models always hash equally. Presence-only fields add
    // 1 when set and 0 when null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + showType;
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (canHavePlayVideo ? 1 : 0);
    result = 31 * result + (searchEvaluationController != null ? searchEvaluationController.hashCode() : 0);
    // Folds the long into an int by XORing its high half into its low half. For playingTime = 2^32
    // + 5 this gives (2^32 + 5) ^ 1 = 2^32 + 4, which truncates to 4.
    result = 31 * result + (int) (playingTime ^ (playingTime >>> 32));
    result = 31 * result + (int) (resultArticleId ^ (resultArticleId >>> 32));
    result = 31 * result + (isMute ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and onClickListener but none of the four hook fields, then appends the
    // base model's description.
    return "EvaluationGatherListItem_{"
        + "title=" + title
        + ", desc=" + desc
        + ", showType=" + showType
        + ", list=" + list
        + ", canHavePlayVideo=" + canHavePlayVideo
        + ", searchEvaluationController=" + searchEvaluationController
        + ", playingTime=" + playingTime
        + ", resultArticleId=" + resultArticleId
        + ", isMute=" + isMute
        + ", info=" + info
        + ", callback=" + callback
        + ", iView=" + iView
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
