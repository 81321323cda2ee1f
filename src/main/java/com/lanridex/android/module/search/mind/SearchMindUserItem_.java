/*
 * Builds an Epoxy list model for one user row in search suggestions. Chained setters store the
 * row's logo, title, honor picture, article and fan counts, click handler and SearchMindInfo in
 * fields inherited from SearchMindUserItem, and each setter calls onMutation first. Once the model
 * is added to a controller, the bind hooks compare its current state with the state recorded at
 * add time and report any change. Optional bound, unbound and visibility listeners are kept here
 * and called next to the parent's own handling. equals and hashCode drive diffing: strings count
 * by value, while listeners and searchMindInfo count only by whether they are set.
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
 * Each setter and id, layout or visibility call returns this subclass type, so chained calls keep
 * access to the row-specific setters.
 */
public class SearchMindUserItem_ extends SearchMindUserItem
    implements GeneratedModel<SearchMindUserItem.Holder>, SearchMindUserItemBuilder {
  /**
   * All four callbacks start as null, which means nothing is called. The onBind, onUnbind and
   * onVisibility setters assign them, and reset clears them.
   */
  private OnModelBoundListener<SearchMindUserItem_, SearchMindUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchMindUserItem_, SearchMindUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchMindUserItem_, SearchMindUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchMindUserItem_, SearchMindUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller first. The next call then records the state that
    // handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SearchMindUserItem.Holder h, int position) {
    // A setter call made after addTo but before binding changes the hash, and this check reports
    // it for the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(SearchMindUserItem.Holder holder, int position) {
    // The bound listener runs before the post-bind check, so a change made inside the listener is
    // also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchMindUserItem_ onBind(OnModelBoundListener<SearchMindUserItem_, SearchMindUserItem.Holder> listener) {
    // Epoxy's onMutation rejects changes to a model that a controller already holds. Setting a
    // listener therefore has to happen before addTo, like any other setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchMindUserItem.Holder holder) {
    // The parent releases the holder first, and only then does the unbound listener hear about it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SearchMindUserItem_ onUnbind(OnModelUnboundListener<SearchMindUserItem_, SearchMindUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchMindUserItem.Holder holder) {
    // The listener sees the new visibility state before the parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SearchMindUserItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchMindUserItem_, SearchMindUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchMindUserItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the row's visible fraction and visible pixel size before the parent
      // gets them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SearchMindUserItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchMindUserItem_, SearchMindUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchMindUserItem_ logo(String logo) {
    // Like every setter below, this rejects the change once the model is added, then stores the
    // value as given. Null is accepted.
    onMutation();
    this.logo = logo;
    return this;
  }

  public String logo() {
    return logo;
  }

  @Override
  public SearchMindUserItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SearchMindUserItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return honorPic;
  }

  @Override
  public SearchMindUserItem_ articleNum(String articleNum) {
    onMutation();
    this.articleNum = articleNum;
    return this;
  }

  public String articleNum() {
    return articleNum;
  }

  @Override
  public SearchMindUserItem_ fansNum(String fansNum) {
    onMutation();
    this.fansNum = fansNum;
    return this;
  }

  public String fansNum() {
    return fansNum;
  }

  @Override
  public SearchMindUserItem_ clickListener(OnModelClickListener<SearchMindUserItem_, SearchMindUserItem.Holder> clickListener) {
    onMutation();
    // Passing null clears the click handler. Otherwise the model-aware listener is wrapped so it
    // fits the View.OnClickListener field and can still receive this model and its holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SearchMindUserItem_ clickListener(View.OnClickListener clickListener) {
    // A plain view listener is stored unwrapped. It replaces any handler set through the other
    // overload.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SearchMindUserItem_ searchMindInfo(SearchMindInfo searchMindInfo) {
    onMutation();
    this.searchMindInfo = searchMindInfo;
    return this;
  }

  public SearchMindInfo searchMindInfo() {
    return searchMindInfo;
  }

  @Override
  public SearchMindUserItem_ id(long id) {
    // The id overloads only forward to the parent. The override narrows the return type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public SearchMindUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchMindUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchMindUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchMindUserItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchMindUserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchMindUserItem_ layout(int layoutRes) {
    // An explicit layout set here overrides getDefaultLayout at the bottom of the file.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchMindUserItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchMindUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchMindUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchMindUserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchMindUserItem.Holder createNewHolder(ViewParent parent) {
    // Each new view holder starts empty. The parent's holder code fills its views.
    return new SearchMindUserItem.Holder();
  }

  @Override
  public SearchMindUserItem_ reset() {
    // Every field set by this class returns to null before the parent clears its own state, so the
    // model can be reused from a blank state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    logo = null;
    title = null;
    honorPic = null;
    articleNum = null;
    fansNum = null;
    clickListener = null;
    searchMindInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchMindUserItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchMindUserItem_ that = (SearchMindUserItem_) o;
    // Only whether a callback is set counts. Two models with different non-null listeners compare
    // equal, so swapping one listener for another does not mark the row as changed.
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
    // Text fields compare by value, and two nulls count as equal.
    if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null) {
      return false;
    }
    if (articleNum != null ? !articleNum.equals(that.articleNum) : that.articleNum != null) {
      return false;
    }
    if (fansNum != null ? !fansNum.equals(that.fansNum) : that.fansNum != null) {
      return false;
    }
    // The click handler and searchMindInfo compare only by presence. A different SearchMindInfo
    // object alone does not make two models unequal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((searchMindInfo == null) != (that.searchMindInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's part. For example, with a parent hash
    // of 10 and only the bound listener set, the first step gives 31*10+1 = 311 and the unbound
    // step gives 31*311+0 = 9641. Listener fields add only 1 or 0, which matches equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (logo != null ? logo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (articleNum != null ? articleNum.hashCode() : 0);
    result = 31 * result + (fansNum != null ? fansNum.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (searchMindInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callback listeners are left out here, while the click handler and searchMindInfo
    // use their own string forms. The parent's text is appended after the closing brace.
    return "SearchMindUserItem_{"
        + "logo=" + logo
        + ", title=" + title
        + ", honorPic=" + honorPic
        + ", articleNum=" + articleNum
        + ", fansNum=" + fansNum
        + ", clickListener=" + clickListener
        + ", searchMindInfo=" + searchMindInfo
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was never called.
    return R.layout.item_search_mind_user;
  }
}
