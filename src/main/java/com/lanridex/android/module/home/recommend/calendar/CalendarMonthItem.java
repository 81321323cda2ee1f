package com.lanridex.android.module.home.recommend.calendar;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.ArticleListContract;

import java.util.List;

/**
 * One month of a user's article calendar: the month and year, and below them a grid of the
 * month's days (ArticleCalendarListItem), five to a row, each showing the day's article cover.
 */
public abstract class CalendarMonthItem extends EpoxyModelWithHolder<CalendarMonthItem.Holder> {
    /**
     * Days per row of the grid, as in the clock-in calendar.
     */
    private static final int SPAN_COUNT = 5;

    String month;
    TopicInfo topicInfo;
    String year;
    List<CalendarMonthInfo.CalendarDayInfo> data;
    ArticleListContract.View iView;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        if (!TextUtils.isEmpty(month)) {
            holder.month.setText(month);
        } else {
            holder.month.setText(null);
        }
        if (!TextUtils.isEmpty(year)) {
            holder.year.setText(year + "年");
        } else {
            holder.year.setText(null);
        }
        // The day controller needs the view for its clicks, which the holder only gets here.
        if (holder.controller == null) {
            holder.controller = new ArticleListController(iView);
            holder.recyclerView.setController(holder.controller);
        }
        holder.controller.setDataList(month, year, topicInfo, data);
    }

    static class Holder extends BaseEpoxyHolder {
        ArticleListController controller;

        @BindView(R.id.month)
        TextView month;

        @BindView(R.id.calendar_month_year)
        TextView year;

        @BindView(R.id.recyclerview_list)
        SimpleRecyclerView recyclerView;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), SPAN_COUNT));
            // The grid moves with the outer list instead of scrolling on its own.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
