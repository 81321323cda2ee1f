/*
 * Shows the lottery rules page in a web view inside a bottom-sheet dialog, with a back label that
 * closes it. onCreateView inflates the layout and binds the back label and web view. onViewCreated
 * loads the fixed rules URL and wires the back label to dismiss(). onStart removes the dim behind
 * the dialog and stretches the sheet container to full height. Then, after the next layout pass,
 * it shrinks the sheet's parent to half the screen plus 100 dp and uses that value as the peek
 * height. Each lifecycle override places NBS tracing markers before or around its super call.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.module.web.MyWebview;
import com.lanridex.android.module.web.WebUrlConfig;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class LiveLotteryRuleDialogFragment extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.id_livelottery_rule_back_tv)
    TextView mTvBack;
    @BindView(R.id.web_view)
    MyWebview mWebview;

    /**
     * Fixed rules address from WebUrlConfig; it is loaded again each time the view is created.
     */
    private static final String RULE_URL = WebUrlConfig.LIVE_LOTTERY_RULE;

    /**
     * The argument bundle stays empty. The page info is handed to the base class's two-argument
     * setArguments together with that bundle.
     */
    public static LiveLotteryRuleDialogFragment newInstance(final SaPageInfo pageInfo) {
        Bundle args = new Bundle();

        LiveLotteryRuleDialogFragment f = new LiveLotteryRuleDialogFragment();
        f.setArguments(args, pageInfo);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the traced span covers the
        // base class's creation work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryRuleDialogFragment", this);
        super.onStart();

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A dim amount of 0 leaves the screen behind the sheet undimmed while the dialog is open.
        layoutParams.dimAmount = 0;

        window.setAttributes(layoutParams);

        if (dialog != null) {
            // design_bottom_sheet is the container id that the Material bottom sheet dialog
            // creates. Setting its height to MATCH_PARENT lets the sheet span the whole window.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        View view = getView();
        if (view != null) {
            // Posting defers the work until the view has been attached to the sheet container.
            // Without the post, getParent() may not yet return the coordinator child whose layout
            // params carry the behavior.
            view.post(() -> {
                View parent = (View) view.getParent();
                // This cast throws if the parent's params are not CoordinatorLayout params, which
                // is why it relies on the Material sheet container.
                final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                final BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // Example: on a 1920 px tall screen where dip2px turns 100 dp into 300 px, the
                // peek height is 1920 / 2 + 300 = 1260 px.
                final int peekHeight = DisplayUtil.screenHeightPx(parent.getContext()) / 2 + DisplayUtil.dip2px(parent.getContext(), 100);
                // Runs after the MATCH_PARENT step, so the parent ends up exactly peek height
                // tall. The sheet therefore opens at that height and cannot grow past it.
                params.height = peekHeight;
                parent.setLayoutParams(params);
                // Clears the container's own background so only the inflated layout is drawn, in
                // line with the NoBackgroundDialog theme.
                parent.setBackgroundColor(Color.TRANSPARENT);
                // The parent may carry no behavior, so the peek height is set only when one
                // exists. The height change above applies either way.
                if (behavior != null) {
                    behavior.setPeekHeight(peekHeight);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryRuleDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryRuleDialogFragment", container);
        View v = inflater.inflate(R.layout.dialog_live_lottery_rule, container, false);
        ButterKnife.bind(this,v);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryRuleDialogFragment");
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back label and web view were bound in onCreateView, so they are non-null here.
        mWebview.loadUrl(RULE_URL);

        mTvBack.setOnClickListener(v -> {
            // Reports the click to the analytics agent before the dialog is dismissed.
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }


    @Override
    public String getDurationName() {
        // Fixed name returned to the base class; it is the same for every instance.
        return "CommentList";
    }

    @Override
    public int getTheme() {
        // Theme used for the dialog window; it matches the transparent container set in onStart.
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // The pause marker is recorded before super.onPause, while the resume markers bracket
        // super.onResume.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryRuleDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryRuleDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility changes are reported to the tracer before the base class handles them.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
