/*
 * Shows a notice dialog with an optional title, either a plain text body or a picture-and-text
 * body, an optional cancel button, a confirm button and an optional close icon. newInstance packs
 * every setting into the fragment arguments. onCreate unpacks them into fields, and onCreateView,
 * which runs after it, binds the views through ButterKnife and sets visibility and text from those
 * fields. Callers hand over confirm and cancel callbacks through package-private setters. Each
 * button runs its callback and then closes the dialog, while the close icon only closes it.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The logger used in the click handlers is not declared here, so it comes from
 * LossStateDialogFragment.
 */
public class ShowCommonDigitalStyleTwoNoticeDialogFragment extends LossStateDialogFragment {

    private final static String KEY_TITLE = "KEY_TITLE";

    /**
     * Despite its name, this key stores the picture resource passed to newInstance.
     */
    private final static String KEY_ID = "KEY_ID";

    private final static String KEY_CONTENT = "KEY_CONTENT";
    private final static String KEY_CANCEL_TEXT = "KEY_CANCEL_TEXT";
    private final static String KEY_OK_TEXT = "KEY_OK_TEXT";
    /**
     * Despite its name, this key stores the show-close-icon flag.
     */
    private final static String KEY_TYPE = "KEY_TYPE";

    public NBSTraceUnit _nbs_trace;

    private String titleContent;

    /**
     * -1 means no picture. newInstance always stores a value and onCreate copies it here, so
     * callers pass -1 to get the plain text body.
     */
    private int contentPicResId = -1;

    private String noticeContent;
    @BindView(R.id.dialog_close)
    ImageView close;
    @BindView(R.id.dialog_title)
    TextView title;
    @BindView(R.id.dialog_content)
    TextView content;
    @BindView(R.id.pic_text_layout)
    LinearLayout picTextLayout;
    @BindView(R.id.pic)
    ImageView pic;

    @BindView(R.id.dialog_negative)
    TextView mTvCancle;
    @BindView(R.id.dialog_positive)
    TextView mTvOk;
    /**
     * Stays false, which hides the close icon, until onCreate reads the argument.
     */
    private boolean showClose;

    /**
     * Settings travel in the arguments bundle rather than in fields, so the framework restores
     * them with the fragment. Null strings are accepted, and onCreateView decides whether each one
     * hides a view or leaves the layout's text.
     */
    public static ShowCommonDigitalStyleTwoNoticeDialogFragment newInstance(String title, int contentPicResId, String content, String cancel, String ok, boolean isShowClose) {
        ShowCommonDigitalStyleTwoNoticeDialogFragment newCommonNoticeDialog = new ShowCommonDigitalStyleTwoNoticeDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_ID, contentPicResId);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_CANCEL_TEXT, cancel);
        args.putString(KEY_OK_TEXT, ok);
        args.putBoolean(KEY_TYPE, isShowClose);
        newCommonNoticeDialog.setArguments(args);

        return newCommonNoticeDialog;
    }

    private String cancelText;
    private String okText;
    @BindView(R.id.dialog_content2)
    TextView content2;
    /**
     * The callbacks are plain fields and are not stored in the arguments. A recreated instance
     * therefore has none, and its buttons just close the dialog.
     */
    private Consumer<View> resultListener;
    private Consumer<View> cancelListener;

    /**
     * May be left unset; onClickOK checks for null before calling the listener.
     */
    void setResultListener(Consumer<View> resultListener) {
        this.resultListener = resultListener;
    }

    void setCancelListener(Consumer<View> cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonDigitalStyleTwoNoticeDialogFragment", container);
        // The view is inflated with attachToRoot false, so the dialog framework attaches it
        // itself.
        View convertView = inflater.inflate(R.layout.dialog_show_common_digital_style_two_notice, container, false);
        // Every @BindView field is null until this call, so all the view work below must come
        // after it.
        ButterKnife.bind(this, convertView);
        if (!TextUtils.isEmpty(titleContent)) {
            title.setText(titleContent);
            title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(title, View.VISIBLE);
        } else {
            // With no title, the body is set to 16sp and a dark colour so that it stands alone.
            // With a title, the layout's own size and colour stay.
            title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(title, View.GONE);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            content.setTextColor(Color.parseColor("#151515"));
        }
        // Choosing a mode: newInstance(t, R.drawable.x, ...) hides content and shows picTextLayout
        // with that image, while newInstance(t, -1, ...) shows content and hides picTextLayout.
        if (contentPicResId != -1) {
            content.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(content, View.GONE);
            picTextLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(picTextLayout, View.VISIBLE);
            pic.setImageResource(contentPicResId);
        } else {
            content.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(content, View.VISIBLE);
            picTextLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(picTextLayout, View.GONE);
        }

        // The same text goes into both content and content2, so it appears whichever body mode is
        // visible. An empty or null string leaves both with the layout's text.
        if (!TextUtils.isEmpty(noticeContent)) {
            content.setText(noticeContent);
            content2.setText(noticeContent);
        }

        // An empty or null cancel label hides the cancel button entirely, which leaves a
        // single-button dialog.
        if (!TextUtils.isEmpty(cancelText)) {
            mTvCancle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTvCancle, View.VISIBLE);
            mTvCancle.setText(cancelText);
        } else {
            mTvCancle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mTvCancle, View.GONE);
        }

        // The confirm button is never hidden; with no label given it keeps the text from the
        // layout.
        if (!TextUtils.isEmpty(okText)) {
            mTvOk.setText(okText);
        }
        // The close icon shows only when newInstance received isShowClose true.
        close.setVisibility(showClose?View.VISIBLE:View.GONE);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonDigitalStyleTwoNoticeDialogFragment");
        return convertView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the superclass work falls inside the traced
        // span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure while reading is logged at warning level, and any field not yet read keeps its
        // default: no title, -1 for the picture, and the close icon hidden.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                titleContent = bundle.getString(KEY_TITLE);
                // A bundle without KEY_ID gives 0 here, not -1, and that selects picture mode in
                // onCreateView.
                contentPicResId = bundle.getInt(KEY_ID);
                noticeContent = bundle.getString(KEY_CONTENT);
                cancelText = bundle.getString(KEY_CANCEL_TEXT);
                okText = bundle.getString(KEY_OK_TEXT);
                showClose = bundle.getBoolean(KEY_TYPE);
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

    /**
     * An exception from the callback is logged and swallowed, so the dialog still closes.
     * dismissAllowingStateLoss lets the close go through even after the host has saved its state.
     */
    @OnClick(R.id.dialog_positive)
    public void onClickOK(View v) {
        if (resultListener != null) {
            try {
                resultListener.accept(v);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Same flow as onClickOK, but with the cancel callback.
     */
    @OnClick(R.id.dialog_negative)
    public void onClickCancel(View v) {
        if (cancelListener != null) {
            try {
                cancelListener.accept(v);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        dismissAllowingStateLoss();
    }

    /**
     * The close icon calls neither callback, so callers get no notice when it closes the dialog.
     */
    @OnClick(R.id.dialog_close)
    public void onClickClose(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public int getTheme() {
        // DialogFragment applies this style when it builds the dialog window.
        return R.style.login_dialog_animation;
    }

    @Override
    public void onPause() {
        // The tracing pause is reported before super.onPause, while onResume and onStart wrap
        // their super call with begin and end hooks.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonDigitalStyleTwoNoticeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonDigitalStyleTwoNoticeDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonDigitalStyleTwoNoticeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowCommonDigitalStyleTwoNoticeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is passed to the tracing session before the superclass records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
