/*
 * Lets the user pick up to ten topics for an article. The category titles and each category's
 * pages of topics come from getCateTopicList, and a keyword search swaps the category list for a
 * list of results. Tapping a topic is checked for a blank title, a duplicate and a full list, then
 * animated into the horizontal selected strip and reported to the host activity through
 * TopicInteraction. isSearch, checkedCateId and loadingHelpers are shared by the category, search
 * and paging paths, and the host must implement TopicInteraction or onAttach throws.
 */
package com.lanridex.android.module.publish;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.animation.TopicMoveView;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.base.IShowErrorView;
import com.lanridex.android.common.base.ShowErrorViewImpl;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.PaiProgressDialog;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ResPublishTopicInfo;
import com.lanridex.android.data.response.TopicInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArticleTopicDialogFragment extends BaseFragment implements IShowErrorView {

    /**
     * selectTopic compares this with the current number of selected topics, so with 10 already
     * selected an eleventh is refused with add_topic_full.
     */
    public static final int MAX_TOPIC_COUNT = 10;
    @BindView(R.id.article_topic_text)
    EditText searchWordEt;
    @BindView(R.id.topic_search_btn)
    TextView searchBtn;
    @BindView(R.id.topic_search_result_title)
    TextView resultTv;
    @BindView(R.id.topic_selected_empty_hint)
    TextView emptyHintTv;
    @BindView(R.id.topic_selected_box)
    SimpleRecyclerView selectedTopicList;
    @BindView(R.id.topic_search_result)
    SimpleRecyclerView topicResultList;
    @BindView(R.id.topic_cate_title_list)
    SimpleRecyclerView cateTitleList;
    @BindView(R.id.error_view)
    View errorView;
    @BindView(R.id.article_topic_close)
    View closeBtn;
    @BindView(R.id.article_topic_list)
    ViewGroup topicListBox;

    /**
     * Set in onAttach and cleared in onDetach; createPublish, removeSelectedTopic and
     * addSelectedTopic call it directly, so those paths only work while the fragment is attached.
     */
    private TopicInteraction interaction;
    /**
     * Initial selection read from the arguments; it stays null when there are no arguments or
     * reading them threw.
     */
    private List<TopicInfo> topicList;
    private SimplePagingController selectedTopicController;
    private SimplePagingController topicController;
    private SimplePagingController cateTitleController;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * True while search results are shown; showCateTopicList returns early while it is set, so a
     * category page that arrives late cannot overwrite the search results.
     */
    private boolean isSearch;
    private PaiProgressDialog loading;
    /**
     * Category whose topics are requested; getTopicTitleItem marks the category whose catid equals
     * this as checked, and bindView starts it at 0.
     */
    private long checkedCateId;
    /**
     * Last category response that had topics; onCateChecked re-renders its cateList to move the
     * checked mark, so it is null until the first such response.
     */
    private ResPublishTopicInfo publishTopicInfo;
    private Animator.AnimatorListener animatorListener;

    public static ArticleTopicDialogFragment newInstance(SaPageInfo pageInfo, List<TopicInfo> topicList) {
        ArticleTopicDialogFragment fragment = new ArticleTopicDialogFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList, and the key must match the one
        // read in onCreate.
        bundle.putParcelableArrayList("KEY_PUBLISH_TOPIC_LIST", (ArrayList) topicList);
        fragment.setArguments(bundle, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while reading the arguments is logged and topicList is left null instead
        // of crashing creation.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                topicList = bundle.getParcelableArrayList("KEY_PUBLISH_TOPIC_LIST");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    public void onDetach() {
        interaction = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host Context that implements TopicInteraction is accepted; any other throws
        // PaiException at attach time.
        if (context instanceof TopicInteraction) {
            interaction = (TopicInteraction) context;
        } else {
            throw new PaiException("Activity must implements TopicInteraction");
        }
    }

    @Override
    public void loading(@StringRes int titleResId, boolean cancelable) {
        Context context = getContext();
        // The title falls back to null when the fragment has no Context.
        String title = context != null ? context.getString(titleResId) : null;
        // A single dialog is created on first use and reused; later calls only change its prompt
        // and whether it can be cancelled.
        if (loading == null) {
            loading = new PaiProgressDialog(getContext(), title, cancelable);
        } else {
            loading.updatePrompt(title);
            loading.setCancelable(cancelable);
        }
        loading.show(300L);
    }

    @Override
    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public PaiProgressDialog getLoading() {
        return loading;
    }

    private ShowErrorViewImpl errorViewImpl;

    @Override
    public void updateErrorView(CharSequence title,
                                CharSequence prompt,
                                CharSequence retryBtnTitle,
                                int imgRes,
                                View.OnClickListener retryOnClickListener) {
        // Built lazily from getView(), so the first call must come after the view exists, and the
        // same instance then serves every later call.
        if (errorViewImpl == null) {
            errorViewImpl = new ShowErrorViewImpl(getView());
        }
        errorViewImpl.updateErrorView(title, prompt, retryBtnTitle, imgRes, retryOnClickListener);
    }

    @Override
    public void hideErrorView() {
        if (errorViewImpl == null) {
            errorViewImpl = new ShowErrorViewImpl(getView());
        }
        errorViewImpl.hideErrorView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_article_topic;
    }

    @Override
    protected void bindView(View rootView) {
        switchCateAndResult(false);
        topicResultList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        topicController = topicResultList.buildModels(TopicInfo.class, this::getTopicItem);

        cateTitleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        cateTitleController = cateTitleList.buildModels(ResPublishTopicInfo.Cate.class, this::getTopicTitleItem);

        selectedTopicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        selectedTopicController = selectedTopicList.buildModels(TopicInfo.class, this::getSelectedTopicItem);
        // Seeds the selected strip with the topics passed in, and the empty hint is shown only
        // when there are none.
        selectedTopicController.appendList(topicList);
        emptyHintTv.setVisibility(ListHelper.hasData(topicList) ? View.GONE : View.VISIBLE);

        // Paging is attached to the result list but paused; requestPage feeds each page number
        // into loadCateTopicList, and the helper is reset with the next page number after each
        // category page is shown.
        loadingHelpers = RxEndlessLoadingHelpers.create(topicResultList);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadCateTopicList));
        // At the end of the data the controller shows its last-page state; otherwise the load-more
        // footer is hidden.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log((isEnd) -> {
            if (isEnd) {
                topicController.lastPage();
            } else {
                topicController.loadingState(LoadMoreState.HIDE);
            }
        }));
        searchWordEt.addTextChangedListener(new SearchTextWatcher());
        switchCateAndResult(false);
        checkedCateId = 0;
        // The first request is page 1 of category 0.
        loadCateTopicList(1);
        // Close clicks are bound to the lifecycle and throttled to the first one per second, then
        // forwarded to the activity's back handling.
        RxView.clicks(closeBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log((v) -> {
                    if (mActivity != null) {
                        mActivity.onBackPressed();
                    }
                }));
        animatorListener = new TopicAnimatorListener();
    }

    /**
     * Returns null if called before bindView has built the controller.
     */
    public List<TopicInfo> getSelectedTopicList() {
        return selectedTopicController != null ? selectedTopicController.getList() : null;
    }

    /**
     * Unlike removeSelectedTopic, this only removes the item: the empty hint and the host are not
     * updated.
     */
    public void removeTopic(TopicInfo topicInfo) {
        selectedTopicController.removeItem(topicInfo);
    }

    @OnEditorAction(R.id.article_topic_text)
    boolean onEditorAction(int actionId) {
        boolean handled = false;
        // Only the keyboard's search action starts a search; any other action returns false so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchTopic();
            handled = true;
        }
        return handled;
    }

    @OnClick(R.id.topic_search_btn)
    void searchTopic() {
        final Editable text = searchWordEt.getText();
        // Empty text only shows a message and sends no request.
        if (TextUtils.isEmpty(text)) {
            showMsg(R.string.search_topic_empty);
            return;
        }
        Context context = getContext();
        if (context != null) {
            KeyboardUtils.hideSoftKeyboard(context, searchWordEt);
        }
        // Paging is paused, results cleared and search mode set before the request, so category
        // responses that arrive meanwhile are dropped by the isSearch check.
        loadingHelpers.pause();
        topicController.clearList();
        topicController.showLoading();
        switchCateAndResult(true);
        final String keyWord = text.toString();
        loading(R.string.loading, true);
        // The response is reduced to its pageContent; on success the list is shown with the
        // keyword, and on error the keyword alone is offered as a new topic.
        ApiHelper.getApis().searchArticleTopic(keyWord)
                .compose(bindToLifecycle())
                .map((response) -> response.data.pageContent)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((list) -> showTopicResultList(list, keyWord),
                        (error) -> showSearchFailed(keyWord)));
    }

    @OnClick(R.id.topic_publish_btn)
    void createPublish() {
        dismissLoading();
        // Hands the host the current selection list.
        interaction.createPublish(selectedTopicController.getList());
    }

    /**
     * Runs when a selected chip is tapped; it removes the chip, updates the empty hint and sends
     * the new list to the host.
     */
    private void removeSelectedTopic(TopicInfo topicInfo) {
        selectedTopicController.removeItem(topicInfo);
        final List<TopicInfo> selectedTopicList = selectedTopicController.getList();
        emptyHintTv.setVisibility(ListHelper.hasData(selectedTopicList) ? View.GONE : View.VISIBLE);
        interaction.refreshTopicList(selectedTopicList);
    }

    private EpoxyModel getTopicTitleItem(ResPublishTopicInfo.Cate item) {
        return new CategoryItem()
                .setId(item.catid)
                .setTitle(item.name)
                .setChecked(item.catid == checkedCateId)
                .setClickListener(this::onCateChecked);
    }

    private void onCateChecked(View view) {
        // The cast needs a Long stored under R.id.category_id on the clicked view.
        checkedCateId = (long) view.getTag(R.id.category_id);
        // Re-rendering the stored categories moves the checked mark, and page 1 of the new
        // category replaces the old results.
        cateTitleController.refreshList(publishTopicInfo.cateList);
        topicController.clearList();
        loadCateTopicList(1);
    }

    private EpoxyModel getSelectedTopicItem(TopicInfo item) {
        return new SelectedTopicItem_()
                .id(item.code)
                .topicInfo(item)
                .clickListener((item_, holder, clickView, position) -> removeSelectedTopic(item_.topicInfo()));
    }


    /**
     * Topics with a feedPic use CateTopicItem_, the others use TopicResultItem_, whose button is
     * shown only in search mode; both send taps to selectTopic.
     */
    private EpoxyModel getTopicItem(TopicInfo item) {
        if (item.feedPic != null) {
            return new CateTopicItem_()
                    .id(item.code)
                    .topicInfo(item)
                    .listener((item_, holder, clickView, position) -> {
                        selectTopic(item_.topicInfo(), clickView);
                    });
        }
        return new TopicResultItem_()
                .id(item.code)
                .topicInfo(item)
                .showBtn(isSearch)
                .listener((item_, holder, clickView, position) -> {
                    selectTopic(item_.topicInfo(), clickView);
                });
    }

    /**
     * Checks run in order: null or blank title, same title already selected (exact match via
     * TextUtils.equals), then the limit; only a topic passing all three is animated and then
     * created or added.
     */
    private void selectTopic(TopicInfo topicInfo, View clickBtn) {
        if (topicInfo == null || TextUtils.isEmpty(topicInfo.title)) {
            showMsg(R.string.add_topic_empty);
            return;
        }
        List<TopicInfo> list = selectedTopicController.getList();
        if (Stream.ofNullable(list).filter((item) ->
                item != null && TextUtils.equals(item.title, topicInfo.title))
                .count() > 0) {
            showMsg(R.string.add_topic_duplicate);
            return;
        }
        if (ListHelper.size(list) >= MAX_TOPIC_COUNT) {
            showMsg(R.string.add_topic_full);
            return;
        }
        startSelectedTopicAnimation(topicInfo, clickBtn);
        // type -1 marks a topic typed by the user that does not exist yet
        if (topicInfo.type == -1) {
            // The animation has already started here, before the server call that creates the
            // topic.
            createTopic(topicInfo.title);
        } else {
            addSelectedTopic(topicInfo);
        }
    }

    // 添加用户自定义话题
    private void createTopic(String title) {
        // A null response or null data is ignored. Otherwise the returned topic is selected and
        // every result entry with the same title is replaced by it, so the type -1 entry becomes
        // the server's topic.
        ApiHelper.getApis()
                .addArticleTopic(title)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast((response) -> {
                    if (response == null) {
                        return;
                    }
                    TopicInfo topicInfo = response.data;
                    if (topicInfo == null) {
                        return;
                    }
                    addSelectedTopic(topicInfo);
                    List list = Stream.ofNullable(topicController.<TopicInfo>getList())
                            .map((info) -> TextUtils.equals(info.title, topicInfo.title) ? topicInfo : info)
                            .toList();
                    topicController.refreshList(list);
                }));
    }

    private void loadCateTopicList(int page) {
        // Shows the loading dialog and pauses paging until the response is handled; a failed
        // request shows the error view.
        loading(R.string.loading, true);
        loadingHelpers.pause();
        ApiHelper.getApis()
                .getCateTopicList(checkedCateId, page)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((response) -> {
                    showCateTopicList(response.data);
                }, (e) -> showTopicError()));
    }

    private void showCateTopicList(ResPublishTopicInfo topicInfo) {
        // In search mode the response is ignored and the loading dialog is left as it is.
        if (isSearch) {
            return;
        }
        dismissLoading();
        if (topicInfo == null) {
            showTopicError();
            return;
        }
        final List<TopicInfo> list = topicInfo.pageContent;
        // A null response or an empty pageContent both show the error view instead of an empty
        // list.
        if (!ListHelper.hasData(list)) {
            showTopicError();
            return;
        }
        hideErrorView();
        publishTopicInfo = topicInfo;
        int pageNo = topicInfo.page.currentPageNo;
        cateTitleController.refreshList(topicInfo.cateList);
        // Pages are appended, so callers clear the list before asking for page 1; the helper is
        // then reset with nextPageNo so scrolling requests the following page.
        topicController.appendList(list, topicInfo.page);
        loadingHelpers.reset(topicInfo.page.nextPageNo);
    }

    private void showTopicError() {
        dismissLoading();
        Context context = getContext();
        if (context != null) {
            // Retry clears the results and reloads page 1 of the current category; no error view
            // is shown when there is no Context.
            updateErrorView(context.getString(R.string.category_topic_empty), null, context.getString(R.string.retry),
                    R.mipmap.error_no_search_result, v -> {
                        topicController.clearList();
                        loadCateTopicList(1);
                    });
        }
    }

    private void addSelectedTopic(TopicInfo topicInfo) {
        selectedTopicController.appendList(Lists.newArrayList(topicInfo));
        List<TopicInfo> selectedTopicList = selectedTopicController.getList();
        emptyHintTv.setVisibility(ListHelper.hasData(selectedTopicList) ? View.GONE : View.VISIBLE);
        // Integer.MAX_VALUE scrolls the horizontal strip to its last item so the newly added topic
        // is visible.
        this.selectedTopicList.smoothScrollToPosition(Integer.MAX_VALUE);
        interaction.refreshTopicList(selectedTopicList);
    }

    private void startSelectedTopicAnimation(TopicInfo topicInfo, View clickBtn) {
        // animatorListener removes the animated view from topicListBox when its animation ends.
        TopicMoveView.add(getContext(), topicInfo, clickBtn, topicListBox, selectedTopicList, animatorListener);
    }

    private void switchCateAndResult(boolean isSearch) {
        // Search mode shows the result title and hides the category titles; category mode does the
        // opposite.
        this.isSearch = isSearch;
        resultTv.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        cateTitleList.setVisibility(isSearch ? View.GONE : View.VISIBLE);
    }

    private void showSearchFailed(String keyWord) {
        dismissLoading();
        List<TopicInfo> list = Lists.newArrayList();
        // The single entry uses code "0", the keyword as title and type -1, so tapping it creates
        // the topic through createTopic.
        list.add(0, new TopicInfo(String.valueOf(0), keyWord, -1));
        topicController.refreshList(list);
    }

    private void showTopicResultList(List<TopicInfo> topicList, String keyWord) {
        dismissLoading();
        hideErrorView();
        // If no result has exactly the keyword as its title, a type -1 entry for it is put first;
        // e.g. searching "cats" that returns only "cats club" shows [cats, cats club].
        Stream.ofNullable(topicList)
                .filter((info) -> TextUtils.equals(info.title, keyWord))
                .findFirst()
                .ifPresentOrElse(

                        (info) -> {
                        }, () -> {
                            topicList.add(0, new TopicInfo(String.valueOf(0), keyWord, -1));
                        });
        topicController.refreshList(topicList);
    }

    /**
     * Implemented by the host activity: createPublish receives the final selection,
     * refreshTopicList receives each change to it.
     */
    public interface TopicInteraction {
        void createPublish(List<TopicInfo> topicList);

        void refreshTopicList(List<TopicInfo> topicList);
    }

    private class TopicAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The cast requires an ObjectAnimator whose target is the view to drop from
            // topicListBox.
            View view = (View) ((ObjectAnimator) animation).getTarget();
            topicListBox.removeView(view);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field disables search, returns to category mode, reloads page 1 of the
            // current category and hides the keyboard; any text enables the button again.
            if (TextUtils.isEmpty(s)) {
                searchBtn.setEnabled(false);
                switchCateAndResult(false);
                topicController.clearList();
                loadCateTopicList(1);
                Context context = getContext();
                if (context != null) {
                    KeyboardUtils.hideSoftKeyboard(context, searchWordEt);
                }
            } else {
                if (!searchBtn.isEnabled()) {
                    searchBtn.setEnabled(true);
                }
            }
        }
    }
}
