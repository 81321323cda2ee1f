/*
 * Loads one page of after-sale records from the API and passes either the page data or an error
 * message to the attached view.
 */
package com.lanridex.android.module.goods.myaftersale;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PageData;

public class MyAfterSalePresenter extends BasePresenter<MyAfterSaleContract.View> implements MyAfterSaleContract.Presenter {

    @Override
    public void afterSalesList(int page, int type) {
        // Requests 20 records for the given page and type, then applies the scheduler transformer
        // and lifecycle binding. On success it casts response.data to PageData for
        // showAfterSaleList; on failure it shows the message with error_item_image.
        ApiHelper.getApis().aftersalesList(page, type, 20)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(
                        ErrorSubscriber.log(
                                response -> view(view -> view.showAfterSaleList((PageData) response.data)),
                                e -> view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_item_image)))
                );
    }
}
