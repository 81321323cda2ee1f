/*
 * Shows one category's topic and activity list, fed page by page from PublishHomeClassPresenter
 * through loadPage. Results come back through showPublishHomeList or loadFailed, and those calls
 * update the Epoxy controller and the endless-loading helper, which asks for further pages as the
 * user scrolls. The first page loads once, either in bindView for index 0 or the first time the
 * fragment becomes really visible, and mIsDataInited guards against a second load. After scrolling
 * stops, a scroll listener picks one visible row and passes its subject id to the controller to
 * mark it as playing. Row clicks route to topic publishing, a pushed page, topic detail or article
 * detail.
 */
package com.lanridex.android.module.publish.publishhome;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PublishHomeListInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishHomeClassFragment extends BaseMvpFragment<PublishHomeClassContract.View, PublishHomeClassPresenter> implements PublishHomeClassContract.View, IScrollToTop {


    /**
     * The three values are stored under "index", "KEY_ID" and "KEY_TITLE" and read back in
     * onCreate; an index of 0 makes bindView load page 1 at once.
     */
    public static PublishHomeClassFragment newInstance(SaPageInfo saPageInfo, int index, int classId, String title) {

        PublishHomeClassFragment fragment = new PublishHomeClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("KEY_ID", classId);
        bundle.putString("KEY_TITLE", title);
        fragment.setArguments(bundle, saPageInfo);
        return fragment;
    }

    @BindView(R.id.class_list)
    SimpleRecyclerView recyclerView;

    private PublishHomeClassController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    private LinearLayoutManager layoutManager;

    /**
     * Set by whichever of bindView or setUserVisibleHint loads page 1 first, so the initial load
     * happens once per instance.
     */
    private boolean mIsDataInited;

    private int index;
    private int classId;
    private String className;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If reading the arguments fails, the failure is logged at warning level and index,
        // classId and className keep their defaults of 0, 0 and null.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                index = bundle.getInt("index");
                classId = bundle.getInt("KEY_ID");
                className = bundle.getString("KEY_TITLE");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_publish_home_class_list;
    }

    @Override
    protected PublishHomeClassPresenter createPresenter(Context context) {
        return new PublishHomeClassPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadingHelpers is created in bindView, so this needs bindView to have run first.
        loadingHelpers.resume();
    }

    @Override
    public void onPause() {
        if(controller != null) {
            controller.onPause();
        }
        loadingHelpers.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.onPause();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden) {
            if (controller != null) {
                controller.onPause();
            }
        }else{
            if (controller != null) {
                controller.onResume();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment is really visible it reports an exposure and resumes the
        // controller, but page 1 is requested only on the first such visit.
        if(isReallyVisible()) {
            if(!mIsDataInited) {
                loadPage(1);
                mIsDataInited = true;
            }
            SaDataHelper.showAppViewExposure(SaDataHelper.nextSaPageInfo(this));
            if (controller != null) {
                controller.onResume();
            }
        }else{
            if (controller != null) {
                controller.onPause();
            }
        }
    }

    @Override
    protected void bindView(android.view.View v) {
        //初始化元素
        layoutManager = new LinearLayoutManager(this.mActivity, RecyclerView.VERTICAL, false);
        // The layout manager is kept in a field because getScrollY reads the first visible
        // position from it.
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(v.getContext(), DividerItemDecoration.VERTICAL);
        if(mContext != null) {
            // Without a context the divider keeps DividerItemDecoration's default drawable.
            dividerItemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.shape_divider_recycle));
        }
        recyclerView.setClipToPadding(true);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Removing the item animator lets the frequent rebuilds from setPlayingId redraw rows
        // without change animations.
        recyclerView.setItemAnimator(null);
        // Pull-to-refresh reloads page 1 through changeList.
        recyclerView.setOnRefreshListener(() -> changeList());

        // One listener serves every row and dispatches on the id of the clicked child view; rows
        // with no info object are ignored.
        controller = new PublishHomeClassController(this, (clickModel, parentView, clickedView, position) -> {
            Context context = clickedView.getContext();
            if (context == null) {
                return;
            }
            PublishHomeListInfo publishHomeListInfo = clickModel.info;
            if (publishHomeListInfo == null) {
                return;
            }
            switch (clickedView.getId()) {
                case R.id.item_publish_btn:
                    // isClock is reduced to a boolean that is true only for the value 1.
                    TopicInfo topicInfo = new TopicInfo(publishHomeListInfo.subjectId, publishHomeListInfo.subjectTitle, 1, publishHomeListInfo.isClock == 1);
                    topicInfo.boardType = publishHomeListInfo.boardType;
                    topicInfo.boardStartTime = publishHomeListInfo.boardStartTime;
                    topicInfo.boardEndTime = publishHomeListInfo.boardEndTime;
                    topicInfo.subjectType = publishHomeListInfo.subjectType;
                    topicInfo.parentSubject = publishHomeListInfo.parentSubject;
                    topicInfo.logo = publishHomeListInfo.logo;
                    topicInfo.articleNums = String.valueOf(publishHomeListInfo.articleNum);
                    ArrayList<TopicInfo> topicInfoList = new ArrayList<>();
                    topicInfoList.add(topicInfo);
                    // A subjectType 2 topic that has a titled parent also sends the parent as a
                    // second entry with subjectType forced to 1; this changes the same
                    // parentSubject object that the list item holds.
                    if (topicInfo.subjectType == 2 && topicInfo.parentSubject != null && !TextUtils.isEmpty(topicInfo.parentSubject.title)) {
                        TopicInfo topicPar = topicInfo.parentSubject;
                        topicPar.subjectType = 1;
                        topicInfoList.add(topicPar);
                    }
                    PublishHelper.openTopicPublish(getActivity(), SaDataHelper.nextSaPageInfo(this), topicInfoList, null, "TopicList", true, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
                    SaDataHelper.clickPublishType("332", "331", topicInfo.code, topicInfo.title, SaDataHelper.viewSaPageInfo(this));   //点击话题发布按钮

                    break;
                // The template button opens the same page as a row whose isClock is 6.
                case R.id.template_btn:
                    PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
                    pushExtrasInfo.page = "inkLandscapePage";
                    PushIntentService.handleActionOpenPage(getActivity(), SaDataHelper.nextSaPageInfo(this), pushExtrasInfo);
                    break;
                default:
                    // isClock 6 is checked before jumpType, so such rows ignore jumpType.
                    if (publishHomeListInfo.isClock == 6) {
                        PushExtrasInfo pushInfo = new PushExtrasInfo();
                        pushInfo.page = "inkLandscapePage";
                        PushIntentService.handleActionOpenPage(getActivity(), SaDataHelper.nextSaPageInfo(this), pushInfo);
                    } else if(publishHomeListInfo.jumpType == 0){
                        RouterHelper.openTopicDetail(context, SaDataHelper.viewSaPageInfo(this), publishHomeListInfo.subjectId, publishHomeListInfo.subjectTitle, 0, 385, publishHomeListInfo.subjectType, className, publishHomeListInfo.tagtype);
                        try {
                            String topicType = "-";
                            // Only tagtype 0 and 2 have labels; any other value is tracked as "-".
                            switch (publishHomeListInfo.tagtype) {
                                case 0:
                                    topicType = "热门话题";
                                    break;
                                case 2:
                                    topicType = "征稿活动";
                                    break;
                            }
                            JSONObject trackJsonObject = new JSONObject();
                            trackJsonObject.put("channel_var",className);
                            trackJsonObject.put("module_var","频道话题");
                            trackJsonObject.put("positonName_var",publishHomeListInfo.subjectTitle);
                            trackJsonObject.put("topicType_var",topicType);
                            GioDataHelper.track("topicPageClick", trackJsonObject);
                        } catch (JSONException e) {
                            //ignore
                        }
                    }else if(publishHomeListInfo.jumpType == 1){
                        // Only jumpType 0 and 1 are handled; a row with any other value does
                        // nothing on click.
                        RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(PublishHomeClassFragment.this), publishHomeListInfo.articleId, null, false, "starSelect");
                    }
                    break;
            }
        });
        recyclerView.setController(controller);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);

        // The helper starts paused, and the page numbers it emits later are passed to loadPage.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView, 5);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // When the helper reports the end, the controller shows its last-page footer; otherwise
        // the footer is hidden.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(x -> {
            if (x) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
        recyclerView.addOnScrollListener(new MyScrollListener());
        // The first tab loads here, and the flag stops setUserVisibleHint from loading page 1
        // again.
        if (index == 0 && !mIsDataInited) {
            loadPage(1);
            mIsDataInited = true;
        }
    }

    /**
     * Pauses endless loading and asks for page 1 directly, skipping the footer handling in
     * loadPage.
     */
    private void changeList() {
        loadingHelpers.pause();
        presenter.loadPublishHomeList(classId,1);
    }

    /**
     * Pages after the first show the controller's loading footer; for page 1 the controller's
     * onPause is called instead.
     */
    private void loadPage(Integer page) {
        if (controller != null) {
            if (page > 1) {
                controller.showLoading();
            }else{
                controller.onPause();
            }
        }
        if (presenter != null) {
            presenter.loadPublishHomeList(classId, page);
        }
    }

    @Override
    public void showPublishHomeList(PageData<PublishHomeListInfo> pageData, final int page) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        // An empty or missing page goes to loadFailed, and only when mContext is set; for page 1
        // that does no more than stop the refresh, so the current rows stay.
        if (pageData == null || ListHelper.isEmpty(pageData.pageContent)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            if(mContext != null) {
                loadFailed(null, page);
            }
            return;
        }
        // If the response carries no paging info, it is treated as the final page, with next page
        // 0 and isLastPage true.
        int nextPageNo = 0;
        boolean isLastPage = true;
        if (pageData.page != null) {
            nextPageNo = pageData.page.nextPageNo;
            isLastPage = pageData.page.lastPage();
        }
        // page 1 replaces the list (second argument true), and later pages are appended.
        controller.appendList(pageData.pageContent, page == 1, isLastPage);
        // Passes the server's next page number to the helper so later page requests continue from
        // there.
        loadingHelpers.reset(nextPageNo);
        recyclerView.requestLayout();

        // On a fresh first page the top item is marked as playing; a subjectId that does not parse
        // as a long is ignored and leaves the previous playing id in place.
        if (page == 1) {
            PublishHomeListInfo activeDataInfo = controller.<PublishHomeListInfo>getList().get(0);
            if (activeDataInfo != null && !TextUtils.isEmpty(activeDataInfo.subjectId)) {
                try {
                    long id = Long.parseLong(activeDataInfo.subjectId);
                    controller.setPlayingId(id);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void loadFailed(String msg, int page) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        // Only failures on later pages pause the helper and show a retry footer, and tapping it
        // requests the same page again; a failed page 1 only stops the refresh spinner.
        if (page > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> loadPage(page));
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int code) {

    }

    /**
     * Jumps to the top, shows the refresh spinner, and 500 ms later reloads page 1, but only if a
     * presenter exists by then.
     */
    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            recyclerView.refreshAction(() -> {
                recyclerView.setRefreshing(true);
                recyclerView.postDelayed(() -> {
                    if(presenter != null) {
                        changeList();
                    }
                }, 500);
            });
        }
    }


    @Override
    public String getDurationName() {
        return "HomeFocus";
    }

    /**
     * Records the visible and completely visible positions on every scroll event and chooses the
     * row to play once scrolling becomes idle.
     */
    private class MyScrollListener extends RecyclerView.OnScrollListener{
        private int firstItem;
        private int lastItem;
        private int firstCompletelyItem;
        private int lastCompletelyItem;
        private boolean isScrollDown;
        /**
         * -1 means no row chosen yet or playback was stopped.
         */
        private int currentPlayPosition = -1;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                notifyList(isScrollDown);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            if(linearLayoutManager != null){
                firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastItem = linearLayoutManager.findLastVisibleItemPosition();
                firstCompletelyItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            }
            // A dy of 0 counts as scrolling down.
            isScrollDown = dy >= 0;
        }

        private void notifyList(boolean isScrollDown){
            if(controller == null){
                return;
            }
            logger.log(Logger.Level.I, "====== 当前播放：{0}", this.currentPlayPosition);
            // The partly visible range is used when nothing is playing or no row is fully visible
            // (both -1); otherwise only fully visible rows count. For example, with
            // currentPlayPosition 3 and completely visible rows 4 to 6, the candidates are 4, 5
            // and 6.
            int start = this.currentPlayPosition < 0 || this.firstCompletelyItem < 0 ? this.firstItem : this.firstCompletelyItem;
            int end = this.currentPlayPosition < 0 || this.lastCompletelyItem < 0 ? this.lastItem : this.lastCompletelyItem;
            logger.log(Logger.Level.I, "列表Item start: {0} ; end: {1}", start, end);
            Stream<IntPair<PublishHomeListInfo>> s = Stream.rangeClosed(start, end).map(i -> {
                try {
                    // A position with no model throws, and it is logged and dropped as null by the
                    // filter that follows.
                    EpoxyModel epoxyModel = controller.getAdapter().getModelAtPosition(i);
                    if (epoxyModel instanceof PublishHomeClassListItem_) {
                        PublishHomeListInfo publishHomeListInfo = ((PublishHomeClassListItem_) epoxyModel).info();
                        logger.log(Logger.Level.I, "获取播放数据：{0} -- {1}", i, publishHomeListInfo);
                        return new IntPair<>(i, publishHomeListInfo);
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "获取EpoxyModel");
                }
                return null;
            }).filter(ObjectUtils::nonNull);

            // Scrolling down takes the last candidate and scrolling up the first; with candidates
            // 4 to 6 a downward scroll picks 6.
            Optional<IntPair<PublishHomeListInfo>> optionalPair = isScrollDown ? s.findLast() : s.findFirst();

            optionalPair.ifPresentOrElse(intPair -> {

                // The chosen row becomes the playing one even if its subjectId cannot be parsed,
                // though in that case the controller's playing id is left unchanged.
                int nowPosition = intPair.getFirst();
                PublishHomeListInfo activeDataInfo = intPair.getSecond();

                logger.log(Logger.Level.I, "停止播放：{0}; 开始播放：{1}", this.currentPlayPosition, nowPosition);
                this.currentPlayPosition = nowPosition;

                if (activeDataInfo != null && !TextUtils.isEmpty(activeDataInfo.subjectId)) {
                    try {
                        long id = Long.parseLong(activeDataInfo.subjectId);
                        controller.setPlayingId(id);
                    } catch (Exception ignored){}
                }
            }, () -> {
                // With no candidate row, playback stops only if the old position has left the
                // visible range; otherwise it continues.
                if(currentPlayPosition < firstItem || currentPlayPosition > lastItem){
                    logger.log(Logger.Level.I, "停止播放：{0}", this.currentPlayPosition);
                    this.currentPlayPosition = -1;
                    controller.setPlayingId(-1);
                }else{
                    logger.log(Logger.Level.I, "继续播放：{0}", this.currentPlayPosition);
                }
            });
        }
    }

    public int getScrollY(){
        // Estimates the vertical scroll offset by assuming every row is as tall as the first
        // attached child.
        View c = recyclerView.getChildAt(0);
        if(c != null) {
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            // For example, with first visible position 3, a child height of 200 and a top of -50,
            // the result is 50 + 600 - 200 = 450.
            return -c.getTop() + firstVisiblePosition * c.getHeight() - c.getHeight();
        }else {
            return 0;
        }
    }
}
