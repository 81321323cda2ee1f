/*
 * A screen showing the top-ranking board for one goods item. The routing fields carry the goods
 * id, the reward amount, the user's rank and a rank status. bindView sets the title, reward price
 * and a status message from them, then asks the presenter for the board using the id. The data
 * comes back in showEvaluation, which installs a fresh list adapter and shows the publication
 * time. The question icon opens an explanation dialog that is created once and reused; the back
 * icon finishes the screen, and the lifecycle overrides wrap super calls in tracing hooks.
 */
package com.lanridex.android.module.xhs.evaluationreward;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.data.response.EvaluationRewardBean;
import com.lanridex.android.module.xhs.special.EvaluationWhatDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

@Route(path = EvaluationRewardActivity.ROUTE_PATH)
public class EvaluationRewardActivity extends BaseMvpActivity<EvaluationRewardContract.View, EvaluationRewardPresenter> implements EvaluationRewardContract.View, View.OnClickListener {
    public static final String ROUTE_PATH = "/xhs/evaluationreward/EvaluationRewardActivity";
    public NBSTraceUnit _nbs_trace;
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView mIvBack;
    @BindView(R.id.rv_evaluationReward)
    RecyclerView rvEvaluationReward;
    @BindView(R.id.tv_evaluationReward_time)
    TextView tvEvaluationRewardTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.iv_evaluation_whatPrice)
    ImageView ivEvaluationWhatPrice;
    @BindView(R.id.tv_evaluation_topPrice)
    TextView tvEvaluationTopPrice;
    @BindView(R.id.tv_topPrice_status)
    TextView tvTopPriceStatus;
    @BindView(R.id.iv_topPirce_winning)
    ImageView ivTopPirceWinning;
    private EvaluationRewardAdapter adapter;
    private EvaluationWhatDialog whatDialog;
    /**
     * The injector reads these exact key strings, so the extras sent by callers must use the same
     * names.
     */
    public static final String GOODS_ID = "goodsId";
    public static final String REWARD = "reward";
    public static final String RANK_RANKING = "rankRanking";
    public static final String RANK_STATUS = "rank_status";
    @Autowired(name = GOODS_ID)
    public String id;
    @Autowired(name = REWARD)
    public String reward;
    /**
     * With no extra supplied, an int field stays 0. For rank_status, 0 selects the message that
     * the board will be published within 7 working days.
     */
    @Autowired(name = RANK_RANKING)
    public int rankRanking;
    @Autowired(name = RANK_STATUS)
    public int rank_status;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mTvTitle.setText("排名TOP榜");
        mTvTitleRight.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.INVISIBLE);
        mIvBack.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvEvaluationReward.setLayoutManager(linearLayoutManager);
        ivEvaluationWhatPrice.setOnClickListener(this);
        // Only the goods id is sent. The rows and the publication time are filled in later by
        // showEvaluation.
        presenter.getTopRank(id);
        // reward is inserted as-is; without the extra it is null, and the text becomes ¥null.
        tvEvaluationTopPrice.setText("¥" + reward);
        // 根据榜单状态显示提示文案
        switch (rank_status) {
            case 0:
                tvTopPriceStatus.setText("榜单将在7个工作日内发布");
                break;
            case 1:
                tvTopPriceStatus.setText("还差一点点，再接再厉呀！");
                break;
            case 2:
                // fromHtml renders the rank in bold monospace inside the sentence; for example,
                // rankRanking 5 gives the text with 5 in bold between the words for "rank" and
                // "place".
                String s2 = "<font color='#151515'>榜单排行第 </font>" + "<font color='#151515'><b><tt>" + rankRanking + "</tt></b></font>" + "<font color='#151515'> 名，还差一点点，再接再厉呀！</font>";
                tvTopPriceStatus.setText(Html.fromHtml(s2));
                break;
            case 3:
                // This case uses the same formatting with the reward amount in bold, and it is the
                // only case that makes the winning badge visible.
                String s3 = "<font color='#151515'>恭喜获得TOP赏金</font>" + "<font color='#151515'><b><tt> ￥" + reward + "</tt></b></font>" + "<font color='#151515'>，已成功到账至示例商城余额账户</font>";
                tvTopPriceStatus.setText(Html.fromHtml(s3));
                ivTopPirceWinning.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected EvaluationRewardPresenter createPresenter() {
        return new EvaluationRewardPresenter();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // clickTime gates repeated taps. On the early return the exit hook is still called, so
        // every enter hook is matched by an exit.
        if (!clickTime()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case com.luck.picture.lib.R.id.back:
                finish();
                break;
            case R.id.iv_evaluation_whatPrice:
                clickEvaluation_reward();

                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void clickEvaluation_reward() {
        // The dialog is created on the first tap and the same instance is shown again on later
        // taps.
        if (whatDialog == null) {
            whatDialog = new EvaluationWhatDialog(this, 1);
        }
        whatDialog.show();
    }

    @Override
    public void showErrorView(CharSequence ex, int code) {
    }

    @Override
    public void showEvaluation(EvaluationRewardBean data) {
        // data must be non-null. Each call builds a new adapter, so each delivery fully replaces
        // the rows.
        setAdatper(data.getRank());
        setEvaluationInfo(data);
    }

    private void setEvaluationInfo(EvaluationRewardBean data) {
        String time = data.getRelease_time();
        tvEvaluationRewardTime.setText("榜单公示时间：" + time);
    }

    private void setAdatper(List<EvaluationRewardBean.RankBean> rank) {
        adapter = new EvaluationRewardAdapter(this, rank, R.layout.evaluationreward_adapter);
        rvEvaluationReward.setAdapter(adapter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_evaluation_reward;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
