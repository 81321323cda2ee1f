/*
 * Bottom-sheet dialog that shows one past lottery: its condition, its end time and the list of
 * winners. The bag id passed to newInstance is stored in the arguments and read back into
 * mHistoryId in onCreate. onCreateView binds the views, and onViewCreated then uses the id to fire
 * two independent network calls: one fills the condition and time text, the other replaces the
 * adapter's list of winners. onStart removes the dim behind the dialog and, once layout has run,
 * sizes the sheet to half the screen plus 100 dp.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.LiveLotteryLuckUser;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class LiveLotteryHistoryDetailDialogFragment extends RxBottomSheetDialogFragment {
    @BindView(R.id.id_livelottery_history_detail_rv)
    RecyclerView mRvHistoryDetail;
    @BindView(R.id.id_livelottery_history_detail_back_tv)
    TextView mTvBack;
    @BindView(R.id.id_livelottery_history_detail_rule_tv)
    TextView mTvHistoryCondition;
    @BindView(R.id.id_livelottery_history_detail_time_tv)
    TextView mTvTime;
    /**
     * Holds the winner rows; each winners response replaces its data wholesale.
     */
    private LiveLotteryHistoryDetailAdapter mLotteryHistoryDetailAdapter;
    /**
     * Bag id from the arguments; it stays 0 if no arguments were set or reading them failed.
     */
    private int mHistoryId;

    private List<LiveLotteryLuckUser> luckUsers;

    /**
     * The id is put under KEY_ID, the key onCreate reads back; the page info is handed to
     * setArguments together with the bundle.
     */
    public static LiveLotteryHistoryDetailDialogFragment newInstance(SaPageInfo info, int bagId) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ID", bagId);
        LiveLotteryHistoryDetailDialogFragment fragment = new LiveLotteryHistoryDetailDialogFragment();
        fragment.setArguments(bundle, info);
        return fragment;
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing calls bracket each lifecycle callback: the start call comes before super and the
        // end call after it, so the measured span covers the whole method.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (null != bundle){
                mHistoryId = bundle.getInt("KEY_ID");
                // Reads the page info under the key SA.PAGE_INFO into the inherited saPageInfo
                // field.
                saPageInfo = bundle.getParcelable("SA.PAGE_INFO");
            }
        } catch (Exception e) {
            // Failures are only logged at warning level, leaving the id at its default.
            logger.log(Logger.Level.W,e,"getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),"com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryHistoryDetailDialogFragment",this);
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A zero dim keeps the content behind the sheet fully visible.
        layoutParams.dimAmount = 0;
        window.setAttributes(layoutParams);
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams viewGroupParams = bottomSheet.getLayoutParams();
                // The sheet container is first made full height; the posted block below then
                // overrides this with a fixed height.
                viewGroupParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        View view = getView();
        if (view != null) {
            // Posted so that it runs after the view is attached and laid out, when its parent is
            // the coordinator-hosted sheet whose params carry the BottomSheetBehavior.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // Height is half the screen plus 100 dp; for example, a 2000 px screen at 3x
                // density gives 1000 + 300 = 1300 px.
                params.height = DisplayUtil.screenHeightPx(parent.getContext()) / 2 + DisplayUtil.dip2px(parent.getContext(), 100f);
                parent.setLayoutParams(params);
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    // A peek height equal to the sheet height makes the sheet open fully at that
                    // size instead of partly collapsed.
                    behavior.setPeekHeight(params.height);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),"com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryHistoryDetailDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryHistoryDetailDialogFragment",container);
        View inflate = inflater.inflate(R.layout.dialog_live_lottery_history_detail, container, false);
        // Binding here fills the @BindView fields that onViewCreated and the request callbacks
        // use.
        ButterKnife.bind(this, inflate);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryHistoryDetailDialogFragment");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // VdsAgent is notified of the click before the dialog is dismissed.
        mTvBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

        // The adapter must exist before the requests start, since the winners response calls
        // setNewInstance on it.
        initRecycleview();
        requestInfo();
    }

    /**
     * Issues two independent requests for mHistoryId; the responses can arrive in either order,
     * and each shows the server message when its code is not OK.
     */
    public void requestInfo(){
        
        //bag基础信息
        ApiHelper.getLiveApis().bagInfo(mHistoryId)
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.toast(response -> {
                if (response.code == ApisConstant.OK) {
                    // Null data on an OK response leaves the condition and time text unchanged.
                    if (response.data != null) {
                        String tagName = LiveLotterySettingDialogFragment.LotteryCondition.getConditionDesc(response.data.condition);
                        mTvHistoryCondition.setText(getContext().getString(R.string.text_livelottery_condition_desc, tagName));
                        // end_time is in seconds, so it is scaled by 1000L to milliseconds; this
                        // screen shows seconds too, unlike the yyyy.MM.dd HH:mm format of the
                        // history rows.
                        String time = DateFormat.format("yyyy-MM-dd HH:mm:ss", response.data.end_time * 1000L).toString();
                        mTvTime.setText(time);
                    }
                } else {
                    showMsg(response.msg);
                }
            }));
        //中奖数据
        ApiHelper.getLiveApis().dogList(mHistoryId)
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.toast(response -> {
                if (response.code == ApisConstant.OK) {
                    // A null data or page content leaves the current rows as they are.
                    if (response.data != null && response.data.pageContent != null) {
                        mLotteryHistoryDetailAdapter.setNewInstance(response.data.pageContent);
                    }
                } else {
                    showMsg(response.msg);
                }
            }));
    }
    
    /**
     * Vertical list whose footer, added once here, stays below the winner rows however many
     * responses replace them.
     */
    public void initRecycleview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvHistoryDetail.setLayoutManager(layoutManager);
        mLotteryHistoryDetailAdapter = new LiveLotteryHistoryDetailAdapter(R.layout.item_lottery_history_detail, luckUsers);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.foot_lottery_history,null);
        TextView tv = view.findViewById(R.id.id_foot_lotteryhistory_desc_tv);

        // The footer text reminds the organizer to watch for private message notices and to upload
        // the tracking numbers for winners' shipments promptly.
        tv.setText("请留意私信通知，及时上传中奖用户发货后的物流单号");
        mLotteryHistoryDetailAdapter.addFooterView(view);
        mRvHistoryDetail.setAdapter(mLotteryHistoryDetailAdapter);
    }

    @Override
    public int getTheme() {
        // Dialog style that the fragment applies when it builds its dialog.
        return R.style.NoBackgroundDialog;
    }

    @Override
    public String getDurationName() {
        return "CommentList";
    }



    @Override
    public void onPause() {
        // Pause is reported to the tracing session before the fragment itself pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),"com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryHistoryDetailDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),"com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryHistoryDetailDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility changes are forwarded to the tracing agent before the framework handles them.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
