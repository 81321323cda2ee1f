/*
 * Activity for the account-cancellation flow. It shows its steps as fragments in
 * R.id.setting_content, beginning with CancelAccountConfirmFragment, and the fragments drive the
 * header through the SettingFragmentInterception methods it overrides. onBackPressed decides what
 * back means: finish on an empty back stack, log out and finish from the result screen, or
 * otherwise pop a step and restyle the header with setLayout for the fragment now showing. The
 * lifecycle overrides wrap the superclass calls with NBS instrumentation markers.
 */
package com.lanridex.android.module.settings.cancelaccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@Route(path = CancelAccountActivity.ROUTE_PATH)
public class CancelAccountActivity extends BaseActivity implements SettingFragmentInterception {


    public static final String ROUTE_PATH = "/home/settings/cancel_account";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_btn)
    TextView titleBtn;
    @BindView(R.id.text_process_1)
    TextView process1;
    @BindView(R.id.text_process_2)
    TextView process2;
    @BindView(R.id.text_process_3)
    TextView process3;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_layout)
    View progressLayout;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.setting_shadow)
    View settingShadow;
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_settings_cancel_account;
    }
    @Override
    protected void bindView(Bundle savedInstanceState) {
        // A button text id of 0 keeps the title button hidden on the first screen.
        updateActivityTitle(R.string.account_cancel_title, 0, null);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CancelAccountConfirmFragment cancelAccountResultFragment = CancelAccountConfirmFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
        // The replace call is evaluated as an argument to VdsAgent, so the transaction is changed
        // exactly once, not twice.
        VdsAgent.onFragmentTransactionReplace(fragmentTransaction, R.id.setting_content, cancelAccountResultFragment, "CancelAccountResultFragment",
                fragmentTransaction.replace(R.id.setting_content, cancelAccountResultFragment, "CancelAccountResultFragment"));
        // The first fragment is committed without addToBackStack, so the back stack starts empty
        // and a back press on this screen finishes the activity.
        fragmentTransaction.commit();
        progressLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(progressLayout, View.GONE);
        titleText.setText("进入注销流程需要先阅读并同意注销协议，如果注销当前账号，用户信息无法恢复。");
    }


    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * Filled from the "title" extra by the ARouter injector, which keeps the existing value when
     * the extra is absent.
     */
    @Autowired(name = "title")
    String setTitle;

    @Override
    public void updateActivityTitle(int textId, int btnTextId, View.OnClickListener clickListener) {
        titleName.setText(textId);
        // Zero means "no button": the text is cleared and the button hidden, and any listener set
        // earlier stays attached.
        if (btnTextId != 0) {
            titleBtn.setText(btnTextId);
            titleBtn.setOnClickListener(clickListener);
            titleBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleBtn, View.VISIBLE);
        } else {
            titleBtn.setText(null);
            titleBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleBtn, View.GONE);
        }
    }

    @Override
    public void updateTitleBtnState(boolean enabled) {
        titleBtn.setEnabled(enabled);
    }

    @Override
    public void hideShadow() {
        settingShadow.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(settingShadow, View.GONE);
    }

    @OnClick(R.id.back)
    void clickBackBtn() {
        onBackPressed();
    }

    @Override
    public void hideBack() {
        back.setVisibility(View.GONE);
    }

    @Override
    public void backMethod() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        Fragment currentFragment = getCurrentFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The back-stack count is checked before the fragment type, so with zero entries the
        // activity finishes without the logout branch running, whichever fragment is showing.
        if (supportFragmentManager != null && supportFragmentManager.getBackStackEntryCount() < 1) {
            finish();
            return;
        }

        if (currentFragment instanceof CancelAccountResultFragment) {
            // Leaving the result screen logs the user out before the activity closes.
            UserHelper.getInstance().logout(true);
            finish();
            return;
        }

        // Pops one step; the container is read again afterwards so the header matches the fragment
        // that is now revealed.
        super.onBackPressed();

        //Change title through onBackPressed.
        Fragment fragmentAfterBack = getCurrentFragment();
        if (fragmentAfterBack != null) {
            if (fragmentAfterBack instanceof CancelAccountConfirmFragment) {
                // Back on the first screen: progress 0 hides the step indicator, the intro text
                // returns, and the fragment's button state is reset.
                setLayout(0, "进入注销流程需要先阅读并同意注销协议，如果注销当前账号，用户信息无法恢复。");
                ((CancelAccountConfirmFragment) fragmentAfterBack).resetButton();
            } else if (fragmentAfterBack instanceof CancelAccountConfirm2Fragment) {
                setLayout(33, "亲爱的西五街用户，感谢您为西五街带来的美好，注销后以下内容将被删除且无法恢复：");
            }
        }
    }

    /**
     * 获取当前的fragment
     *
     * @return return current fragment
     */
    private Fragment getCurrentFragment() {
        // Returns null when the manager is missing or the container holds no fragment, and both
        // callers handle null.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            return fragmentManager.findFragmentById(R.id.setting_content);
        }
        return null;
    }



    /**
     * 改变进度条progress的样式.
     * @param progress 百分比
     * @param titleString title部分内容
     */
    public void setLayout(int progress, String titleString) {

        // Only 33, 66 and 100 recolor the labels, highlighting step 1, 2 or 3 with bg_c9 and the
        // others with text_b5; for example, setLayout(66, s) highlights process2. Any other value,
        // such as 0, leaves the colors as they were.
        switch (progress) {
            case 33:
                //显示step1界面
                process1.setTextColor(getResources().getColor(R.color.bg_c9));
                process2.setTextColor(getResources().getColor(R.color.text_b5));
                process3.setTextColor(getResources().getColor(R.color.text_b5));
                break;

            case 66:
                //显示step2界面
                process1.setTextColor(getResources().getColor(R.color.text_b5));
                process2.setTextColor(getResources().getColor(R.color.bg_c9));
                process3.setTextColor(getResources().getColor(R.color.text_b5));
                break;

            case 100:
                //显示step3界面
                process1.setTextColor(getResources().getColor(R.color.text_b5));
                process2.setTextColor(getResources().getColor(R.color.text_b5));
                process3.setTextColor(getResources().getColor(R.color.bg_c9));
                break;

        }

        // Any nonzero value, matched above or not, shows the indicator and sets the bar to that
        // value; 0 hides it.
        int progressVisibility = progress == 0 ? View.GONE : View.VISIBLE;
        progressLayout.setVisibility(progressVisibility);
        VdsAgent.onSetViewVisibility(progressLayout, progressVisibility);
        this.progress.setProgress(progress);
        // A null or empty title hides the text view, but setText still runs so no stale text
        // remains.
        int titleVisibility = TextUtils.isEmpty(titleString) ? View.GONE : View.VISIBLE;
        titleText.setVisibility(titleVisibility);
        VdsAgent.onSetViewVisibility(titleText, titleVisibility);
        titleText.setText(titleString);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker follows it, so the recorded span
        // covers the superclass creation work.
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
