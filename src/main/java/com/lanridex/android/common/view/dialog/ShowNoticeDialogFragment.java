/*
 * Tells the user that a notification permission is needed for an action and offers to open the
 * app's detail settings. newInstance stores the action name in the arguments, onCreate reads it
 * into a field, and onCreateView picks the matching description. Only "addLike", "addFollow" and
 * "publishComment" change the text; any other value leaves the layout default. The OK button opens
 * settings and records a click, while cancel only records a click. Both buttons then dismiss the
 * dialog. Lifecycle overrides wrap their super calls in NBS tracing.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.LoggerHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ShowNoticeDialogFragment extends LossStateDialogFragment {

    private static final String KEY_ACTION = "action";

    public NBSTraceUnit _nbs_trace;

    /**
     * Null when there are no arguments or reading them failed, and then no description is chosen.
     */
    private String action;

    @BindView(R.id.dialog_desc)
    TextView dialogDesc;

    /**
     * Android recreates fragments through a public no-argument constructor and restores the
     * arguments, so state goes through newInstance, not through constructor parameters.
     */
    public ShowNoticeDialogFragment() {
    }

    public static ShowNoticeDialogFragment newInstance(String action) {
        ShowNoticeDialogFragment fragment = new ShowNoticeDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ACTION, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowNoticeDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_show_dialog, container,false);
        ButterKnife.bind(this, view);
        // A switch on a null String throws NullPointerException, so this check also guards the
        // switch.
        if(!TextUtils.isEmpty(action)){
            String desc = null;
            // Example: "addFollow" selects the addfollow string; "share" matches no case, desc
            // stays null and the check below skips setText.
            switch (action){
                case "addLike":
                    desc = getString(R.string.notify_permission_open_addlike);
                    break;
                case "addFollow":
                    desc = getString(R.string.notify_permission_open_addfollow);
                    break;
                case "publishComment":
                    desc = getString(R.string.notify_permission_open_publishcomment);
                    break;

            }
            if(!TextUtils.isEmpty(desc)){
                dialogDesc.setText(desc);
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowNoticeDialogFragment");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure is logged at warning level and action stays null, so the dialog shows its
        // default text.
        try {
            Bundle args = getArguments();
            if (args != null) {
                action = args.getString(KEY_ACTION);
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
    public void onClickOK() {
        // getContext is null once the fragment is detached; then settings are not opened and no
        // click is recorded, but the dialog is still dismissed.
        if (getContext() != null) {
            AppUtils.openAppDetailSetting(getContext());
            // Records the click with the next page info; it differs from the cancel record only in
            // the fifth argument.
            SaDataHelper.clickInteraction(null, null, null, "544", "566", null, null,
                    SaDataHelper.nextSaPageInfo(this));
        }
        dismiss();
    }

    @OnClick(R.id.dialog_negative)
    public void onClickCancel() {
        // Unlike OK, this records the click without checking for a context.
        SaDataHelper.clickInteraction(null, null, null, "544", "565", null, null,
                SaDataHelper.nextSaPageInfo(this));
        dismiss();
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
                "com.lanridex.android.common.view.dialog.ShowNoticeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowNoticeDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowNoticeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowNoticeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
