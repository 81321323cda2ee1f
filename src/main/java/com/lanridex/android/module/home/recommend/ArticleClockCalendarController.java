/*
 * Epoxy controller for a clock-in calendar. For each CalendarMonthInfo it adds a NoClockItem_ when
 * showSubject is 1, and a CalendarClockMonthItem_ otherwise. lastYear carries the year of the
 * previously added model through one build, so a year header shows only when the year changes.
 * Months with orderStatus 1 report a received order to the view. Expanding a month edits the
 * backing data and rebuilds, and clock clicks go to the listener passed in the constructor.
 */
package com.lanridex.android.module.home.recommend;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.calendar.CalendarClockMonthItem;
import com.lanridex.android.module.home.recommend.calendar.CalendarClockMonthItem_;
import com.lanridex.android.module.home.recommend.calendar.NoClockItem_;

import java.util.List;

public class ArticleClockCalendarController extends EndlessLoadingController {

    private ArticleListContract.View iView;
    private TopicInfo topicInfo;
    private View.OnClickListener listener;
    /**
     * The year of the previous model within the current build; the empty string makes the first
     * month show its year.
     */
    private String lastYear = "";

    public CalendarClockMonthItem_ getMonthItem(CalendarMonthInfo item, int position) {
        // The id is the year and the month.
        return new CalendarClockMonthItem_()
                .id(item.year, item.month)
                .index(position)
                .showYear(!TextUtils.equals(lastYear, item.year))
                .year(item.year)
                .showSubject(item.showSubject)
                .isClock(item.isClock)
                .isFold(item.isFold)
                .isMissClock(item.isMissClock)
                .orderStatus(item.orderStatus)
                .orderId(item.orderId)
                .month(item.month)
                .topicInfo(topicInfo)
                .data(item.data)
                .callback(new CalendarClockMonthItem.CalendarClockMonthCallback() {

                    @Override
                    public void onExpandClick(int index, View view) {
                        // Clearing isFold on the backing item makes the next build create the
                        // month unfolded; the click is then sent to SaDataHelper for tracking.
                        item.isFold = 0;
                        requestModelBuild();
                        SaDataHelper.trackViewAppClick(view, "10819", null, null, null, "10810");
                    }

                    @Override
                    public void onStateClick(int index, View view) {
                    }

                    @Override
                    public void onClockClick(int index, View view) {
                        // Clock clicks do nothing unless a listener was given to the constructor.
                        if (listener != null) {
                            listener.onClick(view);
                        }
                    }
                })
                .iView(iView);
    }


    public ArticleClockCalendarController(ArticleListContract.View view, View.OnClickListener listener) {
        this.iView = view;
        this.listener = listener;
    }

    public List getList() {
        return dataList;
    }

    @Override
    public void clearList() {
        if (ListHelper.hasData(dataList)) {
            dataList.clear();
        }
        requestModelBuild();
    }

    public void setClockData(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
        requestModelBuild();
    }

    public TopicInfo getClockData() {
        return topicInfo;
    }

    @Override
    protected void generateModels(List dataList) {
        // Reset on every build so the first month always shows its year, even after an earlier
        // build.
        lastYear = "";
        if (dataList != null) {
            Stream.ofNullable(dataList).mapIndexed((i, item) -> getListModel(i, (CalendarMonthInfo) item))
                    .forEach(model -> add((EpoxyModel<?>) model));
        }
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    private EpoxyModel getListModel(int index, CalendarMonthInfo item) {
        // This runs on every build, and only with true; nothing here reports false when no month
        // has orderStatus 1.
        if (item.orderStatus == 1 && iView != null) {
            iView.hasReceiveOrder(true);
        }
        EpoxyModel epoxyModel ;
        // For a no-clock month, lastYear advances only when topicInfo has a non-empty id. Example:
        // two months of the same year, the first with showSubject 1 and a null topicInfo, leave
        // lastYear unchanged, so both show the year header.
        if (item.showSubject == 1) {
            epoxyModel = getNoClockItem(item,index);
            if (topicInfo != null && !TextUtils.isEmpty(topicInfo.id)) {
                lastYear = item.year;
            }
            return epoxyModel;
        }
        epoxyModel = getMonthItem(item, index);
        lastYear = item.year;
        return epoxyModel;
    }

    public void resetArticleInfoItem(ArticleDetailInfo response) {
        if (response == null) {
            return;
        }
        try {
            Stream.ofNullable((List<CalendarMonthInfo>) dataList).forEach(calendarMonth -> {
                Stream.ofNullable(calendarMonth.data).forEach(calendarArticleItemInfo -> {
                    // The picture is updated in place for every entry whose articleid equals
                    // response.id, and only when pictUrl is non-null.
                    if (calendarArticleItemInfo != null && calendarArticleItemInfo.articleid == response.id) {
                        if (response.pictUrl != null)
                        calendarArticleItemInfo.pic = response.pictUrl.realmGet$src();
                    }

                });
            });
            requestModelBuild();
        } catch (Exception exception) {
        }
    }

    public NoClockItem_ getNoClockItem(CalendarMonthInfo item,int position) {
        // Unlike month items, which are keyed by year and month, this model's id is its list
        // position; it reuses the constructor's listener as its click listener.
        return new NoClockItem_()
                .id(position)
                .topicInfo(topicInfo)
                .showYear(!TextUtils.equals(lastYear, item.year))
                .year(item.year)
                .clickListener(listener);
    }


}
