/*
 * Hosts the login steps in one container and picks the first step from the injected type. Routing
 * fills type, phone and thirdJson from intent extras, and bindView then replaces login_content
 * with the mobile-number, bind-mobile or profile fragment without adding a back-stack entry. Later
 * steps such as the code screen opened by BindMobileFragment are pushed onto the back stack, so
 * onBackPressed can tell the first step, where the activity finishes with RESULT_CANCELED, from
 * later ones that simply pop. The lifecycle overrides only wrap each super call in NBS tracing
 * calls.
 */
package com.lanridex.android.module.login.step;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Optional;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.dialog.LoginDialogFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * Registers this activity under ROUTE_PATH so it can be opened by path.
 */
@Route(path = LoginStepActivity.ROUTE_PATH)
public class LoginStepActivity extends BaseActivity {

    public static final String ROUTE_PATH = "/home/login/step";
    /**
     * These keys must stay equal to the names read by LoginStepActivity$$ARouter$$Autowired, or
     * the injected fields keep their defaults.
     */
    public static final String KEY_TYPE = "loginType";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_THIRD_JSON = "thirdJson";

    /**
     * The type value chooses the first fragment in bindView; any value not listed falls through to
     * the TYPE_LOGIN branch.
     */
    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_PERFECT = 2;
    public static final int TYPE_GUIDE = 3;
    public static final int TYPE_BIND = 4;

    public NBSTraceUnit _nbs_trace;

    /**
     * Not private, because the injector in the same package assigns these fields directly.
     */
    @Autowired(name = KEY_TYPE)
    int type;

    @Autowired(name = KEY_PHONE)
    String phone;

    @Autowired(name = KEY_THIRD_JSON)
    String thirdJson;

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the value it just stored, so callers can set and use it in one expression.
     */
    public String setPhone(String phone) {
        this.phone = phone;
        return phone;
    }

    public String getThirdJson() {
        return thirdJson;
    }

    public void setThirdJson(String thirdJson) {
        this.thirdJson = thirdJson;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_login_step;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Each branch replaces whatever is in login_content and commits without a back-stack
        // entry, so the first step leaves getBackStackEntryCount at 0.
        FragmentManager manager = getSupportFragmentManager();
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            switch (type) {
                case TYPE_BIND: {
                    FragmentTransaction animated = transaction.setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
                    // TYPE_BIND reuses the mobile-number fragment but passes
                    // ACTION_THIRD_BIND_MOBILE; TYPE_REGISTER and TYPE_LOGIN create it without an
                    // action.
                    LoginStepMobileNoFragment fragment = LoginStepMobileNoFragment.newInstance(new SaPageInfo(getScreenName(),getSaReferrer()),LoginVerifyCodeFragment.ACTION_THIRD_BIND_MOBILE);
                    FragmentTransaction replaced = animated.replace(R.id.login_content, fragment, LoginStepMobileNoFragment.PAGE_TAG);
                    VdsAgent.onFragmentTransactionReplace(animated, R.id.login_content, fragment, LoginStepMobileNoFragment.PAGE_TAG, replaced);
                    // commitAllowingStateLoss lets the commit go through even after the activity
                    // state was saved, in which case the change is not part of that saved state.
                    replaced.commitAllowingStateLoss();
                    break;
                }
                case TYPE_GUIDE: {
                    // TYPE_GUIDE shows BindMobileFragment without custom animations. The action
                    // becomes its VerifyCodeAction and is forwarded to the code screen.
                    Fragment fragment = BindMobileFragment.newInstance(new SaPageInfo(getScreenName(),getSaReferrer()), LoginVerifyCodeFragment.ACTION_BIND_MOBILE_GUIDE);
                    FragmentTransaction replaced = transaction.replace(R.id.login_content, fragment, BindMobileFragment.PAGE_TAG);
                    VdsAgent.onFragmentTransactionReplace(transaction, R.id.login_content, fragment, BindMobileFragment.PAGE_TAG, replaced);
                    replaced.commitAllowingStateLoss();
                    break;
                }
                // The profile step is shown without custom animations.
                case TYPE_PERFECT: {
                    LoginStepProfileFragment fragment = LoginStepProfileFragment.newInstance(new SaPageInfo(getScreenName(),getSaReferrer()));
                    FragmentTransaction replaced = transaction.replace(R.id.login_content, fragment, LoginStepProfileFragment.PAGE_TAG);
                    VdsAgent.onFragmentTransactionReplace(transaction, R.id.login_content, fragment, LoginStepProfileFragment.PAGE_TAG, replaced);
                    replaced.commitAllowingStateLoss();
                    break;
                }
                case TYPE_REGISTER: {
                    FragmentTransaction animated = transaction.setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
                    LoginStepMobileNoFragment fragment = LoginStepMobileNoFragment.newInstance(new SaPageInfo(getScreenName(),getSaReferrer()));
                    FragmentTransaction replaced = animated.replace(R.id.login_content, fragment, LoginStepMobileNoFragment.PAGE_TAG);
                    VdsAgent.onFragmentTransactionReplace(animated, R.id.login_content, fragment, LoginStepMobileNoFragment.PAGE_TAG, replaced);
                    replaced.commitAllowingStateLoss();
                    break;
                }
                case TYPE_LOGIN:
                default: {
                    FragmentTransaction animated = transaction.setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
                    LoginStepMobileNoFragment fragment = LoginStepMobileNoFragment.newInstance(new SaPageInfo(getScreenName(),getSaReferrer()));
                    FragmentTransaction replaced = animated.replace(R.id.login_content, fragment, LoginStepMobileNoFragment.PAGE_TAG);
                    VdsAgent.onFragmentTransactionReplace(animated, R.id.login_content, fragment, LoginStepMobileNoFragment.PAGE_TAG, replaced);
                    replaced.commitAllowingStateLoss();
                    break;
                }
            }
        }
    }

    /**
     * Returns whatever fragment sits in login_content, or null when none is attached or there is
     * no manager.
     */
    private Fragment getCurrentFragment(){
        FragmentManager manager = getSupportFragmentManager();
        if (manager != null) {
            return manager.findFragmentById(R.id.login_content);
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // The dismissOutput reset runs first, so it happens even when the back press is then
        // ignored.
        LoginDialogFragment.dismissOutput.modify(Optional.empty());
        Fragment f = getCurrentFragment();
        // Back is swallowed only when BindMobileFragment is showing and the launch type was
        // TYPE_PERFECT.
        if(f instanceof BindMobileFragment && type==TYPE_PERFECT){
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // No back-stack entries means the first step is showing; for example, a TYPE_GUIDE launch
        // still on BindMobileFragment finishes here, while after its openNextPage the count is 1
        // and Back falls through to pop the code screen.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount()<1) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return;
        }
        // The profile step closes the activity with RESULT_CANCELED even when back-stack entries
        // exist.
        if(f instanceof LoginStepProfileFragment){
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Adds nothing beyond the default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's creation work falls between the
        // start and end calls.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Reports the stop before super.onStop, just as onStart reports before super.onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
