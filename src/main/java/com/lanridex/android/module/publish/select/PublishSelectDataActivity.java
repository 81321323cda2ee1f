/*
 * Screen for picking the topics or the block attached to a post, chosen by isTopic, which hands
 * the choice back through setResult. bindView wires the search box, the main list controller and
 * the endless-loading helper, then requests page 1. loadPage and search fetch data and pass it to
 * the show* methods, which feed the controller and re-arm paging. Selection callbacks either grow
 * topicList, shown in a horizontal strip, or set resBlockInfo and return at once. topicList,
 * resBlockInfo and myFollowBlockList hold shared state that persists across pages and searches.
 */
package com.lanridex.android.module.publish.select;

import android.app.Activity;
import android.content.DialogInterface;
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

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PreferenceUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResPublishTopicInfo;
import com.lanridex.android.data.response.SearchBlockPageData;
import com.lanridex.android.data.response.TopicInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = PublishSelectDataActivity.ROUTE_PATH)
public class PublishSelectDataActivity extends BaseActivity {
    public static final String ROUTE_PATH = "/community/publish/select";

    public static final String IS_TOPIC = "isTopic";

    public static final String RECENT_BLOCK_LIST = "recentBlockList";
    public static final String RECENT_TOPIC_LIST = "recentTopicList";
    public static final String TOPIC_LIST = "topicList";
    /**
     * BLOCK names both the incoming extra and the result extra that confirm() writes in block
     * mode.
     */
    public static final String BLOCK = "block";

    public NBSTraceUnit _nbs_trace;

    @Autowired(name = IS_TOPIC)
    boolean isTopic;
    @Autowired(name = RECENT_TOPIC_LIST)
    ArrayList<TopicInfo> recentTopicList;
    @Autowired(name = RECENT_BLOCK_LIST)
    ArrayList<ResBlockInfo> recentBlockList;
    /**
     * The current topic selection. It is seeded by the caller, grown by addSelectedTopic and
     * shrunk by the removal dialog, and confirm() returns it. It stays null until addSelectedTopic
     * first creates it.
     */
    @Autowired(name = TOPIC_LIST)
    ArrayList<TopicInfo> topicList;
    /**
     * The current block choice, where null means none. Tapping the selectBlock chip clears it.
     */
    @Autowired(name = BLOCK)
    ResBlockInfo resBlockInfo;

    private PublishSelectDataController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * A per-user preference key built in bindView. For example, user id 42 gives
     * "recentSelectBlockHistory_42".
     */
    private String recentSelectBlockKey;

    @BindView(R.id.search_word)
    EditText searchEt;
    @BindView(R.id.search_list)
    EpoxyRecyclerView recyclerView;

    @BindView(R.id.pub_select_btn_bottom)
    View mBottomBtnWarrper;
    @BindView(R.id.select_layout)
    View selectLayout;
    @BindView(R.id.cancel_btn)
    TextView cancel;

    @BindView(R.id.publish_select_block)
    View selectBlock;
    @BindView(R.id.confirm_btn)
    TextView confirm;
    @BindView(R.id.block_name)
    TextView blockName;

    @BindView(R.id.publish_select_topic_list)
    SimpleRecyclerView selectTopicRecyclerView;
    /**
     * Followed blocks collected across pages of block results. searchBlock nulls it for page 1,
     * and showSearchBlockList recreates it and appends to it.
     */
    public ArrayList<ResBlockInfo> myFollowBlockList;
    /**
     * Built only in topic mode. The topic paths that use it must therefore run only when isTopic
     * is true.
     */
    private SimplePagingController topicListController;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_publish_select_data;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        recentSelectBlockKey = "recentSelectBlockHistory_" + UserHelper.getInstance().getUserId();
        searchEt.addTextChangedListener(new MyTextWatcher());
        // The keyboard's search action runs search(). Returning true consumes the event, and any
        // other action falls through.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();

                return true;
            }

            return false;
        });
        KeyboardUtils.hideSoftKeyboard(this, searchEt);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        controller = new PublishSelectDataController(this::onSelectedData, this::onSelectedAddedBlockData, this.recentTopicList, null, isTopic);
        recyclerView.setController(controller);

        // This must run before loadPage(1), because loadPage calls loadingHelpers.pause() and the
        // helper is created here.
        initLoading();
        // Topic mode shows the horizontal strip of chosen topics and hides the single-block chip.
        // The strip starts from the caller's topicList.
        if (isTopic) {
            searchEt.setHint(R.string.input_topic);
            selectTopicRecyclerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(selectTopicRecyclerView, View.VISIBLE);
            selectBlock.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(selectBlock, View.GONE);
            selectTopicRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            selectTopicRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator());
            // Each TopicInfo in the strip becomes a SelectTopicItem_ through getSelectTopicItem.
            topicListController = selectTopicRecyclerView.buildModels(TopicInfo.class, this::getSelectTopicItem);
            topicListController.appendList(topicList);
        } else {
            // Block mode hides the bottom buttons and the selection layout. The block chip shows
            // only if the caller passed a block.
            mBottomBtnWarrper.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBottomBtnWarrper, View.GONE);
            selectLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(selectLayout, View.GONE);
            searchEt.setHint(R.string.input_block);
            if (resBlockInfo != null) {
                selectTopicRecyclerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(selectTopicRecyclerView, View.GONE);
                selectBlock.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(selectBlock, View.VISIBLE);
                blockName.setText(resBlockInfo.jqName);
            }
            // Tapping the chip drops the current block. throttleFirst ignores repeat taps within 1
            // second, and bindToLifecycle ends the subscription with the screen.
            RxView.clicks(selectBlock)
                    .compose(bindToLifecycle())
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(ErrorSubscriber.log(v -> {
                        if (resBlockInfo != null) {
                            selectBlock.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(selectBlock, View.GONE);
                            resBlockInfo = null;
                        }
                    }));
        }

        loadPage(1);
    }

    /**
     * An empty query only shows a message and sends no request. Topic searches still reach
     * showSearchTopicList on error, with a null list, so the typed word can be offered as a new
     * topic. Block searches go through searchBlock from page 1.
     */
    void search() {
        Editable searchText = searchEt.getText();
        if (TextUtils.isEmpty(searchText)) {
            showMsg("搜索词不能为空");
            return;
        }
        KeyboardUtils.hideSoftKeyboard(this, searchEt);
        String key = searchText.toString();
        loading(R.string.loading, true);
        if (isTopic) {
            ApiHelper.getApis().searchArticleTopic(key)
                    .compose(bindToLifecycle())
                    .map(response -> response.data.pageContent)
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log((topic) -> {
                        showSearchTopicList(topic, key);
                    }, e -> {
                        showSearchTopicList(null, key);
                    }));
        } else {
            searchBlock(key, 1);
        }
    }

    @OnClick(R.id.title_icon_left)
    void closePage() {
        // Leaving through the title icon returns RESULT_CANCELED with no data.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.confirm_btn)
    void confirm() {
        Intent intent = new Intent();
        if (isTopic) {
            intent.putExtra("topic", topicList);
        } else {
            intent.putExtra(BLOCK, resBlockInfo);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Row-tap callback for the main list. In block mode, a followed block (follow == 1) is
     * selectable unless isBlack; choosing it records it in the recent-block history and finishes
     * through confirm(). For an unfollowed block, only a tap on its follow button acts.
     */
    private void onSelectedData(SearchDataItem_ item, SearchDataItem.Holder holder, View view, int position) {
        if (this.isTopic) {
            selectTopic(item.topicInfo(), view);
        } else {
            ResBlockInfo blockInfo = item.resBlockInfo();
            if (blockInfo != null) {
                if (blockInfo.follow == 1) {
                    if (blockInfo.isBlack) {
                        showMsg("由于违反该街区规范，您已被禁止在该街区发文");
                        return;
                    }
                    resBlockInfo = blockInfo;
                    blockName.setText(resBlockInfo.jqName);
                    selectBlock.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(selectBlock, View.VISIBLE);
                    PreferenceUtils.addJson2List(this, "recentSelectBlock", recentSelectBlockKey, resBlockInfo, 3, new TypeToken<LinkedList<ResBlockInfo>>() {
                    }.getType());
                    confirm();
                } else {
                    if (view.getId() == R.id.block_follow_btn) {// 加入街区
                        // Only the success callback updates the lists; a failure leaves the block
                        // unfollowed in the UI.
                        ApiHelper.getApis().tagsFollow(2, blockInfo.jqId, getSaProps())
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast(v -> {
                                    // The block's status is flipped in both the main list and the
                                    // search list, so either view shows it as followed.
                                    controller.switchBlockStatus(blockInfo.jqId);
                                    controller.switchSearchBlockStatus(blockInfo.jqId);
                                    // Builds a new followed list with the just-followed block
                                    // first, followed by the controller's existing entries. The
                                    // old list is cleared before the new one is set.
                                    ArrayList<ResBlockInfo> adBlockList = new ArrayList<>();
                                    adBlockList.add(blockInfo);
                                    if (ListHelper.hasData(controller.getMyFollowBlockList())) {
                                        adBlockList.addAll(controller.getMyFollowBlockList());
                                    }
                                    controller.clearMyFollowList();
                                    controller.setMyFollowBlockList(adBlockList);
                                }));
                    }
                }
            }

        }
    }

    /**
     * Reads the recent-block history stored under the per-user key and skips null entries. It
     * returns an empty list when nothing is stored.
     */
    private List<ResBlockInfo> loadTagHistory() {
        List<ResBlockInfo> resData = new ArrayList<>();
        Deque<ResBlockInfo> resBlockInfoList = PreferenceUtils.loadJsonList(this, "recentSelectBlock", recentSelectBlockKey, new TypeToken<LinkedList<ResBlockInfo>>() {
        }.getType());
        if (ListHelper.hasData(resBlockInfoList)) {
            for (ResBlockInfo item : resBlockInfoList) {
                if (item != null) {
                    resData.add(item);
                }
            }
        }
        return resData;
    }

    /**
     * Callback for rows of already-followed blocks. It applies the same isBlack check, records the
     * history and finishes through confirm(), with no follow check.
     */
    private void onSelectedAddedBlockData(SearchDataItem_ item, SearchDataItem.Holder holder, View view, int position) {
        ResBlockInfo blockInfo = item.resBlockInfo();
        if (blockInfo != null) {
            if (blockInfo.isBlack) {
                showMsg("由于违反该街区规范，您已被禁止在该街区发文");
                return;
            }
            resBlockInfo = blockInfo;
            blockName.setText(resBlockInfo.jqName);
            selectBlock.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(selectBlock, View.VISIBLE);
            PreferenceUtils.addJson2List(this, "recentSelectBlock", recentSelectBlockKey, resBlockInfo, 3, new TypeToken<LinkedList<ResBlockInfo>>() {
            }.getType());
            confirm();

        }
    }

    /**
     * Checks run in this order: an empty title, a second subtopic, a duplicate title, then the
     * size limit. A type of -1 marks the keyword entry built by showSearchTopicList, which must be
     * created on the server first. Any other topic is added directly.
     */
    private void selectTopic(TopicInfo topicInfo, View view) {
        if (topicInfo == null || TextUtils.isEmpty(topicInfo.title)) {
            showMsg(R.string.add_topic_empty);
            return;
        }

        List<TopicInfo> topicInfoList = topicListController.getList();
        // The subtopic rule reads this.topicList, while the duplicate and size checks read the
        // strip's current list.
        TopicInfo parentTopicInfo = Stream.ofNullable(this.topicList)
                .filter(it -> it != null && it.subjectType == 2)
                .findFirst().orElse(null);

        // Only one subtopic (subjectType 2) may be chosen. Picking another subtopic with a
        // different code is refused, but re-picking the same code goes on to the duplicate check.
        if (parentTopicInfo != null && topicInfo.subjectType == 2 && !TextUtils.equals(topicInfo.code, parentTopicInfo.code)) {
            showMsg("已存在子话题");
            return;
        }

        // Duplicates are matched by title, not by code.
        boolean isDuplicate = Stream.ofNullable(topicInfoList).filter(it -> it != null && TextUtils.equals(it.title, topicInfo.title)).count() > 0;
        if (isDuplicate) {
            // Example: the strip already holds subtopic "A-x", and the user picks "A-x" again. Its
            // parent "A" is then added as subjectType 1 unless a topic titled "A" is already
            // present, in which case the duplicate message shows.
            if (topicInfo.subjectType == 2) {
                if (topicInfo.parentSubject != null) {
                    TopicInfo parent = new TopicInfo(topicInfo.parentSubject.code
                            , topicInfo.parentSubject.title, topicInfo.parentSubject.type);
                    parent.articleNums = topicInfo.parentSubject.articleNums;
                    parent.subjectType = 1;
                    boolean parentDuplicate = Stream.ofNullable(topicInfoList).filter(it -> it != null && TextUtils.equals(it.title, parent.title)).count() > 0;
                    if (!parentDuplicate) {
                        addSelectedTopic(parent);
                    } else {
                        showMsg(R.string.add_topic_duplicate);
                    }
                }
            } else {
                showMsg(R.string.add_topic_duplicate);
            }
            return;
        }

        int count = ListHelper.size(topicInfoList);
        // A pick is refused once the strip already holds 10 or more entries.
        if (count >= 10) {
            showMsg(R.string.add_topic_full);
            return;
        }
        if (topicInfo.type == -1) {
            createTopic(topicInfo.title);
        } else {
            addSelectedTopic(topicInfo);
        }
    }

    /**
     * Asks the server to create a topic with the typed title, and adds the returned topic. Strip
     * entries with the same title are then replaced by the server's copy, so they carry its real
     * code and type rather than the placeholder's. A null response or null data changes nothing.
     */
    private void createTopic(String title) {
        ApiHelper.getApis().addArticleTopic(title)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast((response) ->
                {
                    if (response != null) {
                        TopicInfo topicInfo = response.data;
                        if (topicInfo != null) {
                            addSelectedTopic(topicInfo);
                            List<TopicInfo> list = Stream.ofNullable(topicListController.<TopicInfo>getList())
                                    .map(item -> {
                                        if (TextUtils.equals(item.title, topicInfo.title)) {
                                            return topicInfo;
                                        }
                                        return item;
                                    }).toList();
                            topicListController.refreshList(list);
                        }
                    }
                }));
    }

    /**
     * Creates topicList on first use. When the topic is a subtopic with a parent, the parent is
     * inserted ahead of it as subjectType 1, unless a topic with the parent's title is already in
     * the strip. The strip is then refreshed from topicList and scrolled toward its end 100 ms
     * later.
     */
    private void addSelectedTopic(TopicInfo topicInfo) {
        if (this.topicList == null) {
            this.topicList = new ArrayList<>();
        }
        if (topicInfo.subjectType == 2 && topicInfo.parentSubject != null) {
            TopicInfo parent = new TopicInfo(topicInfo.parentSubject.code
                    , topicInfo.parentSubject.title, topicInfo.parentSubject.type);
            parent.articleNums = topicInfo.parentSubject.articleNums;
            parent.subjectType = 1;
            boolean parentDuplicate = Stream.ofNullable(topicListController.<TopicInfo>getList()).filter(it -> it != null && TextUtils.equals(it.title, parent.title)).count() > 0;
            if (!parentDuplicate) {
                this.topicList.addAll(Lists.newArrayList(parent));
            }
        }
        this.topicList.addAll(Lists.newArrayList(topicInfo));
        topicListController.refreshList(topicList);
        selectTopicRecyclerView.postDelayed(() -> selectTopicRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE), 100);
    }

    /**
     * Builds one strip item per topic. Its id is the topic's code, or its id field when the code
     * is empty; Epoxy uses that id to tell items apart.
     */
    private SelectTopicItem_ getSelectTopicItem(TopicInfo topicInfo) {
        SelectTopicItem_ item = new SelectTopicItem_();
        String id = TextUtils.isEmpty(topicInfo.code) ? topicInfo.id : topicInfo.code;
        return item.id(id)
                .topicInfo(topicInfo)
                .clickListener(this::onCLickTitleTopic)
                ;
    }

    /**
     * Topics marked noEdit, and items without a topic, ignore taps. Otherwise a confirm dialog
     * opens, and only its positive button removes the topic (remove matches by equals) and
     * refreshes the strip.
     */
    private void onCLickTitleTopic(SelectTopicItem_ it, SelectTopicItem.Holder holder, View v, int index) {
        TopicInfo topicInfo = it.topicInfo();
        if (topicInfo == null) {
            return;
        }
        if (topicInfo.noEdit) {
            return;
        }
        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), getText(R.string.remove_topic)
                , getString(R.string.remove_topic_notice, topicInfo.title), true
                , R.string.delete, R.string.cancel
                , (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if (ListHelper.hasData(topicList)) {
                            topicList.remove(topicInfo);
                        }
                        if (selectTopicRecyclerView != null) {
                            topicListController.refreshList(topicList);
                        }

                    }
                }, null);
    }

    /**
     * The helper starts paused. Its page requests go to loadPage, and its end signal switches the
     * controller between a last-page footer and a hidden loading footer.
     */
    protected void initLoading() {
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log((page) -> {
                    loadPage(page);
                }));
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log((isEnd) -> {
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    /**
     * Pausing stops further page requests until a show* method calls reset with the next page
     * number. In block mode the key is null, so the default block list loads rather than a search.
     */
    protected void loadPage(int page) {
        loading(R.string.loading, true);
        loadingHelpers.pause();

        if (isTopic) {
            ApiHelper.getApis().getCateTopicList(0, page)
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(response -> {
                        showCateTopicList(response.data);
                    }, e -> showTopicError()));
        } else {
            searchBlock(null, page);
        }
    }

    /**
     * Page 1 drops the followed blocks gathered so far, so a fresh list or search does not mix
     * with earlier results.
     */
    public void searchBlock(String key, int page) {
        logger.log(Logger.Level.I, "searchBlock key " + key + " pageNo " + page);
        if (page == 1) {
            this.myFollowBlockList = null;
        }
        ApiHelper.getApis().searchBlockListNew(key, page)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                            showSearchBlockList(key, response.data);
                        }, e -> showBlockError())
                );
    }

    /**
     * A null page or an empty pageContent shows the error view instead. Otherwise the page is
     * appended with its page number and last-page flag, and paging resumes from nextPageNo.
     */
    private void showCateTopicList(ResPublishTopicInfo topicPageData) {
        dismissLoading();
        if (topicPageData == null) {
            showTopicError();
            return;
        }

        List<TopicInfo> topicList = topicPageData.pageContent;
        if (!ListHelper.hasData(topicList)) {
            showTopicError();
            return;
        }
        hideErrorView();
        controller.setShowSearch(false);
        controller.appendTopicList(topicList, topicPageData.page.currentPageNo, topicPageData.page.lastPage());
        loadingHelpers.reset(topicPageData.page.nextPageNo);

        selectTopicRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Copies the results into a new list so the keyword entry can be inserted even when the
     * request failed.
     */
    private void showSearchTopicList(List<TopicInfo> topicList, String key) {
        dismissLoading();
        List<TopicInfo> searchList = new ArrayList<>();
        if (topicList != null) {
            searchList.addAll(topicList);
        }
        // Offer the typed keyword as a new topic when no exact match exists
        Stream.ofNullable(searchList)
                .filter(it -> TextUtils.equals(it.title, key))
                .findFirst()
                .ifPresentOrElse(it -> {
                }, () -> {
                    // The placeholder has code "0" and type -1, which makes selectTopic send it to
                    // createTopic. Inserting at index 0 puts it first in the list.
                    TopicInfo newTopic = new TopicInfo(String.valueOf(0), key, -1);
                    searchList.add(0, newTopic);
                });
        if (!ListHelper.hasData(searchList)) {
            showTopicError();
            return;
        }
        hideErrorView();
        controller.setShowSearch(true);
        // Search results are appended as a single last page, and reset(-1) gives paging no next
        // page to request.
        controller.appendTopicList(searchList, 1, true);
        loadingHelpers.reset(-1);

        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Followed blocks from each page are appended to myFollowBlockList before the empty-page
     * check. A page with no pageContent therefore still grows that list while showing the error
     * view.
     */
    private void showSearchBlockList(String key, SearchBlockPageData blockPageData) {
        dismissLoading();
        if (blockPageData == null) {
            showBlockError();
            return;
        }

        if (this.myFollowBlockList == null) {
            this.myFollowBlockList = new ArrayList<>();
        }
        if (ListHelper.hasData(blockPageData.myFollowBlockList)) {
            this.myFollowBlockList.addAll(blockPageData.myFollowBlockList);
        }
        List<ResBlockInfo> blockList = blockPageData.pageContent;
        if (!ListHelper.hasData(blockList)) {
            showBlockError();
            return;
        }
        hideErrorView();
        // The list is in search mode only when a non-empty key was used, as loadPage passes null.
        controller.setShowSearch(!TextUtils.isEmpty(key));
        controller.setSearchBlockList(blockPageData.searchBlockList);
        controller.setMyFollowBlockList(this.myFollowBlockList);
        controller.appendBlockList(blockList, blockPageData.page.currentPageNo, blockPageData.page.lastPage());
        loadingHelpers.reset(blockPageData.page.nextPageNo);

        selectTopicRecyclerView.smoothScrollToPosition(0);
        // The main list's scroll to the top is posted 250 ms later, after the models appended
        // above.
        recyclerView.postDelayed(() -> {
            recyclerView.smoothScrollToPosition(0);
        }, 250);
    }

    /**
     * Retry reloads page 1 of the default topic list, not the last search.
     */
    private void showTopicError() {
        dismissLoading();
        updateErrorView("暂无推荐话题", null, getString(R.string.retry)
                , R.mipmap.error_no_search_result, (v) -> {
                    VdsAgent.lambdaOnClick(v);
                    loadPage(1);
                });
    }

    /**
     * Retry reloads page 1 of the default block list, even after a block search.
     */
    private void showBlockError() {
        dismissLoading();
        updateErrorView("暂无推荐街区", null, getString(R.string.retry)
                , R.mipmap.error_no_search_result, (v) -> {
                    VdsAgent.lambdaOnClick(v);
                    loadPage(1);
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the timing covers the base class's setup, which
        // includes bindView and the first load.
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

    /**
     * Only afterTextChanged acts. Clearing the search box hides the keyboard and reloads page 1,
     * returning from search results to the default list.
     */
    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s)) {
                KeyboardUtils.hideSoftKeyboard(PublishSelectDataActivity.this, searchEt);
                loadPage(1);
            }
        }
    }
}
