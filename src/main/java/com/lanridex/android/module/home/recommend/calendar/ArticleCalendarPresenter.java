/*
 * Loads one month of article calendar data from the network and passes either the result or an
 * error state to the attached view. The request runs off the main thread, is delivered on the main
 * thread and is bound to the presenter's lifecycle, and the response is unwrapped to its data
 * field before the view receives it.
 */
package com.lanridex.android.module.home.recommend.calendar;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

import io.realm.Realm;

public class ArticleCalendarPresenter extends BasePresenter<ArticleCalendarContract.View> implements ArticleCalendarContract.Presenter {
    private Apis apis = ApiHelper.getApis();
    private final Realm realm;

    ArticleCalendarPresenter() {
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void getCalenderList(String year, String month) {
        apis.getArticleCalendarMonthClock(year, 0, month)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .map(calendarTotalInfoBaseResponse -> calendarTotalInfoBaseResponse.data)
            .subscribe(ErrorSubscriber.log(calendarTotalInfo -> {
                view(view -> view.showCalenderList(calendarTotalInfo));
            }, e -> view(view -> {
                // Errors other than ApiException, such as a timeout, show this fixed message. An
                // ApiException shows its own message unless its code means the month has no data.
                String msg = "网络异常，请稍后重试";
                if (e instanceof ApiException) {
                    msg = e.getMessage();
                    // 1003: 该月没有日历数据
                    if (((ApiException) e).getCode() == 1003) {
                        view.loadCalenderNoData();
                        return;
                    }
                }
                view.loadCalenderPageError(year, msg);
            })));
    }
}
