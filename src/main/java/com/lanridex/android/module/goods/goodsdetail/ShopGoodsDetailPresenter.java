/*
 * Fetches product detail for the screen and delivers it to the attached view through
 * showGoodsDetail, or reports failure through showErrorView.
 */
package com.lanridex.android.module.goods.goodsdetail;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class ShopGoodsDetailPresenter extends BasePresenter<ShopGoodsDetailContract.View> implements ShopGoodsDetailContract.Presenter {

    @Override
    public void getGoodsDetail(long distributor_id, String goodsId) {
        // The request is tied to the presenter's lifecycle through bindToLifecycle.
        ApiHelper.getApis().getGoodsItems(distributor_id,goodsId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(goodsDetailBeanBaseResponse -> goodsDetailBeanBaseResponse.data)
                .subscribe(ErrorSubscriber.log(
                        goodsDetailBean -> {
                            // The map step above unwraps the response envelope, so this handler
                            // receives only its data field.
                            view(view -> view.showGoodsDetail(goodsDetailBean));
                        }, throwable -> {
                            // Failures show the throwable's message with a fixed error icon;
                            // ErrorSubscriber.log wraps both handlers.
                            view(view -> view.showErrorView(throwable.getMessage(), R.mipmap.error_not_found));
                        }));
    }
}
