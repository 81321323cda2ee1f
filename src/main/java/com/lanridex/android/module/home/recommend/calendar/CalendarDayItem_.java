/*
 * Epoxy model for one calendar day: chained setters write the day's values into the inherited
 * CalendarDayItem fields, and equals and hashCode let Epoxy tell changed models from unchanged
 * ones when it diffs. Every setter calls onMutation first, so debug validation can flag a change
 * made after the model was added to a controller. addTo records the model's state when it is
 * added, and handlePreBind and handlePostBind compare the hash against that record before and
 * after binding. The bind, unbind and visibility listeners run around the base class callbacks,
 * and reset clears them together with every field.
 */
package com.lanridex.android.module.home.recommend.calendar;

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
import com.lanridex.android.data.response.CalendarMonthInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class CalendarDayItem_ extends CalendarDayItem implements GeneratedModel<CalendarDayItem.Holder>, CalendarDayItemBuilder {
  /**
   * Optional callback run after each bind with this model, the holder and the position; only its
   * presence counts in equals and hashCode.
   */
  private OnModelBoundListener<CalendarDayItem_, CalendarDayItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CalendarDayItem_, CalendarDayItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CalendarDayItem_, CalendarDayItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CalendarDayItem_, CalendarDayItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the model's hash at the time of adding, so the later validate calls can spot a change
    // made since then; the check only runs when Epoxy's debug validation is on.
    addWithDebugValidation(controller);
  }

  @Override
  public CalendarDayItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CalendarDayItem_ index(int index) {
    // Each setter calls onMutation before writing, which throws under debug validation once the
    // model has been added to a controller, so every field must be set before the model is added.
    onMutation();
    super.index = index;
    return this;
  }

  public int index() {
    return super.index;
  }

  @Override
  public CalendarDayItem_ hasData(int hasData) {
    onMutation();
    super.hasData = hasData;
    return this;
  }

  public int hasData() {
    return super.hasData;
  }

  @Override
  public CalendarDayItem_ pic(String pic) {
    onMutation();
    super.pic = pic;
    return this;
  }

  public String pic() {
    return super.pic;
  }

  @Override
  public CalendarDayItem_ articleid(long articleid) {
    onMutation();
    super.articleid = articleid;
    return this;
  }

  public long articleid() {
    return super.articleid;
  }

  @Override
  public CalendarDayItem_ days(String days) {
    onMutation();
    super.days = days;
    return this;
  }

  public String days() {
    return super.days;
  }

  @Override
  public CalendarDayItem_ w(String w) {
    onMutation();
    super.w = w;
    return this;
  }

  public String w() {
    return super.w;
  }

  @Override
  public CalendarDayItem_ video(int video) {
    onMutation();
    super.video = video;
    return this;
  }

  public int video() {
    return super.video;
  }

  @Override
  public CalendarDayItem_ calendarDayInfo(CalendarMonthInfo.CalendarDayInfo calendarDayInfo) {
    onMutation();
    super.calendarDayInfo = calendarDayInfo;
    return this;
  }

  public CalendarMonthInfo.CalendarDayInfo calendarDayInfo() {
    return super.calendarDayInfo;
  }

  @Override
  public CalendarDayItem_ clickListener(OnModelClickListener<CalendarDayItem_, CalendarDayItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the click handler; otherwise the model callback is wrapped into a
    // plain View.OnClickListener that hands it this model, its holder, the clicked view and the
    // position when a click arrives.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public CalendarDayItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This form stores the listener as given, with no wrapping.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CalendarDayItem.Holder object, final int position) {
    // Throws under debug validation if the hash differs from the one stored by addTo, meaning a
    // setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CalendarDayItem.Holder object, final int position) {
    // The bound listener runs after bind; the check that follows catches a listener or bind code
    // that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CalendarDayItem_ onBind(OnModelBoundListener<CalendarDayItem_, CalendarDayItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CalendarDayItem.Holder object) {
    // The base unbind runs before the unbind listener, whereas the visibility callbacks below call
    // the listener first and the base method after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CalendarDayItem_ onUnbind(OnModelUnboundListener<CalendarDayItem_, CalendarDayItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CalendarDayItem.Holder object) {
    // The listener sees the visibility change before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CalendarDayItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CalendarDayItem_, CalendarDayItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CalendarDayItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CalendarDayItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CalendarDayItem_, CalendarDayItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CalendarDayItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CalendarDayItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CalendarDayItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CalendarDayItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CalendarDayItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CalendarDayItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CalendarDayItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CalendarDayItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CalendarDayItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CalendarDayItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CalendarDayItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own empty holder, which Epoxy fills from the view before the first
    // bind.
    return new CalendarDayItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another layout for this model.
    return R.layout.item_calendar_day;
  }

  @Override
  public CalendarDayItem_ reset() {
    // Listeners and fields go back to their defaults before the base reset, so a reused model
    // carries nothing over from its last setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.index = 0;
    this.hasData = 0;
    this.pic = null;
    this.articleid = 0;
    this.days = null;
    this.w = null;
    this.video = 0;
    this.calendarDayInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CalendarDayItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CalendarDayItem_ that = (CalendarDayItem_) o;
    // Listeners are compared only by presence: two models holding different listener lambdas still
    // count as equal, so a fresh lambda on each build does not force a rebind.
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
    if (index != that.index) {
      return false;
    }
    if (hasData != that.hasData) {
      return false;
    }
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if (articleid != that.articleid) {
      return false;
    }
    if ((days != null ? !days.equals(that.days) : that.days != null)) {
      return false;
    }
    if ((w != null ? !w.equals(that.w) : that.w != null)) {
      return false;
    }
    if (video != that.video) {
      return false;
    }
    // The day info is compared with its own equals, so how that type defines equality decides
    // whether a change here triggers a rebind.
    if ((calendarDayInfo != null ? !calendarDayInfo.equals(that.calendarDayInfo) : that.calendarDayInfo != null)) {
      return false;
    }
    // The click listener is also compared by presence only: swapping one non-null listener for
    // another leaves the models equal, so that change alone does not lead to a rebind.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which compares listeners only by presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + index;
    result = 31 * result + hasData;
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    // The long id folds its high half into the low one: an articleid of 5 gives 5, and 4294967296
    // (1 << 32) gives 1.
    result = 31 * result + (int) (articleid ^ (articleid >>> 32));
    result = 31 * result + (days != null ? days.hashCode() : 0);
    result = 31 * result + (w != null ? w.hashCode() : 0);
    result = 31 * result + video;
    result = 31 * result + (calendarDayInfo != null ? calendarDayInfo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the day fields first, then appends the base model's own string.
    return "CalendarDayItem_{"
        + "index=" + index
        + ", hasData=" + hasData
        + ", pic=" + pic
        + ", articleid=" + articleid
        + ", days=" + days
        + ", w=" + w
        + ", video=" + video
        + ", calendarDayInfo=" + calendarDayInfo
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
