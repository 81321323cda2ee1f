/*
 * Builds the Epoxy model for one selectable list row, adding chainable setters for its image,
 * click listener, index, title and save flag, plus optional bind, unbind and visibility callbacks.
 * Every setter for these fields and callbacks calls onMutation before writing, so Epoxy can reject
 * edits made after the model has been added to a controller. handlePreBind and handlePostBind then
 * check that the state still matches what it was when added. equals and hashCode cover the row
 * data, so Epoxy's diffing sees a change whenever a shown value changes. reset returns the model
 * to an empty state so it can be built again.
 */
package com.lanridex.android.module.xwjgravitation.item;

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
import com.lanridex.android.data.response.ImageInfo;

public class SelectTreasureListItem_ extends SelectTreasureListItem
    implements GeneratedModel<SelectTreasureListItem.Holder>, SelectTreasureListItemBuilder {
  /**
   * Each of these four optional callbacks is null until its setter is called, and a null callback
   * is skipped when the matching event fires.
   */
  private OnModelBoundListener<SelectTreasureListItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectTreasureListItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectTreasureListItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectTreasureListItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SelectTreasureListItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so debug validation starts from the state the model had when it was
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final Holder object,
      final int position_epoxyGeneratedModel) {
    // Compares the current state with the state recorded in addTo and fails if a setter ran
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_epoxyGeneratedModel);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the user's bound callback, so a callback that changes the model during the bind
    // is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectTreasureListItem_ onBind(
      OnModelBoundListener<SelectTreasureListItem_, Holder> listener) {
    // Changing the callback is a mutation too, so replacing it after the model was added trips the
    // same validation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final Holder object) {
    // The base unbind runs before the user's callback, the reverse of the visibility handlers
    // below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectTreasureListItem_ onUnbind(
      OnModelUnboundListener<SelectTreasureListItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The user's callback sees the new visibility state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectTreasureListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectTreasureListItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Percentages and pixel sizes reach the callback unchanged, in the same order the base method
    // takes them.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectTreasureListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectTreasureListItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectTreasureListItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  /**
   * Getters only read the field and never call onMutation, so they are safe to call after the
   * model is added.
   */
  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public SelectTreasureListItem_ listener(OnModelClickListener<SelectTreasureListItem_, Holder> listener) {
    onMutation();
    // Passing null clears the click handler. Any other value is wrapped so that the model-aware
    // callback can be stored in the same View.OnClickListener field as a plain listener.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<SelectTreasureListItem_, Holder>(listener);
    }
    return this;
  }

  @Override
  public SelectTreasureListItem_ listener(View.OnClickListener listener) {
    onMutation();
    // The plain overload stores the listener as given, with no wrapping.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public SelectTreasureListItem_ index(Integer index) {
    onMutation();
    this.index = index;
    return this;
  }

  public Integer index() {
    return index;
  }

  @Override
  public SelectTreasureListItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SelectTreasureListItem_ isSave(Integer isSave) {
    onMutation();
    this.isSave = isSave;
    return this;
  }

  public Integer isSave() {
    return isSave;
  }

  @Override
  public SelectTreasureListItem_ id(long id) {
    // Each id overload only delegates to the base class and returns this with the narrower type,
    // so chained calls keep the row's own setters.
    super.id(id);
    return this;
  }

  @Override
  public SelectTreasureListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectTreasureListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectTreasureListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectTreasureListItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SelectTreasureListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectTreasureListItem_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public SelectTreasureListItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Returns a fresh Holder each time a view is created for this model.
    return new Holder();
  }

  @Override
  public SelectTreasureListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectTreasureListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectTreasureListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SelectTreasureListItem_ reset() {
    // Clears every field set by this class before the base reset, so a reused model carries no
    // data or callbacks from its previous build.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageInfo = null;
    listener = null;
    index = null;
    title = null;
    isSave = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A model of another type never matches, even when its fields look the same.
    if (!(o instanceof SelectTreasureListItem_)) return false;
    // The base class compares its own fields first, so rows with different ids are unequal even
    // when all their data matches.
    if (!super.equals(o)) return false;
    SelectTreasureListItem_ that = (SelectTreasureListItem_) o;
    // Callbacks are compared only by whether they are set. Two rows with different bound callbacks
    // but the same data compare equal, and the diff does not rebind them for that reason alone.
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
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    // The click listener is compared with its own equals, unlike the four callbacks above.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (isSave != null ? !isSave.equals(that.isSave) : that.isSave != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 if set and 0 if not, to match how equals treats them. With only the
    // bound callback set, these four lines fold in 1, 0, 0, 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null data fields add 0, so a freshly reset row hashes the same as any other reset row with
    // the same base state.
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (isSave != null ? isSave.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callbacks are left out of the text. The base model's description is appended after
    // the closing brace.
    return "SelectTreasureListItem_{" +
        "imageInfo=" + imageInfo +
        ", listener=" + listener +
        ", index=" + index +
        ", title=" + title +
        ", isSave=" + isSave +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used whenever layout() was not called while building the row.
    return R.layout.item_select_list;
  }
}
