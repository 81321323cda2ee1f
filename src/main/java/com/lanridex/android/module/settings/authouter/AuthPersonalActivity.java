/*
 * Shows the user's personal verification page, with a status row for each of weibo, bili, xhs and
 * douyin, plus entries to the rule page and another verification flow. Each onResume asks
 * AuthOuterPresenter for the current list. showMyAuthList stores the result in authInfo and
 * redraws the four rows from their status codes. Tapping a row opens the platform page with its
 * key and the stored authInfo, so a tap before the first response passes null. The rule dialog
 * appears only while a flag in the "firstLogin" preferences is unset.
 */
package com.lanridex.android.module.settings.authouter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.AuthOuterInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.concurrent.TimeUnit;

@Route(path = AuthPersonalActivity.ROUTE_PATH)
public class AuthPersonalActivity extends BaseMvpActivity<AuthOuterContract.View, AuthOuterPresenter> implements AuthOuterContract.View {

    public static final String ROUTE_PATH = "/home/settings/authenter/personal";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.auth_outer_bili_status)
    TextView biliStatus;

    @BindView(R.id.auth_outer_bili_add)
    ImageView biliAdd;

    @BindView(R.id.auth_outer_bili_info)
    ImageView biliStatusInfo;

    @BindView(R.id.out_auth_bili)
    View biliView;

    @BindView(R.id.auth_outer_bili_status_layout)
    View biliStatusLayout;


    @BindView(R.id.auth_outer_xhs_status)
    TextView xhsStatus;

    @BindView(R.id.auth_outer_xhs_add)
    ImageView xhsAdd;

    @BindView(R.id.auth_outer_xhs_info)
    ImageView xhsStatusInfo;

    @BindView(R.id.out_auth_xhs)
    View xhsView;

    @BindView(R.id.auth_outer_xhs_status_layout)
    View xhsStatusLayout;


    @BindView(R.id.auth_outer_dy_status)
    TextView dyStatus;

    @BindView(R.id.auth_outer_dy_add)
    ImageView dyAdd;

    @BindView(R.id.auth_outer_dy_info)
    ImageView dyStatusInfo;

    @BindView(R.id.out_auth_dy)
    View dyView;

    @BindView(R.id.auth_outer_dy_status_layout)
    View dyStatusLayout;


    @BindView(R.id.auth_outer_weibo_status)
    TextView weiboStatus;

    @BindView(R.id.out_auth_weibo)
    View weiboView;

    @BindView(R.id.auth_outer_weibo_add)
    ImageView weiboAdd;

    @BindView(R.id.auth_outer_weibo_info)
    ImageView weiboStatusInfo;

    @BindView(R.id.auth_outer_weibo_status_layout)
    View weiboStatusLayout;

    @BindView(2131302649)
    TextView titleName;

    @BindView(2131302642)
    TextView titleBtn;

    /**
     * Last value given to showMyAuthList, which may be null; it is forwarded unchanged to the
     * platform page on each row tap.
     */
    private AuthOuterInfo authInfo;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_auth_enter_personal;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected AuthOuterPresenter createPresenter() {
        return new AuthOuterPresenter();
    }

    /**
     * Sets up the title bar, shows the rule dialog when needed, and wires the four platform rows.
     * Loading the statuses is left to onResume, which runs after this.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleName.setText(R.string.account_personal_authentication);
        titleBtn.setTextColor(getResources().getColor(R.color.xwjCancel));
        titleBtn.setText(R.string.auth_xwj_rule);
        // The title button opens the rule page, passing the next page info from SaDataHelper.
        titleBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            RouterHelper.openAuthRuleActivity(this, SaDataHelper.nextSaPageInfo(this));
        });
        titleBtn.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(titleBtn, View.VISIBLE);

        // Show the auth rule dialog only the first time this page is opened
        SharedPreferences sp = getSharedPreferences("firstLogin", Context.MODE_PRIVATE);
        RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(sp);
        // The flag reads false when the key was never written, so the dialog shows on the first
        // visit.
        Preference<Boolean> showAuthRuleDialog = rxSharedPreferences.getBoolean("showAuthRuleDialog",false);
        if (!showAuthRuleDialog.get()){
            // The flag is written before the dialog is shown, so leaving the page at once still
            // counts as seen and the dialog does not return.
            showAuthRuleDialog.set(true);
            DialogFragmentHelper.showAuthRuleDialog(getSupportFragmentManager());
        }

        // throttleFirst passes the first click and drops further clicks on the same row for one
        // second. Taps at 0 ms and 400 ms open one page, and a tap at 1200 ms opens another.
        // bindToLifecycle ends the subscription with the activity.
        RxView.clicks(weiboView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> onClickWeibo()));
        RxView.clicks(biliView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> onClickBili()));
        RxView.clicks(xhsView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> onClickXhs()));
        RxView.clicks(dyView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> onClickDy()));
    }

    @OnClick(2131296681)
    void authXwj(View view){
        RouterHelper.openAuthXwjActivity(this, SaDataHelper.nextSaPageInfo(this), null, 0, false, null);
    }

    /**
     * authInfo is null until the first list response arrives and is passed as is.
     */
    private void onClickWeibo() {
        RouterHelper.openAuthOuterPlatActivity(this,SaDataHelper.nextSaPageInfo(this),"weibo",authInfo);
    }

    /**
     * The "bili", "xhs" and "douyin" keys are the same strings the help screen matches in its from
     * switch, while "weibo" has no help section there.
     */
    private void onClickBili() {
        RouterHelper.openAuthOuterPlatActivity(this,SaDataHelper.nextSaPageInfo(this),"bili",authInfo);
    }

    private void onClickXhs() {
        RouterHelper.openAuthOuterPlatActivity(this,SaDataHelper.nextSaPageInfo(this),"xhs",authInfo);
    }

    private void onClickDy() {
        RouterHelper.openAuthOuterPlatActivity(this,SaDataHelper.nextSaPageInfo(this),"douyin",authInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The list is reloaded after super.onResume on every resume, so the statuses refresh when
        // the user returns from a platform page.
        presenter.getMyAuthList();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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

    /**
     * This page never submits, so both submit callbacks do nothing here.
     */
    @Override
    public void showAuthSuccess(String msg) {

    }

    @Override
    public void showAuthError(Throwable e) {

    }

    @Override
    public void showErrorView(CharSequence msg, int code) {
        // The message is shown through showMsg and the code is ignored.
        showMsg(msg);
    }

    @Override
    public void showMyAuthList(AuthOuterInfo authInfo) {
        // Stored before the null check, so a null response also clears earlier data for the next
        // row tap.
        this.authInfo = authInfo;
        // On null the rows keep whatever they showed before.
        if (authInfo == null){
            return;
        }

        // Status 2 shows the add icon and hides the status block. Any other value hides the icon
        // and shows the block, with the label set by the switch below.
        if (authInfo.sinaStatus == 2){
            weiboAdd.setVisibility(View.VISIBLE);
            weiboStatusLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(weiboStatusLayout, View.GONE);
        }else{
            weiboAdd.setVisibility(View.GONE);
            weiboStatusLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(weiboStatusLayout, View.VISIBLE);
            // -1 sets the not-passed label in bg_c9, 0 the under-review label and 1 the verified
            // label, both in color_999999. Another code, for example 3, shows the block with
            // whatever text it already had.
            switch (authInfo.sinaStatus) {
                // default is listed first but still runs only when no case matches.
                default:
                    // No action required
                    break;
                case -1:
                    weiboStatus.setText("未通过");
                    weiboStatus.setTextColor(getResources().getColor(R.color.bg_c9));
                    break;
                case 0:
                    weiboStatus.setText("审核中");
                    weiboStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
                case 1:
                    weiboStatus.setText("已认证");
                    weiboStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
            }
        }


        // The bili, xhs and douyin rows repeat the weibo rules with their own views, so a change
        // to the code mapping must be made in all four blocks.
        if (authInfo.biliStatus == 2){
            biliAdd.setVisibility(View.VISIBLE);
            biliStatusLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(biliStatusLayout, View.GONE);
        }else{
            biliAdd.setVisibility(View.GONE);
            biliStatusLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(biliStatusLayout, View.VISIBLE);
            switch (authInfo.biliStatus) {
                default:
                    // No action required
                    break;
                case -1:
                    biliStatus.setText("未通过");
                    biliStatus.setTextColor(getResources().getColor(R.color.bg_c9));
                    break;
                case 0:
                    biliStatus.setText("审核中");
                    biliStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
                case 1:
                    biliStatus.setText("已认证");
                    biliStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
            }
        }


        // Same mapping as the weibo row, driven by xhsStatus.
        if (authInfo.xhsStatus == 2){
            xhsAdd.setVisibility(View.VISIBLE);
            xhsStatusLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(xhsStatusLayout, View.GONE);
        }else{
            xhsAdd.setVisibility(View.GONE);
            xhsStatusLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(xhsStatusLayout, View.VISIBLE);
            switch (authInfo.xhsStatus) {
                default:
                    // No action required
                    break;
                case -1:
                    xhsStatus.setText("未通过");
                    xhsStatus.setTextColor(getResources().getColor(R.color.bg_c9));
                    break;
                case 0:
                    xhsStatus.setText("审核中");
                    xhsStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
                case 1:
                    xhsStatus.setText("已认证");
                    xhsStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
            }
        }


        // Same mapping as the weibo row, driven by douyinStatus.
        if (authInfo.douyinStatus == 2){
            dyAdd.setVisibility(View.VISIBLE);
            dyStatusLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(dyStatusLayout, View.GONE);
        }else{
            dyAdd.setVisibility(View.GONE);
            dyStatusLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(dyStatusLayout, View.VISIBLE);
            switch (authInfo.douyinStatus) {
                default:
                    // No action required
                    break;
                case -1:
                    dyStatus.setText("未通过");
                    dyStatus.setTextColor(getResources().getColor(R.color.bg_c9));
                    break;
                case 0:
                    dyStatus.setText("审核中");
                    dyStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
                case 1:
                    dyStatus.setText("已认证");
                    dyStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
            }
        }

    }
}
