/*
 * Presenter for the zero-task detail screen. Each method makes one request through the shared Apis
 * instance and moves the result to the main thread with PaiRxScheduler.netToMain. It then hands
 * the response's data field to the view through view(...). All failures pass through
 * ErrorSubscriber.log, but only loading the detail and applying supply error handlers that update
 * the view.
 */
package com.lanridex.android.module.zerotask;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class ZeroTaskDetailPresenter extends BasePresenter<ZeroTaskDetailContract.View> implements ZeroTaskDetailContract.Presenter {
    /**
     * Taken once, when the presenter is constructed, and reused by every request.
     */
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getUserIntegralInfo() {
        apis.getUserIntegralInfo().compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(data -> {
            view(view -> view.setUserIntegral(data.data));
        }));
    }

    @Override
    public void loadZeroTaskDetail(String id) {
        // Only this request is composed with bindToLifecycle. The response is unwrapped to its
        // data field before the thread switch.
        apis.getZeroDetail(id)
                .compose(bindToLifecycle())
                .map(data -> data.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> {
                    view(view -> view.showZeroTaskDetail(data));
                }, error -> {
                    // error code 1003 closes the detail page
                    if (error instanceof ApiException && ((ApiException) error).getCode() == 1003) {
                        view(ZeroTaskDetailContract.View::closeActivity);
                    }
                    // Runs for every failure, including after closeActivity in the 1003 case, and
                    // shows the error message with error_image_bg.
                    view(view -> view.showErrorView(error.getMessage(), R.drawable.error_image_bg));
                }));
    }

    @Override
    public void zeroApply(String id) {
        apis.zeroApply(id).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(data -> {
            view(view -> view.showZeroApplyResult(data.data));
        }, error -> {
            // A failed apply reports only the message, through a callback separate from the one
            // for a successful result.
            view(view -> view.showZeroApplyErrorResult(error.getMessage()));
        }));
    }

    @Override
    public void getWaitingList(String id) {
        apis.getWaitingList(id).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(data -> {
            view(view -> view.showWaitingList(data.data));
        }));
    }

    @Override
    public void getReadingList(String id, int page) {
        // The page is sent to the API as a string, and the same int is passed back to the view
        // with the results.
        apis.getReadingList(id, String.valueOf(page))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(view -> view.showReadingList(data.data, page))));
    }
}
