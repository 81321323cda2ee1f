/*
 * Shows a two-button message dialog whose title, body and button labels come from the argument
 * bundle built in newInstance. onCreate copies the four strings into fields, and onCreateView,
 * which runs later, applies them to the bound views. An empty title or cancel label hides that
 * view, while an empty body or confirm label keeps the layout's own text. Each button runs its
 * optional Consumer, logs any exception it throws, then dismisses unless setAutoDismiss(false) was
 * called. Listeners live only in fields, so an instance recreated by the system from its arguments
 * has none and its buttons just dismiss.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class EditDataSurplusDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Any of the four strings may be null or empty. For example, newInstance("", "Body", null,
     * "OK") gives no title, no cancel button, the body "Body" and a confirm button reading "OK".
     */
    public static EditDataSurplusDialogFragment newInstance(String title , String contentStr , String leftStr, String rightStr   ) {
        EditDataSurplusDialogFragment fragment = new EditDataSurplusDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_CONTENT, contentStr);
        bundle.putString(KEY_CANCEL_TEXT, leftStr);
        bundle.putString(KEY_OK_TEXT, rightStr);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * These keys are shared by newInstance, which writes them, and onCreate, which reads them
     * back.
     */
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_CONTENT = "KEY_CONTENT";
    private static final String KEY_CANCEL_TEXT = "KEY_CANCEL_TEXT";
    private static final String KEY_OK_TEXT = "KEY_OK_TEXT";

    /**
     * Read at click time, so a listener set any time before the tap is used. Replacing it later
     * swaps the callback for subsequent taps.
     */
    void setResultListener(Consumer<View> resultListener) {
        this.resultListener = resultListener;
    }

    void setCancelListener(Consumer<View> cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Passing false keeps the dialog open after either button, and the caller then has to dismiss
     * it.
     */
    void setAutoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
    }

    private Consumer<View> resultListener;
    private Consumer<View> cancelListener;

    private String titleContent;
    private String cancelText;
    private String okText;
    private String noticeContent;

    private boolean mAutoDismiss = true;

    @BindView(R.id.dialog_title)
    TextView title;
    @BindView(R.id.dialog_content)
    TextView content;
    @BindView(R.id.dialog_negative)
    TextView mTvCancle;
    @BindView(R.id.dialog_positive)
    TextView mTvOk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.EditDataSurplusDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_edit_data_surplus, container, false);
        ButterKnife.bind(this, view);

        // Title visibility follows whether text was supplied, and each visibility change is also
        // reported to VdsAgent.
        if(!TextUtils.isEmpty(titleContent)){
            title.setText(titleContent);
            title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) title, View.VISIBLE);
        }else{
            title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) title, View.GONE);
        }
        // With an empty body, the content view keeps whatever text the layout gives it.
        if(!TextUtils.isEmpty(noticeContent)){
            content.setText(noticeContent);
        }

        // Without a cancel label the negative button is removed entirely, so its click handler
        // cannot be reached and only the confirm button remains.
        if(!TextUtils.isEmpty(cancelText)){
            mTvCancle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mTvCancle, View.VISIBLE);
            mTvCancle.setText(cancelText);
        }else{
            mTvCancle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mTvCancle, View.GONE);
        }

        // The confirm button is always visible; this only replaces its label when one was
        // supplied.
        if(!TextUtils.isEmpty(okText)){
            mTvOk.setText(okText);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.EditDataSurplusDialogFragment");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing brackets super.onCreate and the argument reading, ending only after the fields
        // are filled.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Reading arguments is guarded. On failure the warning is logged and all four fields stay
        // null, so the dialog shows the layout defaults with the title and cancel button hidden.
        try{
            Bundle bundle = getArguments();
            if(bundle != null){
                titleContent = bundle.getString(KEY_TITLE);
                noticeContent = bundle.getString(KEY_CONTENT);
                cancelText = bundle.getString(KEY_CANCEL_TEXT);
                okText  = bundle.getString(KEY_OK_TEXT);
            }
        }catch (Exception e){
            LoggerHelper.getLogger().log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private DialogInterface.OnDismissListener onDismissListener;
    void setDismissListener( DialogInterface.OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The superclass is notified first, then the optional outside listener. Every dismissal
        // path reaches it, including auto-dismiss after either button.
        if(onDismissListener != null){
            onDismissListener.onDismiss(dialog);
        }
    }

    @OnClick(R.id.dialog_positive)
    public void onClickOK(View view) {
        // An exception from the callback is logged and swallowed, so dismissal below still
        // happens.
        if (resultListener != null) {
            try {
                resultListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }

        // The callback runs while the dialog is still showing, and the dismissal comes afterwards.
        if (mAutoDismiss) {
            dismiss();
        }
    }

    /**
     * Mirrors onClickOK, but uses cancelListener for the negative button.
     */
    @OnClick(R.id.dialog_negative)
    public void onClickCancel(View view) {
        //取消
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
                "com.lanridex.android.common.view.dialog.EditDataSurplusDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.EditDataSurplusDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.EditDataSurplusDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.EditDataSurplusDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
