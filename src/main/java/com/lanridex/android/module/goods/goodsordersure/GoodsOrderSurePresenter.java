/*
 * Sends the order-confirmation screen's network requests through ApiHelper and forwards each
 * response's data to the view. Every method builds the same chain: create the request, compose
 * PaiRxScheduler.netToMain(), tie it to the lifecycle with bindToLifecycle(), then subscribe
 * through ErrorSubscriber.log. The view is reached only inside view(...). Only orderNew and
 * paymentApp report failures to the view; getAddress, addOrder and getFreightFee leave it
 * untouched when a request fails.
 */
package com.lanridex.android.module.goods.goodsordersure;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class GoodsOrderSurePresenter extends BasePresenter<GoodsOrderSureContract.View>
        implements GoodsOrderSureContract.Presenter {

    public GoodsOrderSurePresenter() {
    }

    @Override
    public void getAddress(int current) {
        // Page size is fixed at 20, and current is passed through unchanged as the page.
        ApiHelper.getApis().addressList(current, 20)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(baseResponse -> view(view -> {
                    // Passes the whole PageData wrapper from baseResponse.data, without unwrapping
                    // its list.
                    view.showAddressInfo(baseResponse.data);
                }), t -> view(view -> {

                })));
    }

    @Override
    public void addOrder(String orderInfo, long addAddress) {
        // Uses the single-argument ErrorSubscriber.log, so no failure callback reaches the view.
        ApiHelper.getApis().addOrder(orderInfo, addAddress)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(object -> view(view -> {
                    view.addOrderSuccess();
                })));
    }

    @Override
    public void getFreightFee(String goodsId, String goodsSpecDetailId, String quantity,
                              String provinceCode, String cityCode, String countyCode,
                              String addressDetail, String postalCode, long addressId) {
        // All nine arguments go to the API in the same order; as with addOrder, failures are not
        // passed to the view.
        ApiHelper.getApis().getFreightFee(goodsId, goodsSpecDetailId, quantity, provinceCode, cityCode,
                countyCode, addressDetail, postalCode, addressId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(baseResponse -> view(view -> {
                    view.showFreightFee(baseResponse.data);
                })));
    }

    @Override
    public void orderNew(String orderInfo, int addAddress, String goodsId, String name, String address, String provincesName,
                         String cityName, String regionName, String remark, long addressId) {
        // Every parameter is forwarded unchanged, in declaration order.
        ApiHelper.getApis().orderNew(orderInfo, addAddress, goodsId, name, address, provincesName, cityName, regionName, remark, addressId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(baseResponse -> view(view -> {
                    view.showOrder(baseResponse.data);
                }), throwable -> view(view -> view.showErrorView(throwable.getMessage(), R.mipmap.error_not_found))));
    }

    @Override
    public void paymentApp(String goodsId, String orderId) {

        // On success the response data goes to startWxPay, and failures are shown the same way as
        // in orderNew.
        ApiHelper.getApis().paymentApp(goodsId, orderId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(baseResponse -> view(view -> {
                    view.startWxPay(baseResponse.data);
                }), throwable -> view(view -> view.showErrorView(throwable.getMessage(), R.mipmap.error_not_found))));
    }

}
