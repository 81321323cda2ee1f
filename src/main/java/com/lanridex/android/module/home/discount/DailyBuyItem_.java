/*
 * Epoxy model for the daily-buy row of the discount home section, extending DailyBuyItem with
 * chainable setters for its goods, two topics and view reference, plus optional bound, unbound and
 * visibility listeners. Each setter calls onMutation before it writes, so Epoxy can flag a change
 * made after the model was added to a controller, and handlePreBind and handlePostBind check that
 * the state stays fixed through binding. equals and hashCode compare the data fields by value but
 * compare the listeners and iView only by whether they are set. The controller's diffing uses that
 * result to decide whether a row must be rebound. reset clears every field set here before handing
 * over to the base model.
 */
package com.lanridex.android.module.home.discount;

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
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ChipGoods;
import com.lanridex.android.data.response.ChipTopic;

public class DailyBuyItem_ extends DailyBuyItem implements GeneratedModel<DailyBuyItem.Holder>, DailyBuyItemBuilder {
  /**
   * Optional lifecycle callbacks, where null means none; each is stored by its matching builder
   * method and fired from the matching override below.
   */
  private OnModelBoundListener<DailyBuyItem_, DailyBuyItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DailyBuyItem_, DailyBuyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DailyBuyItem_, DailyBuyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DailyBuyItem_, DailyBuyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DailyBuyItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first, and then its state is recorded so the
    // validation calls in the bind hooks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final DailyBuyItem.Holder object, final int position) {
    // Fails if any field changed after the model was added, because the diff worked out at add
    // time would no longer match what gets bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final DailyBuyItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener receives this model, the holder and the adapter position once the base bind
      // has run.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a bind or listener that mutates the model is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DailyBuyItem_ onBind(
      OnModelBoundListener<DailyBuyItem_, DailyBuyItem.Holder> listener) {
    // Every setter here and below calls onMutation first, so changing a model that is already in a
    // controller is reported rather than silently shown stale.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DailyBuyItem.Holder object) {
    // The base unbind runs before the listener, the opposite order to the visibility hooks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DailyBuyItem_ onUnbind(
      OnModelUnboundListener<DailyBuyItem_, DailyBuyItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DailyBuyItem.Holder object) {
    // The listener fires before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DailyBuyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyBuyItem_, DailyBuyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DailyBuyItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DailyBuyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyBuyItem_, DailyBuyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyBuyItem_ chipGoods(ChipGoods chipGoods) {
    onMutation();
    // A null value is accepted; it is stored as is and, like any other value, takes part in equals
    // and hashCode.
    this.chipGoods = chipGoods;
    return this;
  }

  /**
   * Getters read the field directly and skip the mutation check.
   */
  public ChipGoods chipGoods() {
    return this.chipGoods;
  }

  @Override
  public DailyBuyItem_ topicLeft(ChipTopic topicLeft) {
    onMutation();
    this.topicLeft = topicLeft;
    return this;
  }

  public ChipTopic topicLeft() {
    return this.topicLeft;
  }

  @Override
  public DailyBuyItem_ topicRight(ChipTopic topicRight) {
    onMutation();
    this.topicRight = topicRight;
    return this;
  }

  public ChipTopic topicRight() {
    return this.topicRight;
  }

  @Override
  public DailyBuyItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  @Override
  public DailyBuyItem_ id(long id) {
    // Each id overload only forwards to EpoxyModel and narrows the return type, so a chain keeps
    // the DailyBuyItem_ type.
    super.id(id);
    return this;
  }

  @Override
  public DailyBuyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DailyBuyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DailyBuyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailyBuyItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DailyBuyItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DailyBuyItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DailyBuyItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DailyBuyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DailyBuyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DailyBuyItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DailyBuyItem.Holder createNewHolder(ViewParent parent) {
    // Each created view gets a fresh empty holder; the parent is not used.
    return new DailyBuyItem.Holder();
  }

  @Override
  public DailyBuyItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The data fields are cleared along with the listeners, so a reused model starts with no
    // goods, no topics and no view.
    this.chipGoods = null;
    this.topicLeft = null;
    this.topicRight = null;
    this.iView = null;
    // The base reset runs last, so the base model's own state is cleared as well.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DailyBuyItem_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    DailyBuyItem_ that = (DailyBuyItem_) o;
    // Listeners are compared only by presence, so two models holding different listener instances
    // still count as equal and a new lambda on each build does not force a rebind.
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
    // Goods and topics are compared through their own equals, and two nulls count as equal.
    if (chipGoods != null ? !chipGoods.equals(that.chipGoods) : that.chipGoods != null) {
      return false;
    }
    if (topicLeft != null ? !topicLeft.equals(that.topicLeft) : that.topicLeft != null) {
      return false;
    }
    if (topicRight != null ? !topicRight.equals(that.topicRight) : that.topicRight != null) {
      return false;
    }
    // iView, like the listeners, counts only as present or absent.
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set, else 0; for example, with only the bound
    // listener set, this step yields 31 * result + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (chipGoods != null ? chipGoods.hashCode() : 0);
    result = 31 * result + (topicLeft != null ? topicLeft.hashCode() : 0);
    result = 31 * result + (topicRight != null ? topicRight.hashCode() : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed, not the listeners, followed by the base model's text.
    return "DailyBuyItem_{"
        + "chipGoods=" + chipGoods
        + ", topicLeft=" + topicLeft
        + ", topicRight=" + topicRight
        + ", iView=" + iView
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout when layout(int) has not been called.
    return R.layout.item_discount_daily;
  }
}
