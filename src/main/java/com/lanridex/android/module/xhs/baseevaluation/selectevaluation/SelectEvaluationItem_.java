/*
 * Row model for an Epoxy list in which a platform entry is picked. Setters store the row's
 * picture, title, time, checked flag, platform entry and click handler in fields of the parent
 * class and return this. Optional bind, unbind and visibility listeners are kept here and called
 * around the parent's own handling. Equality and hash code decide whether a row needs rebinding.
 * The add, pre-bind and post-bind steps check that the model did not change after it was added to
 * a controller.
 */
package com.lanridex.android.module.xhs.baseevaluation.selectevaluation;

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
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class SelectEvaluationItem_ extends SelectEvaluationItem implements GeneratedModel<SelectEvaluationItem.Holder>, SelectEvaluationItemBuilder {
  /**
   * Optional; set through onBind and called after each bind, with null meaning no call.
   */
  private OnModelBoundListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; addWithDebugValidation then records its state so later bind
    // steps can tell whether it changed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SelectEvaluationItem_ id(CharSequence key) {
    // Each id overload calls the parent and returns this as this type, so a chain keeps the row's
    // own setters in reach.
    super.id(key);
    return this;
  }

  @Override
  public SelectEvaluationItem_ pic(String pic) {
    // onMutation comes before the write so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    super.pic = pic;
    return this;
  }

  /**
   * Getters read the same parent fields that the setters write.
   */
  public String pic() {
    return super.pic;
  }

  @Override
  public SelectEvaluationItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public SelectEvaluationItem_ time(String time) {
    onMutation();
    super.time = time;
    return this;
  }

  public String time() {
    return super.time;
  }

  @Override
  public SelectEvaluationItem_ checked(boolean checked) {
    onMutation();
    super.checked = checked;
    return this;
  }

  public boolean checked() {
    return super.checked;
  }

  @Override
  public SelectEvaluationItem_ info(BaseEvaluationPlatformBean.CplistData info) {
    onMutation();
    super.info = info;
    return this;
  }

  public BaseEvaluationPlatformBean.CplistData info() {
    return super.info;
  }

  @Override
  public SelectEvaluationItem_ clickListener(OnModelClickListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the handler; any other is wrapped into a plain view listener, so both
    // overloads fill the same field.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SelectEvaluationItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectEvaluationItem.Holder object, final int position) {
    // With debug validation on, this fails if the model's state differs from when it was added,
    // catching changes made between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SelectEvaluationItem.Holder object, final int position) {
    // The listener runs before the check, so a listener that alters the model during bind is
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectEvaluationItem_ onBind(OnModelBoundListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectEvaluationItem.Holder object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectEvaluationItem_ onUnbind(OnModelUnboundListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SelectEvaluationItem.Holder object) {
    // Here the listener goes first and the parent's handling after, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectEvaluationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SelectEvaluationItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectEvaluationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectEvaluationItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SelectEvaluationItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SelectEvaluationItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectEvaluationItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectEvaluationItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectEvaluationItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectEvaluationItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectEvaluationItem_ show() {
    // Show and hide change no row data here; they pass to the parent and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public SelectEvaluationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectEvaluationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SelectEvaluationItem.Holder createNewHolder(ViewParent parent) {
    return new SelectEvaluationItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout() was not given another one.
    return R.layout.item_select_evaluation;
  }

  @Override
  public SelectEvaluationItem_ reset() {
    // Returns every field this model sets to its default, then lets the parent reset its own
    // state, so nothing set before is left.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.pic = null;
    this.title = null;
    this.time = null;
    this.checked = false;
    this.info = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another model of this type can be equal; the parent's equals is checked next for its
    // own state.
    if (!(o instanceof SelectEvaluationItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectEvaluationItem_ that = (SelectEvaluationItem_) o;
    // Listeners, info and the click handler compare only by whether they are set: two rows with
    // the same text but different click handlers are equal, so swapping one handler for another
    // does not by itself count as a change.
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
    // Text fields compare by value, and null equals only null.
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((time != null ? !time.equals(that.time) : that.time != null)) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if (((info == null) != (that.info == null))) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field enters the hash the way equals compares it (set or not for listeners, info and
    // click handler, value for text), so equal models hash the same; each step multiplies by 31
    // and adds the field's part.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This model's fields come first and the parent's string is appended; info and clickListener
    // print through their own toString.
    return "SelectEvaluationItem_{"
        + "pic=" + pic
        + ", title=" + title
        + ", time=" + time
        + ", checked=" + checked
        + ", info=" + info
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
