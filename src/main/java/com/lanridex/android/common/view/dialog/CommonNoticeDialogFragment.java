/*
 * Shows a configurable notice dialog. A Builder collects the title, HTML body, button labels,
 * images, close controls and an optional countdown, and build() copies those values into the
 * fragment's fields. When the view is created, ButterKnife binds the layout. initUI then inflates
 * a horizontal or vertical button row into the bound container and sets each view's text and
 * visibility from the fields. onStart sizes the window, onViewCreated caps the scroll area's
 * height, and a Timer counts down and dismisses the dialog when a countdown was set. Button taps
 * call the result or cancel consumer, and onDismiss stops the timer.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.widget.MsgView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

public class CommonNoticeDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * The bound fields below are filled by ButterKnife.bind in onCreateView, so they stay null
     * until then, and unbind sets them back to null.
     */
    @BindView(R.id.dialog_time)
    MsgView time;
    @BindView(R.id.dialog_close)
    ImageView close;
    @BindView(R.id.dialog_title)
    TextView title;
    @BindView(R.id.dialog_content)
    TextView content;
    @BindView(R.id.content_warrper)
    NestedScrollView scrollView;
    @BindView(R.id.id_btn_warrper_fl)
    FrameLayout mFlBtnWarrper;
    @BindView(R.id.id_bottom_close_iv)
    ImageView mIvBottomClose;
    @BindView(R.id.id_top_img_iv)
    ImageView mIvTopImg;
    @BindView(R.id.id_middle_img_iv)
    ImageView mIvMiddleImg;
    @BindView(R.id.dialog_warrper)
    View dialogWarrper;
    @BindView(R.id.id_content_warrper)
    ConstraintLayout contentWarrper;

    /**
     * These come from the separately inflated button row in inflateBtn, not from ButterKnife, so
     * they exist only after initUI has called inflateBtn.
     */
    TextView mTvOk;
    TextView mTvCancle;
    View btnMargin;

    private String titleContent;
    private String noticeContent;
    private String cancelText;
    private String okText;
    /**
     * Countdown length in milliseconds, where 0 or less means no countdown. AutoTimerTask
     * subtracts 1000 on each tick, so after the dialog shows it holds the remaining time rather
     * than the configured one.
     */
    private long mAutoDismissTime = 0;
    private boolean btnHorizontal = true;
    private boolean showBottomClose = false;
    /**
     * -1 marks a resource id as unset, and initUI applies only values other than -1.
     */
    private int okBgRes = -1;
    private int cancelBgRes = -1;
    private int topImgRes = -1;
    private int middleImgRes =-1;
    /**
     * When non-empty, this URL takes precedence over middleImgRes in initUI.
     */
    private String middleImgUrl;
    private int cancelTextColorResId = -1;

    private boolean showClose;

    /**
     * Each consumer receives the tapped view. The Builder does not carry them; they are set only
     * through setResultListener and setCancelListener, so they may be null.
     */
    private Consumer<View> resultListener;
    private Consumer<View> cancelListener;

    /**
     * Drives outside-touch cancel and setCancelable in onCreateDialog, and also decides whether
     * onClickClose dismisses at all.
     */
    private boolean canceledOnTouchOutside = true;
    /**
     * When false, OK and cancel taps still run their consumer but leave the dialog open.
     */
    private boolean autoDismiss = true;


    public CommonNoticeDialogFragment() {
    }

    /**
     * Copies every Builder value. A null builder keeps the field defaults, which match the
     * Builder's own defaults.
     */
    public CommonNoticeDialogFragment(Builder builder) {
        if (builder != null) {
            this.titleContent = builder.titleContent;
            this.noticeContent = builder.noticeContent;
            this.cancelText = builder.cancelText;
            this.okText = builder.okText;
            this.showClose = builder.showClose;
            this.mAutoDismissTime = builder.mAutoDismissTime;
            this.btnHorizontal = builder.btnHorizontal;
            this.showBottomClose = builder.showBottomClose;
            this.okBgRes = builder.okBgRes;
            this.cancelBgRes = builder.cancelBgRes;
            this.topImgRes = builder.topImgRes;
            this.middleImgRes = builder.middleImgRes;
            this.middleImgUrl = builder.middleImgUrl;
            this.cancelTextColorResId = builder.cancelTextColorResId;
            this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
            this.autoDismiss = builder.autoDismiss;
        }
    }

    public static Builder builder() {
        return new Builder();
    }


    void setResultListener(Consumer<View> resultListener) {
        this.resultListener = resultListener;
    }

    void setCancelListener(Consumer<View> cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment", this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width and 80% of the screen height; for example, a 2000 px tall screen
                // gives a 1600 px window. This runs after super.onStart, by which point the dialog
                // and its window exist.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(getContext()) * 0.8f));
            }
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment", container);
        // Inflated with attachToRoot false. bind must come before initUI, because initUI reads the
        // bound views and inflateBtn adds its row into mFlBtnWarrper.
        View view = inflater.inflate(R.layout.dialog_common_notice, container, false);
        ButterKnife.bind(this, view);
        initUI();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment");
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // The same flag feeds setCancelable, so a dialog that ignores outside touches also ignores
        // the back key.
        d.setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(canceledOnTouchOutside);
        return d;
    }

    private void initUI() {
        // Must run first: it assigns mTvOk, mTvCancle and btnMargin, which every step below
        // dereferences.
        inflateBtn();
        if (!TextUtils.isEmpty(titleContent)) {
            title.setText(titleContent);
            title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(title, View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(title, View.GONE);
        }

        if (!TextUtils.isEmpty(noticeContent)) {
            content.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(content, View.VISIBLE);
            // The body is parsed as HTML, so markup in noticeContent renders as styling rather
            // than as literal text.
            content.setText(Html.fromHtml(noticeContent));
        } else {
            content.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(content, View.GONE);
        }

        // The button row is hidden only when both labels are empty; one label is enough to show
        // it.
        if (TextUtils.isEmpty(cancelText) && TextUtils.isEmpty(okText)) {
            mFlBtnWarrper.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mFlBtnWarrper, View.GONE);
        } else {
            mFlBtnWarrper.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mFlBtnWarrper, View.VISIBLE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mTvCancle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTvCancle, View.VISIBLE);
            mTvCancle.setText(cancelText);
        } else {
            mTvCancle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mTvCancle, View.GONE);
        }

        if (!TextUtils.isEmpty(okText)) {
            mTvOk.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTvOk, View.VISIBLE);
            mTvOk.setText(okText);
        } else {
            mTvOk.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mTvOk, View.GONE);
        }

        if (okBgRes != -1) {
            mTvOk.setBackgroundResource(okBgRes);
        }
        if (cancelBgRes != -1) {
            mTvCancle.setBackgroundResource(cancelBgRes);
        }
        if (cancelTextColorResId != -1) {
            mTvCancle.setTextColor(getResources().getColor(cancelTextColorResId));
        }

        // The spacer between the buttons shows only when both are visible, so a single button has
        // no gap beside it.
        if (mTvCancle.getVisibility() == View.VISIBLE && mTvOk.getVisibility() == View.VISIBLE) {
            btnMargin.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnMargin, View.VISIBLE);
        } else {
            btnMargin.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btnMargin, View.GONE);
        }
        close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        mIvBottomClose.setVisibility(showBottomClose ? View.VISIBLE : View.GONE);
        // Shows whole seconds rounded down. For example, 5000 shows "5", and the first tick comes
        // one second later; 500 shows "0" and dismisses on that first tick.
        if (mAutoDismissTime > 0) {
            bindTimerTask();
            time.setText((int) (mAutoDismissTime / 1000) + "");
            time.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(time, View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(time, View.GONE);
        }
        if (topImgRes != -1) {
            mIvTopImg.setVisibility(View.VISIBLE);
            mIvTopImg.setImageResource(topImgRes);
            // With a top image, only the top padding of the content changes, to 8 dp; the other
            // three padding values are kept.
            contentWarrper.setPadding(contentWarrper.getPaddingLeft(),
                    ScreenUtils.dp2px(getContext(), 8),
                    contentWarrper.getPaddingRight(),
                    contentWarrper.getPaddingBottom());
        } else {
            mIvTopImg.setVisibility(View.GONE);
        }

        // The image is hidden only when neither source is set. If both are set, the URL wins:
        // setRatio first resizes the view with ratio 1.0, then Glide loads the URL with a
        // placeholder.
        if (middleImgRes == -1 && TextUtils.isEmpty(middleImgUrl)) {
            mIvMiddleImg.setVisibility(View.GONE);
        } else {
            mIvMiddleImg.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(middleImgUrl)){
                setRatio(mIvMiddleImg, 1.0f, () -> GlideUtils.getInstance()
                        .loadImage(getContext(), ImageConfigImpl.builder()
                                .url(middleImgUrl)
                                .placeholder(R.mipmap.error_item_image)
                                .imageView(mIvMiddleImg).build()));
            }else if (middleImgRes != -1){
                mIvMiddleImg.setImageResource(middleImgRes);
            }

        }

        // The text, middleImgRes and middleImgUrl decide this.
        if (TextUtils.isEmpty(noticeContent) && middleImgRes == -1 && TextUtils.isEmpty(middleImgUrl)) {
            scrollView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(scrollView, View.GONE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(scrollView, View.VISIBLE);
        }

        // Long text is left-aligned, short text stays centred
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so it acts on one draw only, by which time the line
                // count is known. Three or more lines count as long. Returning false cancels this
                // draw so the frame is drawn again with the new gravity.
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                if (content.getLineCount() >= 3) {
                    content.setGravity(Gravity.LEFT);
                } else {
                    content.setGravity(Gravity.CENTER);
                }
                return false;
            }
        });
    }

    /**
     * Resizes the view through ViewUtils.resetViewHeight using its current width, then runs action
     * and swallows any exception it throws. A width of 0 means the view is not laid out yet, so
     * the work is posted to the view's queue instead of running at once.
     */
    public void setRatio(View view, float ratio, Action action) {
        Runnable runnable = () -> {
            ViewUtils.resetViewHeight(view, ratio, view.getWidth());
            if(action != null){
                try {
                    action.run();
                }catch (Exception e){
                }
            }
        };
        if (view.getWidth() > 0) {
            runnable.run();
        } else {
            view.post(runnable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted so that the content has been measured first. If its height reaches 360 dp
        // (converted to px), the scroll view is fixed to that height and the rest scrolls;
        // otherwise the scroll view keeps its layout height.
        content.post(() -> {
            int max = ScreenUtils.dp2px(getContext(), 360);
            if (content.getHeight() >= max) {
                ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                layoutParams.height = max;
                scrollView.setLayoutParams(layoutParams);
            }
        });
    }

    private void inflateBtn() {
        View view ;
        // Both row layouts must contain dialog_negative, dialog_positive and id_margin_view,
        // because the lookups below dereference all three.
        if (btnHorizontal) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_notice_btn_hor, null);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_notice_btn_ver, null);
        }
        mTvCancle = view.findViewById(R.id.dialog_negative);
        mTvOk = view.findViewById(R.id.dialog_positive);
        btnMargin = view.findViewById(R.id.id_margin_view);
        mFlBtnWarrper.addView(view);

        mTvCancle.setOnClickListener(this::onClickCancel);
        mTvOk.setOnClickListener(this::onClickOK);
    }

    /**
     * Any exception from the consumer is logged and not rethrown, so a failing callback still lets
     * autoDismiss close the dialog.
     */
    public void onClickOK(View view) {
        VdsAgent.lambdaOnClick(view);
        if (resultListener != null) {
            try {
                resultListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        if (autoDismiss) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Follows the same flow as onClickOK, using cancelListener instead.
     */
    public void onClickCancel(View view) {
        VdsAgent.lambdaOnClick(view);
        if (cancelListener != null) {
            try {
                cancelListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        if (autoDismiss) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * dialog_content_warrper is bound only so that taps inside the content are consumed there
     * instead of reaching the dialog_warrper backdrop, and this method ignores that id. Every
     * other bound view dismisses only when canceledOnTouchOutside is true, and that includes both
     * close icons.
     */
    @OnClick({R.id.dialog_close, R.id.id_bottom_close_iv, R.id.dialog_warrper, R.id.dialog_content_warrper})
    public void onClickClose(View view) {
        if (view.getId() != R.id.dialog_content_warrper) {
            if (canceledOnTouchOutside) {
                dismissAllowingStateLoss();
            }
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stopping the timer here ends the countdown however the dialog was closed, so no further
        // ticks run.
        stopTimer();
    }

    private Timer mTimer;
    private TimerTask mTask;

    /**
     * Any earlier timer is stopped first, so a second call never leaves two countdowns running.
     * Ticks start one second after scheduling and repeat every second.
     */
    private void bindTimerTask() {
        stopTimer();
        mTimer = new Timer();
        mTask = new AutoTimerTask();
        mTimer.schedule(mTask, 1000, 1000);
    }

    /**
     * Cancels the task and the timer and clears both references. Null fields are skipped, so this
     * can run even when no countdown was started.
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
     * Runs on the Timer's background thread, so the decrement and the view updates are posted to
     * the UI thread; with no attached activity a tick does nothing. For example, 3000 ms shows
     * "2", then "1", then reaches 0, shows "0" and dismisses.
     */
    private class AutoTimerTask extends TimerTask {

        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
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

    @Override
    public int getTheme() {
        // Style the dialog is built with.
        return R.style.dialog;
    }

    /**
     * This and the lifecycle overrides below wrap the superclass call in performance-tracing
     * session calls and add no dialog behaviour.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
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
                "com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Holds the same defaults as the fragment, and each setter returns this for chaining. build
     * passes the builder to the fragment constructor, which copies every value; listeners are not
     * part of the builder.
     */
    public static final class Builder {
        private String titleContent;
        private String noticeContent;
        private String cancelText;
        private String okText;
        private boolean showClose;
        private long mAutoDismissTime = 0;
        private boolean btnHorizontal = true;
        private boolean showBottomClose = false;
        private int okBgRes = -1;
        private int cancelBgRes = -1;
        private int topImgRes = -1;
        private int middleImgRes =-1;
        private String middleImgUrl = null;
        private int  cancelTextColorResId = -1;

        private boolean canceledOnTouchOutside = true;
        private boolean autoDismiss = true;

        private Builder() {
        }

        public Builder title(String title) {
            this.titleContent = title;
            return this;
        }

        public Builder content(String content) {
            this.noticeContent = content;
            return this;
        }

        public Builder cancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder okText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder showClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder btnHorizontalOrientation(boolean btnHorizontal) {
            this.btnHorizontal = btnHorizontal;
            return this;
        }


        /**
         * Milliseconds; the dialog shows whole seconds rounded down, so 2500 starts at "2".
         */
        public Builder mAutoDismissTime(long mAutoDismissTime) {
            this.mAutoDismissTime = mAutoDismissTime;
            return this;
        }

        public Builder showBottomClose(boolean showBottomClose) {
            this.showBottomClose = showBottomClose;
            return this;
        }

        public Builder okBgRes(@DrawableRes int okBgRes) {
            this.okBgRes = okBgRes;
            return this;
        }

        public Builder cancelBgRes(@DrawableRes int cancelBgRes) {
            this.cancelBgRes = cancelBgRes;
            return this;
        }

        public Builder topImgRes(@DrawableRes int topImgRes) {
            this.topImgRes = topImgRes;
            return this;
        }

        public Builder middleImgRes(@DrawableRes int middleImgRes) {
            this.middleImgRes = middleImgRes;
            return this;
        }

        public Builder middleImgUrl(String url) {
            this.middleImgUrl = url;
            return this;
        }

        public Builder cancelTextColorResId(@ColorRes int cancelTextColorResId) {
            this.cancelTextColorResId = cancelTextColorResId;
            return this;
        }

        /**
         * Passing false also disables the back key and stops the close icons and backdrop from
         * dismissing the dialog.
         */
        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public CommonNoticeDialogFragment build() {
            return new CommonNoticeDialogFragment(this);
        }
    }
}
