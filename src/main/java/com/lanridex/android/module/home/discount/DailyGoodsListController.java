/*
 * Builds the rows of one daily-goods section from a single ChipGoods value. Each goods entry
 * becomes a DailyGoodsItem_ keyed by numIid. A trailing "more" row is added when the reported
 * count is larger than the list holds. That row is the moreItem field, which must be assigned
 * before a build that reaches it.
 */
package com.lanridex.android.module.home.discount;

import com.airbnb.epoxy.TypedEpoxyController;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ChipGoods;
import com.lanridex.android.data.response.ResGoodsInfo;

import java.math.BigDecimal;
import java.util.List;

class DailyGoodsListController extends TypedEpoxyController<ChipGoods>{

    DailyGoodsMoreItem moreItem;
    private IView iView;

    DailyGoodsListController(IView iView) {
        this.iView = iView;
    }

    void setIView(IView iView) {
        this.iView = iView;
    }

    @Override
    protected void buildModels(ChipGoods chipGoods) {
        if (chipGoods != null) {
            List<ResGoodsInfo> list = chipGoods.goods;
            // Stream.ofNullable turns a null list into an empty stream, so no goods rows are added
            // and no exception is thrown.
            Stream.ofNullable(list)
                    .forEach(model -> new DailyGoodsItem_().id(model.numIid)
                            .title(model.title)
                            .pic(model.pictUrl != null ? model.pictUrl.realmGet$src() : null)
                            .price(ResGoodsInfo.getFinalPrice(model))
                            .couponPrice(getCouponPrice(model))
                            .clickListener(v -> {
                                VdsAgent.lambdaOnClick(v);
                                // The tap opens the goods detail, passing page info taken from the
                                // iView held at click time.
                                RouterHelper.openGoodsDetail(v.getContext(), SaDataHelper.viewSaPageInfo(iView), model);
                            })
                            .addTo(this));
            int count = chipGoods.count;
            // For example, 6 goods with count 10 gives 6 < 10, so the more row is added; a null
            // list counts as 0.
            if ((list == null ? 0 : list.size()) < count){
                moreItem.setTopic(iView, chipGoods).addTo(this);
            }
        }

    }

    private BigDecimal getCouponPrice(ResGoodsInfo info){
        // Returns null when either the info or its coupon is absent.
        return info != null && info.coupon != null ? info.coupon.couponCutPrice : null;
    }
}
