/*
 * Shows an author's articles as a two-column staggered grid and, in a second list, month-by-month
 * calendar records, with switchCalendar choosing which list is visible. bindView builds both
 * lists, asks the presenter for cached articles and the current month's calendar page, and the
 * presenter answers through the view callbacks such as showArticleList, showCalenderList,
 * loadPageError and showDraftList. Article paging goes through RxEndlessLoadingHelpers keyed by
 * page number, and calendar paging through RxStringEndlessLoadingHelpers keyed by a page string
 * plus the mFtime cursor. onResume and onPause use both helpers, so bindView must have created
 * them first. Scroll and layout events feed an exposure log that never repeats a position until
 * the list is cleared.
 */
package com.lanridex.android.module.home.recommend;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.ChildFragmentRefresh;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.RxStringEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.CalendarTotalInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserArticleListData;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.userpage.UserActivity;
import com.lanridex.android.module.userpage.UserPageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * MVP view for ArticleListPresenter. The from argument selects the data source in loadPage and
 * loadArticleList: 4 uses the logged-in user id, 3 uses the userId argument, 2 loads the "great"
 * list, and any other value loads the tabId list. It also enables or disables pull-to-refresh,
 * calendar loading and exposure logging.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class ArticleListFragment extends BaseMvpFragment<ArticleListContract.View, ArticleListPresenter> implements ArticleListContract.View, ChildFragmentRefresh, IScrollToTop {
    public static final String PAGE_TAG = ArticleListFragment.class.getSimpleName();

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARTICLE_LIST_FROM = "ArticleListFrom";
    private static final String TAB_ID = "tabId";
    private static final String USER_ID = "userId";
    @BindView(R.id.article_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.calendar_list)
    SimpleRecyclerView calendarRecyclerView;
    @BindView(R.id.article_empty_other_layout)
    View articleEmptyOtherLayout;
    @BindView(R.id.article_empty_mine)
    View articleEmptyMineLayout;
    @BindView(R.id.btn_publish)
    View btnPublish;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.calendarSmartRefreshLayout)
    SmartRefreshLayout calendarSmartRefreshLayout;

    private ArticleListController articleListController;
    private ArticleCalendarListController articleCalendarListController;
    private RxEndlessLoadingHelpers loadingHelpers;
    private RxStringEndlessLoadingHelpers calendarLoadingHelpers;
    /**
     * Nullable on purpose: it is null before bindView, true right after bindView, and false once
     * loadPage or loadCalenderPage has started a request. onHiddenChanged refreshes only while it
     * is still true.
     */
    private Boolean firstLoading;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Static and shared by every instance. Each instance that registered listeners (own page only)
     * refreshes both lists one second after any value is published here.
     */
    public static final Output<Boolean> refreshArticleOutput = Output.create();
    /**
     * rankId from the last response that carried page info. It is sent back with later requests
     * for from 2 and for the tab list.
     */
    private int rankId;
    private String tabId;
    /**
     * 用于匹配自己草稿
     */
    private String userId;
    /**
     * User id at the time of the last successful load. The logout branch clears it, so that branch
     * reloads only once per logout.
     */
    private String currentUid;
    /**
     * Highest list position already sent to the exposure log. -1 means nothing has been logged;
     * clearList resets it to -1.
     */
    private int exposureNum = -1;
    private StaggeredGridLayoutManager layoutManager;
    private int from;
    /**
     * True when the userId argument equals the logged-in user's id. Only then does bindView
     * register the change listeners.
     */
    private boolean mMySelef = false;
    private List<DraftInfo> draftList;
    /**
     * True only while a cached page is being rendered. It stops that render from loading drafts or
     * logging exposure, and showArticleList clears it after the first source-1 page.
     */
    private boolean isCache = false;
    /**
     * The key is year and month concatenated as strings, and insertion order is kept, so months
     * render in the order they first arrived.
     */
    private LinkedHashMap<String, CalendarMonthInfo> mCalendarMonthInfoData; //  月打卡记录数据列表
    /**
     * Time cursor taken from the last calendar response's nextTime and sent with the next calendar
     * page request. It is reset to "" on every calendar refresh or error.
     */
    private String mFtime = "";
    @BindView(R.id.root_layout)
    View rootLayout;

    /**
     * Packs from, tabId and uid into arguments and passes the page info to the base setArguments
     * overload. If that throws, the exception is logged and the fragment is returned without
     * arguments, so onCreate leaves from at 0 and tabId and userId null.
     */
    public static ArticleListFragment newInstance(SaPageInfo saPageInfo, int from,
                                                  String tabId, String uid) {
        ArticleListFragment fragment = new ArticleListFragment();
        try {
            Bundle args = new Bundle();
            args.putInt(ARTICLE_LIST_FROM, from);
            args.putString(TAB_ID, tabId);
            args.putString(USER_ID, uid);
            fragment.setArguments(args, saPageInfo);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        return fragment;
    }

    /**
     * Returns the largest last-visible position across all spans, or -1 if no span reports one.
     * For example, spans reporting [5, 6] give 6. The length check guards against the array being
     * shorter than the span count.
     */
    public static int findLastVisibleItemPosition(StaggeredGridLayoutManager layoutManager) {
        int pos = -1;

        int[] lastVisibleItem = layoutManager.findLastVisibleItemPositions(null);
        int columnCount = layoutManager.getSpanCount();

        for (int i = 0; i < columnCount; i++) {
            if (i < lastVisibleItem.length) {
                int last = lastVisibleItem[i];

                if (last > pos) {
                    pos = last;
                }
            }
        }
        return pos;
    }

    /**
     * Starts with the same per-span maximum, then walks back over attached children from the last
     * one. It lowers the result by one for each trailing child whose top sits below the
     * navigation-bar line.
     */
    public static int findLastVisibleItemPosition(RecyclerView recyclerView, StaggeredGridLayoutManager layoutManager) {
        int pos = -1;

        int[] lastVisibleItem = layoutManager.findLastVisibleItemPositions(null);
        int columnCount = layoutManager.getSpanCount();

        for (int i = 0; i < columnCount; i++) {
            if (i < lastVisibleItem.length) {
                int last = lastVisibleItem[i];

                if (last > pos) {
                    pos = last;
                }
            }
        }

        if (recyclerView != null) {
            int lastIndex = pos;
            // Clamps the walk's starting index to the last attached child, because child indexes
            // only cover views on screen. Example: pos 9 with 6 children starts at index 5. If
            // children 5 and 4 are hidden behind the bar and child 3 is visible, the result is 7.
            if (pos >= recyclerView.getChildCount() - 1) {
                lastIndex = recyclerView.getChildCount() - 1;
            }
            for (int i = lastIndex; i >= 0; i--) {
                boolean isNeedBreak = isBottomItemVisible(recyclerView, i);
                if (!isNeedBreak) {
                    pos--;
                } else {
                    break;
                }
            }
        }
        return pos;
    }

    /**
     * 指定位置的子项顶部是否在屏幕可见区域（导航栏以上）内
     *
     * @param recyclerView 列表
     * @param lastIndex    子项下标
     * @return 可见返回 true
     */
    private static boolean isBottomItemVisible(RecyclerView recyclerView, int lastIndex) {
        // Any exception, such as a missing child at that index, leaves this false, so the caller
        // treats the child as not visible and keeps decrementing.
        boolean isNeedBreak = false;
        try {
            int[] m = new int[2];
            View child = recyclerView.getChildAt(lastIndex);
            child.getLocationOnScreen(m);
            //默认物理屏幕高度
            int screenHeightNew = ScreenUtils.getScreenHeightNew(recyclerView.getContext());
            //子项顶部位置小于屏幕高度减去底部导航栏高度时视为可见
            if (m[1] < (screenHeightNew - ScreenUtils.getNavigationBarHeight(recyclerView.getContext()))) {
                isNeedBreak = true;
            }
        } catch (Exception e) {
            //捕获异常防止崩溃
        }

        return isNeedBreak;
    }

    /**
     * Takes the largest per-span first position, not the smallest. Spans reporting [3, 4] give 4,
     * and -1 is returned when nothing is laid out.
     */
    public static int findFirstVisibleItemPosition(StaggeredGridLayoutManager layoutManager) {
        int pos = -1;

        int[] firstVisibleItem = layoutManager.findFirstVisibleItemPositions(null);
        int columnCount = layoutManager.getSpanCount();

        for (int i = 0; i < columnCount; i++) {
            if (i < firstVisibleItem.length) {
                int first = firstVisibleItem[i];

                if (first > pos) {
                    pos = first;
                }
            }
        }
        return pos;
    }

    /**
     * Same per-span maximum as above, using completely visible first positions.
     */
    public static int findFirstCompletelyVisibleItemPosition(StaggeredGridLayoutManager layoutManager) {
        int pos = -1;

        int[] firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPositions(null);
        int columnCount = layoutManager.getSpanCount();

        for (int i = 0; i < columnCount; i++) {
            if (i < firstVisibleItem.length) {
                int first = firstVisibleItem[i];

                if (first > pos) {
                    pos = first;
                }
            }
        }
        return pos;
    }

    /**
     * Same per-span maximum as above, using completely visible last positions.
     */
    public static int findLastCompletelyVisibleItemPosition(StaggeredGridLayoutManager layoutManager) {
        int pos = -1;

        int[] lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPositions(null);
        int columnCount = layoutManager.getSpanCount();

        for (int i = 0; i < columnCount; i++) {
            if (i < lastVisibleItem.length) {
                int last = lastVisibleItem[i];

                if (last > pos) {
                    pos = last;
                }
            }
        }
        return pos;
    }

    /**
     * Reads the mode, tab and user arguments once. If reading them throws, for example when the
     * logged-in id is null, the error is logged and the remaining fields keep their defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle args = getArguments();
            if (args != null) {
                from = args.getInt(ARTICLE_LIST_FROM, 0);
                tabId = args.getString(TAB_ID);
                userId = args.getString(USER_ID);
                mMySelef = UserHelper.getInstance().getUserId().equals(userId);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_article_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both helpers are created in bindView, so this relies on bindView having run before the
        // first resume.
        loadingHelpers.resume();
        calendarLoadingHelpers.resume();
    }

    @Override
    public void onPause() {
        // Pausing both helpers before super stops scroll-end page requests while the fragment is
        // in the background.
        loadingHelpers.pause();
        calendarLoadingHelpers.pause();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Refreshes when the fragment is shown again, but only if no page load has started
            // since bindView.
            if (firstLoading != null && firstLoading) {
                shouldRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void bindView(View mainView) {
        currentUid = UserHelper.getInstance().getUserId();
        // For from 4 only, the root gets the divider colour as its background.
        if (this.from == 4 && mContext != null) {
            rootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.divider));
        }
        // The article list is set up before the calendar list.
        initRecyclerView();
        initCalendarRecyclerView();
        // Set before the cache request. Cache loading does not call loadPage, so the flag stays
        // true until a network page load begins.
        firstLoading = true;
        loadArticleList();
        mFtime = "";
        // The first calendar page is keyed by the current month, with an empty time cursor.
        loadCalenderPage(DateTimeUtils.getMonth(new Date().getTime()).toString(), "");
        if (mMySelef) {
            registListener();
        }

        // throttleFirst drops extra taps within one second. While PublishService reports an upload
        // in progress, the tap shows a message instead of opening the publish screen.
        RxView.clicks(btnPublish).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(ErrorSubscriber.log(unused -> {
                            if (PublishService.isPublishing()) {
                                showMsg(R.string.now_uploading_note);
                            } else {
                                PublishHelper.openPublish(getActivity(),
                                        SaDataHelper.nextSaPageInfo(this), RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
                            }
                        }));
    }

    /**
     * Each subscription is bound to the fragment lifecycle. Together they keep the user's own list
     * in step with edits, deletes, publishing, drafts and login changes made elsewhere.
     */
    private void registListener() {
        // An edited article replaces its matching item in place, without reloading.
        ArticleDetailInfo.articleOutput.valueChange().compose(bindToLifecycle())
                        .subscribe(ErrorSubscriber.log(e -> e.ifPresent(articleDetailInfo ->
                          articleListController.resetArticleInfoItem(articleDetailInfo))));

        // After a delete, the remaining list size is pushed to MyAccountFragment as a string, with
        // "0" when the list is empty.
        ArticleDetailInfo.articleDeleteOutput.valueChange().compose(bindToLifecycle())
                        .subscribe(ErrorSubscriber.log(e -> {
                            e.ifPresent(articleId ->
                              articleListController.deleteArticle(articleId));
                            List list = articleListController.getList();
                            MyAccountFragment.articleNumOutput.modify(ListHelper.isEmpty(list) ? "0" : "" + ListHelper.size(list));
                        }));

        //用户登录切换监听
        UserHelper.getInstance().userInfoOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                        .subscribe(ErrorSubscriber.log(e -> e.ifPresentOrElse(resUserInfo -> {
                                    // On login, the new uid becomes the list owner and both lists
                                    // reload. The null check covers events that arrive before the
                                    // controller exists.
                                    userId = resUserInfo.uid;
                                    if (articleListController != null) {
                                        clearList();
                                        clearCalenderList();
                                    }
                                }, () -> {
                                    // Logout reloads only when an id was recorded; clearing
                                    // currentUid makes later logout events do nothing.
                                    if (articleListController != null && !TextUtils.isEmpty(currentUid)) {
                                        currentUid = null;
                                        clearList();
                                        clearCalenderList();
                                    }
                                })
                        ));

        // When pinning changes, the list scrolls to the start and reloads from page 1.
        ArticleDetailInfo.articleTopOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                        .subscribe(ErrorSubscriber.log(s -> {
                            recyclerView.smoothScrollToPosition(0);
                            clearList();
                        }));

        // After a successful publish, a full refresh is posted with a one-second delay on the
        // calendar refresh layout's handler.
        PublishService.publishSuccess.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                        .subscribe(ErrorSubscriber.log(rankType ->
                                calendarSmartRefreshLayout.postDelayed(() -> shouldRefresh(), 1000)));

        refreshArticleOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                        .subscribe(ErrorSubscriber.log(value ->
                                calendarSmartRefreshLayout.postDelayed(() -> shouldRefresh(), 1000)));

        // Any change to a draft reloads the draft list, which ends up in showDraftList.
        DraftInfo.draftOptionOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                        .subscribe(ErrorSubscriber.log(draftInfo -> presenter.loadDraftList()));

        // Same delayed refresh as above, but after 500 ms.
        MyAccountFragment.preArticleOptionOutput.valueChange().compose(bindToLifecycle())
                        .compose(PaiRxScheduler.toMain())
                        .subscribe(ErrorSubscriber.log(value ->
                                calendarSmartRefreshLayout.postDelayed(() -> shouldRefresh(), 500)));
    }

    @Override
    public void scrollToTop() {
        // Every mode scrolls to the top. Only modes other than 3 and 4 also show the refresh
        // spinner and reload 500 ms later.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            if (from != 4 && from != 3) {
                recyclerView.refreshAction(() -> {
                    recyclerView.setRefreshing(true);
                    recyclerView.postDelayed(() -> {
                        if (presenter != null) {
                            clearList();
                        }
                    }, 500);
                });
            }
        }
    }

    @Override
    public void showErrorView(CharSequence message, int imgErrorTag) {
        this.dismissLoading();
        // The retry action reloads page 1 with source 0.
        updateErrorView(message, null, null, imgErrorTag, v -> loadPage(1, 0));
    }

    @Override
    public void showArticleList(PageData<? extends ArticleDetailInfo> data, int pageNo, int source) {
        this.dismissLoading();
        this.hideErrorView();
        articleEmptyOtherLayout.setVisibility(View.GONE);
        articleEmptyMineLayout.setVisibility(View.GONE);
        recyclerView.setRefreshing(false);
        PageData.Page page = data.page;
        // A response without page info is treated as the only page: nextPageNo becomes 0 and
        // lastPage becomes true.
        boolean isNeedLoadMore = page != null;
        int nextPageNo = isNeedLoadMore ? page.nextPageNo : 0;
        boolean lastPage = isNeedLoadMore ? page.lastPage() : true;
        if (isNeedLoadMore) {
            this.rankId = page.rankId;
        }
        // For from 4 the list is never marked finished, so the footer never shows the end message.
        if (this.from == 4 && lastPage) {
            lastPage = false;
        }
        // Only a pageNo of 0 replaces the list; any other value appends. showArticleListCache
        // passes 0.
        boolean refresh = pageNo == 0;
        if (data instanceof UserArticleListData) {
            UserArticleListData userArticleListData = (UserArticleListData) data;
            articleListController.updateSchedule(userArticleListData.preArticleNum);
        }
        articleListController.appendList(data.pageContent, refresh, lastPage);
        // The helper is told the next page number, so the next scroll-to-end request asks for that
        // page.
        loadingHelpers.reset(nextPageNo);
        currentUid = UserHelper.getInstance().getUserId();
        recyclerView.requestLayout();
        // For modes 3 and 4 on source 1: the owner's page loads drafts (except for cached data),
        // and another user's empty page shows the "other" empty view.
        if ((from == 4 || from == 3) && mContext != null && source == 1) {

            if (TextUtils.equals(UserHelper.getInstance().getUserId(), userId)) {
                if (!isCache) {
                    presenter.loadDraftList();
                }
            } else {
                if (ListHelper.isEmpty(data.pageContent)) {
                    articleEmptyOtherLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // The first source-1 page scrolls to the top and logs exposure 500 ms later, once layout
        // has settled. Cached renders skip the logging. isCache is cleared here so the next
        // network page is handled normally.
        if (pageNo == 0 && source == 1) {
            recyclerView.scrollToPosition(0);
            if (!isCache) {
                recyclerView.postDelayed(() -> {
                    setExposureList();
                }, 500);
            }
            isCache = false;
        }
    }

    @Override
    public void showArticleListCache(Optional<PageData<ArticleDetailInfo>> pageData) {
        pageData.ifPresent(listPageData -> {
            isCache = true;
            showArticleList(listPageData, 0, 1);
        });
        if (getUserVisibleHint() || !isVisible()) {
            loadPage(1, 0);
        }
    }

    @Override
    public void loadPageError(int pageNo, String errorMsg) {
        this.dismissLoading();
        recyclerView.setRefreshing(false);
        // A failure after page 1 pauses paging and puts a retry footer on the list, which reloads
        // that page with source 1. A failure on page 0 or 1 shows the full error view instead.
        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            articleListController.loadingFailed(v -> loadPage(pageNo, 1));
        } else {
            showErrorView(errorMsg, R.mipmap.error_not_found);
        }
    }

    @Override
    public void loadNoData() {
        dismissLoading();
        recyclerView.setRefreshing(false);
        loadingHelpers.pause();
        loadingHelpers.loadingFinish(false);
        // The list is emptied and the footer's retry reloads page 0 with source 1. For from 4, the
        // account article count is set to "0".
        articleListController.clearList();
        articleListController.loadingFailed(v -> loadPage(0, 1));
        if (from == 4) {
            MyAccountFragment.articleNumOutput.modify("0");
        }
    }

    @Override
    public void showCalenderList(CalendarTotalInfo calendarTotalInfo) {
        dismissLoading();
        this.hideErrorView();
        calendarRecyclerView.setRefreshing(false);
        // A null response only stops the refresh indicator; the existing data stays.
        if (null == calendarTotalInfo) {
            return;
        }

        if (null == mCalendarMonthInfoData) {
            mCalendarMonthInfoData = new LinkedHashMap<>();
        }

        if (!ListHelper.isEmpty(calendarTotalInfo.pageContent)) {
            for (CalendarMonthInfo monthInfo : calendarTotalInfo.pageContent) {
                // Months are merged by year and month concatenated as strings. A month split
                // across two responses therefore appends its records to the entry already stored,
                // instead of adding a second month.
                String monthKey = monthInfo.year + monthInfo.month;
                if (mCalendarMonthInfoData.containsKey(monthKey)) {
                    CalendarMonthInfo localMonthInfo = mCalendarMonthInfoData.get(monthKey);
                    localMonthInfo.data.addAll(monthInfo.data);
                } else {
                    mCalendarMonthInfoData.put(monthKey, monthInfo);
                }
            }
        }

        // The whole merged map is re-rendered with refresh true each time, rather than appending
        // only the new months.
        List dataList = new ArrayList();
        dataList.addAll(mCalendarMonthInfoData.values());

        String nextPage = calendarTotalInfo.nextPage;
        // An empty nextPage marks the last calendar page. Its value is passed to the helper as the
        // key for the next request.
        boolean lastPage = TextUtils.isEmpty(nextPage)?true:false;

        articleCalendarListController.setClockData(calendarTotalInfo.clockSubject);
        articleCalendarListController.appendList(dataList, true, lastPage);
        calendarLoadingHelpers.reset(nextPage);
        // nextTime becomes the cursor sent with the next calendar page request.
        mFtime = calendarTotalInfo.nextTime;
        currentUid = UserHelper.getInstance().getUserId();
        calendarRecyclerView.requestLayout();
    }

    @Override
    public void loadCalenderPageError(String month, String errorMsg) {
        this.dismissLoading();
        calendarRecyclerView.setRefreshing(false);

        String nowMonth = DateTimeUtils.getMonth(new Date().getTime()).toString();

        // Only a failure for the current month gets a retry footer. Failures for other months just
        // stop the refresh indicator.
        if (TextUtils.isEmpty(month) || !TextUtils.equals(month, nowMonth)) {
            return;
        }

        calendarLoadingHelpers.pause();
        calendarLoadingHelpers.loadingFinish(false);
        mFtime = "";
        articleCalendarListController.loadingFailed(v -> loadCalenderPage(month, ""));
    }

    @Override
    public void loadCalenderNoData() {
        dismissLoading();
        calendarRecyclerView.setRefreshing(false);
        calendarLoadingHelpers.pause();
        calendarLoadingHelpers.loadingFinish(false);
        articleCalendarListController.clearList();
        // The retry clears the calendar and starts again from the current month.
        articleCalendarListController.loadingFailed(v -> clearCalenderList());
    }

    @Override
    public void showDraftList(List<DraftInfo> draftInfos) {
        draftList = draftInfos;
        if (articleListController != null) {
            // The first draft and the draft count go to the list header. The "mine" empty view
            // appears only when there are no drafts and no articles.
            if (null != draftInfos && draftInfos.size() > 0) {
                articleListController.updateDraftInfo(draftInfos.size(), draftInfos.get(0));
                if (draftInfos.size() > 0) {
                    articleEmptyMineLayout.setVisibility(View.GONE);
                } else {
                    if (ListHelper.isEmpty(articleListController.getList())) {
                        articleEmptyMineLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                articleListController.updateDraftInfo(0, null);
                if (ListHelper.isEmpty(articleListController.getList())) {
                    articleEmptyMineLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void hasReceiveOrder(boolean b) {

    }

    @Override
    public void openNewBaseOrderDetailActivity(long orderId) {

    }

    @Override
    public void shouldRefresh() {
        loadPage(1, 0);
        clearCalenderList();
    }

    @Override
    protected ArticleListPresenter createPresenter(Context context) {
        return new ArticleListPresenter();
    }

    private void setExposureList() {
        if (layoutManager != null && articleListController != null) {
            // Logging only moves forward: positions up to exposureNum are skipped. For example,
            // exposureNum -1 and last visible 5 logs 0..5. A later scroll to 9 logs only 6..9.
            int lastVisibleNum = findLastVisibleItemPosition(recyclerView, layoutManager);
            if (lastVisibleNum > exposureNum) {
                //数据源
                String exposureId = null;
                String logType = "";
                // The from value picks the log type and source id. Modes without a case, including
                // 4, return here, so nothing is logged and exposureNum is left unchanged.
                switch (from) {
                    case 1:
                        exposureId = tabId;
                        logType = "articleRecommend";
                        break;
                    case 2:
                        exposureId = tabId;
                        logType = "articleRecommend";
                        break;
                    case 3:
                        exposureId = userId;
                        logType = "userInfo";
                        break;
                    case 5:
                        logType = "articleSearch";
                        break;
                    case 6:
                        logType = "articleTopicHome";
                        break;
                    default:
                        return;
                }

                // Ad exposure for the same range is reported only on another user's page (from 3).
                if (from == 3 && !UserHelper.getInstance().getUserId().equals(userId) && lastVisibleNum > exposureNum) {
                    SaDataHelper.onStarAdExposure(articleListController, exposureNum + 1, lastVisibleNum);
                }
                List list = articleListController.getList();
                SaLogHelper.getInstance().saveExposureData(list, exposureNum + 1, lastVisibleNum, logType, exposureId);
                // Advances the high-water mark so the same positions are not logged again until
                // clearList resets it.
                exposureNum = lastVisibleNum;
            }
        }
    }

    private void initRecyclerView() {
        // Two vertical spans. Removing the item animator keeps items from animating when the list
        // is replaced.
        layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        MyOnScrollListener listener = new MyOnScrollListener();
        recyclerView.addOnScrollListener(listener);
        bindEndlessLoading(recyclerView);
        if (from != 3) {
            // A loading indicator is shown for every mode except 3.
            loading(R.string.loading, true);
        }
        articleListController = new ArticleListController(this, from);
        if (from == 4 || from == 3) {
            // Pull-to-refresh is disabled for modes 3 and 4. The listener set below still calls
            // clearList in the other modes.
            recyclerView.setRefreshEnabled(false);
        }
        recyclerView.setController(articleListController);
        articleListController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
        recyclerView.setOnRefreshListener(() -> clearList());
        if (mContext != null) {
            // Adds 8dp spacing laid out for 2 spans, matching the span count above. It is skipped
            // when there is no context.
            int spaceId = getResources().getDimensionPixelSize(R.dimen.dip_8);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(spaceId, 2);
            recyclerView.addItemDecoration(spaceItemDecoration);
        }
    }

    private void initCalendarRecyclerView() {
        // The calendar uses a plain vertical list. It shares the scroll listener type but has no
        // pull-refresh listener.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        calendarRecyclerView.setLayoutManager(linearLayoutManager);
        MyOnScrollListener listener = new MyOnScrollListener();
        calendarRecyclerView.addOnScrollListener(listener);
        bindCalendarEndlessLoading(calendarRecyclerView);
        if (from != 3) {
            loading(R.string.loading, true);
        }

        articleCalendarListController = new ArticleCalendarListController(this);
        if (from == 4 || from == 3) {
            calendarRecyclerView.setRefreshEnabled(false);
        }
        calendarRecyclerView.setController(articleCalendarListController);
        articleCalendarListController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
    }

    private void loadArticleList() {
        // Empties the list, then asks for cached data using the same mode-to-source mapping as
        // loadPage.
        articleListController.clearList();
        if (from == 4) {
            presenter.loadArticleUserCache(UserHelper.getInstance().getUserId());
        } else if (from == 3) {
            presenter.loadArticleUserCache(userId);
        } else {
            if (from == 2) {
                presenter.loadArticleGreatCache();
            } else {
                presenter.loadArticleTabCache(tabId);
            }
        }

    }

    private void clearList() {
        // Resets exposure and pauses paging, so no page request fires against the emptied list,
        // then loads page 1 with source 0.
        exposureNum = -1;
        loadingHelpers.pause();
        articleListController.clearList();
        loadPage(1, 0);
    }

    /**
     * 清除日历列表数据，并重新加载
     */
    private void clearCalenderList() {
        // The null checks allow this to run before initCalendarRecyclerView. Clearing the map and
        // cursor makes the next response rebuild the months from scratch.
        if (null != calendarLoadingHelpers) {
            calendarLoadingHelpers.pause();
        }

        if (null != articleCalendarListController) {
            articleCalendarListController.clearList();
        }

        mFtime = "";
        if (null != mCalendarMonthInfoData) {
            mCalendarMonthInfoData.clear();
        }

        loadCalenderPage(DateTimeUtils.getMonth(new Date().getTime()).toString(), "");
    }

    private void bindEndlessLoading(RecyclerView recyclerView) {
        // Created paused; onResume resumes it. Each requested page loads with source 1, and the
        // end flag switches the footer between the end message and hidden.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(pageNo -> loadPage(pageNo, 1)));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                articleListController.lastPage();
            } else {
                articleListController.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    private void bindCalendarEndlessLoading(RecyclerView recyclerView) {
        // Page keys here are strings. Every request also carries the current mFtime cursor.
        calendarLoadingHelpers = RxStringEndlessLoadingHelpers.create(recyclerView);
        calendarLoadingHelpers.pause();
        calendarLoadingHelpers.requestPage().subscribe(ErrorSubscriber.log(month -> {
            loadCalenderPage(month, mFtime);
        }));

        calendarLoadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                articleCalendarListController.lastPage();
            } else {
                articleCalendarListController.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    private void loadPage(int pageNo, int source) {
        // Without a presenter the request is dropped, and firstLoading stays unchanged.
        if (presenter == null) {
            return;
        }
        // Only later pages show a footer spinner; page 1 relies on the refresh or loading views.
        if (pageNo > 1) {
            articleListController.showLoading();
        }
        firstLoading = false;
        if (from == 4) {
            // For from 4, page 1 empties the list before the request, so the old content
            // disappears immediately.
            if (pageNo == 1) {
                articleListController.clearList();
            }

            presenter.loadUserArticleList(pageNo, UserHelper.getInstance().getUserId(), source);
        } else if (from == 3) {
            presenter.loadUserArticleList(pageNo, userId, source);
        } else {
            if (from == 2) {
                presenter.loadArticleGreat(pageNo, this.rankId, source);
            } else {
                presenter.getStarSelectList(tabId, pageNo, source, this.rankId);
            }
        }
    }

    private void loadCalenderPage(String month, String time) {
        // The calendar never loads for from 4, without a presenter, or when the month key is
        // empty.
        if (from == 4 || null == presenter || TextUtils.isEmpty(month)) {
            return;
        }

        String nowMonth = DateTimeUtils.getMonth(new Date().getTime()).toString();

        // The footer spinner appears only for months other than the current one, that is, for
        // paging requests.
        if (!TextUtils.equals(month, nowMonth)) {
            articleCalendarListController.showLoading();
        }
        firstLoading = false;

        presenter.getCalenderList(month, userId, time);
    }

    /**
     * Shared by both lists. It shows or hides the follow bar on a user page, reports a deep scroll
     * once in a user screen, and logs exposure when scrolling stops.
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // On downward scrolls only, once the estimated scroll offset reaches one screen
            // height, the host UserPageActivity shows its bottom follow bar; below that height it
            // hides the bar.
            if (dy > 0) {
                long heightPx = DisplayUtil.screenHeightPx(getActivity());
                if (getScrollY() >= heightPx) {
                    if (getActivity() instanceof UserPageActivity) {
                        ((UserPageActivity) getActivity()).showBottomFollow(true, true);
                    }
                } else {
                    if (getActivity() instanceof UserPageActivity) {
                        ((UserPageActivity) getActivity()).showBottomFollow(false, false);
                    }
                }
            }
            // Uses the span-aware, navigation-bar-aware lookup for the article grid and the linear
            // manager for the calendar.
            int lastVisibleNum = recyclerView == ArticleListFragment.this.recyclerView
                    ? findLastVisibleItemPosition(recyclerView, layoutManager)
                    : linearLayoutManager.findLastVisibleItemPosition();
            logger.log(Logger.Level.I,"onScrollStateChanged lastpos " + lastVisibleNum);
            // Fires once, when position 7 or later is visible inside a UserActivity.
            // hasNotifyScroll then stays true for this fragment.
            if (getActivity() instanceof UserActivity && lastVisibleNum >= 7 && !hasNotifyScroll) {
                hasNotifyScroll = true;
                MyAccountFragment.articleScrollOutput.modify(new Pair<>(lastVisibleNum, userId));
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Exposure is logged only when scrolling settles, not on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setExposureList();
            }

            long heightPx = DisplayUtil.screenHeightPx(getActivity());
            // Whatever the direction, an offset under one screen height hides the follow bar.
            if (getScrollY() < heightPx) {
                if (getActivity() instanceof UserPageActivity) {
                    ((UserPageActivity) getActivity()).showBottomFollow(false, false);
                }
            }
        }
    }

    boolean hasNotifyScroll = false;

    /**
     * Estimates the offset of whichever list is visible as first position times the first child's
     * height, plus how far that child is scrolled off the top. Example: position 4, height 300,
     * top -120 gives 1320. The estimate assumes all items share one height, and the grid uses only
     * the first span's position.
     */
    public int getScrollY() {
        int height = 0;
        int position = 0;
        View c = null;
        if (smartRefreshLayout.getVisibility() == View.VISIBLE) {
            c = recyclerView.getChildAt(0); //列表当前的第一个子项
            if (c == null) {
                return 0;
            }
            int firstVisibleItemPosition[] = layoutManager.findFirstVisibleItemPositions(null);
            if (firstVisibleItemPosition.length > 0) {
                position = firstVisibleItemPosition[0];
            }
            height = c.getHeight();

            int top = -c.getTop();
            return position * height + top;
        } else {
            c = calendarRecyclerView.getChildAt(0); //列表当前的第一个子项
            if (c == null) {
                return 0;
            }
            position = linearLayoutManager.findFirstVisibleItemPosition();
            height = c.getHeight();

            int top = -c.getTop();
            return position * height + top;
        }
    }

    /**
     * true shows the article list and false shows the calendar. getScrollY reads this visibility
     * to decide which list to measure.
     */
    public void switchCalendar(boolean isArticle) {
        hideErrorView();
        if (isArticle) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            calendarSmartRefreshLayout.setVisibility(View.GONE);
        } else {
            smartRefreshLayout.setVisibility(View.GONE);
            calendarSmartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
