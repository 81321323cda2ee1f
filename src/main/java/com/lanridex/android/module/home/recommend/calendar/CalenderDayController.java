/*
 * Turns one month's list of day entries into a list of CalendarDayItem_ models, one per day, keyed
 * by position. Callers pass month, year, topic and days to setDataList, which stores them and
 * requests a rebuild. Clicking a day that has content opens the article or the video player.
 * Clicking an empty day earlier in the current month opens a dialog to publish for that date. For
 * dates before a set cutoff, a sign request runs first to decide whether the topic's integral is
 * met.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.imagepicker.utils.PDateUtil;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.ResSignSuccessInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.ArticleListContract;

import java.util.List;

public class CalenderDayController extends EpoxyController {
    private String month;
    private String year;
    private TopicInfo topicInfo;
    private List<CalendarMonthInfo.CalendarDayInfo> dataList;
    private int isFold;
    private ArticleListContract.View iView;

    public CalenderDayController(ArticleListContract.View iView) {
        this.iView = iView;
    }

    public void setIView(ArticleListContract.View iView) {
        this.iView = iView;
    }

    /**
     * The fields are written before requestModelBuild, so buildModels reads the new month and
     * list.
     */
    public void setDataList(String month, String year, TopicInfo topicInfo, List<CalendarMonthInfo.CalendarDayInfo> dataList) {
        this.month = month;
        this.year = year;
        this.topicInfo = topicInfo;
        this.dataList = dataList;
        requestModelBuild();
    }

    public List<CalendarMonthInfo.CalendarDayInfo> getList() {
        return dataList;
    }

    @Override
    protected void buildModels() {
        // A null list builds no models. Otherwise each entry is passed with its index.
        Stream.ofNullable(dataList)
                .forEachIndexed(this::getCalendarDayItem);
    }

    /**
     * The position serves as both the model id and its index. Position plus one is the day of the
     * month, so day 1 sits at position 0.
     */
    private void getCalendarDayItem(int position, CalendarMonthInfo.CalendarDayInfo info) {
        new CalendarDayItem_()
                .id(position)
                .index(position)
                .hasData(info.hasData)
                .pic(info.pic)
                .articleid(info.articleid)
                .days(info.days)
                .w(info.w)
                .video(info.video)
                .calendarDayInfo(info)
                .clickListener((model, holder, view, pos) -> onClickItem(model, holder, view, pos))
                .addTo(this);
    }

    private void onClickItem(CalendarDayItem_ model, CalendarDayItem.Holder holder, View view, int position) {
        Context context = view.getContext();
        // Clicks are ignored when the view has no context or the model has no day info.
        if (context == null) {
            return;
        }
        CalendarMonthInfo.CalendarDayInfo calendarDayInfo = model.calendarDayInfo;
        if (calendarDayInfo == null) {
            return;
        }
        // A non-zero hasData means the day has content. A video value of 0 opens the article, and
        // any other value opens the video player, both by articleid.
        if (calendarDayInfo.hasData != 0) {
            if (calendarDayInfo.video == 0) {
                RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(iView), calendarDayInfo.articleid, null);
            } else {
                RouterHelper.openVideoPlayer(context, SaDataHelper.viewSaPageInfo(iView), calendarDayInfo.articleid, null, false, null);
            }
        } else {
            // Month and year are compared as strings against String.valueOf of the current values.
            // Because of that, a stored month such as "03" does not match the current month 3.
            String currentMonth = String.valueOf(PDateUtil.getMonth());
            if (topicInfo != null && !TextUtils.isEmpty(topicInfo.id) && TextUtils.equals(month, currentMonth) && TextUtils.equals(year, String.valueOf(PDateUtil.getYear()))) {
                if (context instanceof BaseActivity) {
                    int currentDay = PDateUtil.getDay();
                    // only past days of the current month can be filled in
                    if (currentDay > position + 1) {
                        SaDataHelper.trackViewAppClick(view, "10031", null,
                                null, null, "10010");
                        // Dates at or after FORBIDDEN_CLOCK_DATE open the dialog at once with
                        // enough set to false, and no request is made.
                        if (DateTimeUtils.getTimeMillis(year, month, String.valueOf(position + 1)) >= ArticleCalendarFragment.FORBIDDEN_CLOCK_DATE) {
                            DialogFragmentHelper.showReplacePublishDialog(((BaseActivity) context).getSupportFragmentManager(),
                                    String.valueOf(position + 1), month, year, topicInfo, false, calendarDayInfo.lastArticleId, calendarDayInfo.lastvideo == 1);
                        } else {
                            // Before the cutoff, the sign request is sent and its result is read
                            // as ResSignSuccessInfo. The dialog opens only from the success
                            // callback.
                            ApiHelper.getApis().submitSign()
                                    .compose(PaiRxScheduler.netToMain())
                                    .map(response -> (ResSignSuccessInfo) response.data)
                                    .subscribe(ErrorSubscriber.log(resSignSuccessInfo -> {
                                        // A null result counts as not enough. Otherwise, for
                                        // example, an integral of 50 against a topic integral of
                                        // 30 gives true.
                                        boolean enough = resSignSuccessInfo != null && resSignSuccessInfo.integral >= topicInfo.integral;
                                        DialogFragmentHelper.showReplacePublishDialog(((BaseActivity) context).getSupportFragmentManager(),
                                                String.valueOf(position + 1), month, year, topicInfo, enough, calendarDayInfo.lastArticleId, calendarDayInfo.lastvideo == 1);
                                    }));
                        }
                    }
                }
            }
        }
    }
}
