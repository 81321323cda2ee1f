/*
 * Hosts one of three settings fragments in setting_content and gives fragments a shared title bar,
 * back control and shadow through the SettingFragmentInterception methods. bindView picks the
 * fragment from index, which must already be filled from the launch Intent, and then watches login
 * changes so it can finish itself. Clicks on the title button go through clickTitleBtn to whatever
 * listener a fragment last passed to updateActivityTitle. The lifecycle overrides wrap the base
 * implementations with monitoring calls.
 */
package com.lanridex.android.module.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.settings.notify.SettingNotifyFragment;
import com.lanridex.android.module.settings.options.SettingOptionsFragment;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class SettingsActivity extends BaseActivity implements SettingFragmentInterception {

    public final static String ROUTE_PATH = "/home/settings";

    public NBSTraceUnit _nbs_trace;

    @BindView(com.lanridex.android.R.id.titleName)
    TextView titleName;
    @BindView(com.lanridex.android.R.id.titleBtn)
    TextView titleBtn;

    /**
     * Supplied by a fragment through updateActivityTitle; while it is null, title button clicks do
     * nothing.
     */
    private View.OnClickListener titleBtnClickListener;

    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_settings;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void updateActivityTitle(int titleId, int titleBtnId, View.OnClickListener l) {
        // The listener is replaced on every call, even when titleBtnId is 0, so passing 0 with a
        // non-null listener stores a handler for a hidden button.
        titleBtnClickListener = l;
        // titleId goes to TextView.setText(int), so it must be a valid string resource; 0 throws
        // Resources.NotFoundException.
        titleName.setText(titleId);
        // 0 means no button: the label is cleared and the button removed from layout; any other id
        // shows the button with that text.
        if (titleBtnId != 0) {
            titleBtn.setText(titleBtnId);
            titleBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleBtn, View.VISIBLE);
        } else {
            titleBtn.setText(null);
            titleBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleBtn, View.GONE);
        }
    }

    @Override
    public void updateTitleBtnState(boolean enable) {
        // Only enables or disables the button; its visibility stays as updateActivityTitle left
        // it.
        titleBtn.setEnabled(enable);
    }

    @BindView(com.lanridex.android.R.id.setting_shadow)
    View settingShadow;

    @Override
    public void hideShadow() {
        settingShadow.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(settingShadow, View.GONE);
    }

    @BindView(R.id.back)
    ImageView back;

    @Override
    public void hideBack() {
        back.setVisibility(View.GONE);
    }

    @Override
    public void backMethod() {
        // Lets a fragment trigger the same path as the system back key.
        onBackPressed();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Passing 0 hides the title button and clears any listener, so the screen starts with no
        // active title action.
        updateActivityTitle(com.lanridex.android.R.string.settings, 0, null);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        BaseMvpFragment f = null;
        // index 1 shows the options fragment and 2 the notification fragment; 0 or any other
        // value, for example 5, falls through the default label to the main settings fragment.
        switch (index) {
            case 1:
                f = SettingOptionsFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
                // Only the button's text changes here; the updateActivityTitle call above set it
                // GONE, so it stays hidden until a fragment calls updateActivityTitle with a
                // nonzero button id.
                titleBtn.setText(com.lanridex.android.R.string.account_options);
                break;
            case 2:
                f = SettingNotifyFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
                titleBtn.setText(com.lanridex.android.R.string.account_notify);
                break;

            default:
            case 0:
                f = SettingMainFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
                titleBtn.setText(com.lanridex.android.R.string.settings);
                break;
        }
        // ft.replace runs while the arguments for the VdsAgent call are built, so the replace
        // happens exactly once; all three fragments share the tag "SettingMain".
        VdsAgent.onFragmentTransactionReplace(ft, com.lanridex.android.R.id.setting_content, f, "SettingMain",
                ft.replace(com.lanridex.android.R.id.setting_content, f, "SettingMain"));
        // commit schedules the transaction asynchronously, so the fragment is not yet attached
        // when bindView returns.
        ft.commit();

        // Close the settings screen once the user is no longer logged in.
        UserHelper.getInstance().loginLogoutOutput.valueChange().compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(it -> {
                    // Every login or logout change triggers this check; a change that leaves the
                    // user logged in keeps the screen open.
                    if (!UserHelper.getInstance().checkLogin()) {
                        finish();
                    }
                }));
    }

    @OnClick(com.lanridex.android.R.id.titleBtn)
    void clickTitleBtn(View v) {
        // Until a fragment registers a listener, clicks on the title button are ignored.
        if (titleBtnClickListener != null) {
            titleBtnClickListener.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base class's work in onCreate falls
        // inside the traced interval.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates; all key handling is left to the base class.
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
        // Start is reported before super.onStart, while stop is reported before super.onStop with
        // no end marker after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Intent extra keys; EXTRA_INDEX matches the key the injector reads into index, and
     * EXTRA_TITLE is not read in this class.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_INDEX = "index";

    /**
     * Package-private so the injector in this package can write it; the default 0 selects the main
     * settings fragment.
     */
    int index;

}
