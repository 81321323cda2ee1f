/*
 * Model for one brand row laid out with item_brand. Setters write the brand info, icon string,
 * title and tap listener into the base class and return this. addTo registers the model and
 * records its hash, and the pre- and post-bind hooks compare against that hash to catch changes
 * made after adding. Unbind runs the base class before its stored listener, while visibility
 * events reach the stored listener before the base class. equals and hashCode feed the list diff:
 * data compares by value and listeners only by whether they are set.
 */
package com.lanridex.android.module.publish.brand;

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
import com.lanridex.android.data.response.ImageTagInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class BrandItem_ extends BrandItem implements GeneratedModel<BrandItem.Holder>, BrandItemBuilder {
  /**
   * Set only through onBind, onUnbind and the two visibility setters, and cleared by reset.
   */
  private OnModelBoundListener<BrandItem_, BrandItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BrandItem_, BrandItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BrandItem_, BrandItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BrandItem_, BrandItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording the hash right after adding gives the bind hooks their baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public BrandItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandItem_ brandInfo(ImageTagInfo brandInfo) {
    // Throws once the model belongs to a controller with validation on, so data must be set before
    // adding.
    onMutation();
    super.brandInfo = brandInfo;
    return this;
  }

  public ImageTagInfo brandInfo() {
    // The getters skip onMutation and may be called at any time.
    return super.brandInfo;
  }

  @Override
  public BrandItem_ clickListener(OnModelClickListener<BrandItem_, BrandItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener. Any other value is wrapped so it receives this model, its holder
    // and the position on a tap.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BrandItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This overwrites any wrapped listener set through the other overload.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public BrandItem_ icon(String icon) {
    onMutation();
    super.icon = icon;
    return this;
  }

  public String icon() {
    return super.icon;
  }

  @Override
  public BrandItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandItem.Holder object, final int position) {
    // Fails when the hash no longer matches the one recorded in addTo, meaning a field changed
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BrandItem.Holder object, final int position) {
    // The bound listener runs before the second check, so a mutation made inside it is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BrandItem_ onBind(OnModelBoundListener<BrandItem_, BrandItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BrandItem.Holder object) {
    // The stored unbound listener sees the holder only after the base class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BrandItem_ onUnbind(OnModelUnboundListener<BrandItem_, BrandItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BrandItem.Holder object) {
    // The stored listener hears the new state before the base class does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BrandItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandItem_, BrandItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BrandItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BrandItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandItem_, BrandItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandItem_ id(CharSequence key, long secondaryKey) {
    // The id overloads, layout, spanSizeOverride, show and hide change nothing themselves. Each
    // calls the base method and returns this typed as BrandItem_, so chaining can continue with
    // the brand setters.
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BrandItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrandItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BrandItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BrandItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BrandItem.Holder createNewHolder(ViewParent parent) {
    // A new holder is made for each created view; the parent argument is not used.
    return new BrandItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Chosen when layout() has not set another resource.
    return R.layout.item_brand;
  }

  @Override
  public BrandItem_ reset() {
    // Clears listeners and data, then lets the base class reset its own state, so the instance can
    // be filled again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.brandInfo = null;
    this.clickListener = null;
    this.icon = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BrandItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrandItem_ that = (BrandItem_) o;
    // Listeners count only by whether they are set, so replacing one non-null listener with
    // another leaves two models equal.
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
    // brandInfo, icon and title compare with equals, and two nulls count as equal.
    if ((brandInfo != null ? !brandInfo.equals(that.brandInfo) : that.brandInfo != null)) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set, else 0. For example, a base hash of 7 with only onBind set
    // gives 31*7+1 = 218 after this step. Each later step is 31 times the running value plus the
    // next term.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (brandInfo != null ? brandInfo.hashCode() : 0);
    // This matches equals: clickListener adds only 1 or 0, so a fresh listener object on each
    // build keeps the same hash.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are not printed.
    return "BrandItem_{"
        + "brandInfo=" + brandInfo
        + ", clickListener=" + clickListener
        + ", icon=" + icon
        + ", title=" + title
        + "}"
        + super.toString();
  }
}
