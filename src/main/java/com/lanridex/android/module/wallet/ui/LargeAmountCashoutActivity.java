/*
 * Shows the settlement page for a large-amount cashout and submits the withdrawal to Alipay
 * (select mode 1) or WeChat (any other mode). bindView picks the account panel and fills in the
 * amount from the injected list item and config, then asks the presenter for the user's binding
 * info. The walletBindingInfo callback stores that info and sets the two binding flags that
 * cashout checks. The binding buttons start WeChat login through UMShareAPI or Alipay auth through
 * PayTask, and each successful bind reloads the binding info. A successful cashout posts an
 * EventBus event, opens the trade detail for the order and closes the page.
 */
package com.lanridex.android.module.wallet.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.eventdata.LargeAmountCashoutSuccess;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AuthResult;
import com.lanridex.android.common.utils.OpenAppUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.AlipayAuthBean;
import com.lanridex.android.data.response.AlipayUserInfoBean;
import com.lanridex.android.data.response.LargeAmountListBean;
import com.lanridex.android.data.response.SettlementConfigBean;
import com.lanridex.android.data.response.ThirdJsonInfo;
import com.lanridex.android.data.response.WalletBindingInfo;
import com.lanridex.android.module.wallet.contract.LargeAmountCashoutContract;
import com.lanridex.android.module.wallet.presenter.LargeAmountCashoutPresenter;
import com.lanridex.android.module.web.WebUrlConfig;
import com.sobot.chat.SobotApi;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 大额提现结算页
 */

@Route(path = LargeAmountCashoutActivity.ROUTE_PATH)
public class LargeAmountCashoutActivity extends BaseMvpActivity<LargeAmountCashoutContract.View, LargeAmountCashoutPresenter>
        implements LargeAmountCashoutContract.View, View.OnClickListener {

    /**
     * Route path under which ARouter opens this page; callers pass the three extras named in the
     * Autowired fields below.
     */
    public static final String ROUTE_PATH = "/wallet/LargeAmountCashoutActivity";

    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_customer_service)
    TextView mTvCustomerService;
    @BindView(R.id.cl_wechat_auth)
    ConstraintLayout mClWechatAuth;
    @BindView(R.id.tv_wechat_tips)
    TextView mTvWechatTips;
    @BindView(R.id.ll_wechat_name)
    LinearLayout mLlWechatName;
    @BindView(R.id.tv_wechat_name)
    TextView mTvWechatName;
    @BindView(R.id.tv_replace_wechat)
    TextView mTvReplaceWechat;
    @BindView(R.id.ll_wechat_third_binding)
    LinearLayout mLlWechatThirdBinding;
    @BindView(R.id.tv_wechat_third_binding)
    TextView mTvWechatThirdBinding;
    @BindView(R.id.cl_alipay_auth)
    ConstraintLayout mClAlipayAuth;
    @BindView(R.id.tv_alipay_tips)
    TextView mTvAlipayTips;
    @BindView(R.id.ll_alipay_name)
    LinearLayout mLlAlipayName;
    @BindView(R.id.tv_alipay_name)
    TextView mTvAlipayName;
    @BindView(R.id.tv_replace_alipay)
    TextView mTvReplaceAlipay;
    @BindView(R.id.ll_alipay_third_binding)
    LinearLayout mLlAlipayThirdBinding;
    @BindView(R.id.tv_alipay_third_binding)
    TextView mTvAlipayThirdBinding;
    @BindView(R.id.tv_money_tips)
    TextView mTvMoneyTips;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_submit_cashout)
    TextView mTvSubmitCashout;

    /**
     * Formats yuan with at least one integer digit and exactly two decimals, so 95.0 becomes
     * "95.00"; DecimalFormat rounds half-even by default.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * These binding flags are set only by walletBindingInfo and stay false until the presenter
     * answers, so an early tap on submit shows the not-bound message.
     */
    private boolean isBindingWechat = false;
    private boolean isBindingAlipay = false;

    /**
     * Order item being cashed out; its money string is treated as cents (divided by 100 for
     * display), and its order id is sent with the request.
     */
    @Autowired(name = "large_amount_item_bean")
    LargeAmountListBean data;

    /**
     * A value of 1 selects the Alipay panel and request; any other value selects the WeChat ones.
     */
    @Autowired(name = "select_mode")
    int selectMode;

    /**
     * Supplies the service-fee rate in percent and the company id; only the Alipay path reads it.
     */
    @Autowired(name = "settlement_config")
    SettlementConfigBean configBean;


    /**
     * Last non-null binding info from the presenter, holding the openid and nickname sent with
     * each cashout request.
     */
    private WalletBindingInfo bindingInfo;

    @Override
    protected LargeAmountCashoutPresenter createPresenter() {
        return new LargeAmountCashoutPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_large_amount_cashout;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

        mTvTitle.setText("结算页");
        mTvTitleRight.setVisibility(View.INVISIBLE);
        mIvBack.setOnClickListener(this);
        mTvCustomerService.setOnClickListener(this);
        mTvReplaceWechat.setOnClickListener(this);
        mTvWechatThirdBinding.setOnClickListener(this);
        mTvReplaceAlipay.setOnClickListener(this);
        mTvAlipayThirdBinding.setOnClickListener(this);
        mTvSubmitCashout.setOnClickListener(this);

        // Alipay mode shows the amount after the service fee; without both data and configBean,
        // the amount text keeps its layout value.
        if (selectMode == 1){
            mClAlipayAuth.setVisibility(View.VISIBLE);
            mClWechatAuth.setVisibility(View.GONE);
            if (data != null && configBean != null){
                mTvMoneyTips.setText("已缴纳" + configBean.getRate() + "%的服务费");
                // Net cents = money × (1 − rate/100), floored to whole cents and then divided by
                // 100 for yuan; money "999" with rate "3" gives 969.03, which floors to 969 and
                // shows as "9.69".
                double i = getNumFromStr(data.getMoney()) * (1.0 - getNumFromStr(configBean.getRate()) / 100);
                double cashomet = Math.floor(i);
                cashomet = cashomet / 100;
                mTvMoney.setText(df.format(cashomet));
            }
        }else {
            mClAlipayAuth.setVisibility(View.GONE);
            mClWechatAuth.setVisibility(View.VISIBLE);
            // WeChat mode shows the full amount with no fee taken, so money "10000" shows as
            // "100.00".
            mTvMoneyTips.setText("含税金额");
            if (data != null){
                double i = getNumFromStr(data.getMoney());
                mTvMoney.setText(df.format(i / 100));
            }
        }

        // The answer arrives in walletBindingInfo, which sets the flags that cashout needs.
        presenter.getWalletBindingInfo();
    }

    /**
     * Parses a decimal string and returns 0.0 for null or unparsable input instead of throwing, so
     * a bad amount or rate is shown and sent as zero.
     */
    private double getNumFromStr(String money){
        try {
            double i = Double.parseDouble(money);
            return i;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.0;
    }

    /**
     * Turns a yuan string into a cents string with one decimal place, rounding half up; input that
     * does not parse becomes "0.0".
     */
    private String toCentsStr(String yuan){
        return BigDecimal.valueOf(getNumFromStr(yuan)).movePointRight(2).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    public void onClick(View v) {
        // The replace and bind buttons of each channel start the same auth flow.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_customer_service:
                // Opens the help page; the URL suffix is the unread-message value, taken from
                // SobotApi when App.isFirstLoad is true and from SharedUtils otherwise.
                RouterHelper.openJsWebView(this, SaDataHelper.nextSaPageInfo(this),
                        WebUrlConfig.CUSTORM +(App.isFirstLoad ? SobotApi.getUnreadMsg(getContext(), UserHelper.getInstance().getUserId()) : SharedUtils.getNoReadMessage()), "帮助与反馈");
                break;
            case R.id.tv_replace_wechat:
            case R.id.tv_wechat_third_binding:
                loginBy3rdParty(this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_replace_alipay:
            case R.id.tv_alipay_third_binding:
                presenter.getAlipayAuthInfo();
                break;
            case R.id.tv_submit_cashout:
                cashout();
                break;
        }
    }

    /**
     * Sends the apply request for the selected channel with the channel code pair "1","1" for
     * Alipay or "2","2" for WeChat; the item's change-type and retry booleans go as "1" or "0",
     * and only Alipay passes a company id.
     */
    private void cashout(){

        if (selectMode == 1){
            if (isBindingAlipay) {
                // If data, binding info or config is missing, the tap does nothing and shows no
                // message.
                if (data != null && bindingInfo != null && configBean != null){
                    // The request amount is read back from the displayed yuan text and multiplied
                    // by 100. So "95.00" is sent as "9500.0". If
                    // the money was never filled in, the text may not parse, and 0 is sent.
                    presenter.largeAmountCashOutApply(data.getOrderid(), toCentsStr(mTvMoney.getText().toString()),
                            bindingInfo.getAlipayOpenid(), bindingInfo.getAlipayNick(), "1",  "1",
                            data.getChangeWithdrawalType() ? "1" : "0", data.getRetryWithdrawal() ? "1" : "0",
                            configBean.getCompanyId());
                }
            } else {
                showMsg("未绑定提现账户");
            }
        }else {
            if (isBindingWechat) {
                // WeChat does not use configBean, so only data and bindingInfo are checked.
                if (data != null && bindingInfo != null){
                    presenter.largeAmountCashOutApply(data.getOrderid(), toCentsStr(mTvMoney.getText().toString()),
                            bindingInfo.getWechatOpenid(), bindingInfo.getWechatNick(), "2",  "2",
                            data.getChangeWithdrawalType() ? "1" : "0", data.getRetryWithdrawal() ? "1" : "0",
                            null);
                }
            } else {
                showMsg("未绑定提现账户");
            }
        }

    }

    /**
     * Stores the info and sets each channel's flag by whether its openid is non-empty; a bound
     * channel swaps its tip and bind button for the nickname row.
     */
    @Override
    public void walletBindingInfo(WalletBindingInfo walletBindingInfo) {
        if (walletBindingInfo != null){
            bindingInfo = walletBindingInfo;
            if (TextUtils.isEmpty(walletBindingInfo.getWechatOpenid())) {
                isBindingWechat = false;
            }else {
                isBindingWechat = true;
                mTvWechatTips.setVisibility(View.GONE);
                mLlWechatThirdBinding.setVisibility(View.GONE);
                mLlWechatName.setVisibility(View.VISIBLE);
                mTvWechatName.setText(TextUtils.isEmpty(walletBindingInfo.getWechatNick()) ? "" : walletBindingInfo.getWechatNick());
            }

            if (TextUtils.isEmpty(walletBindingInfo.getAlipayOpenid())) {
                isBindingAlipay = false;
            }else {
                isBindingAlipay = true;
                mTvAlipayTips.setVisibility(View.GONE);
                mLlAlipayThirdBinding.setVisibility(View.GONE);
                mLlAlipayName.setVisibility(View.VISIBLE);
                mTvAlipayName.setText(!TextUtils.isEmpty(walletBindingInfo.getAlipayNick()) ? walletBindingInfo.getAlipayNick() : "");
            }
        }else {
            // A null answer clears both flags but leaves the previous bindingInfo and the views as
            // they were.
            isBindingWechat = false;
            isBindingAlipay = false;
        }
    }

    @Override
    public void walletBindingThirdResult(boolean success) {
        // Reloading the binding info turns the flag on and shows the new nickname; a failed bind
        // changes nothing here.
        if (success){
            showMsg("绑定成功");
            presenter.getWalletBindingInfo();
        }
    }

    @Override
    public void alipayAuthInfo(AlipayAuthBean bean) {
        goToAlipayAuth(bean.getAuthStr());
    }

    @Override
    public void alipayUserInfo(AlipayUserInfoBean bean) {
        showMsg("绑定成功");
        // Reached after getAlipayUserInfo succeeds; reloading the binding info picks up the new
        // Alipay openid.
        presenter.getWalletBindingInfo();
    }

    @Override
    public void cashOutResult(boolean success, String msg) {
        // Only success is handled: other pages are told through EventBus, the trade detail for the
        // order opens, and this page finishes; on failure the page stays open.
        if (success){
            EventBus.getDefault().post(new LargeAmountCashoutSuccess());
            if (data != null){
                RouterHelper.openTradeDetailActivity(this, SaDataHelper.nextSaPageInfo(this), data.getOrderid());
            }
            finish();
        }
    }

    @Override
    public void showLoading(CharSequence msg, boolean canclePage) {
        loading(msg, canclePage);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorView(CharSequence msg, int type) {

    }

    /**
     * 第三方登陆
     */
    private void loginBy3rdParty(Activity context, SHARE_MEDIA type) {
        // The installed-app check is always for WeChat, whatever type is passed.
        boolean installValue = OpenAppUtils.checkAppInstalled(this, OpenAppUtils.WX_PACKAGE);
        if (!installValue){
            showMsg("你还没有安装微信哦");
            return;
        }

        UMShareConfig config = new UMShareConfig();
        // Requires authorization when getting user info; the result arrives in MyUMAuthListener.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI umShareAPI = UMShareAPI.get(context);
        umShareAPI.setShareConfig(config);
        umShareAPI.getPlatformInfo(context, type, new MyUMAuthListener());
    }

    private void goToAlipayAuth(String info){
        // The blocking PayTask.payV2 call runs inside an Observable, so the scheduler composed
        // below sets its threads; loading shows on subscribe, and the stream is disposed at
        // DESTROY.
        Observable.create(emitter -> {
            PayTask payTask = new PayTask(this);
            Map<String, String> map = payTask.payV2(info, true);
            emitter.onNext(new AuthResult(map, true));
        }).doOnSubscribe(disposable -> showLoading("加载中", true))
                .compose(PaiRxScheduler.netToMain())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(o -> {
            hideLoading();
            AuthResult result = (AuthResult) o;
            // Success needs resultStatus "9000" together with resultCode "200"; any other pair
            // shows the failure toast, while an error in the stream only hides the loading dialog.
            if (TextUtils.equals(result.getResultStatus(), "9000") && TextUtils.equals(result.getResultCode(), "200")) {
                presenter.getAlipayUserInfo(result.getAuthCode(), result.getUserId());
            } else {
                showMsg("授权失败");
            }
        }, throwable -> hideLoading());

    }

    /**
     * Receives the WeChat login result from UMShareAPI and, on completion, asks the presenter to
     * bind the returned openid and name.
     */
    public class MyUMAuthListener implements UMAuthListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0}", share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // The map is turned into JSON and back into ThirdJsonInfo so its keys fill the openid
            // and name fields; "media" is added first.
            map.put("media", share_media.name());
            String userInfo = new Gson().toJson(map);
            // the map carries auth tokens, so only media and code are logged
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1}", share_media, action);
            if (TextUtils.isEmpty(userInfo)) {
                showMsg("获取授权信息失败");
                return;
            }
            ThirdJsonInfo info = new Gson().fromJson(userInfo, ThirdJsonInfo.class);
            if (info != null) {
                // Only WeChat results lead to a bind call, with its last two arguments null.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    presenter.walletBindingThird(info.openid, info.name, null, null);
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1} | throwable:{2}", share_media, action, throwable.getMessage());
            showMsg("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1}", share_media, action);
            showMsg("取消授权");
        }

        /**
         * Shadows the activity's showMsg, so calls inside this listener show a PaiToast using the
         * outer activity's context.
         */
        private void showMsg(String msg) {
            PaiToast.builder().buildText(msg).show(LargeAmountCashoutActivity.this.getContext());
        }
    }

}
