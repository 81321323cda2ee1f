/*
 * Epoxy model for one after-sale list row that holds an AfterSaleListBean, a click listener and
 * four optional event listeners, all set through fluent setters. By default it inflates
 * goodsorderlist_adapter into a new MyAfterSaleItem.Holder. Each setter calls onMutation before
 * writing. A controller then calls addTo, handlePreBind and handlePostBind, which check the
 * model's hashed state against what was recorded when it was added. Bind, unbind and visibility
 * events reach the user's listeners alongside the parent's own handling, and reset clears every
 * field so the instance can be reused.
 */
package com.lanridex.android.module.goods.myaftersale;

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
import com.lanridex.android.data.response.AfterSaleListBean;

/**
 * A Model is a unit of data that is used to build up a list.
 */
public class MyAfterSaleItem_ extends MyAfterSaleItem implements GeneratedModel<MyAfterSaleItem.Holder>, MyAfterSaleItemBuilder {
  /**
   * Each listener stays null until its setter runs; equals and hashCode count only whether it is
   * set, not which listener it is.
   */
  private OnModelBoundListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> onModelVisibilityChangedListener;

  /**
   * The constructor is package-private, so only code in this package can create the model
   * directly.
   */
  MyAfterSaleItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller, and addWithDebugValidation then records its
    // state for the bind-time checks below.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyAfterSaleItem.Holder object,
      final int position) {
    // Runs before the view is bound and fails with this message if any hashed field changed after
    // addTo, for example info going from set to null.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyAfterSaleItem.Holder object, final int position) {
    // The bound listener runs after the bind, and the check that follows reports a listener or
    // bind step that changed a hashed field.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyAfterSaleItem_ onBind(
      OnModelBoundListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> listener) {
    // onMutation is called before the field is written, so a change to a model that is already
    // added is reported before it takes effect.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(MyAfterSaleItem.Holder object) {
    // The parent unbind runs first, so the unbound listener is told only after the parent has
    // finished.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public MyAfterSaleItem_ onUnbind(
      OnModelUnboundListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyAfterSaleItem.Holder object) {
    // The user's listener hears the new visibility state before the parent handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyAfterSaleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyAfterSaleItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyAfterSaleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MyAfterSaleItem_ clickListener(
      OnModelClickListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the field instead of wrapping null. Both clickListener overloads
    // write the same field, so the later call replaces the earlier one.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MyAfterSaleItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public MyAfterSaleItem_ info(AfterSaleListBean info) {
    onMutation();
    this.info = info;
    return this;
  }

  public AfterSaleListBean info() {
    return info;
  }

  @Override
  public MyAfterSaleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyAfterSaleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyAfterSaleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyAfterSaleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyAfterSaleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyAfterSaleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyAfterSaleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyAfterSaleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyAfterSaleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyAfterSaleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyAfterSaleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyAfterSaleItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new Holder, and the ViewParent argument is not used.
    return new MyAfterSaleItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used only when layout(int) was not called.
    return R.layout.goodsorderlist_adapter;
  }

  @Override
  public MyAfterSaleItem_ reset() {
    // The subclass fields are cleared first, and super.reset then restores the parent's own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyAfterSaleItem_)) {
      return false;
    }
    // super.equals covers the base model state, such as id and layout, before the fields of this
    // subclass are compared.
    if (!super.equals(o)) {
      return false;
    }
    MyAfterSaleItem_ that = (MyAfterSaleItem_) o;
    // The fields are compared only by nullness. Two models with different non-null info objects
    // are equal, so replacing one non-null info with another passes the bind-time checks.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds one bit after a multiply by 31. With base hash h and only info set, the
    // result is 31^6·h + 1; with only clickListener set, it is 31^6·h + 31.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only clickListener and info are printed here, followed by the parent's own toString output.
    return "MyAfterSaleItem_{"
        + "clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
