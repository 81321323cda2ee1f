/*
 * Concrete row model whose setters each call onMutation, store the value and return this for
 * chaining. Four optional listeners are called back on bind, unbind and visibility events. equals
 * and hashCode add each listener's presence to the base content fields. Because rows are diffed by
 * these two methods, a model must not change after it is added to a controller: the pre-bind check
 * fails if its hash moved since adding, and the post-bind check fails if it moved during bind.
 * reset clears every field for reuse.
 */
package com.lanridex.android.module.search.result;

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
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.SearchArticlePageData;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

public class SearchTopicListItem_ extends SearchTopicListItem implements GeneratedModel<SearchTopicListItem.Holder>, SearchTopicListItemBuilder {
  /**
   * Each of the four listeners stays null until set, and its callback is skipped while it is null.
   */
  private OnModelBoundListener<SearchTopicListItem_, SearchTopicListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchTopicListItem_, SearchTopicListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchTopicListItem_, SearchTopicListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchTopicListItem_, SearchTopicListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added; the validation calls below compare the
    // current state against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchTopicListItem.Holder dataBinding,
      final int position) {
    // Fails if a field that feeds hashCode changed after adding, for example a topicList(...) call
    // on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchTopicListItem.Holder object, int position) {
    // Runs after bind has filled the views; the check that follows also catches a listener that
    // changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchTopicListItem_ onBind(OnModelBoundListener<SearchTopicListItem_, SearchTopicListItem.Holder> listener_) {
    // Lets the base model reject the change when this model is already held by a controller; every
    // setter below starts with this call.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener_;
    return this;
  }

  @Override
  public void unbind(SearchTopicListItem.Holder dataBinding) {
    // The base unbind runs first and the listener second, which is the reverse order of the two
    // visibility callbacks.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public SearchTopicListItem_ onUnbind(OnModelUnboundListener<SearchTopicListItem_, SearchTopicListItem.Holder> listener_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener_;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, SearchTopicListItem.Holder holder) {
    // The listener is notified before the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, newState);
    }
    super.onVisibilityStateChanged(newState, holder);
  }

  @Override
  public SearchTopicListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchTopicListItem_, SearchTopicListItem.Holder> listener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, SearchTopicListItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public SearchTopicListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchTopicListItem_, SearchTopicListItem.Holder> listener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener_;
    return this;
  }

  @Override
  public SearchTopicListItem_ topicList(List<TopicInfo> topicList) {
    onMutation();
    // super.topicList is the same inherited field that bind reads.
    super.topicList = topicList;
    return this;
  }

  public List<TopicInfo> topicList() {
    return super.topicList;
  }

  @Override
  public SearchTopicListItem_ actRes(SearchArticlePageData.ActResInfo actRes) {
    onMutation();
    super.actRes = actRes;
    return this;
  }

  public SearchArticlePageData.ActResInfo actRes() {
    return super.actRes;
  }

  @Override
  public SearchTopicListItem_ clickListener(OnModelClickListener<SearchTopicListItem_, SearchTopicListItem.Holder> clickListener_) {
    onMutation();
    // null clears the listener; any other value is wrapped into a plain View.OnClickListener that
    // forwards taps to the model-aware listener. Both clickListener setters write the same field,
    // so the last call wins.
    if (clickListener_ == null) {
        this.clickListener = null;
    } else {
        this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener_);
    }
    return this;
  }

  @Override
  public SearchTopicListItem_ clickListener(View.OnClickListener clickListener_) {
    onMutation();
    super.clickListener = clickListener_;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public SearchTopicListItem_ iView(IView iView) {
    onMutation();
    super.iView = iView;
    return this;
  }

  public IView iView() {
    return super.iView;
  }

  /**
   * This and the following id, layout, span and show/hide overrides delegate unchanged and only
   * narrow the return type, so a chain keeps access to this class's setters.
   */
  @Override
  public SearchTopicListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchTopicListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchTopicListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchTopicListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchTopicListItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SearchTopicListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchTopicListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchTopicListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SearchTopicListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchTopicListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchTopicListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and the holder is filled later when its views are bound.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(...) set another resource.
    return R.layout.item_horizontal_scroll_taglayout;
  }

  @Override
  public SearchTopicListItem_ reset() {
    // The listeners and content fields are cleared before the base reset, so a reused model starts
    // with nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topicList = null;
    this.actRes = null;
    this.clickListener = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchTopicListItem_)) return false;
    if (!super.equals(o)) return false;
    SearchTopicListItem_ that = (SearchTopicListItem_) o;
    // Listeners are compared only by presence, so swapping one non-null bound listener for another
    // keeps the models equal and triggers no rebind, while setting or clearing one does.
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
    // The content fields are compared by value and are null-safe: two nulls match, and null never
    // matches a non-null value.
    if (topicList != null ? !topicList.equals(that.topicList) : that.topicList != null) {
      return false;
    }
    if (actRes != null ? !actRes.equals(that.actRes) : that.actRes != null) {
      return false;
    }
    // As with the listeners, only presence counts for clickListener and iView.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 with int wraparound and adds 0 or 1 for a listener's presence.
    // Starting from base hash h with only the bound listener set, the four listener steps give
    // 31h+1, then 961h+31, then 29791h+961, then 923521h+29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topicList != null ? topicList.hashCode() : 0);
    result = 31 * result + (actRes != null ? actRes.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's own description is appended after the closing brace.
    return "SearchTopicListItem_{"
        + "topicList=" + topicList
        + ", actRes=" + actRes
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + "}"
        + super.toString();
  }
}
