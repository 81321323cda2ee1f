/*
 * Shows a user's collection folders in an EpoxyRecyclerView, one page at a time. bindView sets up
 * the list, the controller and the endless loader, then requests page 1, and the presenter answers
 * through showCollectionsList or showErrorView. Page 1 clears the list and each later page is
 * appended. The loader is paused during a request and reset to the next page number when a page
 * arrives. A login change or a folderChangedOutput event reloads from page 1.
 */
package com.lanridex.android.module.home.my.collection;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.ChildFragmentRefresh;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.data.response.CollectionPageData;
import com.lanridex.android.data.response.PageData;

public class MyCollectionsFragment extends BaseMvpFragment<MyCollectionContract.View, MyCollectionPresenter>
        implements MyCollectionContract.View, ChildFragmentRefresh, IScrollToTop {
    private MyCollectionController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    @BindView(R.id.my_collection_list)
    EpoxyRecyclerView recyclerView;

    private String userId;
    private boolean mMySelf = false;
    /**
     * Shared static stream: any emission makes each instance of this screen that is still
     * subscribed reload from page 1, and the emitted value is ignored.
     */
    public static final Output<Long> folderChangedOutput = Output.publish();

    public static MyCollectionsFragment newInstance(SaPageInfo saPageInfo, String userId) {
        MyCollectionsFragment fragment = new MyCollectionsFragment();
        try {
            Bundle args = new Bundle();
            // The user id is stored under KEY_ID and read back in onCreate. If setting the
            // arguments fails, the failure is logged and the fragment is still returned.
            args.putString("KEY_ID", userId);
            fragment.setArguments(args, saPageInfo);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle args = getArguments();
            // A missing or null id is allowed here, because bindView falls back to the logged-in
            // user's id.
            if (args != null) {
                userId = args.getString("KEY_ID");
            }

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @LayoutRes
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_collection;
    }

    @Override
    protected void bindView(View v) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        controller = new MyCollectionController(this, this, userId);
        recyclerView.setController(controller);
        // An empty id means the current user's own collections. mMySelf records whether the user
        // shown is the logged-in user.
        userId = TextUtils.isEmpty(userId) ? UserHelper.getInstance().getUserId() : userId;
        mMySelf = TextUtils.equals(userId, UserHelper.getInstance().getUserId());
        // bindEndlessLoading must run before loadPage(1), because loadPage returns without loading
        // anything while loadingHelpers is null.
        bindEndlessLoading(recyclerView);
        loadPage(1);
        UserHelper.getInstance().userInfoOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(resUserInfoOptional -> resUserInfoOptional.ifPresentOrElse(userInfo -> {
                            // A login change switches this screen to the new user's id only when it
                            // shows the current user's own collections. mMySelf is recalculated here.
                            if (mMySelf) {
                                userId = userInfo.uid;
                            }
                            mMySelf = TextUtils.equals(userId, userInfo.uid);
                            shouldRefresh();
                        },
                        () -> {
                            // An absent user info means no one is logged in, so the list is
                            // emptied and an error view with a fixed message is shown instead of a
                            // load.
                            controller.clearList();
                            showErrorView("未登录", R.mipmap.error_no_collection);
                        })));

        folderChangedOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onFolderChanged));

    }

    private void onFolderChanged(long ignore) {
        loadPage(1);
    }

    private void bindEndlessLoading(RecyclerView recyclerView) {
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // The loader starts paused, and showCollectionsList resets it with the next page number
        // once the first page arrives.
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));

        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    // True puts the controller in its last-page state, and false sets the
                    // load-more state to HIDE.
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    private void loadPage(int pageNo) {
        // Calls made before bindView has created the controller and the loader, or while there is
        // no presenter, are dropped without any load.
        if (presenter == null || controller == null || loadingHelpers == null) {
            return;
        }
        // Pausing stops the loader from requesting another page while this one is in flight. A
        // page-1 load also empties the list, so a reload does not duplicate rows.
        loadingHelpers.pause();
        if (pageNo == 1) {
            controller.clearList();
        }
        presenter.loadMyCollections(pageNo, userId);
    }

    @Override
    public void shouldRefresh() {
        loadPage(1);
    }

    @Override
    protected MyCollectionPresenter createPresenter(Context context) {
        return new MyCollectionPresenter();
    }

    @Override
    public void showErrorView(CharSequence errorMsg, @DrawableRes int image) {
        logger.log(Logger.Level.W, "showErrorView: {0}", errorMsg);
        // Only an error whose text equals this exact message gets a retry click that reloads page
        // 1. Other errors are shown without a click action and on the divider color. Nothing is
        // shown while mContext is null.
        if (mContext != null && TextUtils.equals(errorMsg, "网络异常，请稍后重试")) {
            updateErrorView(errorMsg, null, null, image, v -> {
                VdsAgent.lambdaOnClick(v);
                loadPage(1);
            });
        } else if (mContext != null) {
            updateErrorView(errorMsg, null, null, image, null);
            setErrorBackgroundColor(mContext.getResources().getColor(R.color.divider));
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }


    @Override
    public void showCollectionsList(CollectionPageData collectionPageData) {
        // An empty first page is shown as the error view. An empty later page marks the end of the
        // list. The list is not appended and the loader is not reset.
        if (collectionPageData == null || ListHelper.isEmpty(collectionPageData.pageContent)) {
            if (collectionPageData != null && collectionPageData.page != null
                    && collectionPageData.page.currentPageNo > 1) {
                dismissLoading();
                controller.lastPage();
                return;
            }
            showErrorView(getString(R.string.error_no_collection), R.mipmap.error_not_found);
            return;
        }
        dismissLoading();
        hideErrorView();

        PageData.Page page = collectionPageData.page;
        // When page info is missing, the content is treated as a single first and last page, and
        // the loader is reset to page 1.
        int targetPage =1;
        boolean isLastPage = true;
        boolean isFirstPage = true;
        if (page != null) {
            // Example: currentPageNo 2 with nextPageNo 3 appends the items with isFirstPage false,
            // and the loader is reset to 3 for the next request.
            targetPage = page.nextPageNo;
            isLastPage = page.lastPage();
            isFirstPage = page.currentPageNo == 1;
        }

        controller.appendList(collectionPageData.pageContent, isFirstPage, isLastPage);
        controller.setCreateEnabled(collectionPageData.createEnabled, collectionPageData.max);
        loadingHelpers.reset(targetPage);

    }

}
