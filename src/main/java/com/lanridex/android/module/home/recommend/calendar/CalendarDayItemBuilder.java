package com.lanridex.android.module.home.recommend.calendar;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CalendarMonthInfo;

/**
 * A Epoxy model builder for creating CalendarDayItem.
 */
public interface CalendarDayItemBuilder {
  /** Registers a listener that will be called when this model is bound to a view. */
  CalendarDayItemBuilder onBind(OnModelBoundListener<CalendarDayItem_, CalendarDayItem.Holder> listener);

  /** Registers a listener that will be called when this model is unbound from a view. */
  CalendarDayItemBuilder onUnbind(OnModelUnboundListener<CalendarDayItem_, CalendarDayItem.Holder> listener);

  /** Registers a listener that will be called when the visibility state of this model changes. */
  CalendarDayItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CalendarDayItem_, CalendarDayItem.Holder> listener);

  /** Registers a listener that will be called when the visible area of this model changes. */
  CalendarDayItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CalendarDayItem_, CalendarDayItem.Holder> listener);

  /**
   * Zero-based position in the calendar. The day cell displays index + 1.
   */
  CalendarDayItemBuilder index(int index);

  CalendarDayItemBuilder hasData(int hasData);

  /**
   * Null or empty hides the image view instead of loading.
   */
  CalendarDayItemBuilder pic(String pic);

  CalendarDayItemBuilder articleid(long articleid);

  CalendarDayItemBuilder days(String days);

  CalendarDayItemBuilder w(String w);

  /**
   * Zero hides the video icon; any other value shows it.
   */
  CalendarDayItemBuilder video(int video);

  /**
   * Not used when binding and left out of equality, so changing it alone does not cause a rebind.
   */
  CalendarDayItemBuilder calendarDayInfo(CalendarMonthInfo.CalendarDayInfo calendarDayInfo);

  /**
   * Handed to the holder on every bind. It is not part of equals, so replacing it alone does not
   * cause a rebind.
   */
  CalendarDayItemBuilder clickListener(View.OnClickListener clickListener);

  CalendarDayItemBuilder clickListener(
      OnModelClickListener<CalendarDayItem_, CalendarDayItem.Holder> clickListener);

  /**
   * Every id overload sets the model id. Models added to one controller need distinct ids.
   */
  CalendarDayItemBuilder id(long id);

  CalendarDayItemBuilder id(long id1, long id2);

  CalendarDayItemBuilder id(CharSequence key);

  CalendarDayItemBuilder id(CharSequence key1, long id);

  CalendarDayItemBuilder id(CharSequence key1, CharSequence... keys);

  CalendarDayItemBuilder id(Number... ids);

  /**
   * Replaces the default layout of the day cell.
   */
  CalendarDayItemBuilder layout(int layoutRes);

  CalendarDayItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
