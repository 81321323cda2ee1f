/*
 * Epoxy model for one topic tag item in the brand detail search results. On top of its parent
 * class it holds a title, an info object and a click listener. Each setter calls onMutation first
 * and returns the model itself, so calls chain and Epoxy can flag changes made after the model
 * joins a controller. The four optional lifecycle listeners are stored here and called from the
 * bind, unbind and visibility hooks, alongside the parent's own handling. equals and hashCode
 * decide whether Epoxy treats a rebuilt model as changed: the title is compared by value, while
 * the listeners and info count only as set or unset.
 */
package com.lanridex.android.module.search.result.total;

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
import com.lanridex.android.data.response.BrandDetailPageInfo;

public class SearchBrandDetailTopicTagItem_ extends SearchBrandDetailTopicTagItem
    implements GeneratedModel<SearchBrandDetailTopicTagItem.Holder>, SearchBrandDetailTopicTagItemBuilder {
  /**
   * These optional callbacks are set through onBind, onUnbind and the two visibility setters. Each
   * stays null until set, and reset() clears all four.
   */
  private OnModelBoundListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, so Epoxy can note the model's state; the validate
    // calls in the bind hooks then check that state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SearchBrandDetailTopicTagItem.Holder object, final int position) {
    // Checked before binding, so a setter called after addTo is reported with this message and the
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchBrandDetailTopicTagItem.Holder object, int position) {
    // The bound listener runs once binding is done, and the state is checked again afterwards, so
    // a listener that changes the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchBrandDetailTopicTagItem_ onBind(
      OnModelBoundListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> listener) {
    // onMutation comes before the assignment, so setting a listener on a model that is already
    // added to a controller can be flagged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchBrandDetailTopicTagItem.Holder object) {
    // The parent's unbind work finishes before the unbound listener is told, so the listener sees
    // the holder after the parent has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchBrandDetailTopicTagItem_ onUnbind(
      OnModelUnboundListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchBrandDetailTopicTagItem.Holder object) {
    // The listener runs first and the parent's handling after it; onVisibilityChanged below keeps
    // the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchBrandDetailTopicTagItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchBrandDetailTopicTagItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchBrandDetailTopicTagItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ clickListener(
      OnModelClickListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> clickListener) {
    onMutation();
    // A model-aware listener is wrapped into a View.OnClickListener so that both overloads share
    // one field. Passing null clears the field instead of wrapping null.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Both overloads write the same field, so this replaces any wrapped listener set through the
    // other overload.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ info(BrandDetailPageInfo.BrandDetailSubjectInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public BrandDetailPageInfo.BrandDetailSubjectInfo info() {
    return info;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ id(long id) {
    // Each id overload delegates to the parent and only narrows the return type, so chained calls
    // keep this class.
    super.id(id);
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchBrandDetailTopicTagItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchBrandDetailTopicTagItem.Holder createNewHolder(ViewParent parent) {
    // Returns a fresh holder for each new view.
    return new SearchBrandDetailTopicTagItem.Holder();
  }

  @Override
  public SearchBrandDetailTopicTagItem_ reset() {
    // Clears every field this class's setters write, then lets the parent reset its own
    // attributes.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchBrandDetailTopicTagItem_)) return false;
    if (!super.equals(o)) return false;
    SearchBrandDetailTopicTagItem_ that = (SearchBrandDetailTopicTagItem_) o;
    // Listeners are compared only on whether they are set, so two models with different non-null
    // bound listeners are still equal.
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
    // title is the only attribute compared by value; a null title equals only another null title.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // info is checked only for null, so replacing it with another non-null object leaves both
    // equals and hashCode unchanged.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step folds one value in as 31 * result + value, matching the checks in equals. For
    // example, if super.hashCode() gave 0 and only info were set, every step yields 0 until the
    // last one gives 31 * 0 + 1 = 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three attributes before the parent's own string; the four lifecycle listeners are
    // left out.
    return "SearchBrandDetailTopicTagItem_{" +
        "title=" + title +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) has not set another one.
    return R.layout.item_search_brand_detail_topic_tag;
  }
}
