/*
 * Shows one item's evaluation header and a paged list of evaluations for the gid and userId it was
 * created with. Header data, counts and button states are pushed to the host activity through
 * EvaluationTopCallBack. The presenter answers loadDetail and loadEvaluationList by calling back
 * showEvaluationDetail, showEvaluationList or loadPageError. RxEndlessLoadingHelpers asks for
 * further pages as the user scrolls. It is paused around reloads and reset with the next page
 * number after each result. The fragment also writes the shared
 * EvaluationDetailActivity.showEvaEmpty and MyAccountFragment.refreshOutput values, and it reloads
 * everything whenever the login state changes.
 */
package com.lanridex.android.module.evaluation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResEvaluationDetail;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.home.my.MyAccountFragment;

public class UserEvaluationFragment extends
        BaseMvpFragment<EvaluationDetailContract.View, EvaluationDetailPresenter>
        implements EvaluationDetailContract.View {

    /**
     * Argument keys written by newInstance and read back in onCreate, so both sides must use the
     * same constants.
     */
    private static final String ARG_INFO = "treasure_info";
    private static final String ARG_GID = "treasure_gid";
    private static final String ARG_USER_ID = "KEY_ID";
    /**
     * onActivityResult accepts only REQUEST_EVA_PUB and reads the published evaluation from the
     * EXTRA_EVA_INFO extra.
     */
    private static final String EXTRA_EVA_INFO = "evaluationInfo";
    private static final int REQUEST_EVA_PUB = 3088;

    @BindView(R.id.evaluation_detail_content_list)
    SimpleRefreshRecyclerView recyclerView;

    /**
     * Built in initRecyclerView, so it is null before bindView; loadPage, getMyEvaData and
     * onActivityResult's caller chain rely on it existing.
     */
    private EvaluationDetailController controller;

    /**
     * Host activity, set in onAttach and cleared in onDetach; every use null-checks it so calls
     * made while detached are skipped.
     */
    private EvaluationTopCallBack topCallBack;

    private TreasureInfo treasureInfo;
    private String gid;
    private String userId;

    /**
     * Created in initRecyclerView; its requested page numbers feed loadPage and it is reset from
     * each list result.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Only written by setMyEvaData; getMyEvaData reads the controller's copy instead of this
     * field.
     */
    private EvaluationInfo myEvaData;

    /**
     * Contract the host activity must implement, enforced in onAttach.
     */
    public interface EvaluationTopCallBack {
        void openRemoveCommentDialog();
        void openRemoveTreasureDialog();
        void setCommentNum(int num);
        void setArticleNum(int num);

        void setTopView(ResEvaluationDetail detail);
        void setRemoveBtnVis(int visibility);

        void setPubText(@StringRes int resId);
    }

    /**
     * Packs the item, gid and userId into the arguments; formPage goes to the base class's
     * setArguments overload.
     */
    public static UserEvaluationFragment newInstance(@Nullable SaPageInfo formPage, TreasureInfo treasureInfo, String gid, String userId) {
        UserEvaluationFragment fragment = new UserEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_INFO, treasureInfo);
        bundle.putString(ARG_GID, gid);
        bundle.putString(ARG_USER_ID, userId);
        fragment.setArguments(bundle, formPage);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_user_evaluation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                treasureInfo = bundle.getParcelable(ARG_INFO);
                gid = bundle.getString(ARG_GID);
                userId = bundle.getString(ARG_USER_ID);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    protected void bindView(View view) {
        initRecyclerView();
        presenter.loadDetail(gid, userId);
        loadPage(1);
        // Each login-state change reloads the header and page 1; bindToLifecycle ties the
        // subscription to the fragment's lifecycle.
        UserHelper.getInstance().loginLogoutOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(optional -> {
                    presenter.loadDetail(gid, userId);
                    loadPage(1);
                }));
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The controller's click callback asks the host to open the remove-comment dialog.
        controller = new EvaluationDetailController(this, presenter, v -> {
            VdsAgent.lambdaOnClick(v);
            if (topCallBack != null) topCallBack.openRemoveCommentDialog();
        });
        recyclerView.setController(controller);

        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        // Pull-to-refresh pauses scroll paging so no later page is requested while page 1 is being
        // reloaded into a cleared list.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });
        // Starts paused, so no scroll-driven requests fire until onResume resumes it.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView, 5);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // While more pages remain, the load-more footer is hidden.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(aBoolean -> {
            if (!aBoolean) controller.loadingState(LoadMoreState.HIDE);
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadingHelpers.resume();
    }

    @Override
    public void onPause() {
        loadingHelpers.pause();
        super.onPause();
    }

    @Override
    public void showErrorView(CharSequence text, int imageRes) {
        dismissLoading();
        updateErrorView(text, null, null, imageRes, view -> {
            VdsAgent.lambdaOnClick(view);
            loading(R.string.loading, true);
            changeList();
        });
    }

    @Override
    public void loadPageError(String msg, int pageNum) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        if (pageNum > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> {
                VdsAgent.lambdaOnClick(v);
                loadPage(pageNum);
            });
        } else {
            showErrorView(msg, R.mipmap.error_not_found);
        }
    }

    /**
     * Same reset as pull-to-refresh: pause paging, clear, reload page 1.
     */
    public void changeList() {
        loadingHelpers.pause();
        controller.clearList();
        loadPage(1);
    }

    /**
     * The footer spinner is shown only for pages after the first, since page 1 uses the refresh or
     * full-screen loading indicator.
     */
    private void loadPage(int pageNumber) {
        if (controller != null && pageNumber > 1) controller.showLoading();
        presenter.loadEvaluationList(gid, userId, pageNumber);
    }

    //region View
    @Override
    public void showEvaluationDetail(ResEvaluationDetail detail) {
        if (detail == null) {
            return;
        }
        if (topCallBack != null) {
            topCallBack.setTopView(detail);
        }
    }

    @Override
    public void showEvaluationList(PageData<EvaluationInfo> data) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);

        int currentPageNo = 1;
        int nextPageNo = 0;
        boolean last = true;
        int total = 0;
        if (data.page != null) {
            currentPageNo = data.page.currentPageNo;
            nextPageNo = data.page.nextPageNo;
            last = data.page.lastPage();
            total = data.page.total;
        }

        controller.appendList(data.pageContent, currentPageNo == 1, last);
        // Tells the pager which page to request next, for example 4 after page 3 arrives.
        loadingHelpers.reset(nextPageNo);

        if (topCallBack != null) topCallBack.setCommentNum(total);
        // The empty flag is recomputed only on page 1. It is true when that page has no entries
        // and there is no own evaluation.
        if (currentPageNo == 1) {
            EvaluationDetailActivity.showEvaEmpty.modify(ListHelper.isEmpty(data.pageContent) && getMyEvaData() == null);
        }
    }

    @Override
    public void onAddLikeResult(String id, boolean isLiked) {
        controller.setLikeStatus(id, isLiked);
    }

    @Override
    public void onRemoveEvaluation() {
        if (topCallBack != null) {
            topCallBack.setPubText(R.string.publish_evaluation_title);
            topCallBack.setRemoveBtnVis(View.GONE);
        }
        MyAccountFragment.refreshOutput.modify(true);
    }

    @Override
    public void onRemoveEvaluationComment() {
        controller.setMyEvaData(null);
        if (topCallBack != null) {
            topCallBack.setPubText(R.string.publish_eva_title);
        }
        EvaluationDetailActivity.showEvaEmpty.modify(ListHelper.isEmpty(controller.getData()));
        MyAccountFragment.refreshOutput.modify(true);
    }
    //endregion View

    //region Logic
    void removeMyEvaluationComment(String gid) {
        if (presenter != null) {
            presenter.removeMyEvaluationComment(gid);
        }
    }

    void removeMyEvaluation(String gid) {
        if (presenter != null) {
            presenter.removeMyEvaluation(gid);
        }
    }

    /**
     * The empty flag is true only when the list is empty and no own evaluation is given.
     */
    void setMyEvaData(@Nullable EvaluationInfo evaluation) {
        myEvaData = evaluation;
        EvaluationDetailActivity.showEvaEmpty.modify(ListHelper.isEmpty(controller.getData()) && evaluation == null);
        if (controller != null) controller.setMyEvaData(myEvaData);
    }

    /**
     * Returns null until initRecyclerView has created the controller.
     */
    EvaluationInfo getMyEvaData() {
        return controller != null ? controller.getMyEvaData() : null;
    }
    //endregion Logic


    @Override
    protected EvaluationDetailPresenter createPresenter(Context context) {
        return new EvaluationDetailPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EvaluationTopCallBack) {
            topCallBack = (EvaluationTopCallBack) context;
        } else {
            throw new PaiException("Activity must implements EvaluationTopCallBack");
        }
    }

    @Override
    public void onDetach() {
        topCallBack = null;
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_EVA_PUB && data != null && data.hasExtra(EXTRA_EVA_INFO)) {
            EvaluationInfo evaluation = data.getParcelableExtra(EXTRA_EVA_INFO);
            logger.log(Logger.Level.I, "publish myEvaData: {0}", evaluation);
            controller.setMyEvaData(evaluation);
            presenter.loadDetail(gid, userId);
        }
    }

}
