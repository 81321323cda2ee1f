/*
 * Sends follow, unfollow and block-detail requests through the shared API. Each request is bound
 * to the presenter's lifecycle and switched by PaiRxScheduler.netToMain before its result reaches
 * the attached view. Follow and unfollow results hand back the requested id, not response data,
 * and their errors become a view message.
 */
package com.lanridex.android.module.block;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class BlockFollowPresenter extends BasePresenter<BlockFollowContract.View> implements BlockFollowContract.Presenter {
    @Override
    public void tagsFollow(int tagType, long jieQusId) {
        ApiHelper.getApis().tagsFollow(tagType, jieQusId, getSaProps())
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // Echoes the requested id so the view knows which block changed, since the
                    // response body is not read.
                    view(view1 -> view1.showFollowResult(jieQusId));
                }, e -> view(v -> v.showMsg(e.getMessage()))));
    }

    @Override
    public void tagsFollowCancel(int tagType, long jieQusId) {
        ApiHelper.getApis().tagsCancelFollow(tagType, jieQusId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view1 -> view1.showCancelFollowResult(jieQusId));
                }, e -> view(v -> v.showMsg(e.getMessage()))));
    }

    @Override
    public void getBlockDetails(String jqId) {
        ApiHelper.getApis().getBlockDetails(jqId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // The block header shown by the view is taken from the response's data field.
                    view(view -> view.setTopView(response.data));
                }));
    }
}
