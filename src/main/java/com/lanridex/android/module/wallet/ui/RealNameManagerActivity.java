/*
 * Shows the user's real-name verification status and lets them start verification or bind a phone
 * number. Each onResume asks the presenter for the data, and the presenter answers through
 * realNameInfo, which switches the screen between an unverified layout with a go-to-auth button
 * and a verified layout. The verified layout shows name, auth type and ID card, plus either the
 * phone number or a bind-phone row. The replace-info and go-to-auth clicks open the verification
 * route with the source "wallet", and the bind-phone view opens it with "onlyBind". The activity
 * registers with EventBus in bindView, unregisters in onDestroy, and finishes itself when an
 * AuthSuccessEvent arrives.
 */
package com.lanridex.android.module.wallet.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.eventdata.AuthSuccessEvent;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.RealNameInfo;
import com.lanridex.android.module.wallet.contract.RealNameManagerContract;
import com.lanridex.android.module.wallet.presenter.RealNameManagerPresenter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RealNameManagerActivity.ROUTE_PATH)
public class RealNameManagerActivity extends BaseMvpActivity<RealNameManagerContract.View, RealNameManagerPresenter> implements RealNameManagerContract.View, View.OnClickListener {
    public static final String ROUTE_PATH = "/wallet/realnamemanageractivity";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_replace_real_name_info)
    TextView mTvReplaceRealNameInfo;
    @BindView(R.id.iv_auth_status)
    ImageView mIvAuthStatus;
    @BindView(R.id.tv_auth_status)
    TextView mTvAuthStatus;
    @BindView(R.id.tv_go_to_auth)
    TextView mTvGoToAuth;
    @BindView(R.id.ll_real_name_info)
    LinearLayout mLlRealNameInfo;
    @BindView(R.id.tv_real_name)
    TextView mTvRealName;

    @BindView(R.id.tv_auth_type)
    TextView mTvAuthType;
    @BindView(R.id.tv_identity_card)
    TextView mTvIdentityCard;
    @BindView(R.id.tv_phone_num)
    TextView mTvPhoneNum;
    @BindView(R.id.rl_phone_num)
    RelativeLayout mRlPhoneNum;
    @BindView(R.id.ll_binding_phone_num)
    LinearLayout mLlBindingPhoneNum;
    @BindView(R.id.mTvBindPhoneNum)
    TextView mTvBindPhoneNum;
    @BindView(R.id.v_line)
    View mVLine;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_real_name_manager;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // This registration pairs with the unregister in onDestroy; without it authSuccessEvent
        // would never be called.
        EventBus.getDefault().register(this);
        mTvTitle.setText("实名管理");
        mTvTitleRight.setVisibility(View.INVISIBLE);
        // Every setVisibility in this class is followed by a VdsAgent call with the same view and
        // value; keep the pairs in step when changing visibility.
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.INVISIBLE);
        mIvBack.setOnClickListener(this);
        mTvReplaceRealNameInfo.setOnClickListener(this);
        mTvGoToAuth.setOnClickListener(this);
        // 去绑定手机号
        RxView.clicks(mTvBindPhoneNum)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> {
                    // throttleFirst lets only the first click in each one-second window through,
                    // so a double tap opens the auth screen once, and bindToLifecycle ends the
                    // subscription with the activity. The "onlyBind" source differs from the
                    // "wallet" source used in onClick.
                    RouterHelper.openAccountRealNameAuth(this, "onlyBind", SaDataHelper.nextSaPageInfo(RealNameManagerActivity.this));
                }));
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Runs on every resume, so coming back from the auth screen reloads the status even when
        // no success event was posted.
        presenter.getRealNameInfo();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected RealNameManagerPresenter createPresenter() {
        return new RealNameManagerPresenter();
    }


    /**
     * Errors are ignored here, so whatever state was last rendered stays on screen.
     */
    @Override
    public void showErrorView(CharSequence error, int errorType) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy stops event delivery to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The enter call and the exit call at the end bracket the switch, and the exit runs for
        // every id, including ids that match no case.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        int id = v.getId();
        switch (id) {
            case R.id.back:
                // 回退
                finish();
                break;
            case R.id.tv_replace_real_name_info:
            // Both views fall through to the same verification route.
            case R.id.tv_go_to_auth:
                // 实名认证
                RouterHelper.openAccountRealNameAuth(this, "wallet", SaDataHelper.nextSaPageInfo(this));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Delivered on the main thread, and only while registered, between bindView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccessEvent(AuthSuccessEvent event) {
        // 认证成功
        finish();
    }

    @Override
    public void realNameInfo(RealNameInfo info) {
        // A null info and an empty identity card both count as unverified, so a name or phone
        // without an ID card is not shown.
        if (info == null || TextUtils.isEmpty(info.getIdentityCard())) {
            // 未认证，并没有数据
            mIvAuthStatus.setImageResource(R.mipmap.icon_real_name_unauth);
            mTvAuthStatus.setText("未认证");
            mTvGoToAuth.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTvGoToAuth, View.VISIBLE);
            mLlRealNameInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mLlRealNameInfo, View.GONE);
        } else {
            // 已认证，显示认证信息
            mIvAuthStatus.setImageResource(R.mipmap.icon_real_name_auth);
            mTvAuthStatus.setText("已认证");
            mTvGoToAuth.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mTvGoToAuth, View.GONE);
            mLlRealNameInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mLlRealNameInfo, View.VISIBLE);
            // 设置真实姓名
            mTvRealName.setText(info.getRealname());
            // 设置认证类型
            mTvAuthType.setText(info.getAuthType());
            // 设置身份证
            mTvIdentityCard.setText(info.getIdentityCard());
            // The phone row and its divider line are shown or hidden together, always opposite the
            // bind-phone row; for example an empty phone gives row GONE, line GONE and bind row
            // VISIBLE.
            if (TextUtils.isEmpty(info.getPhone())) {
                // 未绑定手机号
                mRlPhoneNum.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRlPhoneNum, View.GONE);
                mVLine.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mVLine, View.GONE);
                mLlBindingPhoneNum.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mLlBindingPhoneNum, View.VISIBLE);
            } else {
                // 正常显示手机号
                mRlPhoneNum.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mRlPhoneNum, View.VISIBLE);
                mVLine.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mVLine, View.VISIBLE);
                mTvPhoneNum.setText(info.getPhone());
                mLlBindingPhoneNum.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mLlBindingPhoneNum, View.GONE);
            }
        }
    }

    @Override
    public void showLoading(CharSequence msg, boolean cancelable) {
        // Delegates to the base activity's loading dialog helpers.
        loading(msg, cancelable);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // startTracing runs before super.onCreate and the end marker after it, so the traced span
        // covers the base class's creation work.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only forwards to super; no keys are handled here.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end markers bracket super.onRestart the same way onResume is bracketed.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // The started and stopped notices are sent before the matching super calls.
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
