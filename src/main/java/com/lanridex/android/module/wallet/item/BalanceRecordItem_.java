/*
 * A concrete Epoxy model for a balance record row. It fills the fields declared in
 * BalanceRecordItem through chainable setters, inflates R.layout.item_balance_record with a plain
 * Holder, and forwards bind, unbind and visibility events to optional listeners. Each setter calls
 * onMutation before it writes. addTo, handlePreBind and handlePostBind then run Epoxy's check that
 * the model has not changed since it was added to a controller. equals and hashCode cover every
 * field and decide whether Epoxy's diff treats two versions of a row as the same. Listeners count
 * there only by whether they are set.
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
public class BalanceRecordItem_ extends BalanceRecordItem
    implements GeneratedModel<BalanceRecordItem.Holder>, BalanceRecordItemBuilder {
  /**
   * An optional callback run after each bind from handlePostBind; onBind sets it and reset clears
   * it.
   */
  private OnModelBoundListener<BalanceRecordItem_, BalanceRecordItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BalanceRecordItem_, BalanceRecordItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * An optional callback for visibility state changes, called before the superclass handler;
   * onVisibilityStateChanged(listener) sets it.
   */
  private OnModelVisibilityStateChangedListener<BalanceRecordItem_, BalanceRecordItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * An optional callback for visible size and percentage changes, called before the superclass
   * handler; onVisibilityChanged(listener) sets it.
   */
  private OnModelVisibilityChangedListener<BalanceRecordItem_, BalanceRecordItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model first, then addWithDebugValidation records its state so later
   * handlePreBind and handlePostBind checks can detect a mutation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BalanceRecordItem.Holder object,
      final int position) {
    // Runs before binding; if a setter changed the model after addTo, the check fails with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BalanceRecordItem.Holder object, int position) {
    // The bound listener runs before the second validation, so a listener that calls a setter on
    // this model during bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BalanceRecordItem_ onBind(
      OnModelBoundListener<BalanceRecordItem_, BalanceRecordItem.Holder> listener) {
    // onMutation runs before every write so Epoxy can flag a change to a model that was already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BalanceRecordItem.Holder object) {
    // The listener is told only after super.unbind has run on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BalanceRecordItem_ onUnbind(
      OnModelUnboundListener<BalanceRecordItem_, BalanceRecordItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, BalanceRecordItem.Holder object) {
    // Here the listener runs first and the superclass second, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  @Override
  public BalanceRecordItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalanceRecordItem_, BalanceRecordItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BalanceRecordItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BalanceRecordItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BalanceRecordItem_, BalanceRecordItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The row setters below all follow one pattern: onMutation, store the value, then return this
   * for chaining. Each getter returns the stored value with no default.
   */
  @Override
  public BalanceRecordItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public BalanceRecordItem_ orderId(String orderId) {
    onMutation();
    this.orderId = orderId;
    return this;
  }

  public String orderId() {
    return orderId;
  }

  @Override
  public BalanceRecordItem_ balanceTime(String balanceTime) {
    onMutation();
    this.balanceTime = balanceTime;
    return this;
  }

  public String balanceTime() {
    return balanceTime;
  }

  @Override
  public BalanceRecordItem_ money(String money) {
    onMutation();
    this.money = money;
    return this;
  }

  public String money() {
    return money;
  }

  @Override
  public BalanceRecordItem_ statusText(String statusText) {
    onMutation();
    this.statusText = statusText;
    return this;
  }

  public String statusText() {
    return statusText;
  }

  @Override
  public BalanceRecordItem_ detailsType(String detailsType) {
    onMutation();
    this.detailsType = detailsType;
    return this;
  }

  public String detailsType() {
    return detailsType;
  }

  @Override
  public BalanceRecordItem_ monthText(String monthText) {
    onMutation();
    this.monthText = monthText;
    return this;
  }

  public String monthText() {
    return monthText;
  }

  @Override
  public BalanceRecordItem_ pretaxMoney(String pretaxMoney) {
    onMutation();
    this.pretaxMoney = pretaxMoney;
    return this;
  }

  public String pretaxMoney() {
    return pretaxMoney;
  }

  /**
   * isreward is a String, not a boolean, and compares with String.equals, so any two different
   * strings make different models.
   */
  @Override
  public BalanceRecordItem_ isreward(String isreward) {
    onMutation();
    this.isreward = isreward;
    return this;
  }

  public String isreward() {
    return isreward;
  }

  /**
   * showTime is the only primitive attribute; reset puts it back to false, and it compares by
   * value in equals.
   */
  @Override
  public BalanceRecordItem_ showTime(boolean showTime) {
    onMutation();
    this.showTime = showTime;
    return this;
  }

  public boolean showTime() {
    return showTime;
  }

  /**
   * A non-null OnModelClickListener is wrapped in WrappedEpoxyModelClickListener to fit the
   * View.OnClickListener field; null clears the field instead of being wrapped.
   */
  @Override
  public BalanceRecordItem_ listener(
      OnModelClickListener<BalanceRecordItem_, BalanceRecordItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The plain View.OnClickListener overload stores the listener exactly as given, null included.
   */
  @Override
  public BalanceRecordItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * The id overloads delegate to EpoxyModel, which turns the keys into the model's single long id;
   * here they only narrow the return type for chaining.
   */
  @Override
  public BalanceRecordItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BalanceRecordItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BalanceRecordItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BalanceRecordItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BalanceRecordItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BalanceRecordItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Set Default Layout Resource
   */
  @Override
  public BalanceRecordItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Override the span size for this item when used in a grid
   */
  @Override
  public BalanceRecordItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BalanceRecordItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BalanceRecordItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BalanceRecordItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a fresh Holder for a newly created row view.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was not called on the model, so rows inflate
    // item_balance_record unless a model overrides it.
    return R.layout.item_balance_record;
  }

  /**
   * Clears all four hook listeners and every row attribute, including the click listener, before
   * the superclass reset runs.
   */
  @Override
  public BalanceRecordItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    orderId = null;
    balanceTime = null;
    money = null;
    statusText = null;
    detailsType = null;
    monthText = null;
    pretaxMoney = null;
    isreward = null;
    showTime = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // This uses instanceof rather than getClass, and super.equals compares the base model state
    // before any field here.
    if (!(o instanceof BalanceRecordItem_)) return false;
    if (!super.equals(o)) return false;
    BalanceRecordItem_ that = (BalanceRecordItem_) o;
    // Hook listeners and the click listener compare only by whether they are set. Replacing one
    // non-null listener with another therefore keeps the models equal, and Epoxy's diff sees no
    // change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // String fields compare null-safely: two nulls match, but null against "" does not.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (orderId != null ? !orderId.equals(that.orderId) : that.orderId != null) return false;
    if (balanceTime != null ? !balanceTime.equals(that.balanceTime) : that.balanceTime != null) return false;
    if (money != null ? !money.equals(that.money) : that.money != null) return false;
    if (statusText != null ? !statusText.equals(that.statusText) : that.statusText != null) return false;
    if (detailsType != null ? !detailsType.equals(that.detailsType) : that.detailsType != null) return false;
    if (monthText != null ? !monthText.equals(that.monthText) : that.monthText != null) return false;
    if (pretaxMoney != null ? !pretaxMoney.equals(that.pretaxMoney) : that.pretaxMoney != null) return false;
    if (isreward != null ? !isreward.equals(that.isreward) : that.isreward != null) return false;
    if (showTime != that.showTime) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: each listener adds 1 or 0, and each String adds its hashCode or 0,
    // folded with the multiplier 31. For example, a base hash of 5 and a set bound listener give
    // 31*5+1 = 156 after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
    result = 31 * result + (balanceTime != null ? balanceTime.hashCode() : 0);
    result = 31 * result + (money != null ? money.hashCode() : 0);
    result = 31 * result + (statusText != null ? statusText.hashCode() : 0);
    result = 31 * result + (detailsType != null ? detailsType.hashCode() : 0);
    result = 31 * result + (monthText != null ? monthText.hashCode() : 0);
    result = 31 * result + (pretaxMoney != null ? pretaxMoney.hashCode() : 0);
    result = 31 * result + (isreward != null ? isreward.hashCode() : 0);
    result = 31 * result + (showTime ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the base model's toString is appended after
    // the closing brace.
    return "BalanceRecordItem_{"
        + "title=" + title
        + ", orderId=" + orderId
        + ", balanceTime=" + balanceTime
        + ", money=" + money
        + ", statusText=" + statusText
        + ", detailsType=" + detailsType
        + ", monthText=" + monthText
        + ", pretaxMoney=" + pretaxMoney
        + ", isreward=" + isreward
        + ", showTime=" + showTime
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
