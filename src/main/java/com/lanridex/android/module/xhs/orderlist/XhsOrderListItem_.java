/*
 * Implements the order list row builder on top of XhsOrderListItem. It stores status, click
 * handler and order info in the inherited fields and keeps four optional listeners of its own. The
 * status, click, info and listener setters call onMutation() first, so the Epoxy library can flag
 * changes made after the model is in a controller. addTo records the model's state, and the
 * pre-bind and post-bind hooks check that it has not changed since then. The bind, unbind and
 * visibility hooks forward to the stored listeners, and equals and hashCode let the list diff
 * decide whether a row must be rebound.
 */
package com.lanridex.android.module.xhs.orderlist;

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
import com.lanridex.android.data.response.XhsOrderListInfo;

public class XhsOrderListItem_ extends XhsOrderListItem implements GeneratedModel<XhsOrderListItem.Holder>, XhsOrderListItemBuilder {
  /**
   * These are optional callbacks held per model. Null means none is set, and reset() clears all
   * four.
   */
  private OnModelBoundListener<XhsOrderListItem_, XhsOrderListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<XhsOrderListItem_, XhsOrderListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<XhsOrderListItem_, XhsOrderListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<XhsOrderListItem_, XhsOrderListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  XhsOrderListItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after the base add and records the model's state on its controller. The
    // validateStateHasNotChangedSinceAdded calls below compare against that recorded state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final XhsOrderListItem.Holder dataBindingHolder, final int position) {
    // Runs before binding. If any field changed after addTo, this reports it with the message and
    // position, because the diff was computed from the old state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final XhsOrderListItem.Holder object, int position) {
    // The bound listener runs after the base bind. The state is then checked again, so a listener
    // that changes the model during bind is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XhsOrderListItem_ onBind(
      OnModelBoundListener<XhsOrderListItem_, XhsOrderListItem.Holder> listener) {
    // onMutation() comes before the assignment, so a change to a model already added is reported
    // before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XhsOrderListItem.Holder dataBindingHolder) {
    // The base unbind runs first, and then the listener receives the holder.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public XhsOrderListItem_ onUnbind(
      OnModelUnboundListener<XhsOrderListItem_, XhsOrderListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      XhsOrderListItem.Holder dataBindingHolder) {
    // Here the listener runs before the base handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public XhsOrderListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XhsOrderListItem_, XhsOrderListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XhsOrderListItem.Holder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public XhsOrderListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XhsOrderListItem_, XhsOrderListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XhsOrderListItem_ status(int status) {
    onMutation();
    // status is compared by value in equals and hashCode. A new number therefore makes this model
    // differ from the row's previous model.
    this.status = status;
    return this;
  }

  public int status() {
    return this.status;
  }

  @Override
  public XhsOrderListItem_ clickListener(
      OnModelClickListener<XhsOrderListItem_, XhsOrderListItem.Holder> listener) {
    onMutation();
    // A null model-aware listener clears the click handler. Otherwise it is wrapped into a
    // View.OnClickListener that, on click, passes this model, its holder, the view and the
    // position to the listener.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public XhsOrderListItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Both click overloads write the same field, so whichever is called last wins.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public XhsOrderListItem_ info(XhsOrderListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public XhsOrderListInfo info() {
    return this.info;
  }

  @Override
  public XhsOrderListItem_ id(long id) {
    // The id, layout, span and visibility overrides only call the base version and return this as
    // XhsOrderListItem_, so a chain keeps the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public XhsOrderListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XhsOrderListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XhsOrderListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XhsOrderListItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XhsOrderListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public XhsOrderListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XhsOrderListItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XhsOrderListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XhsOrderListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XhsOrderListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XhsOrderListItem.Holder createNewHolder(ViewParent parent) {
    // A new Holder is made for each view the list creates for this model.
    return new XhsOrderListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.mytrial_orderlist_item;
  }

  @Override
  public XhsOrderListItem_ reset() {
    // Every field set in this class goes back to its default before the base reset runs, so the
    // model can be reused from a blank state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    status = 0;
    clickListener = null;
    info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof XhsOrderListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    XhsOrderListItem_ that = (XhsOrderListItem_) o;
    // The listeners, click handler and info are compared only by whether they are null, not by
    // content. Two models holding different non-null info values are equal here.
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
    if (status != that.status) {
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
    // Mirrors equals: each presence flag adds 0 or 1 and status adds its value, so equal models
    // hash the same. For example, with status 2, no click handler and info set: r1 = 31*prev+2,
    // then r2 = 31*r1+0, then the result is 31*r2+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + status;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the three data fields followed by the base model's string; the four listeners are left
    // out.
    return "XhsOrderListItem_{" +
        "status=" + status +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}
