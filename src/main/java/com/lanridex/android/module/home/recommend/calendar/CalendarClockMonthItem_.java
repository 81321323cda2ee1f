/*
 * Describes one month block of a clock-in calendar as an Epoxy model that a controller adds to a
 * list, then binds and unbinds against a CalendarClockMonthItem.Holder. Each setter records the
 * mutation, stores the value and returns this so calls can chain. equals and hashCode feed Epoxy's
 * diffing and debug checks. The checks compare state at add time, pre-bind and post-bind, so a
 * field change after addTo is reported. reset returns every field, including the four optional
 * lifecycle listeners, to its default before the superclass reset runs.
 */
package com.lanridex.android.module.home.recommend.calendar;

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
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.ArticleListContract;

import java.util.List;

/**
 * Implements the builder interface so chained setters keep returning this concrete type rather
 * than the base model.
 */
public class CalendarClockMonthItem_ extends CalendarClockMonthItem
    implements GeneratedModel<CalendarClockMonthItem.Holder>, CalendarClockMonthItemBuilder {
  /**
   * Optional per-model callbacks, each null until registered. equals and hashCode look only at
   * whether each one is set, so replacing one non-null listener with another does not count as a
   * model change.
   */
  private OnModelBoundListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then records the state that
    // later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CalendarClockMonthItem.Holder object, final int position) {
    // Runs before the view is bound and fails if any field changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CalendarClockMonthItem.Holder object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // during bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CalendarClockMonthItem_ onBind(
      OnModelBoundListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> listener) {
    // onMutation comes before the assignment so Epoxy can flag the change if the model has already
    // been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CalendarClockMonthItem.Holder object) {
    // The superclass unbind finishes before the unbound listener is told, so the listener sees a
    // holder that is already released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CalendarClockMonthItem_ onUnbind(
      OnModelUnboundListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CalendarClockMonthItem.Holder object) {
    // The registered listener hears the new state before the superclass handler does; with no
    // listener only the superclass runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CalendarClockMonthItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CalendarClockMonthItem.Holder object) {
    // Same order as the state callback: the listener first, then the superclass with the four size
    // values in their original order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CalendarClockMonthItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CalendarClockMonthItem_ year(String year) {
    // Every attribute setter below follows this pattern, so each one is subject to the same
    // after-add mutation check.
    onMutation();
    this.year = year;
    return this;
  }

  public String year() {
    return year;
  }

  @Override
  public CalendarClockMonthItem_ month(String month) {
    onMutation();
    this.month = month;
    return this;
  }

  public String month() {
    return month;
  }

  @Override
  public CalendarClockMonthItem_ topicInfo(TopicInfo topicInfo) {
    onMutation();
    this.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
    return topicInfo;
  }

  @Override
  public CalendarClockMonthItem_ showSubject(int showSubject) {
    onMutation();
    this.showSubject = showSubject;
    return this;
  }

  public int showSubject() {
    return showSubject;
  }

  @Override
  public CalendarClockMonthItem_ isClock(int isClock) {
    onMutation();
    this.isClock = isClock;
    return this;
  }

  public int isClock() {
    return isClock;
  }

  @Override
  public CalendarClockMonthItem_ isMissClock(int isMissClock) {
    onMutation();
    this.isMissClock = isMissClock;
    return this;
  }

  public int isMissClock() {
    return isMissClock;
  }

  @Override
  public CalendarClockMonthItem_ orderStatus(int orderStatus) {
    onMutation();
    this.orderStatus = orderStatus;
    return this;
  }

  public int orderStatus() {
    return orderStatus;
  }

  @Override
  public CalendarClockMonthItem_ orderId(long orderId) {
    onMutation();
    this.orderId = orderId;
    return this;
  }

  public long orderId() {
    return orderId;
  }

  @Override
  public CalendarClockMonthItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public CalendarClockMonthItem_ showYear(boolean showYear) {
    onMutation();
    this.showYear = showYear;
    return this;
  }

  public boolean showYear() {
    return showYear;
  }

  @Override
  public CalendarClockMonthItem_ isFold(int isFold) {
    onMutation();
    this.isFold = isFold;
    return this;
  }

  public int isFold() {
    return isFold;
  }

  @Override
  public CalendarClockMonthItem_ data(List<CalendarMonthInfo.CalendarDayInfo> data) {
    onMutation();
    this.data = data;
    return this;
  }

  public List<CalendarMonthInfo.CalendarDayInfo> data() {
    return data;
  }

  @Override
  public CalendarClockMonthItem_ iView(ArticleListContract.View iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public ArticleListContract.View iView() {
    return iView;
  }

  @Override
  public CalendarClockMonthItem_ callback(
      CalendarClockMonthItem.CalendarClockMonthCallback callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  public CalendarClockMonthItem.CalendarClockMonthCallback callback() {
    return callback;
  }

  @Override
  public CalendarClockMonthItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CalendarClockMonthItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CalendarClockMonthItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CalendarClockMonthItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CalendarClockMonthItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CalendarClockMonthItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CalendarClockMonthItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CalendarClockMonthItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CalendarClockMonthItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CalendarClockMonthItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CalendarClockMonthItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CalendarClockMonthItem.Holder createNewHolder(ViewParent parent) {
    return new CalendarClockMonthItem.Holder();
  }

  @Override
  public CalendarClockMonthItem_ reset() {
    // Listeners are cleared along with attributes so a reused model carries no callbacks from an
    // earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.year = null;
    this.month = null;
    this.topicInfo = null;
    this.showSubject = 0;
    this.isClock = 0;
    this.isMissClock = 0;
    this.orderStatus = 0;
    this.orderId = 0;
    this.index = 0;
    this.showYear = false;
    this.isFold = 0;
    this.data = null;
    this.iView = null;
    this.callback = null;
    // The superclass reset runs last, after all fields of this type are back at their defaults.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof check also rejects null, and the superclass comparison must pass before any
    // field is examined.
    if (!(o instanceof CalendarClockMonthItem_)) return false;
    if (!super.equals(o)) return false;
    CalendarClockMonthItem_ that = (CalendarClockMonthItem_) o;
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
    // Nullable object fields are compared with equals when present; two nulls count as equal.
    if (year != null ? !year.equals(that.year) : that.year != null) {
      return false;
    }
    if (month != null ? !month.equals(that.month) : that.month != null) {
      return false;
    }
    if (topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null) {
      return false;
    }
    if (showSubject != that.showSubject) {
      return false;
    }
    if (isClock != that.isClock) {
      return false;
    }
    if (isMissClock != that.isMissClock) {
      return false;
    }
    if (orderStatus != that.orderStatus) {
      return false;
    }
    if (orderId != that.orderId) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (showYear != that.showYear) {
      return false;
    }
    if (isFold != that.isFold) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // Reference-only fields are compared by presence alone, matching the hashCode terms that add 1
    // or 0.
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the superclass hash with the usual multiply-by-31 step, in the same
    // order and with the same null handling as equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (year != null ? year.hashCode() : 0);
    result = 31 * result + (month != null ? month.hashCode() : 0);
    result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
    result = 31 * result + showSubject;
    result = 31 * result + isClock;
    result = 31 * result + isMissClock;
    result = 31 * result + orderStatus;
    // Folds the 64-bit id into 32 bits: for orderId = 2^32 + 5, the high half is 1 and the low
    // half is 5, so the term is 5 ^ 1 = 4.
    result = 31 * result + (int) (orderId ^ (orderId >>> 32));
    result = 31 * result + index;
    result = 31 * result + (showYear ? 1 : 0);
    result = 31 * result + isFold;
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes only, not the listeners, and appends the superclass string after the
    // closing brace; data prints through the list's own toString.
    return "CalendarClockMonthItem_{"
        + "year=" + year
        + ", month=" + month
        + ", topicInfo=" + topicInfo
        + ", showSubject=" + showSubject
        + ", isClock=" + isClock
        + ", isMissClock=" + isMissClock
        + ", orderStatus=" + orderStatus
        + ", orderId=" + orderId
        + ", index=" + index
        + ", showYear=" + showYear
        + ", isFold=" + isFold
        + ", data=" + data
        + ", iView=" + iView
        + ", callback=" + callback
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no explicit layout was set through layout(int).
    return R.layout.item_clockcalendar_month;
  }
}
