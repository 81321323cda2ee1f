/*
 * Shows a bottom sheet that lists the content requirements for an evaluation: text length, picture
 * count and video duration from a CpOption, plus a free-form explanation string. newInstance
 * stores both values. onCreateView binds the views and fills them through setEvaluationInfo, and
 * onStart expands the sheet. The copy button rebuilds the same requirements as one sentence,
 * copies it together with the explanation, and dismisses the sheet. The NBS calls bracket each
 * lifecycle step.
 */
package com.lanridex.android.module.xhs.baseevaluation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 测评要求弹窗
 */
public class EvaluationRequirementDialogFragment extends RxBottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Trace handle for the NBS tracing library; no code in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * Holds the explanation text and is made visible only when cpText is non-empty.
     */
    @BindView(R.id.ll_evaluation_evaluationRequirement)
    LinearLayout llEvaluationEvaluationRequirement;
    /**
     * Container for the count rows; it is hidden when cpOption is null or when all three counts
     * are zero.
     */
    @BindView(R.id.ll_evaluation_requirements)
    LinearLayout llEvaluationRequirements;
    @BindView(R.id.ll_evaluation_textpic)
    LinearLayout llEvaluationTextpic;
    @BindView(R.id.ll_evaluation_video)
    LinearLayout llEvaluationVideo;
    @BindView(R.id.iv_evaluationRequirements_close)
    ImageView ivEvaluationRequirementsClose;
    @BindView(R.id.tv_evaluation_imageSize)
    TextView tvEvaluationImageSize;
    @BindView(R.id.tv_evaluation_textLength)
    TextView tvEvaluationTextLength;
    /**
     * Made visible only when text, pic and video are all nonzero.
     */
    @BindView(R.id.tv_evaluation_ohter)
    TextView tvEvaluationOhter;
    @BindView(R.id.tv_evaluation_videoDuation)
    TextView tvEvaluationVideoDuation;
    @BindView(R.id.tv_explain_text)
    TextView tvExplainText;
    @BindView(R.id.tv_evaluationRequirements_copy)
    TextView tvEvaluationRequirementsCopy;

    /**
     * Each of text, pic and video counts as absent when it is zero. These values live in plain
     * fields set by newInstance, not in the arguments bundle, so an instance the framework
     * recreates starts with null here and in cpText.
     */
    private BaseEvaluationPlatformBean.CpOption cpOption;
    private String cpText;

    /**
     * Either argument may be null. A null cpOption hides the counts block, and a null or empty
     * cpText leaves the explanation block as the layout defines it.
     */
    public static EvaluationRequirementDialogFragment newInstance(BaseEvaluationPlatformBean.CpOption cpOption, String cpText) {
        EvaluationRequirementDialogFragment dialog = new EvaluationRequirementDialogFragment();
        dialog.cpOption = cpOption;
        dialog.cpText = cpText;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.xhs.baseevaluation.EvaluationRequirementDialogFragment", container);
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against a container here.
        View view = inflater.inflate(R.layout.evaluationrequirements_dialog, null);
        // Binding must happen before the listeners are set and before setEvaluationInfo runs,
        // because both use the bound fields.
        ButterKnife.bind(this, view);
        tvEvaluationRequirementsCopy.setOnClickListener(this);
        ivEvaluationRequirementsClose.setOnClickListener(this);
        setEvaluationInfo();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseevaluation.EvaluationRequirementDialogFragment");
        return view;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.xhs.baseevaluation.EvaluationRequirementDialogFragment", this);
        super.onStart();
        View contentView = getView();
        if (contentView != null) {
            // Expand the bottom sheet fully and clear its default background
            contentView.post(() -> {
                // Posting defers this until the view is attached, so getParent returns the sheet
                // container. That container's CoordinatorLayout params carry the
                // BottomSheetBehavior, and the casts depend on this structure.
                View parent = (View) contentView.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // The expanded state shows the whole sheet at once instead of stopping at the peek
                // height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                parent.setBackgroundColor(Color.TRANSPARENT);
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseevaluation.EvaluationRequirementDialogFragment");
    }

    /**
     * Sections are only switched to VISIBLE or GONE; any section left untouched keeps the
     * visibility the layout gives it. Example: text=200, pic=3, video=0 shows the text/picture row
     * and leaves the video row alone. The labels then read "200字", "3张" and "0s".
     */
    private void setEvaluationInfo() {
        if (cpOption != null) {
            if (cpOption.video != 0) {
                llEvaluationVideo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llEvaluationVideo, View.VISIBLE);
            }
            if (cpOption.text != 0 && cpOption.pic != 0) {
                llEvaluationTextpic.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llEvaluationTextpic, View.VISIBLE);
            }
            // This label appears only when both the text-and-picture row and the video row were
            // just made visible.
            if (cpOption.text != 0 && cpOption.pic != 0 && cpOption.video != 0) {
                tvEvaluationOhter.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvEvaluationOhter, View.VISIBLE);
            }
            if (cpOption.text == 0 && cpOption.pic == 0 && cpOption.video == 0) {
                llEvaluationRequirements.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llEvaluationRequirements, View.GONE);
            }
            // The labels are set even for zero counts; rows with zero counts are simply never made
            // visible.
            tvEvaluationTextLength.setText(cpOption.text + "字");
            tvEvaluationImageSize.setText(cpOption.pic + "张");
            tvEvaluationVideoDuation.setText(cpOption.video + "s");
        } else {
            llEvaluationRequirements.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llEvaluationRequirements, View.GONE);
        }
        if (!TextUtils.isEmpty(cpText)) {
            llEvaluationEvaluationRequirement.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llEvaluationEvaluationRequirement, View.VISIBLE);
            tvExplainText.setText(cpText);
        }
    }

    @Override
    public void onClick(View v) {
        // The tracking hooks wrap the whole handler, so onClickEventExit runs after either case
        // and also when no id matches.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_evaluationRequirements_copy:
                String text = "";
                if (cpOption != null) {
                    String textStr = "";
                    String videoStr = "";
                    // A text clause exists only when text and pic are both nonzero. It ends with
                    // "，或者" so that a video clause can follow it.
                    if (cpOption.text != 0 && cpOption.pic != 0) {
                        textStr = "图片" + cpOption.pic + "张和文字" + cpOption.text + "字，或者";
                    }
                    if (cpOption.video != 0) {
                        videoStr = "视频介绍" + cpOption.video + "s";
                    }
                    // Example: text=100, pic=3, video=0 gives textStr "图片3张和文字100字，或者". Removing
                    // its last three characters leaves "图片3张和文字100字". With video=15 the result is
                    // "图片3张和文字100字，或者视频介绍15s" instead.
                    if (TextUtils.isEmpty(videoStr) && !TextUtils.isEmpty(textStr)) {
                        // Drop the trailing "，或者" when there is no video requirement
                        videoStr = textStr.substring(0, textStr.length() - 3);
                    } else {
                        videoStr = textStr + videoStr;
                    }
                    text = videoStr;
                }
                // A non-empty requirement sentence gets a newline before the explanation, and a
                // null cpText adds nothing. Example: with cpOption null and cpText "X", the copied
                // text is just "X".
                AppUtils.copyText(getContext(), null, (TextUtils.isEmpty(text) ? text : text + "\n") + (cpText == null ? "" : cpText));
                showMsg("测评要求已复制");
                dismiss();
                break;
            case R.id.iv_evaluationRequirements_close:
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public int getTheme() {
        // This style replaces the default dialog theme; onStart also clears the sheet container's
        // background.
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the traced span includes the superclass work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.xhs.baseevaluation.EvaluationRequirementDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseevaluation.EvaluationRequirementDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
