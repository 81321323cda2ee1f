/*
 * Extends TreasureSearchItem with chainable setters and getters for its display fields and four
 * optional lifecycle listeners, so a controller can configure and add one row per call chain. Each
 * setter calls onMutation before writing, which lets Epoxy report changes made after addTo. addTo
 * records the model through addWithDebugValidation, and handlePreBind and handlePostBind check
 * that state again around binding. The bind, unbind and visibility callbacks forward to the
 * registered listeners and to the superclass. equals and hashCode decide whether Epoxy's diff
 * treats a row as changed, and reset restores every field to its default.
 */
package com.lanridex.android.module.publish.treasure;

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

public class TreasureSearchItem_ extends TreasureSearchItem
    implements GeneratedModel<TreasureSearchItem.Holder>, TreasureSearchItemBuilder {
  /**
   * Listener slots are kept here rather than in the superclass. reset nulls all four, and equals
   * and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<TreasureSearchItem_, TreasureSearchItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<TreasureSearchItem_, TreasureSearchItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TreasureSearchItem_, TreasureSearchItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TreasureSearchItem_, TreasureSearchItem.Holder> onModelVisibilityChangedListener;

  public TreasureSearchItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so later validation calls compare against the
    // state the model had when it joined the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TreasureSearchItem.Holder object,
      final int position) {
    // Runs before bind, so a setter called between addTo and binding is reported with this message
    // and the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TreasureSearchItem.Holder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // binding is reported too.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public TreasureSearchItem_ onBind(
      OnModelBoundListener<TreasureSearchItem_, TreasureSearchItem.Holder> listener) {
    // onMutation comes before the assignment, so registering a listener on a model already added
    // is caught like any other change.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TreasureSearchItem.Holder object) {
    // The superclass unbind finishes first, so the listener sees the holder after the base class
    // has released it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public TreasureSearchItem_ onUnbind(
      OnModelUnboundListener<TreasureSearchItem_, TreasureSearchItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreasureSearchItem.Holder object) {
    // The registered listener is notified before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility of the model's view is changed
   */
  @Override
  public TreasureSearchItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureSearchItem_, TreasureSearchItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreasureSearchItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility of the view has changed.
   */
  @Override
  public TreasureSearchItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureSearchItem_, TreasureSearchItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Each data setter follows the same steps: signal the mutation, store the value as given, and
   * return this for chaining. The plain getters below it read the field back unchanged.
   */
  @Override
  public TreasureSearchItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public TreasureSearchItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public TreasureSearchItem_ brandName(String brandName) {
    onMutation();
    this.brandName = brandName;
    return this;
  }

  public String brandName() {
    return this.brandName;
  }

  @Override
  public TreasureSearchItem_ tags(List<EvaluationTagInfo> tags) {
    onMutation();
    this.tags = tags;
    return this;
  }

  public List<EvaluationTagInfo> tags() {
    return this.tags;
  }

  @Override
  public TreasureSearchItem_ isCollect(boolean isCollect) {
    onMutation();
    this.isCollect = isCollect;
    return this;
  }

  public boolean isCollect() {
    return this.isCollect;
  }

  @Override
  public TreasureSearchItem_ clickListener(
      OnModelClickListener<TreasureSearchItem_, TreasureSearchItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the click handler. Otherwise the model-aware listener is wrapped into
    // a View.OnClickListener, so both overloads share one field and the last call wins.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public TreasureSearchItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public TreasureSearchItem_ treasureInfo(TreasureInfo treasureInfo) {
    onMutation();
    this.treasureInfo = treasureInfo;
    return this;
  }

  public TreasureInfo treasureInfo() {
    return this.treasureInfo;
  }

  /**
   * The id overloads only delegate to the superclass and narrow the return type, so chained calls
   * keep the TreasureSearchItem_ type.
   */
  @Override
  public TreasureSearchItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreasureSearchItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreasureSearchItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreasureSearchItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreasureSearchItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreasureSearchItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreasureSearchItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureSearchItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TreasureSearchItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TreasureSearchItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureSearchItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TreasureSearchItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; its views are attached later, when Epoxy binds it to the inflated
    // view.
    return new TreasureSearchItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is inflated unless layout() has set another resource.
    return R.layout.item_search_treasure;
  }

  @Override
  public TreasureSearchItem_ reset() {
    // Listeners and data fields go back to null, and isCollect back to false, before the
    // superclass resets its own state. The model can then be configured again from scratch.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.imageInfo = null;
    this.title = null;
    this.brandName = null;
    this.tags = null;
    this.isCollect = false;
    this.clickListener = null;
    this.treasureInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TreasureSearchItem_)) return false;
    // Superclass fields are compared first, so models that already differ there return false
    // before any of the field checks below.
    if (!super.equals(o)) return false;
    TreasureSearchItem_ that = (TreasureSearchItem_) o;
    // Listeners are compared only by presence. Swapping one non-null listener for another leaves
    // two models equal, so the swap alone does not mark the row changed.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Display data is compared by value with null-safe checks. Two null titles are equal, while a
    // null and an empty title are not.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
      return false;
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    if (isCollect != that.isCollect) {
      return false;
    }
    // clickListener and treasureInfo also count only by presence. Two items holding different
    // non-null treasureInfo objects therefore compare equal when all other fields match.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((treasureInfo == null) != (that.treasureInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. Presence fields add 1 or 0, so with superclass hash h and
    // only a bound listener set, the value after the first step is 31 * h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (isCollect ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (treasureInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields, but not the lifecycle listeners, and then appends the superclass
    // string.
    return "TreasureSearchItem_{" +
        "imageInfo=" + imageInfo +
        ", title=" + title +
        ", brandName=" + brandName +
        ", tags=" + tags +
        ", isCollect=" + isCollect +
        ", clickListener=" + clickListener +
        ", treasureInfo=" + treasureInfo +
        "}" + super.toString();
  }
}
