/*
 * Shows a tip dialog with a title, content text and an optional confirm button with a divider
 * line. newInstance puts the three values into the arguments Bundle, onCreate reads them back, and
 * onViewCreated fills the views that onCreateView bound. The values come from arguments, so they
 * return after recreation, but the callback set through setCallback does not. Confirming runs the
 * callback with (0, 0) and then dismisses.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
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
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

/**
 * 通用弹出信息
 */
public class CommonTipDialogFragment extends LossStateDialogFragment {
    /**
     * The title and content keys are written inline in newInstance and onCreate, so both places
     * must use the same strings.
     */
    private static final String KEY_BTN = "KEY_BTN";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_ok)
    TextView confirm;
    @BindView(R.id.view_line)
    View lineView;

    private String title;
    private String content;
    private boolean visibleBtn;
    /**
     * Called with (0, 0) when the confirm button is tapped; those two values carry no information
     * from this class.
     */
    private BiConsumer<Integer, Integer> mCallback;

    @SuppressWarnings("deprecation")
    public static CommonTipDialogFragment newInstance(SaPageInfo pageInfo, final String title, final String content, final boolean visibleBtn) {
        final Bundle args = new Bundle();
        args.putString("KEY_TITLE", title);
        args.putString("KEY_CONTENT", content);
        args.putBoolean(KEY_BTN, visibleBtn);
        CommonTipDialogFragment fragment = new CommonTipDialogFragment();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // If reading the arguments throws, the error is logged and the fields keep their defaults:
        // null text and a hidden button.
        try {
            final Bundle args = getArguments();
            if (null != args) {
                title = args.getString("KEY_TITLE");
                content = args.getString("KEY_CONTENT");
                // A missing key reads as false, which hides the button.
                visibleBtn = args.getBoolean(KEY_BTN);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so the ButterKnife-bound views already exist
        // here.
        tvTitle.setText(title);
        tvContent.setText(content);
        visibleBtn(visibleBtn);

        // 布局完成后把内容区域的高度固定为实际高度
        tvTitle.postDelayed(() -> {
            final int height = tvContent.getHeight();
            final ViewGroup.LayoutParams lp = tvContent.getLayoutParams();
            lp.height = height;
            tvContent.setLayoutParams(lp);
        }, 50);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonTipDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_show_common_tip, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonTipDialogFragment");
        return view;
    }

    /**
     * Not stored in arguments or saved state, so it has to be set again on a recreated fragment.
     */
    public void setCallback(BiConsumer<Integer, Integer> callback) {
        mCallback = callback;
    }


    /**
     * When hidden, the line stays INVISIBLE and keeps its space, while the button is GONE and
     * takes none.
     */
    private void visibleBtn(boolean visibleBtn) {
        if (visibleBtn) {
            lineView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(lineView, View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(confirm, View.VISIBLE);
        } else {
            lineView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(lineView, View.INVISIBLE);
            confirm.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(confirm, View.GONE);
        }
    }

    /**
     * A callback exception is printed and the dialog is still dismissed.
     */
    @OnClick(R.id.tv_ok)
    void onClose() {
        if (null != mCallback) {
            try {
                mCallback.accept(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dismiss();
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
                "com.lanridex.android.common.view.dialog.CommonTipDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonTipDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonTipDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonTipDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
