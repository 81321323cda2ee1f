/*
 * Declares the chained setters of the month model in the article calendar: the month and year
 * labels, the topic, the day list for the grid and the view that day clicks call back, plus bind,
 * unbind and visibility listeners, ids, layout and span override. Each setter returns the builder,
 * so calls can be chained.
 */
package com.lanridex.android.module.home.recommend.calendar;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.ArticleListContract;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.recommend.calendar.CalendarMonthItem_ } object.
 */
public interface CalendarMonthItemBuilder {
  CalendarMonthItemBuilder onBind(OnModelBoundListener<CalendarMonthItem_, CalendarMonthItem.Holder> listener);

  CalendarMonthItemBuilder onUnbind(OnModelUnboundListener<CalendarMonthItem_, CalendarMonthItem.Holder> listener);

  CalendarMonthItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CalendarMonthItem_, CalendarMonthItem.Holder> listener);

  CalendarMonthItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CalendarMonthItem_, CalendarMonthItem.Holder> listener);

  CalendarMonthItemBuilder month(String month);

  CalendarMonthItemBuilder topicInfo(TopicInfo topicInfo);

  CalendarMonthItemBuilder year(String year);

  /**
   * The days shown in the month's grid; bind hands them to the day controller together with the
   * month, year and topic.
   */
  CalendarMonthItemBuilder data(List<CalendarMonthInfo.CalendarDayInfo> data);

  /**
   * The view the day controller is built with; bind reads it only when the holder has no
   * controller yet, so a later value does not reach a reused holder.
   */
  CalendarMonthItemBuilder iView(ArticleListContract.View iView);

  CalendarMonthItemBuilder id(long id);

  CalendarMonthItemBuilder id(Number... ids);

  CalendarMonthItemBuilder id(long key1, long key2);

  CalendarMonthItemBuilder id(CharSequence key);

  CalendarMonthItemBuilder id(CharSequence key1, CharSequence... key2);

  CalendarMonthItemBuilder id(CharSequence key, long id);

  CalendarMonthItemBuilder layout(int layoutRes);

  CalendarMonthItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
