/*
 * Sends the logout and order-list requests through the shared API, moves results to the main
 * thread, and ties each request to the lifecycle returned by bindToLifecycle. The outcome is
 * handed to the attached view through view(...). Logout reports only success or failure, while the
 * order list passes the response data on to showMyOrder.
 */
package com.lanridex.android.module.settings;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

class SettingMainPresenter extends BasePresenter<SettingMainContract.View> implements SettingMainContract.Presenter {

    @Override
    public void logout() {
        // Any error from the request stream, not only a refusal from the server, is reported as
        // logoutResult(false).
        ApiHelper.getApis().logout()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                            view(view -> view.logoutResult(true));
                        },
                        e -> {
                            view(view -> view.logoutResult(false));
                        }));
    }

    @Override
    public void getOrderList(int pageSize, int pageIndex) {
        // The request takes pageIndex first, the reverse of this method's own parameter order.
        ApiHelper.getApis().orderList(pageIndex, pageSize)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                            view(v1 -> {
                                v1.showMyOrder(response.data);
                            });
                        },
                        e -> {
                            // A failed request leaves the view unchanged.
                            view(v1 -> {
                            });
                        }));
    }

}
