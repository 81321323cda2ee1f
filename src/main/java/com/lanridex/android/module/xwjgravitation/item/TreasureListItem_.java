/*
 * Epoxy model for one TreasureListItem row, built from a TreasureListBean, its index and tabIndex,
 * and a click handler. Chained setters call onMutation, then write straight into the parent's
 * fields. addTo records the hashCode that Epoxy compares before and after binding to catch later
 * changes. equals and hashCode cover the bean, index and tabIndex by value, but the click handler
 * and four Epoxy listeners only by presence, so the diff rebinds a row when its data changes.
 * reset nulls every field so the instance can be rebuilt.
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
import com.lanridex.android.data.response.TreasureListBean;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class TreasureListItem_ extends TreasureListItem implements GeneratedModel<TreasureListItem.Holder>, TreasureListItemBuilder {
  /**
   * Called after each bind with this model, the Holder and the adapter position; only whether it
   * is set counts in equals and hashCode, as for the other three handler fields.
   */
  private OnModelBoundListener<TreasureListItem_, TreasureListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TreasureListItem_, TreasureListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TreasureListItem_, TreasureListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TreasureListItem_, TreasureListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The model reaches the controller first, then addWithDebugValidation records the add-time
    // hashCode that handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TreasureListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreasureListItem_ listener(OnModelClickListener<TreasureListItem_, TreasureListItem.Holder> listener) {
    onMutation();
    // Null clears the handler. Any other handler is wrapped so a click reports this model, the
    // bound Holder, the clicked view and the adapter position. The plain overload below writes the
    // same field, so the later call wins.
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TreasureListItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public TreasureListItem_ treasureListBean(TreasureListBean treasureListBean) {
    // The bean enters equals and hashCode through its own equals and hashCode. Whether a rebuilt
    // row holding a fresh but alike bean counts as unchanged therefore depends on those two
    // methods.
    onMutation();
    super.treasureListBean = treasureListBean;
    return this;
  }

  public TreasureListBean treasureListBean() {
    return super.treasureListBean;
  }

  @Override
  public TreasureListItem_ index(Integer index) {
    // index and tabIndex are Integer, so null is a value of its own. In hashCode, null adds 0 just
    // as Integer 0 does, yet equals still tells the two apart.
    onMutation();
    super.index = index;
    return this;
  }

  public Integer index() {
    return super.index;
  }

  @Override
  public TreasureListItem_ tabIndex(Integer tabIndex) {
    onMutation();
    super.tabIndex = tabIndex;
    return this;
  }

  public Integer tabIndex() {
    return super.tabIndex;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreasureListItem.Holder object, final int position) {
    // Throws Epoxy's immutable-model error if the hashCode differs from the one taken in addTo,
    // meaning a setter ran after the row was handed over.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TreasureListItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the onBind listener, so a listener that changes the model during binding is
    // caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureListItem_ onBind(OnModelBoundListener<TreasureListItem_, TreasureListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TreasureListItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TreasureListItem_ onUnbind(OnModelUnboundListener<TreasureListItem_, TreasureListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TreasureListItem.Holder object) {
    // The listener hears the new state before the parent's handling runs; onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreasureListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureListItem_, TreasureListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TreasureListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TreasureListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureListItem_, TreasureListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads fold keys or numbers into one long id, so the same parts in the same order
   * always give the same id.
   */
  @Override
  public TreasureListItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TreasureListItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreasureListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreasureListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreasureListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreasureListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TreasureListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TreasureListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TreasureListItem.Holder createNewHolder(ViewParent parent) {
    return new TreasureListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout has not been called with another resource.
    return R.layout.item_treasure_list;
  }

  @Override
  public TreasureListItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // These are the parent's fields, written directly as the setters do. Nulling them and the four
    // handlers leaves a blank model before the parent reset clears the base state.
    this.listener = null;
    this.treasureListBean = null;
    this.index = null;
    this.tabIndex = null;
    super.reset();
    return this;
  }

  /**
   * Epoxy's diff uses equals to decide whether a row needs rebinding. After the base comparison,
   * the five handlers match when both sides are set or both are null, and the bean, index and
   * tabIndex match by value, with null equal only to null. Two rows built with different click
   * lambdas but the same bean compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreasureListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TreasureListItem_ that = (TreasureListItem_) o;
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
    if ((treasureListBean != null ? !treasureListBean.equals(that.treasureListBean) : that.treasureListBean != null)) {
      return false;
    }
    if ((index != null ? !index.equals(that.index) : that.index != null)) {
      return false;
    }
    if ((tabIndex != null ? !tabIndex.equals(that.tabIndex) : that.tabIndex != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals term by term: result = 31 * result + part, where a handler adds 1 when set.
    // Example: with only listener set and everything else null, listener is the fifth of eight
    // terms, so from base hash h the result is 31^8 * h + 31^3 = 31^8 * h + 29791, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (treasureListBean != null ? treasureListBean.hashCode() : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (tabIndex != null ? tabIndex.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the row's fields, then appends the base model's own description.
    return "TreasureListItem_{"
        + "listener=" + listener
        + ", treasureListBean=" + treasureListBean
        + ", index=" + index
        + ", tabIndex=" + tabIndex
        + "}"
        + super.toString();
  }
}
