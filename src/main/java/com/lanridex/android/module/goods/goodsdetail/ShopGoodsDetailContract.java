/*
 * Pairs the detail screen with its presenter: the presenter loads a product by distributor id and
 * goods id, and the view receives the resulting bean.
 */
package com.lanridex.android.module.goods.goodsdetail;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.GoodsDetailBean;

interface ShopGoodsDetailContract {
    interface View extends IView {
        void showGoodsDetail(GoodsDetailBean goodsDetailBean);
    }

    interface Presenter extends IPresenter {
        void getGoodsDetail(long distributor_id,String goodsId);
    }
}
