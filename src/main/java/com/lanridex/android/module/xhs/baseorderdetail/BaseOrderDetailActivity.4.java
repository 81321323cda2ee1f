package com.lanridex.android.module.xhs.baseorderdetail;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.flowlayout.TagFlowLayout;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.xhs.baseordersure.PlatformAdapter;
import com.lanridex.android.module.xhs.goodsdetail.AdditionalRewardAdapter;
import com.lanridex.android.module.xhs.goodsdetail.ListRewardAdapter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基类订单详情
 */
public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View, BaseOrderDetailPresenter> implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {

    @BindView(R.id.tv_additionalPrice_tips)
    TextView tvAdditionalPriceTips;

    @BindView(R.id.rv_goodsDetail_additionalPrice)
    RecyclerView rvGoodsDetailAdditionalPrice;
    @BindView(R.id.ll_goodsDetail_additionalPrice)
    LinearLayout llGoodsDetailAdditionalPrice;

    @BindView(R.id.rv_goodsDetail_topPrice)
    RecyclerView rvGoodsDetailTopPrice;
    @BindView(R.id.ll_goodsDetial_whatPrice)
    LinearLayout llGoodsDetialWhatPrice;
    @BindView(R.id.ll_goodsDetail_topPrice)
    LinearLayout llGoodsDetailTopPrice;
    @BindView(R.id.ll_goodsDetail_winning)
    LinearLayout llGoodsDetailWinning;
    @BindView(R.id.iv_orderDetailTopPirce_winning)
    ImageView ivTopPirceWinning;
    @BindView(R.id.iv_topPriceRule_desc)
    ImageView ivTopPriceRuleDesc;
    @BindView(R.id.viewTopPrice)
    View viewTopPrice;
    @BindView(R.id.ll_topPrice_open)
    LinearLayout llTopPriceOpen;
    @BindView(R.id.tv_topPriceRule_desc)
    TextView tvTopPriceRuleDesc;
    private ListRewardAdapter listRewardAdapter;
    private AdditionalRewardAdapter additionalRewardAdapter;
    private List<XhsGoodsDetailInfo.EmvrankSettings.TopRewardBean> topRewardBeans = new ArrayList<>();
    private XhsOrderDetailInfo xhsOrderDetailInfo;

    /**
     * 设置排行榜奖励和额外奖励
     * is_bonus 0关闭 1开启
     * emvrank 0关闭 1开启
     */
    private void setTopPrice() {
        // Nothing is changed when the order or its ranking settings are missing, so every section
        // keeps its layout visibility.
        if (xhsOrderDetailInfo == null || xhsOrderDetailInfo.getEmvrank_settings() == null) {
            return;
        }
        tvAdditionalPriceTips.setText(this.xhsOrderDetailInfo.getBonus_tips());
        //当排行榜关闭时
        if (xhsOrderDetailInfo.getEmvrank() != 1) {
            if (xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward() != null && xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward().size() != 0 && xhsOrderDetailInfo.getIs_bonus() == 1) {
                llGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
                rvGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
                llGoodsDetailTopPrice.setVisibility(View.VISIBLE);
                llGoodsDetialWhatPrice.setVisibility(View.GONE);
                llGoodsDetailWinning.setVisibility(View.GONE);
                rvGoodsDetailTopPrice.setVisibility(View.GONE);
                viewTopPrice.setVisibility(View.VISIBLE);
                if (additionalRewardAdapter == null) {
                    additionalRewardAdapter = new AdditionalRewardAdapter(BaseOrderDetailActivity.this, xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward(), R.layout.topprice_adapter);
                    rvGoodsDetailAdditionalPrice.setAdapter(additionalRewardAdapter);
                } else {
                    additionalRewardAdapter.notifyDataSetChanged();
                }
                // is_prize "2" marks the order as rewarded even when the ranking is off, so the
                // wallet link is shown here.
                if ("2".equals(xhsOrderDetailInfo.getIs_prize())) {
                    ivTopPirceWinning.setVisibility(View.VISIBLE);
                    tvTopPriceRuleDesc.setText("前往钱包查看");
                    llGoodsDetailWinning.setVisibility(View.VISIBLE);
                }
            }
            return;
        } else {
            llGoodsDetailTopPrice.setVisibility(View.VISIBLE);
        }
        // topRewardBeans is cleared and refilled rather than replaced, because listRewardAdapter
        // is built on this same list and only receives notifyDataSetChanged later.
        topRewardBeans.clear();
        //排行榜的奖励
        if (xhsOrderDetailInfo.getEmvrank_settings().getTop_reward().size() > 3) {
            for (int i = 0; i < xhsOrderDetailInfo.getEmvrank_settings().getTop_reward().size(); i++) {
                if (i <= 2) {
                    topRewardBeans.add(xhsOrderDetailInfo.getEmvrank_settings().getTop_reward().get(i).clone());
                }
            }
        } else {
            topRewardBeans.addAll(xhsOrderDetailInfo.getEmvrank_settings().getTop_reward());
        }
        if (listRewardAdapter == null) {
            listRewardAdapter = new ListRewardAdapter(BaseOrderDetailActivity.this, topRewardBeans, R.layout.topprice_adapter);
            rvGoodsDetailTopPrice.setAdapter(listRewardAdapter);
        } else {
            listRewardAdapter.notifyDataSetChanged();
        }
        //排行榜下加奖励
        if (xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward() != null && xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward().size() != 0 && xhsOrderDetailInfo.getIs_bonus() == 1) {
            llGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
            rvGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
            if (additionalRewardAdapter == null) {
                additionalRewardAdapter = new AdditionalRewardAdapter(BaseOrderDetailActivity.this, xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward(), R.layout.topprice_adapter);
                rvGoodsDetailAdditionalPrice.setAdapter(additionalRewardAdapter);
            } else {
                additionalRewardAdapter.notifyDataSetChanged();
            }
        }
        // is_old "0" selects the new ranking rules and "1" the old ones. Any other value leaves
        // the rule text as the layout set it.
        if (!TextUtils.isEmpty(xhsOrderDetailInfo.getEmvrank_settings().getIs_old()) && "0".equals(xhsOrderDetailInfo.getEmvrank_settings().getIs_old())) {
            //新版排行榜
            switch (xhsOrderDetailInfo.getEmvrank_settings().getRank_scoring_status()) {
                // Before scoring, the text shows the month and day of the publish time. A time
                // that does not parse as yyyy-MM-dd HH:mm:ss is logged and leaves the text
                // unchanged.
                case 0:
                    try {
                        if (!TextUtils.isEmpty(xhsOrderDetailInfo.getEmvrank_settings().getRank_publish_time())) {
                            ivTopPriceRuleDesc.setVisibility(View.GONE);
                            tvTopPriceRuleDesc.setText(DateTimeUtils.getMonthDay(DateTimeUtils.stringToDate(xhsOrderDetailInfo.getEmvrank_settings().getRank_publish_time(), "yyyy-MM-dd HH:mm:ss").getTime()) + "开启榜单公示");
                        } else {
                            tvTopPriceRuleDesc.setText("规则介绍");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    if (xhsOrderDetailInfo.getEmvrank_settings().getRank_is_prize() == 1) {
                        tvTopPriceRuleDesc.setText("前往钱包查看");
                    } else {
                        tvTopPriceRuleDesc.setText("查看榜单");
                    }
                    break;
            }
        } else if (!TextUtils.isEmpty(xhsOrderDetailInfo.getEmvrank_settings().getIs_old()) && "1".equals(xhsOrderDetailInfo.getEmvrank_settings().getIs_old())) {
            //旧版排行榜
            switch (xhsOrderDetailInfo.getRank_status()) {
                // Old-style rank_status 1 or 2 links to the list and 3 to the wallet. Any other
                // status hides both the rule icon and its text.
                default:
                    ivTopPriceRuleDesc.setVisibility(View.GONE);
                    tvTopPriceRuleDesc.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    tvTopPriceRuleDesc.setText("查看榜单");
                    break;
                case 3:
                    tvTopPriceRuleDesc.setText("前往钱包查看");
                    break;
            }
        }
        // More than three rewards switches to the collapsed view with an expand row. This also
        // hides the bonus section that may have been shown just above.
        if (xhsOrderDetailInfo.getEmvrank_settings().getTop_reward().size() > 3) {
            viewTopPrice.setVisibility(View.GONE);
            llGoodsDetailAdditionalPrice.setVisibility(View.GONE);
            rvGoodsDetailAdditionalPrice.setVisibility(View.GONE);
            llTopPriceOpen.setVisibility(View.VISIBLE);
        } else {
            viewTopPrice.setVisibility(View.VISIBLE);
            llTopPriceOpen.setVisibility(View.GONE);
        }
        // This runs last so that any winning condition overrides the rule text chosen by either
        // ranking branch.
        if (xhsOrderDetailInfo.getEmvrank_settings().getRank_is_prize() == 1 || ("1".equals(xhsOrderDetailInfo.getEmvrank_settings().getIs_old()) && 3 == xhsOrderDetailInfo.getRank_status()) || "2".equals(xhsOrderDetailInfo.getIs_prize())) {
            ivTopPirceWinning.setVisibility(View.VISIBLE);
            tvTopPriceRuleDesc.setText("前往钱包查看");
        }
    }


    /**
     * Combines cpx, yf and syj through add, then subtracts cashback and formats the result with
     * df. Throws if any of these strings is null or not a number.
     */
    private String getCashBackPrice() {
        double dC = Double.parseDouble(xhsOrderDetailInfo.getCpx());
        double dShouyongjin = Double.parseDouble(xhsOrderDetailInfo.getSyj());
        double dYunfei = Double.parseDouble(xhsOrderDetailInfo.getYf());
        double da = add(dC, dYunfei);
        double dc = add(dShouyongjin, da);
        float x = Float.valueOf(xhsOrderDetailInfo.getCashback());
        // new BigDecimal(double) takes the exact binary value, so df's two-decimal rounding
        // decides the displayed digits.
        BigDecimal dcBig = new BigDecimal(dc);
        BigDecimal xBig = new BigDecimal(x);
        double dmoney = dcBig.subtract(xBig).doubleValue();
        return df.format(dmoney);
    }

    @BindView(R.id.ll_baseOrderDetail_addressDetail)
    LinearLayout llBaseOrderDetailAddressDetail;
    @BindView(R.id.tv_baseOrderDetail_logisticsName)
    TextView tvBaseOrderDetailLogisticsName;
    @BindView(R.id.tv_baseOrderDetail_logisticsAddress)
    TextView tvBaseOrderDetailLogisticsAddress;
    @BindView(R.id.ll_baseOrderDetail_addressInfo)
    LinearLayout llBaseOrderDetailAddressInfo;
    @BindView(R.id.ll_orderDetail_platform)
    LinearLayout llOrderDetailPlatform;

    /**
     * Always two decimals with at least one integer digit, so 0.5 prints as "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Never reset, so once one entry has been shown, later calls cannot hide the platform
     * container.
     */
    private boolean isEvaluationVis = false;

    private void setEvaluationContent(List<BaseEvaluationPlatformBean.CplistData> list) {
        // An empty list returns before removeAllViews, so rows from an earlier call stay on
        // screen.
        if (list.size() == 0) {
            return;
        }
        llOrderDetailPlatform.removeAllViews();
        for (BaseEvaluationPlatformBean.CplistData cplistData : list) {
            // An entry gets a row if it has a title or a url, or if its platform is 0.
            if (!TextUtils.isEmpty(cplistData.title) || !TextUtils.isEmpty(cplistData.url) || cplistData.platform == 0) {
                isEvaluationVis = true;
                View itemView = LayoutInflater.from(BaseOrderDetailActivity.this).inflate(R.layout.orderdetail_platform_item, null);
                llOrderDetailPlatform.addView(itemView);
                new OrderDetailPlatformItemView(itemView, cplistData.platform, list, cplistData, (which, img) -> {
                    // which 0 opens img in the image viewer, 1 routes the entry's url inside the
                    // app, and 2 to 7 open the url in a web view dialog. Other values do nothing.
                    switch (which) {
                        case 0:
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.realmSet$src(img);
                            RouterHelper.openSingleImageViewer(BaseOrderDetailActivity.this, SaDataHelper.nextSaPageInfo(this), imageInfo, null, null, null, true);
                            break;
                        case 1:
                            splitUrl(cplistData.url);
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            DialogFragmentHelper.showWebviewDialog(getSupportFragmentManager(), BaseOrderDetailActivity.this, cplistData.url);
                            break;
                    }
                });
            }
        }
        if (isEvaluationVis) {
            llOrderDetailPlatform.setVisibility(View.VISIBLE);
        }
    }

    private Map<String, String> mParams = new HashMap<>();

    /**
     * Only the part after the first '?' is read, and a url without '?' does nothing. A null url
     * throws.
     */
    private void splitUrl(String url) {
        if (url.contains("?")) {
            url = url.substring(url.indexOf("?") + 1, url.length());
            String[] paramArr = url.split("&");
            mParams.clear();
            for (String param : paramArr) {
                // Only pairs that split into exactly two parts are kept, so "a=" and "a=b=c" are
                // dropped. Values are not percent-decoded. For "x?page=goods&numId=42", page is
                // "goods" and numId is 42.
                if (param.contains("=")) {
                    String[] str = param.split("=");
                    if (str.length == 2) {
                        mParams.put(str[0], str[1]);
                    }
                }
            }

            if (mParams.size() > 0) {

                String parame = mParams.get("page");
                String numid = mParams.get("numId");

                // A page is opened only when "page" is non-empty. numId must then be a valid long,
                // otherwise Long.parseLong throws.
                if (!TextUtils.isEmpty(parame)) {
                    PushExtrasInfo info = new PushExtrasInfo();
                    info.page = parame;
                    info.numId = Long.parseLong(numid);
                    info.strId = numid;

                    // 按链接参数打开对应页面
                    PushIntentService.handleActionOpenPage(this, SaDataHelper.nextSaPageInfo(this), info);
                }

            }
        }
    }

    private void setAddressInfo(String name, String phone, String detail) {
        // All three values are required. If any is empty, the address sections keep their previous
        // visibility.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(detail)) {
            return;
        }
        llBaseOrderDetailAddressDetail.setVisibility(View.VISIBLE);
        llBaseOrderDetailAddressInfo.setVisibility(View.VISIBLE);
        tvBaseOrderDetailLogisticsName.setText(name + "  " + phone);
        tvBaseOrderDetailLogisticsAddress.setText(detail);
    }

    @BindView(R.id.fl_evaluation_platform)
    TagFlowLayout flEvaluationPlatform;
    @BindView(R.id.ll_orderDetail_evaluationrequirements)
    LinearLayout llOrderDetailEvaluationrequirements;
    @BindView(R.id.ll_evaluation_releasePlatform)
    LinearLayout llEvaluationReleasePlatform;
    private PlatformAdapter adapter;

    private void setPlatForm(List<String> list) {
        // An empty list leaves both sections as they were.
        if (list.size() == 0) {
            return;
        }
        llOrderDetailEvaluationrequirements.setVisibility(View.VISIBLE);
        llEvaluationReleasePlatform.setVisibility(View.VISIBLE);
        // The adapter is created once with the first list. Later calls only notify it, and the
        // list passed in then is not handed to it.
        if (adapter == null) {
            adapter = new PlatformAdapter(BaseOrderDetailActivity.this, list);
            flEvaluationPlatform.setAdapter(adapter);
        } else {
            adapter.notifyDataChanged();
        }
    }
}
