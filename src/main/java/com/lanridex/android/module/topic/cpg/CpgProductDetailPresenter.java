/*
 * Loads an activity's goods list from the API, composed with netToMain and bindToLifecycle. It
 * passes the payload, or a failure, to the attached view through the view(...) helper.
 */
package com.lanridex.android.module.topic.cpg;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

class CpgProductDetailPresenter extends BasePresenter<CpgProductDetailContract.View>
    implements CpgProductDetailContract.Presenter {


    private Apis apis = ApiHelper.getApis();

    @Override
    public void actGoods(int id) {
        apis.actGoods(id).compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(res -> {
                // A null response is forwarded as a null list, which the view treats as empty.
                view(v -> v.onActGoods((res != null ? res.data : null)));
            }, e -> {
                view(v -> v.showErrorView("", 0));
            }));
    }
}
