/*
 * Sends address requests to the server through Apis and reports results to the attached view. Each
 * call composes the network-to-main scheduler and then bindToLifecycle before subscribing through
 * ErrorSubscriber.log with a success and an error lambda. Adding, editing and deleting an address
 * all call the view's getAddress on success and show the error message on failure, while the list
 * request hands the list to loadAddressList.
 */
package com.lanridex.android.module.address;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.BaseResponse;

public class AddressPresenter extends BasePresenter<AddressContact.View> implements AddressContact.Presenter{

    /**
     * Taken once from ApiHelper when the presenter is created and shared by every request.
     */
    Apis apis = ApiHelper.getApis();

    @Override
    public void getAddressList(String login_token) {
        // response.data is taken as an AddressList. If data has another type, it throws inside
        // map and the error callback runs instead of loadAddressList.
        apis.getAddressList(login_token)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(response -> response.data.list)
                .subscribe(ErrorSubscriber.log(list -> {
                    view(view -> view.loadAddressList(list));
                }, e -> {
                    // List failures go to onMainApiError with an empty text rather than to
                    // showMsg.
                    view(view -> view.onMainApiError("", e));
                }));
    }

    @Override
    public void setAddress(String login_token,String name,String phone,String province,String city,String district,String address) {
        apis.setAddress(login_token,name,phone,province,city,district,address)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((BaseResponse response) -> {
                    // The response body is not read; any successful reply leads to getAddress.
                    view(AddressContact.View::getAddress);
                }, e -> {
                    // e.getMessage() is null for exceptions built without a message, and that null
                    // is passed to showMsg.
                    view(view -> view.showMsg(e.getMessage()));
                }));
    }

    @Override
    public void editAddress(String login_token,String id,String name, String phone, String province, String city, String district, String address) {
        apis.editAddress(login_token,id,name,phone,province,city,district,address)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((BaseResponse response) -> {
                    view(AddressContact.View::getAddress);
                }, e -> {
                    view(view -> view.showMsg(e.getMessage()));
                }));
    }

    @Override
    public void delAddress(String addressId) {
        // Unlike the other calls, only the address id is sent, with no login token.
        apis.delAddress(addressId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((BaseResponse response) -> {
                    view(AddressContact.View::getAddress);
                }, e -> {
                    view(view -> view.showMsg(e.getMessage()));
                }));
    }
}
