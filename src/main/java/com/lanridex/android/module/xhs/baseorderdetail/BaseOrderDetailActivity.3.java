package com.lanridex.android.module.xhs.baseorderdetail;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.utils.ChangeTextSizeUtils;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.data.response.OrderInfoBean;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the order detail screen. It receives order data from the presenter and fills in the
 * price, reward, cashback and tracking views.
 */
public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View, BaseOrderDetailPresenter>
        implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {

    @BindView(R.id.ll_orderDetail_price_layout)
    LinearLayout llOrderDetailPriceLayout;
    @BindView(R.id.price_title)
    TextView priceTitle;
    @BindView(R.id.tv_goodsDetail_shopInfoPrice)
    TextView tvGoodsDetailShopInfoPrice;
    @BindView(R.id.tv_goodsDetail_shopInfoOldPrice)
    TextView tvGoodsDetailShopInfoOldPrice;

    @BindView(R.id.ll_shop_fx)
    LinearLayout llShopFx;
    @BindView(R.id.tv_shop_cashbackPrice)
    TextView tvShopCashbackPrice;
    @BindView(R.id.tv_shop_discountPrice)
    TextView tvShopDiscountPrice;

    @BindView(R.id.ll_shop_sfje)
    LinearLayout llShopSfje;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_orderDetail_shopDesc)
    TextView tvOrderDetailShopDesc;
    @BindView(R.id.ll_baseOrderDetail_trialProcess)
    LinearLayout llBaseOrderDetailTrialProcess;
    @BindView(R.id.id_orderdetail_xuanshang_notice_tv)
    TextView idOrderdetailXuanshangNoticeTv;
    /**
     * This is "2", "3" or "4", set from the order type in showOrderDetail.
     */
    String orderId;
    String orderType;
    /**
     * This always keeps two decimals and at least one integer digit, e.g. 0.5 gives "0.50" and 114
     * gives "114.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    private XhsOrderDetailInfo xhsOrderDetailInfo;
    private XhsGoodsDetailInfo.CpOptionBean cpOptionBean;


    private List<OrderInfoBean> orderInfoBeans = new ArrayList<>();
    private String arriveTime;
    private String expressNumber;
    private String expressCompany;


    @Override
    public void showOrderDetail(XhsOrderDetailInfo infoBean) {
        // A null result returns before clearTimer, so the timer keeps running until real data
        // arrives.
        if (infoBean == null) {
            return;
        } else {
            clearTimer();
        }
        // Types 0, 1 and 2 map to orderType "2", "3" and "4". Any other type leaves orderType as
        // it was, and the String switch below needs it to be non-null.
        switch (infoBean.getType()) {
            case 0:
                orderType = "2";
                break;
            case 1:
                orderType = "3";
                break;
            case 2:
                orderType = "4";
                break;
        }

        arriveTime = infoBean.getArriveTime();

        //数据源
        orderInfoBeans.clear();

        llBaseOrderDetailTrialProcess.setVisibility(View.VISIBLE);
        // Every visibility change is paired with a VdsAgent call so that GrowingIO records the
        // same state as the view.
        VdsAgent.onSetViewVisibility(llBaseOrderDetailTrialProcess, View.VISIBLE);
        this.xhsOrderDetailInfo = infoBean;
        cpOptionBean = this.xhsOrderDetailInfo.getCp_option();

        //订单信息
        setOrderInfo(String.valueOf(xhsOrderDetailInfo.getOrderid()), infoBean.getReason(), infoBean.getXdsj(), xhsOrderDetailInfo.getZfsj(), infoBean.getFhsj());
        //插入评价列表信息
        setEvaluationInfo(xhsOrderDetailInfo.getCpyq());
        //设置顶部状态
        setTopStatus(xhsOrderDetailInfo.getStatus());
        //设置底部按钮功能
        setBootom(xhsOrderDetailInfo.getStatus());
        //初始化试用流程
        setTrialProcess(0, true);


        //发布平台
        setPlatForm(infoBean.getFbpt());


        //插入地址信息
        setAddressInfo(infoBean.getShdzinfo().consignee, infoBean.getShdzinfo().phone, infoBean.getShdzinfo().address);
        //设置顶部信息
        setTopPrice();

        //秒杀活动按秒杀价计算
        if (infoBean.getAct_type() == 1) {
            // This overwrites syj on the bean itself, so it must run before syj is parsed below,
            // and every later reader of this bean sees the seckill price.
            infoBean.setSyj(infoBean.getSeckill_price());
        }
        // These parses throw on a null, empty or non-numeric cpx, syj, cashback or yf, unlike sy
        // below, which falls back to zero.
        double cpx = Double.parseDouble(infoBean.getCpx());
        double yuanjia = Double.parseDouble(infoBean.getSyj());
        double fx = Double.parseDouble(infoBean.getCashback());//返现
        double yf = Double.parseDouble(infoBean.getYf());//运费

        // The amount paid shown on screen is syj + cpx + yf, formatted with df.
        double sfje = add(yuanjia, add(cpx, yf));


        //商品信息
        setShopInfo(infoBean.getFmt(), infoBean.getName(), infoBean.getSpjg(), df.format(sfje));


        //按订单类型设置商品标题和价格
        switch (this.orderType) {
            case "2":

                // Only orderType "2" gets a custom title and price block. Cooper type 1 shows the
                // goods value; type 2 (reward) shows sy with the goods value struck through.
                if (infoBean.getCooper_type() == 1) {
                    Drawable drawable = App.getApp().getResources().getDrawable(R.mipmap.icon_zhihuan);
                    // The span draws the drawable within its bounds, so the intrinsic size must be
                    // set before it is used.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                    // The "icon" prefix is a placeholder that the span below draws as the image.
                    // The space keeps the image apart from the name.
                    String imgText = "icon " + infoBean.getName();
                    SpannableString spannableString = new SpannableString(imgText);
                    spannableString.setSpan(imageSpan, 0, "icon".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvShopTitle.setText(spannableString);
                    tvShopPrice.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvShopPrice, View.GONE);
                    tvOrderDetailShopDesc.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvOrderDetailShopDesc, View.GONE);
                    llOrderDetailPriceLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llOrderDetailPriceLayout, View.VISIBLE);
                    priceTitle.setText("商品价值");
                    tvGoodsDetailShopInfoPrice.setText(infoBean.getSpjg());
                    tvGoodsDetailShopInfoOldPrice.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvGoodsDetailShopInfoOldPrice, View.GONE);
                    llShopSfje.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llShopSfje, View.GONE);
                } else if (infoBean.getCooper_type() == 2) {//悬赏
                    // For status 0 or any unlisted status, s stays null and the notice is hidden.
                    String s = null;
                    switch (infoBean.getCooper_status()) {
                        case 0:
                            break;
                        case 1:
                            s = "正在结算中～";
                            break;
                        case 2:
                            s = "正在结算中～";
                            break;
                        case 3:
                            s = "已到账";
                            break;
                        case 4:
                            s = "结算失败";
                            break;
                    }
                    if (!TextUtils.isEmpty(s) && infoBean.getCooper_status() != 0) {
                        idOrderdetailXuanshangNoticeTv.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(idOrderdetailXuanshangNoticeTv, View.VISIBLE);
                        idOrderdetailXuanshangNoticeTv.setText("悬赏金额" + s);
                    } else {
                        idOrderdetailXuanshangNoticeTv.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(idOrderdetailXuanshangNoticeTv, View.GONE);
                    }

                    // For reward orders, the last step text is empty and its slot is made
                    // invisible.
                    setTrialProcessIsVisible(0, 0, 0, 0, View.INVISIBLE);
                    setTrialProcessText("申请试用", "审核通过", "收货试用", "审核结算", "");

                    Drawable drawable = App.getApp().getResources().getDrawable(R.mipmap.icon_xuanshang);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                    String imgText = "icon " + infoBean.getName();
                    SpannableString spannableString = new SpannableString(imgText);
                    spannableString.setSpan(imageSpan, 0, "icon".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvShopTitle.setText(spannableString);
                    tvShopPrice.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvShopPrice, View.GONE);
                    tvOrderDetailShopDesc.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvOrderDetailShopDesc, View.GONE);
                    llOrderDetailPriceLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llOrderDetailPriceLayout, View.VISIBLE);
                    // An empty or unparseable sy is shown as 0.00 instead of failing.
                    double sy = 0.0;
                    if (!TextUtils.isEmpty(infoBean.getSy())) {
                        try {
                            sy = Double.parseDouble(infoBean.getSy());
                        } catch (Exception e) {
                            sy = 0.0;
                        }
                    }
                    tvGoodsDetailShopInfoPrice.setText(df.format(sy));
                    tvGoodsDetailShopInfoOldPrice.setText("商品价值￥" + infoBean.getSpjg());
                    tvGoodsDetailShopInfoOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    llShopSfje.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llShopSfje, View.GONE);
                }
                break;
        }

        //返现
        if (0.0 != fx) {
            llShopFx.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llShopFx, View.VISIBLE);
            tvShopCashbackPrice.setText("返¥" + infoBean.getCashback());
            tvShopDiscountPrice.setText(ChangeTextSizeUtils.changTVsize("返现后 ¥" + getCashBackPrice()));
        }


        // Tracking is requested only when both the courier name and the tracking number are
        // present. They are kept in fields for later use.
        if (!TextUtils.isEmpty(xhsOrderDetailInfo.getWlcs_name()) && !TextUtils.isEmpty(xhsOrderDetailInfo.getWldh())) {
            expressCompany = xhsOrderDetailInfo.getWlcs_name();
            expressNumber = xhsOrderDetailInfo.getWldh();
            presenter.deliveryDetails(xhsOrderDetailInfo.getWlcs_name(), xhsOrderDetailInfo.getWldh());
        }

        // Only these statuses fetch cp info. The fetch uses the orderId field, not the id inside
        // infoBean.
        switch (infoBean.getStatus()) {
            case 11:
                presenter.cpInfo(orderId);
                break;


            case 12:
                presenter.cpInfo(orderId);
                break;
            case 13:
                presenter.cpInfo(orderId);

                break;
            case 14:
                presenter.cpInfo(orderId);

                break;
            case 16:
                presenter.cpInfo(orderId);
                break;
            case 17:
                presenter.cpInfo(orderId);
                break;
            case 20:
                presenter.cpInfo(orderId);

                break;
            case 21:
            case 76:
            case 80:
            case 84:
            case 88:
            case 92:
            case 96:
            case 100:
            case 104:
            case 116:
            case 120:
            case 124:
                presenter.cpInfo(orderId);
                break;
        }

    }
}
