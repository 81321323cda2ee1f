/*
 * Shows a paged list of topics, with a horizontal category strip above it that is hidden when the
 * fragment is opened with from_page set. Each page request goes through loadPage, which calls
 * loadMyTopicData when currentCatId is -1 and loadTopicData otherwise. The presenter answers
 * through showTopicList or showMyTopicList, which append to the controller and pass the next page
 * number to loadingHelpers, whose requestPage stream calls loadPage again. Follow results flip
 * issub on the matching items and then rebuild the list. The host must implement
 * SettingFragmentInterception.
 */
package com.lanridex.android.module.block.findblock;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.FindTopicInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.settings.SettingFragmentInterception;

import java.util.List;

public class FindTopicFragment extends BaseMvpFragment<FindTopicContract.View, FindTopicPresenter>
        implements FindTopicContract.View {
    public static final String PAGE_TAG = FindTopicFragment.class.getSimpleName();
    @BindView(R.id.category) View category;
    @BindView(R.id.find_topic_category_list) SimpleRecyclerView categoryList;
    @BindView(R.id.find_topic_recycler) SimpleRecyclerView recyclerView;
    @BindView(R.id.find_topic_empty) View findTopicEmptyLayout;
    @BindView(R.id.empty_text) TextView emptyText;

    private RxEndlessLoadingHelpers loadingHelpers;
    private FindTopicController controller;
    private FindTopicCategoryItemController categoryController;
    /**
     * Selects the loadPage branch: -1 means loadMyTopicData and any other value means
     * loadTopicData. It is also given to the category controller as the selected item and is
     * replaced by goLoadCategoryData.
     */
    private long currentCatId = 0;

    private SettingFragmentInterception mListener;

    private String keyword;
    /**
     * Holds the from_page argument, and true hides the category strip. It stays false when no
     * arguments were set.
     */
    private boolean fromSearch;

    public static FindTopicFragment newInstance(SaPageInfo saPageInfo, String keyword, boolean fromPage){
        FindTopicFragment fragment = new FindTopicFragment();
        // currentCatId is written to the field, not into the bundle, so only keyword and from_page
        // come back through the arguments read in onCreate.
        fragment.currentCatId = saPageInfo.getCurrentId();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putBoolean("from_page", fromPage);
        fragment.setArguments(bundle, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            keyword = args.getString("keyword");
            fromSearch = args.getBoolean("from_page");
        }
    }

    /**Bind views and set up the lists.*/
    @Override
    protected void bindView(View view) {
        initRecyclerView();
    }

    /**
     * bindEndlessLoading runs before controller is assigned; its isEnd handler reads the
     * controller field when it fires, not when it subscribes.
     */
    private void initRecyclerView() {
        categoryList.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL,false));

        categoryController = new FindTopicCategoryItemController(this);
        categoryList.setController(categoryController);
        categoryController.setCurrentSelected(currentCatId);

        int categoryVisibility = fromSearch ? View.GONE : View.VISIBLE;
        category.setVisibility(categoryVisibility);
        // Every visibility change in this class is paired with VdsAgent.onSetViewVisibility using
        // the same value, so keep each pair together.
        VdsAgent.onSetViewVisibility(category, categoryVisibility);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()
                , LinearLayoutManager.VERTICAL, false));
        bindEndlessLoading(recyclerView);

        loading(R.string.loading, true);

        controller = new FindTopicController(this);
        recyclerView.setController(controller);

        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
    }

    /**
     * Restarts with a new keyword. Paging is paused and the list emptied, and the matching
     * loadingHelpers.reset comes from the show methods when page 1 arrives. The retry button in
     * the error view calls this with the current keyword.
     */
    public void clearListAndReload(String query) {
        keyword = query;
        loadingHelpers.pause();
        controller.clearList();
        loadPage(1);
    }

    private void loadPage(int page) {
        if (currentCatId == -1) {
            presenter.loadMyTopicData(page, keyword);
        } else {
            presenter.loadTopicData(page, keyword);
        }
    }

    /**
     * Paging is paused here and later reset with the next page number by the show methods.
     * requestPage emissions feed loadPage, isEnd switches the footer between the last-page state
     * and hidden, and errors in either stream are only logged.
     */
    private void bindEndlessLoading(SimpleRecyclerView recyclerView2) {
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView2);
        loadingHelpers.pause();
        loadingHelpers
                .requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers
                .isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_find_topic;
    }

    @Override
    public void showErrorView(CharSequence errorMsg, int code) {
        updateErrorView(errorMsg, null, getString(R.string.retry), code, v -> {
            VdsAgent.lambdaOnClick(v);
            clearListAndReload(keyword);
        });
    }

    @Override
    public void goLoadCategoryData(long categoryId) {
        currentCatId = categoryId;
        loadingHelpers.pause();
        controller.clearList();
        loadPage(1);
    }

    @Override
    public void showTopicList(List<FindTopicInfo> topicInfos, PageData.Page page) {
        dismissLoading();
        hideErrorView();
        findTopicEmptyLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(findTopicEmptyLayout, View.GONE);
        int nextPageNo = 0;
        boolean isLastPage = true;
        if (page != null) {
            nextPageNo = page.nextPageNo;
            isLastPage = page.lastPage();
            if (page.currentPageNo == 1) {
                controller.clearList();
                if (ListHelper.isEmpty(topicInfos)) {
                    findTopicEmptyLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(findTopicEmptyLayout, View.VISIBLE);
                    emptyText.setText("抱歉，没有找到相关结果\n请搜索其他看看～");
                }
            }
        } else {
            // Without page data the empty layout is shown, but emptyText keeps its previous text.
            if (ListHelper.isEmpty(topicInfos)) {
                findTopicEmptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(findTopicEmptyLayout, View.VISIBLE);
            }
        }
        controller.appendList(topicInfos, false, isLastPage);
        loadingHelpers.reset(nextPageNo);
        recyclerView.requestLayout();
    }

    @Override
    public void showMyTopicList(List<FindTopicInfo> topicInfos, PageData.Page page) {
        dismissLoading();
        hideErrorView();
        findTopicEmptyLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(findTopicEmptyLayout, View.GONE);
        int nextPageNo = 0;
        boolean isLastPage = true;
        if (page != null) {
            nextPageNo = page.nextPageNo;
            isLastPage = page.lastPage();
            if (page.currentPageNo == 1) {
                controller.clearList();
                if (ListHelper.isEmpty(topicInfos)) {
                    findTopicEmptyLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(findTopicEmptyLayout, View.VISIBLE);
                    emptyText.setText(TextUtils.isEmpty(keyword) ? "话题缺少美，是因为少了你\n点击推荐看看～" : "抱歉，没有找到相关结果\n请搜索其他看看～");
                }
            } else {
                // This runs before this page's items are appended below, so it reflects only
                // earlier pages.
                if (ListHelper.isEmpty(controller.getList())) {
                    findTopicEmptyLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(findTopicEmptyLayout, View.VISIBLE);
                    emptyText.setText(TextUtils.isEmpty(keyword) ? "话题缺少美，是因为少了你\n点击推荐看看～" : "抱歉，没有找到相关结果\n请搜索其他看看～");
                }
            }
        } else {
            if (ListHelper.isEmpty(topicInfos)) {
                findTopicEmptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(findTopicEmptyLayout, View.VISIBLE);
            }
        }
        controller.appendList(topicInfos, false, isLastPage);
        loadingHelpers.reset(nextPageNo);
        recyclerView.requestLayout();
    }

    @Override
    public void subscribeTopic(long id) {
        presenter.tagsFollow(1, id);
    }

    @Override
    public void unSubscribeTopic(long id) {
        presenter.tagsCancelFollow(1, id);
    }

    @Override
    public void showFollowResult(long id) {
        dismissLoading();
        hideErrorView();

        Stream.ofNullable(controller.<FindTopicInfo>getList()).forEachIndexed((index, item) -> {
            if(item.id == id) {
                item.issub = 1;
            }
        });
        controller.requestModelBuild();
    }

    @Override
    public void cancelFollowResult(long id) {
        dismissLoading();
        hideErrorView();

        Stream.ofNullable(controller.<FindTopicInfo>getList()).forEachIndexed((index, item) -> {
            if(item.id == id) {
                item.issub = 0;
            }
        });
        controller.requestModelBuild();
    }

    @Override
    protected FindTopicPresenter createPresenter(Context context) {
        return new FindTopicPresenter();
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) context;
        } else {
            throw new IllegalStateException(context.toString()
                    + " must implement SettingFragmentInterception");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mListener.updateActivityTitle(R.string.find_topic, 0, null);
        mListener.updateTitleBtnState(false);
        loadPage(1);
    }
}
