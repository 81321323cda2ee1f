/*
 * Links a calendar view with its presenter: the presenter fetches entries for a start and end
 * date, and the view then shows a CalendarTotalInfo, an empty state, or an error message with a
 * code.
 */
package com.lanridex.android.module.home.recommend.calendar;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.CalendarTotalInfo;

public interface ArticleCalendarContract {

  interface View extends IView {

    void showCalenderList(CalendarTotalInfo calendarInfo);

    void loadCalenderNoData();

    void loadCalenderPageError(String message, String code);
  }

  interface Presenter extends IPresenter {
    void getCalenderList(String startDate,String endDate);
  }

}
