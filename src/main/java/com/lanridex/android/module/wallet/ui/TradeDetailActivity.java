/*
 * Shows the details of one settlement order, identified by the orderId it receives. bindView
 * registers with EventBus, styles the title bar, wires the back and customer-service clicks, and
 * asks the presenter for the order. tradeDetailInfo, the contract's callback for the detail,
 * caches the bean and fills every field. It derives the status label and the operation button's
 * label from status, withdrawal type and invoice check status. onClick branches on the button's
 * current text, so the labels in getButtonStatusText and the comparisons in onClick must stay
 * identical, and the EventBus registration in bindView is paired with the unregister in onDestroy.
 */
package com.lanridex.android.module.wallet.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.eventdata.LargeAmountCashoutSuccess;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.MyExpandableTextView;
import com.lanridex.android.data.response.LargeAmountListBean;
import com.lanridex.android.data.response.TradeDetailBean;
import com.lanridex.android.module.wallet.contract.TradeDetailContract;
import com.lanridex.android.module.wallet.presenter.TradeDetailPresenter;
import com.sobot.chat.api.model.Information;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = TradeDetailActivity.ROUTE_PATH)
public class TradeDetailActivity extends BaseMvpActivity<TradeDetailContract.View, TradeDetailPresenter> implements TradeDetailContract.View, View.OnClickListener {
    public static final String ROUTE_PATH = "/wallet/TradeDetailActivity";
    public static final String ORDER_ID = "order_id";
    /**
     * Stays null unless the "order_id" extra was supplied, and that null is then passed to the
     * presenter unchanged.
     */
    @Autowired(name = ORDER_ID)
    String orderId;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_first_step)
    MyExpandableTextView mTvFirstStep;
    @BindView(R.id.tv_second_step)
    TextView mTvSecondStep;
    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_withdrawal_type)
    TextView mTvWithdrawalType;
    @BindView(R.id.tv_realpay_money)
    TextView mTvRealpayMoney;
    @BindView(R.id.tv_account_nick)
    TextView mTvAccountNick;
    @BindView(R.id.ll_invoice_info)
    LinearLayout mLlInvoiceInfo;
    @BindView(R.id.tv_status_text)
    TextView mTvStatusText;
    @BindView(R.id.tv_status_text_remark)
    TextView mTvStatusTextRemark;
    @BindView(R.id.tv_customer_service)
    TextView mTvCustomerService;
    @BindView(R.id.tv_operation_button)
    TextView mTvOperationButton;
    @BindView(R.id.title)
    FrameLayout mTitle;
    /**
     * Null until tradeDetailInfo receives a non-null bean; until then a tap on the operation
     * button does nothing.
     */
    private TradeDetailBean detailBean;

    @Override
    protected TradeDetailPresenter createPresenter() {
        return new TradeDetailPresenter();
    }
    /**
     * Always two decimals and at least one integer digit: 1234.5 gives "1234.50", 0.5 gives
     * "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_trade_detail;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so this must run once per
        // instance, matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mTitle.setBackground(null);
        mIvBack.setImageResource(R.mipmap.icon_white_back);
        mTvTitle.setText("结算详情");
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mTvTitleRight.setVisibility(View.INVISIBLE);
        mIvBack.setOnClickListener(this);
        mTvCustomerService.setOnClickListener(this);
        presenter.getTradeDetail(orderId);
    }
    /**
     * Left empty: a failed load leaves the views as they were laid out.
     */
    @Override
    public void showErrorView(CharSequence message, int imageId) {
    }

    @Override
    public void showLoading(CharSequence message, boolean showDismissBtn) {
        loading(message,showDismissBtn);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    /**
     * MAIN delivery makes finish run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void largeAmountCashoutSuccess(LargeAmountCashoutSuccess event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The tv_operation_button case is reachable only after tradeDetailInfo has attached this
        // listener to the button.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_customer_service:
                Information information = new Information();
                RouterHelper.openOnlineServiceActivity(getContext(), information, null);
                break;
            case R.id.tv_operation_button:
                if (detailBean!=null){
                    // Both trailing flags start false; the branches below set at most one of them
                    // before routing.
                    LargeAmountListBean bean = new LargeAmountListBean(detailBean.getInvoiceCheckStatus(), detailBean.getIsreward(), detailBean.getMoney(), detailBean.getOrderid(), detailBean.getStatus(), detailBean.getTitle(), detailBean.getWithdrawalType(), false, false);
                    // Matches the exact label set by getButtonStatusText: "重新结算" comes from status
                    // "0", "返回" from status "3" with type "2" and invoice status "0", and every
                    // other status falls to the final else as "返回首页".
                    if ("重新结算".equals(mTvOperationButton.getText().toString())){
                        bean.setRetryWithdrawal(true);
                        RouterHelper.openSelectDeclareDutiable(this, SaDataHelper.nextSaPageInfo(this), bean);
                    }else if ("更换结算方式".equals(mTvOperationButton.getText().toString())){
                        bean.setChangeWithdrawalType(true);
                        RouterHelper.openSelectDeclareDutiable(this, SaDataHelper.nextSaPageInfo(this), bean);
                    }else if ("返回".equals(mTvOperationButton.getText().toString())){
                        finish();
                    }else {
                        // Covers the default "返回首页" label: opens home, then closes this screen.
                        RouterHelper.openHome(this, SaDataHelper.nextSaPageInfo(this));
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void tradeDetailInfo(TradeDetailBean bean) {
        // A null bean is ignored, so the previous contents and detailBean stay in place.
        if (bean!=null){
            detailBean = bean;
            mTvStatusTextRemark.setText(bean.getRemark());
            mTvStatusText.setText(getStatusText(bean.getStatus(), bean.getWithdrawalType(), bean.getInvoiceCheckStatus()));
            mTvOperationButton.setText(getButtonStatusText(bean.getStatus(), bean.getWithdrawalType(), bean.getInvoiceCheckStatus()));
            mTvOperationButton.setOnClickListener(this);
            mTvOrderId.setText(bean.getOrderid());
            mTvDetailTitle.setText(bean.getTitle());
            // The parsed amount is divided by 100 before formatting: "12345" becomes 123.45 and
            // shows "123.45", while an unparsable value shows "0.00".
            mTvMoney.setText(df.format(getNumFromStr(bean.getMoney())/100));
            mTvWithdrawalType.setText("1".equals(bean.getWithdrawalType()) ? "报税方式一":("2".equals(bean.getWithdrawalType()) ? "报税方式二":""));
            // The fee note is appended only for type "1": realpay "9800" with rate "2" shows
            // "98.00(已支付2%服务费)".
            mTvRealpayMoney.setText(df.format(getNumFromStr(bean.getRealpayMoney())/100)+("1".equals(bean.getWithdrawalType()) ? "(已支付"+bean.getRate()+"%服务费)" : ""));
            mTvAccountNick.setText(bean.getAccountNick());
            // The invoice block is shown only for withdrawal type "2"; type "1" and any other
            // value hide it.
            if ("1".equals(bean.getWithdrawalType())){
                mLlInvoiceInfo.setVisibility(View.GONE);
            }else if ("2".equals(bean.getWithdrawalType())){
                mLlInvoiceInfo.setVisibility(View.VISIBLE);
            }else {
                mLlInvoiceInfo.setVisibility(View.GONE);
            }
            // Filled even while the block is hidden; when invoice info is null, the two views keep
            // their earlier text.
            if (bean.getInvoiceInfo()!=null){
                mTvFirstStep.setText(bean.getInvoiceInfo().getCompany());
                mTvSecondStep.setText(bean.getInvoiceInfo().getAddress());
            }
        }
    }
    /**
     * Switching on a null status throws NullPointerException, so status must be non-null. An
     * unlisted status yields "".
     */
    private String getStatusText(String status,String withdrawalType,String invoiceCheckStatus){
        String text = "";
        switch (status){
            case "0":
                text = "结算失败";
                break;
            case "1":
                text = "结算完成";
                break;
            case "2":
                text = "待结算";
                break;
            case "4":
            case "5":
                text = "付款中";
                break;
        }
        // Status "3" is resolved separately. Type "1" gives "付款中". Type "2" follows the invoice
        // check status "0"/"1"/"2". Any other type, an empty invoice status or an unlisted one
        // leaves "".
        switch (status){
            case "3":
                if ("1".equals(withdrawalType)){
                    text="付款中";
                }else if ("2".equals(withdrawalType)) {
                    if (TextUtils.isEmpty(invoiceCheckStatus)){
                        text = "";
                    }else {
                        switch (invoiceCheckStatus){
                            case "0":
                                text = "待邮寄发票";
                                break;
                            case "1":
                                text = "发票核验中";
                                break;
                            case "2":
                                text = "付款中";
                                break;
                        }
                    }

                }
                break;
        }
        return text;
    }
    /**
     * Starts at "返回首页" and overrides it only for status "0" and status "3"; for example, status
     * "3" with type "1" keeps "返回首页". A null status throws here as well.
     */
    private String getButtonStatusText(String status,String withdrawalType,String invoiceCheckStatus){
        String text = "返回首页";
        switch (status){
            case "0":
                text = "重新结算";
                break;
            case "3":
                if ("2".equals(withdrawalType) && "0".equals(invoiceCheckStatus)){
                    text ="返回";
                }else {
                    text = "返回首页";
                }
                break;
        }
        return  text;
    }
    /**
     * A null string makes parseDouble throw NullPointerException, and text that is not a number
     * makes it throw NumberFormatException; both are caught, so the method returns 0.
     */
    private double getNumFromStr(String num){
        double result = 0;
        try {
            result = Double.parseDouble(num);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
