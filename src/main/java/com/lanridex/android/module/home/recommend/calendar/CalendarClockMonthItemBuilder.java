/*
 * Declares the chained setters for building a CalendarClockMonthItem, each of which returns the
 * builder. The id overloads identify the model for Epoxy's diffing. The attribute setters fill the
 * item's fields of the same name, and the listener setters attach Epoxy's bind, unbind and
 * visibility callbacks.
 */
package com.lanridex.android.module.home.recommend.calendar;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.ArticleListContract;

import java.util.List;

public interface CalendarClockMonthItemBuilder {
  CalendarClockMonthItemBuilder id(long id);

  CalendarClockMonthItemBuilder id(long id1, long id2);

  CalendarClockMonthItemBuilder id(CharSequence id);

  CalendarClockMonthItemBuilder id(CharSequence id1, long id2);

  /**
   * The multi-part id overloads let one key be formed from several values, such as a string
   * together with numbers.
   */
  CalendarClockMonthItemBuilder id(CharSequence id1, CharSequence... id2);

  CalendarClockMonthItemBuilder id(Number... ids);

  CalendarClockMonthItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Overrides the layout, which otherwise comes from the model class annotation:
   * R.layout.item_clockcalendar_month.
   */
  CalendarClockMonthItemBuilder layout(@LayoutRes int layoutRes);

  CalendarClockMonthItemBuilder year(String year);

  CalendarClockMonthItemBuilder month(String month);

  CalendarClockMonthItemBuilder topicInfo(TopicInfo topicInfo);

  CalendarClockMonthItemBuilder showSubject(int showSubject);

  CalendarClockMonthItemBuilder isClock(int isClock);

  CalendarClockMonthItemBuilder isMissClock(int isMissClock);

  CalendarClockMonthItemBuilder orderStatus(int orderStatus);

  CalendarClockMonthItemBuilder orderId(long orderId);

  CalendarClockMonthItemBuilder index(int index);

  CalendarClockMonthItemBuilder showYear(boolean showYear);

  CalendarClockMonthItemBuilder data(List<CalendarMonthInfo.CalendarDayInfo> data);

  CalendarClockMonthItemBuilder iView(ArticleListContract.View iView);

  /**
   * Only the value 1 folds the month to its first ten days and shows the expand row; any other
   * value passes all of data.
   */
  CalendarClockMonthItemBuilder isFold(int isFold);

  /**
   * The callback receives the expand, check-in and reward-state clicks, together with the item's
   * index.
   */
  CalendarClockMonthItemBuilder callback(
      CalendarClockMonthItem.CalendarClockMonthCallback callback);

  CalendarClockMonthItemBuilder onBind(
      OnModelBoundListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> listener);

  CalendarClockMonthItemBuilder onUnbind(
      OnModelUnboundListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> listener);

  CalendarClockMonthItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> listener);

  CalendarClockMonthItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CalendarClockMonthItem_, CalendarClockMonthItem.Holder> listener);
}
