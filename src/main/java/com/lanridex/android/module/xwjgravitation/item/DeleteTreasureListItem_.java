/*
 * Epoxy-generated model for one row of a deletable treasure list. It adds chained setters and
 * plain getters over the fields declared in DeleteTreasureListItem, stores optional bound, unbound
 * and visibility callbacks, and supplies the default row layout and a fresh Holder. Each setter
 * calls onMutation before writing, so Epoxy can flag a change made after the model was added.
 * addTo records the model's state, and handlePreBind and handlePostBind check that the hashCode
 * has not moved since then. equals and hashCode drive Epoxy's diffing: data fields compare by
 * value, while the click listener and callbacks compare only by whether they are set.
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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class DeleteTreasureListItem_ extends DeleteTreasureListItem implements GeneratedModel<DeleteTreasureListItem.Holder>, DeleteTreasureListItemBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; null means none. Only its presence,
   * not its identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind, after the superclass has released the holder.
   */
  private OnModelUnboundListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback told of visibility state changes before the superclass handler runs.
   */
  private OnModelVisibilityStateChangedListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given visible percentages and pixel sizes before the superclass handler
   * runs.
   */
  private OnModelVisibilityChangedListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model to the controller, then addWithDebugValidation records the model's current
   * state, which handlePreBind and handlePostBind later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Each id overload only delegates to EpoxyModel and narrows the return type to this class, so
   * calls can keep chaining.
   */
  @Override
  public DeleteTreasureListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Wraps a model-aware callback in WrappedEpoxyModelClickListener so it fits the superclass's
   * plain View.OnClickListener field. A null callback clears the field instead of wrapping null.
   */
  @Override
  public DeleteTreasureListItem_ listener(OnModelClickListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores a plain click listener as given. Because equals only checks whether a listener is set,
   * replacing one non-null listener with another does not count as a change when diffing.
   */
  @Override
  public DeleteTreasureListItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  /**
   * Every data setter follows one pattern: call onMutation first, then write the superclass field,
   * then return this for chaining.
   */
  @Override
  public DeleteTreasureListItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    super.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return super.imageInfo;
  }

  @Override
  public DeleteTreasureListItem_ tag(String tag) {
    onMutation();
    super.tag = tag;
    return this;
  }

  public String tag() {
    return super.tag;
  }

  @Override
  public DeleteTreasureListItem_ brandName(String brandName) {
    onMutation();
    super.brandName = brandName;
    return this;
  }

  public String brandName() {
    return super.brandName;
  }

  @Override
  public DeleteTreasureListItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public DeleteTreasureListItem_ color(String color) {
    onMutation();
    super.color = color;
    return this;
  }

  public String color() {
    return super.color;
  }

  /**
   * isHave is a boxed Boolean, so null is distinct from false both here and in equals; reset
   * returns it to null.
   */
  @Override
  public DeleteTreasureListItem_ isHave(Boolean isHave) {
    onMutation();
    super.isHave = isHave;
    return this;
  }

  public Boolean isHave() {
    return super.isHave;
  }

  /**
   * index is a primitive int that reset returns to 0, so a model whose index was never set
   * compares equal to one set to 0.
   */
  @Override
  public DeleteTreasureListItem_ index(int index) {
    onMutation();
    super.index = index;
    return this;
  }

  public int index() {
    return super.index;
  }

  /**
   * Runs before binding and fails if the state recorded in addTo no longer matches, meaning a
   * field was changed after the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DeleteTreasureListItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calls the bound callback first and then checks the state again. A bind or callback that
   * mutates the model is therefore reported with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final DeleteTreasureListItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeleteTreasureListItem_ onBind(OnModelBoundListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds the holder before the unbound callback is notified.
   */
  @Override
  public void unbind(DeleteTreasureListItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DeleteTreasureListItem_ onUnbind(OnModelUnboundListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered callback is notified before the call is forwarded to the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final DeleteTreasureListItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeleteTreasureListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes to the callback, then forwards the same values
   * to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DeleteTreasureListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeleteTreasureListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeleteTreasureListItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public DeleteTreasureListItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeleteTreasureListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeleteTreasureListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeleteTreasureListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Sets an explicit layout; getDefaultLayout supplies the resource used when none is set.
   */
  @Override
  public DeleteTreasureListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeleteTreasureListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide only delegate to EpoxyModel, keeping the concrete return type for chaining.
   */
  @Override
  public DeleteTreasureListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DeleteTreasureListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeleteTreasureListItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each created view gets a new, empty Holder; the ViewParent is not used.
   */
  @Override
  protected DeleteTreasureListItem.Holder createNewHolder(ViewParent parent) {
    return new DeleteTreasureListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_delete_treasure_list;
  }

  /**
   * Clears every callback and data field to null, or index to 0, before super.reset, so a reused
   * model carries no earlier values over.
   */
  @Override
  public DeleteTreasureListItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.imageInfo = null;
    this.tag = null;
    this.brandName = null;
    this.title = null;
    this.color = null;
    this.isHave = null;
    this.index = 0;
    super.reset();
    return this;
  }

  /**
   * Checks run in this order: identity, type, superclass state, then the four callbacks and the
   * click listener by null-ness only, then the data fields by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeleteTreasureListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DeleteTreasureListItem_ that = (DeleteTreasureListItem_) o;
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
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    // Null-safe comparison: the fields match when both are null, or when imageInfo.equals holds.
    if ((imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null)) {
      return false;
    }
    if ((tag != null ? !tag.equals(that.tag) : that.tag != null)) {
      return false;
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((color != null ? !color.equals(that.color) : that.color != null)) {
      return false;
    }
    if ((isHave != null ? !isHave.equals(that.isHave) : that.isHave != null)) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each step multiplies by 31, listeners add 1 or 0 for presence, and data fields
   * add their hashCodes. Example: with super.hashCode() 0, no callbacks or listener, and all data
   * fields null, only index contributes, so index 5 gives 5.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (isHave != null ? isHave.hashCode() : 0);
    result = 31 * result + index;
    return result;
  }

  /**
   * Lists the click listener and data fields, then appends the superclass text; the four lifecycle
   * callbacks are left out.
   */
  @Override
  public String toString() {
    return "DeleteTreasureListItem_{"
        + "listener=" + listener
        + ", imageInfo=" + imageInfo
        + ", tag=" + tag
        + ", brandName=" + brandName
        + ", title=" + title
        + ", color=" + color
        + ", isHave=" + isHave
        + ", index=" + index
        + "}"
        + super.toString();
  }
}
