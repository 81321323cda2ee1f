/*
 * Lets the user pick some of their saved collections and adds the articles inside them to the live
 * room named by roomId. bindView wires the list, its paging helper and the two buttons, then asks
 * the presenter for the first page of collections, which comes back through showCollectionsList.
 * Pressing done starts a chain: for each selected collection in turn, the presenter fetches its
 * articles and calls showCollectionArticle, which requests the next one until all are gathered. It
 * then sends one comma-joined id list to addArticle. addArticleResult, or a true value on
 * addArticleOutput, closes the screen.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.CollectionPageData;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.livebroadcast.livearticle.LiveArticleActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@Route(path = LiveCollectionActivity.ROUTE_PATH)
public class LiveCollectionActivity extends BaseMvpActivity<LiveCollectionContract.View, LiveCollectionPresenter> implements LiveCollectionContract.View {

    public static final String ROUTE_PATH = "/live/collection";
    /**
     * Static, so any code can push true to close an instance that subscribed in bindView.
     */
    public static final Output<Boolean> addArticleOutput = Output.create();
    public NBSTraceUnit _nbs_trace;
    /**
     * Articles already in the room, re-read on every onResume; their ids are always sent along
     * with the newly chosen ones.
     */
    private List<LiveArticleInfo> existSelectedArticles;


    protected LiveCollectionController controller;

    @Autowired(name = "KEY_ID")
    String roomId;
    private String userId;
    private RxEndlessLoadingHelpers loadingHelpers;

    @BindView(R.id.title)
    TextView topTitle;

    @BindView(R.id.edit_btn)
    ImageView editBtn;
    @BindView(R.id.edit_done)
    TextView editDone;
    @BindView(R.id.list)
    SimpleRecyclerView recyclerView;

    /**
     * Position in the copied selected-collection list whose articles are being fetched; set to 0
     * on done and advanced by each reply.
     */
    private int loadedSelectedIndex;
    /**
     * Articles gathered from all selected collections during one done chain; emptied when the
     * chain starts.
     */
    private List<ArticleDetailInfo> selectedArticleList;

    @Override
    protected LiveCollectionPresenter createPresenter() {
        return new LiveCollectionPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_live_collection;
    }

    private boolean isLastPage;

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        addArticleOutput.valueChange().compose(this.<Boolean>bindToLifecycle()).compose(PaiRxScheduler.<Boolean>toMain()).subscribe(ErrorSubscriber.log(aBoolean -> {
            if (aBoolean) {
                finish();
            }
        }));
        userId = UserHelper.getInstance().getUserId();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The controller must exist before initLoading, whose callbacks use it, and before
        // loadPage(1), which skips the request while controller is null.
        initRecyclerView(recyclerView);
        initLoading();

        loadPage(1);

        RxView.clicks(editBtn).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Object>bindToLifecycle()).subscribe(ErrorSubscriber.log(o -> {
            // Ignored while no collections are listed, so select mode can't open on an empty
            // screen.
            if (ListHelper.hasData(controller.getList())) {
                changeToSelectMode();
            }
        }));

        RxView.clicks(editDone).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Object>bindToLifecycle()).subscribe(ErrorSubscriber.log(o -> {
            // Starts from an empty list so a second press does not resend articles gathered by an
            // earlier chain.
            if (selectedArticleList != null) {
                selectedArticleList.clear();
            }
            if (controller != null) {
                // The set is copied to index it; showCollectionArticle copies it again on each
                // step, so the selection must not change while the chain runs.
                List<Long> selectedCollections = new ArrayList<>(controller.getSelectedSet());
                if (ListHelper.hasData(selectedCollections)) {
                    loading(null, false);
                    loadedSelectedIndex = 0;
                    // Only page 1 of each collection's articles is requested; the reply arrives in
                    // showCollectionArticle.
                    presenter.loadCollectionArticleList(selectedCollections.get(loadedSelectedIndex), userId, 1);
                } else {
                    showMsg(R.string.text_select_note);
                }
            }
        }));

        // The screen starts with the done button and the select-mode title showing.
        editBtn.setVisibility(View.GONE);
        editDone.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(editDone, View.VISIBLE);
        topTitle.setText("选中的收藏夹会添加到你的测评笔记列表");
    }

    private void changeToSelectMode() {
        editBtn.setVisibility(View.GONE);
        editDone.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(editDone, View.VISIBLE);
        controller.setEditMode(true);
        topTitle.setText("选中的收藏夹会添加到你的测评笔记列表");
    }

    protected void initLoading() {
        recyclerView.setOnRefreshListener(() -> {
            // Paused first so the helper does not ask for another page while the list is rebuilt
            // from page 1.
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });

        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Starts paused; loadPage pauses it again, and showCollectionsList calls reset with the
        // next page number once a page is shown.
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // True marks the footer as the last page; false hides the loading footer.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // Gets whatever existSelectedArticles holds at this point; later values reach the
        // controller through setExistSelectedArticles in onResume.
        controller = new LiveCollectionController(this, roomId, userId, (ArrayList) existSelectedArticles);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
        recyclerView.setController(controller);
    }

    protected void loadPage(int pageNo) {
        // Does nothing until presenter, controller and helper all exist, so early calls are
        // dropped rather than failing.
        if (presenter != null && controller != null && loadingHelpers != null) {
            loadingHelpers.pause();
            // Page 1 means a full reload, so the list is emptied before the reply is appended.
            if (pageNo == 1) {
                controller.clearList();
            }
            presenter.loadMyCollections(pageNo, userId);
        }
    }

    @Override
    public void showCollectionsList(CollectionPageData collectionPageData) {
        // A null reply or one with no items changes nothing, leaving the loading state and the
        // paused helper as they were.
        if (collectionPageData != null && !ListHelper.isEmpty(collectionPageData.pageContent)) {
            dismissLoading();
            hideErrorView();
            int nextPageNo = 1;
            // Without page info the reply counts as one page that is both first and last, with 1
            // as the next page.
            boolean isLastPage = true;
            boolean isFirstPage = true;
            if (collectionPageData.page != null) {
                nextPageNo = collectionPageData.page.nextPageNo;
                isLastPage = collectionPageData.page.lastPage();
                isFirstPage = collectionPageData.page.currentPageNo == 1;
            }
            controller.appendList(collectionPageData.pageContent, isFirstPage, isLastPage);
            // Hands the server's next page number back to the paging helper.
            loadingHelpers.reset(nextPageNo);
        }
    }

    @Override
    public void addArticleResult(boolean isSuccess, String message) {
        // Runs on both outcomes: the screen leaves select mode and the room's article list is told
        // to refresh; only success closes the screen.
        dismissLoading();
        showMsg(message);
        editBtn.setVisibility(View.VISIBLE);
        editDone.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(editDone, View.GONE);
        controller.setEditMode(false);
        topTitle.setText("你的笔记来源于你的收藏夹内容");
        LiveArticleActivity.refreshLiveArticleOutput.modify(true);
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void showCollectionArticle(PageData<ArticleDetailInfo> articleDetailInfoPageData, int collectionId) {
        if (selectedArticleList == null) {
            selectedArticleList = new ArrayList<>();
        }
        if (articleDetailInfoPageData != null && ListHelper.hasData(articleDetailInfoPageData.pageContent)) {
            selectedArticleList.addAll(articleDetailInfoPageData.pageContent);
        }
        // Advanced even when a collection had no articles, so an empty collection does not stall
        // the chain.
        loadedSelectedIndex++;
        if (controller != null) {
            List<Long> selectedCollections = new ArrayList<>(controller.getSelectedSet());
            // Example: with 3 selected, the replies that leave the index at 1 and 2 fetch the next
            // collection; after the third the index is 3 and the merge below runs.
            if (ListHelper.hasData(selectedCollections) && loadedSelectedIndex < selectedCollections.size()) {
                presenter.loadCollectionArticleList(selectedCollections.get(loadedSelectedIndex), userId, 1);
            } else {
                dismissLoading();
                // Sets are used, so an article found in several collections, or already in the
                // room, is sent only once.
                Set<Long> existArticles = new HashSet<>();
                Set<Long> selectedArticleSet = new HashSet<>();
                Stream.ofNullable(existSelectedArticles).forEach(x -> {
                    if (x != null) {
                        existArticles.add(x.articleId);
                    }
                });
                Stream.ofNullable(selectedArticleList).forEach(x -> {
                    if (x != null) {
                        selectedArticleSet.add(x.id);
                    }
                });
                selectedArticleSet.addAll(existArticles);
                StringBuilder selectedArticles = new StringBuilder();
                // Joins ids with commas, e.g. {12, 34} gives "12,34"; the order follows the
                // HashSet, not the selection. With nothing gathered the string is empty and
                // addArticle is still called.
                Stream.ofNullable(selectedArticleSet).forEachIndexed((index, value) -> {
                    if (index > 0) {
                        selectedArticles.append(',');
                    }
                    selectedArticles.append(value);
                });
                presenter.addArticle(roomId, selectedArticles.toString());
            }
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int code) {

    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Repeated on every resume so the ids merged in showCollectionArticle match the room's
        // current list.
        ApiHelper.getLiveApis()
                .loadLiveArticleList(roomId, 1, 0, 1).compose(this.<BaseResponse<PageData<LiveArticleInfo>>>bindToLifecycle())
                .compose(PaiRxScheduler.<BaseResponse<PageData<LiveArticleInfo>>>netToMain())
                .subscribe(ErrorSubscriber.log(articleListResponse -> {
                    // A reply without data keeps the previous list.
                    if (articleListResponse.data != null) {
                        existSelectedArticles = articleListResponse.data.pageContent;
                        if (controller != null) {
                            controller.setExistSelectedArticles((ArrayList) existSelectedArticles);
                        }
                    }
                }));
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate( savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown( int keyCode,  KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // The monitor is told of start and stop before the base class runs its own handling.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
