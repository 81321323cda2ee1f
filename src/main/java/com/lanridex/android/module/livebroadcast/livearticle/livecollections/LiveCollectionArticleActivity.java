/*
 * Lists the articles of one collection folder in a two-column staggered grid, loading them page by
 * page from the presenter, and lets the user pick articles to add to a live room. bindView sets
 * the title, builds the list and the endless loader, then requests page 1. The presenter answers
 * through showCollectionArticle or addArticleResult. The activity hands the data to
 * LiveCollectionArticleController and keeps the edit and done buttons in step with the
 * controller's edit mode. Tapping done merges the earlier picks with the new ones into one
 * comma-separated id string for the presenter's addArticle call.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.CollectionPageData;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.livebroadcast.livearticle.LiveArticleActivity;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LiveCollectionArticleActivity extends BaseMvpActivity<LiveCollectionContract.View, LiveCollectionPresenter> implements LiveCollectionContract.View{

    /**
     * The key constants below are the extra names read into the fields of the same names. The
     * Autowired injector also reads "KEY_CONTENT" and "KEY_ID".
     */
    public static final String ROUTE_PATH = "/live/collection_article";

    public static final String KEY_FOLDER_ID = "folderId";

    public static final String KEY_FOLDER_INFO = "folderInfo";

    public static final String KEY_USER_ID = "userId";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.back)
    View backBtn;

    @BindView(com.lanridex.android.R.id.title_name)
    TextView titleName;


    @BindView(com.lanridex.android.R.id.search_result_list)
    SimpleRecyclerView recyclerView;

    @BindView(com.lanridex.android.R.id.edit_btn)
    ImageView editBtn;

    @BindView(com.lanridex.android.R.id.edit_done)
    TextView editDone;

    /**
     * Articles already chosen before this screen opened. Only their articleId values are used,
     * merged with the new picks when done is tapped. The field may be null.
     */
    ArrayList<LiveArticleInfo> existSelectedArticles;

    /**
     * The folder whose articles are listed. It stays 0 when the launch Intent has no "folderId"
     * extra.
     */
    long folderId;

    CollectionFolder folderInfo;

    String userId;

    /**
     * The live room that receives the chosen articles in addArticle. It is read from the "KEY_ID"
     * extra.
     */
    String roomId;

    protected LiveCollectionArticleController controller;

    private RxEndlessLoadingHelpers loadingHelpers;

    private StaggeredGridLayoutManager layoutManager;

    /**
     * The highest last-visible grid position seen so far, and it only grows. For example, after 5
     * and then 3, it stays 5.
     */
    private int exposureNum;

    /**
     * When scrolling settles, raises exposureNum to the last visible position if that is higher.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if(newState==RecyclerView.SCROLL_STATE_IDLE){
                // One entry is returned per column, so with two columns the array holds two
                // positions. Only the first column's entry, at index 0, is compared.
                int[] positions = layoutManager.findLastVisibleItemPositions(null);
                int exposureNum = positions[0] > LiveCollectionArticleActivity.this.exposureNum ? positions[0] : LiveCollectionArticleActivity.this.exposureNum;
                LiveCollectionArticleActivity.this.exposureNum = exposureNum;
            }
        }
    };

    @Override
    protected LiveCollectionPresenter createPresenter() {
        return new LiveCollectionPresenter();
    }

    @Override
    public void showErrorView(CharSequence msg, int iconRes) {
        // msg and iconRes are ignored. The view always shows the no-collection icon with an exit
        // button that closes the screen.
        updateErrorView(msg, null, getString(com.lanridex.android.R.string.exit),
                com.lanridex.android.R.mipmap.error_no_collection, v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only leaves edit mode, which also clears the selection. The screen
        // stays open.
        if(controller != null && controller.isEditMode()){
            switchEditMode(false);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void showCollectionArticle(PageData<ArticleDetailInfo> pageData, int pageNo) {
        dismissLoading();
        hideErrorView();
        logger.log(Logger.Level.I, "showCollectionList: folderId={0}; pageNo={1}", folderId, pageNo);
        // A null page or an empty pageContent counts as a failed load and goes to loadFailed.
        if(pageData != null && ListHelper.hasData(pageData.pageContent)){
            PageData.Page page = pageData.page;
            int nextPageNo;
            boolean lastPage;
            // Without page info the result is treated as the last page, with next page 0.
            if(page != null){
                nextPageNo = page.nextPageNo;
                lastPage = page.lastPage();
            }else{
                lastPage = true;
                nextPageNo = 0;
            }
            // For pageNo 1, the controller replaces its list instead of appending. When lastPage
            // is true, it shows the end footer.
            controller.appendList(pageData.pageContent, pageNo, lastPage);
            loadingHelpers.reset(nextPageNo);
            // Re-applies the current mode so the buttons match. setEditMode also empties the
            // selection, so it is only re-applied outside edit mode to keep the picks.
            if(!controller.isEditMode()){
                switchEditMode(false);
            }
            // On the first page no scroll has happened yet, so the exposure count is seeded from
            // what is already visible.
            if(pageNo == 1){
                int lastVisible = layoutManager.findLastVisibleItemPositions(null)[0];
                exposureNum = lastVisible > exposureNum ? lastVisible : exposureNum;
            }
            return;
        }
        logger.log(Logger.Level.I, "\u6570\u636e\u4e3a\u7a7a: pageData={0}", pageData);
        loadFailed(pageNo);
    }

    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_live_collection_list;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        UserHelper.getInstance().getUserId();

        // Order matters here. initRecyclerView creates the controller and initLoading creates
        // loadingHelpers. Both must exist before the page-1 response reaches
        // showCollectionArticle.
        bindFolderInfo();
        initRecyclerView();
        initLoading();
        loadPage(1);

        // When an article changes elsewhere, the matching item is updated. If the change has
        // isFavorite false, the item is removed from the list.
        ArticleDetailInfo.articleOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(articleInfoOptional -> articleInfoOptional.ifPresent(controller::resetArticleInfoItem)));

        // throttleFirst drops repeated taps within one second. Edit mode is entered only when the
        // list has at least one article.
        RxView.clicks(editBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    List<ArticleDetailInfo> list = controller.getList();
                    if(ListHelper.hasData(list)){
                        switchEditMode(true);
                    }
                }));

        RxView.clicks(editDone)
                .throttleFirst(1,TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(obj -> {
                    if(controller != null){
                        // At least one new pick is required. With none, only the prompt message is
                        // shown.
                        if(controller.getSelectedSet()!=null&&controller.getSelectedSet().size()>0){
                            loading(null, false);
                            Set<Long> articleIds = new HashSet<>();
                            // The HashSet drops duplicate ids. For example, existing {3, 7} plus
                            // picks {7, 9} give three ids. They appear in the set's iteration
                            // order, not in pick order.
                            Stream.ofNullable(existSelectedArticles).forEach(e -> {if(e!=null){articleIds.add(e.articleId);}});
                            articleIds.addAll(controller.getSelectedSet());
                            StringBuilder sb = new StringBuilder();
                            // A comma goes before every id except the first, so {3, 7, 9} becomes
                            // "3,7,9" in iteration order.
                            Stream.ofNullable(articleIds).forEachIndexed((index,item) -> {
                                if(index > 0){
                                    sb.append(',');
                                }
                                sb.append(item);
                            });
                            presenter.addArticle(roomId, sb.toString());
                        }else{
                            showMsg(com.lanridex.android.R.string.text_select_note);
                        }

                    }
                }));
    }

    private void initRecyclerView() {
        // Two vertical columns. The decoration is given the dip_5 spacing and the same span count
        // of 2.
        layoutManager = new StaggeredGridLayoutManager (2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(com.lanridex.android.R.dimen.dip_5),2));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // The controller is created here. Everything that touches controller, including the button
        // handlers and the presenter callbacks, depends on this having run.
        controller = new LiveCollectionArticleController(this);
        recyclerView.setController(controller);
    }

    /**
     * Page 1 shows no footer, because it uses the screen-level loading or refresh indicator. Later
     * pages show the footer's loading state.
     */
    private void loadPage(int pageNo) {
        if(pageNo>1){
            controller.showLoading();
        }
        presenter.loadCollectionArticleList(folderId, userId, pageNo);
    }


    private void initLoading() {
        // On pull to refresh, the endless loader is paused and the list is cleared before page 1
        // is requested again.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });

        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // The loader starts paused. The first page comes from the direct loadPage(1) call in
        // bindView, not from requestPage.
        loadingHelpers.pause();
        // Each page number emitted by the loader is cast to int and requested through loadPage.
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(pageNo -> loadPage((int) pageNo)));

        // true shows the end footer. false hides the footer entirely.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(b -> {
                    if(b){
                        controller.lastPage();
                    }else{
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    /**
     * Swaps which of the edit and done buttons is visible. controller.setEditMode then clears the
     * selection in both directions.
     */
    private void switchEditMode(boolean edit) {
        if(edit){
            editBtn.setVisibility(View.GONE);
            editDone.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(editDone, View.VISIBLE);
        }else{
            editDone.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(editDone, View.GONE);
            editBtn.setVisibility(View.VISIBLE);
        }
        controller.setEditMode(edit);
    }

    private void bindFolderInfo() {
        // Falls back to the generic folder title when folderInfo is missing or its title is empty.
        if(folderInfo != null && !TextUtils.isEmpty(folderInfo.title)){
            titleName.setText(folderInfo.title);
        }else{
            titleName.setText(com.lanridex.android.R.string.collection_folder);
        }
    }

    /**
     * A failure after page 1 keeps the loaded list and shows a retry footer that requests the same
     * pageNo again. A failure on page 1 replaces the screen with the empty-collection error view.
     */
    private void loadFailed(int pageNo) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        if(pageNo>1){
            hideErrorView();
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> {
                VdsAgent.lambdaOnClick(v);
                loadPage(pageNo);
            });
        }else{
            showErrorView(getString(com.lanridex.android.R.string.collections_empty), com.lanridex.android.R.mipmap.error_not_found);

        }
    }

    /**
     * Edit mode is always left and the live article screen is always told to refresh, even on
     * failure. Only on success is the collection screen signalled and this screen closed.
     */
    @Override
    public void addArticleResult(boolean success, String msg) {
        dismissLoading();
        showMsg(msg);
        switchEditMode(false);
        LiveArticleActivity.refreshLiveArticleOutput.modify(true);
        if(success){
            LiveCollectionActivity.addArticleOutput.modify(true);
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call between tracing hooks. The super call must
        // stay between them.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void showCollectionsList(CollectionPageData pageData) {
    }
}
