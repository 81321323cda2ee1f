/*
 * Fetches the subtitle list and submits the picked ids, delivering each result to the attached
 * view on the main thread. Both calls use the shared Apis instance, switch threads with netToMain
 * and subscribe with ErrorSubscriber.toast, whose lambda handles the success path. The view
 * callback runs through view(...).
 */
package com.lanridex.android.module.interestlabel.selectlablesubtitle;

import android.text.TextUtils;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.InterestSubtitle;

class SelectLableSubtitlePresenter extends BasePresenter<SelectLableSubtitleContract.View> implements SelectLableSubtitleContract.Presenter {
    private Apis apis;

    public SelectLableSubtitlePresenter() {
        super();
        apis = ApiHelper.getApis();
    }

    @Override
    public void getInterestSubtitle(String props) {
        apis.getInterestSubtitle(props)
                .compose(PaiRxScheduler.<BaseResponse<InterestSubtitle>>netToMain())
                .subscribe(ErrorSubscriber.toast(
                        (response) -> view((view) -> {
                            view.onInterestSubtitle(response.data);
                        })
                ));
    }

    public void submitInterestSubtitle(String sb1, String sb2) {
        // Nothing is sent when both id strings are empty, and in that case the view never gets a
        // response callback.
        if (TextUtils.isEmpty(sb1) && TextUtils.isEmpty(sb2)) {
            return;
        }
        apis.submitInterestSubtitle(sb1, sb2)
                .compose(PaiRxScheduler.<BaseResponse<Object>>netToMain())
                .subscribe(ErrorSubscriber.toast(
                        (response) -> view((view) -> {
                            // Success means the reply code equals ApisConstant.OK; any other code
                            // reaches the view as false.
                            view.onSubmitInterestSubtitleResponse(response.code == ApisConstant.OK);
                        })
                ));
    }
}
