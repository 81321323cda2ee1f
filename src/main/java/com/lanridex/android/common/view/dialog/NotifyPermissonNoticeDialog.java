/*
 * Shows a permission notice dialog whose open button either requests a floating window permission
 * through FloatWindowManager or opens the app's detail settings, depending on the suspension flag
 * set before showing. Showing the view records a keep-alive pop event, and in suspension mode each
 * click records a further event with its own code. Either button dismisses the dialog, and
 * onDismiss then reports true to the optional dismiss listener. The lifecycle overrides wrap the
 * base calls in NBS tracing calls.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.floatpermission.FloatWindowManager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

/**
 * @Description 通知权限提示
 **/
public class NotifyPermissonNoticeDialog extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * Chooses what the open button does and whether clicks are tracked. It is false by default, so
     * callers must call setSuspension before the user clicks to get the floating window path.
     */
    private boolean isSuspension;
    /**
     * Stays null unless setDismissListener is called, in which case dismissal reports nothing.
     */
    private Consumer<Boolean> dismissListener;

    /**
     * Takes no arguments, so the suspension flag and the listener must be set on the returned
     * instance.
     */
    public static NotifyPermissonNoticeDialog newInstance() {
        NotifyPermissonNoticeDialog dialogFragment = new NotifyPermissonNoticeDialog();
        return dialogFragment;
    }

    public void setSuspension(boolean suspension) {
        this.isSuspension = suspension;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.NotifyPermissonNoticeDialog", container);
        View view = inflater.inflate(R.layout.dialog_notify_permisson_notice, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.NotifyPermissonNoticeDialog");
        return view;
    }

    /**
     * Tracks the show event with code 0 once the view exists, building the page info from the base
     * class getters.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SaDataHelper.trackKeepAlivePop("show", 0, new SaPageInfo(
                getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
    }

    /**
     * Both bound views route here. With isSuspension true, the open button requests the float
     * permission, tracks click code 2 and dismisses, while close tracks code 1 and dismisses. With
     * isSuspension false, open goes to app detail settings and close only dismisses, and neither
     * click is tracked.
     */
    @OnClick({R.id.id_notify_permisson_notice_open_tv, R.id.id_close})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.id_notify_permisson_notice_open_tv) {
            if (isSuspension) {
                FloatWindowManager.getInstance().applyPermission(getContext(), null);
                SaDataHelper.trackKeepAlivePop("click", 2, new SaPageInfo(
                        getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
            } else {
                AppUtils.openAppDetailSetting(getContext());
            }
            // Dismissal comes after starting the settings screen or the permission request.
            dismiss();
        } else {
            if (isSuspension) {
                SaDataHelper.trackKeepAlivePop("click", 1, new SaPageInfo(
                        getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
            }
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setDismissListener(Consumer<Boolean> dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Runs for every dismissal, whichever button caused it, and always passes true. A listener
     * exception is printed and swallowed, so dismissal still completes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.dismissListener != null) {
            try {
                this.dismissListener.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the base creation falls
        // inside the traced span. Resume and start bracket their super calls the same way.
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
                "com.lanridex.android.common.view.dialog.NotifyPermissonNoticeDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.NotifyPermissonNoticeDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.NotifyPermissonNoticeDialog", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.NotifyPermissonNoticeDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
