/*
 * Declares the two sides of the product-detail screen: the presenter's actGoods request by
 * activity id, and the view callbacks onActGoods for the loaded goods and showErrorView for
 * failures.
 */
package com.lanridex.android.module.topic.cpg;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ActivityGoodsDetail;

import java.util.List;

interface CpgProductDetailContract {
    interface View extends IView {
        void onActGoods(List<ActivityGoodsDetail> data);

        @Override
        void showErrorView(CharSequence errorMessage, int code);
    }

    interface Presenter extends IPresenter {
        void actGoods(int id);
    }
}
