/*
 * Screen that lists a user's collection folders page by page with endless scrolling. The user id
 * travels in the arguments and is read in onCreate. bindView then wires the Epoxy controller and
 * the endless-loading helper and requests page 1, and the presenter answers through
 * showCollectionsList or showErrorView. On the signed-in user's own screen, it also follows login
 * changes and the shared folder-change stream, reloading from page 1. loadPage pauses the helper
 * while a request is out, and a successful page hands it the next page number.
 */
package com.lanridex.android.module.home.my.collection;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

public class MyCollectionFragment
        extends BaseMvpFragment<MyCollectionContract.View, MyCollectionPresenter>
        implements MyCollectionContract.View, ChildFragmentRefresh, IScrollToTop {

    /**
     * Static, so every instance shares it; subscribers reload page 1 and ignore the emitted value.
     */
    public static final Output<Long> folderChangedOutput = Output.publish();
    @BindView(R.id.my_collection_list)
    EpoxyRecyclerView recyclerView;
    private MyCollectionController controller;
    /**
     * Turns scrolling into page requests and reports the end state; paused while a request is
     * pending.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * True when the shown id equals the signed-in user's id; only then are login and folder
     * changes followed.
     */
    private boolean mMyself;
    private String userId;

    /**
     * A failure while attaching arguments is logged, and the fragment is still returned.
     */
    public static MyCollectionFragment newInstance(SaPageInfo saPageInfo, String id) {
        MyCollectionFragment fragment = new MyCollectionFragment();
        try {
            Bundle bundle = new Bundle();
            // Read back under the same key in onCreate.
            bundle.putString("KEY_ID", id);
            fragment.setArguments(bundle, saPageInfo);
        } catch (Exception e) {
            fragment.logger.log(Logger.Level.W, (Throwable) e, "getArguments");
        }
        return fragment;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            Bundle arguments = this.getArguments();
            // Without arguments userId stays null, which the controller treats as someone other
            // than the signed-in user.
            if (arguments != null) {
                userId = arguments.getString("KEY_ID");
            }
        } catch (Exception e) {
            this.logger.log(Logger.Level.W, (Throwable) e, "getArguments");
        }
    }

    /**
     * Returns the context field kept by the base class.
     */
    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void showErrorView(CharSequence errMsg, int errorResId) {
        logger.log(Logger.Level.W, "showErrorView: {0}", errMsg);
        // Only the network error view offers a retry
        if (mContext != null && errMsg.equals("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")) {
            // The retry clears the list and reloads from page 1 through loadPage.
            this.updateErrorView(errMsg, null, null, errorResId, view -> {
                VdsAgent.lambdaOnClick(view);
                this.loadPage(1);
            });
            return;
        } else if (mContext != null) {
            this.updateErrorView(errMsg, null, null, errorResId, null);
            this.setErrorBackgroundColor(this.mContext.getResources().getColor(R.color.divider));
            return;
        }
    }

    @Override
    public void scrollToTop() {
        // recyclerView is unset until the views are bound.
        if (this.recyclerView != null) {
            this.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showCollectionsList(CollectionPageData data) {
        // A null or empty page goes to the empty-collection error and returns before the helper is
        // reset, so no further page is requested.
        if (data == null || ListHelper.isEmpty(data.pageContent)) {
            this.showErrorView(this.getString(R.string.error_no_collection), R.mipmap.error_not_found);
            return;
        }
        this.dismissLoading();
        this.hideErrorView();
        int nextPageNo;
        boolean isLastPage;
        boolean refresh;
        // Example: currentPageNo 1 with nextPageNo 2 replaces the rows and hands page 2 to the
        // helper. Without page info, the content is treated as a single, final first page.
        if (data.page != null) {
            PageData.Page page = data.page;
            nextPageNo = page.nextPageNo;
            isLastPage = page.lastPage();
            refresh = page.currentPageNo == 1;
        } else {
            nextPageNo = 1;
            isLastPage = true;
            refresh = true;
        }
        this.controller.appendList(data.pageContent, refresh, isLastPage);
        // The same response also sets the create entry's limit, which triggers a model rebuild.
        this.controller.setCreateEnabled(data.createEnabled, data.max);
        // Gives the paused helper the next page number to request.
        this.loadingHelpers.reset(nextPageNo);
    }

    @Override
    protected void bindView(View view) {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity, LinearLayoutManager.VERTICAL, false));
        // No item animator, so replacing rows on refresh happens without animation.
        this.recyclerView.setItemAnimator(null);
        // The fragment is both the host and the IView for the controller; userId was already read
        // in onCreate.
        this.controller = new MyCollectionController(this, this, userId);
        this.recyclerView.setController(this.controller);
        this.bindEndlessLoading(this.recyclerView);
        // The first request runs before mMyself is computed and uses the id taken from the
        // arguments.
        this.loadPage(1);
        this.mMyself = TextUtils.equals(this.userId, UserHelper.getInstance().getUserId());
        if (this.mMyself) {
            // On login, the new uid replaces userId and the list reloads; on logout, the rows are
            // cleared and an error message is shown. bindToLifecycle ends the subscription with
            // the fragment.
            UserHelper.getInstance()
                    .userInfoOutput
                    .valueChange()
                    .compose(this.bindToLifecycle())
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(
                            optional -> {
                                optional.ifPresentOrElse((mine) -> {
                                        this.userId = mine.uid;
                                        this.shouldRefresh();
                                    },
                                    () -> {
                                        this.controller.clearList();
                                        this.showErrorView("未登录", R.mipmap.error_no_collection);
                                    });
                            }
                    ));
            // Any folder change reloads page 1.
            folderChangedOutput.valueChange()
                    .compose(this.bindToLifecycle())
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log((o) -> {
                        long v = (long) o;
                        this.onFolderChanged(v);
                    }));
        }
    }

    private void onFolderChanged(long o) {
        this.loadPage(1);
    }

    private void bindEndlessLoading(RecyclerView recyclerView) {
        // Starts paused so scrolling cannot request a page before the first response arrives.
        this.loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        this.loadingHelpers.pause();
        // Each requested page goes through loadPage, which pauses the helper again.
        this.loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log((page) -> {
                    this.loadPage(page);
                }));
        this.loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(
                        lastPage -> {
                            // True marks the controller's last page; false hides the load-more
                            // footer.
                            if (lastPage) {
                                this.controller.lastPage();
                            } else {
                                this.controller.loadingState(LoadMoreState.HIDE);
                            }
                        }));
    }

    private void loadPage(int pageNo) {
        // Calls made before the presenter, controller and helper all exist are dropped.
        if (presenter != null && controller != null && loadingHelpers != null) {
            loadingHelpers.pause();
            // Page 1 is a full reload, so the old rows are cleared before the request.
            if (pageNo == 1) {
                controller.clearList();
            }
            presenter.loadMyCollections(pageNo, userId);
        }
    }

    /**
     * Reload hook used by the controller after a folder is created and by the login listener.
     */
    public void shouldRefresh() {
        this.loadPage(1);
    }

    @Override
    protected MyCollectionPresenter createPresenter(Context context) {
        return new MyCollectionPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_collection;
    }
}
