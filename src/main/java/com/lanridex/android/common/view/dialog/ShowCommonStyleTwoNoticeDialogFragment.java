/*
 * A notice dialog with an optional title and a body that is either plain text or a picture with
 * text. It also offers optional cancel and close controls, an OK button and an optional countdown
 * that closes it. newInstance stores every option in the fragment arguments, and onCreate restores
 * them into fields. onCreateView applies them to the bound views and starts the countdown when the
 * time is positive. A Timer ticks once a second off the main thread; each tick posts to the UI
 * thread to decrement the remaining time and update the badge, and onDismiss stops the timer.
 * Every button and the end of the countdown use dismissAllowingStateLoss, so closing works even
 * after the host's state is saved.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.widget.MsgView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 基本Dialog样式
 */
public class ShowCommonStyleTwoNoticeDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.dialog_title)
    TextView title;
    @BindView(R.id.dialog_content)
    TextView content;
    @BindView(R.id.dialog_content2)
    TextView content2;
    @BindView(R.id.dialog_negative)
    TextView mTvCancle;
    @BindView(R.id.dialog_positive)
    TextView mTvOk;
    @BindView(R.id.dialog_close)
    ImageView close;
    @BindView(R.id.dialog_time)
    MsgView time;

    @BindView(R.id.pic_text_layout)
    LinearLayout picTextLayout;
    @BindView(R.id.pic)
    ImageView pic;

    private String titleContent;
    private String okText;
    private String cancelText;
    private String noticeContent;
    /**
     * -1 means no picture, which selects the plain text content layout.
     */
    private int contentPicResId = -1;
    private boolean showClose;
    private Consumer<View> resultListener;
    private Consumer<View> cancelListener;

    /**
     * autoDismissTime is in milliseconds, and 0 or less disables the countdown. A contentPicResId
     * of -1 gives the text-only layout.
     */
    public static ShowCommonStyleTwoNoticeDialogFragment newInstance(
            String t,
            int contentPicResId,
            String n,
            String cancleText,
            String okText,
            boolean showClose,
            long autoDismissTime) {
        ShowCommonStyleTwoNoticeDialogFragment dialog = new ShowCommonStyleTwoNoticeDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_TITLE", t);
        args.putInt("KEY_ID", contentPicResId);
        args.putString("KEY_CONTENT", n);
        args.putString("KEY_CANCEL_TEXT", cancleText);
        args.putString("KEY_OK_TEXT", okText);
        args.putBoolean("KEY_TYPE", showClose);
        args.putLong("mAutoDismissTime", autoDismissTime);
        dialog.setArguments(args);
        return dialog;
    }

    void setResultListener(Consumer<View> listener) {
        this.resultListener = listener;
    }

    void setCancelListener(Consumer<View> listener) {
        this.cancelListener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonStyleTwoNoticeDialogFragment", container);
        View v = inflater.inflate(R.layout.dialog_show_common_style_two_notice, container, false);
        ButterKnife.bind(this, v);
        if (!TextUtils.isEmpty(titleContent)) {
            title.setText(titleContent);
            title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) title, View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) title, View.GONE);
            // The larger, darker message style applies only when the title is hidden. With a
            // title, the layout's own text style is kept.
            content.setTextSize(16);
            content.setTextColor(Color.parseColor("#151515"));
        }
        // With a picture, content is hidden, the picture layout is shown and pic gets the drawable
        // resource id.
        if (contentPicResId != -1) {
            content.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) content, View.GONE);
            picTextLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) picTextLayout, View.VISIBLE);
            pic.setImageResource(contentPicResId);
        } else {
            content.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) content, View.VISIBLE);
            picTextLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) picTextLayout, View.GONE);
        }
        // The same message goes to both content and content2, whichever layout was chosen above.
        // An empty message leaves the layout's default text in both.
        if (!TextUtils.isEmpty(noticeContent)) {
            content.setText(noticeContent);
            content2.setText(noticeContent);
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
        // Example: 5000 starts the timer and shows "5". Integer division means 2500 would show
        // "2".
        if (mAutoDismissTime > 0) {
            bindTimerTask();
            time.setText((int) (mAutoDismissTime / 1000) + "");
            time.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) time, View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) time, View.GONE);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonStyleTwoNoticeDialogFragment");
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                titleContent = bundle.getString("KEY_TITLE");
                // getInt returns 0, not -1, when the key is absent. newInstance always writes this
                // key.
                contentPicResId = bundle.getInt("KEY_ID");
                noticeContent = bundle.getString("KEY_CONTENT");
                cancelText = bundle.getString("KEY_CANCEL_TEXT");
                okText = bundle.getString("KEY_OK_TEXT");
                showClose = bundle.getBoolean("KEY_TYPE");
                // Because the time is restored from the arguments, a recreated fragment restarts
                // the countdown from its full length.
                mAutoDismissTime = bundle.getLong("mAutoDismissTime");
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
        if (resultListener != null) {
            try {
                resultListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        // Dismisses even if the listener threw. Unlike the title-only dialog, there is no option
        // to keep this dialog open.
        dismissAllowingStateLoss();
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
        dismissAllowingStateLoss();
    }

    /**
     * Closes without calling any listener.
     */
    @OnClick(R.id.dialog_close)
    public void onClickClose(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Stopping the timer here means no later tick posts work to a dialog that has already closed,
     * whether the countdown or a button closed it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        stopTimer();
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
                "com.lanridex.android.common.view.dialog.ShowCommonStyleTwoNoticeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonStyleTwoNoticeDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonStyleTwoNoticeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonStyleTwoNoticeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    //region 倒计时
    private long mAutoDismissTime = 0;
    /**
     * Only bindTimerTask and stopTimer touch this field, and both are called from lifecycle
     * callbacks on the main thread.
     */
    private Timer mTimer;
    private TimerTask mTask;

    /**
     * stopTimer runs first, so a second onCreateView does not leave an older timer running. The
     * first tick comes after one second, then one comes every second.
     */
    private void bindTimerTask() {
        stopTimer();
        mTimer = new Timer();
        mTask = new AutoTimerTask();
        mTimer.schedule(mTask, 1000, 1000);
    }

    /**
     * Cancelling the task and then the Timer ends its background thread, and purge drops cancelled
     * tasks from the queue. Nulling both lets a later bindTimerTask start fresh and makes a repeat
     * call a no-op.
     */
    private void stopTimer() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * run executes on the Timer's thread, so every field and view change is posted to the UI
     * thread. When the fragment is detached, getActivity is null and that tick is skipped.
     */
    private class AutoTimerTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Example with 3500: the ticks leave 2500 and 1500, showing "2" and "1". The
                    // next tick leaves 500, and 500 / 1000 is 0, so the badge shows "0" and the
                    // dialog closes.
                    mAutoDismissTime -= 1000;
                    if (mAutoDismissTime / 1000 == 0) {
                        time.setText("0");
                        dismissAllowingStateLoss();
                    } else {
                        time.setText((int) (mAutoDismissTime / 1000) + "");
                    }
                });
            }
        }
    }
    //endregion
}
