/*
 * Concrete CollectionGoodsItem model that adds chained setters, getters, optional lifecycle
 * callbacks, the default layout and holder creation. Every data setter calls onMutation before
 * writing. Binding runs in order: handlePreBind checks the model is unchanged since addTo, the
 * inherited bind fills the views, then handlePostBind fires the onBind callback and checks again.
 * Callbacks and the click listener count towards equals and hashCode only by whether they are set,
 * so swapping one listener for another does not make the model differ.
 */
package com.lanridex.android.module.collection;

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

import java.math.BigDecimal;

public class CollectionGoodsItem_ extends CollectionGoodsItem implements GeneratedModel<CollectionGoodsItem.Holder>, CollectionGoodsItemBuilder {
  /**
   * All four callbacks are optional; null means the event is not forwarded.
   */
  private OnModelBoundListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Package-private, so instances are created only within this package.
   */
  CollectionGoodsItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model is added; the validate calls in the bind hooks compare the model
    // against its state at this point.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CollectionGoodsItem.Holder object,
      final int position) {
    // Throws with this message if a setter changed the model between addTo and binding; position
    // is included for reporting.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CollectionGoodsItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Fires before the second check, so an onBind callback that calls a setter on this model
      // trips that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public CollectionGoodsItem_ onBind(
      OnModelBoundListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CollectionGoodsItem.Holder holder) {
    // Views are released by the base unbind before the callback runs; visibility callbacks below
    // run in the opposite order, listener first.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public CollectionGoodsItem_ onUnbind(
      OnModelUnboundListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CollectionGoodsItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public CollectionGoodsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CollectionGoodsItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public CollectionGoodsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CollectionGoodsItem_ imageInfo(ImageInfo imageInfo) {
    // The same pattern holds for every data setter: onMutation first, then the write, then return
    // this. Each getter reads the field back unchanged.
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public CollectionGoodsItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public CollectionGoodsItem_ finalPrice(BigDecimal finalPrice) {
    onMutation();
    this.finalPrice = finalPrice;
    return this;
  }

  public BigDecimal finalPrice() {
    return this.finalPrice;
  }

  @Override
  public CollectionGoodsItem_ originPrice(BigDecimal originPrice) {
    onMutation();
    this.originPrice = originPrice;
    return this;
  }

  public BigDecimal originPrice() {
    return this.originPrice;
  }

  @Override
  public CollectionGoodsItem_ couponCutPrice(BigDecimal couponCutPrice) {
    onMutation();
    this.couponCutPrice = couponCutPrice;
    return this;
  }

  public BigDecimal couponCutPrice() {
    return this.couponCutPrice;
  }

  @Override
  public CollectionGoodsItem_ monthQuantity(String monthQuantity) {
    onMutation();
    this.monthQuantity = monthQuantity;
    return this;
  }

  public String monthQuantity() {
    return this.monthQuantity;
  }

  @Override
  public CollectionGoodsItem_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return this.checked;
  }

  @Override
  public CollectionGoodsItem_ editMode(boolean editMode) {
    onMutation();
    this.editMode = editMode;
    return this;
  }

  public boolean editMode() {
    return this.editMode;
  }

  @Override
  public CollectionGoodsItem_ listener(OnModelClickListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> listener) {
    onMutation();
    // A non-null callback is wrapped so it can sit in the plain View.OnClickListener field. bind
    // passes that field to Holder.listener, so a click runs Holder.clickItem, then the wrapper,
    // then this callback with the model.
    if (listener == null) {
          this.listener = null;
    } else {
          this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CollectionGoodsItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Overwrites any wrapped listener set by the other overload, since both use one field.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public CollectionGoodsItem_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate and narrow the
    // return type so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public CollectionGoodsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CollectionGoodsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CollectionGoodsItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CollectionGoodsItem_ id(CharSequence id1, CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public CollectionGoodsItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CollectionGoodsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CollectionGoodsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CollectionGoodsItem_ show() {
     super.show();
     return this;
  }

  @Override
  public CollectionGoodsItem_ show(boolean show) {
     super.show(show);
     return this;
  }

  @Override
  public CollectionGoodsItem_ hide() {
     super.hide();
     return this;
  }

  @Override
  protected CollectionGoodsItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; its views are filled later by
    // CollectionGoodsItem$Holder_ViewBinding.
    return new CollectionGoodsItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not set another resource.
    return R.layout.item_collection_goods_list;
  }

  @Override
  public CollectionGoodsItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageInfo = null;
    title = null;
    finalPrice = null;
    originPrice = null;
    couponCutPrice = null;
    monthQuantity = null;
    checked = false;
    editMode = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CollectionGoodsItem_)) return false;
    // super.equals is CollectionGoodsItem.equals, which already compares the display fields; the
    // checks below repeat them and add callback and listener presence.
    if (!super.equals(o)) return false;
    CollectionGoodsItem_ that = (CollectionGoodsItem_) o;
    // Only presence counts: a model with an onBind callback differs from one without, but two
    // models with different callbacks compare equal.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // BigDecimal.equals also compares scale, so a finalPrice of 1.0 does not equal 1.00, and the
    // model counts as changed.
    if (finalPrice != null ? !finalPrice.equals(that.finalPrice) : that.finalPrice != null) {
      return false;
    }
    if (originPrice != null ? !originPrice.equals(that.originPrice) : that.originPrice != null) {
      return false;
    }
    if (couponCutPrice != null ? !couponCutPrice.equals(that.couponCutPrice) : that.couponCutPrice != null) {
      return false;
    }
    if (monthQuantity != null ? !monthQuantity.equals(that.monthQuantity) : that.monthQuantity != null) {
      return false;
    }
    if (checked != that.checked) return false;
    if (editMode != that.editMode) return false;
    if ((listener == null) != (that.listener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one term, and the int wraps on overflow. For two models
    // differing only in checked, that term differs by 1, and it is then multiplied by 31 twice
    // more, at the editMode and listener steps, so the hashes differ by 961.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (finalPrice != null ? finalPrice.hashCode() : 0);
    result = 31 * result + (originPrice != null ? originPrice.hashCode() : 0);
    result = 31 * result + (couponCutPrice != null ? couponCutPrice.hashCode() : 0);
    result = 31 * result + (monthQuantity != null ? monthQuantity.hashCode() : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (editMode ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle callbacks are left out; the base model's own description is appended at
    // the end.
    return "CollectionGoodsItem_{" +
        "imageInfo=" + imageInfo +
        ", title=" + title +
        ", finalPrice=" + finalPrice +
        ", originPrice=" + originPrice +
        ", couponCutPrice=" + couponCutPrice +
        ", monthQuantity=" + monthQuantity +
        ", checked=" + checked +
        ", editMode=" + editMode +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
