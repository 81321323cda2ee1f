/*
 * Epoxy model for one category entry in search detail results, built on SearchDetailCategoryItem.
 * It adds chainable setters for category, isSelect and a click listener, four optional bind,
 * unbind and visibility callbacks, and the layout and holder the base model needs. Each setter
 * calls onMutation first, so Epoxy can reject changes made once the model is in a controller.
 * addTo records the model's hash code, and the bind hooks compare against it before and after
 * binding. equals and hashCode cover the category text, the selection flag and only whether each
 * listener is set, which decides when Epoxy's diffing rebinds.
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

public class SearchDetailCategoryItem_ extends SearchDetailCategoryItem implements GeneratedModel<SearchDetailCategoryItem.Holder>, SearchDetailCategoryItemBuilder {
  /**
   * Optional callback run after each bind; it stays null unless onBind is called, and reset clears
   * it again.
   */
  private OnModelBoundListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state codes before the base model handles them; it is set through the
   * onVisibilityStateChanged(listener) overload.
   */
  private OnModelVisibilityStateChangedListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Besides adding the model, this records its hash code when it is first added, which the later
    // bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SearchDetailCategoryItem.Holder object,
      final int position) {
    // A setter called between adding and binding changes the hash code, so this check fails and
    // Epoxy throws with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SearchDetailCategoryItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is also caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchDetailCategoryItem_ onBind(
      OnModelBoundListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> listener) {
    // onMutation rejects the change once the model has been added to a controller outside
    // interceptors; a non-null listener also turns its hashCode term from 0 to 1, so setting one
    // counts as a change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchDetailCategoryItem.Holder object) {
    // The base model's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchDetailCategoryItem_ onUnbind(
      OnModelUnboundListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchDetailCategoryItem.Holder object) {
    // Here the listener runs first and the base model second, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchDetailCategoryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchDetailCategoryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchDetailCategoryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ category(String category) {
    onMutation();
    // Assigns the inherited field; category takes part in equals and hashCode, so a different
    // string makes Epoxy treat the model as changed and rebind it.
    this.category = category;
    return this;
  }

  public String category() {
    return category;
  }

  @Override
  public SearchDetailCategoryItem_ isSelect(boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return isSelect;
  }

  @Override
  public SearchDetailCategoryItem_ clickListener(
      OnModelClickListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> clickListener) {
    onMutation();
    // Null clears click handling; otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, so both clickListener setters share one field and the last call wins.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SearchDetailCategoryItem_ id(long id) {
    // Each id overload only narrows the return type for chaining; the base model stores the id
    // Epoxy uses to match models across diffs.
    super.id(id);
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ id(CharSequence key, CharSequence... othersKeys) {
    super.id(key, othersKeys);
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ layout(int layoutRes) {
    // A layout set here takes the place of the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchDetailCategoryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchDetailCategoryItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder is made for each view Epoxy creates.
    return new SearchDetailCategoryItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout(int) was never called.
    return R.layout.item_detail_category;
  }

  /**
   * Clears the listeners and attributes back to their defaults.
   */
  @Override
  public SearchDetailCategoryItem_ reset() {
    // Listener slots are cleared as well, so a reused instance keeps no callbacks from earlier
    // use; the base reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    category = null;
    isSelect = false;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchDetailCategoryItem_)) return false;
    if (!super.equals(o)) return false;
    SearchDetailCategoryItem_ that = (SearchDetailCategoryItem_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another leaves the models equal and triggers no rebind.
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
    // Two null categories are equal; a null and a non-null category are not.
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step is result*31 plus the field's term in int arithmetic, wrapping on overflow.
    // Example: with super.hashCode() 0, no listeners, category null, isSelect true and a click
    // listener set, result stays 0 through the category step, becomes 1 after isSelect and 31*1+1
    // = 32 after clickListener.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints category, selection flag and click listener, then appends the base model's string;
    // the four callback listeners are left out.
    return "SearchDetailCategoryItem_{" +
        "category=" + category +
        ", isSelect=" + isSelect +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
