/*
 * Shows a dialog that lets the user copy a WeChat ID and jump to the WeChat app, and reports each
 * interaction through SaDataHelper. newInstance puts the ID in the arguments bundle and onCreate
 * reads it back. The user id, nick and notice text used for reporting come only from setValues, so
 * setValues must be called on the instance before it is shown. ButterKnife.bind in onCreateView
 * wires the clicks: the close paths report and then dismiss, while the add button copies, launches
 * WeChat and reports. onDismiss forwards to an optional listener.
 */
package com.lanridex.android.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ShowWechatDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * These reporting values are set only through setValues and are not part of the arguments
     * bundle, so they stay null until that method is called.
     */
    private String toUid;
    private String nick;
    private String wechatNotice;

    /**
     * Read from the arguments in onCreate; it stays null if there are no arguments or if reading
     * them throws.
     */
    private String wechatId;
    private DialogInterface.OnDismissListener onDismissListener;

    private static final String WECHAT_ID = "wechat_id";

    /**
     * Stores the ID under WECHAT_ID and passes the bundle and page to the superclass's
     * two-argument setArguments, so onCreate can read the ID back.
     */
    public static ShowWechatDialogFragment newInstance(SaPageInfo page, String wechatId) {
        Bundle args = new Bundle();
        args.putString(WECHAT_ID, wechatId);
        ShowWechatDialogFragment fragment = new ShowWechatDialogFragment();
        fragment.setArguments(args, page);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The NBS begin call runs before super and the end call runs after all setup, so the trace
        // covers the whole creation step.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // A failure while reading the arguments is logged at warning level and leaves wechatId
        // null instead of stopping creation.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                wechatId = bundle.getString(WECHAT_ID);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWechatDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_show_wechat, container, false);
        // Binding here attaches the click handlers for iv_close, had_in_view and wechat_btn to the
        // inflated view.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWechatDialogFragment");
        return view;
    }

    /**
     * Both close views share this handler; the view id picks the event code ("561" for iv_close,
     * "568" for had_in_view) before the dialog is dismissed.
     */
    @OnClick({R.id.iv_close, R.id.had_in_view})
    void onClose(View view) {
        SaDataHelper.clickInteraction(toUid, nick, null, "546",
            view.getId() == R.id.iv_close ? "561" : "568", "545",wechatNotice, SaDataHelper.nextSaPageInfo(this));
        dismiss();
    }

    @OnClick(R.id.wechat_btn)
    void clickAddWechat() {
        // With no context the && short-circuits to false, so nothing is copied, shown, launched or
        // reported.
        Context context = getContext();
        boolean result = context != null && AppUtils.copyText(context, null, wechatId);
        if (result) {
            showMsg("已复制，去微信搜索并添加哦！");
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                Uri contentUrl = Uri.parse("weixin://");
                intent.setData(contentUrl);
                startActivity(intent);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "站外地址错误");
            }
            // Reported only after a successful copy, with the same codes as the close paths except
            // for "564".
            SaDataHelper.clickInteraction(toUid, nick, null, "546", "564", "545",wechatNotice, SaDataHelper.nextSaPageInfo(this));
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setValues(String toUid, String nick,String wechatNotice) {
        this.toUid = toUid;
        this.nick = nick;
        this.wechatNotice = wechatNotice;
    }

    /**
     * super runs first so the dialog finishes its own dismissal before the listener set through
     * setOnDismissListener, if any, is told.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // The pause is recorded before super.onPause, while onResume and onStart wrap their super
        // call between a begin call and an end call.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWechatDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWechatDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWechatDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWechatDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
