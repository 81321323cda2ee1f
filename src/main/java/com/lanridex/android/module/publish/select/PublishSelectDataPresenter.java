/*
 * Sends follow requests for a block and reports the outcome to the view.
 */
package com.lanridex.android.module.publish.select;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ResBlockInfo;

class PublishSelectDataPresenter extends BasePresenter<PublishSelectDataContract.View> implements PublishSelectDataContract.Presenter {

    private Apis apis;

    PublishSelectDataPresenter() {
        apis = ApiHelper.getApis();
    }

    @Override
    public void tagsFollow(int follow, ResBlockInfo resBlockInfo) {
        if (resBlockInfo == null) {
            return;
        }
        apis.tagsFollow(follow, resBlockInfo.jqId, getSaProps())
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> view.showFollowResult(resBlockInfo));
                }, e -> {
                    view(view ->
                            view.showMsg(e.getMessage()));
                }));
    }
}
