/*
 * Presenter that sends each request through the shared Apis, switches results from the network to
 * the main thread with netToMain, and hands the response data to the view through view(...).
 * Requests composed with bindToLifecycle are tied to the presenter's lifecycle. Failures are
 * logged by ErrorSubscriber.log, and some calls also report them to the view.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class XhsGoodsDetailPresenter extends BasePresenter<XhsGoodsDetailContract.View> implements XhsGoodsDetailContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    @Override
    public void spDetail(long id) {
        apis.spDetail(id)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(v -> v.showSpDetail(data.data)),
                        e -> view(v -> v.showSpDetailErrorResult(((ApiException) e).getCode(), e.getMessage()))));
    }

    @Override
    public void cpList(long id) {
        // Requests the list for the given id with the fixed arguments 1, 1 and 5. Errors are only
        // logged.
        apis.cpList(id, 1, 1, 5)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(v -> v.showCpList(data.data))));
    }

    @Override
    public void getWaitingList(String spId) {
        // This call and getReadingList are not composed with bindToLifecycle.
        apis.getSpWaitingList(spId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(waitingList -> view(v -> v.showWaitingList(waitingList.data))));
    }

    @Override
    public void getReadingList(long id, int page, int pageSize) {
        apis.getSpReadingList(id, page, pageSize)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(pageData -> view(v -> v.showReadingList(pageData.data, page))));
    }

    @Override
    public void applyTsy(String type,String id, String title, String step) {
        apis.applyTsy(type,id, title, step)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(v -> v.showApplyResult(data.data, data.msg)),
                        e -> view(v -> v.showApplyResult(null, e.getMessage()))));
    }

    @Override
    public void applyDrs(String arrDate,String depDate,String comId, String spId, String xhsId, String staId,String  endCity, String bchyProductType) {
        ApiHelper.getApis().applyDrs(arrDate,depDate,comId, spId, xhsId, staId,endCity, bchyProductType)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(v -> v.showApplyResult(data.data, data.msg)),
                        e -> view(v -> v.showErrorView(e.getMessage(), 0))));
    }

    @Override
    public void getSuccessRateList() {
        ApiHelper.getApis().getSuccessRateList()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(v -> v.showPassingRateBean(data.data))));
    }

}
