/*
 * Generated Epoxy model for a topic row in the search suggestions, adding chainable setters and
 * getters for the title, article and comment counts, the click listener and searchMindInfo to
 * SearchMindTopicItem. Setters call onMutation before they write, and the model's state is
 * registered when it is added to a controller and checked again before and after binding. Bind,
 * unbind and visibility listeners are held here and called alongside the base behaviour. equals
 * and hashCode decide, for Epoxy's diffing, when two topic rows count as the same.
 */
package com.lanridex.android.module.search.mind;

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
import com.lanridex.android.data.response.SearchMindInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class SearchMindTopicItem_ extends SearchMindTopicItem implements GeneratedModel<SearchMindTopicItem.Holder>, SearchMindTopicItemBuilder {
  /**
   * Four optional listener fields follow; each is null until its on... setter is called and is
   * cleared again by reset.
   */
  private OnModelBoundListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * After adding itself to the controller, the model hands itself to addWithDebugValidation so its
   * state at this point can be compared later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SearchMindTopicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchMindTopicItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  /**
   * articleNum and commentNum are kept as strings exactly as given; no number parsing or default
   * for empty values happens in this class.
   */
  @Override
  public SearchMindTopicItem_ articleNum(String articleNum) {
    onMutation();
    super.articleNum = articleNum;
    return this;
  }

  public String articleNum() {
    return super.articleNum;
  }

  @Override
  public SearchMindTopicItem_ commentNum(String commentNum) {
    onMutation();
    super.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return super.commentNum;
  }

  /**
   * A null listener clears the field; any other is wrapped so it can live in the
   * View.OnClickListener field and still receive the model and holder.
   */
  @Override
  public SearchMindTopicItem_ clickListener(OnModelClickListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SearchMindTopicItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public SearchMindTopicItem_ searchMindInfo(SearchMindInfo searchMindInfo) {
    onMutation();
    super.searchMindInfo = searchMindInfo;
    return this;
  }

  public SearchMindInfo searchMindInfo() {
    return super.searchMindInfo;
  }

  /**
   * Checked before binding starts: with Epoxy's debug validation on, a change since the model was
   * added is reported with the given message and position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchMindTopicItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after the base bind and before the second check, which catches changes
   * made during binding, including by the listener.
   */
  @Override
  public void handlePostBind(final SearchMindTopicItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchMindTopicItem_ onBind(OnModelBoundListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Superclass unbind first, then the unbound listener when set.
   */
  @Override
  public void unbind(SearchMindTopicItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchMindTopicItem_ onUnbind(OnModelUnboundListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visibility state to the listener, if any, and then to the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final SearchMindTopicItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchMindTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes to the listener before the superclass sees
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SearchMindTopicItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchMindTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * These id, layout, span and visibility overrides add nothing but the narrower return type.
   */
  @Override
  public SearchMindTopicItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SearchMindTopicItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchMindTopicItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchMindTopicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchMindTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchMindTopicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchMindTopicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchMindTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchMindTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchMindTopicItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Creates an empty holder; its views are found once Epoxy has inflated the layout.
   */
  @Override
  protected SearchMindTopicItem.Holder createNewHolder(ViewParent parent) {
    return new SearchMindTopicItem.Holder();
  }

  /**
   * Default row layout unless layout(int) overrides it.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_search_mind_topic;
  }

  /**
   * Nulls the four listeners and the five attributes before super.reset so a reused model keeps
   * nothing from an earlier build.
   */
  @Override
  public SearchMindTopicItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.articleNum = null;
    this.commentNum = null;
    this.clickListener = null;
    this.searchMindInfo = null;
    super.reset();
    return this;
  }

  /**
   * Requires the same class and equal superclass state, then compares each field in turn and stops
   * at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchMindTopicItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchMindTopicItem_ that = (SearchMindTopicItem_) o;
    // Listener fields count only as present or absent, so fresh lambdas on each rebuild do not
    // make two otherwise equal models differ.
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
    // Strings are compared null-safely: two nulls match, a null and a non-null do not.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((articleNum != null ? !articleNum.equals(that.articleNum) : that.articleNum != null)) {
      return false;
    }
    if ((commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null)) {
      return false;
    }
    // Only the presence of a click listener matters here.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if ((searchMindInfo != null ? !searchMindInfo.equals(that.searchMindInfo) : that.searchMindInfo != null)) {
      return false;
    }
    return true;
  }

  /**
   * Built in the same field order as equals, with listeners adding 1 or 0; for example, a
   * superclass hash of 2 with every listener absent gives 62 after the first step and 1922 after
   * the second.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (articleNum != null ? articleNum.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (searchMindInfo != null ? searchMindInfo.hashCode() : 0);
    return result;
  }

  /**
   * Prints the attribute values but omits the listeners, followed by the superclass description.
   */
  @Override
  public String toString() {
    return "SearchMindTopicItem_{"
        + "title=" + title
        + ", articleNum=" + articleNum
        + ", commentNum=" + commentNum
        + ", clickListener=" + clickListener
        + ", searchMindInfo=" + searchMindInfo
        + "}"
        + super.toString();
  }
}
