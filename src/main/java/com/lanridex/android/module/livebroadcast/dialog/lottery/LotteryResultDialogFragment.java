/*
 * Shows the outcome of a live-room lottery as a dialog. newInstance packs the win flag, the prize
 * name and the lottery id into arguments, and onCreate reads them back into fields. When the flag
 * is set, onViewCreated switches the layout's texts and image to the winning state. A link in the
 * dialog opens the winner list for the same lottery id and then closes this dialog. onStart
 * removes the dimming behind the window, and the lifecycle methods are bracketed by
 * performance-tracing calls keyed by the class name.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.LossStateDialogFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class LotteryResultDialogFragment extends LossStateDialogFragment implements DialogInterface.OnDismissListener {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.id_lottery_result_title_tv)
    TextView mTvTitle;

    @BindView(R.id.id_lottery_result_desc_tv)
    TextView mTvDesc;

    @BindView(R.id.id_lottery_result_iv)
    ImageView mIvResult;

    @BindView(R.id.id_lottery_result_giftsname_tv)
    TextView mTvGiftsName;


    @BindView(R.id.id_lottery_result_showlucker_tv)
    TextView mTvShowLucker;

    /**
     * Stays false if the arguments are missing or cannot be read, so the dialog then keeps the
     * layout's default, non-winning content.
     */
    private boolean mHasGifts = false;

    /**
     * Replaced by whatever was passed as giftsName once arguments are read, which can be null.
     */
    private String mGiftsName = "";

    /**
     * Defaults to 0 when no arguments were read, and is used only to open the winner-list dialog
     * for the same lottery.
     */
    private int mLotteryId;

    private static final String HAS_GIFTS = "has_gifts";

    /**
     * The "KEY_TITLE" and "KEY_ID" keys are literals here and again in onCreate, so both places
     * must change together. The page info goes to the base class's two-argument setArguments along
     * with the bundle.
     */
    public static LotteryResultDialogFragment newInstance(SaPageInfo pageInfo, boolean hasGifts, String giftsName, int lotteryId) {
        Bundle args = new Bundle();
        args.putBoolean(HAS_GIFTS, hasGifts);
        args.putString("KEY_TITLE", giftsName);
        args.putInt("KEY_ID", lotteryId);
        LotteryResultDialogFragment fragment = new LotteryResultDialogFragment();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Any exception while reading arguments is logged at warning level and the fields keep
        // their defaults, so the dialog still opens.
        try {
            Bundle args = getArguments();
            if (args != null) {
                mHasGifts = args.getBoolean(HAS_GIFTS);
                mGiftsName = args.getString("KEY_TITLE");
                mLotteryId = args.getInt("KEY_ID");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryResultDialogFragment", this);
        super.onStart();
        // Done after super.onStart, when the dialog and its window exist.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 背景变暗的程度
        attributes.dimAmount = 0f;
        // The changed attributes take effect only once they are written back to the window.
        window.setAttributes(attributes);
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryResultDialogFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 中奖
        if (mHasGifts) {
            mTvTitle.setText(R.string.text_lucker_desc);
            mTvDesc.setText(R.string.text_gifts_get);
            mIvResult.setImageResource(R.mipmap.icon_live_lottery_big);
            mTvGiftsName.setVisibility(View.VISIBLE);
            // Reports the visibility change to the analytics hook after it has been applied.
            VdsAgent.onSetViewVisibility(mTvGiftsName, View.VISIBLE);
            // The prize name is inserted into the text_anchor_gift string template.
            mTvGiftsName.setText(getString(R.string.text_anchor_gift, mGiftsName));
        }

        // The winner-list dialog is shown first through this fragment's manager, with page info
        // derived from this fragment, and only then is this dialog dismissed.
        mTvShowLucker.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            DialogFragmentHelper.showLotteryLucker(getFragmentManager(), SaDataHelper.nextSaPageInfo(this), mLotteryId);
            dismiss();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryResultDialogFragment", container);
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_lottery_result, container, false);
        // Fills the five @BindView fields from the inflated view. onViewCreated runs after this
        // and relies on those fields being set.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryResultDialogFragment");
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryResultDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryResultDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
