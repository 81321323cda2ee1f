/*
 * Settlement screen for a large-amount cashout where the user picks one of two settlement modes
 * before continuing. The presenter's settlement config arrives in settlementConfig and is kept in
 * configBean; selectMode holds the chosen card. The next button checks the mode and config, shows
 * a confirmation dialog, and on OK routes to the cashout activity with the injected data, the mode
 * and the config. A LargeAmountCashoutSuccess event on the EventBus closes this screen.
 */
package com.lanridex.android.module.wallet.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.eventdata.LargeAmountCashoutSuccess;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.LargeAmountListBean;
import com.lanridex.android.data.response.SettlementConfigBean;
import com.lanridex.android.module.wallet.contract.SelectDeclareDutiableContract;
import com.lanridex.android.module.wallet.presenter.SelectDeclareDutiablePresenter;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = SelectDeclareDutiableActivity.ROUTE_PATH)
public class SelectDeclareDutiableActivity extends BaseMvpActivity<SelectDeclareDutiableContract.View,
        SelectDeclareDutiablePresenter> implements View.OnClickListener, SelectDeclareDutiableContract.View {

    public final static String ROUTE_PATH = "/wallet/SelectDeclareDutiableActivity";
    public final static String SELECT_MODE = "select_mode";
    public final static String LARGE_AMOUNT_ITEM_BEAN = "large_amount_item_bean";
    public final static String SETTLEMENT_CONFIG = "settlement_config";

    /**
     * selectMode takes one of these two values and is passed unchanged to the cashout activity.
     */
    public final static int MODE_ONE = 1;
    public final static int MODE_TWO = 2;
    public NBSTraceUnit _nbs_trace;
    /**
     * Starts as 2, the value of MODE_TWO, so tapping next before choosing a card follows the
     * mode-two branch.
     */
    private int selectMode = 2;
    /**
     * Stays null until settlementConfig receives non-null data; both branches of the next button
     * check it and show an error message instead of routing while it is null.
     */
    private SettlementConfigBean configBean;

    /**
     * Filled from the Intent by the injector, never read here, and forwarded as is to the cashout
     * activity; it may be null if the extra was absent.
     */
    @Autowired(name = LARGE_AMOUNT_ITEM_BEAN)
    LargeAmountListBean data;

    @BindView(R.id.tv_wemedia)
    TextView mTvWeMedia;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_go_to_next)
    TextView mTvGoToNext;
    @BindView(R.id.fl_declare_dutiable_one)
    FrameLayout mFlDeclareDutiableOne;
    @BindView(R.id.fl_declare_dutiable_two)
    FrameLayout mFlDeclareDutiableTwo;
    @BindView(R.id.cb_agree_agreement)
    CheckBox mCbAgreeAgreement;
    @BindView(R.id.ll_agree_agreement)
    LinearLayout mLlAgreeAgreement;
    @BindView(R.id.tv_mode_one)
    TextView mTvModeOne;
    @BindView(R.id.tv_mode_two)
    TextView mTvModeTwo;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy so this activity does not keep receiving cashout
        // events after it is destroyed.
        EventBus.getDefault().register(this);
        mTvTitle.setText("结算页");
        mTvTitleRight.setVisibility(View.INVISIBLE);
        // Each visibility change in this class is followed by a VdsAgent call with the same view
        // and value.
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.INVISIBLE);
        // Only back, the agreement link and the next button get this activity as their click
        // listener here.
        mIvBack.setOnClickListener(this);
        mTvWeMedia.setOnClickListener(this);
        mTvGoToNext.setOnClickListener(this);
        // The answer comes back through settlementConfig, which sets configBean.
        presenter.getSettlementConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because finish() must be called from the UI thread; a completed
     * cashout closes this selection screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void largeAmountCashoutSuccess(LargeAmountCashoutSuccess event) {
        finish();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_select_declare_dutiable;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_wemedia:
                // Opens the agreement page on the current environment's web host.
                RouterHelper.openJsWebView(this, null, PaiEnvConfig.env().webHost("/static/agreement/weMedia.html"), null, true);
                break;
            // Mode one highlights the first card, shows the agreement row, and enables next only
            // if the agreement box is already ticked; otherwise the button is greyed and disabled.
            case R.id.fl_declare_dutiable_one:
                selectMode = MODE_ONE;
                mFlDeclareDutiableOne.setBackground(getDrawable(R.drawable.shape_bg_00cac0_f5fcfc_radius_8));
                mFlDeclareDutiableTwo.setBackground(getDrawable(R.drawable.bg_ffffff_radius_8));
                mLlAgreeAgreement.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mLlAgreeAgreement, View.VISIBLE);
                if (mCbAgreeAgreement.isChecked()){
                    mTvGoToNext.setBackground(getDrawable(R.drawable.bg_00cac0_radius_21));
                    mTvGoToNext.setEnabled(true);
                }else {
                    mTvGoToNext.setBackground(getDrawable(R.drawable.bg_cccccc_radius_21));
                    mTvGoToNext.setEnabled(false);
                }
                break;
            // Mode two needs no agreement, so the row is hidden and next is enabled with no
            // checkbox test.
            case R.id.fl_declare_dutiable_two:
                selectMode = MODE_TWO;
                mFlDeclareDutiableOne.setBackground(getDrawable(R.drawable.bg_ffffff_radius_8));
                mFlDeclareDutiableTwo.setBackground(getDrawable(R.drawable.shape_bg_00cac0_f5fcfc_radius_8));
                mLlAgreeAgreement.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mLlAgreeAgreement, View.GONE);
                mTvGoToNext.setBackground(getDrawable(R.drawable.bg_00cac0_radius_21));
                mTvGoToNext.setEnabled(true);
                break;
            // For mode one, the checks run in order: agreement ticked, then config loaded, then a
            // confirmation dialog showing the service-fee rate. For example, a rate of 6 makes the
            // text end in "支付6%的服务费". Mode two instead needs config and its invoice info.
            case R.id.tv_go_to_next:
                if (selectMode == MODE_ONE) {
                    if (mCbAgreeAgreement.isChecked()) {
                        if (configBean != null) {
                            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment
                                    .builder()
                                    .title("温馨提示")
                                    .content("是否确认选择“签约经纪协议代缴个人所得税”，确认后将在结算金额中支付" + configBean.getRate() + "%的服务费")
                                    .okText("确认选择")
                                    .cancelText("取消");
                            // The first callback handles OK and routes onward; the second handles
                            // cancel and does nothing, leaving the user on this screen.
                            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, dialogView -> {
                                // selectMode is read when OK fires, not when the dialog opens,
                                // because the lambda reads the field.
                                RouterHelper.openLargeAmountCashoutActivity(SelectDeclareDutiableActivity.this, SaDataHelper.nextSaPageInfo(this),
                                        data,
                                        selectMode,
                                        configBean);
                            }, dialogView -> {
                            });
                        } else {
                            showMsg("获取结算配置信息失败,请退出界面重试");
                        }
                    } else {
                        showMsg("请同意自媒体经纪协议");
                    }
                } else {
                    // Mode two also requires invoice info, whose company and address are shown in
                    // the dialog; a null at either level gives the same failure message as a
                    // missing config.
                    if (configBean != null && configBean.getInvoiceInfo() != null) {
                        DialogFragmentHelper.showDeclareDutiableInfoDialog(getSupportFragmentManager(),
                                configBean.getInvoiceInfo().getCompany(),
                                configBean.getInvoiceInfo().getAddress(),
                                dialogView -> {
                                    RouterHelper.openLargeAmountCashoutActivity(SelectDeclareDutiableActivity.this, SaDataHelper.nextSaPageInfo(this),
                                            data,
                                            selectMode,
                                            configBean);
                                }, dialogView -> {
                                });
                    } else {
                        showMsg("获取结算配置信息失败,请退出界面重试");
                    }
                }

                break;
        }
        // Paired with onClickEventEnter and reached after the switch for every clicked view,
        // including ids no case matches.
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected SelectDeclareDutiablePresenter createPresenter() {
        // The base class takes the presenter from this factory; each call creates a new instance.
        return new SelectDeclareDutiablePresenter();
    }

    @Override
    public void showLoading(CharSequence msg, boolean cancelable) {
        loading(msg, cancelable);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Null data leaves any earlier configBean unchanged and only shows a message; non-null data
     * replaces it and sets the mode-two label text.
     */
    @Override
    public void settlementConfig(SettlementConfigBean data) {
        if (data != null) {
            configBean = data;
            mTvModeTwo.setText("自己去税务局申报个人所得税并邮寄发票");
        } else {
            showMsg("获取结算配置信息失败");
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int errorCode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker follows it, so the traced span
        // covers the base class's creation work.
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
        // The same begin/super/end bracketing is used for restart, resume and start so each
        // lifecycle step is timed around the base implementation.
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
        // The monitor is told of the stop before the base class handles it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
