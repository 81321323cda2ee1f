/*
 * Lets the user pick one topic for a post being composed and returns it to the caller as the
 * "topic" extra with RESULT_OK. bindView reads the topics already attached to the shared publisher
 * model, sets up three lists (horizontal category tabs, horizontal history, vertical paged topic
 * list), and asks the presenter for page 1 and for the history; the presenter answers through the
 * View callbacks below. change2SearchModle switches between two modes: browse pages through a
 * category with load-more, and search shows one unpaged result list or a create-topic panel. Each
 * pick goes through finishResult, which rejects duplicates and asks for confirmation when a vote
 * topic is involved.
 */
package com.lanridex.android.module.x5jpublisher.selecttopic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PublisherSubject;
import com.lanridex.android.data.response.TopicCate;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.lanridex.android.module.x5jpublisher.main.X5jPublisherActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class SelectTopicActivity extends BaseMvpActivity<SelectTopicContract.View, SelectTopicPresenter> implements SelectTopicContract.View, OnItemClickListener {
    public static final String ROUTER_PATH = "/community/selecttopic";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.id_selecttopic_search_edt)
    EditText mEdtSearch;
    @BindView(R.id.id_selecttopic_recommand_rv)
    RecyclerView mRvRecommand;
    @BindView(R.id.id_selecttopic_history_rv)
    RecyclerView mRvHistory;
    @BindView(R.id.id_selecttopic_content_rv)
    RecyclerView mRvTopicContent;
    @BindView(R.id.id_selecttopic_history_warrper_cl)
    View mHistoryWarrper;
    @BindView(R.id.id_layout_createtopic_title_tv)
    TextView mTvCreateTopicTitle;
    @BindView(R.id.id_createtopic_warrper_cl)
    View mCreateTopicWarrper;
    private TopicRecommandAdapter mRecommandAdapter;
    private TopicHistoryAdapter mHistoryAdapter;
    private TopicContentAdapter mTopicContentAdapter;
    /**
     * Next page to request for the current category. updateTopicInfo sets it from the server's
     * nextPageNo and resets it to 1 when there is no next page.
     */
    private int mPageNo = 1;
    /**
     * True while search results are shown. Load-more then ends instead of fetching, and clearing
     * the search box goes back to browse mode.
     */
    private boolean mSearchModle = false;
    /**
     * Category id sent with load-more requests. It is set from the tapped TopicCate id and reset
     * to "0" when a search is cleared.
     */
    private String mCurTopicId = "0";
    /**
     * Last submitted search term. It is also the name used by createTopic and the create panel's
     * title, and is emptied whenever a browse page arrives.
     */
    private String mCurSearchText;
    /**
     * Topics already attached to the post, read from the shared publisher model when the screen is
     * bound.
     */
    private List<TopicInfo> hasSelectTopicInfos;
    /**
     * Real ids of the attached topics, used to reject duplicate picks. It stays null when nothing
     * is attached, and a null topic maps to an empty string.
     */
    private List<String> mSelectedTopicsId;
    /**
     * Set when any attached topic passes isVoteTopic; every new pick then needs confirmation.
     */
    private boolean hasSelectVoteTopic = false;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        hasSelectTopicInfos = TimelineData.instance().getPublisherModel().getTopicInfos();
        if (!ListHelper.isEmpty(hasSelectTopicInfos)){
            // One pass both records whether any attached topic is a vote topic and collects the
            // real ids. The flag is OR-ed so that one vote topic anywhere keeps it true.
            mSelectedTopicsId = Stream.ofNullable(hasSelectTopicInfos).map(m->{
                hasSelectVoteTopic = hasSelectVoteTopic || isVoteTopic(m);
                return m==null?"":m.getTopicRealId();
            }).toList();
        }
        initRecommandRv();
        initHistoryRv();
        initTopicContentRv();
        mEdtSearch.addTextChangedListener(new MyTextWatcher());
        mEdtSearch.setOnEditorActionListener(getEditorActionListener());
        // An empty category id with page 1 asks for the default listing. The reply arrives in
        // updateTopicInfo, which also fills the category tabs the first time.
        presenter.getTopicInfos("", 1);
        presenter.getTopicHistory();
    }

    private boolean isVoteTopic(TopicInfo m) {
        // A topic counts as a vote topic only if it is non-null, its boardType is "1" or "2", and
        // both X5jPublisherActivity time checks pass. The isEmpty test returns false for a null
        // boardType before the equals tests run.
        return m!=null && !TextUtils.isEmpty(m.boardType)  && X5jPublisherActivity.voteHasStart(m) && X5jPublisherActivity.publisherTimeIsRight(m) && ("1".equals(m.boardType) || "2".equals(m.boardType));
    }

    private void initRecommandRv(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecommandAdapter = new TopicRecommandAdapter(null);
        mRecommandAdapter.setOnItemClickListener(this);
        mRvRecommand.setLayoutManager(layoutManager);
        mRvRecommand.setAdapter(mRecommandAdapter);
    }

    private void initHistoryRv(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mHistoryAdapter = new TopicHistoryAdapter(null);
        mHistoryAdapter.setOnItemClickListener(this);
        mRvHistory.setLayoutManager(layoutManager);
        mRvHistory.setAdapter(mHistoryAdapter);
    }

    private void initTopicContentRv(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mTopicContentAdapter = new TopicContentAdapter(null);
        // Load-more is not triggered when the first page does not fill the screen.
        mTopicContentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mTopicContentAdapter.setOnItemClickListener(this);
        mRvTopicContent.setLayoutManager(layoutManager);
        mRvTopicContent.setAdapter(mTopicContentAdapter);
        setContentLoadmore();
    }


    /**
     * In browse mode, load-more requests mPageNo (the next page recorded by updateTopicInfo) for
     * the current category. Search results come as a single page, so in search mode it just ends.
     */
    private void setContentLoadmore(){
        BaseLoadMoreModule loadMoreModule = mTopicContentAdapter.getLoadMoreModule();
        loadMoreModule.setEnableLoadMore(true);
        loadMoreModule.setOnLoadMoreListener(()->{
            if (mSearchModle){
                mTopicContentAdapter.getLoadMoreModule().loadMoreEnd();
            }else{
                presenter.getTopicInfos(mCurTopicId, mPageNo);
            }
        });
    }

    @Override
    protected SelectTopicPresenter createPresenter() {
        return new SelectTopicPresenter();
    }

    @OnClick({R.id.id_selecttopic_search_tv,R.id.id_selecttopic_clearhistory_iv,
            R.id.id_layout_createtopic_create_tv})
    void onClick(View view){
        // The instrumentation enter and exit calls bracket every branch, because no branch returns
        // early.
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.id_selecttopic_search_tv){
            finish();
        }else if (view.getId() == R.id.id_selecttopic_clearhistory_iv){
            // History is hidden and the adapter's list emptied here before the presenter deletes
            // it. onDelHistory only shows the returned message.
            mHistoryWarrper.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mHistoryWarrper, View.GONE);
            mHistoryAdapter.getData().clear();
            presenter.delteHistory();
        }else if (view.getId() == R.id.id_layout_createtopic_create_tv && !TextUtils.isEmpty(mCurSearchText)){
            presenter.createTopic(mCurSearchText);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof TopicRecommandAdapter){
            TopicRecommandAdapter recommandAdapter = (TopicRecommandAdapter) adapter;
            // Tapping the tab that is already selected is ignored, so the same category is not
            // reloaded.
            if (position == recommandAdapter.getSelectPos()){
                //相同的话不做处理
                return;
            }
            mRecommandAdapter.setSelectPos(position);
            List<?> dataList = recommandAdapter.getData();
            TopicCate topicCate = (TopicCate) dataList.get(position);
            mCurTopicId = topicCate.id+"";
            // A category switch restarts at page 1, which updateTopicInfo treats as a full
            // replacement of the list.
            presenter.getTopicInfos(mCurTopicId, 1);
        }else if (adapter instanceof TopicContentAdapter){
            TopicContentAdapter contentAdapter = (TopicContentAdapter) adapter;
            TopicInfo topicInfo = contentAdapter.getData().get(position);
            finishResult(topicInfo);
        }else if (adapter instanceof TopicHistoryAdapter){
            TopicHistoryAdapter historyAdapter = (TopicHistoryAdapter) adapter;
            TopicInfo topicInfo = historyAdapter.getData().get(position);
            finishResult(topicInfo);
        }
    }

    /**
     * Rejects a topic whose real id is already attached. Asks for confirmation if an attached
     * topic is a vote topic, or if the pick is a vote topic while other topics are attached.
     * Otherwise it returns the topic directly. Example: with A (vote) and B attached, picking C
     * shows the dialog, and continuing clears A and B before returning C.
     */
    public void finishResult(TopicInfo topicInfo){
        if (topicInfo!=null && mSelectedTopicsId!=null && mSelectedTopicsId.contains(topicInfo.getTopicRealId())){
            showMsg("不可选择重复话题哦");
            return;
        }
        if (hasSelectVoteTopic){
            showClearTopicNotice(topicInfo);
        }else if(isVoteTopic(topicInfo)&&!ListHelper.isEmpty(hasSelectTopicInfos)){
            showClearTopicNotice(topicInfo);
        }else{
            setResult(topicInfo);
        }
    }

    private void showClearTopicNotice(TopicInfo topicInfo) {
        // Only the continue action has a listener. It clears the attached topics and the model's
        // treasure and product lists, then returns the topic; cancelling leaves everything as it
        // was.
        DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(getSupportFragmentManager(), "", "选择该话题后，原本关联的话题或商品将会被取消", "取消", "继续", false, v -> {
            X5jPublisherModel publisherModel = TimelineData.instance().getPublisherModel();
            if (hasSelectTopicInfos!=null){
                hasSelectTopicInfos.clear();
            }
            if (!ListHelper.isEmpty(publisherModel.getTreasureInfos())) {
                publisherModel.getTreasureInfos().clear();
            }
            if (!ListHelper.isEmpty(publisherModel.getTopicProduct())) {
                publisherModel.getTopicProduct().clear();
            }
            setResult(topicInfo);
        }, null);
    }


    /**
     * Puts the topic under the "topic" key and closes the screen with RESULT_OK.
     */
    private void setResult(TopicInfo topicInfo){
        Intent intent = new Intent();
        intent.putExtra("topic", topicInfo);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    private class MyTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying the box in search mode goes back to browse: the first tab is reselected,
            // the category resets to "0", the keyboard hides, and page 1 and history reload. In
            // browse mode an empty box does nothing.
            if (TextUtils.isEmpty(s) && mSearchModle){
                mRecommandAdapter.setSelectPos(0);
                mCurTopicId = "0";
                KeyboardUtils.hideSoftKeyboard(SelectTopicActivity.this, mEdtSearch);
                presenter.getTopicInfos("", 1);
                presenter.getTopicHistory();
            }
        }
    }

    private TextView.OnEditorActionListener getEditorActionListener(){
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Editable text = mEdtSearch.getText();
                    if (TextUtils.isEmpty(text)) {
                        showMsg("搜索词不能为空");
                        return true;
                    }
                    // This loading indicator is dismissed in showSearchTopicList.
                    loading(R.string.loading, true);
                    KeyboardUtils.hideSoftKeyboard(SelectTopicActivity.this, mEdtSearch);
                    mCurSearchText = text.toString();
                    presenter.searchTopic(mCurSearchText);
                    return true;
                }
                return false;
            }
        };
    }


    @Override
    public void showTopicHistory(List<TopicInfo> topicInfos) {
        // History is shown only for a non-empty list. An empty or null list hides the section but
        // leaves the adapter's earlier data in place.
        if (!ListHelper.isEmpty(topicInfos)){
            mHistoryWarrper.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mHistoryWarrper, View.VISIBLE);
            mHistoryAdapter.setNewInstance(topicInfos);
        }else{
            mHistoryWarrper.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mHistoryWarrper, View.GONE);
        }
    }

    @Override
    public void onDelHistory(boolean success, String msg) {
        showMsg(msg);
    }

    @Override
    public void onCreateTopicResult(TopicInfo topicInfo) {
        dismissLoading();
        // After a successful create, the new topic's title is searched, so it shows up through
        // showSearchTopicList; a null topic means creation failed.
        if (topicInfo!=null){
            presenter.searchTopic(topicInfo.title);
        }else{
            showMsg("话题创建失败，请重试");
        }
    }

    @Override
    public void showSearchTopicList(List<TopicInfo> topicInfos, String searchText) {
        dismissLoading();
        change2SearchModle(true);
        if (!ListHelper.isEmpty(topicInfos)){
            mCreateTopicWarrper.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mCreateTopicWarrper, View.GONE);
            mRvTopicContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mRvTopicContent, View.VISIBLE);
            mTopicContentAdapter.setNewInstance(topicInfos);
            mTopicContentAdapter.getLoadMoreModule().loadMoreEnd();
        }else{
            mTvCreateTopicTitle.setText(mCurSearchText);
            mRvTopicContent.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mRvTopicContent, View.INVISIBLE);
            mCreateTopicWarrper.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mCreateTopicWarrper, View.VISIBLE);
        }
    }

    @Override
    public void updateTopicInfo(PublisherSubject publisherSubject) {
        mCurSearchText = "";
        mCreateTopicWarrper.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mCreateTopicWarrper, View.GONE);
        change2SearchModle(false);
        if (publisherSubject!=null){
            mRvTopicContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mRvTopicContent, View.VISIBLE);
            List<TopicCate> topicCates = publisherSubject.topicCates;
            List<TopicInfo> topicInfos = publisherSubject.pageContent;
            PageData.Page pageSubject = publisherSubject.page;
            // Category tabs are filled only while the tab adapter is still empty, so later pages
            // and category switches keep the first tab list; tab 0 is then selected.
            if (!ListHelper.isEmpty(topicCates) && mRecommandAdapter!=null && ListHelper.isEmpty(mRecommandAdapter.getData())){
                mRecommandAdapter.setNewInstance(topicCates);
                mRecommandAdapter.setSelectPos(0);
            }
            if (!ListHelper.isEmpty(topicInfos)){
                // Page 1 replaces the list, and any later page is appended. The list is also
                // appended to when the page info is missing.
                if (pageSubject!=null && pageSubject.currentPageNo==1){
                    mTopicContentAdapter.setNewInstance(topicInfos);
                }else{
                    mTopicContentAdapter.addData(topicInfos);
                }
            }
            if (pageSubject!=null){
                // On page 1 the list scrolls to the top and is set again, so an empty first page
                // still replaces the previous category's items.
                if (pageSubject.currentPageNo==1){
                    mRvTopicContent.scrollToPosition(0);
                    mTopicContentAdapter.setNewInstance(topicInfos);
                }
                // Example: currentPageNo 2 with nextPageNo 3 appends the items, sets mPageNo to 3
                // and keeps load-more open. A nextPageNo of 0 resets mPageNo to 1 and ends
                // load-more.
                if (pageSubject.nextPageNo>0) {
                    mPageNo = pageSubject.nextPageNo;
                    mTopicContentAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mPageNo = 1;
                    mTopicContentAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }else{
                // Without page info the load is marked complete and mPageNo is left as is, so the
                // next load-more asks for the same page again.
                mTopicContentAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }else{
            mTopicContentAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Search hides the tabs and the history. Browse shows the tabs again, and shows history only
     * if its adapter holds items, so cleared history stays hidden.
     */
    private void change2SearchModle(boolean inSearch) {
        this.mSearchModle = inSearch;
        if (inSearch){
            mRvRecommand.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRvRecommand, View.GONE);
            mHistoryWarrper.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mHistoryWarrper, View.GONE);
        }else{
            mRvRecommand.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mRvRecommand, View.VISIBLE);
            int historyVisibility = ListHelper.isEmpty(mHistoryAdapter.getData())?View.GONE:View.VISIBLE;
            mHistoryWarrper.setVisibility(historyVisibility);
            VdsAgent.onSetViewVisibility(mHistoryWarrper, historyVisibility);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_select_topic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base class's creation work falls inside
        // the trace.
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
    public void showErrorView(CharSequence msg, int code) {

    }
}
