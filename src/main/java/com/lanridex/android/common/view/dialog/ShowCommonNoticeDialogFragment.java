/*
 * Shows a plain notice dialog with a text body and cancel and confirm buttons whose labels can be
 * replaced. newInstance stores the three strings as fragment arguments, onCreate reads them into
 * fields, and onCreateView binds the views and puts any non-empty string over the layout's text.
 * Callers set the confirm and cancel callbacks and an auto-dismiss flag through package-private
 * setters. Each button runs its callback and then closes the dialog only while auto-dismiss is on.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class ShowCommonNoticeDialogFragment extends LossStateDialogFragment {

    private final static String KEY_CONTENT = "KEY_CONTENT";
    private final static String KEY_CANCEL_TEXT = "KEY_CANCEL_TEXT";
    private final static String KEY_OK_TEXT = "KEY_OK_TEXT";

    public NBSTraceUnit _nbs_trace;

    /**
     * True by default. When false, neither button closes the dialog and the dialog stays open
     * until something else dismisses it.
     */
    private boolean mAutoDismiss = true;
    private String noticeContent;

    @BindView(R.id.dialog_content)
    TextView content;

    @BindView(R.id.dialog_negative)
    TextView mTvCancle;
    @BindView(R.id.dialog_positive)
    TextView mTvOk;

    /**
     * Null or empty strings are allowed, and each leaves its view with the layout's text. Unlike
     * the picture variant, the cancel button is never hidden here.
     */
    public static ShowCommonNoticeDialogFragment newInstance(String content, String cancel, String ok) {
        ShowCommonNoticeDialogFragment newCommonNoticeDialog = new ShowCommonNoticeDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_CANCEL_TEXT, cancel);
        args.putString(KEY_OK_TEXT, ok);
        newCommonNoticeDialog.setArguments(args);

        return newCommonNoticeDialog;
    }

    private String cancelText;
    private String okText;
    /**
     * The callbacks live only in fields, so an instance rebuilt from its arguments has none and
     * its buttons just run the auto-dismiss check.
     */
    private Consumer<View> resultListener;
    private Consumer<View> cancelListener;

    void setResultListener(Consumer<View> resultListener) {
        this.resultListener = resultListener;
    }

    void setCancelListener(Consumer<View> cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * This flag is not stored in the arguments, so a recreated instance goes back to true.
     */
    void setAutoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonNoticeDialogFragment", container);
        View convertView = inflater.inflate(R.layout.dialog_show_common_notice, container, false);
        // The bound fields are null before this call, so the text updates must follow it.
        ButterKnife.bind(this, convertView);
        // Each check skips both null and "", so a missing string keeps the layout's default text.
        if (!TextUtils.isEmpty(noticeContent)) {
            content.setText(noticeContent);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mTvCancle.setText(cancelText);
        }
        if (!TextUtils.isEmpty(okText)) {
            mTvOk.setText(okText);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonNoticeDialogFragment");
        return convertView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure while reading is logged at warning level, and the fields not yet read stay
        // null, which keeps the layout's text.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                noticeContent = bundle.getString(KEY_CONTENT);
                cancelText = bundle.getString(KEY_CANCEL_TEXT);
                okText = bundle.getString(KEY_OK_TEXT);
            }
        } catch (Exception e) {
            LoggerHelper.getLogger().log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * An exception from the callback is logged and swallowed, so the dismiss check still runs.
     * Example: after setAutoDismiss(false), a tap calls resultListener and the dialog stays on
     * screen.
     */
    @OnClick(R.id.dialog_positive)
    public void onClickOK(View v) {
        if (resultListener != null) {
            try {
                resultListener.accept(v);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        if (mAutoDismiss) {
            dismiss();
        }
    }

    /**
     * Mirrors onClickOK with the cancel callback, and closes the dialog under the same
     * auto-dismiss rule.
     */
    @OnClick(R.id.dialog_negative)
    public void onClickCancel(View v) {
        if (cancelListener != null) {
            try {
                cancelListener.accept(v);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        if (mAutoDismiss) {
            dismiss();
        }
    }

    @Override
    public int getTheme() {
        // DialogFragment applies this style when it builds the dialog window.
        return R.style.login_dialog_animation;
    }

    @Override
    public void onPause() {
        // The tracing pause is reported before the superclass pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end hooks bracket super.onResume, so the resume work is timed.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonNoticeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonNoticeDialogFragment");
    }

    @Override
    public void onStart() {
        // The begin and end hooks bracket super.onStart in the same way.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonNoticeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonNoticeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is passed to the tracing session before the superclass records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
