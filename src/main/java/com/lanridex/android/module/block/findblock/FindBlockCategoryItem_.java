/*
 * Epoxy model for one category tab. It keeps the CategoryInfo, the click listener and the selected
 * flag in the FindBlockCategoryItem base, and adds optional bound, unbound and visibility
 * listeners. Each setter calls onMutation and returns this, so a controller can chain calls while
 * building. addTo records the model's state when it is added, and handlePreBind and handlePostBind
 * check that the state has not changed since then. equals and hashCode decide whether a row must
 * be rebound: data fields are compared by value, while listeners count only by whether they are
 * set.
 */
package com.lanridex.android.module.block.findblock;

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
import com.lanridex.android.data.response.CategoryInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class FindBlockCategoryItem_ extends FindBlockCategoryItem implements GeneratedModel<FindBlockCategoryItem.Holder>, FindBlockCategoryItemBuilder {
  /**
   * Called from handlePostBind once a row is bound. Only whether it is set enters equals and
   * hashCode, so replacing it with a different listener does not make two models differ.
   */
  private OnModelBoundListener<FindBlockCategoryItem_, FindBlockCategoryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind has run.
   */
  private OnModelUnboundListener<FindBlockCategoryItem_, FindBlockCategoryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the base handling each time Epoxy reports a new visibility state for the row.
   */
  private OnModelVisibilityStateChangedListener<FindBlockCategoryItem_, FindBlockCategoryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called before the base handling with the visible percentages and pixel sizes of the row.
   */
  private OnModelVisibilityChangedListener<FindBlockCategoryItem_, FindBlockCategoryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first. addWithDebugValidation then records its state,
    // which handlePreBind and handlePostBind compare against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public FindBlockCategoryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindBlockCategoryItem_ categoryInfo(CategoryInfo categoryInfo) {
    // onMutation runs before the write so that Epoxy can flag a change to a model that has already
    // been added to a controller.
    onMutation();
    super.categoryInfo = categoryInfo;
    return this;
  }

  public CategoryInfo categoryInfo() {
    return super.categoryInfo;
  }

  @Override
  public FindBlockCategoryItem_ clickListener(OnModelClickListener<FindBlockCategoryItem_, FindBlockCategoryItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the listener. Otherwise the listener is wrapped, so a click reports
    // this model, its holder, the clicked view and the position instead of only the view.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public FindBlockCategoryItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Both clickListener overloads write the same base field, so the last call wins and replaces
    // any wrapped listener.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public FindBlockCategoryItem_ isSelect(boolean isSelect) {
    onMutation();
    super.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return super.isSelect;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FindBlockCategoryItem.Holder object, final int position) {
    // Fails if any hashed field changed between addTo and this bind, for example a categoryInfo
    // set after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FindBlockCategoryItem.Holder object, final int position) {
    // The bound listener runs before the check, so a listener that edits the model during binding
    // is caught by the same check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FindBlockCategoryItem_ onBind(OnModelBoundListener<FindBlockCategoryItem_, FindBlockCategoryItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FindBlockCategoryItem.Holder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FindBlockCategoryItem_ onUnbind(OnModelUnboundListener<FindBlockCategoryItem_, FindBlockCategoryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FindBlockCategoryItem.Holder object) {
    // The listener runs before the base method, so it sees the state change before the base class
    // handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FindBlockCategoryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindBlockCategoryItem_, FindBlockCategoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FindBlockCategoryItem.Holder object) {
    // As with the state callback, the user listener is called first and the base method second.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FindBlockCategoryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FindBlockCategoryItem_, FindBlockCategoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FindBlockCategoryItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public FindBlockCategoryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FindBlockCategoryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FindBlockCategoryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FindBlockCategoryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindBlockCategoryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindBlockCategoryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FindBlockCategoryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FindBlockCategoryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindBlockCategoryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FindBlockCategoryItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty. Its views are bound later from the layout returned by
    // getDefaultLayout.
    return new FindBlockCategoryItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_find_block_category;
  }

  @Override
  public FindBlockCategoryItem_ reset() {
    // Each listener and data field goes back to its Java default, and only then does the base
    // reset run, so a reused model carries none of its old values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.categoryInfo = null;
    this.clickListener = null;
    this.isSelect = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Models of any other class are never equal, even when they have the same base state.
    if (!(o instanceof FindBlockCategoryItem_)) {
      return false;
    }
    // The base model state must match before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    FindBlockCategoryItem_ that = (FindBlockCategoryItem_) o;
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
    // Compared with CategoryInfo.equals, with two nulls counting as equal.
    if ((categoryInfo != null ? !categoryInfo.equals(that.categoryInfo) : that.categoryInfo != null)) {
      return false;
    }
    // Click listeners count only by whether they are set, so a new listener instance on each build
    // does not force a rebind.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running result by 31 and adds the field's part. Listener and click
    // fields add only 1 or 0. Example: with a base hash of 0, every field null and isSelect true,
    // the result stays 0 until the last step, which gives 31*0+1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (categoryInfo != null ? categoryInfo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's string is appended after the closing brace.
    return "FindBlockCategoryItem_{"
        + "categoryInfo=" + categoryInfo
        + ", clickListener=" + clickListener
        + ", isSelect=" + isSelect
        + "}"
        + super.toString();
  }
}
