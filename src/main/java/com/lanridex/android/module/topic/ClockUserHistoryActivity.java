/*
 * Shows the winners of past check-in activities as a picker of activities over a paged list of
 * rewards. bindView asks the presenter for the activity list, and for page 1 of rewards at once if
 * an actId came in. onActListResult then either matches that actId or picks the first activity and
 * loads its rewards. A title click opens the picker, which reloads page 1 for the chosen activity.
 * onRewardListResult replaces or appends rows and stores the server's next page number, which
 * onLoadMore requests. actId, nextPageIndex and mCurActIndex are shared by all of these callbacks.
 */
package com.lanridex.android.module.topic;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.X5jLoadmoreView;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ClockActivityInfo;
import com.lanridex.android.data.response.ClockActivityRewardList;
import com.lanridex.android.data.response.ClockActs;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class ClockUserHistoryActivity extends BaseMvpActivity<ClockUserHistoryContract.View,ClockUserHistoryPresenter>
        implements ClockUserHistoryContract.View, OnLoadMoreListener {

    public static final String ROUTER_PATH="/article/list/";

    public NBSTraceUnit _nbs_trace;

    /**
     * Zero means no activity was passed in, so onActListResult selects the first one and loads it.
     */
    @Autowired(name = "KEY_ID")
    int actId ;

    @BindView(R.id.id_clock_user_history_rv)
    RecyclerView mRvHistory;
    @BindView(R.id.tv_titlebar_title)
    TextView mTitle;
    @BindView(R.id.id_clockuser_history_title)
    TextView mTvActTitle;
    /**
     * The title bar's right image serves as the empty-state icon; the code switches it between two
     * no-data images.
     */
    @BindView(R.id.img_titlebar_right)
    ImageView mIvEmpty;

    private ClockUserHistoryAdapter clockUserHistoryAdapter;

    /**
     * activityInfos and actNames share indices, so a picker position indexes activityInfos
     * directly; mCurActIndex is the row the picker opens on.
     */
    private List<ClockActivityInfo> activityInfos;
    private List<String> actNames;
    private int mCurActIndex = 0;

    /**
     * The page that the next load-more asks for; it is reset to 1 after a new selection or after
     * the last page.
     */
    private int nextPageIndex = 1;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_clock_user_history;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mTitle.setText("往期打卡中奖名单");
        // Starts with no rows; rows arrive only through onRewardListResult.
        clockUserHistoryAdapter = new ClockUserHistoryAdapter(null);
        clockUserHistoryAdapter.getLoadMoreModule().setLoadMoreView(new X5jLoadmoreView());
        clockUserHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
        clockUserHistoryAdapter.getLoadMoreModule().setAutoLoadMore(true);
        clockUserHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRvHistory.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mRvHistory.setAdapter(clockUserHistoryAdapter);

        // One spinner covers both requests; each result calls dismissLoading. With a preset actId
        // the rewards are fetched without waiting for the activity list.
        loading("",true);
        presenter.getActivityList();
        if(actId>0){
            presenter.getRewardList(actId,nextPageIndex);
        }
    }

    @Override
    protected ClockUserHistoryPresenter createPresenter() {
        return new ClockUserHistoryPresenter();
    }

    @OnClick({R.id.id_clockuser_history_title})
    public void onClick(View view){
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The picker opens only after the activity list has arrived with at least one name.
        if(view.getId()==R.id.id_clockuser_history_title && !ListHelper.isEmpty(actNames)){
            DialogFragmentHelper.showClockDataPickerDialog(this, "请选择", actNames, mCurActIndex,true, new DialogFragmentHelper.HorItemBottomListener() {
                @Override
                public void onItemClick(int position) {
                    if(ListHelper.isEmpty(activityInfos)){
                        return;
                    }
                    ClockActivityInfo clockActivityInfo = activityInfos.get(position);

                    loading("",true);
                    // Page 1 is set before the request, so a null result counts as an empty first
                    // page rather than a failed later page.
                    nextPageIndex = 1;
                    actId = clockActivityInfo.activity_id;
                    presenter.getRewardList(clockActivityInfo.activity_id,nextPageIndex);
                    mCurActIndex = position;
                    mTvActTitle.setText(clockActivityInfo.activityTitle);

                }
            });
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showErrorView(CharSequence message, int errorType) {
    }


    @Override
    public void onActListResult(ClockActs clockActs) {
        dismissLoading();
        // With no activities the activity title is hidden, the plain no-data icon is shown and no
        // reward request is made.
        if(clockActs==null || ListHelper.isEmpty(clockActs.actList)){
            mIvEmpty.setImageResource(R.mipmap.icon_nodata);
            mTvActTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mTvActTitle, View.GONE);
            mIvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mTvActTitle.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mTvActTitle, View.VISIBLE);
        // Activities exist, so the icon changes to the user no-data image; it becomes visible only
        // if a reward page turns out empty.
        mIvEmpty.setImageResource(R.mipmap.icon_nodata_user);

        activityInfos = clockActs.actList;
        // Null entries map to an empty name so the name list stays index-aligned with
        // activityInfos.
        actNames = Stream.ofNullable(activityInfos).map(new Function<ClockActivityInfo, String>() {
            @Override
            public String apply(ClockActivityInfo clockActivityInfo) {
                return clockActivityInfo!=null?clockActivityInfo.activityTitle:"";
            }
        }).toList();
        // If no entry matches the preset actId, mCurActIndex and the title keep their values, and
        // only the rewards already requested in bindView are shown.
        if(actId>0){
            // select the activity that was passed in, without reloading
            for(int i = 0 ;i<clockActs.actList.size();i++){
                ClockActivityInfo clockActivityInfo = clockActs.actList.get(i);
                if(clockActivityInfo!=null && clockActivityInfo.activity_id==this.actId){
                    mCurActIndex = i;
                    mTvActTitle.setText(clockActivityInfo.activityTitle);
                    return;
                }
            }
            return;

        }
        // For example, a list of A (id 7) and B (id 9) with actId 0 gives actId 7, a request for
        // page 1 and the title of A.
        mIvEmpty.setVisibility(View.INVISIBLE);

        ClockActivityInfo clockActivityInfo = clockActs.actList.get(0);
        actId = clockActivityInfo.activity_id;
        presenter.getRewardList(clockActivityInfo.activity_id,1);
        mTvActTitle.setText(clockActivityInfo.activityTitle);
    }

    @Override
    public void onRewardListResult(ClockActivityRewardList activityRewardList) {
        dismissLoading();
        // A failed later page keeps the rows and lets the footer retry that page.
        if(activityRewardList==null && nextPageIndex>1){
            clockUserHistoryAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        // A null first page or an empty page clears all rows and shows the empty icon.
        if(activityRewardList==null || ListHelper.isEmpty(activityRewardList.pageContent)){
            clockUserHistoryAdapter.setNewInstance(null);
            mIvEmpty.setVisibility(View.VISIBLE);
        }else{
            mIvEmpty.setVisibility(View.INVISIBLE);
            // Page 1 replaces the rows, as after a new selection; later pages are appended.
            if(activityRewardList.page.currentPageNo==1){
                clockUserHistoryAdapter.setNewInstance(activityRewardList.pageContent);
            }else {
                clockUserHistoryAdapter.addData(activityRewardList.pageContent);
            }

        }
        // A positive nextPageNo means more pages exist. For example, current page 2 with next 3
        // completes the footer and stores 3. Next 0 or no page info ends loading and resets the
        // index to 1.
        if(activityRewardList!=null && activityRewardList.page!=null && activityRewardList.page.nextPageNo>0){
            clockUserHistoryAdapter.getLoadMoreModule().loadMoreComplete();
            logger.log(Logger.Level.I," loadmore loadMoreComplete ");
            nextPageIndex = activityRewardList.page.nextPageNo;
        }else{
            clockUserHistoryAdapter.getLoadMoreModule().loadMoreEnd();
            logger.log(Logger.Level.I," loadmore loadMoreEnd");
            nextPageIndex = 1;
        }

    }

    @Override
    public void onLoadMore() {
        // The request uses the current actId; its result returns through onRewardListResult.
        logger.log(Logger.Level.I," loadmore "+nextPageIndex);
        if(nextPageIndex>0){
            presenter.getRewardList(actId,nextPageIndex);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call in NBS tracing markers; tracing starts
        // before super.onCreate so that creation is measured.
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
        // The state monitor is told of start and stop before the super call runs.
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
