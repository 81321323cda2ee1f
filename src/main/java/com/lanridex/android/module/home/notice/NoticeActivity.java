/*
 * Screen that shows the user's notices as a paged list and marks them read. bindView sets up the
 * views and a controller that turns each NoticeInfo into a NoticeItem_, wires endless scrolling
 * through initLoading, and requests page 1. The presenter answers with showNoticeData, loadFailed
 * or onMainApiError. A loaded page is appended and its unread ids are reported with type 1, and
 * the loading helper is then reset to the next page number. Tapping a notice reports it with type
 * 2, may open its target page, and rebuilds the list with the item shown as read.
 */
package com.lanridex.android.module.home.notice;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ErrorNoticeUIHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.NoticeInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.home.notify.NotifyChatFragment;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通知列表
 */
public class NoticeActivity extends BaseMvpActivity<NoticeContract.View, NoticePresenter> implements NoticeContract.View {

    public static final String ROUTE_PATH = "/home/notice";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.warrper)
    ViewGroup warrperView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_btn)
    TextView titleBtn;
    @BindView(R.id.search_result_list)
    SimpleRecyclerView recyclerView;

    /**
     * Holds the loaded NoticeInfo items that the title button and onMainApiError inspect.
     */
    private SimplePagingController controller;
    /**
     * Buffer reused for single-notice read requests; it is cleared before each use.
     */
    private List<String> readIds = new ArrayList();

    private RxEndlessLoadingHelpers loadingHelpers;

    protected boolean isVisibilityStatusBar() {
        return true;
    }

    protected int getContentViewLayout() {
        return R.layout.activity_notice;
    }

    public Context getContext() {
        return this;
    }

    public void showErrorView(CharSequence msg, int imgResId) {
        // Only the message and image are filled in; the other arguments are left null or empty.
        this.updateErrorView(msg, null, "", imgResId, null);
    }

    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    protected void bindView(Bundle savedInstanceState) {
        this.title.setText(R.string.notify_title_notice);
        // The "mark all read" button gets its text but starts hidden; the next line reports the
        // visibility change to the analytics agent.
        this.titleBtn.setText("全部已读");
        this.titleBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this.titleBtn, View.GONE);
        // Adds a 10dp top gap before the first row.
        this.recyclerView.setPadding(0, DisplayUtil.dip2px(this.getContext(), 10.0F), 0, 0);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setItemAnimator(null);
        // Each NoticeInfo the controller holds is turned into a row model by getNoticeModel.
        this.controller = this.recyclerView.<NoticeInfo>buildModels(NoticeInfo.class, (d) -> {
            return this.getNoticeModel(d);
        });
        this.recyclerView.setController(this.controller);
        this.controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        // initLoading must run before loadPage, because the results of the first page call reset()
        // on loadingHelpers.
        this.initLoading();
        this.loadPage(1);
    }

    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        PushIntentService.handleActionNewMail(App.getApp());
    }

    protected void initLoading() {
        // Pull-to-refresh pauses scroll paging while the list is cleared, then reloads from page
        // 1.
        this.recyclerView.setOnRefreshListener(() -> {
            this.loadingHelpers.pause();
            this.controller.clearList();
            this.loadPage(1);
        });
        // The helper starts paused, and showNoticeData restarts it through reset(nextPageNo). Page
        // numbers it emits on scroll go straight to loadPage.
        this.loadingHelpers = RxEndlessLoadingHelpers.create(this.recyclerView, 5);
        this.loadingHelpers.pause();
        this.loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // True shows the end-of-list footer; false hides the footer.
        this.loadingHelpers.isEnd().subscribe(ErrorSubscriber.log((b) -> {
            if (b) {
                this.controller.lastPage();
            } else {
                this.controller.loadingState(LoadMoreState.HIDE);
            }

        }));
    }

    protected void loadPage(int pageNo) {
        this.logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", new Object[]{pageNo});
        // Only pages after the first show the footer spinner; page 1 relies on the refresh
        // indicator or loading dialog.
        if (pageNo > 1) {
            this.controller.showLoading();
        }

        this.presenter.loadNoticeList(pageNo);
    }

    public void showNoticeData(PageData<NoticeInfo> data, int pageNo) {
        ErrorNoticeUIHelper.removeErrorUI(this.warrperView);
        this.dismissLoading();
        this.hideErrorView();
        this.recyclerView.setRefreshing(false);
        // An empty page goes through loadFailed. On page 1 that shows the empty-state view; on
        // page 3 it shows a retry footer for page 3.
        if (!ListHelper.hasData(data.pageContent)) {
            this.loadFailed(this.getString(R.string.notify_null), pageNo);
        } else {
            // Collects the ids of items with isRead 0; a null pageContent gives an empty list.
            List<String> unReadNtidList = Stream.ofNullable(data.pageContent).filter((info) -> {
                return info != null && info.isRead == 0;
            }).map((info) -> {
                return String.valueOf(info.ntid);
            }).collect(Collectors.toList());
            // Unread ids are reported with type 1 only when NotifyChatFragment.isGroup is 0. The
            // local isRead flags are not changed here.
            if (unReadNtidList != null && unReadNtidList.size() > 0 && NotifyChatFragment.isGroup == 0) {
                this.presenter.readNotice(1, unReadNtidList);
            }

            // Stays 0 when the response carries no page metadata; that value is passed to reset.
            int nextPageNo = 0;
            if (data.page != null) {
                nextPageNo = data.page.nextPageNo;
            }

            this.controller.appendList(data.pageContent, data.page);
            this.loadingHelpers.reset(nextPageNo);
        }
    }

    public void readNoticeResult(List<String> data) {
    }

    public void loadFailed(String msg, int pageNo) {
        this.dismissLoading();
        this.hideErrorView();
        this.recyclerView.setRefreshing(false);
        // A failed later page stops paging and shows a retry footer that reloads the same pageNo.
        // A failed first page shows the empty-state view instead.
        if (pageNo > 1) {
            this.loadingHelpers.pause();
            this.loadingHelpers.loadingFinish(false);
            this.controller.loadingFailed((view) -> {
                VdsAgent.lambdaOnClick(view);
                this.loadPage(pageNo);
            });
        } else {
            this.showErrorView("你还没有通知哦～", R.mipmap.ic_notice_empty);
        }

    }

    private EpoxyModel getNoticeModel(final NoticeInfo data) {
        // The row id is the notice's ntid, and isRead is true only when the field equals 1.
        return (new NoticeItem_()).id(data.ntid).type(data.type).title(data.title).content(data.content).imageInfo(data.imageInfo).isRead(data.isRead == 1).time(data.time).extra(data.extraInfo).listener((model, parentView, clickView, position) -> {
            // The click is tracked with a 1-based position.
            SaDataHelper.trackViewAppClick(clickView, "9321", null, String.valueOf(data.ntid), null, null, null, position + 1);
            final PushExtrasInfo pushExtraInfo = data.extraInfo;
            // Only a non-empty target page opens anything. The notice's title replaces the extra
            // info's title in the copy passed to PushIntentService.
            if (pushExtraInfo != null && !TextUtils.isEmpty(pushExtraInfo.page)) {
                this.presenter.readNotice(2, Arrays.asList(String.valueOf(data.ntid)));
                PushExtrasInfo pushInfo = new PushExtrasInfo();
                pushInfo.actionName = pushExtraInfo.actionName;
                pushInfo.page = pushExtraInfo.page;
                pushInfo.numId = pushExtraInfo.numId;
                pushInfo.navId = pushExtraInfo.navId;
                pushInfo.strId = pushExtraInfo.strId;
                pushInfo.title = data.title;
                pushInfo.tab = pushExtraInfo.tab;
                pushInfo.url = pushExtraInfo.url;
                pushInfo.type = pushExtraInfo.type;
                pushInfo.actype = pushExtraInfo.actype;
                pushInfo.orderid = pushExtraInfo.orderid;
                pushInfo.spId = pushExtraInfo.spId;
                pushInfo.uid = pushExtraInfo.uid;
                pushInfo.commentId = pushExtraInfo.commentId;
                pushInfo.commentPid = pushExtraInfo.commentPid;
                PushIntentService.handleActionOpenPage(this, SaDataHelper.nextSaPageInfo(this), pushInfo);
            }

            // This runs independently of the branch above, so an unread notice with a target page
            // sends two type-2 read requests.
            if (data.isRead != 1) {
                this.readIds.clear();
                this.readIds.add(String.valueOf(data.ntid));
                this.presenter.readNotice(2, this.readIds);
            }

            this.refreshIsRead(data);
        });
    }

    /**
     * The flag is set before the rebuild so the new model shows the notice as read. An
     * IndexOutOfBoundsException from the rebuild is ignored, and the flag keeps its new value.
     */
    private void refreshIsRead(final NoticeInfo data) {
        try {
            data.isRead = 1;
            this.controller.requestModelBuild();
        } catch (IndexOutOfBoundsException ignored) {
        }

    }

    @OnClick({R.id.title_btn})
    void clickTitleBtn(View view) {
        SaDataHelper.trackViewAppClick(view, "9331", null, null, null, null, null, 0);
        if (this.controller != null && ListHelper.hasData(this.controller.getList())) {
            // Only loaded NoticeInfo items with isRead 0 are collected. If none are found, a
            // message is shown and the method returns without a rebuild.
            List<String> unReadNtidList = Stream.ofNullable(this.controller.getList()).filter((data) -> {
                return data != null && data instanceof NoticeInfo && ((NoticeInfo)data).isRead == 0;
            }).map((data) -> {
                return String.valueOf(((NoticeInfo)data).ntid);
            }).collect(Collectors.toList());
            if (ListHelper.isEmpty(unReadNtidList)) {
                this.showMsg("未读消息已全部标为已读");
                return;
            }

            // The request goes out before every loaded notice is flagged read locally, and the
            // rebuild below then shows them all as read.
            this.presenter.readNotice(1, unReadNtidList);
            Stream.ofNullable(this.controller.getList()).forEach((data) -> {
                if (data != null && data instanceof NoticeInfo) {
                    NoticeInfo info = (NoticeInfo)data;
                    if (info != null) {
                        info.isRead = 1;
                    }
                }

            });
        }

        this.controller.requestModelBuild();
    }

    public void onMainApiError(String method, Throwable e) {
        // The full-screen error appears only when nothing is loaded. Its retry shows the loading
        // dialog and reloads page 1; with items already on screen the error is dropped.
        if (ListHelper.isEmpty(this.controller.getList())) {
            ErrorNoticeUIHelper.showErrorUI(this.getContext(), this.warrperView, e, () -> {
                this.loading("", true);
                this.loadPage(1);
            });
        }

    }

    public boolean listEmpty() {
        // Also true before bindView has created the controller.
        return this.controller == null || ListHelper.isEmpty(this.controller.getList());
    }

    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the whole creation is measured; the other
        // lifecycle methods bracket super the same way.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
