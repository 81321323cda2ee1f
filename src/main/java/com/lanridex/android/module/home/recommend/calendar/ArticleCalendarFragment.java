package com.lanridex.android.module.home.recommend.calendar;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxStringEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CalendarTotalInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.home.recommend.ArticleClockCalendarController;
import com.lanridex.android.module.home.recommend.ArticleListContract;

import java.util.Date;
import java.util.List;

/**
 * A user's clock-in calendar: month by month, newest first, the days with their articles, the
 * clock-in button of the current month and the reward orders of past months. Each page is one
 * request to /community/getArticleCalendarMonthClock for a month (fdate, "yyyy-MM"); the response
 * names the next month to load (nextPage).
 *
 * <p>It is also the ArticleListContract.View that the calendar models call back.
 */
public class ArticleCalendarFragment extends BaseMvpFragment<ArticleCalendarContract.View, ArticleCalendarPresenter>
        implements ArticleCalendarContract.View, ArticleListContract.View {

    /**
     * From this day (local midnight) on, clocking in and making up missed days are paused: day
     * cells of later dates open the "paused" dialog and months from then on show no reward orders.
     */
    public static final long FORBIDDEN_CLOCK_DATE = DateTimeUtils.getTimeMillis("2023", "1", "1");

    private static final String KEY_USER_ID = "userId";

    @BindView(R.id.calendar_list)
    SimpleRecyclerView recyclerView;

    private ArticleClockCalendarController controller;
    private RxStringEndlessLoadingHelpers loadingHelpers;
    private String userId;

    public static ArticleCalendarFragment newInstance(SaPageInfo saPageInfo, String userId) {
        ArticleCalendarFragment fragment = new ArticleCalendarFragment();
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, userId);
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    protected ArticleCalendarPresenter createPresenter(Context context) {
        return new ArticleCalendarPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_article_calendar;
    }

    @Override
    protected void bindView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getString(KEY_USER_ID);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The clock button of the current month opens the publisher for the clock-in topic.
        controller = new ArticleClockCalendarController(this, v -> {
            if (controller.getTopicInfo() != null && !TextUtils.isEmpty(controller.getTopicInfo().id)) {
                RouterHelper.openTopicDetail(v.getContext(), SaDataHelper.viewSaPageInfo(this),
                        controller.getTopicInfo().id, controller.getTopicInfo().title, 0, 0, 0, null, -1);
            }
        });
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
        recyclerView.setController(controller);

        loadingHelpers = RxStringEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadCalenderPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
        recyclerView.setOnRefreshListener(this::refresh);
        refresh();
    }

    private void refresh() {
        loadingHelpers.pause();
        controller.clearList();
        loadCalenderPage(currentMonth());
    }

    private static String currentMonth() {
        return DateTimeUtils.getMonth(new Date().getTime()).toString();
    }

    private void loadCalenderPage(String fdate) {
        if (presenter == null || TextUtils.isEmpty(fdate)) {
            return;
        }
        if (!TextUtils.equals(fdate, currentMonth())) {
            controller.showLoading();
        }
        presenter.getCalenderList(fdate, userId);
    }

    @Override
    public void showCalenderList(CalendarTotalInfo calendarInfo) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        if (calendarInfo == null) {
            return;
        }
        boolean lastPage = TextUtils.isEmpty(calendarInfo.nextPage);
        controller.setClockData(calendarInfo.clockSubject);
        controller.appendList(calendarInfo.pageContent, ListHelper.isEmpty(controller.getList()), lastPage);
        loadingHelpers.reset(calendarInfo.nextPage);
    }

    @Override
    public void loadCalenderNoData() {
        dismissLoading();
        recyclerView.setRefreshing(false);
        loadingHelpers.pause();
        loadingHelpers.loadingFinish(false);
        if (ListHelper.isEmpty(controller.getList())) {
            updateErrorView(getString(R.string.notify_null), null, null, R.mipmap.error_not_found, null);
        } else {
            controller.lastPage();
        }
    }

    /**
     * fdate is the month whose request failed; a tap on the footer asks for it again.
     */
    @Override
    public void loadCalenderPageError(String fdate, String message) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        loadingHelpers.pause();
        loadingHelpers.loadingFinish(false);
        showMsg(message);
        controller.loadingFailed(v -> loadCalenderPage(fdate));
    }

    @Override
    public void showErrorView(CharSequence text, int icon) {
        updateErrorView(text, getString(R.string.refresh), null, icon, v -> refresh());
    }

    @Override
    public void hasReceiveOrder(boolean type) {
    }

    @Override
    public void openNewBaseOrderDetailActivity(long orderId) {
        RouterHelper.openNewBaseOrderDetailActivity(getContext(), String.valueOf(orderId), null,
                SaDataHelper.viewSaPageInfo(this));
    }

    // The article-list callbacks below belong to ArticleListFragment's own requests, which this
    // page never makes.

    @Override
    public void showArticleList(PageData<? extends ArticleDetailInfo> pageData, int page, int pageSize) {
    }

    @Override
    public void showArticleListCache(Optional<PageData<ArticleDetailInfo>> pageData) {
    }

    @Override
    public void loadNoData() {
    }

    @Override
    public void loadPageError(int code, String msg) {
    }

    @Override
    public void showDraftList(List<DraftInfo> draftInfoList) {
    }
}
