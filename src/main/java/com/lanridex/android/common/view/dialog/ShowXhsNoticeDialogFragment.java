/*
 * Shows a notice dialog with a title and content taken from its arguments, an optional bottom
 * button and an optional callback. hideBottomBtn and setCallback only store values that
 * onViewCreated reads, so they must be called before the view is created. With a callback set, a
 * timer rewrites the content as a countdown using one of two string resources chosen by the title,
 * then runs the callback and dismisses the dialog. Tapping the button cancels the timer and runs
 * the callback itself.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import io.reactivex.functions.Consumer;

public class ShowXhsNoticeDialogFragment extends LossStateDialogFragment {

    private static final String TITLE = "title";
    private static final String CONTENT = "content";

    public NBSTraceUnit _nbs_trace;

    /**
     * Both are read from the arguments in onCreate and stay null if the bundle is missing or
     * reading it throws.
     */
    private String title;
    private String content;
    /**
     * Defaults to false, so the button is shown unless hideBottomBtn(true) was called.
     */
    private boolean hide;
    private Consumer<Object> callback;
    /**
     * Null until startCountDown creates a timer, so each cancel checks for null first.
     */
    private CountDownTimer sendCountDown;

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_content)
    TextView contentTv;

    @BindView(R.id.tv_ok)
    TextView button;

    public static ShowXhsNoticeDialogFragment newInstance(SaPageInfo page, String title, String content) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        ShowXhsNoticeDialogFragment fragment = new ShowXhsNoticeDialogFragment();
        fragment.setArguments(args, page);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                title = bundle.getString(TITLE);
                content = bundle.getString(CONTENT);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set here before startCountDown runs, because that method reads it back from
        // titleTv.
        titleTv.setText(title);
        contentTv.setText(content);
        int visibility = hide ? View.GONE : View.VISIBLE;
        button.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(button, visibility);

        // With a callback set, the dialog closes itself after a countdown
        if (callback != null) {
            startCountDown(3 * 1000L);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_show_xhs_notice, container,false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment");
        return view;
    }

    void hideBottomBtn(boolean hide) {
        this.hide = hide;
    }

    void setCallback(Consumer<Object> callback) {
        this.callback = callback;
    }

    private void startCountDown(long millis) {
        // An empty title starts no timer. In that case the content is not rewritten and the
        // callback runs only when the button is tapped.
        if (!TextUtils.isEmpty(titleTv.getText().toString())) {
            // Only the exact title "支付成功" selects the success string; any other non-empty title
            // selects the failure string.
            boolean isSuccess = TextUtils.equals("支付成功",titleTv.getText().toString());
            int contentRes = isSuccess ? R.string.skip_xhs_order_success : R.string.skip_xhs_order_fail;
            // The timer runs 500 ms longer than requested. For 3000 ms it runs 3500 ms: a tick
            // with about 3499 ms left shows (3499 + 500) / 1000 = 3, and one with about 1499 ms
            // left shows 1.
            sendCountDown = new CountDownTimer(millis + 500L, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    contentTv.setText(getString(contentRes, getCountDownSeconds(millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                    contentTv.setText(getString(contentRes, 0));
                    if (callback != null) {
                        try {
                            // A failing callback is logged so the dialog still dismisses.
                            // dismissAllowingStateLoss lets the timer close the dialog even after
                            // state has been saved.
                            callback.accept(null);
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "Submit Callback Error");
                        }
                    }
                    dismissAllowingStateLoss();
                }
            };

            sendCountDown.start();
        }
    }

    /**
     * Adds half a second before integer division so the remaining milliseconds round to the
     * nearest second: 1499 gives 1, and 1500 gives 2.
     */
    private long getCountDownSeconds(long millis) {
        return (millis + 500L) / 1000L;
    }

    @OnClick(R.id.tv_ok)
    void onClose() {
        // Cancelling first stops onFinish from running the callback a second time after this tap.
        if (sendCountDown != null) {
            sendCountDown.cancel();
        }
        if (callback != null) {
            try {
                callback.accept(null);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "Submit Callback Error");
            }
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Stops a pending timer so its callbacks do not touch the views or dismiss the dialog
        // after the fragment is destroyed.
        if (sendCountDown != null) {
            sendCountDown.cancel();
        }
        super.onDestroy();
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
                "com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
