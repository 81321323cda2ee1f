/*
 * Concrete Epoxy model for one cash-out record row. Its setters write record fields declared in
 * MyCashoutRecordItem, four optional hooks watch bind, unbind and visibility, and the class
 * supplies a new holder and the default layout. Every setter calls onMutation() first. addTo and
 * the pre- and post-bind checks compare the model's hash with the value recorded at adding, so a
 * change made after adding is reported rather than left on screen out of date. equals and hashCode
 * use each record field by value and each listener only by presence, and reset() clears
 * everything.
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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class MyCashoutRecordItem_ extends MyCashoutRecordItem implements GeneratedModel<MyCashoutRecordItem.Holder>, MyCashoutRecordItemBuilder {
  /**
   * Hook called after bind with the model, holder and position; null means no hook.
   */
  private OnModelBoundListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Hook called after the parent's unbind has run.
   */
  private OnModelUnboundListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The visibility hooks are optional; each runs before the parent's own handling of its event.
   */
  private OnModelVisibilityStateChangedListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // Adding first and then recording the state gives the pre-bind check a baseline hash to
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public MyCashoutRecordItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyCashoutRecordItem_ orderId(String orderId) {
    // Writes the field declared in the parent, so super. and this. name the same field here.
    // onMutation runs first so that a change made after adding is flagged.
    onMutation();
    super.orderId = orderId;
    return this;
  }

  public String orderId() {
    return super.orderId;
  }

  @Override
  public MyCashoutRecordItem_ cashoutTime(String cashoutTime) {
    onMutation();
    super.cashoutTime = cashoutTime;
    return this;
  }

  public String cashoutTime() {
    return super.cashoutTime;
  }

  @Override
  public MyCashoutRecordItem_ payTime(String payTime) {
    onMutation();
    super.payTime = payTime;
    return this;
  }

  public String payTime() {
    return super.payTime;
  }

  @Override
  public MyCashoutRecordItem_ remark(String remark) {
    onMutation();
    super.remark = remark;
    return this;
  }

  public String remark() {
    return super.remark;
  }

  @Override
  public MyCashoutRecordItem_ money(String money) {
    onMutation();
    super.money = money;
    return this;
  }

  public String money() {
    return super.money;
  }

  @Override
  public MyCashoutRecordItem_ statusText(String statusText) {
    onMutation();
    super.statusText = statusText;
    return this;
  }

  public String statusText() {
    return super.statusText;
  }

  @Override
  public MyCashoutRecordItem_ status(String status) {
    onMutation();
    super.status = status;
    return this;
  }

  public String status() {
    return super.status;
  }

  @Override
  public MyCashoutRecordItem_ monthText(String monthText) {
    onMutation();
    super.monthText = monthText;
    return this;
  }

  public String monthText() {
    return super.monthText;
  }

  @Override
  public MyCashoutRecordItem_ showTime(boolean showTime) {
    // showTime takes part in equals and hashCode like the text fields, so toggling it alone counts
    // as a change to the row.
    onMutation();
    super.showTime = showTime;
    return this;
  }

  public boolean showTime() {
    return super.showTime;
  }

  @Override
  public MyCashoutRecordItem_ listener(OnModelClickListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> listener) {
    onMutation();
    // Null clears the click. A model-aware listener is wrapped into a View.OnClickListener, so
    // both overloads fill the one field.
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MyCashoutRecordItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stored as given, replacing any wrapped listener set through the other overload.
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyCashoutRecordItem.Holder object, final int position) {
    // Reports this message when the hash no longer matches the one addTo recorded, which means a
    // setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyCashoutRecordItem.Holder object, final int position) {
    // The hook runs before the check, so a hook that changes the model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyCashoutRecordItem_ onBind(OnModelBoundListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyCashoutRecordItem.Holder object) {
    // The parent's unbind runs before the hook.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyCashoutRecordItem_ onUnbind(OnModelUnboundListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyCashoutRecordItem.Holder object) {
    // The hook receives the model itself, and the parent's handling follows it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyCashoutRecordItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyCashoutRecordItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyCashoutRecordItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyCashoutRecordItem_ id(CharSequence key, long secondaryKey) {
    // The id overloads delegate to the parent and return this with the concrete type, so the
    // record setters stay reachable in a chain.
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public MyCashoutRecordItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyCashoutRecordItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyCashoutRecordItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyCashoutRecordItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyCashoutRecordItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyCashoutRecordItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyCashoutRecordItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyCashoutRecordItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyCashoutRecordItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyCashoutRecordItem.Holder createNewHolder(ViewParent parent) {
    // Epoxy asks for a holder when it has none to reuse, and a new empty one is returned.
    return new MyCashoutRecordItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout(int) was not called.
    return R.layout.item_my_cashout_record;
  }

  @Override
  public MyCashoutRecordItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.orderId = null;
    this.cashoutTime = null;
    this.payTime = null;
    this.remark = null;
    this.money = null;
    this.statusText = null;
    this.status = null;
    this.monthText = null;
    // showTime is a boolean, so it goes back to false rather than to null.
    this.showTime = false;
    this.listener = null;
    // The parent's reset runs last, after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Both the subclass check and the parent's equals must pass before any field is compared.
    if (!(o instanceof MyCashoutRecordItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyCashoutRecordItem_ that = (MyCashoutRecordItem_) o;
    // Hooks count only as present or absent, so two different non-null hooks compare as equal.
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
    // For the text fields, null matches only null; otherwise String.equals decides.
    if ((orderId != null ? !orderId.equals(that.orderId) : that.orderId != null)) {
      return false;
    }
    if ((cashoutTime != null ? !cashoutTime.equals(that.cashoutTime) : that.cashoutTime != null)) {
      return false;
    }
    if ((payTime != null ? !payTime.equals(that.payTime) : that.payTime != null)) {
      return false;
    }
    if ((remark != null ? !remark.equals(that.remark) : that.remark != null)) {
      return false;
    }
    if ((money != null ? !money.equals(that.money) : that.money != null)) {
      return false;
    }
    if ((statusText != null ? !statusText.equals(that.statusText) : that.statusText != null)) {
      return false;
    }
    if ((status != null ? !status.equals(that.status) : that.status != null)) {
      return false;
    }
    if ((monthText != null ? !monthText.equals(that.monthText) : that.monthText != null)) {
      return false;
    }
    if (showTime != that.showTime) {
      return false;
    }
    // The listener counts only by presence, so swapping one listener for another does not count as
    // a change in the diff.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's hash, wrapping on int overflow.
    // Presence flags and showTime add 1 or 0. Example: a running result of 5 with showTime true
    // becomes 31*5+1 = 156.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
    result = 31 * result + (cashoutTime != null ? cashoutTime.hashCode() : 0);
    result = 31 * result + (payTime != null ? payTime.hashCode() : 0);
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result + (money != null ? money.hashCode() : 0);
    result = 31 * result + (statusText != null ? statusText.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (monthText != null ? monthText.hashCode() : 0);
    result = 31 * result + (showTime ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the record fields and the listener, then the parent's text; the four hooks are not
    // shown.
    return "MyCashoutRecordItem_{"
        + "orderId=" + orderId
        + ", cashoutTime=" + cashoutTime
        + ", payTime=" + payTime
        + ", remark=" + remark
        + ", money=" + money
        + ", statusText=" + statusText
        + ", status=" + status
        + ", monthText=" + monthText
        + ", showTime=" + showTime
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
