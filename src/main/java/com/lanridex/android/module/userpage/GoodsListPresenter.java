/*
 * Fetches one page of goods for a distributor and delivers it to the view; on failure it passes
 * the error message with code 0 instead.
 */
package com.lanridex.android.module.userpage;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.View> implements GoodsListContract.Presenter {

    @Override
    public void getGoodsList(String distributor_uid,int pageNo,int pageSize) {
        // The id is parsed as an int, so a null or non-numeric id throws NumberFormatException
        // before any request is made.
        ApiHelper.getApis()
            .getGoodsList(Integer.parseInt(distributor_uid),pageNo,pageSize)
                .compose(PaiRxScheduler.netToMain())
                .compose(this.bindToLifecycle())
                .map(response -> response.data)
                .subscribe(ErrorSubscriber.log(
                        data -> view(view->view.showGoodsList(data)),
                        e->view(view1->view1.showErrorView(e.getMessage(),0))));
    }
}
