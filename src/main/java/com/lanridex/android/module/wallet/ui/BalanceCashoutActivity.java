/*
 * Screen that withdraws the account balance to a bound WeChat account. On start it shows the
 * balance passed in through the route extra and asks the presenter for the current binding. The
 * walletBindingInfo callback records whether an account is bound and switches the layout between
 * the bind prompt and the bound nickname. Bind and replace both run WeChat authorization through
 * UMShareAPI. MyUMAuthListener passes the returned openid and name to the presenter, and a
 * successful bind triggers a fresh binding lookup. Submit checks the amount in cents against the
 * minimum and the balance before applying, and a successful cash-out shows a notice whose button
 * closes the screen.
 */
package com.lanridex.android.module.wallet.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.OpenAppUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ThirdJsonInfo;
import com.lanridex.android.data.response.UserMoney;
import com.lanridex.android.data.response.WalletBindingInfo;
import com.lanridex.android.module.wallet.contract.BalanceCashoutContract;
import com.lanridex.android.module.wallet.presenter.BalanceCashoutPresenter;
import com.lanridex.android.module.web.WebUrlConfig;
import com.sobot.chat.SobotApi;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;

/**
 * Callers reach this screen by ROUTE_PATH and pass a UserMoney under USER_MONEY, which the
 * generated Autowired class injects.
 */
@Route(path = BalanceCashoutActivity.ROUTE_PATH)
public class BalanceCashoutActivity extends BaseMvpActivity<BalanceCashoutContract.View, BalanceCashoutPresenter> implements BalanceCashoutContract.View, View.OnClickListener {
    public static final String ROUTE_PATH = "/wallet/balancecashoutactivity";
    /**
     * Extra key; the generated injector uses the same literal string.
     */
    public static final String USER_MONEY = "user_money";

    /**
     * Null when the extra was not supplied; bindView, the full-cash-out click and cashout each
     * check for that.
     */
    @Autowired(name = USER_MONEY)
    UserMoney mUserMoney;
    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    //第三方授权
    @BindView(R.id.ll_wechat_third_binding)
    LinearLayout mLlThirdBinding;
    @BindView(R.id.tv_wechat_third_binding)
    TextView mTvWechatThirdBinding;
    @BindView(R.id.tv_wechat_tips)
    TextView mTvTips;

    //已绑定微信显示，并可更换绑定
    @BindView(R.id.ll_wechat_name)
    LinearLayout mLlWechatName;
    @BindView(R.id.tv_wechat_name)
    TextView mTvWechatName;
    @BindView(R.id.tv_replace_wechat)
    TextView mTvReplaceWechat;

    @BindView(R.id.edt_money)
    EditText mEdtMoney;
    @BindView(R.id.tv_customer_service)
    TextView mTvCustomerService;
    @BindView(R.id.tv_cashout_tips)
    TextView mTvCashoutTips;
    @BindView(R.id.tv_can_cashout_money)
    TextView mTvCanCashoutMoney;
    @BindView(R.id.tv_all_cashout)
    TextView mTvAllCashout;
    @BindView(R.id.tv_submit_cashout)
    TextView mTvSubmitCashout;

    /**
     * Set only by walletBindingInfo; cashout refuses to submit while it is false.
     */
    private boolean isBindingWechat = false;
    /**
     * Holds the last binding that had a non-empty openid; it supplies the openid and nickname to
     * the cash-out request.
     */
    private WalletBindingInfo bindingInfo;

    /**
     * Always two decimals with at least one integer digit, e.g. 5 gives "5.00" and 0.5 gives
     * "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mTvTitle.setText("余额提现");
        mTvTitleRight.setVisibility(View.INVISIBLE);
        mIvBack.setOnClickListener(this);
        mTvWechatThirdBinding.setOnClickListener(this);
        mTvReplaceWechat.setOnClickListener(this);
        mTvCustomerService.setOnClickListener(this);
        mTvAllCashout.setOnClickListener(this);
        mTvSubmitCashout.setOnClickListener(this);

        if (mUserMoney!=null) {
            mTvCashoutTips.setText(mUserMoney.getText());
            // Balance is held in cents; dividing by 100F keeps the fraction, e.g. 12345 becomes
            // "123.45".
            mTvCanCashoutMoney.setText("可提余额 ¥" + df.format(mUserMoney.getMoney() / 100F) + "，");
        }
        presenter.getWalletBindingInfo();
    }

    @Override
    protected BalanceCashoutPresenter createPresenter() {
        return new BalanceCashoutPresenter();
    }

    @Override
    public void showLoading(CharSequence message, boolean cancelable) {
        loading(message, cancelable);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorView(CharSequence message, int errorCode) {

    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_balance_cashout;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            // Binding and replacing follow the same authorization path; a new authorization
            // rebinds the account.
            case R.id.tv_wechat_third_binding://第三方绑定
            case R.id.tv_replace_wechat:
                loginBy3rdParty(BalanceCashoutActivity.this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_all_cashout://全部提现
                if (mUserMoney!=null){
                    // Fills the amount field with the balance formatted by df and moves the cursor
                    // to the end, so it can be submitted as is.
                    mEdtMoney.setText(df.format(mUserMoney.getMoney()/100));
                    mEdtMoney.setSelection(mEdtMoney.getText().length());
                }
                break;
            case R.id.tv_submit_cashout:
                cashout();
                break;
            case R.id.tv_customer_service:
                // Opens the help page whose URL is WebUrlConfig.CUSTORM plus an unread-message
                // count, read from SobotApi while App.isFirstLoad is true and otherwise from the
                // value cached in SharedUtils.
                RouterHelper.openJsWebView(BalanceCashoutActivity.this,SaDataHelper.nextSaPageInfo(BalanceCashoutActivity.this), WebUrlConfig.CUSTORM+(App.isFirstLoad?SobotApi.getUnreadMsg(getContext(), UserHelper.getInstance().getUserId()):SharedUtils.getNoReadMessage()),"帮助与反馈");
                break;
        }
    }

    /**
     * Checks run in order: no balance data, empty text, unparsable text, below the minimum, above
     * the balance, no bound account; each failure except the first shows a toast and stops.
     */
    private void cashout() {

        if (mUserMoney==null) return;

        if(TextUtils.isEmpty(mEdtMoney.getText().toString())){
            showMsg("请正确输入提现金额");
            return;
        }
        BigDecimal bigDecimal;
        try {
            // BigDecimal reads the decimal text exactly; input such as "." or "1.2.3" throws
            // NumberFormatException and is reported like empty input.
            bigDecimal = new BigDecimal(mEdtMoney.getText().toString());
        } catch (NumberFormatException e) {
            showMsg("请正确输入提现金额");
            return;
        }
        //单位转换成分
        float money = bigDecimal.multiply(new BigDecimal(100)).floatValue();


        //判断余额
        if (money < mUserMoney.getMin_limit_money()){
            // The minimum is also in cents; e.g. a limit of 100 rejects "0.5" (50 cents) and shows
            // "1.00".
            showMsg("单笔提现金额需大于" + df.format(mUserMoney.getMin_limit_money() / 100F) + "元");
            return;
        }


        // Compared in cents, e.g. "12.34" becomes 1234 and is checked against getMoney().
        if (money > mUserMoney.getMoney()){
            showMsg("超出账户最大可提现金额");
            return;
        }

        if (isBindingWechat){
            if (bindingInfo==null) return;
            // The amount is sent as the float's string in cents, e.g. "12.5" becomes 1250.0 and is
            // sent as "1250.0".
            presenter.smallAmountCashOutApply(String.valueOf(money), bindingInfo.getWechatOpenid(), bindingInfo.getWechatNick());
        } else {
            showMsg("未绑定提现账户");
        }
    }

    private float getNumFromStr(String str){
        try{
            return Float.parseFloat(str);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 第三方登录
     * @param activity
     * @param share_media
     */
    private void loginBy3rdParty(Activity activity, SHARE_MEDIA share_media) {

    	// Authorization is attempted only when the WeChat app is installed; the result arrives in
    	// a new MyUMAuthListener.
    	if (!OpenAppUtils.checkAppInstalled(this, OpenAppUtils.WX_PACKAGE)) {
    		showMsg("你还没有安装微信哦");
    		return;
    	}
    	
        UMShareConfig config = new UMShareConfig();
        // Makes the user-info request go through authorization each time, so the returned data
        // carries the openid needed for binding.
        config.isNeedAuthOnGetUserInfo(true);

        UMShareAPI mShareAPI = UMShareAPI.get(activity);
        mShareAPI.setShareConfig(config);

        mShareAPI.getPlatformInfo(activity, share_media, new MyUMAuthListener());
    }

    @Override
    public void walletBindingInfo(WalletBindingInfo bindingInfo) {
        // Only a non-empty openid counts as bound; otherwise the flag is cleared and the layout is
        // left as it is.
        if (bindingInfo==null || TextUtils.isEmpty(bindingInfo.getWechatOpenid())){
            isBindingWechat = false;
        } else {
            isBindingWechat = true;
            this.bindingInfo = bindingInfo;

            mTvTips.setVisibility(View.GONE);
            mLlThirdBinding.setVisibility(View.GONE);
            mLlWechatName.setVisibility(View.VISIBLE);
            // A missing nickname is shown as blank rather than as "null".
            mTvWechatName.setText(TextUtils.isEmpty(bindingInfo.getWechatNick())?"":bindingInfo.getWechatNick());
        }
    }

    @Override
    public void walletBindingThirdResult(boolean result) {
        // Reloading the binding info moves the screen into the bound state; a failed bind shows
        // nothing here.
        if (result){
            showMsg("绑定成功");
            presenter.getWalletBindingInfo();
        }
    }

    @Override
    public void cashOutResult(boolean result, String text) {
        // A failed cash-out shows nothing here; on success the dialog ignores touches outside it,
        // its OK button finishes the screen and the second handler does nothing.
        if (result){

            CommonNoticeDialogFragment.Builder mBuilder = CommonNoticeDialogFragment.builder()
                    .title("提现成功").content(text)
                    .okText("知道啦").canceledOnTouchOutside(false);
            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), mBuilder, view -> finish(),v->{
            });
        }
    }

    /**
     * Inner class, so its callbacks can reach the presenter and logger of the enclosing activity.
     */
    public class MyUMAuthListener implements UMAuthListener {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            logger.log(Logger.Level.I,"SHARE_MEDIA:{0}", platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //所有字段，根据自己需要进行转换
            data.put("media", platform.name());
            // Adds the platform name under "media", then round-trips the map through Gson to fill
            // a ThirdJsonInfo.
            String jsonStr = new Gson().toJson(data);
            logger.log(Logger.Level.I,"SHARE_MEDIA:{0} | code:{1}", platform, action);
            if (TextUtils.isEmpty(jsonStr)) {
                showMsg("获取授权信息失败");
                return;
            }

            ThirdJsonInfo j = new Gson().fromJson(jsonStr, ThirdJsonInfo.class);
            if (j!=null){
                // Only WEIXIN starts a binding, sending the openid and name with the last two
                // arguments null; other platforms are ignored.
                switch (platform) {
                    case WEIXIN:
                        presenter.walletBindingThird(j.openid, j.name, null, null);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Logs the throwable's message and tells the user that authorization failed.
            logger.log(Logger.Level.I,"SHARE_MEDIA:{0} | code:{1} | throwable:{2}", platform, action, t.getMessage());
            showMsg("授权失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            logger.log(Logger.Level.I,"SHARE_MEDIA:{0} | code:{1}", platform, action);
            showMsg("取消授权");
        }

        /**
         * Shadows the activity's showMsg and shows the toast with the enclosing activity's
         * context.
         */
        private void showMsg(String str) {
            PaiToast.builder().buildText(str).show(BalanceCashoutActivity.this.getContext());
        }
    }

}
