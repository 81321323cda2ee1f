/*
 * Turns one month's list of calendar day records into Epoxy list items and opens the matching
 * article or video when an item is tapped. setDataList replaces the stored days and requests a
 * rebuild. buildModels then creates one ArticleCalendarListItem_ per day, in list order, with the
 * day record attached for the click handler.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.ArticleListContract;

import java.util.ArrayList;
import java.util.List;

public class ArticleListController extends EpoxyController {
    private List<CalendarMonthInfo.CalendarDayInfo> dataList;
    private String month, year;
    private TopicInfo topicInfo;

    private ArticleListContract.View iView;

    public ArticleListController(ArticleListContract.View view) {
        this.iView = view;
    }

    public void setDataList(String month, String year, TopicInfo topicInfo, List<CalendarMonthInfo.CalendarDayInfo> dataList) {
        // The list is created once and then reused: old days are cleared and the caller's days
        // copied in, so later changes to the caller's list do not reach the controller; a null
        // dataList argument fails at addAll.
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        if (!this.dataList.isEmpty()) {
            this.dataList.clear();
        }
        this.month = month;
        this.year = year;
        this.topicInfo = topicInfo;
        this.dataList.addAll(dataList);
        requestModelBuild();
    }

    public List<CalendarMonthInfo.CalendarDayInfo> getList() {
        return this.dataList;
    }

    @Override
    protected void buildModels() {
        // ofNullable yields nothing while setDataList has never been called, so a build before
        // then is empty.
        Stream.ofNullable(dataList)
            .forEachIndexed(this::getArticleListItem);
    }

    private void getArticleListItem(int index, CalendarMonthInfo.CalendarDayInfo calendarDayInfo) {
        new ArticleCalendarListItem_()
            .id(index)
            .index(index)
            .hasData(calendarDayInfo.hasData)
            .pic(calendarDayInfo.pic)
            .articleid(calendarDayInfo.articleid)
            .w(calendarDayInfo.w)
            .video(calendarDayInfo.video)
            .calendarDayInfo(calendarDayInfo)
            .clickListener(this::onClickItem)
            .addTo(this);
    }

    private void onClickItem(ArticleCalendarListItem_ model, ArticleCalendarListItem.Holder boundHolder, View view, int position) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        CalendarMonthInfo.CalendarDayInfo calendarDayInfo = model.calendarDayInfo;
        if (calendarDayInfo == null) {
            return;
        }
        // A video value of 0 opens the article detail page; any other value, for example 1, opens
        // the video player for the same article id.
        if (calendarDayInfo.video == 0) {
            RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(iView), calendarDayInfo.articleid, null);
        } else {
            RouterHelper.openVideoPlayer(context, SaDataHelper.viewSaPageInfo(iView), calendarDayInfo.articleid, null, false, null);
        }
    }
}
