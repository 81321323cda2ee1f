/*
 * Presenter that turns the fragment's requests into API calls. netToMain delivers the responses on
 * the main thread, and each result reaches the view through view(...).
 */
package com.lanridex.android.module.interestlabel.selectlogger;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;

import java.util.List;

class SelectBloggerPresenter extends BasePresenter<SelectBloggerContract.View> implements SelectBloggerContract.Presenter {
    private Apis apis = ApiHelper.getApis();

    public SelectBloggerPresenter() {
    }

    @Override
    public void getIntereLoggers(List<String> ids, String type) {
        // Joins the tag ids with commas; for example, ["3","8"] gives "3,8", and an empty list
        // gives "".
        StringBuilder builder = new StringBuilder();
        for (String item : ids) {
            if (builder.toString().isEmpty()) {
                builder.append(item);
            } else {
                builder.append(",").append(item);
            }
        }
       // A failure is shown as a toast. On success only the data payload is passed to the view.
       apis.interestUserList(builder.toString(), type).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(recommendedUsers ->
                        view(view -> view.onGetLoggersResponse(recommendedUsers.data))));
    }

    @Override
    public void submitInteretLoggers(String ids, int size) {
        apis.addFollowBatch(ids, "3905", 1).compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(result -> view(view -> {
                    // The stored follow count grows by the number submitted only when the code is
                    // ApisConstant.OK. The view receives the message either way, and a request
                    // error goes to showMsg.
                    if (result.code == ApisConstant.OK) {
                        UserHelper.getInstance().updateFollowNum(size);
                    }
                    view.followBatchResult(result.msg);
                }), error -> view(view -> view.showMsg(error.getMessage()))));
    }
}
