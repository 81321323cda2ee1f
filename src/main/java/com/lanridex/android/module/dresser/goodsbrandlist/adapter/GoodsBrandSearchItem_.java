/*
 * Epoxy list model for the brand search row. It holds a brand record, a treasure record, an isGood
 * flag and a click listener, and adds optional bind, unbind and visibility callbacks. Each setter
 * calls onMutation before writing the parent's field and returns this, so calls chain. addTo
 * registers the model with debug validation so that handlePreBind and handlePostBind can detect
 * changes made after adding. equals and hashCode drive Epoxy's diffing: data fields count by
 * value, listeners only by whether they are set.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter;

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
import com.lanridex.android.data.response.BrandListInfoBean;
import com.lanridex.android.data.response.TreasureInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class GoodsBrandSearchItem_ extends GoodsBrandSearchItem implements GeneratedModel<GoodsBrandSearchItem.Holder>, GoodsBrandSearchItemBuilder {
  /**
   * Invoked from handlePostBind once the holder is bound; null means no callback.
   */
  private OnModelBoundListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the parent's unbind has run.
   */
  private OnModelUnboundListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Invoked before the parent's own visibility-state handling; null skips it.
   */
  private OnModelVisibilityStateChangedListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Invoked before the parent's percentage and size visibility handling; null skips it.
   */
  private OnModelVisibilityChangedListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the later validateStateHasNotChangedSinceAdded
    // calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public GoodsBrandSearchItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ brandListInfo(BrandListInfoBean brandListInfo) {
    // onMutation comes before the write, so Epoxy can reject a change to a model that is already
    // added.
    onMutation();
    super.brandListInfo = brandListInfo;
    return this;
  }

  public BrandListInfoBean brandListInfo() {
    return super.brandListInfo;
  }

  @Override
  public GoodsBrandSearchItem_ treasureInfo(TreasureInfo treasureInfo) {
    onMutation();
    super.treasureInfo = treasureInfo;
    return this;
  }

  public TreasureInfo treasureInfo() {
    return super.treasureInfo;
  }

  @Override
  public GoodsBrandSearchItem_ isGood(boolean isGood) {
    onMutation();
    super.isGood = isGood;
    return this;
  }

  public boolean isGood() {
    return super.isGood;
  }

  @Override
  public GoodsBrandSearchItem_ clickListener(OnModelClickListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware listener is wrapped so it fits the
    // parent's View.OnClickListener field while still receiving this model.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ clickListener(View.OnClickListener clickListener) {
    // A plain View listener is stored as given, without wrapping.
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GoodsBrandSearchItem.Holder object, final int position) {
    // Runs before binding and throws if any field that counts in hashCode changed after the model
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GoodsBrandSearchItem.Holder object, final int position) {
    // The bound listener runs before the check, so a listener that mutates the model during bind
    // is caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GoodsBrandSearchItem_ onBind(OnModelBoundListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GoodsBrandSearchItem.Holder object) {
    // The parent's unbind runs first, so the listener sees the holder after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GoodsBrandSearchItem_ onUnbind(OnModelUnboundListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final GoodsBrandSearchItem.Holder object) {
    // The user callback fires before the parent's handler for the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GoodsBrandSearchItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GoodsBrandSearchItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GoodsBrandSearchItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * These id and display overloads only delegate to EpoxyModel and narrow the return type, so
   * chained calls keep the concrete model type.
   */
  @Override
  public GoodsBrandSearchItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoodsBrandSearchItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GoodsBrandSearchItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; a new empty holder is created for each view.
    return new GoodsBrandSearchItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was not called with another resource.
    return R.layout.item_goods_brand_search;
  }

  @Override
  public GoodsBrandSearchItem_ reset() {
    // Clears the four callbacks and every data field to Java defaults before the parent resets its
    // own state, so a reused model carries nothing from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.brandListInfo = null;
    this.treasureInfo = null;
    this.isGood = false;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GoodsBrandSearchItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GoodsBrandSearchItem_ that = (GoodsBrandSearchItem_) o;
    // Listeners are compared only by whether they are set. Two models with different non-null
    // listeners are equal, so swapping a listener alone does not trigger a rebind.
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
    // Null-safe value comparison: two nulls match, while null against non-null does not.
    if ((brandListInfo != null ? !brandListInfo.equals(that.brandListInfo) : that.brandListInfo != null)) {
      return false;
    }
    if ((treasureInfo != null ? !treasureInfo.equals(that.treasureInfo) : that.treasureInfo != null)) {
      return false;
    }
    if (isGood != that.isGood) {
      return false;
    }
    // The click listener also counts only by presence, like the callbacks above.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step computes result = 31 * result + term, in the same field order as equals. Example:
    // with parent hash h, no listeners, null records, isGood true and no click listener, the
    // result is h*31^7 + 1 after isGood and h*31^8 + 31 at the end.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (brandListInfo != null ? brandListInfo.hashCode() : 0);
    result = 31 * result + (treasureInfo != null ? treasureInfo.hashCode() : 0);
    result = 31 * result + (isGood ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the click listener's own toString, but not the four callbacks,
    // and then appends the parent's toString.
    return "GoodsBrandSearchItem_{"
        + "brandListInfo=" + brandListInfo
        + ", treasureInfo=" + treasureInfo
        + ", isGood=" + isGood
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
