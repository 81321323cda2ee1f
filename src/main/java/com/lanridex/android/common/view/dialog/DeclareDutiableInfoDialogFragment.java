/*
 * Shows a confirm/cancel dialog with two step texts. newInstance puts both texts into arguments,
 * onCreate reads them back, and onCreateView applies each one only if it is non-empty, otherwise
 * the layout's own text stays. The binding class routes button clicks to onClickOK and
 * onClickCancel. Each runs its listener, if set, and then dismisses unless auto-dismiss has been
 * turned off. The listeners and the auto-dismiss flag are set through package-private setters and
 * live only in memory, not in the arguments.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class DeclareDutiableInfoDialogFragment extends LossStateDialogFragment {
    public static final String FIRST_STEP = "first_step";
    public static final String SECOND_STEP = "second_step";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.dialog_negative)
    TextView mTvCancle;
    @BindView(R.id.dialog_positive)
    TextView mTvOk;
    @BindView(R.id.tv_first_step)
    TextView mTvFirstStep;
    @BindView(R.id.tv_second_step)
    TextView mTvSecondStep;

    private String firstStep;
    private String secondStep;

    /**
     * Either step may be null or empty; that TextView then keeps its layout text.
     */
    public static DeclareDutiableInfoDialogFragment newInstance(String firstStep, String secondStep) {
        DeclareDutiableInfoDialogFragment fragment = new DeclareDutiableInfoDialogFragment();
        Bundle args = new Bundle();
        args.putString(FIRST_STEP, firstStep);
        args.putString(SECOND_STEP, secondStep);
        fragment.setArguments(args);
        return fragment;
    }

    private Consumer<View> resultListener;
    private Consumer<View> cancelListener;
    /**
     * Defaults to true. When it is false, both buttons only run their listeners and the caller
     * must dismiss the dialog.
     */
    private boolean mAutoDismiss = true;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DeclareDutiableInfoDialogFragment", container);
        View contentView = inflater.inflate(R.layout.dialog_declare_dutiable_info, container, false);
        ButterKnife.bind(this, contentView);
        // onCreate runs before onCreateView, so both step fields are already loaded from the
        // arguments here.
        if (!TextUtils.isEmpty(firstStep)) {
            mTvFirstStep.setText(firstStep);
        }
        if (!TextUtils.isEmpty(secondStep)) {
            mTvSecondStep.setText(secondStep);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DeclareDutiableInfoDialogFragment");
        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                firstStep = bundle.getString(FIRST_STEP);
                secondStep = bundle.getString(SECOND_STEP);
            }
        } catch (Exception e) {
            LoggerHelper.getLogger().log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * 确定
     */
    @OnClick(R.id.dialog_positive)
    public void onClickOK(View view) {
        // The listener runs before dismiss, while the dialog is still showing. Its exceptions are
        // caught and logged, so dismissal still follows.
        if (resultListener != null) {
            try {
                resultListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        if (mAutoDismiss) {
            dismiss();
        }
    }

    /**
     * 取消
     */
    @OnClick(R.id.dialog_negative)
    public void onClickCancel(View view) {
        // Same order and exception handling as onClickOK, using the cancel listener.
        if (cancelListener != null) {
            try {
                cancelListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        if (mAutoDismiss) {
            dismiss();
        }
    }

    /**
     * Must be set before the button is clicked. A null listener means the click only dismisses,
     * subject to mAutoDismiss.
     */
    void setResultListener(Consumer<View> consumer) {
        this.resultListener = consumer;
    }

    void setCancelListener(Consumer<View> consumer) {
        this.cancelListener = consumer;
    }

    void setAutoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DeclareDutiableInfoDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DeclareDutiableInfoDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DeclareDutiableInfoDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DeclareDutiableInfoDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
