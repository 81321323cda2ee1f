/*
 * An Epoxy model for one brand-detail category chip. It holds the category text, a selected flag
 * and a click listener, each set through chainable setters. Each setter calls onMutation() before
 * writing, so Epoxy can catch changes made after the model was added. The bind hooks verify that
 * the state stayed the same from adding through binding. equals and hashCode compare the data but
 * treat listeners only as present or absent, which means replacing a click handler alone does not
 * make Epoxy see a changed row.
 */
package com.lanridex.android.module.brand;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class BrandDetailCategoryItem_ extends BrandDetailCategoryItem implements GeneratedModel<BrandDetailCategoryItem.Holder>, BrandDetailCategoryItemBuilder {
  /**
   * These four stay null until set, and are called only when non-null.
   */
  private OnModelBoundListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Debug validation starts only after the model is added. Later setter calls can then be reported
   * as changes to an added model.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BrandDetailCategoryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * A null category is allowed. equals and hashCode treat it as a distinct value.
   */
  @Override
  public BrandDetailCategoryItem_ category(String category) {
    onMutation();
    super.category = category;
    return this;
  }

  public String category() {
    return super.category;
  }

  /**
   * A primitive flag, so its default and its reset value are false.
   */
  @Override
  public BrandDetailCategoryItem_ isSelect(boolean isSelect) {
    onMutation();
    super.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return super.isSelect;
  }

  /**
   * The model-aware listener is wrapped so that it can be stored in the plain View.OnClickListener
   * field. The wrapper can then hand the listener this model and its holder on a click. A null
   * listener is stored as null rather than wrapped.
   */
  @Override
  public BrandDetailCategoryItem_ clickListener(OnModelClickListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * A plain listener is stored as given, replacing any wrapped one set earlier. Only one click
   * listener exists at a time.
   */
  @Override
  public BrandDetailCategoryItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  /**
   * Returns whatever is stored, which is the wrapper when the model-aware overload was used.
   */
  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  /**
   * Compares the current state with the state at addTo. The position is used only in the error
   * message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandDetailCategoryItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that edits this model makes the check
   * fail.
   */
  @Override
  public void handlePostBind(final BrandDetailCategoryItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BrandDetailCategoryItem_ onBind(OnModelBoundListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass cleanup runs before the unbound listener is notified.
   */
  @Override
  public void unbind(BrandDetailCategoryItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BrandDetailCategoryItem_ onUnbind(OnModelUnboundListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final BrandDetailCategoryItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BrandDetailCategoryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The visible fractions and pixel sizes are forwarded unchanged, first to the listener and then
   * to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BrandDetailCategoryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BrandDetailCategoryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandDetailCategoryItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BrandDetailCategoryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrandDetailCategoryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandDetailCategoryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandDetailCategoryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandDetailCategoryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BrandDetailCategoryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BrandDetailCategoryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandDetailCategoryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandDetailCategoryItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used. Each call returns a new, empty Holder.
   */
  @Override
  protected BrandDetailCategoryItem.Holder createNewHolder(ViewParent parent) {
    return new BrandDetailCategoryItem.Holder();
  }

  /**
   * The chip layout is used unless layout() picked another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_brand_detail_category;
  }

  /**
   * Restores the defaults: listeners, category and clickListener become null and isSelect becomes
   * false. The superclass state is then reset as well.
   */
  @Override
  public BrandDetailCategoryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.category = null;
    this.isSelect = false;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Requires the same generated class and super.equals. The category is compared by value, the
   * flag directly, and the click listener only by whether it is null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BrandDetailCategoryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrandDetailCategoryItem_ that = (BrandDetailCategoryItem_) o;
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
    if ((category != null ? !category.equals(that.category) : that.category != null)) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Each part folds in as 31 * result + part. Example: super hash 0, no lifecycle listeners,
   * category "A" (hash 65), selected, click listener set. The steps give 0 four times, then 65,
   * then 2016, then 62497.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * The click listener is printed through its own toString, which for a wrapped listener is the
   * wrapper's text.
   */
  @Override
  public String toString() {
    return "BrandDetailCategoryItem_{"
        + "category=" + category
        + ", isSelect=" + isSelect
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
