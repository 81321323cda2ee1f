/*
 * Wallet screen that shows the user's withdrawable balance and routes to withdrawal, bill,
 * digital, real-name and customer-service screens. On setup it checks connectivity, styles the
 * title bar, asks the presenter for the withdrawal config and wires throttled click streams, and
 * each resume re-requests the balance. The presenter answers through userMoneySuccess and
 * onCashoutConfig, which store mUserMoney and isOpen. The click handlers read those two fields to
 * decide whether a withdrawal may start. Lifecycle overrides wrap the superclass calls in NBS
 * trace calls and otherwise delegate.
 */
package com.lanridex.android.module.wallet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UpgradeHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.UserMoney;
import com.lanridex.android.data.response.XhsTxResultInfo;
import com.lanridex.android.module.wallet.contract.WalletContract;
import com.lanridex.android.module.wallet.presenter.WalletPresenter;
import com.lanridex.android.module.web.WebUrlConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sobot.chat.SobotApi;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/**
 * Serves both as the MVP view the presenter calls back and as the click listener for the back
 * icon.
 */
public class WalletActivity extends BaseMvpActivity<WalletContract.View, WalletPresenter>
        implements WalletContract.View,View.OnClickListener {

    public static final String ROUTE_PATH = "/wallet/walletactivity";

    public NBSTraceUnit _nbs_trace;

    @BindView(butterknife.R.id.title)
    FrameLayout mTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_real_name_manager)
    TextView mTvRealNameManager;
    @BindView(R.id.id_wallet_cashout_notice_tv)
    TextView mTvCashoutNotice;
    @BindView(R.id.tv_small_cashout)
    TextView mTvSmallCashout;
    @BindView(R.id.tv_big_cashout)
    TextView mTvBiglCashout;
    @BindView(R.id.tv_small_cashout_num)
    TextView mTvSmallCashoutNum;
    @BindView(R.id.tv_big_cashout_num)
    TextView mTvBigCashoutNum;
    @BindView(R.id.ll_big_cashout)
    LinearLayout mLlBigCashout;
    @BindView(R.id.tv_customer_service)
    TextView mTvCustomerService;
    @BindView(R.id.tv_my_digital)
    TextView mTvMyDigital;
    @BindView(R.id.tv_index_text)
    TextView mTvIndexText;
    @BindView(R.id.view_no_net_empty)
    View mViewNoNetEmpty;

    /**
     * Latest balance reply; null until the first userMoneySuccess with non-null data, and small
     * cashout treats null the same as an unverified user.
     */
    private UserMoney mUserMoney;


    /**
     * Starts true, so withdrawals are allowed until onCashoutConfig reports otherwise; only a
     * non-null config can change it.
     */
    private boolean isOpen = true;

    /**
     * Always two decimals with at least one integer digit: 0.05 stays 0.05, 123.456 becomes
     * 123.46.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Connectivity is checked only here at setup; the requests issued further down run whether
        // or not the device is online.
        if (NetworkUtils.isConnected(this)) {
            mViewNoNetEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewNoNetEmpty, View.GONE);
        } else {
            mViewNoNetEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewNoNetEmpty, View.VISIBLE);
            // With outside touches ignored and autoDismiss off, the user leaves this dialog only
            // through its callbacks: OK opens the system settings screen and cancel finishes the
            // activity.
            CommonNoticeDialogFragment.Builder dialogBuilder = CommonNoticeDialogFragment.builder()
                    .title("网络未连接")
                    .content("网络异常，请稍后重试")
                    .cancelText("退出")
                    .okText("设置")
                    .canceledOnTouchOutside(false)
                    .autoDismiss(false);
            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), dialogBuilder
                    , v -> startActivity(new Intent(Settings.ACTION_SETTINGS))
                    , v -> finish());
        }
        // Restyles the shared title bar: no background, white back icon and texts, and a visible
        // right-hand entry that opens the bill screen.
        mTitle.setBackground(null);
        mIvBack.setImageResource(R.mipmap.icon_white_back);
        mTvTitle.setText(R.string.text_mywallet);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
        mTvTitleRight.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.VISIBLE);
        mTvTitleRight.setText("账单");
        mTvTitleRight.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            RouterHelper.openWalletBillActivity(this,SaDataHelper.nextSaPageInfo(this));
        });
        mIvBack.setOnClickListener(this);
        // Version check tagged with this page's key, then the config request; the balance is not
        // fetched here but in onResume.
        UpgradeHelper.getInstance().pageUpdateCheck(this,"wallet");
        presenter.getCashoutConfig();
        initListener();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Re-fetched on every resume, including returns from screens opened here, so the shown
        // balance and mUserMoney follow the latest reply.
        presenter.getUserMoney();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Every entry uses the same pipeline: throttleFirst lets the first click of each one-second
     * window through and drops the rest, and bindToLifecycle ends the subscription with the
     * activity's lifecycle.
     */
    private void initListener() {
        RxView.clicks(mTvMyDigital)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(aVoid -> {
                    RouterHelper.openDigitalActivity(this,false,SaDataHelper.nextSaPageInfo(this));
                }));

        //联系客服
        RxView.clicks(mTvCustomerService)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(aVoid -> {
                    // The help URL is the base address plus an unread-message value, fetched from
                    // SobotApi for the current user while App.isFirstLoad is set, otherwise read
                    // back from SharedUtils.
                    RouterHelper.openJsWebView(this,SaDataHelper.nextSaPageInfo(this),
                            WebUrlConfig.CUSTORM + (App.isFirstLoad ? SobotApi.getUnreadMsg(getContext(), UserHelper.getInstance().getUserId()) : SharedUtils.getNoReadMessage()) ,"帮助与反馈");
                }));

        // 实名认证管理
        RxView.clicks(mTvRealNameManager)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(aVoid -> {
                    RouterHelper.openRealNameManager(this,SaDataHelper.nextSaPageInfo(this));
                }));

        // 小额提现
        RxView.clicks(mTvSmallCashout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(aVoid -> {

                    // Checked first, so a closed config blocks withdrawal before any identity
                    // check.
                    if (!isOpen) {
                        showMsg("提现业务暂时暂停，请改天再试~");
                        return;
                    }

                    // A balance not yet loaded fails this test and gets the unverified dialog.
                    // Verified users with is_phone 1 go to cashout with mUserMoney; verified users
                    // without it are sent to phone binding in "onlyBind" mode. Both dialogs'
                    // cancel callbacks do nothing.
                    if (mUserMoney != null
                            && mUserMoney.getIs_realname() == 1) {
                        if (mUserMoney.getIs_phone() == 1) {
                            RouterHelper.openBalanceCashout(this,SaDataHelper.nextSaPageInfo(this), mUserMoney);
                        } else {
                            CommonNoticeDialogFragment.Builder dialogBuilder = CommonNoticeDialogFragment.builder()
                                    .title("实名认证未绑定手机号")
                                    .content("亲，实名认证需要绑定个人手机号！")
                                    .okText("去绑定手机号");
                            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), dialogBuilder, v -> {
                                RouterHelper.openAccountRealNameAuth(this, "onlyBind",SaDataHelper.nextSaPageInfo(this));
                            }, v -> {

                            });
                        }
                    } else {
                        CommonNoticeDialogFragment.Builder dialogBuilder = CommonNoticeDialogFragment.builder()
                                .title("未实名认证")
                                .content("亲！监管要求，提现前需进行实名认证")
                                .okText("去认证");
                        DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), dialogBuilder, v -> {
                            RouterHelper.openAccountRealNameAuth(this, "wallet",SaDataHelper.nextSaPageInfo(this));
                        }, v -> {

                        });
                    }
                }));
        // 大额提现
        RxView.clicks(mTvBiglCashout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(aVoid -> {
                        // Same open check as small cashout but no identity check; mUserMoney is
                        // passed as is and is still null if no balance reply has arrived.
                        if (!isOpen) {
                            showMsg("提现业务暂时暂停，请改天再试~");
                            return;
                        }
                    RouterHelper.openLargeAmountList(this,SaDataHelper.nextSaPageInfo(this),mUserMoney);
                }));

    }

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter();
    }



    @Override
    public void userMoneySuccess(UserMoney data) {
        // A null reply is ignored, leaving the previous balance both on screen and in mUserMoney.
        if (data == null) return;
        mUserMoney = data;
        mTvIndexText.setText(data.getIndex_text());
        // The amount is divided by 100 before formatting, e.g. 250 becomes 2.50 and 7 becomes
        // 0.07.
        mTvSmallCashoutNum.setText(df.format(data.getMoney() / 100f));
    }

    @Override
    public void onCashoutConfig(XhsTxResultInfo data) {
        // A null config leaves isOpen at its previous value, which is true at first. When closed,
        // the notice shows the openTime value inside the string resource and scrolls as a marquee.
        if (data != null) {
            isOpen = data.isopen;
            if (data.isopen) {
                mTvCashoutNotice.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mTvCashoutNotice, View.GONE);
            } else {
                mTvCashoutNotice.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mTvCashoutNotice, View.VISIBLE);
                mTvCashoutNotice.setText(getString(R.string.text_cannotcashout_notice, data.openTime));
                setTextMarquee(mTvCashoutNotice);
            }
        }
    }

    /**
     * A marquee only runs on a single-line view that is selected, so these settings are applied
     * together; a null view is skipped.
     */
    public void setTextMarquee(TextView tv) {
        if (tv != null) {
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tv.setSingleLine(true);
            tv.setSelected(true);
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
        }
    }

    /**
     * Both loading callbacks map directly onto the base activity's loading dialog helpers.
     */
    @Override
    public void showLoading(CharSequence msg, boolean show) {
        loading(msg, show);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * Only the back icon is registered with this listener, so every other id falls through to no
     * action; the VdsAgent and NBS calls bracket the handling.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case com.luck.picture.lib.R.id.back:
                finish();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Each lifecycle override calls its NBS begin hook before the superclass method and its end
     * hook after, so the traced span covers the superclass work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Pure delegation; key handling is unchanged from the superclass.
     */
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

    @Override
    public void showErrorView(CharSequence message,int type) {

    }


}
