/*
 * Model for one treasure search result drawn with item_search_treasure. Setters write the image,
 * title, brand name, tag list, treasure info, collected flag and tap listener into the base class
 * and return this. addTo registers the model and records its hash, and both bind hooks recheck
 * that hash so any change after adding fails. Unbind runs the base class before the stored
 * listener, and visibility events reach the stored listener first. equals and hashCode drive the
 * list diff: data compares by value, the flag directly, and listeners only by presence.
 */
package com.lanridex.android.module.publish.brand;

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
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class SearchTreasureItem_ extends SearchTreasureItem implements GeneratedModel<SearchTreasureItem.Holder>, SearchTreasureItemBuilder {
  /**
   * Callbacks set through onBind, onUnbind and the visibility setters. reset nulls them, and
   * equals and hashCode see only whether each is set.
   */
  private OnModelBoundListener<SearchTreasureItem_, SearchTreasureItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchTreasureItem_, SearchTreasureItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchTreasureItem_, SearchTreasureItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchTreasureItem_, SearchTreasureItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding first and hashing second fixes the baseline that handlePreBind and handlePostBind
    // check.
    addWithDebugValidation(controller);
  }

  @Override
  public SearchTreasureItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchTreasureItem_ imageInfo(ImageInfo imageInfo) {
    // Like every setter here, this fails once the model is held by a controller with validation
    // on, so set all data before adding.
    onMutation();
    super.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return super.imageInfo;
  }

  @Override
  public SearchTreasureItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public SearchTreasureItem_ brandName(String brandName) {
    onMutation();
    super.brandName = brandName;
    return this;
  }

  public String brandName() {
    return super.brandName;
  }

  @Override
  public SearchTreasureItem_ tags(List<EvaluationTagInfo> tags) {
    onMutation();
    // Stores the caller's list itself. equals and hashCode read its current elements, so changing
    // the list after adding can alter the hash and trip the bind check.
    super.tags = tags;
    return this;
  }

  public List<EvaluationTagInfo> tags() {
    return super.tags;
  }

  @Override
  public SearchTreasureItem_ treasureInfo(TreasureInfo treasureInfo) {
    onMutation();
    super.treasureInfo = treasureInfo;
    return this;
  }

  public TreasureInfo treasureInfo() {
    return super.treasureInfo;
  }

  @Override
  public SearchTreasureItem_ isCollect(boolean isCollect) {
    onMutation();
    // This is a primitive flag, so reset returns it to false rather than null.
    super.isCollect = isCollect;
    return this;
  }

  public boolean isCollect() {
    return super.isCollect;
  }

  @Override
  public SearchTreasureItem_ clickListener(OnModelClickListener<SearchTreasureItem_, SearchTreasureItem.Holder> clickListener) {
    onMutation();
    // Null clears the tap handler. Any other listener is wrapped so it gets this model, its holder
    // and the position on a tap.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SearchTreasureItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This replaces whatever the other overload set; the last call wins.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchTreasureItem.Holder object, final int position) {
    // Fails if the hash differs from the value taken in addTo, meaning a field changed between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchTreasureItem.Holder object, final int position) {
    // The bound listener goes before the check, so any edits it makes are reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchTreasureItem_ onBind(OnModelBoundListener<SearchTreasureItem_, SearchTreasureItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchTreasureItem.Holder object) {
    super.unbind(object);
    // Runs after the base unbind, so it sees the holder once the base class is done with it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchTreasureItem_ onUnbind(OnModelUnboundListener<SearchTreasureItem_, SearchTreasureItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SearchTreasureItem.Holder object) {
    // The stored listener is told the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchTreasureItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchTreasureItem_, SearchTreasureItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SearchTreasureItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchTreasureItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchTreasureItem_, SearchTreasureItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchTreasureItem_ id(CharSequence key, long secondaryKey) {
    // The id overloads, layout, spanSizeOverride, show and hide pass through to the base class.
    // They only retype the return value as SearchTreasureItem_ for chaining.
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SearchTreasureItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchTreasureItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchTreasureItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchTreasureItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchTreasureItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchTreasureItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchTreasureItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchTreasureItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchTreasureItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchTreasureItem.Holder createNewHolder(ViewParent parent) {
    // A new holder is made per created view; the parent is ignored.
    return new SearchTreasureItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not chosen another resource.
    return R.layout.item_search_treasure;
  }

  @Override
  public SearchTreasureItem_ reset() {
    // Listeners and data go to null and the flag to false, then the base reset runs, leaving an
    // instance that can be filled again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.title = null;
    this.brandName = null;
    this.tags = null;
    this.treasureInfo = null;
    this.isCollect = false;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchTreasureItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchTreasureItem_ that = (SearchTreasureItem_) o;
    // Listeners are compared by presence only. Two models with different non-null listeners are
    // still equal, so a new callback instance causes no rebind.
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
    if ((imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      return false;
    }
    // List equality compares elements in order, so the same tags in a different order make two
    // models differ.
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
      return false;
    }
    if ((treasureInfo != null ? !treasureInfo.equals(that.treasureInfo) : that.treasureInfo != null)) {
      return false;
    }
    if (isCollect != that.isCollect) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms are 1 or 0. For example, a base hash of 2 with only onBind set gives 31*2+1 =
    // 63. The three absent listeners then give 63*31 = 1953, 1953*31 = 60543 and 60543*31 =
    // 1876833 before the data terms.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    // The list hash folds in each element's hash in order, so reordering the tags usually changes
    // it.
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (treasureInfo != null ? treasureInfo.hashCode() : 0);
    // Flipping isCollect alone changes this term by 1, and the next multiply by 31 turns that into
    // a difference of 31 in the result.
    result = 31 * result + (isCollect ? 1 : 0);
    // clickListener counts by presence, as in equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text.
    return "SearchTreasureItem_{"
        + "imageInfo=" + imageInfo
        + ", title=" + title
        + ", brandName=" + brandName
        + ", tags=" + tags
        + ", treasureInfo=" + treasureInfo
        + ", isCollect=" + isCollect
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
