package com.lanridex.android.module.xhs.baseorderdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.idlefish.flutterboost.FlutterBoost;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ChangeTextSizeUtils;
import com.lanridex.android.common.utils.TestingPhoneUtils;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.BaseOrderDetailBean;
import com.lanridex.android.data.response.ChatOrderExtraData;
import com.lanridex.android.data.response.LogisticsDetailBean;
import com.lanridex.android.data.response.RewardDetailBean;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.data.response.XhsZeroOrderDetailBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order detail screen shared by three order kinds (reward, logistics and zero-price orders). Each
 * show* callback fills the same views from its own bean and keeps that bean, the arrival time and
 * the trial options for later use.
 */
public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View, BaseOrderDetailPresenter>
        implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {

    @BindView(R.id.iv_shop_img)
    X5jImageView ivShopImg;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.iv_qr_code_img)
    ImageView ivQrCodeImg;
    @BindView(R.id.tv_qr_code_pop)
    TextView tvQrCodePop;
    @BindView(R.id.ll_shop_sfje)
    LinearLayout llShopSfje;
    @BindView(R.id.tv_shop_sfje)
    TextView tvShopSfje;
    @BindView(R.id.tv_shop_sfjeTitle)
    TextView tvShopSfjeTitle;
    @BindView(R.id.view_shop)
    View viewShop;
    @BindView(R.id.ll_baseorderdetail_qr_code)
    LinearLayout llBaseOrderDetailQrCode;
    @BindView(R.id.ll_baseOrderDetail_trialProcess)
    LinearLayout llBaseOrderDetailTrialProcess;
    @BindView(R.id.ll_orderDetail_evaluationrequirements)
    LinearLayout llOrderDetailEvaluationrequirements;
    @BindView(R.id.ll_baseOrderDetail_logisticsDetail)
    LinearLayout llBaseOrderDetailLogisticsDetail;
    @BindView(R.id.ll_baseOrderDetail_logisticsInfo)
    LinearLayout llBaseOrderDetailLogisticsInfo;
    @BindView(R.id.tv_baseOrderDetail_logisticsInfo)
    TextView tvBaseOrderDetailLogisticsInfo;
    @BindView(R.id.tv_baseOrderDetail_logisticsTime)
    TextView tvBaseOrderDetailLogisticsTime;
    @BindView(R.id.tv_orderDetail_shopDesc)
    TextView tvOrderDetailShopDesc;

    private XhsZeroOrderDetailBean zeroOrderDetailBean;
    private RewardDetailBean activityDetailBean;
    private BaseOrderDetailBean logisticsOrderDetailBean;
    private XhsGoodsDetailInfo.CpOptionBean cpOptionBean;
    private String arriveTime, expressCompany, expressNumber;
    String orderId;
    String orderType;
    private ChatOrderExtraData mOrderData = new ChatOrderExtraData();
    private LogisticsDetailBean logisticsBean = new LogisticsDetailBean();

    /**
     * @param mPicUrl      商品图片
     * @param proName      商品名字
     * @param originalPrice 商品价格
     * @param payPrice          实付金额
     */
    private void setShopInfo(String mPicUrl, String proName, String originalPrice, String payPrice) {
        llShopSfje.setVisibility(View.VISIBLE);
        tvShopSfjeTitle.setText("实付金额");
        tvShopSfje.setText(ChangeTextSizeUtils.changTVsize("¥" + payPrice));

        switch (orderType) {
            case "2":
            case "3":
                tvShopPrice.setText(ChangeTextSizeUtils.changTVsize("¥" + originalPrice));
                viewShop.setVisibility(View.VISIBLE);
                break;
            case "4":
                // Only this order type relabels the paid amount as a trial price and changes its
                // color.
                tvShopSfjeTitle.setText("试用价（需站外购买）");
                tvShopPrice.setText(ChangeTextSizeUtils.changTVsize("¥" + originalPrice));
                viewShop.setVisibility(View.VISIBLE);
                tvShopSfje.setTextColor(getResources().getColor(R.color.textTitle));
                break;
            case "7":
                tvShopSfje.setText(payPrice + "街贝");
                viewShop.setVisibility(View.VISIBLE);
                tvShopPrice.setText(payPrice+"街贝");
                break;
            default:
                tvShopPrice.setText(ChangeTextSizeUtils.changTVsize("¥" + originalPrice));
                break;
        }
        tvShopTitle.setText(proName);
        // The name and picture are also kept in mOrderData.
        mOrderData.proName = proName;
        mOrderData.mPicUrl = mPicUrl;
        ImageLoader.loadImage(ivShopImg, mPicUrl, ImageLoader.MEDIUM_QUALITY);
    }

    /**
     * 显示核销二维码信息，点击可查看二维码详情
     */
    private void setQrCodeInfo(XhsZeroOrderDetailBean xhsZeroOrderDetailBean) {
        String verifyCode = xhsZeroOrderDetailBean.getVerifyCode();
        String verifyDesc = xhsZeroOrderDetailBean.getVerifyDesc();
        // verifyCode is loaded as an image URL. When it is null or empty, the whole QR block is
        // hidden and no click handlers are set.
        if(verifyCode!=null && !verifyCode.isEmpty()){
            llBaseOrderDetailQrCode.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(ivQrCodeImg, verifyCode, ImageLoader.MEDIUM_QUALITY);
            // The image and its caption both open the same dialog with the code and description
            // captured here.
            ivQrCodeImg.setOnClickListener(v -> showQrCodeDetail(verifyCode, verifyDesc));
            tvQrCodePop.setOnClickListener(v -> showQrCodeDetail(verifyCode, verifyDesc));
        }else{
            llBaseOrderDetailQrCode.setVisibility(View.GONE);
        }
    }

    void showQrCodeDetail(String qrCode, String qrCodeDesc) {
        DialogFragmentHelper.showQrCodeExchangeDialogFragment(qrCodeDesc, qrCode, 1, () -> {
        }).show(getSupportFragmentManager(), DialogFragmentHelper.TAG_HEADER + ":qrcode_detail");
    }

    @Override
    public void showRewardDetail(RewardDetailBean bean) {
        if (bean == null) return;
        this.activityDetailBean = bean;
        arriveTime = activityDetailBean.getArriveTime();
        // getStatus() must be a numeric string, or parseInt throws NumberFormatException before
        // anything is shown.
        int status = Integer.parseInt(bean.getStatus());
        setTopStatus(status);
        setBootom(status);
        setShopInfo(bean.getPict_url() != null ? bean.getPict_url().getSrc() : "",
                                                activityDetailBean.getTitle(), "0.00", "0.00");

        //订单信息
        setOrderInfo(bean.getOrderid(), "",bean.getAct_title(),
                bean.getPrz_time(),bean.getShip_time());

        //虚拟商品时，屏蔽现金金币部分
        if (bean.getAward_type() == 2 || activityDetailBean.getAward_type() == 3) {
            tvOrderDetailShopDesc.setText("虚拟商品");
            tvShopPrice.setVisibility(View.GONE);
            return;
        }

        llBaseOrderDetailTrialProcess.setVisibility(View.VISIBLE);

        //试用进程弹窗数据
        cpOptionBean = bean.getCp_option();
        setTrialProcess(Integer.parseInt(bean.getType()), "1".equals(bean.getCpfw()));
        //收货信息
        setAddressInfo(bean.getAddress().getConsignee(), bean.getAddress().getPhone(),
                bean.getAddress().getProvince()+bean.getAddress().getCity()
                        +bean.getAddress().getArea()+bean.getAddress().getAddress()
                );
        //发布平台
        setPlatForm(bean.getFbpt());
        //评价信息
        setEvaluationInfo(bean.getCpyq());
        //获取物流信息
        if (!TextUtils.isEmpty(activityDetailBean.getExpress_company()) && !TextUtils.isEmpty(activityDetailBean.getExpress())){
            expressCompany = activityDetailBean.getExpress_company();
            expressNumber = activityDetailBean.getExpress();
            presenter.deliveryDetails(bean.getExpress_company(), bean.getExpress());
        }

        //获取试用反馈数据
        switch (bean.getStatus()) {
            case "8":
            case "7":
            case "9":
            case "10":
            case "12":
            case "11":
            case "14":case "88":
            case "124":
            case "104":
                presenter.cpInfo(orderId);
                break;
        }
    }

    @Override
    public void showLogisticsDetail(BaseOrderDetailBean bean) {
        if (bean == null) return;
        llBaseOrderDetailTrialProcess.setVisibility(View.VISIBLE);
        logisticsOrderDetailBean = bean;
        arriveTime = logisticsOrderDetailBean.getArriveTime();
        //试用进程弹窗数据
        cpOptionBean = bean.getCp_option();
        // The evaluation block and the trial process use the same review flag, so they stay in
        // step.
        llOrderDetailEvaluationrequirements.setVisibility(bean.getIs_review()==1?View.VISIBLE:View.GONE);
        setTrialProcess(0, bean.getIs_review()==1);
        //商品信息
        if (bean.getItems() != null) {
            setShopInfo(bean.getItems().getPic()!=null?bean.getItems().getPic().getSrc():"",
                    bean.getItems().getTitle(), "0.00", "0.00");
        }
        //收货信息
        if (bean.getReceiver_address_info() != null) {
            setAddressInfo(bean.getReceiver_address_info().getConsignee(), bean.getReceiver_address_info().getPhone(),
            bean.getReceiver_address_info().getProvince() + bean.getReceiver_address_info().getCity() + bean.getReceiver_address_info().getAddress());


        }

        setOrderInfo(bean.getOrder_id(), "",bean.getActivity_name(),
                bean.getCreate_time(),bean.getDelivery_time());
        //发布任务
        setPlatForm(bean.getReview_platforms());
        //详细评价
        setEvaluationInfo(bean.getReview_rules());

        setTopStatus(bean.getStatus());
        setBootom(bean.getStatus());
        //获取物流信息
        if (!TextUtils.isEmpty(bean.getDelivery_corp_name()) && !TextUtils.isEmpty(bean.getDelivery_code())){
            expressCompany = bean.getDelivery_corp_name();
            expressNumber = bean.getDelivery_code();
            presenter.deliveryDetails(bean.getDelivery_corp_name(), bean.getDelivery_code());
        }
        //获取试用反馈数据
        switch (bean.getStatus()){
            case 76:
            case 80:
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

    @Override
    public void showZeroOrderDetail(XhsZeroOrderDetailBean bean) {
        if (bean == null) return;
        llBaseOrderDetailTrialProcess.setVisibility(View.VISIBLE);
        this.zeroOrderDetailBean = bean;
        arriveTime = zeroOrderDetailBean.getArriveTime();
        //试用进程弹窗数据
        cpOptionBean = bean.getCp_option();
        llOrderDetailEvaluationrequirements.setVisibility(bean.getCpfw() == 1?View.VISIBLE:View.GONE);
        setTrialProcess(0, bean.getCpfw() == 1);
        //商品信息
        setShopInfo(bean.getSp_headimg(),
                bean.getSp_title(), "", bean.getOrder_integral());
        setQrCodeInfo(bean);
        //收货信息
        setAddressInfo(bean.getR_addrinfo().getConsignee(), bean.getR_addrinfo().getPhone(),
                bean.getR_addrinfo().getAddress());
        setOrderInfo(bean.getOrderid(), "",bean.getOrder_time(),
                "",bean.getOrder_fhtime());
        //发布任务
        setPlatForm(bean.getFbpt());
        //详细评价
        setEvaluationInfo(bean.getSp_cpzy());
        // getOrder_status() must be numeric, because it is parsed again for setBootom.
        setTopStatus(Integer.parseInt(bean.getOrder_status()));
        setBootom(Integer.parseInt(bean.getOrder_status()));
        //获取物流信息
        if (!TextUtils.isEmpty(bean.getR_wlid()) && !TextUtils.isEmpty(bean.getR_wlbh())){
            expressCompany = bean.getR_wlid();
            expressNumber = bean.getR_wlbh();
            presenter.deliveryDetails(bean.getR_wlid(), bean.getR_wlbh());
        }
        //获取试用反馈数据
        switch (bean.getOrder_status()){
            case "12":
            case "92":
            case "96":
            case "100":
            case "104":
            case "120":
            case "124":
            case "116":
            case "76":
            case "88":
                presenter.cpInfo(orderId);
                break;
        }

        //通知flutter 刷新状态
        Map<String, Object> params = new HashMap<>();
        // After each render, the Flutter side is sent a refresh event for the street_coin page.
        // This is delivered through FlutterBoost on the "Event" channel.
        params.put("eventType", "RefreshKanYiDaoStatus");
        params.put("pageName", "street_coin");
        FlutterBoost.instance().sendEventToFlutter("Event", params);

    }

    @Override
    public void showDelivery(List<LogisticsDetailBean> trackInfo) {
        // A null or empty track list is treated the same as a failed query.
        if(trackInfo == null || trackInfo.size() == 0){
            showDeliveryError();
            return;
        }
        // A new bean is made on each call, so tracks from an earlier query are not kept.
        logisticsBean = new LogisticsDetailBean();
        logisticsBean.setDataBean(trackInfo);
        llBaseOrderDetailLogisticsDetail.setVisibility(View.VISIBLE);
        llBaseOrderDetailLogisticsInfo.setVisibility(View.GONE);
        // The summary shows only the first entry of trackInfo. Its station text goes through
        // changeText together with the numbers extracted from it.
        tvBaseOrderDetailLogisticsInfo.setText(TestingPhoneUtils.getInstance(this).changeText(
                trackInfo.get(0).getAcceptStation(), TestingPhoneUtils.getInstance(this).
                        getNumbers(trackInfo.get(0).getAcceptStation())));
        tvBaseOrderDetailLogisticsTime.setText(trackInfo.get(0).getAcceptTime());
        setArriveTime();
    }


}
