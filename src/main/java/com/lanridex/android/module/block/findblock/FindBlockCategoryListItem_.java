/*
 * Epoxy list model that carries a category list, a FindBlockContract.View and the selected
 * category id into the item_find_block_category_list layout. Each fluent setter calls onMutation
 * before writing its field and returns the same model, so calls chain and the base model can catch
 * changes made after the model joins a controller. addTo records the model's state, and
 * handlePreBind and handlePostBind compare against it before and after binding, which is why
 * equals and hashCode cover every field. Optional bound, unbound and visibility listeners are kept
 * in fields and called around the base class's own handling.
 */
package com.lanridex.android.module.block.findblock;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.CategoryInfo;

import java.util.List;

public class FindBlockCategoryListItem_ extends FindBlockCategoryListItem
    implements GeneratedModel<FindBlockCategoryListItem.Holder>, FindBlockCategoryListItemBuilder {
  /**
   * Listener run after each bind; null means none. Set through onBind and cleared by reset.
   */
  private OnModelBoundListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FindBlockCategoryListItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller and stores its current state, so later checks can
    // detect a change made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final FindBlockCategoryListItem.Holder object, final int position) {
    // Fails the bind if any field that feeds hashCode changed after addTo, for example a setter
    // called on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final FindBlockCategoryListItem.Holder object, int position) {
    // The bound listener runs after the holder is bound, and the second check then catches a
    // listener or bind that altered the model's fields.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FindBlockCategoryListItem_ onBind(
      OnModelBoundListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> listener) {
    // Checked before the field is written, so an illegal change is reported before any state is
    // altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FindBlockCategoryListItem.Holder object) {
    // The parent unbinds first, so the listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FindBlockCategoryListItem_ onUnbind(
      OnModelUnboundListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FindBlockCategoryListItem.Holder object
      ) {
    // The listener is called before the base class reacts, so it sees the state change first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FindBlockCategoryListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FindBlockCategoryListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FindBlockCategoryListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ findBlockList(List<CategoryInfo> findBlockList) {
    // Stores the reference as given, so later edits to the same list also change this model's
    // equals and hashCode.
    onMutation();
    this.findBlockList = findBlockList;
    return this;
  }

  public List<CategoryInfo> findBlockList() {
    return this.findBlockList;
  }

  @Override
  public FindBlockCategoryListItem_ iView(FindBlockContract.View iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public FindBlockContract.View iView() {
    return this.iView;
  }

  @Override
  public FindBlockCategoryListItem_ currentCatId(long currentCatId) {
    // A long starting at 0; reset restores 0, the same value a new model starts with.
    onMutation();
    this.currentCatId = currentCatId;
    return this;
  }

  public long currentCatId() {
    return this.currentCatId;
  }

  @Override
  public FindBlockCategoryListItem_ id(long id) {
    // Each id overload only forwards to the base model and returns this typed as
    // FindBlockCategoryListItem_, so chained calls keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindBlockCategoryListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.item_find_block_category_list;
  }

  @Override
  protected FindBlockCategoryListItem.Holder createNewHolder(ViewParent parent) {
    return new FindBlockCategoryListItem.Holder();
  }

  @Override
  public FindBlockCategoryListItem_ reset() {
    // Every field goes back to its starting value before super.reset clears the base state, so a
    // reused model carries nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.findBlockList = null;
    this.iView = null;
    this.currentCatId = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FindBlockCategoryListItem_)) return false;
    if (!super.equals(o)) return false;
    FindBlockCategoryListItem_ that = (FindBlockCategoryListItem_) o;
    // Listeners are compared only by whether they are set, not by identity, so two models built
    // with fresh but equivalent lambdas still count as equal.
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
    // Both null is equal and one null is not; otherwise List.equals compares the elements in
    // order.
    if (findBlockList != null ? !findBlockList.equals(that.findBlockList) : that.findBlockList != null) {
      return false;
    }
    if (iView != null ? !iView.equals(that.iView) : that.iView != null) {
      return false;
    }
    if (currentCatId != that.currentCatId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1, matching equals, which only checks presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (findBlockList != null ? findBlockList.hashCode() : 0);
    result = 31 * result + (iView != null ? iView.hashCode() : 0);
    // Folds the long into an int by XOR of its high and low halves; for 0x100000002 the halves 1
    // and 2 give 3.
    result = 31 * result + (int) (currentCatId ^ (currentCatId >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base model's text is appended after the closing brace.
    return "FindBlockCategoryListItem_{"
        + "findBlockList=" + findBlockList
        + ", iView=" + iView
        + ", currentCatId=" + currentCatId
        + "}"
        + super.toString();
  }
}
