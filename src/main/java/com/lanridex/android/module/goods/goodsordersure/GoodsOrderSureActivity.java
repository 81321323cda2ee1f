/*
 * Order-confirmation screen for a single item. bindView fills in prices, the spec text and the
 * image from the injected detailBean. It registers for pay and address events, takes the address
 * from the cached JSON or asks the presenter for it, and calls addOrder. The freight request needs
 * both orderAdded and a non-null address, so it fires from addOrderSuccess or from setAddressInfo,
 * whichever comes second. Commit shows a waiting dialog and calls orderNew; showOrder then
 * requests payment, and startWxPay hands the result to PayUtils. PayEvents close the dialog and
 * lead to the order detail of goodsListBean.
 */
package com.lanridex.android.module.goods.goodsordersure;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.AddressEvent;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.event.eventdata.PayEvent;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PayUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment;
import com.lanridex.android.data.response.AddressInfoBean;
import com.lanridex.android.data.response.GoodsDetailBean;
import com.lanridex.android.data.response.GoodsListBean;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.WxPayBean;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOrderSureActivity extends BaseMvpActivity<GoodsOrderSureContract.View, GoodsOrderSurePresenter>
        implements GoodsOrderSureContract.View, View.OnClickListener, IEventListener {

    public final static String ROUTER_PATH = "/goods/GoodsOrderSureActivity";
    /**
     * These key strings match the ones the generated injector reads: goodsDetailBean, item_id and
     * price.
     */
    public final static String GOODSBEAN = "goodsDetailBean";
    public final static String ITEMID = "item_id";
    public final static String PRICE = "price";
    @BindView(R.id.et_orderSure_message)
    EditText etOrderSureMessage;
    @BindView(R.id.iv_goodsShopInfo_img)
    ImageView ivGoodsShopInfoImg;
    @BindView(R.id.tv_goodsShopInfo_title)
    TextView tvGoodsShopInfoTitle;
    @BindView(R.id.tv_goodsShopInfo_skuName)
    TextView tvoodsShopInfoSkuName;
    @BindView(R.id.tv_goodsShopInfo_price)
    TextView tvGoodsShopInfoPrice;
    @BindView(R.id.tv_shopPrice_goodsPrice)
    TextView tvShopPriceGoodsPrice;
    @BindView(R.id.tv_shopPrice_preferentialAmount)
    TextView tvShopPricePreferentialAmount;
    @BindView(R.id.tv_shopPrice_distributionMode)
    TextView tvShopPriceDistributionMode;
    @BindView(R.id.ll_goodsShopPrice_totalPrice)
    LinearLayout llGoodsShopPriceTotalPrice;
    @BindView(R.id.tv_goodsOrderSure_price)
    TextView tvGoodsOrderSurePrice;
    @BindView(R.id.tv_goodsOrderSure_totalPrice)
    TextView tvGoodsOrderSureTotalPrice;
    @BindView(R.id.tv_goodsOrderSure_commit)
    TextView tvGoodsOrderSureCommit;
    @BindView(R.id.tv_orderSure_message)
    TextView tvOrderSureMessage;
    @BindView(R.id.address_empty)
    TextView addressEmpty;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_default)
    TextView addressDefault;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.address_layout)
    ConstraintLayout addressLayout;
    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    /**
     * onEventResponse treats a PayEvent with any type other than "pay success" as a failure.
     */
    public final static String[] EVENT_FILTERS = new String[]{"pay success", "pay failed",
            "address info update"};
    /**
     * Package-private so the generated injector can assign them; price stays 0 when no price extra
     * is supplied.
     */
    GoodsDetailBean detailBean;
    String itemId;
    double price = 0;
    int from;

    private String skuName = "";
    /**
     * Two fixed decimals with at least one integer digit: 12.5 gives "12.50" and 0.3 gives "0.30".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Freight stays zero until showFreightFee, and every displayed total is price +
     * distributionPrice.
     */
    private double distributionPrice = 0.00;
    /**
     * Passed to orderNew and getFreightFee; showOrder passes the literal "wxpay" on its own.
     */
    private String payType = "wxpay";
    private String goodsImg;
    private AddressInfoBean address;
    /**
     * Shown on commit and dismissed in showErrorView, paySuccess or payFail, each only while it is
     * visible.
     */
    private ShowXhsNoticeDialogFragment payingDialog;
    /**
     * Set by showOrder; the pay result dialogs read its order id when they navigate.
     */
    private GoodsListBean goodsListBean;
    /**
     * Set once addOrderSuccess has run, so a later setAddressInfo call can trigger the freight
     * request.
     */
    private boolean orderAdded;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_goods_order_sure;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected GoodsOrderSurePresenter createPresenter() {
        return new GoodsOrderSurePresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.order_sure);
        // Without a detail bean, no click listeners or event listeners are set up.
        if (detailBean == null) {
            return;
        }
        mTvTitleRight.setVisibility(View.INVISIBLE);
        llGoodsShopPriceTotalPrice.setVisibility(View.GONE);
        tvShopPriceDistributionMode.setTextColor(getResources().getColor(R.color.zero_task_text_color));
        tvShopPriceGoodsPrice.setTextColor(getResources().getColor(R.color.zero_task_text_color));
        tvShopPricePreferentialAmount.setTextColor(getResources().getColor(R.color.zero_task_text_color));
        // These initial values assume zero freight: price 99.5 shows "¥99.50" for both the goods
        // and the total until showFreightFee replaces them.
        tvShopPriceDistributionMode.setText("快递 ¥0.00");
        tvShopPriceGoodsPrice.setText("¥" + df.format(price));
        tvShopPricePreferentialAmount.setText("¥0.00");
        tvGoodsOrderSureTotalPrice.setText("¥" + df.format(price + distributionPrice));
        tvGoodsOrderSurePrice.setText("共1件商品，小计：¥" + df.format(price + distributionPrice));
        mIvBack.setOnClickListener(this);
        tvGoodsOrderSureCommit.setOnClickListener(this);
        addressEmpty.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        tvGoodsShopInfoPrice.setText("¥" + df.format(price));
        etOrderSureMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the counter text is set here, for example "12/50"; this code puts no length
                // limit on the input.
                tvOrderSureMessage.setText(s.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // An exception anywhere in this block, such as from an empty pics list, skips the
        // remaining steps of the block. skuName is still shown with whatever was collected before
        // the failure.
        try {
            tvGoodsShopInfoTitle.setText(detailBean.getItem_name());
            if (detailBean.getItem_spec_desc().size() != 0) {
                // Each selected tag appends "TagName: SkuName  ". Groups Color with Red selected
                // and Size with L selected give "Color: Red  Size: L  ".
                for (int i = 0; i < detailBean.getItem_spec_desc().size(); i++) {
                    for (int j = 0; j < detailBean.getItem_spec_desc().get(i).getTagBean().size(); j++) {
                        if (detailBean.getItem_spec_desc().get(i).getTagBean().get(j).isSelected()) {
                            // When several selected tags carry a spec image, the last one visited
                            // wins.
                            if (!TextUtils.isEmpty(detailBean.getItem_spec_desc().get(i).getTagBean().get(j).getSpec_image_url())) {
                                goodsImg = detailBean.getItem_spec_desc().get(i).getTagBean().get(j).getSpec_image_url();
                            }
                            skuName += detailBean.getItem_spec_desc().get(i).getTagName()
                                    + ": " + detailBean.getItem_spec_desc().get(i).getTagBean().get(j).getSkuName() + "  ";
                        }
                    }
                }
            }
            // With no spec image, the first product picture is used.
            if (TextUtils.isEmpty(goodsImg)) {
                loadImage(detailBean.getPics().get(0));
            } else {
                loadImage(goodsImg);
            }
        } catch (Exception e) {
        }
        tvoodsShopInfoSkuName.setText(skuName);
        // These listeners are removed again in onDestroy.
        Global.addListeners(EVENT_FILTERS, this);
        // A cached address JSON, as written by putData, is preferred over asking the presenter.
        if (TextUtils.isEmpty(SharedUtils.getAddress())) {
            presenter.getAddress(1);
        } else {
            Gson gson = new Gson();
            setAddressInfo(gson.fromJson(SharedUtils.getAddress(), AddressInfoBean.class));
        }
        // This runs whether or not an address is set yet. addOrderSuccess requests the freight
        // if address is non-null; otherwise setAddressInfo requests it once an address is set.
        presenter.addOrder(itemId, detailBean.getDistributor_id());
    }

    private void loadImage(String url) {
        GlideUtils.getInstance().loadRoundTransImage(this,
                ImageConfigImpl.builder()
                        .placeholder(R.mipmap.error_item_image)
                        .imageRadius(4)
                        .url(url)
                        .imageView(ivGoodsShopInfoImg)
                        .build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Global.removeListeners(EVENT_FILTERS, this);
    }

    @Override
    public void onClick(View v) {
        if (!clickTime()) return;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_goodsOrderSure_commit:
                // An address without an id, even one already shown on screen, blocks the order.
                if (address == null || TextUtils.isEmpty(address.getAddress_id())) {
                    showMsg("请添加收货地址");
                    return;
                }
                // The dialog is opened before orderNew so it is already up if the order call fails
                // and showErrorView has to close it.
                payingDialog = DialogFragmentHelper.showXhsNoticeDialog(
                        getSupportFragmentManager(),
                        "获取支付结果…",
                        "正在获取订单状态中 请不要关闭当前页面",
                        true,
                        true,
                        null
                );
                presenter.orderNew(payType, from, address.getUsername(), address.getTelephone(), address.getProvince()
                        , address.getCity(), address.getCounty(), address.getAdrdetail(), "000000", detailBean.getDistributor_id());
                break;
            case R.id.address_empty:
            case R.id.address_layout:
                clickAddress();
                break;
        }
    }

    void clickAddress() {
        RouterHelper.openOrderSureAddressActivity(this, SaDataHelper.viewSaPageInfo(this), RequestCodes.REQUEST_CODE_ADDRESS);
    }

    @Override
    public void showErrorView(CharSequence errorMessage, int errorCode) {
        showMsg(errorMessage);
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Each address set after addOrder has succeeded triggers a fresh freight request for that
     * address.
     */
    private void setAddressInfo(AddressInfoBean data) {
        address = data;
        addressEmpty.setVisibility(View.GONE);
        addressLayout.setVisibility(View.VISIBLE);
        addressName.setText(data.getUsername());
        addressPhone.setText(data.getTelephone());
        addressDefault.setVisibility(data.isIs_def() ? View.VISIBLE : View.GONE);
        // The third slot receives "", so the county is not shown: province, city, "" and a street
        // detail give province + city + street detail.
        addressDetail.setText(String.format("收件地址：%1$s%2$s%3$s%4$s", data.getProvince(), data.getCity(), "", data.getAdrdetail()));
        if (orderAdded) {
            addOrderSuccess();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's result carrying KEY_ADDRESS_RESULT is handled; resultCode is
        // not checked.
        if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS && data != null && data.hasExtra("KEY_ADDRESS_RESULT")) {
            address = data.getParcelableExtra("KEY_ADDRESS_RESULT");
            if (address != null) {
                setAddressInfo(address);
            }
        }
    }

    @Override
    public void onEventResponse(DataEvent event) {
        // Both outcomes close the waiting dialog and show a result dialog before the toast
        // message.
        if (event instanceof PayEvent) {
            switch (event.type) {
                case "pay success":
                    paySuccess();
                    showMsg("支付成功");
                    break;
                default:
                    payFail();
                    showMsg("支付失败");
                    break;
            }
        } else if (event instanceof AddressEvent) {
            if (((AddressEvent) event).type.equals("address info update")) {
                // A cleared cache brings back the empty-address prompt and clears the address
                // field.
                if (TextUtils.isEmpty(SharedUtils.getAddress())) {
                    address = null;
                    addressEmpty.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                } else {
                    Gson gson = new Gson();
                    setAddressInfo(gson.fromJson(SharedUtils.getAddress(), AddressInfoBean.class));
                }
            }
        }
    }

    private void paySuccess() {
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
        // Confirming the dialog opens the detail of the order created in showOrder and closes this
        // screen.
        DialogFragmentHelper.showShopNoticeDialog(
                getSupportFragmentManager(),
                "支付成功",
                null,
                false,
                false,
                o -> {
                    RouterHelper.openGoodsOrderDetailActivity(this, null, goodsListBean.getOrder_id());
                    finish();
                }
        );
    }

    private void payFail() {
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
        // The failure path opens the same order detail as success, so the created order can still
        // be viewed there.
        DialogFragmentHelper.showShopNoticeDialog(
                getSupportFragmentManager(),
                "支付失败",
                null,
                false,
                false,
                o -> {
                    RouterHelper.openGoodsOrderDetailActivity(this, null, goodsListBean.getOrder_id());
                    finish();
                }
        );
    }

    @Override
    public void showAddressInfo(PageData<AddressInfoBean> data) {
        // A default address wins, picked inside isDefault; otherwise the first entry is shown and
        // cached. An empty list brings back the add-address prompt.
        if (!ListHelper.isEmpty(data.pageContent)) {
            if (!isDefault(data.pageContent)) {
                address = data.pageContent.get(0);
                setAddressInfo(address);
                putData(address);
            }
        } else {
            addressEmpty.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
        }
    }

    // Shows and stores the default address if the list contains one.
    private boolean isDefault(List<AddressInfoBean> list) {
        if (!ListHelper.isEmpty(list)) {
            for (AddressInfoBean addressInfoBean : list) {
                if (addressInfoBean.isIs_def()) {
                    address = addressInfoBean;
                    setAddressInfo(address);
                    putData(addressInfoBean);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void showFreightFee(GoodsListBean data) {
        // With price 99.5 and freight 10, both totals read "¥109.50".
        distributionPrice = data.getFreight_fee();
        tvShopPriceDistributionMode.setText("快递 ¥" + df.format(distributionPrice));
        tvGoodsOrderSureTotalPrice.setText("¥" + df.format(price + distributionPrice));
        tvGoodsOrderSurePrice.setText("共1件商品，小计：¥" + df.format(price + distributionPrice));
    }

    @Override
    public void showOrder(GoodsListBean goodsDetailBean) {
        // The order list flag is set and payment is requested for the new order's id.
        goodsListBean = goodsDetailBean;
        SharedUtils.setOrderList(true);
        presenter.paymentApp("wxpay", goodsDetailBean.getOrder_id());
    }

    @Override
    public void startWxPay(WxPayBean data) {
        // A null payment bean is ignored, and then nothing starts while the waiting dialog stays
        // open.
        if (data != null) {
            PayUtils.wxPay(this, data);
        }
    }

    @Override
    public void addOrderSuccess() {
        // The flag is set even when no address exists yet, so setAddressInfo can request freight
        // later.
        orderAdded = true;
        if (address != null) {
            presenter.getFreightFee(payType, address.getUsername(), address.getTelephone(), address.getProvince()
                    , address.getCity(), address.getCounty(), address.getAdrdetail(), "000000", detailBean.getDistributor_id());
        }
    }

    /**
     * The JSON written here is what bindView and onEventResponse later parse with Gson into an
     * AddressInfoBean. On a JSONException nothing is stored.
     */
    private void putData(AddressInfoBean data) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("address_id", data.getAddress_id());
            jsonObject.put("company_id", data.getCompany_id());
            jsonObject.put("user_id", data.getUser_id());
            jsonObject.put("username", data.getUsername());
            jsonObject.put("telephone", data.getTelephone());
            jsonObject.put("province", data.getProvince());
            jsonObject.put("city", data.getCity());
            jsonObject.put("county", data.getCounty());
            jsonObject.put("adrdetail", data.getAdrdetail());
            jsonObject.put("is_def", data.isIs_def());
            SharedUtils.setAddress(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
