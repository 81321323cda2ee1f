/*
 * Wraps the CalendarMonthItem list model with chainable setters for month, year, topicInfo, data
 * and iView, plus four optional listeners for bind, unbind and visibility events. Each setter
 * calls onMutation before writing its field, so Epoxy can reject changes to a model that a
 * controller has already taken. addTo records the model's state when it is added. The pre-bind and
 * post-bind hooks then check that this state has not changed since. equals and hashCode compare
 * month, topicInfo and year by value, but data, iView and the listeners only by whether they are
 * null, and Epoxy's diffing relies on that split.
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

public class CalendarMonthItem_ extends CalendarMonthItem implements GeneratedModel<CalendarMonthItem.Holder>, CalendarMonthItemBuilder {
  /**
   * Listener slots are filled through onBind, onUnbind and the two onVisibility setters. A null
   * slot means no callback is made, and reset clears all four.
   */
  private OnModelBoundListener<CalendarMonthItem_, CalendarMonthItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CalendarMonthItem_, CalendarMonthItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CalendarMonthItem_, CalendarMonthItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CalendarMonthItem_, CalendarMonthItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first so the model is attached before addWithDebugValidation records the
    // state that the later validation calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CalendarMonthItem.Holder object, final int position) {
    // Runs before the holder is bound and reports any model whose fields changed after it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CalendarMonthItem.Holder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // during binding is still caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CalendarMonthItem_ onBind(
      OnModelBoundListener<CalendarMonthItem_, CalendarMonthItem.Holder> listener) {
    // onMutation runs before the assignment, so a change Epoxy refuses leaves the old listener in
    // place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CalendarMonthItem.Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model
    // has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CalendarMonthItem_ onUnbind(
      OnModelUnboundListener<CalendarMonthItem_, CalendarMonthItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CalendarMonthItem.Holder object) {
    // The listener is told before the base model, and it receives this model, the holder and the
    // new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CalendarMonthItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CalendarMonthItem_, CalendarMonthItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
       int visibleHeight, int visibleWidth, CalendarMonthItem.Holder object) {
    // As with the state callback, the listener sees the percentages and pixel sizes before the
    // base model does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CalendarMonthItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CalendarMonthItem_, CalendarMonthItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CalendarMonthItem_ month(String month) {
    // Each setter for a bound field follows the same pattern: onMutation first, then the write,
    // then return this for chaining.
    onMutation();
    this.month = month;
    return this;
  }

  /**
   * Plain getters read the fields without calling onMutation, so they can be used after the model
   * is added.
   */
  public String month() {
        return this.month;
  }

  @Override
  public CalendarMonthItem_ topicInfo(TopicInfo topicInfo) {
    onMutation();
    this.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
        return this.topicInfo;
  }

  @Override
  public CalendarMonthItem_ year(String year) {
    onMutation();
    this.year = year;
    return this;
  }

  public String year() {
        return this.year;
  }

  @Override
  public CalendarMonthItem_ data(List<CalendarMonthInfo.CalendarDayInfo> data) {
    onMutation();
    this.data = data;
    return this;
  }

  public List<CalendarMonthInfo.CalendarDayInfo> data() {
        return this.data;
  }

  @Override
  public CalendarMonthItem_ iView(ArticleListContract.View iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public ArticleListContract.View iView() {
        return this.iView;
  }

  /**
   * The id, layout, span and visibility overloads only delegate to the base model and narrow the
   * return type, so chained calls keep this class's setters.
   */
  @Override
  public CalendarMonthItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CalendarMonthItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CalendarMonthItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CalendarMonthItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CalendarMonthItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CalendarMonthItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CalendarMonthItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CalendarMonthItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CalendarMonthItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CalendarMonthItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CalendarMonthItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CalendarMonthItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh Holder, and the Holder binds its own views.
    return new CalendarMonthItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.item_calendar_month;
  }

  @Override
  public CalendarMonthItem_ reset() {
    // Every listener and field is cleared before super.reset, which lets the base model restore
    // its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.month = null;
    this.topicInfo = null;
    this.year = null;
    this.data = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CalendarMonthItem_)) return false;
    // The base comparison runs first, so two models that differ in the base model's own state are
    // already unequal here.
    if (!super.equals(o)) return false;
    CalendarMonthItem_ that = (CalendarMonthItem_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners are
    // equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (month != null ? !month.equals(that.month) : that.month != null) return false;
    if (topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null) return false;
    if (year != null ? !year.equals(that.year) : that.year != null) return false;
    // data and iView count only by presence. For example, a model holding a 30-day list equals one
    // holding a 31-day list, so a content-only change gives no diff and no rebind.
    if ((data == null) != (that.data == null)) return false;
    if ((iView == null) != (that.iView == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Presence-only fields add 1 or 0, and value fields add their own hashCode, so
    // equal models always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (month != null ? month.hashCode() : 0);
    result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
    result = 31 * result + (year != null ? year.hashCode() : 0);
    result = 31 * result + (data != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // data and iView appear through their own toString, even though equality ignores their
    // contents.
    return "CalendarMonthItem_{"
        + "month=" + month
        + ", topicInfo=" + topicInfo
        + ", year=" + year
        + ", data=" + data
        + ", iView=" + iView
        + "}"
        + super.toString();
  }
}
