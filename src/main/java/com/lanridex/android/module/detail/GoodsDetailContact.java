/*
 * Declares the contract between the goods detail screen and its presenter. The presenter loads a
 * product and its recommendations by goods id and toggles the product's saved state. The view
 * receives results, errors, the new saved state, and requests to open an item or coupon page.
 */
package com.lanridex.android.module.detail;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.RecommendInfo;
import com.lanridex.android.data.response.ResGoodsInfo;

import java.util.List;

interface GoodsDetailContact {
    interface View extends IView {
        void showGoodsInfo(ResGoodsInfo goodsInfo);

        void showRecommendInfo(List<RecommendInfo> recommendInfos);

        void showGoodsDetailError(Throwable e);

        void showRecommendLoadError(Throwable e);

        void changeCollectStatus(boolean collected);

        void openTBDetailPage(long goodsId);

        void openTBCouponPage(String couponShortUrl);
    }

    interface Presenter extends IPresenter {
        void loadGoodsDetail(long goodsId);

        void loadRecommendList(long goodsId);

        /**
         * grant true adds the id to the collection and false removes it.
         */
        void switchCollectStatus(boolean grant, long id);
    }
}
