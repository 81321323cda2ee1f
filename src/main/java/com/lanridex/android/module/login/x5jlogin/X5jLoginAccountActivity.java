/*
 * A "last login" screen: it reads the stored last-login account and shows its avatar, nickname and
 * a WeChat- or QQ-styled login button. If there is no stored account, or it has neither wxcode nor
 * qqcode, the screen opens the empty login screen and finishes. mType, set by initView, decides
 * the button styling, which third-party login starts on tap and which id is compared when the
 * third-party result arrives. stopThirdLogin parses that result and, if the account differs from
 * the stored one, asks the user before logging in with it.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ThirdJsonInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Route(path = X5jLoginAccountActivity.ROUTE_PATH)
public class X5jLoginAccountActivity extends X5jLoginBaseActivity<X5jLoginAccountContract.View, X5jLoginAccountPresenter> {
    public final static String ROUTE_PATH = "/login/x5jloginaccount";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.id_login_account_headpic_avv)
    AvatarVipView mAvHeadpic;
    @BindView(R.id.id_login_account_nick_tv)
    TextView mTvNick;
    @BindView(R.id.id_login_account_login_tv)
    TextView mTvLogin;
    @BindView(R.id.id_login_account_otherlogin_tv)
    TextView mTvOtherAccount;

    /**
     * Null until bindView loads it from ConfigHelper.
     */
    private ResUserInfo mLastLoginAccountInfo;
    /**
     * Set to 2 or 3 by initView; it stays 0 if initView never runs, and then a tap on the login
     * button starts no login.
     */
    private int mType;
    @Override
    protected X5jLoginAccountPresenter createPresenter() {
        return null;
    }

    @Override
    protected View getContentView(ViewGroup parent) {
        return LayoutInflater.from(this).inflate(R.layout.activity_x5j_login_account,
            null);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        super.bindView(savedInstanceState);
        // Registered before the account check, so the activity is registered even when it finishes
        // right away.
        X5jLoginHelper.getInstance().addAct(this);
        mLastLoginAccountInfo = ConfigHelper.getInstance().getLastLoginAccountInfo();
        // Redirects when the info is null or both flags are false. For example, with wxcode false
        // and qqcode true, the else branch calls initView(3).
        if (mLastLoginAccountInfo == null || !(mLastLoginAccountInfo.wxcode || mLastLoginAccountInfo.qqcode)) {
            RouterHelper.openX5jLoginEmptyActivity(this, SaDataHelper.nextSaPageInfo(this));
            finish();
        } else {
            // WeChat wins when both flags are set.
            if (mLastLoginAccountInfo.wxcode) {
                initView(2);
            } else {
                initView(3);
            }
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Uses the same condition as bindView, so the listener is added only when the screen was
        // not redirected.
        if (mLastLoginAccountInfo != null && (mLastLoginAccountInfo.wxcode || mLastLoginAccountInfo.qqcode)) {
            X5jLoginHelper.getInstance().addLoginThirdListener(thirdJsonInfo -> handLogin3rdData(thirdJsonInfo));
        }
        SaDataHelper.onPageStartCustom(getDurationName());
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SaDataHelper.onPageStopCustom(getDurationName(), SaDataHelper.nextSaPageInfo(this));
    }

    // type 2: WeChat, type 3: QQ
    private void initView(int type) {
        // Guards direct calls; bindView only calls this when the info is non-null.
        if (mLastLoginAccountInfo == null) {
            return;
        }

        mType = type;
        // Defaults are the QQ icon with the WeChat background. Type 2 swaps only the icon, type 3
        // swaps both, and any other value keeps the defaults.
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_qq);
        int bg = R.drawable.shape_btn_wechat;
        if (mType == 2) {
            drawableLeft = getResources().getDrawable(R.mipmap.icon_wx);
        } else if (mType == 3) {
            bg = R.drawable.shape_btn_qq;
            drawableLeft = getResources().getDrawable(R.mipmap.icon_qq_white);
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to a
        // square of dip_24 pixels.
        drawableLeft.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.dip_24),
            getResources().getDimensionPixelOffset(R.dimen.dip_24));
        mTvLogin.setCompoundDrawables(drawableLeft, null, null, null);
        mTvLogin.setBackgroundResource(bg);

        mAvHeadpic.setAvatarBorder(mLastLoginAccountInfo.avatar, 1);
        mTvNick.setText(mLastLoginAccountInfo.nick);
    }

    @OnClick({R.id.id_login_account_login_tv, R.id.id_login_account_otherlogin_tv})
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.id_login_account_login_tv:{
                // The click starts the login flow that matches the type chosen in bindView.
                if (mType == 2) {
                    wechatLogin(false, false);
                } else if (mType == 3) {
                    qqLogin(false);
                }
                // The label joins wxcode, nick and uid with "-", giving for example
                // "true-Nick-123". The info is non-null here because bindView finished the screen
                // otherwise.
                SaDataHelper.trackViewAppClick(v, "10005", "10005", null, null, null
                    , mLastLoginAccountInfo.wxcode + "-" + mLastLoginAccountInfo.nick + "-" + mLastLoginAccountInfo.uid
                    , 0);
                break;
            }
            case R.id.id_login_account_otherlogin_tv:{
                // Switches to the other login options and closes this screen.
                RouterHelper.openX5jLoginEmptyActivity(this, SaDataHelper.nextSaPageInfo(this));
                finish();
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected boolean stopThirdLogin(String json) {
        try {
            ThirdJsonInfo info = NBSGsonInstrumentation.fromJson(new Gson(), json, ThirdJsonInfo.class);
            if (info != null && mLastLoginAccountInfo != null) {
                String msg = "";
                // Type 2 compares the returned uid with wxId; any other type compares openid with
                // qqId. A null uid or openid throws and so reaches the catch.
                if (mType == 2) {
                    if (!info.uid.equals(mLastLoginAccountInfo.wxId)) {
                        msg = "非上次微信账号，是否继续登录当前微信账号";
                    }
                } else {
                    if (!info.openid.equals(mLastLoginAccountInfo.qqId)) {
                        msg = "非上次QQ账号，是否继续登录当前QQ账号？";
                    }
                }
                if (!TextUtils.isEmpty(msg)) {
                    // The loading indicator is dismissed one second later while the dialog stays
                    // up.
                    mTvLogin.postDelayed(() -> {
                        dismissLoading();
                    }, 1000);

                    DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), "提示", msg, false, R.string.text_yes,
                        R.string.text_no, (dialog, which) -> {
                            VdsAgent.lambdaOnDialogClick(dialog, which);
                            // No goes to the other-login screen; yes shows loading again, stores
                            // the JSON in thirdJsonData and logs in with it.
                            if (which == DialogInterface.BUTTON_NEGATIVE) {
                                RouterHelper.openX5jLoginEmptyActivity(this, SaDataHelper.nextSaPageInfo(this));
                                finish();
                            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                                loading("", true);
                                thirdJsonData = json;
                                UserHelper.getInstance().login3rd(json, getScreenName());
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }, () -> {
                            showMsg("dismiss");
                        });
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse or comparison failure defers to the base class's decision.
            return super.stopThirdLogin(json);
        }
    }

    @Override
    protected void after3rdLogin(ResUserInfo info) {
        super.after3rdLogin(info);
    }

    @Override
    protected int get3rdAction() {
        // Tells the base class to treat third-party results as a login.
        return THIRDACTION_LOGIN;
    }

    @Override
    public String getDurationName() {
        // Page key for the timing calls in onResume and onPause.
        return "pageLoginRegLastLogin";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing brackets super.onCreate, as in the invite-code screen.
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
        // The monitor is told of the stop before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
