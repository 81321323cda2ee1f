/*
 * Builds the ordered rows of a goods detail page for an Epoxy list: header, coupon, shop card,
 * description images, an image-loading row, recommendations, a recommendation-loading row and an
 * end divider. Each setter stores data or a loading state and calls requestModelBuild, after which
 * buildModels reads only the stored fields. Header and coupon are auto models whose instances and
 * ids (-1 and -2) GoodsDetailController_EpoxyHelper replaces before each build. The other rows are
 * new models with fixed resource ids or ids derived from their data. Every row here has a span
 * override of two except the recommendation items, which set none in this class.
 */
package com.lanridex.android.module.detail;

import androidx.core.util.Pair;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.CouponInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.RecommendInfo;
import com.lanridex.android.data.response.ResGoodsDetail;
import com.lanridex.android.data.response.ResGoodsInfo;
import com.lanridex.android.data.response.ShopInfo;
import com.lanridex.android.module.home.discount.DiscountGoodsListItem_;

import java.math.BigDecimal;
import java.util.List;

class GoodsDetailController extends EpoxyController {
    /**
     * Each spanSizeOverride returns this whatever totalSpanCount is, so those rows fill a whole
     * line only in a two-span grid.
     */
    private static final int SPAN_COUNT = 2;

    private GoodsDetailContact.View iView;
    private ResGoodsInfo goodsInfo;
    private CouponInfo couponInfo;
    private ShopInfo shopInfo;

    private List<ImageInfo> descImages;

    /**
     * While HIDE, the loading row is left out of the list; any other state adds it after the
     * images.
     */
    private LoadMoreState detailImageLoading = LoadMoreState.HIDE;
    private LoadingItem.LoadingMessage detailImageLoadingMessage = new LoadingItem.LoadingMessage(
            R.string.goods_detail_images_loading,
            R.string.goods_detail_images_end,
            R.string.goods_detail_images_end);

    private List<RecommendInfo> recommendList;
    private LoadMoreState recommendLoading = LoadMoreState.HIDE;
    private LoadingItem.LoadingMessage recommendLoadingMessage = new LoadingItem.LoadingMessage(
            R.string.goods_detail_recommend_loading,
            R.string.goods_detail_recommend_end,
            R.string.goods_detail_recommend_end);


    GoodsDetailController(GoodsDetailContact.View iView) {
        this.iView = iView;
    }

    /**
     * The helper reassigns this before each build, so assigning it here would make the helper's
     * check throw.
     */
    @AutoModel
    DetailHeaderItem_ headerItem;
    @AutoModel
    CouponItem_ couponItem;

    public void setGoodsInfo(ResGoodsInfo goodsInfo) {
        // A null argument changes no state but still requests a rebuild.
        if(goodsInfo != null){
            this.goodsInfo = goodsInfo;
            // Only a ResGoodsDetail carries description images; receiving one also hides the
            // image-loading row, while a plain ResGoodsInfo keeps any earlier images.
            if(goodsInfo instanceof ResGoodsDetail){
                this.detailImageLoading = LoadMoreState.HIDE;
                this.descImages = ((ResGoodsDetail) goodsInfo).descImages;
            }
            // Coupon and shop are overwritten only when present, so a later response lacking them
            // keeps the earlier values.
            if(goodsInfo.coupon != null){
                this.couponInfo = goodsInfo.coupon;
            }
            if(goodsInfo.shop != null){
                this.shopInfo = goodsInfo.shop;
            }
        }
        requestModelBuild();
    }

    public void setRecommendList(List<RecommendInfo> recommendList) {
        // Any list, even null or empty, hides the recommendation-loading row.
        this.recommendList = recommendList;
        this.recommendLoading = LoadMoreState.HIDE;
        requestModelBuild();
    }


    public void setDetailImageLoading(LoadMoreState detailImageLoading) {
        this.detailImageLoading = detailImageLoading;
        requestModelBuild();
    }

    public void setRecommendLoading(LoadMoreState recommendLoading) {
        this.recommendLoading = recommendLoading;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {

        if(goodsInfo != null){
            // getPrice's first value is used as the original price and its second as the
            // discounted price.
            Pair<BigDecimal, BigDecimal> price = ResGoodsInfo.getPrice(goodsInfo);
            // shopType falls back to "none" without a shop; freePostage is true only for a
            // ResGoodsDetail whose freeShipment is set.
            headerItem.title(goodsInfo.title)
                    .hasCoupon(goodsInfo.hasCoupon())
                    .originPrice(price.first)
                    .discountPrice(price.second)
                    .shopType(shopInfo != null ? shopInfo.shopType : "none")
                    .monthVolume(goodsInfo.volume)
                    .freePostage(goodsInfo instanceof ResGoodsDetail && ((ResGoodsDetail) goodsInfo).freeShipment)
                    .spanSizeOverride((totalSpanCount, position, itemSpanCount) -> SPAN_COUNT)
                    .addTo(GoodsDetailController.this);
        }

        // The coupon model is filled only when a coupon exists; its click opens the coupon's share
        // url through the view.
        if(couponInfo != null){
            couponItem.couponCutPrice(couponInfo.couponCutPrice)
                    .dateStart(couponInfo.couponStartTime)
                    .dateEnd(couponInfo.couponEndTime)
                    .listener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        iView.openTBCouponPage(couponInfo.couponShareUrl);
                    })
                    .spanSizeOverride((totalSpanCount, position, itemSpanCount) -> SPAN_COUNT);
        }

        // With no coupon the auto model is still created by the helper but not added to this
        // build.
        couponItem.addIf(couponInfo != null, GoodsDetailController.this);


        if(shopInfo != null){
            new ShopInfoItem_()
                    .id(R.id.detail_shop_header)
                    .shopInfo(shopInfo)
                    .spanSizeOverride((totalSpanCount, position, itemSpanCount) -> SPAN_COUNT)
                    .addTo(GoodsDetailController.this);
        }

        // The description divider and image rows are added together under the same check on
        // descImages.
        if(ListHelper.hasData(descImages)){
            new DetailDividerItem_()
                    .id(R.id.detail_divider_desc)
                    .title("商品详情")
                    .spanSizeOverride((totalSpanCount, position, itemSpanCount) -> SPAN_COUNT)
                    .addTo(GoodsDetailController.this);

            // indexed() counts from zero, so the third image gets the id "DetailImageItem_2"; ids
            // stay stable while the list order is unchanged.
            Stream.ofNullable(descImages)
                    .indexed()
                    .forEach(pair -> new DetailImageItem_()
                            .id("DetailImageItem_"+pair.getFirst())
                            .imageUrl(pair.getSecond())
                            .spanSizeOverride((totalSpanCount, position, itemSpanCount) -> SPAN_COUNT)
                            .addTo(GoodsDetailController.this));
        }

        new LoadingItem_()
                .id(R.id.detail_loading_item)
                .state(detailImageLoading)
                .msg(detailImageLoadingMessage)
                .spanSizeOverride((totalSpanCount, position, itemSpanCount) -> SPAN_COUNT)
                .addIf(detailImageLoading != LoadMoreState.HIDE, GoodsDetailController.this);

        if(ListHelper.hasData(recommendList)){
            new DetailDividerItem_()
                    .id(R.id.detail_divider_recommend)
                    .title("相关推荐")
                    .spanSizeOverride((totalSpanCount, position, itemSpanCount) -> SPAN_COUNT)
                    .addTo(GoodsDetailController.this);

            // The lambda's goodsInfo is each recommendation, not the field of the same name; each
            // item's id is its numIid, so two entries with one numIid share an id.
            Stream.ofNullable(recommendList)
                    .forEach(goodsInfo -> getGoodsItem(new DiscountGoodsListItem_(), goodsInfo)
                            .addTo(GoodsDetailController.this));
        }

        new LoadingItem_()
                .id(R.id.detail_loading_recommend)
                .state(recommendLoading)
                .msg(recommendLoadingMessage)
                .spanSizeOverride((totalSpanCount, position, itemSpanCount) -> SPAN_COUNT)
                .addIf(recommendLoading != LoadMoreState.HIDE, GoodsDetailController.this);

        // The end divider is added on every build, even with no data, with a 180 dip top margin.
        new DetailDividerItem_()
                .id(R.id.detail_divider_end)
                .title("已经到底了")
                .topMarginDip(180)
                .spanSizeOverride((totalSpanCount, position, itemSpanCount) -> SPAN_COUNT)
                .addTo(GoodsDetailController.this);
    }

    /**
     * The coupon cut price stays null when the record has no coupon. A tap opens another detail
     * page for this item and passes page info taken from iView.
     */
    public DiscountGoodsListItem_ getGoodsItem(DiscountGoodsListItem_ model, ResGoodsInfo info) {

        Pair<BigDecimal, BigDecimal> price = ResGoodsInfo.getPrice(info);

        BigDecimal coupon = null;
        if(info.coupon != null){
            coupon = info.coupon.couponCutPrice;
        }

        ImageInfo pictUrl = info.pictUrl;

        return model.id(info.numIid)
                .imageInfo(pictUrl)
                .title(info.title)
                .finalPrice(price.second)
                .originPrice(price.first)
                .couponCutPrice(coupon)
                .monthQuantity(info.volume)
                .listener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    RouterHelper.openGoodsDetail(iView.getContext(), SaDataHelper.viewSaPageInfo(iView), info);
                });

    }
}
