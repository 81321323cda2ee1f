/*
 * A dialog fragment that reads a month string from its arguments, shows it as the title and loads
 * that month's clock-in data for the current user into a grid driven by CalenderDayController. The
 * response is reduced to its data field and passed to showMonth; failures end in showMsg. The
 * controller is created before the request is made, so it exists when showMonth fills it.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanridex.android.R;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.CalendarTotalInfo;
import com.lanridex.android.module.home.recommend.calendar.CalenderDayController;

/**
 * 垂钓打卡 日历样式: the logged-in user's clock-in days of one month ("yyyy-MM", the clock-in
 * activity's month), as the day grid of the clock-in calendar. Days with a note open it.
 */
public class ClockCalendarDialog extends LossStateDialogFragment {

    /**
     * Argument key under which newInstance stores the month and onViewCreated reads it back.
     */
    private static final String KEY_MONTH = "KEY_CONTENT";

    private String fdate;
    private CalenderDayController controller;

    /**
     * The text is both the dialog title and the month parameter of the request.
     */
    public static ClockCalendarDialog newInstance(String text) {
        Bundle args = new Bundle();
        args.putString(KEY_MONTH, text);
        ClockCalendarDialog fragment = new ClockCalendarDialog();
        fragment.setArguments(args, null);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_clock_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments fdate is null; the title then shows empty text and the request is
        // still made with null.
        fdate = getArguments() != null ? getArguments().getString(KEY_MONTH) : null;
        ((TextView) view.findViewById(R.id.month)).setText(fdate);
        SimpleRecyclerView recyclerView = view.findViewById(R.id.recyclerview_list);
        // Five days a row, as in the calendar's month blocks.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 5));
        controller = new CalenderDayController(null);
        recyclerView.setController(controller);
        // Operators apply in order: network scheduling, then lifecycle binding, then unwrapping
        // response.data; an ApiException shows its own message, any other error a fixed fallback
        // text.
        ApiHelper.getApis().getArticleCalendarMonthClock(fdate, 0, UserHelper.getInstance().getUserId())
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .subscribe(ErrorSubscriber.log(this::showMonth, e -> showMsg(e instanceof ApiException
                        ? e.getMessage() : "网络异常，请稍后重试")));
    }

    /**
     * The page starts with the month asked for.
     */
    private void showMonth(CalendarTotalInfo info) {
        // A null result or an empty page list leaves the grid as it is, with no message.
        if (info == null || ListHelper.isEmpty(info.pageContent)) {
            return;
        }
        // Only the first month block is used; its month, year and day list go to the controller
        // with the result's clockSubject.
        CalendarMonthInfo month = info.pageContent.get(0);
        controller.setDataList(month.month, month.year, info.clockSubject, month.data);
    }
}
