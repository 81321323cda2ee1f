/*
 * Runs the app's about screen. bindView sets a fixed version label, hides the build number, starts
 * an upgrade check, and reads stored upgrade preferences to decide whether to show a tappable
 * new-version label. It then makes the bottom link text clickable. Taps on three legal-page rows
 * go through clickView to the matching handler, which opens a web page via RouterHelper.
 * AboutActivity_ViewBinding fills the view fields. The lifecycle overrides wrap each super call
 * with tracing instrumentation calls.
 */
package com.lanridex.android.module.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UpgradeHelper;
import com.lanridex.android.common.view.TypefaceHelper;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class AboutActivity extends BaseActivity {
    public static final String ROUTE_PATH = "/home/settings/about";

    @BindView(R.id.about_version)
    TextView versionTv;
    @BindView(R.id.about_build_num)
    TextView buildNumTv;
    @BindView(R.id.about_upgrade_version)
    TextView upgradeVersionTv;
    @BindView(R.id.beianText)
    TextView beianTv;

    /**
     * Only SERVICE_TERMS_URL and PRIVACY_POLICY_URL are opened by the handlers in this class.
     */
    public static final String SERVICE_TERMS_URL = "https://m.app.example/privacy_statement.html";
    public static final String PRIVACY_POLICY_URL = "https://m.app.example/agreement/userPrivacy.html";

    public static final String PERMISSION_INFO = "https://m.app.example/agreement/Permission.html";
    public static final String THIRD_SDK_INFO = "https://m.app.example/agreement/threePartiesSdk.html";
    public static final String PERSONAL_INFO = "https://m.app.example/agreement/PersonalInfo.html";

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * Passes this activity as both of the first two arguments. It runs once when the view is bound
     * and again on each tap of the upgrade label.
     */
    private void showUpgradeDialog() {
        UpgradeHelper.getInstance().checkUpgrade(this, this, null);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        Typeface sansLight = TypefaceHelper.getInstance().sansLight;
        versionTv.setTypeface(sansLight);
        // The shown version is a fixed string rather than one read from package info, so it has to
        // stay in step with the code 36301 checked below.
        versionTv.setText("3.63.1");
        buildNumTv.setVisibility(View.GONE);
        // Each setVisibility call is followed by the same state sent to VdsAgent, so the analytics
        // agent sees what the user sees; keep these pairs together.
        VdsAgent.onSetViewVisibility(buildNumTv, View.GONE);

        // 检测更新
        showUpgradeDialog();
        // Reads the last known upgrade from the private x5j_upgrade preferences. A missing
        // versionCode falls back to 0, which never exceeds 36301, so the label stays hidden.
        RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(getSharedPreferences("x5j_upgrade", Context.MODE_PRIVATE));
        Integer versionCode = rxSharedPreferences.getInteger("versionCode", 0).get();
        String versionName = rxSharedPreferences.getString("versionName").get();
        // 36301 is the version code of this build
        if (versionCode > 36301) {
            // For example, a stored versionCode of 36400 shows the label with the stored
            // versionName placed into R.string.find_upgrade, while a stored 36301 hides it.
            upgradeVersionTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(upgradeVersionTv, View.VISIBLE);
            upgradeVersionTv.setText(getString(R.string.find_upgrade, versionName));
            // Each tap reruns the upgrade check, and bindToLifecycle ties the subscription to this
            // activity so it ends with it.
            RxView.clicks(upgradeVersionTv)
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(o -> showUpgradeDialog()));
        } else {
            upgradeVersionTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(upgradeVersionTv, View.GONE);
        }

        String keyword = "查询链接： ";
        String hrefUrl = "https://beian.miit.gov.cn/";
        // The span starts at keyword.length(), so only the URL part is a link. With the
        // 6-character keyword it covers index 6 to the end of the text.
        SpannableString spannableString = new SpannableString(keyword + hrefUrl);
        URLSpan urlSpan = new URLSpan(hrefUrl);
        spannableString.setSpan(urlSpan, keyword.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        beianTv.setText(spannableString);
        // Without LinkMovementMethod the URLSpan would still be drawn, but taps would not open it.
        beianTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One handler serves all three legal-page rows. When clickTime() returns false the tap is
     * dropped before any page opens.
     */
    @OnClick({R.id.about_service_terms, R.id.about_privacy_policy, R.id.about_community_rule})
    void clickView(View view) {
        if (!clickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.about_service_terms:
                serviceTermsClick();
                break;
            case R.id.about_privacy_policy:
                privacyPolicyClick();
                break;
            case R.id.about_community_rule:
                communityRuleClick();
                break;
        }
    }

    void serviceTermsClick() {
        // Each page opens in a simple web view with a fixed title and with the page info that
        // SaDataHelper.nextSaPageInfo builds for the next screen.
        RouterHelper.openSimpleWebView(this, SaDataHelper.nextSaPageInfo(this), SERVICE_TERMS_URL, "服务条款");
    }

    void privacyPolicyClick() {
        RouterHelper.openSimpleWebView(this, SaDataHelper.nextSaPageInfo(this), PRIVACY_POLICY_URL, getString(R.string.privacy));
    }

    void communityRuleClick() {
        // This URL is written inline, unlike the other two pages, which use the class constants.
        RouterHelper.openSimpleWebView(this, SaDataHelper.nextSaPageInfo(this), "https://m.app.example/community/rules", "社区规范");
    }

    public NBSTraceUnit _nbs_trace;

    /**
     * Tracing starts before super.onCreate and the end mark comes after it, so the measured span
     * covers the base class setup.
     */
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean keyState = super.onKeyDown(keyCode, event);
        return keyState;
    }

    /**
     * Restart and resume follow the same bracket pattern: a begin call before super and an end
     * call after it.
     */
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void onStart() {
        // Start and stop report to the application state monitor before super runs; only start
        // adds an end mark afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
