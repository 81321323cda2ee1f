/*
 * Shows help for linking an outside platform account, revealing the one help section that matches
 * the "from" route extra. The ARouter injector fills "from" from the intent extras. bindView then
 * sets the title, with no title button, and makes at most one of the bili, xhs or douyin sections
 * visible. Of the SettingFragmentInterception callbacks, only updateActivityTitle and backMethod
 * do any work. The lifecycle methods wrap their super calls with NBS tracing calls.
 */
package com.lanridex.android.module.settings.authouter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@Route(path = AuthOuterPlatHelpActivity.ROUTE_PATH)
public class AuthOuterPlatHelpActivity extends BaseActivity implements SettingFragmentInterception {

    public NBSTraceUnit _nbs_trace;

    @BindView(2131302649)
    TextView titleName;

    @BindView(2131302642)
    TextView titleBtn;

    @BindView(R.id.bili_help)
    View biliHelp;

    @BindView(R.id.xhs_help)
    View xhsHelp;

    @BindView(R.id.douyin_help)
    View douyinHelp;

    /**
     * Platform key from the route extra; null or empty skips the switch, so no section's
     * visibility is changed.
     */
    @Autowired
    String from;


    public static final String ROUTE_PATH = "/home/settings/authouter_plat_help";

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_auth_outer_plat_help;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Passing 0 as the button resource hides the title button and clears its text, as
        // updateActivityTitle shows.
        updateActivityTitle(R.string.outer_auth_help_title,0,null);
        if (!TextUtils.isEmpty(from)){
            // Matching is exact and case-sensitive, and there is no default branch, so a value
            // such as "weibo" or "Bili" leaves every section as the layout set it.
            switch (from){
                case "bili":
                    biliHelp.setVisibility(View.VISIBLE);
                    // Each visibility change is also reported to VdsAgent right after the real
                    // setVisibility call.
                    VdsAgent.onSetViewVisibility(biliHelp, View.VISIBLE);
                    break;
                case "xhs":
                    xhsHelp.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(xhsHelp, View.VISIBLE);
                    break;
                case "douyin":
                    douyinHelp.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(douyinHelp, View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void updateTitleBtnState(boolean bool) {

    }

    /**
     * A nonzero btnResId shows the button with that text, and 0 clears and hides it. A null
     * listener leaves any earlier click listener attached, so hiding the button does not detach
     * it.
     */
    @Override
    public void updateActivityTitle(int nameResId, int btnResId, View.OnClickListener listener) {
        titleName.setText(nameResId);
        if (btnResId != 0){
            titleBtn.setText(btnResId);
            titleBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleBtn, View.VISIBLE);
        }else {
            titleBtn.setText(null);
            titleBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleBtn, View.GONE);
        }
        if (listener != null){
            titleBtn.setOnClickListener(listener);
        }
    }

    @Override
    public void backMethod() {
        // Back requests from the interception interface simply close this activity.
        finish();
    }

    @Override
    public void hideBack() {

    }

    @Override
    public void hideShadow() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base-class creation work falls inside the
        // traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor hears about the start before super.onStart runs, as onStop likewise
        // reports before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
