/*
 * Shows a paged three-column grid of products for the id passed in, lets the user tick up to 20 of
 * them, and returns the ticked list to the caller. bindView loads page 1 through the presenter,
 * and the adapter's auto load-more calls onLoadMore for later pages. Both paths end in
 * showProducts or showErrorView. mSelectLab is the one shared selection list: item clicks and
 * re-marking of previously chosen products add to it, and the OK button sends it back. updateBtnUI
 * keeps the button background in step with whether that list is empty.
 */
package com.lanridex.android.module.x5jpublisher.selectproduct;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.X5jLoadmoreView;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectProductActivity extends BaseMvpActivity<SelectProductContract.View, SelectProductPresenter> implements SelectProductContract.View, OnLoadMoreListener {

    public static final String ROUTER_PATH = "/community/selectproduct";

    /**
     * Intent extra key under which the selected products are returned with RESULT_OK.
     */
    public static final String KEY_PRODUCTS = "products";

    public NBSTraceUnit _nbs_trace;

    @BindView(2131302649)
    TextView tvTitle;

    @BindView(R.id.id_rv)
    RecyclerView mRvProduct;

    @BindView(R.id.id_ok_tv)
    TextView tvOk;

    /**
     * Products currently ticked. Each entry's selection flag is set to true while it is in this
     * list.
     */
    private ArrayList<ActivityVoteInfo> mSelectLab = new ArrayList<>();

    /**
     * Left package-private because the router injector assigns these fields directly from intent
     * extras.
     */
    String subId;
    String title;

    private SelectProductAdapter selectProductAdapter;

    /**
     * Page number the next load-more request asks for. It is set from the server's nextPageNo, or
     * reset to 1 when there are no more pages.
     */
    private int nextPageIndex = 1;

    /**
     * Products already chosen in the publisher model. Items on each fetched page whose taskId
     * matches one of these are pre-ticked.
     */
    private List<ActivityVoteInfo> publisherTopicProduct;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        publisherTopicProduct = TimelineData.instance().getPublisherModel().getTopicProduct();
        // An empty or missing title falls back to the built-in default heading.
        tvTitle.setText(TextUtils.isEmpty(title) ? "关联活动商品" : title);

        initRecycle();

        // ok 点击
        RxView.clicks(tvOk)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(RxLifecycleAndroid.bindView(tvOk))
                .subscribe(ErrorSubscriber.log(x -> {
                    // Taps with nothing selected are ignored. throttleFirst drops repeat taps
                    // within 2 seconds so the result is not set twice, and bindView disposes the
                    // stream when the button detaches.
                    if (mSelectLab.size() >= 1) {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra(KEY_PRODUCTS, mSelectLab);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }));

        loading("", true);
        // The first request always asks for page 1. Later pages come only through onLoadMore.
        presenter.getPro(subId, 1);
    }

    private void initRecycle(){
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        selectProductAdapter = new SelectProductAdapter();
        selectProductAdapter.getLoadMoreModule().setLoadMoreView(new X5jLoadmoreView());
        selectProductAdapter.getLoadMoreModule().setEnableLoadMore(true);
        selectProductAdapter.getLoadMoreModule().setAutoLoadMore(true);
        selectProductAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mRvProduct.setLayoutManager(layoutManager);
        // 3 columns with 8dp gaps. The false argument leaves the outer edges without spacing.
        mRvProduct.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dp2px(getContext(), 8), false));
        mRvProduct.setAdapter(selectProductAdapter);

        selectProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ActivityVoteInfo activityVoteInfo = ((SelectProductAdapter) adapter).getData().get(position);

            // The item's current flag decides the direction. A ticked item is removed from
            // mSelectLab, which matches by equals; an unticked item is added.
            if (activityVoteInfo.getSelection()) {
                mSelectLab.remove(activityVoteInfo);
            } else {
                if (mSelectLab.size() >= 20){
                    showMsg("最多添加20个！");
                    // Rebinding the row restores its CheckBox from the unchanged selection flag,
                    // undoing the tap the user just made. For example, with 20 already chosen, a
                    // 21st tap leaves the box unchecked.
                    adapter.notifyItemChanged(position);
                    return;
                }
                mSelectLab.add(activityVoteInfo);
            }
            // The flag is flipped only after the list has changed, so list membership and the flag
            // stay in agreement.
            activityVoteInfo.setSelection(!activityVoteInfo.getSelection());
            ((SelectProductAdapter) adapter).notifyItemChanged(position);
            updateBtnUI();
        });
    }

    private void updateBtnUI(){
        if (mSelectLab.size() >= 1) {
            tvOk.setBackgroundResource(R.drawable.bg_log_btn);
        } else {
            tvOk.setBackgroundResource(R.drawable.bg_eeeeee_coronr);
        }
    }

    @Override
    protected SelectProductPresenter createPresenter() {
        return new SelectProductPresenter();
    }

    @Override
    public void showErrorView(CharSequence errorMsg, int code) {
        showMsg(errorMsg);
        dismissLoading();
        // Marks the load-more attempt as failed so the adapter can offer a retry instead of
        // staying in the loading state.
        selectProductAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showProducts(PageData<ActivityVoteInfo> response) {
        dismissLoading();
        // A null response or an empty first page clears the grid.
        if (response == null || ListHelper.isEmpty(response.pageContent)) {
            // An empty later page leaves the rows already shown. Only a null response, missing
            // page info, or page 1 clears the grid.
            if (response == null || response.page == null || response.page.currentPageNo == 1) {
                selectProductAdapter.setNewInstance(null);
            }
        } else {
            // Each page is scanned against the stored products by taskId. Every match is
            // pre-ticked and added to mSelectLab, so earlier choices reappear when their page
            // arrives.
            if (!ListHelper.isEmpty(publisherTopicProduct)){
                for (int i = 0; i < publisherTopicProduct.size(); i++){
                    ActivityVoteInfo voteInfoSelected = publisherTopicProduct.get(i);
                    String selectItemId = voteInfoSelected.getTaskId();
                    for (int j = 0; j < response.pageContent.size(); j++){
                        ActivityVoteInfo activityProduct = response.pageContent.get(j);
                        if(TextUtils.equals(selectItemId,activityProduct.getTaskId())){
                            activityProduct.setSelection(true);
                            mSelectLab.add(activityProduct);
                        }
                    }
                }
            }

            // Page 1 replaces the adapter's data, and any later page is appended below it.
            if (response.page.currentPageNo == 1) {
                selectProductAdapter.setNewInstance(response.pageContent);
            } else {
                selectProductAdapter.addData(response.pageContent);
            }
        }

        // A positive nextPageNo means more data exists. For example, nextPageNo 3 stores 3 for the
        // next onLoadMore, while 0 or no page info ends loading.
        if (response != null && response.page != null && response.page.nextPageNo > 0) {
            selectProductAdapter.getLoadMoreModule().loadMoreComplete();
            logger.log(Logger.Level.I, " loadmore loadMoreComplete ");
            nextPageIndex = response.page.nextPageNo;
        } else {
            selectProductAdapter.getLoadMoreModule().loadMoreEnd();
            logger.log(Logger.Level.I, " loadmore loadMoreEnd");
            nextPageIndex = 1;
        }

        updateBtnUI();
    }

    @Override
    public void onLoadMore() {
        // Loads the stored next page under the same id that bindView used.
        if (nextPageIndex > 0) {
            presenter.getPro(subId, nextPageIndex);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_select_product;
    }

    // NBS agent lifecycle instrumentation
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that creation, including bindView, falls inside
        // the traced span.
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
}
