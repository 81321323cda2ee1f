/*
 * Fetches one page of products for an id and hands the result or error message to the attached
 * view. Network work runs off the main thread, and results are delivered on the main thread
 * through the lifecycle binding.
 */
package com.lanridex.android.module.x5jpublisher.selectproduct;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

class SelectProductPresenter extends BasePresenter<SelectProductContract.View> implements
        SelectProductContract.Presenter {

    @Override
    public void getPro(String id, int pageIndex) {
        // The page index is sent as a string, with a fixed page size of 20.
        ApiHelper
                .getApis()
                .getProduct(id, "" + pageIndex, 20)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(prores -> view(view -> {
                    // The data may be null, and showProducts treats null as an empty first page.
                    view.showProducts(prores.data);
                }), e -> view(view -> {
                    view.showErrorView(e.getMessage(), 0);
                })));
    }
}
