/*
 * Epoxy model for one activity-type search suggestion row. It adds chainable setters, optional
 * lifecycle and visibility listeners, equality and a default layout on top of
 * SearchMindActivityItem. Each data and listener setter calls onMutation before writing its field,
 * so Epoxy can reject a change made after the model was added to a controller. The bind hooks
 * check that the model's state still matches what was recorded when it was added. equals and
 * hashCode drive Epoxy's diffing: they compare the text fields by value, but the listeners and
 * searchMindInfo only by whether they are set.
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

public class SearchMindActivityItem_ extends SearchMindActivityItem
    implements GeneratedModel<SearchMindActivityItem.Holder>, SearchMindActivityItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; each stays
   * null until set and is cleared again by reset.
   */
  private OnModelBoundListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo puts the model into the controller first; addWithDebugValidation then records
    // its state, so a later bind can detect a setter that ran after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SearchMindActivityItem.Holder object, final int position) {
    // Runs before the holder is filled; a mismatch with the state recorded at addTo means a setter
    // ran after the model was added, and Epoxy reports it with this message.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchMindActivityItem.Holder object, final int position) {
    // The bound listener sees the holder after bind has run, and the check that follows also
    // catches changes the listener itself makes during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchMindActivityItem_ onBind(
      OnModelBoundListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> listener) {
    // Setting or clearing the listener changes equals and hashCode, because both count whether it
    // is present, so onMutation must guard it like any data field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchMindActivityItem.Holder object) {
    // The base unbind runs first, so the unbound listener is told only after the model has
    // released the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchMindActivityItem_ onUnbind(
      OnModelUnboundListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchMindActivityItem.Holder object) {
    // The listener is told before the base class reacts, once for each visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchMindActivityItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchMindActivityItem.Holder object) {
    // Receives the visible percentages and pixel sizes unchanged, before the base class handles
    // the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchMindActivityItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchMindActivityItem_ title(String title) {
    // title is compared by value in equals, so a new title string makes Epoxy treat the row as
    // changed and rebind it.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SearchMindActivityItem_ pic(String pic) {
    // pic is compared by value like title, so a different image string also counts as a change.
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public SearchMindActivityItem_ clickListener(
      OnModelClickListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the click handler; otherwise it is wrapped so the plain
    // View.OnClickListener field can forward clicks to the model-aware callback.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SearchMindActivityItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the plain listener as given; this overload and the model-aware one share one field,
    // so whichever is called last wins.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SearchMindActivityItem_ searchMindInfo(SearchMindInfo searchMindInfo) {
    // Only null versus non-null counts in equals, so replacing one SearchMindInfo with another
    // does not by itself make Epoxy rebind the row.
    onMutation();
    this.searchMindInfo = searchMindInfo;
    return this;
  }

  public SearchMindInfo searchMindInfo() {
    return searchMindInfo;
  }

  @Override
  public SearchMindActivityItem_ id(long id) {
    // The id, layout, span and show overloads only delegate to EpoxyModel and return this type, so
    // chained calls keep the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public SearchMindActivityItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchMindActivityItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchMindActivityItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchMindActivityItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SearchMindActivityItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SearchMindActivityItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchMindActivityItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchMindActivityItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchMindActivityItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchMindActivityItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchMindActivityItem.Holder createNewHolder(ViewParent parent) {
    // Called when Epoxy needs a holder for a newly created row view; each view gets its own
    // Holder.
    return new SearchMindActivityItem.Holder();
  }

  @Override
  public SearchMindActivityItem_ reset() {
    // Clears every listener and data field before super.reset, leaving the model as if newly built
    // so it can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.pic = null;
    this.clickListener = null;
    this.searchMindInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof SearchMindActivityItem_)) {return false;}
    if (!super.equals(o)) {return false;}
    SearchMindActivityItem_ that = (SearchMindActivityItem_) o;
    // Listeners are compared only by presence: two models with different non-null listeners count
    // as equal, so replacing a listener alone does not trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false;}
    if (title != null ? !title.equals(that.title) : that.title != null) {return false;}
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {return false;}
    if ((clickListener == null) != (that.clickListener == null)) {return false;}
    if ((searchMindInfo == null) != (that.searchMindInfo == null)) {return false;}
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each presence-only field adds 1 or 0, so two models that differ only in
    // which bound listener instance they hold hash alike, while one with a listener and one
    // without differ.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (searchMindInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener, then appends the base model's own description.
    return "SearchMindActivityItem_{" +
        "title=" + title +
        ", pic=" + pic +
        ", clickListener=" + clickListener +
        ", searchMindInfo=" + searchMindInfo +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another layout resource.
    return R.layout.item_search_mind_activity;
  }
}
