/*
 * Shows why a submitted evaluation was rejected and offers the next step, chosen from the
 * CplistData passed to newInstance. newInstance stores the data in the arguments and onCreate
 * reads it back. onViewCreated then builds copyText from keyword and brand and picks the message,
 * buttons and labels to show. A click copies copyText, opens the apply link in a web view dialog,
 * or ends the dialog through the callback or the dismiss listener, depending on isVideoTooShort.
 * Tapping outside does not cancel the dialog.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class SubmitEvaluationTipDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_close)
    ImageView closeBtn;
    @BindView(R.id.content)
    TextView content;

    @BindView(2131301001)
    TextView okBtn;
    @BindView(2131301506)
    TextView rightBtn;

    @BindView(R.id.error_url_tip_btns)
    RelativeLayout errorUrlTipBtns;
    @BindView(R.id.error_url_content)
    TextView errorUrlContent;
    @BindView(R.id.content_video_tip)
    TextView contentVideoTip;

    /**
     * Receives true from the ok or right button unless the video-too-short mode is active.
     */
    private Consumer<Boolean> callback;

    /**
     * Set only in the branch without a link message. It decides in onClickBtn whether the callback
     * or the dismiss listener runs.
     */
    private boolean isVideoTooShort;

    private BaseEvaluationPlatformBean.CplistData cplistData;
    /**
     * Keyword and brand joined by a space: keyword "abc" and brand "x" give "abc x", and a keyword
     * alone gives "abc " with a trailing space.
     */
    private String copyText = "";

    /**
     * The data is put in the arguments under KEY_CONTENT so onCreate can read it back, including
     * after the fragment is recreated.
     */
    public static SubmitEvaluationTipDialogFragment newInstance(SaPageInfo pageInfo, BaseEvaluationPlatformBean.CplistData cplistData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", cplistData);
        SubmitEvaluationTipDialogFragment f = new SubmitEvaluationTipDialogFragment();
        f.setArguments(bundle, pageInfo);
        return f;
    }

    public void setCallback(Consumer<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            cplistData = args.getParcelable("KEY_CONTENT");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // With no data, the views keep their layout defaults and copyText stays empty.
        if (null != cplistData) {
            if (!TextUtils.isEmpty(cplistData.keyword)) {
                copyText += cplistData.keyword + " ";
            }
            if (!TextUtils.isEmpty(cplistData.brand)) {
                copyText += cplistData.brand;
            }

            String message = cplistData.message;
            String linkMessage = cplistData.linkMessage;
            content.setText(message);
            // An empty message hides the main text instead of showing a blank line.
            int contentVisibility = TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE;
            content.setVisibility(contentVisibility);
            VdsAgent.onSetViewVisibility(content, contentVisibility);

            int errorUrlVisibility = TextUtils.isEmpty(linkMessage) ? View.GONE : View.VISIBLE;
            errorUrlContent.setVisibility(errorUrlVisibility);
            VdsAgent.onSetViewVisibility(errorUrlContent, errorUrlVisibility);
            // Link mode hides the single ok button and shows the two-button row instead.
            if (!TextUtils.isEmpty(linkMessage)) {
                errorUrlContent.setText(linkMessage);
                okBtn.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(okBtn, View.GONE);
                errorUrlTipBtns.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(errorUrlTipBtns, View.VISIBLE);
                // The right label depends on the message: with no message it reads the re-add
                // label, otherwise the copy-keyword label.
                rightBtn.setText(TextUtils.isEmpty(message) ? "重新添加" : "复制关键词");
            } else {
                okBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(okBtn, View.VISIBLE);
                errorUrlTipBtns.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(errorUrlTipBtns, View.GONE);

                // Video-too-short mode is chosen by the message containing a fixed phrase. It
                // switches the ok label, shows the extra video tip and hides the close button,
                // leaving the ok button to end the dialog.
                isVideoTooShort = !TextUtils.isEmpty(message) && message.contains("视频时长不足");
                if (isVideoTooShort) {
                    okBtn.setText("我知道了");
                    contentVideoTip.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(contentVideoTip, View.VISIBLE);
                    closeBtn.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(copyText)) {
                        okBtn.setText("前往修改");
                    } else {
                        // Platform 1 gets the copy-and-edit label; any other platform value gets
                        // the plain copy label.
                        okBtn.setText(cplistData.platform == 1 ? "复制关键词并前往修改" : "帮我复制关键字吧");
                    }
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside touches cannot dismiss it, so the dialog ends only through its own buttons.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmitEvaluationTipDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_submit_eva_tip, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmitEvaluationTipDialogFragment");
        return view;
    }

    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * The listener is always invoked with a null DialogInterface, so it must not use its argument.
     */
    void setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @OnClick({2131301001, R.id.error_url_copy_tv, R.id.error_url_tip_apply, 2131301506})
    void onClickBtn(View view) {

        int i = view.getId();
        // The link buttons open applyUrl in a web view dialog and leave this dialog open. An empty
        // url makes the tap do nothing.
        if (i == R.id.error_url_copy_tv || i == R.id.error_url_tip_apply) {
            if (!TextUtils.isEmpty(cplistData.applyUrl)) {
                DialogFragmentHelper.showWebviewDialog(getChildFragmentManager(), null, cplistData.applyUrl);
            }
            return;
        }

        if (i == R.id.ok_btn || i == R.id.right_btn) {
            // The copy is tried even when copyText is empty. The toast appears only if there was
            // text and the copy succeeded.
            boolean copySuccess = getContext() != null && AppUtils.copyText(getContext(), null, copyText);
            if (!TextUtils.isEmpty(copyText) && copySuccess) {
                showMsg("关键字已复制");
            }

            if (!isVideoTooShort) {
                if (callback != null) {
                    try {
                        // Callback exceptions are logged at warning level and the dialog still
                        // closes.
                        callback.accept(true);
                    } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "");
                    }
                }
            } else {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(null);
                }
            }

            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            dismissAllowingStateLoss();
        }
    }

    @OnClick({R.id.iv_close})
    void onClose() {
        // Dismisses first and then notifies the listener, matching the video-too-short path, which
        // also ends with the listener instead of the callback.
        dismissAllowingStateLoss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss(null);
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
        // Resume hooks bracket super.onResume, the same as the start and create hooks in the other
        // overrides.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmitEvaluationTipDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmitEvaluationTipDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmitEvaluationTipDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmitEvaluationTipDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
