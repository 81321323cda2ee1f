/*
 * Each method issues one API call, moves the result onto the main thread, ties the subscription to
 * the view's lifecycle, and forwards either the response data to the matching view callback or the
 * error to showErrorView.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class OrderSureAddressPresenter extends BasePresenter<OrderSureAddressContract.View> implements OrderSureAddressContract.Presenter {

    @Override
    public void getAddress(int page) {
        // Requests a fixed page size of 20 for the given page number; the page info in the
        // response then drives the activity's paging.
        ApiHelper.getApis()
                .addressList(page,20)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                            view(view -> view.showAddressInfo(response.data));
                        },
                        e -> view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_not_found))));
    }

    @Override
    public void addressRegionList() {
        // Its error path passes a null message, while the other calls pass the exception's
        // message.
        ApiHelper.getApis().addressRegionList().compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                            view(view -> view.showRegionList(response.data));
                        },
                        e -> view(view -> view.showErrorView(null, R.mipmap.error_not_found))));
    }

    @Override
    public void addAddress(String username, String telephone, String province, String city, String county, String adrdetail, int is_def) {
        ApiHelper.getApis().addressCreate(username,telephone,province,city,county,adrdetail,is_def)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                            view(view -> view.addressCreateSuccsee(response.data));
                        },
                        e -> view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_not_found))));
    }

    @Override
    public void deleteAddress(String addressId) {
        ApiHelper.getApis()
                .addressDelete(addressId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                            // deleteSuccess carries no data; the activity decides what to remove
                            // from its stored row position.
                            view(view -> view.deleteSuccess());
                        },
                        e -> view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_not_found))));
    }

    @Override
    public void addressUpdate(String addressId, String username, String telephone, String province, String city, String county, String adrdetail, int is_def) {
        ApiHelper.getApis().addressUpdate(addressId,username,telephone,province,city,county,adrdetail,is_def)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                            // The returned bean is passed on, although the activity's
                            // updateSuccess changes its list by the stored row position rather
                            // than from this bean.
                            view(view -> view.updateSuccess(response.data));
                        },
                        e -> view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_not_found))));
    }
}
