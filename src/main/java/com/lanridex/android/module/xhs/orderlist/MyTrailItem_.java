/*
 * Epoxy list model for one trial row, extending MyTrailItem with chainable setters for status,
 * position, click listener and info, plus optional bind, unbind and visibility listeners. Each
 * setter calls onMutation before writing, so Epoxy can catch changes made after the model was
 * added to a controller. handlePreBind and handlePostBind then check that the state is unchanged
 * on both sides of binding. The row inflates R.layout.mytrial_adapter into a new
 * MyTrailItem.Holder, and equals and hashCode decide whether Epoxy sees two models as the same
 * content when diffing.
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
import com.lanridex.android.data.response.MyTrailBean;

public class MyTrailItem_ extends MyTrailItem
    implements GeneratedModel<MyTrailItem.Holder>, MyTrailItemBuilder {
  /**
   * Optional hooks set through onBind, onUnbind and the two visibility setters. Each stays null
   * until set, and reset clears all four.
   */
  private OnModelBoundListener<MyTrailItem_, MyTrailItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTrailItem_, MyTrailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTrailItem_, MyTrailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTrailItem_, MyTrailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  MyTrailItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so debug validation records the state as it was when added. The two
    // validateStateHasNotChangedSinceAdded calls below compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyTrailItem.Holder object,
      final int position) {
    // Checked before binding, so a setter called after addTo but before the view is shown is
    // reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyTrailItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the model
      // during binding is also reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyTrailItem_ onBind(
      OnModelBoundListener<MyTrailItem_, MyTrailItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(MyTrailItem.Holder object) {
    // The unbound listener is called only after MyTrailItem's own unbind has returned. This is the
    // reverse of the visibility callbacks, where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyTrailItem_ onUnbind(
      OnModelUnboundListener<MyTrailItem_, MyTrailItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyTrailItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before MyTrailItem's own handling of the same visibility change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTrailItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTrailItem_, MyTrailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTrailItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTrailItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTrailItem_, MyTrailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MyTrailItem_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public String status() {
    return this.status;
  }

  @Override
  public MyTrailItem_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return this.position;
  }

  @Override
  public MyTrailItem_ clickListener(OnModelClickListener<MyTrailItem_, MyTrailItem.Holder> clickListener) {
    onMutation();
    // A model-aware listener is wrapped into a plain View.OnClickListener, so both overloads store
    // into the same field. Null clears the field instead of wrapping.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MyTrailItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public MyTrailItem_ info(MyTrailBean.PageContentBean info) {
    onMutation();
    this.info = info;
    return this;
  }

  public MyTrailBean.PageContentBean info() {
    return this.info;
  }

  @Override
  public MyTrailItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyTrailItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTrailItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTrailItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTrailItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyTrailItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyTrailItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyTrailItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyTrailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTrailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTrailItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyTrailItem.Holder createNewHolder(ViewParent parent) {
    // A new empty holder is created for every view Epoxy inflates for this model, so no holder
    // state is shared between rows.
    return new MyTrailItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.mytrial_adapter;
  }

  @Override
  public MyTrailItem_ reset() {
    // Clears every field this class sets back to its default, zero for position and null for the
    // rest, before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.status = null;
    this.position = 0;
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
    if (!(o instanceof MyTrailItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyTrailItem_ that = (MyTrailItem_) o;
    // Listeners, clickListener and info count only by whether they are set. Two models with
    // different non-null info objects or different click handlers compare equal, while status and
    // position compare by value.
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
    if (this.status != null ? !this.status.equals(that.status) : that.status != null) {
      return false;
    }
    if (this.position != that.position) {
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
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // info and clickListener are printed through their own toString, although equals only checks
    // them for null.
    return "MyTrailItem_{" +
        "status=" + status +
        ", position=" + position +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}
