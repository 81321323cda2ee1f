package com.lanridex.android.module.xhs.baseorderdetail;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.OpenAppUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.TestingUrlUtils;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment;
import com.lanridex.android.data.response.BaseOrderDetailBean;
import com.lanridex.android.data.response.OrderDetailBean;
import com.lanridex.android.data.response.RewardDetailBean;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import com.lanridex.android.data.response.XhsZeroOrderDetailBean;
import com.lanridex.android.module.goods.aftersale.AfterSaleActivity;
import com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment;

/**
 * Order detail screen shared by several order kinds, selected by the string orderType. Each kind
 * reads only its own bean, so the bean for the current orderType must be loaded before any bottom
 * button is clicked.
 */
public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View, BaseOrderDetailPresenter>
        implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {

    @BindView(R.id.id_address_warring_tv)
    LinearLayout llAddressWarring;
    @BindView(R.id.tv_orderDetail_bottomLeft)
    TextView tvOrderDetailBottomLeft;
    @BindView(R.id.tv_orderDetail_bottomBig)
    TextView tvOrderDetailBottomBig;

    private XhsOrderDetailInfo xhsOrderDetailInfo;
    private XhsZeroOrderDetailBean zeroOrderDetailBean;
    private RewardDetailBean activityDetailBean;
    String orderType;
    String orderId;
    private OrderDetailBean goodsOrderDetail;
    private ShowXhsNoticeDialogFragment payingDialog;
    private BaseOrderDetailBean logisticsOrderDetailBean;

    private void clickBootomLeft() {
        // A switch on a String throws NullPointerException when orderType is null. An unknown type
        // does nothing.
        switch (orderType) {
            case "1":
                switch (goodsOrderDetail.getStatus()) {
                    case 1:
                        presenter.goodsOrderCancle(goodsOrderDetail.getOrder_id());
                        break;
                    case 7:
                        // The branch is chosen by comparing the exact label set in setGoodsBootom.
                        // Any other text, including "售后详情", opens the existing after-sale detail,
                        // so both strings must stay in sync.
                        if (tvOrderDetailBottomLeft.getText().equals("申请售后")) {
                            RouterHelper.openAfterSaleActivity(this,
                                    AfterSaleActivity.TYPE_ORDER_DETAIL,
                                    "",
                                    goodsOrderDetail.getItem_id(),
                                    orderId,
                                    "",
                                    "",
                                    "", null,
                                    SaDataHelper.viewSaPageInfo(this));
                        } else {
                            RouterHelper.openAfterSaleDetailActivity(this, goodsOrderDetail.getAftersales().getAftersales_bn(), SaDataHelper.viewSaPageInfo(this));
                        }
                        break;
                }
                break;
            case "2":
            case "4":
                // parseLong throws NumberFormatException on an empty or non-numeric order id, so
                // getOrderid() must hold digits here.
                presenter.cancelXhsOrder(Long.parseLong(xhsOrderDetailInfo.getOrderid()));
                break;
            case "3":
                if (xhsOrderDetailInfo.getStatus() == 0) {
                    presenter.cancelXhsOrder(Long.parseLong(xhsOrderDetailInfo.getOrderid()));
                } else if (xhsOrderDetailInfo.getStatus() == 1) {
                    RouterHelper.openAddress(
                            this,
                            SaDataHelper.viewSaPageInfo(this),
                            3,
                            TextUtils.isEmpty(xhsOrderDetailInfo.getShdzinfo().aid) ? "" : xhsOrderDetailInfo.getShdzinfo().aid,
                            209);
                }
                break;
        }
    }

    private void clickBootomRight() {
        switch (orderType) {
            case "1":
                switch (goodsOrderDetail.getStatus()) {
                    case 1:
                        // The progress dialog is shown before the payment request starts, so it is
                        // already up while the request is pending. Its reference is kept in
                        // payingDialog.
                        payingDialog = DialogFragmentHelper.showXhsNoticeDialog(getSupportFragmentManager(),
                                "获取支付结果…",
                                "正在获取订单状态中 请不要关闭当前页面",
                                true,
                                true, null);
                        // The payment channel is fixed to "wxpay" for goods orders.
                        presenter.paymentApp("wxpay", goodsOrderDetail.getOrder_id());
                        break;
                    case 7:
                        presenter.goodsOrderConfirm(goodsOrderDetail.getOrder_id());
                        break;
                }
                break;
            case "2":
                RouterHelper.openAddress(
                        this,
                        SaDataHelper.viewSaPageInfo(this),
                        3,
                        TextUtils.isEmpty(xhsOrderDetailInfo.getShdzinfo().aid) ? "" : xhsOrderDetailInfo.getShdzinfo().aid,
                        209);
                break;
            case "3":
                if (xhsOrderDetailInfo.getStatus() == 0) {
                    // Same pending-payment dialog as for goods orders, shown before the WeChat pay
                    // info request.
                    payingDialog = DialogFragmentHelper.showXhsNoticeDialog(getSupportFragmentManager(),
                            "获取支付结果…",
                            "正在获取订单状态中 请不要关闭当前页面", true, true, null);
                    presenter.getWxPayInfo(String.valueOf(xhsOrderDetailInfo.getOrderid()));
                } else if (xhsOrderDetailInfo.getStatus() == 1) {
                    RouterHelper.openXhsOrderRefund(this, SaDataHelper.viewSaPageInfo(this),
                            String.valueOf(xhsOrderDetailInfo.getOrderid()), xhsOrderDetailInfo.getSfje(),
                            xhsOrderDetailInfo.getName(), xhsOrderDetailInfo.getFmt(), xhsOrderDetailInfo.getSyj());
                }
                break;
            case "4":
                clickTsyTaobao();
                break;
        }
    }

    void clickTsyTaobao() {
        if (OpenAppUtils.checkAppInstalled(this, "com.taobao.taobao")) {
            DialogFragmentHelper.showThirdJumpDialog(this, getSupportFragmentManager(), 0, new TopRewardZhuLiFragment.CallbackListener() {
                @Override
                public void callback() {
                    // Inside the jump dialog callback: a link is opened directly in Taobao. Any
                    // other text is copied to the clipboard first, so the user can paste it after
                    // Taobao launches.
                    if (TestingUrlUtils.isLink(xhsOrderDetailInfo.getSpwzdz())) {
                        OpenAppUtils.openTaoBaoActivity(BaseOrderDetailActivity.this, xhsOrderDetailInfo.getSpwzdz());
                    } else {
                        AppUtils.copyText(getContext(), null, xhsOrderDetailInfo.getSpwzdz());
                        OpenAppUtils.openThirdActivity(BaseOrderDetailActivity.this, "com.taobao.taobao");
                    }

                }
            }, null);
        } else {
            // Without Taobao installed, only a link can be used, and it is opened by any app
            // handling ACTION_VIEW. Plain text has nowhere to go, so a message is shown instead.
            if (TestingUrlUtils.isLink(xhsOrderDetailInfo.getSpwzdz())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(xhsOrderDetailInfo.getSpwzdz())));
            } else {
                showMsg("未安装此应用");
            }
        }
    }

    private void clickBootomCenter() {
        switch (orderType) {
            case "4":
                // The center button exists only for type "4" orders. It opens voucher upload with
                // false as the flag argument.
                RouterHelper.openUploadVoucherActivity(this, String.valueOf(xhsOrderDetailInfo.getOrderid()), false, SaDataHelper.viewSaPageInfo(this));
                break;
        }
    }

    private void setGoodsBootom(int orderStatus) {
        switch (orderStatus) {
            case 1:
                setBootomButton(
                        "取消订单",
                        "",
                        "立即支付");
                break;
            case 6:
                setBottomBigText("申请退款");
                break;
            case 7:
                // The "售后详情" label is set only when an after-sale record with a non-empty status
                // exists. The click handlers rely on this when they read getAftersales() for that
                // label.
                if (goodsOrderDetail.getAftersales() != null && !TextUtils.isEmpty(goodsOrderDetail.getAftersales().getAftersales_status())) {
                    setBootomButton(
                            "售后详情",
                            "",
                            "确认收货");
                } else {
                    setBootomButton("申请售后",
                            "",
                            "确认收货");
                }
                break;
            case 9:
                if (goodsOrderDetail.getAftersales() != null && !TextUtils.isEmpty(goodsOrderDetail.getAftersales().getAftersales_status())) {
                    setBottomBigText("售后详情");
                } else if (!goodsOrderDetail.isAftersales_overtime()) {
                    setBottomBigText("申请售后");
                }
                break;
            case 5:
                setBottomBigText("再次发起退款申请");
                break;
        }
    }

    private void setLogisticsBottom(int status) {
        switch (status) {
            case 0:
                setBottomBigText("填写地址");
                llAddressWarring.setVisibility(View.VISIBLE);
                // Reports the visibility change to the GrowingIO SDK after the view is updated.
                // Keep it paired with setVisibility.
                VdsAgent.onSetViewVisibility(llAddressWarring, View.VISIBLE);
                break;
            case 36:
                setBottomBigText("修改地址");
                break;
            case 60:
                setBottomBigText("确认收货");
                break;
            case 68:
                setBottomBigText("提交测评");
                break;
            case 92:
                setBottomBigText("修改测评");
                break;
            case 112:
                setBottomBigText("补交测评");
                break;
        }
    }

    private void setDrsBootom(int orderStatus) {
        switch (orderStatus) {
            case 0:
                setBootomButton(
                        "取消申请",
                        "",
                        "修改地址");
                break;
            case 3:
                setBottomBigText("确认收货");
                break;
            case 4:
                setBottomBigText("提交测评");
                break;
            case 10:
                setBottomBigText("补交测评");
                break;
            case 14:
                setBottomBigText("修改测评");
                break;
        }
    }

    private void clickBootomBig() {
        switch (orderType) {
            case "2":
                clickBottomBigDrs();
                break;
            case "4":
                clickBootomBigTsy();
                break;
            case "3":
                clickBootomBigXys();
                break;
            case "7":
                clickBootomBigZero();
                break;
            case "6":
                clickBootomBigLogistics();
                break;
            case "1":
                clickBootomBigShop();
                break;
            // Every orderType not listed above, including null-free unknown values, is treated as
            // an activity reward order, so activityDetailBean must be set.
            default:
                clickBootomBigActivity();
                break;
        }
    }

    private void clickBootomBigActivity() {
        // Award types 2 and 3 are non-physical rewards with no address or evaluation steps. Every
        // other type follows the shipping flow below.
        if(activityDetailBean.getAward_type()==2||activityDetailBean.getAward_type()==3){
            // Activity statuses are compared as strings, unlike the int statuses of the other
            // order kinds.
            switch (activityDetailBean.getStatus()) {
                case "0":
                    presenter.getPrize(activityDetailBean.getActivity_id());
                    break;
                case "4":
                    if(activityDetailBean.getAward_type()==2) {
                        RouterHelper.openWallet(this, SaDataHelper.nextSaPageInfo(this));
                    }else if(activityDetailBean.getAward_type()==3){
                        // Type 3 rewards are shown on a Flutter page, opened with the app's native
                        // base parameters as route arguments.
                        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                                .pageName("street_coin")
                                .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                                .build();
                        FlutterBoost.instance().open(options);
                    }
                    break;
            }
        }else {
            switch (activityDetailBean.getStatus()) {
                case "0":
                case "1":
                    RouterHelper.openAddress(this, SaDataHelper.viewSaPageInfo(this),
                            3, TextUtils.isEmpty(activityDetailBean.getAddress().getId()) ? "" : activityDetailBean.getAddress().getId(), 209);
                    break;
                case "3":
                    confirmReceiptDialog(getResources().getString(R.string.is_not_receiving),
                            getResources().getString(R.string.btn_cancel),
                            getResources().getString(R.string.btn_sure),
                            "0".equals(activityDetailBean.getCpfw()) ? getResources().getString(R.string.text_evaluation_no) : getResources().getString(R.string.text_evaluation_yes));
                    break;
                case "5":
                case "6":
                case "9":
                    RouterHelper.openBaseEvaluationActivity(this, orderId,SaDataHelper.viewSaPageInfo(this));
                    break;
            }
        }
    }


    private void clickBootomBigLogistics() {
        // These status codes must match those labelled in setLogisticsBottom. 0 and 36 both edit
        // the address, and 68, 92 and 112 all open the evaluation page.
        switch (logisticsOrderDetailBean.getStatus()) {
            case 0:
            case 36:
                RouterHelper.openAddress(
                        this,
                        SaDataHelper.viewSaPageInfo(this),
                        3,
                        TextUtils.isEmpty(logisticsOrderDetailBean.getReceiver_address_info().getId()) ? "" : logisticsOrderDetailBean.getReceiver_address_info().getId(), 209);
                break;
            case 60:
                confirmReceiptDialog(
                        getResources().getString(R.string.is_not_receiving),
                        getResources().getString(R.string.btn_cancel),
                        getResources().getString(R.string.btn_sure),
                        logisticsOrderDetailBean.getIs_review() == 0 ? getResources().getString(R.string.text_evaluation_no) : getResources().getString(R.string.text_evaluation_yes));
                break;
            case 68:
            case 92:
            case 112:
                RouterHelper.openBaseEvaluationActivity(this, orderId,SaDataHelper.viewSaPageInfo(this));
                break;
        }
    }

    private void clickBootomBigTsy() {
        switch (xhsOrderDetailInfo.getStatus()) {
            case 4:
            case 10:
            case 14:
                RouterHelper.openBaseEvaluationActivity(this, xhsOrderDetailInfo.getOrderid(),SaDataHelper.viewSaPageInfo(this));
                break;
            case 1:
                RouterHelper.openAddress(this, SaDataHelper.viewSaPageInfo(this),
                        3, TextUtils.isEmpty(zeroOrderDetailBean.getR_addrinfo().getId()) ? "" : zeroOrderDetailBean.getR_addrinfo().getId(), 209);
                break;
            case 3:
                // Tsy and Xys confirm-receipt dialogs always use the with-evaluation text. Only
                // the activity and logistics kinds choose it from data.
                confirmReceiptDialog(
                        getResources().getString(R.string.is_not_receiving),
                        getResources().getString(R.string.btn_cancel),
                        getResources().getString(R.string.btn_sure),
                        getResources().getString(R.string.text_evaluation_yes));
                break;
        }
    }


    private void clickBootomBigXys() {
        switch (xhsOrderDetailInfo.getStatus()) {
            case 4:
            case 10:
            case 14:
                RouterHelper.openBaseEvaluationActivity(this, xhsOrderDetailInfo.getOrderid(),SaDataHelper.viewSaPageInfo(this));
                break;
            case -4:
                // Status -4 only relabels the button. The click does not navigate anywhere.
                setBottomBigText("再次发起退款申请");
                break;
            case 3:
                confirmReceiptDialog(
                        getResources().getString(R.string.is_not_receiving),
                        getResources().getString(R.string.btn_cancel),
                        getResources().getString(R.string.btn_sure),
                        getResources().getString(R.string.text_evaluation_yes));
                break;
        }
    }

    private void clickBootomBigShop() {
        switch (goodsOrderDetail.getStatus()) {
            case 5:
            case 6:
                // Refund for statuses 5 and 6 passes the whole goods order bean, with 210 as the
                // last argument.
                RouterHelper.openGoodsApplyRefundActivity(this, SaDataHelper.viewSaPageInfo(this),goodsOrderDetail,210);
                break;
            case 9:
                // The same label check as for status 7: only the exact "申请售后" text starts a new
                // after-sale. Anything else reads getAftersales(), which must then be non-null.
                if (tvOrderDetailBottomBig.getText().equals("申请售后")) {
                    RouterHelper.openAfterSaleActivity(this,
                            AfterSaleActivity.TYPE_ORDER_DETAIL,
                            "",
                            goodsOrderDetail.getItem_id(),
                            orderId,
                            "",
                            "",
                            "",null,
                            SaDataHelper.viewSaPageInfo(this));
                } else {
                    RouterHelper.openAfterSaleDetailActivity(this, goodsOrderDetail.getAftersales().getAftersales_bn(),SaDataHelper.viewSaPageInfo(this));
                }
                break;
        }
    }

}
