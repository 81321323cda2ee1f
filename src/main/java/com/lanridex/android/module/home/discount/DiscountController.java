/*
 * Builds the discount page list on top of EndlessLoadingController. setGoodsList stores the header
 * data and passes the page's goods to appendList. generateModels then adds one header row followed
 * by one row per goods entry in the list it receives. Each entry becomes a subject banner or a
 * goods card depending on its type.
 */
package com.lanridex.android.module.home.discount;

import androidx.core.util.Pair;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ChipGoods;
import com.lanridex.android.data.response.ChipTopic;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResGoodsInfo;

import java.math.BigDecimal;
import java.util.List;

class DiscountController extends EndlessLoadingController {

    private DiscountContract.View iView;
    private ChipGoods chipGoods;
    private List<ChipTopic> chipTopicList;

    DiscountController(DiscountContract.View iView) {
        this.iView = iView;
    }

    public void setGoodsList(List<ResGoodsInfo> list, ChipGoods chipGoods, List<ChipTopic> chipTopicList, int page, boolean hasData) {
        this.chipGoods = chipGoods;
        this.chipTopicList = chipTopicList;
        // Only page 1 is passed as the first page, and hasData goes straight through to
        // appendList.
        appendList(list, page == 1, hasData);
    }

    @Override
    protected void generateModels(List list) {
        //头部
        DailyBuyItem_ dailyBuyItem_ = new DailyBuyItem_()
                .id("DailyBuy")
                .iView(iView);
        // The header row, with its fixed id, is added only if daily goods or at least one topic
        // are present.
        boolean addHeader = false;
        if (chipGoods != null) {
            dailyBuyItem_.chipGoods(chipGoods);
            addHeader = true;
        }
        if (ListHelper.hasData(chipTopicList)) {
            // The first topic fills the left slot and the second, if any, the right; topics beyond
            // two are not shown.
            int size = chipTopicList.size();
            dailyBuyItem_.topicLeft(chipTopicList.get(0));
            if (size > 1) {
                dailyBuyItem_.topicRight(chipTopicList.get(1));
            }
            addHeader = true;
        }
        dailyBuyItem_.addIf(addHeader, this);
        //内容
        List<ResGoodsInfo> goodsList = list;
        // A null list yields no content rows, and the header logic above is unaffected.
        Stream.ofNullable(goodsList)
                .map(this::getGoodsModel)
                .forEach(this::add);
    }


    public EpoxyModel getGoodsModel(ResGoodsInfo info) {
        // Type 1 becomes a subject banner keyed by topicId; every other type becomes a goods card
        // keyed by numIid.
        if (info.type == 1) {
            return new SubjectItem_()
                    .id(info.topicId)
                    .imageUrl(info.pictUrl)
                    .clickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        // Tapping the banner opens the subject list with that entry's topic id,
                        // title and cover picture.
                        RouterHelper.openSubjectList(iView.getContext(), SaDataHelper.viewSaPageInfo(iView), info.topicId, info.title, info.coverPic);
                    });
        } else {
            DiscountGoodsListItem_ item = new DiscountGoodsListItem_();
            return getGoodsItem(item, info);
        }
    }

    public DiscountGoodsListItem_ getGoodsItem(DiscountGoodsListItem_ item, ResGoodsInfo info) {
        // The pair's first value is shown as the original price and the second as the final price.
        Pair<BigDecimal, BigDecimal> pair = ResGoodsInfo.getPrice(info);
        // The coupon price stays null when the entry has no coupon.
        BigDecimal couponPrice = info.coupon != null ? info.coupon.couponCutPrice : null;
        ImageInfo imageInfo = info.pictUrl;
        item.id(info.numIid)
                .imageInfo(imageInfo)
                .title(info.title)
                .finalPrice(pair.second)
                .originPrice(pair.first)
                .couponCutPrice(couponPrice)
                .monthQuantity(info.volume)
                .listener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // The click reads the context from iView at tap time, not when the model was
                    // built.
                    RouterHelper.openGoodsDetail(iView.getContext(), SaDataHelper.viewSaPageInfo(iView), info);
                });
        return item;
    }


}
