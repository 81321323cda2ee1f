/*
 * Epoxy controller for a calendar list that adds one CalendarMonthItem_ per CalendarMonthInfo in
 * dataList, handing each the current topic and the view. Clearing the list, setting topic info and
 * deleting an article each change state and then call requestModelBuild, so generateModels
 * rebuilds the models from the updated data.
 */
package com.lanridex.android.module.home.recommend;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.calendar.CalendarMonthItem_;

import java.util.List;

public class ArticleCalendarListController extends EndlessLoadingController {

    private ArticleListContract.View iView;
    private TopicInfo topicInfo;

    /**
     * The id combines month with the length of item.data, so data must be non-null here, and a
     * month whose entry count changes gets a new id.
     */
    public CalendarMonthItem_ getMonthItem(CalendarMonthInfo item) {
        return new CalendarMonthItem_()
                .id(item.month + item.data.size())
                .month(item.month)
                .year(item.year)
                .topicInfo(topicInfo)
                .data(item.data)
                .iView(iView);
    }

    public ArticleCalendarListController(ArticleListContract.View view) {
        this.iView = view;
    }

    public List getList() {
        return dataList;
    }

    @Override
    public void clearList() {
        // The model build is requested even when the list was already empty.
        if (ListHelper.hasData(dataList)) {
            dataList.clear();
        }
        requestModelBuild();
    }

    public void setClockData(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
        requestModelBuild();
    }

    public void deleteArticle(Long articleId) {
        try {
            // Matching entries are blanked in place rather than removed, so each month keeps its
            // number of slots; an entry matches when its articleid equals the given id.
            Stream.ofNullable((List<CalendarMonthInfo>) dataList).forEach(calendarMonth -> {
                if (calendarMonth != null) {
                    Stream.ofNullable(calendarMonth.data).forEach(calendarArticleItemInfo -> {
                        if (calendarArticleItemInfo != null && calendarArticleItemInfo.articleid == articleId.longValue()) {
                            calendarArticleItemInfo.hasData = 0 ;
                            calendarArticleItemInfo.pic = null ;
                            calendarArticleItemInfo.articleid = 0;
                            calendarArticleItemInfo.video = 0;
                        }
                    });
                }
            });
            requestModelBuild();
        } catch (Exception exception) { }
    }

    @Override
    protected void generateModels(List dataList) {
        if (dataList != null) {
            // The index is passed through but not used by getListModel, which builds the month
            // model from the item alone.
            Stream.ofNullable(dataList).mapIndexed((i, item) -> getListModel(i, (CalendarMonthInfo) item))
                    .forEach(model -> add((EpoxyModel<?>) model));
        }
    }

    private EpoxyModel getListModel(int index, CalendarMonthInfo item) {
        return getMonthItem(item);
    }



}
