/*
 * A confirm-style notice dialog that shows an optional title, an optional cancel button, an OK
 * button and an optional close icon. newInstance packs the texts and the close flag into the
 * fragment arguments, and onCreate reads them back into fields. onCreateView, which runs after
 * onCreate, applies them to the views bound by ButterKnife. A button click calls the listener set
 * through the package-private setters, then dismisses the dialog unless auto-dismiss was turned
 * off. The close icon always dismisses. NBS and VdsAgent calls wrap lifecycle steps and visibility
 * changes for monitoring.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

/**
 * 基本Dialog样式
 */
public class ShowCommonOnlyTitleStyleTwoNoticeDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.dialog_title)
    TextView title;
    @BindView(R.id.dialog_negative)
    TextView mTvCancle;
    @BindView(R.id.dialog_positive)
    TextView mTvOk;
    @BindView(R.id.dialog_close)
    ImageView close;

    /**
     * Filled from the arguments in onCreate. These fields stay null or false when there are no
     * arguments.
     */
    private String titleContent;
    private String okText;
    private String cancelText;
    private boolean showClose;
    /**
     * The listeners and this flag are not stored in the arguments. A fragment recreated by the
     * system therefore comes back with null listeners and auto-dismiss on.
     */
    private boolean mAutoDismiss = true;
    private Consumer<View> resultListener;
    private Consumer<View> cancelListener;

    /**
     * The close flag is stored under "KEY_TYPE". A null or empty title or cancel text hides that
     * view, while a null or empty OK text leaves the layout's default label.
     */
    public static ShowCommonOnlyTitleStyleTwoNoticeDialogFragment newInstance(
            String t,
            String cancleText,
            String okText,
            boolean showClose) {
        ShowCommonOnlyTitleStyleTwoNoticeDialogFragment dialog = new ShowCommonOnlyTitleStyleTwoNoticeDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_TITLE", t);
        args.putString("KEY_CANCEL_TEXT", cancleText);
        args.putString("KEY_OK_TEXT", okText);
        args.putBoolean("KEY_TYPE", showClose);
        dialog.setArguments(args);
        return dialog;
    }

    void setResultListener(Consumer<View> listener) {
        this.resultListener = listener;
    }

    void setCancelListener(Consumer<View> listener) {
        this.cancelListener = listener;
    }

    void setAutoDismiss(boolean auto) {
        this.mAutoDismiss = auto;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonOnlyTitleStyleTwoNoticeDialogFragment", container);
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        View v = inflater.inflate(R.layout.dialog_show_common_only_title_style_two_notice, container, false);
        // This must run before the view accesses below, because the bound fields are null until
        // now.
        ButterKnife.bind(this, v);
        // Example: newInstance("Delete?", "", "Yes", false) shows the title, hides cancel, labels
        // OK "Yes" and hides the close icon.
        if (!TextUtils.isEmpty(titleContent)) {
            title.setText(titleContent);
            title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) title, View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) title, View.GONE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mTvCancle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mTvCancle, View.VISIBLE);
            mTvCancle.setText(cancelText);
        } else {
            mTvCancle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mTvCancle, View.GONE);
        }
        if (!TextUtils.isEmpty(okText)) {
            mTvOk.setText(okText);
        }
        close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonOnlyTitleStyleTwoNoticeDialogFragment");
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure while reading the arguments is logged as a warning. The dialog still shows
        // with whatever fields were set before the failure.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                titleContent = bundle.getString("KEY_TITLE");
                cancelText = bundle.getString("KEY_CANCEL_TEXT");
                okText = bundle.getString("KEY_OK_TEXT");
                showClose = bundle.getBoolean("KEY_TYPE");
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

    @OnClick(R.id.dialog_positive)
    public void onClickOK(View view) {
        // A listener that throws is logged, and the dismiss below still runs.
        if (resultListener != null) {
            try {
                resultListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        // With auto-dismiss off, the caller must close the dialog itself, for example from inside
        // the listener.
        if (mAutoDismiss) {
            dismiss();
        }
    }

    @OnClick(R.id.dialog_negative)
    public void onClickCancel(View view) {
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
     * Closes without calling either listener and ignores the auto-dismiss flag.
     */
    @OnClick(R.id.dialog_close)
    public void onClickClose(View view) {
        dismiss();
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
        // The NBS begin and end calls bracket super, so the measured span covers the framework's
        // resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonOnlyTitleStyleTwoNoticeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonOnlyTitleStyleTwoNoticeDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonOnlyTitleStyleTwoNoticeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonOnlyTitleStyleTwoNoticeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
