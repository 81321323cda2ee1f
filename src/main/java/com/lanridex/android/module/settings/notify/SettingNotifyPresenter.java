/*
 * Talks to the notification settings API for SettingNotifyFragment: one call loads all the switch
 * values, and the other saves a single switch. Both run the request off the main thread, deliver
 * on the main thread and are tied to the view's lifecycle; failures are only logged through
 * ErrorSubscriber.
 */
package com.lanridex.android.module.settings.notify;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.UserNotifySwitchInfo;

public class SettingNotifyPresenter extends BasePresenter<SettingNotifyContract.View>
        implements SettingNotifyContract.Presenter {

    @Override
    public void getSettingNotifyData() {
        ApiHelper.getApis()
                .userNotifySwitchList()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        (BaseResponse<UserNotifySwitchInfo> response) ->
                                view(view -> view.showSettingNotifyData(response.data))));
    }

    @Override
    public void setSwitch(String field, int isChecked) {
        // The response is ignored, so a failed save leaves the switch on screen as the user set
        // it.
        ApiHelper.getApis()
                .setNotifySwitch(field, isChecked)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((baseResponse) -> {
                }));
    }
}
