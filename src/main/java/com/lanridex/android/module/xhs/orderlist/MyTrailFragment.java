/*
 * Shows one tab of the user's trial orders as a paged, pull-to-refresh list backed by
 * MyTrailController and MyTrialPresenter. bindView wires the refresh gesture and the
 * endless-loading helper to loadPage, which asks the presenter for a page; the presenter answers
 * through showOrderList or showErrorView, which fill the list and tell the helper which page to
 * request next. Item actions store the tapped entry in contentBean, so a later address result,
 * address change or cancel confirmation updates that same entry and rebuilds the models.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.MyTrailBean;

import java.util.Collections;

public class MyTrailFragment extends BaseMvpFragment<MyTrialContract.View, MyTrialPresenter> implements MyTrialContract.View {

    @BindView(R.id.order_list)
    SimpleRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    private LinearLayoutManager layoutManager;
    private RxEndlessLoadingHelpers loadingHelpers;
    private MyTrailController orderController;
    private int tab;
    private MyTrailBean.PageContentBean contentBean;
    private int pendingPage = 1;

    /**
     * The tab goes into both the field and the arguments so it survives the fragment being
     * recreated; bindView reads it back from the arguments.
     */
    public static MyTrailFragment newInstance(int tab) {
        MyTrailFragment fragment = new MyTrailFragment();
        fragment.tab = tab;
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * View 初始化
     */
    @Override
    protected void bindView(View view) {
        if (getArguments() != null) tab = getArguments().getInt("tab", tab);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        orderController = new MyTrailController(this);
        recyclerView.setController(orderController);
        orderController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        // Refresh pauses the helper so it does not request more pages while page 1 reloads;
        // showOrderList resets it afterwards.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            loadPage(1);
        });
        // The lambda above only touches the helper when a refresh fires, after this line has run.
        // Pausing at once keeps it idle until the first result resets it.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView, 10);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        // At the end the controller shows its end message; otherwise its loading footer is hidden.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd)
                        orderController.lastPage();
                    else
                        orderController.loadingState(LoadMoreState.HIDE);
                }));
        loadPage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void loadPage(int page) {
        // Only pages after the first show the controller's loading footer.
        if (orderController != null && page > 1) orderController.showLoading();
        presenter.getUserOrderList(page, tab);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mytrail_fragment;
    }


    @Override
    protected MyTrialPresenter createPresenter(Context context) {
        return new MyTrialPresenter();
    }

    @Override
    public void showErrorView(CharSequence reason, int errorCode) {
        showMsg(reason);
        recyclerView.setRefreshing(false);
        orderController.loadingState(LoadMoreState.HIDE);
        // Re-arms the helper at the page last set as next, so scrolling can retry the failed
        // request; pendingPage starts at 1, so an early failure retries page 1.
        loadingHelpers.reset(pendingPage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on an address pick that carries a result, and calls the presenter only when
        // the chosen aid differs from the entry's getShdz value.
        if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS && data != null && data.hasExtra("KEY_ADDRESS_RESULT")) {
            AddressInfo address = data.getParcelableExtra("KEY_ADDRESS_RESULT");
            if (contentBean != null && address != null && !contentBean.getShdz().equals(address.aid)) {
                presenter.changeXhsOrderAddress(contentBean.getPre_orderid(), address.aid);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showOrderList(MyTrailBean trialBean) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        MyTrialActivity activity = (MyTrialActivity) getActivity();
        if (activity != null && trialBean != null && activity instanceof MyTrialActivity) {
            activity.setTrailNumber(trialBean.getApply_success_total());
        }

        // The empty state appears only with no entries on page 1 or with page info missing; an
        // empty later page falls to the else branch and appends nothing.
        if ((trialBean == null || ListHelper.isEmpty(trialBean.getPageContent())) &&
                (trialBean == null || trialBean.getPage() == null || trialBean.getPage().getCurrentPageNo() == 1)
        ) {
            emptyLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(emptyLayout, View.VISIBLE);
            orderController.appendList(Collections.emptyList(), true, true);
        } else {

            emptyLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(emptyLayout, View.GONE);
            // Without page info the result counts as page 1 with next page 0; e.g. currentPageNo 3
            // and nextPageNo 4 appends the entries and arms the helper for page 4.
            int pageNo = 1, nextPageNo = 0;

            MyTrailBean.PageBean page = trialBean.getPage();
            if (page != null) {
                pageNo = page.getCurrentPageNo();
                nextPageNo = page.getNextPageNo();
            }
            if (pageNo == 1) recyclerView.smoothScrollToPosition(0);

            orderController.appendList(trialBean.getPageContent(), pageNo == 1, true);
            loadingHelpers.reset(nextPageNo);
            // Remembered so that showErrorView can re-arm the helper at the same page.
            pendingPage = nextPageNo;
            recyclerView.requestLayout();
        }

    }

    @Override
    public void updateAddress(MyTrailBean.PageContentBean bean) {
        this.contentBean = bean;
        RouterHelper.openAddress(this, SaDataHelper.viewSaPageInfo(this), 3, bean.getShdz(), RequestCodes.REQUEST_CODE_ADDRESS);
    }

    @Override
    public void seeOrderDetail(MyTrailBean.PageContentBean bean) {
        this.contentBean = bean;
        RouterHelper.openNewBaseOrderDetailActivity(getActivity(), bean.getOrderid(), "2", SaDataHelper.viewSaPageInfo(this));
    }

    @Override
    public void openXhsGoodsDetail(MyTrailBean.PageContentBean bean) {
        this.contentBean = bean;
        RouterHelper.openXhsGoodsDetail(getActivity(), SaDataHelper.viewSaPageInfo(this), bean.getGid(), "10");
    }

    @Override
    public void changeAddressInfo(String data, String msg) {
        // Ignored if no entry was selected; otherwise the new value is stored on that entry and
        // the models are rebuilt so its row shows it.
        if (contentBean == null) return;
        showMsg(msg);
        contentBean.setShdz(data);
        orderController.requestModelBuild();
    }

    @Override
    public void cancleSuccess(String msg) {
        showMsg(msg);
        // Status "5" is written onto the entry that cancelXhsOrder stored, then the rows are
        // rebuilt.
        contentBean.setStatus("5");
        orderController.requestModelBuild();
    }

    @Override
    public void cancelXhsOrder(MyTrailBean.PageContentBean bean) {
        this.contentBean = bean;
        presenter.cancelXhsOrder(Long.parseLong(bean.getPre_orderid()));
    }
}
