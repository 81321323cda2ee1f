/*
 * Shows one shop product. bindView wires the click listeners and asks the presenter for the
 * product by distributor_id and goodsId. On API 23 and above it also fades the title bar in as the
 * page scrolls. The presenter calls back into showGoodsDetail, which stores the bean in detailBean
 * and fills the title, prices, brand, a two-name parameter summary, the banner, the HTML intro and
 * the purchase button state. The spec row, purchase button and parameter row all read detailBean,
 * so they do nothing until that callback has run. The lifecycle overrides wrap each super call in
 * instrumentation hooks.
 */
package com.lanridex.android.module.goods.goodsdetail;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.utils.BannerImageLoaderUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.ObservableScrollView;
import com.lanridex.android.data.response.GoodsDetailBean;
import com.lanridex.android.module.goods.ParameterDialog;
import com.lanridex.android.module.goods.SkuDialog;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

@Route(
        path = ShopGoodsDetailActivity.ROUTER_PATH
)
public class ShopGoodsDetailActivity extends BaseMvpActivity<ShopGoodsDetailContract.View, ShopGoodsDetailPresenter> implements ShopGoodsDetailContract.View, View.OnClickListener {

    public static final String ROUTER_PATH = "/goods/ShopGoodsDetailActivity";
    public static final String SHOP_GOODS_ID = "goodsId";
    public static final String DISTRIBUTOR_ID = "distributor_id";
    public static final String FROM = "order_from";

    public NBSTraceUnit _nbs_trace;

    @BindView(com.lanridex.android.R.id.banner_goodsDetail)
    Banner banner_goodsDetail;

    @BindView(com.lanridex.android.R.id.tv_goodsDetail_purchase)
    TextView tvGoodsDetailPurchase;
    @BindView(com.lanridex.android.R.id.ll_goodsDetail_sku)
    LinearLayout llGoodsDetailSku;
    @BindView(com.lanridex.android.R.id.ll_goodsDetail_paramter)
    LinearLayout llGoodsDetailParamter;

    @BindView(R.id.back)
    ImageView back;

    @BindView(com.lanridex.android.R.id.tv_goodsDetail_skuName)
    TextView tvGoodsDetailSkuName;
    @BindView(com.lanridex.android.R.id.tv_goodsDetail_marketPrice)
    TextView tvGoodsDetailMarketPrice;
    @BindView(com.lanridex.android.R.id.tv_goodsDetail_price)
    TextView tvGoodsDetailPrice;
    @BindView(com.lanridex.android.R.id.tv_goodsDetail_brand)
    TextView tvGoodsDetailBrand;
    @BindView(com.lanridex.android.R.id.tv_goodsDetail_title)
    TextView tvGoodsDetailTitle;
    @BindView(com.lanridex.android.R.id.tv_goodsDetail_paramter)
    TextView tvGoodsDetailParamter;
    @BindView(com.lanridex.android.R.id.webView)
    WebView webView;

    /**
     * Filled from the route extras under the keys above; bindView passes distributor_id and
     * goodsId straight to the request, and from is handed on to the spec dialog and the order
     * screen.
     */
    @Autowired(name = SHOP_GOODS_ID)
    String goodsId;
    @Autowired(name = DISTRIBUTOR_ID)
    long distributor_id;
    @Autowired(name = FROM)
    int from;

    @BindView(com.lanridex.android.R.id.lin_title)
    LinearLayout titleLayout;
    @BindView(com.lanridex.android.R.id.scrollView)
    ObservableScrollView scrollView;

    /**
     * Backing list handed to the banner; setBannerData clears and refills this same list instead
     * of replacing it.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Both dialogs are built on the first tap and kept, so later taps reuse the same instance.
     */
    private SkuDialog skuDialog;
    private ParameterDialog parameterDialog;
    /**
     * Always two decimals with at least one integer digit: 12.5 becomes "12.50" and 0.5 becomes
     * "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Null until the presenter delivers the response; the click handlers test it before any use.
     */
    private GoodsDetailBean detailBean;

    /**
     * Scratch state for the parameter summary; showGoodsDetail resets both before each build, so a
     * repeated response does not append to the old text.
     */
    private String paramter = "";
    private int index;

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_shop_goods_detail;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        llGoodsDetailSku.setOnClickListener(this);
        tvGoodsDetailPurchase.setOnClickListener(this);
        llGoodsDetailParamter.setOnClickListener(this);
        back.setOnClickListener(this);

        // Fired before the scroll listener is attached; the result arrives later through
        // showGoodsDetail.
        presenter.getGoodsDetail(distributor_id, goodsId);

        //判断当前系统是否支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23, hence the guard; on older
            // devices no fade is applied.
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The fade distance is the banner height minus 71 dp, read on every scroll event.
                // Example: with a 600 px banner and 71 dp = 213 px at density 3, headerHeight is
                // 387; scrollY 100 gives alpha 100/387 ≈ 0.26, and any scrollY past 387 gives 1.
                int headerHeight = banner_goodsDetail.getHeight() - UIUtil.dip2px(this, 71);
                if (scrollY <= 0) {
                    titleLayout.setAlpha(0);
                } else if (scrollY > 0 && scrollY <= headerHeight) { //滑动过程中渐变
                    titleLayout.setAlpha((float) scrollY / headerHeight);
                } else {
                    titleLayout.setAlpha(1);
                }
            });
        }

    }

    /**
     * Copies the picture paths into listPath and configures the banner with a 3000 ms delay
     * between slides; start() must come last, after the images, loader and timing are set.
     */
    private void setBannerData(List<String> picsBeans) {
        listPath.clear();
        listPath.addAll(picsBeans);
        // 设置banner样式
        banner_goodsDetail.setBannerStyle(1);
        // 设置图片加载器
        banner_goodsDetail.setImageLoader(new BannerImageLoaderUtils());
        // 设置图片集合
        banner_goodsDetail.setImages(listPath);
        // 设置banner动画效果
        banner_goodsDetail.setBannerAnimation(Transformer.Default);
        // 设置轮播时间
        banner_goodsDetail.setDelayTime(3000);
        // 设置指示器位置（当banner模式中有指示器时）
        banner_goodsDetail.setIndicatorGravity(6);
        // banner设置方法全部调用完毕时最后调用
        banner_goodsDetail.start();
    }

    @Override
    protected ShopGoodsDetailPresenter createPresenter() {
        return new ShopGoodsDetailPresenter();
    }

    @Override
    public void showErrorView(CharSequence message, int icon) {
        showMsg(message);
    }

    @Override
    public void onClick(View v) {
        // The two instrumentation calls open a click event; every exit path, including the early
        // returns, calls onClickEventExit so the pair stays balanced.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Click handling runs only when clickTime() returns true; otherwise the method just closes
        // the event.
        if (clickTime()) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                // The spec row and the purchase button share one path. Without specs, the order
                // confirmation screen opens directly with no selection, the base price and the
                // item id. With specs, the selection dialog opens instead.
                case com.lanridex.android.R.id.ll_goodsDetail_sku:
                case com.lanridex.android.R.id.tv_goodsDetail_purchase:
                    if (detailBean == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (detailBean.getItem_spec_desc().size() == 0) {
                        RouterHelper.openGoodsOrderSureActivity(this, null, from, detailBean, detailBean.getPrice(),
                                detailBean.getItem_id());
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (skuDialog == null) {
                        // The callback rebuilds the spec label from the selection map. An empty
                        // map leaves just the first prompt, while {1:"Red", 2:"L"} yields the
                        // second prefix followed by “Red”  “L”  in map iteration order.
                        skuDialog = new SkuDialog(this, from, skuInfo -> {
                            String skuSelect = skuInfo.size() == 0 ? "请选择" : "已选  ";
                            for (Map.Entry<Integer, String> entry : skuInfo.entrySet()) {
                                skuSelect += "“" + entry.getValue() + "”  ";
                            }
                            tvGoodsDetailSkuName.setText(skuSelect);
                        }, detailBean);
                    }
                    skuDialog.show();
                    break;
                case com.lanridex.android.R.id.ll_goodsDetail_paramter:
                    if (detailBean == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (parameterDialog == null) {
                        // The dialog captures the item params of the bean present when it is first
                        // created.
                        parameterDialog = new ParameterDialog(this, detailBean.getItem_params());
                    }
                    parameterDialog.show();
                    break;
                default:
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showGoodsDetail(GoodsDetailBean goodsDetailBean) {
        // The distributor id from the route is stamped onto the bean, which is later passed to the
        // order screen and the spec dialog.
        detailBean = goodsDetailBean;
        detailBean.setDistributor_id(distributor_id);
        paramter = "";
        index = 0;
        if (goodsDetailBean.getItem_params().size() != 0) {
            llGoodsDetailParamter.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) llGoodsDetailParamter, View.VISIBLE);
            // index counts every parameter, but only the first two names are appended: params A,
            // B, C give "A B " and the label shows "A B ...". With no parameters the row is not
            // made visible and the label is just "...".
            for (GoodsDetailBean.ItemParamsBean itemParamsBean : goodsDetailBean.getItem_params()) {
                if (++index > 2) continue;
                paramter += itemParamsBean.getAttribute_name() + " ";
            }
        }
        tvGoodsDetailParamter.setText(paramter + "...");
        // The spec row is revealed only when the product has spec descriptions, matching the click
        // path that opens the spec dialog.
        if (goodsDetailBean.getItem_spec_desc().size() != 0) {
            llGoodsDetailSku.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) llGoodsDetailSku, View.VISIBLE);
        }
        tvGoodsDetailTitle.setText(goodsDetailBean.getItem_name());
        tvGoodsDetailPrice.setText(df.format(goodsDetailBean.getPrice()));
        tvGoodsDetailMarketPrice.setText("¥" + df.format(goodsDetailBean.getMarket_price()));
        // OR-ing in the strike-through flag keeps the existing paint flags, so the market price
        // renders crossed out.
        tvGoodsDetailMarketPrice.setPaintFlags(tvGoodsDetailMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsDetailBrand.setText("品牌： " + goodsDetailBean.getGoods_brand());
        setBannerData(goodsDetailBean.getPics());

        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        // The intro is HTML text loaded as data with a null base URL rather than fetched from an
        // address; the instrumentation call after it reports the same load.
        webView.loadDataWithBaseURL(null, goodsDetailBean.getIntro(), "text/html", "utf-8", null);
        VdsAgent.loadDataWithBaseURL((View) webView, null, goodsDetailBean.getIntro(), "text/html", "utf-8", null);

        // The purchase button stays enabled unless a status branch disables it; any status other
        // than the two handled leaves it untouched.
        switch (goodsDetailBean.getApprove_status()) {
            case "onsale":
                long store = 0L;
                // Stock is the sum over the spec items, falling back to item_total_store when that
                // sum is zero. Example: specs with 0 and 5 give 5; specs all 0 with a total of 8
                // give 8; when both are zero the button is disabled and its text replaced.
                if (goodsDetailBean.getSpec_items().size() != 0) {
                    for (GoodsDetailBean.SpecItemsBean bean : goodsDetailBean.getSpec_items()) {
                        store += bean.getStore();
                    }
                }
                if (store == 0L) {
                    store = goodsDetailBean.getItem_total_store();
                }
                if (store == 0L) {
                    tvGoodsDetailPurchase.setEnabled(false);
                    tvGoodsDetailPurchase.setText("已售罄");
                }
                break;
            // This status disables purchase regardless of stock.
            case "instock":
                //已下架
                tvGoodsDetailPurchase.setEnabled(false);
                tvGoodsDetailPurchase.setText("已下架");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the create-end hook runs after it, so the whole
        // base-class setup falls inside the measured span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same begin, super, end pattern as onCreate for restart, resume and start; onStop only
     * reports the stop before calling super.
     */
    @Override
    public void onRestart() {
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
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
