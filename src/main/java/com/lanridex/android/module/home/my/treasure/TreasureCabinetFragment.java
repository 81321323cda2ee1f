/*
 * Shows a user's treasure cabinet as a three-column paged grid, fed by TreasureCabinetPresenter
 * through the View contract. bindView settles the user id, builds the list controller and a second
 * controller for the empty state, sets up endless loading and requests page 1. Each response then
 * goes to showTreasureList or loadFailed. Pull-to-refresh and the login and account streams clear
 * the list and start again from page 1. The total count is pushed to MyAccountFragment or
 * UserPageActivity, depending on the from argument.
 */
package com.lanridex.android.module.home.my.treasure;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.ChildFragmentRefresh;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.TreasureListPageData;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.userpage.UserPageActivity;

import java.util.concurrent.TimeUnit;

/**
 * 我的宝箱列表
 */
public class TreasureCabinetFragment extends BaseMvpFragment<TreasureCabinetContract.View, TreasureCabinetPresenter> implements TreasureCabinetContract.View, ChildFragmentRefresh {

    /**
     * Argument key for the caller kind: 0 selects MyAccountFragment's counter, and any other value
     * selects UserPageActivity's.
     */
    public static final String FROM = "from";
    @BindView(R.id.treasure_empty_layout)
    View treasureEmptyLayout;
    @BindView(R.id.treasure_empty_other)
    View treasureEmptyOtherLayout;
    @BindView(R.id.treasure_empty_mine)
    View treasureEmptyMineLayout;
    @BindView(R.id.my_treasure_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.my_treasure_empty_list)
    SimpleRecyclerView emptyRecyclerView;
    @BindView(R.id.btn_open_treasure)
    View btnOpenTreasure;

    protected TreasureCabinetController controller;
    protected TreasureCabinetController emptyController;
    private GridLayoutManager layoutManager;
    private RxEndlessLoadingHelpers loadingHelpers;
    private String userId;
    private int from;
    /**
     * Highest last-visible grid position seen so far.
     */
    private int exposureNum;


    public static TreasureCabinetFragment newInstance(SaPageInfo pageInfo, String id, int from) {
        TreasureCabinetFragment fragment = new TreasureCabinetFragment();
        // If building the arguments fails, the error is only logged and the fragment is returned
        // without them.
        try {
            Bundle arguments = new Bundle();
            arguments.putString("KEY_ID", id);
            arguments.putInt(FROM, from);
            fragment.setArguments(arguments, pageInfo);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            // Without arguments, userId stays null and from stays 0, so bindView later falls back
            // to the logged-in user.
            if (bundle != null) {
                userId = bundle.getString("KEY_ID");
                from = bundle.getInt(FROM);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }

    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showErrorView(CharSequence msg, int resId) {
        logger.log(Logger.Level.W, "showErrorView: {0}", msg);
        recyclerView.setRefreshing(false);

        // Only this exact network-error message gets a retry that reloads page 1. Other messages
        // get no retry and use the divider color as background. Nothing is shown while mContext is
        // null.
        if (mContext != null && msg.equals("网络异常，请稍后重试")) {
            updateErrorView(msg, null, null, resId, (v) -> presenter.getTreasureList(1, userId));
        } else if (mContext != null) {
            updateErrorView(msg, null, null, resId, null);
            setErrorBackgroundColor(mContext.getResources().getColor(R.color.divider));
        }
    }

    @Override
    public void showTreasureList(TreasureListPageData pageData, int pageNo) {
        dismissLoading();
        hideErrorView();
        // A null response is handled as a failed load of the requested page and offers a retry
        // footer.
        if (pageData == null) {
            logger.log(Logger.Level.I, "数据为空: pageData");
            loadFailed(pageNo);
            return;
        }

        // Ads are taken from the first page only and given to both controllers, so the empty-state
        // grid has them as well.
        if (pageData != null && ListHelper.hasData(pageData.boardAds) && pageNo == 1) {
            controller.setAds(pageData.boardAds);
            emptyController.setAds(pageData.boardAds);
        }

        treasureEmptyLayout.setVisibility(View.GONE);

        // When no paging info arrives, the defaults are next page 0 and last page true, and the
        // controller is told this is the last page.
        int pageNum = 0;
        boolean isLastPage = true;
        if (pageData.page != null) {
            pageNum = pageData.page.nextPageNo;
            isLastPage = pageData.page.lastPage();
        }
        controller.appendList(pageData.pageContent, pageNo, isLastPage);
        // Hands the server's next page number to the loading helper.
        loadingHelpers.reset(pageNum);
        if (from == 0) {
            MyAccountFragment.treasureNumOutput.modify(pageData.page != null ? pageData.page.total : 0);
        } else {
            UserPageActivity.treasureNumOutput.modify(pageData.page != null ? pageData.page.total : 0);
        }
        if (pageNo == 1) {
            // Page 1 seeds exposureNum with the current last visible position without lowering it:
            // 5 stays 5 if the first page shows up to position 3.
            int lastNum = layoutManager.findLastVisibleItemPosition();
            exposureNum = lastNum > exposureNum ? lastNum : exposureNum;
            // On an empty first page, the user's own cabinet hides both sub-layouts and another
            // user's shows the other one; the mine layout is hidden in both cases.
            if (ListHelper.isEmpty(pageData.pageContent)) {
                treasureEmptyLayout.setVisibility(View.VISIBLE);
                if (mMySelf) {
                    treasureEmptyMineLayout.setVisibility(View.GONE);
                    treasureEmptyOtherLayout.setVisibility(View.GONE);
                } else {
                    treasureEmptyMineLayout.setVisibility(View.GONE);
                    treasureEmptyOtherLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected TreasureCabinetPresenter createPresenter(Context context) {
        return new TreasureCabinetPresenter();
    }

    @Override
    protected void bindView(View view) {
        // userId must be settled here, because the controllers are built with it in
        // initRecyclerView.
        userId = TextUtils.isEmpty(userId) ? UserHelper.getInstance().getUserId() : userId;
        mMySelf = TextUtils.equals(userId, UserHelper.getInstance().getUserId());
        initRecyclerView();
        // initLoading runs before initData so that loadingHelpers exists when the first response
        // reaches showTreasureList or loadFailed.
        initLoading();
        initData();
        // The login and refresh streams are followed only on the user's own cabinet.
        if (mMySelf) {
            registListener();
        }
        // Clicks are throttled to the first one per second and stop being handled when the
        // lifecycle ends.
        RxView.clicks(btnOpenTreasure)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> {
                    RouterHelper.openTreasureCabinet(mActivity, SaDataHelper.nextSaPageInfo(this), null);
                }));
    }

    private void registListener() {
        if (mMySelf) {
            UserHelper.getInstance().userInfoOutput
                    .valueChange()
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(userOp -> userOp.ifPresentOrElse(info -> {
                        // A login switches to the new uid and reloads; a logout empties the list
                        // and shows the not-logged-in error.
                        userId = info.uid;
                        shouldRefresh();
                    }, () -> {
                        controller.clearList();
                        showErrorView("未登录", R.mipmap.error_no_collection);
                    })));
        }
        MyAccountFragment.refreshOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(b -> {
                    // Only a true value clears the list and loads page 1 again.
                    if (b) {
                        controller.clearList();
                        loadPage(1);
                    }
                }));
    }

    private void initData() {
        loadPage(1);
    }

    protected void initRecyclerView() {
        // Both grids use three columns; the second controller is flagged as empty and drives the
        // separate empty-state list.
        layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        controller = new TreasureCabinetController(this, true, userId);
        recyclerView.setController(controller);

        emptyController = new TreasureCabinetController(this, true, userId);
        emptyController.setIsEmpty(true);
        emptyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        emptyRecyclerView.setController(emptyController);
    }

    private boolean mMySelf = false;

    protected void loadPage(int page) {
        // Only later pages show the loading footer. Without a presenter the request is skipped.
        if (page > 1) {
            controller.showLoading();
        }
        if (presenter != null) {
            presenter.getTreasureList(page, userId);
        }
    }

    protected void initLoading() {
        // Refresh pauses endless loading, empties the list and reloads page 1; showTreasureList
        // then resets the helper.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // The helper is created paused; each requestPage emission loads the page number it
        // carries.
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    // At the end the footer shows the last-page state; otherwise it is hidden.
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    private void loadFailed(int pageNo) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        hideErrorView();
        // Pauses paging and marks the load as unfinished, then shows a retry footer that reloads
        // the same pageNo.
        loadingHelpers.pause();
        loadingHelpers.loadingFinish(false);
        controller.loadingFailed(v -> {
            loadPage(pageNo);
        });
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: {
                    // Updated on every scroll stop: with exposureNum 11, a last visible position
                    // of 8 keeps 11 and a position of 14 makes it 14.
                    int lastNum = layoutManager.findLastVisibleItemPosition();
                    exposureNum = lastNum > exposureNum ? lastNum : exposureNum;
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void shouldRefresh() {
        // Reloads page 1 without clearing the list first, unlike the refresh paths.
        initData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_treasure_list;
    }
}
