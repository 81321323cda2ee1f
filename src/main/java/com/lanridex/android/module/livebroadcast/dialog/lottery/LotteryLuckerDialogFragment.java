/*
 * Shows the winners of one lottery in a dialog: a total count above a scrolling list. newInstance
 * stores the lottery id in the arguments, and onCreate reads it back into mLotteryId. onCreateView
 * inflates the layout and binds the list and count views. onViewCreated then builds the adapter
 * and requests the winner list for that id. The result arrives on the main thread and is tied to
 * the fragment lifecycle; it either fills the count and list or shows the server's message.
 * onStart removes the dim behind the dialog, and the NBS calls place tracing markers around the
 * lifecycle methods.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.dialog.LossStateDialogFragment;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class LotteryLuckerDialogFragment extends LossStateDialogFragment implements DialogInterface.OnDismissListener {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.id_dialog_lottery_lucker_list_rv)
    RecyclerView mRvLuckerList;
    @BindView(R.id.id_dialog_lottery_luckuser_num_tv)
    TextView mTvLuckerNum;

    /**
     * Created in initRecycleview(), which onViewCreated calls before subscribing. That order
     * ensures the adapter exists when the response handler uses it.
     */
    private LotteryLuckerAdapter mLotteryLuckerAdapter;


    /**
     * Stays 0 when there are no arguments, when "KEY_ID" is absent, or when reading the arguments
     * throws. Bundle.getInt falls back to 0 for a missing key.
     */
    private int mLotteryId;

    public static LotteryLuckerDialogFragment newInstance(final SaPageInfo pageInfo, int lotteryId) {
        Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putInt("KEY_ID",lotteryId);

        LotteryLuckerDialogFragment fragment = new LotteryLuckerDialogFragment();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Any exception while reading the arguments is logged as a warning and creation continues
        // with the id left at 0.
        try {
            Bundle args = getArguments();
            if (args != null) {
                mLotteryId = args.getInt("KEY_ID");

            }
        } catch (Exception e) {

            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryLuckerDialogFragment", this);
        super.onStart();
        getView();

        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of 0 keeps the content behind the dialog undimmed.
        params.dimAmount = 0;
        window.setAttributes(params);
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryLuckerDialogFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycleview();

        // Fetches the winner list for mLotteryId. netToMain delivers the response on the main
        // thread, and bindToLifecycle ends the subscription with the fragment so the handler does
        // not run after teardown. Stream errors go to ErrorSubscriber, and only a received
        // response reaches the lambda.
        ApiHelper.getLiveApis().dogList(mLotteryId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> {
                    // A success code with null data or null pageContent changes nothing, so the
                    // count text and the list keep their previous contents.
                    if (response.code == ApisConstant.OK) {
                        if (response.data != null && response.data.pageContent != null) {
                            // The count uses the server's page total, not the size of pageContent.
                            // For example, total 25 with 10 rows received displays 25.
                            mTvLuckerNum.setText(getString(R.string.text_total_people, response.data.page.total));
                            // setNewInstance replaces the adapter's list with this page instead of
                            // appending to it.
                            mLotteryLuckerAdapter.setNewInstance(response.data.pageContent);
                        }
                    } else {
                        // On a non-OK code the count is cleared and the server's message is shown;
                        // the list keeps whatever it had.
                        mTvLuckerNum.setText("");
                        showMsg(response.msg);
                    }
                }));
    }

    private void initRecycleview() {
        // A vertical LinearLayoutManager lays the winner rows out one under another.
        mRvLuckerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mLotteryLuckerAdapter = new LotteryLuckerAdapter(R.layout.item_lotterylucker);
        mRvLuckerList.setAdapter(mLotteryLuckerAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryLuckerDialogFragment", container);
        View v = inflater.inflate(R.layout.dialog_lottery_lucker, container, false);
        ButterKnife.bind(this, v);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryLuckerDialogFragment");
        return v;
    }

    @Override
    public int getTheme() {
        // Theme for the dialog window.
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // The pause marker comes before super.onPause, while the resume markers bracket
        // super.onResume.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryLuckerDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryLuckerDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility changes are reported to the tracer before the base class handles them.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
