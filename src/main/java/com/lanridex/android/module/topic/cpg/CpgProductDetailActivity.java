/*
 * Shows the goods of one activity as a list. bindView sets the title, attaches a
 * CpgProductDetailAdapter, shows the loading indicator and asks CpgProductDetailPresenter for the
 * goods of mActId. The presenter answers through the contract's View methods: onActGoods with the
 * list, or showErrorView on failure. Both of these hide the indicator. The lifecycle overrides
 * wrap the superclass calls in tracing hooks.
 */
package com.lanridex.android.module.topic.cpg;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ActivityGoodsDetail;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

@Route(path = CpgProductDetailActivity.ROUTE_PATH)
public class CpgProductDetailActivity extends BaseMvpActivity<CpgProductDetailContract.View
    , CpgProductDetailPresenter> implements CpgProductDetailContract.View {

    public final static String ROUTE_PATH = "/home/topic/cpg/productdetail";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.title)
    TextView mTvTitle;

    @BindView(R.id.id_cpg_product_detail_rv)
    RecyclerView mRvDetail;

    /**
     * Set from the "KEY_ID" extra and passed to presenter.actGoods; keeps its default 0 when the
     * extra is absent.
     */
    @Autowired(name = "KEY_ID")
    int mActId;

    private CpgProductDetailAdapter adapter;

    @Override
    protected CpgProductDetailPresenter createPresenter() {
        // bindView reads presenter, so the base class must have created it through this method
        // before bindView runs.
        return new CpgProductDetailPresenter();
    }

    @Override
    public void showErrorView(CharSequence errorMessage, int code) {
        // An error only hides the indicator; the message and code are ignored, and the list stays
        // as it was.
        dismissLoading();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_cpg_product_detail;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mTvTitle.setText("商品详情");
        adapter = new CpgProductDetailAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvDetail.setLayoutManager(layoutManager);
        mRvDetail.setAdapter(adapter);
        loading("", true);
        // A single request with no paging; the whole list arrives in one onActGoods call.
        presenter.actGoods(mActId);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which bindView uses to build the LinearLayoutManager.
        return this;
    }

    @Override
    public void onActGoods(List<ActivityGoodsDetail> data) {
        dismissLoading();
        // A null or empty result keeps the current rows instead of clearing them.
        if (!ListHelper.isEmpty(data)) {
            adapter.setNewInstance(data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the superclass's creation work falls inside it.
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
