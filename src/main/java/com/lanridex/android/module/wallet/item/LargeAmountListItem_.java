/*
 * Builds one row model for the large-amount list. Chained setters store the title, order id,
 * money, status, invoice check status, withdrawal type, data bean and click listener on the fields
 * of LargeAmountListItem, and each setter calls onMutation first so Epoxy can refuse edits once
 * the model is added. addTo records the model's state, and handlePreBind and handlePostBind
 * compare the hashCode against that record around each bind. The optional bound, unbound and
 * visibility listeners are called from the matching lifecycle hooks. equals and hashCode drive
 * Epoxy's diffing, so they cover every field, though some count only by whether they are null.
 */
package com.lanridex.android.module.wallet.item;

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
import com.lanridex.android.data.response.LargeAmountListBean;

public class LargeAmountListItem_ extends LargeAmountListItem
    implements GeneratedModel<LargeAmountListItem.Holder>, LargeAmountListItemBuilder {
  /**
   * These four optional callbacks are set through onBind, onUnbind and the two visibility setters.
   * Each stays null until it is set, and reset() clears it again.
   */
  private OnModelBoundListener<LargeAmountListItem_, LargeAmountListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LargeAmountListItem_, LargeAmountListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LargeAmountListItem_, LargeAmountListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LargeAmountListItem_, LargeAmountListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller first. addWithDebugValidation then records the
    // current hashCode, so later binds can tell whether any attribute changed after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LargeAmountListItem.Holder object,
      final int position) {
    // This check runs before the view is filled. If a setter changed the model after addTo, the
    // hash no longer matches, and a controller with debug validation on reports the message given
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LargeAmountListItem.Holder object, int position) {
    // The bound listener sees the already-filled holder and its adapter position. The second check
    // then catches bind code or a listener that changed the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LargeAmountListItem_ onBind(
      OnModelBoundListener<LargeAmountListItem_, LargeAmountListItem.Holder> listener) {
    // onMutation runs before the assignment, so a model already added to a controller is refused
    // before any field changes. Every setter below keeps the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LargeAmountListItem.Holder object) {
    // The base class's unbind runs before the listener is told, so the listener sees the holder
    // after the model has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LargeAmountListItem_ onUnbind(
      OnModelUnboundListener<LargeAmountListItem_, LargeAmountListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LargeAmountListItem.Holder object) {
    // Unlike unbind, the listener here runs before the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LargeAmountListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LargeAmountListItem_, LargeAmountListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LargeAmountListItem.Holder object) {
    // The percentages and pixel sizes are passed unchanged, first to the listener and then to the
    // base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LargeAmountListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LargeAmountListItem_, LargeAmountListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each attribute has a chained setter that returns this and a plain getter. The getters do no
   * checks and may return null.
   */
  @Override
  public LargeAmountListItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public LargeAmountListItem_ orderId(String orderId) {
    onMutation();
    this.orderId = orderId;
    return this;
  }

  public String orderId() {
    return this.orderId;
  }

  @Override
  public LargeAmountListItem_ money(String money) {
    onMutation();
    this.money = money;
    return this;
  }

  public String money() {
    return this.money;
  }

  @Override
  public LargeAmountListItem_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public String status() {
    return this.status;
  }

  @Override
  public LargeAmountListItem_ invoiceCheckStatus(String invoiceCheckStatus) {
    onMutation();
    this.invoiceCheckStatus = invoiceCheckStatus;
    return this;
  }

  public String invoiceCheckStatus() {
    return this.invoiceCheckStatus;
  }

  @Override
  public LargeAmountListItem_ withdrawalType(String withdrawalType) {
    onMutation();
    this.withdrawalType = withdrawalType;
    return this;
  }

  public String withdrawalType() {
    return this.withdrawalType;
  }

  @Override
  public LargeAmountListItem_ data(LargeAmountListBean data) {
    onMutation();
    this.data = data;
    return this;
  }

  public LargeAmountListBean data() {
    return this.data;
  }

  @Override
  public LargeAmountListItem_ listener(OnModelClickListener<LargeAmountListItem_, LargeAmountListItem.Holder> listener) {
    onMutation();
    // A null listener clears the field. Otherwise the model-aware callback is wrapped in a
    // View.OnClickListener supplied by the library. Both overloads therefore write the same field,
    // and a later call of either one replaces the earlier value.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LargeAmountListItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  /**
   * The identity, layout, span and visibility setters only narrow the return type to this class so
   * calls can still be chained. The state itself lives in the base model.
   */
  @Override
  public LargeAmountListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LargeAmountListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LargeAmountListItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LargeAmountListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LargeAmountListItem_ id(CharSequence id1, CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public LargeAmountListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LargeAmountListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LargeAmountListItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public LargeAmountListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LargeAmountListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LargeAmountListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LargeAmountListItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty, and the library attaches it to the inflated item view afterwards.
    return new LargeAmountListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is inflated when no layout(int) call has chosen another one.
    return R.layout.item_large_amount_list;
  }

  @Override
  public LargeAmountListItem_ reset() {
    // Clears every listener and attribute so the instance can serve as a blank model, then lets
    // the base class reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.orderId = null;
    this.money = null;
    this.status = null;
    this.invoiceCheckStatus = null;
    this.withdrawalType = null;
    this.data = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another LargeAmountListItem_ can be equal, and the base class must agree before any
    // field is compared.
    if (!(o instanceof LargeAmountListItem_)) return false;
    if (!super.equals(o)) return false;
    LargeAmountListItem_ that = (LargeAmountListItem_) o;
    // The four callbacks, and later data and listener, count only by whether they are null.
    // Replacing one non-null bean or callback with another therefore leaves the models equal, and
    // Epoxy's diff sees no change from that alone.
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
    // String attributes compare by value: two nulls are equal, while one null against a value is
    // unequal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (orderId != null ? !orderId.equals(that.orderId) : that.orderId != null) {
      return false;
    }
    if (money != null ? !money.equals(that.money) : that.money != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (invoiceCheckStatus != null ? !invoiceCheckStatus.equals(that.invoiceCheckStatus) : that.invoiceCheckStatus != null) {
      return false;
    }
    if (withdrawalType != null ? !withdrawalType.equals(that.withdrawalType) : that.withdrawalType != null) {
      return false;
    }
    if ((data == null) != (that.data == null)) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals so that equal models hash alike. Each callback adds 1 when it is set and
    // 0 when it is not. For example, a base hash of 7 with only the bound listener set gives
    // 31*7+1 = 218 after this line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
    result = 31 * result + (money != null ? money.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (invoiceCheckStatus != null ? invoiceCheckStatus.hashCode() : 0);
    result = 31 * result + (withdrawalType != null ? withdrawalType.hashCode() : 0);
    // data and listener again count only as present or absent, to match equals.
    result = 31 * result + (data != null ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the bean and the listener through their own toString, then appends the base model's
    // text.
    return "LargeAmountListItem_{" +
        "title=" + title +
        ", orderId=" + orderId +
        ", money=" + money +
        ", status=" + status +
        ", invoiceCheckStatus=" + invoiceCheckStatus +
        ", withdrawalType=" + withdrawalType +
        ", data=" + data +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
