/*
 * Shows a dialog where the user picks one of four report reasons for an article with radio buttons
 * and sends the report to the server. newInstance stores the article id as a string argument, and
 * onCreate reads it back. onViewCreated maps the checked radio button to reportType 0 to 3 and
 * checks the first button by default. The positive button posts the report and shows the server's
 * message, while the negative button closes without sending.
 */
package com.lanridex.android.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.data.http.ApiHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ReportDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.dialog_report_rg)
    RadioGroup radioGroup;
    @BindView(R.id.dialog_report_adver)
    RadioButton dialogReportAdver;
    @BindView(R.id.dialog_report_violation)
    RadioButton dialogReportViolation;
    @BindView(R.id.dialog_report_content)
    RadioButton dialogReportContent;
    @BindView(R.id.dialog_report_other)
    RadioButton dialogReportOther;

    /**
     * Holds the article id as a string; it is null when the arguments are missing.
     */
    private String shareId;
    private static final String KEY_ARTICLE_ID = "articleId";

    public static ReportDialogFragment newInstance(SaPageInfo pageInfo, String articleId){
        ReportDialogFragment dialogFragment = new ReportDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ARTICLE_ID, articleId);
        dialogFragment.setArguments(bundle, pageInfo);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle arguments = getArguments();
            if(arguments != null) {
                shareId = arguments.getString(KEY_ARTICLE_ID);
            }
        }catch (Exception e){
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportDialogFragment", container);
        // Sets the dialog window's animation style before the layout is inflated.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.windowAnimations = R.style.login_dialog_animation;
        }
        View rootView = inflater.inflate(R.layout.dialog_report, container, false);
        ButterKnife.bind(this, rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportDialogFragment");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the default check below so that checking the first button runs it; an unknown
        // id leaves reportType unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
            switch (checkedId){
                case R.id.dialog_report_adver:
                    reportType = 0;
                    break;
                case R.id.dialog_report_violation:
                    reportType = 1;
                    break;
                case R.id.dialog_report_content:
                    reportType = 2;
                    break;
                case R.id.dialog_report_other:
                    reportType = 3;
                    break;
                default:
                    break;
            }
        });
        // Makes reason 0 the default, so pressing OK without a tap sends 0.
        dialogReportAdver.setChecked(true);
    }

    /**
     * Starts at 0 even before the checked-change listener runs.
     */
    private int reportType;

    @OnClick(R.id.dialog_positive)
    public void onClickOK() {
        try {
            // A null or non-numeric id throws here, and the catch dismisses without sending
            // anything; for example "123" becomes 123L.
            long longId = Long.parseLong(shareId);
            // The request is bound to the fragment's lifecycle. On success the server's message is
            // shown and the dialog closes, and errors go to ErrorSubscriber.
            ApiHelper.getApis().setArticleReport(0, longId, reportType, null, null, null)
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.toast(response -> {
                        showMsg(response.msg);
                        dismissAllowingStateLoss();
                    }));
        }catch (Exception e){
            dismiss();
        }
    }

    @OnClick(R.id.dialog_negative)
    public void onClickCancel() {
        dismiss();
    }

    /**
     * Skips the toast when the fragment has no context, such as after it has been detached.
     */
    private void showMsg(String msg){
        Context context = getContext();
        if(context != null){
            PaiToast.builder().buildText(msg)
                    .setTime(Toast.LENGTH_SHORT)
                    .show(context);
        }
    }

    /**
     * The theme uses the same style that onCreateView applies as the window animation.
     */
    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    /**
     * These lifecycle overrides only wrap the superclass call in tracing-session hooks.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
