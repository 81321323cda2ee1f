/*
 * Concrete list model for the search-suggestion text row. It stores the title, typed keyword,
 * click listener and SearchMindInfo inherited from SearchMindTextItem, plus four optional
 * lifecycle listeners. Each setter returns the same instance so calls can be chained. A controller
 * adds the model through addTo, which records its state so handlePreBind and handlePostBind can
 * detect changes made after adding or during binding. Bind, unbind and visibility callbacks
 * forward to the stored listeners when they are set. equals and hashCode decide whether Epoxy
 * treats two models as the same content, and so decide when the row is rebound.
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

public class SearchMindTextItem_ extends SearchMindTextItem
    implements GeneratedModel<SearchMindTextItem.Holder>, SearchMindTextItemBuilder {
  /**
   * Optional lifecycle listeners set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each is null until set and is cleared again by reset.
   */
  private OnModelBoundListener<SearchMindTextItem_, SearchMindTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchMindTextItem_, SearchMindTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchMindTextItem_, SearchMindTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchMindTextItem_, SearchMindTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller record this model's hash when debug validation is on, so the checks in
    // handlePreBind and handlePostBind have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final SearchMindTextItem.Holder holder, final int position) {
    // Fails with this message if any field that feeds hashCode changed after addTo, for example
    // calling title(...) on a model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchMindTextItem.Holder object, final int position) {
    // The bound listener runs after the holder is bound, so the state check below also catches
    // changes the listener itself makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchMindTextItem_ onBind(
      OnModelBoundListener<SearchMindTextItem_, SearchMindTextItem.Holder> listener) {
    // Each setter calls onMutation before changing a value, so a change to a model that was
    // already added can be flagged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchMindTextItem.Holder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchMindTextItem_ onUnbind(
      OnModelUnboundListener<SearchMindTextItem_, SearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchMindTextItem.Holder object) {
    // The listener is told before the superclass handles the new visibility state, which is the
    // reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchMindTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchMindTextItem_, SearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchMindTextItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchMindTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchMindTextItem_, SearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchMindTextItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SearchMindTextItem_ inputKeyword(String inputKeyword) {
    onMutation();
    this.inputKeyword = inputKeyword;
    return this;
  }

  public String inputKeyword() {
    return inputKeyword;
  }

  @Override
  public SearchMindTextItem_ clickListener(
      OnModelClickListener<SearchMindTextItem_, SearchMindTextItem.Holder> listener) {
    onMutation();
    // A null listener clears the click handler; otherwise the listener is wrapped so a click
    // reports this model and its holder along with the clicked view.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SearchMindTextItem_ clickListener(View.OnClickListener listener) {
    onMutation();
    // The plain listener is stored as it is and shares the field with the wrapped form above, so
    // the last call of either overload wins.
    this.clickListener = listener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SearchMindTextItem_ searchMindInfo(SearchMindInfo searchMindInfo) {
    onMutation();
    this.searchMindInfo = searchMindInfo;
    return this;
  }

  public SearchMindInfo searchMindInfo() {
    return searchMindInfo;
  }

  @Override
  public SearchMindTextItem_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads only narrow the superclass return
    // type to this class so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public SearchMindTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchMindTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchMindTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchMindTextItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchMindTextItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchMindTextItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchMindTextItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SearchMindTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchMindTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchMindTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchMindTextItem.Holder createNewHolder(ViewParent parent) {
    // Creates a new empty holder for each created view; Epoxy attaches it to the view inflated
    // from getDefaultLayout.
    return new SearchMindTextItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_search_mind_text;
  }

  @Override
  public SearchMindTextItem_ reset() {
    // Sets every field of this class to null before the superclass resets its own state, so a
    // reused model carries no old listener or data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.inputKeyword = null;
    this.clickListener = null;
    this.searchMindInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchMindTextItem_)) return false;
    if (!super.equals(o)) return false;
    SearchMindTextItem_ that = (SearchMindTextItem_) o;
    // Listeners are compared only by whether they are set, not by identity, so replacing one
    // non-null listener with another keeps two models equal and does not trigger a rebind.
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
    // title and inputKeyword are the only fields compared by value. For example, models with
    // titles "cat" and "cats" differ, while two different non-null SearchMindInfo objects still
    // compare equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (inputKeyword != null ? !inputKeyword.equals(that.inputKeyword) : that.inputKeyword != null) {
      return false;
    }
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
    int result = super.hashCode();
    // Mirrors equals: each listener, clickListener and searchMindInfo adds 1 when set and 0 when
    // null, the two strings add their own hash codes, and each step multiplies the running result
    // by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (inputKeyword != null ? inputKeyword.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (searchMindInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four content fields and then appends the superclass string.
    return "SearchMindTextItem_{"
        + "title=" + title
        + ", inputKeyword=" + inputKeyword
        + ", clickListener=" + clickListener
        + ", searchMindInfo=" + searchMindInfo
        + "}"
        + super.toString();
  }
}
