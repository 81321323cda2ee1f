/*
 * Loads one page of reward users for an article and reports it to the view. Success goes to
 * showRewardList and failure to loadFailed, each with the requested pageNo.
 */
package com.lanridex.android.module.reward;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.RewardUserInfo;

public class RewardListPresenter extends BasePresenter<RewardListContract.View> implements RewardListContract.Presenter {
    @Override
    public void loadReward(long articleId, int pageNo) {
        // The request is bound to the lifecycle and unwrapped to its data field, which may be
        // null. The pageNo is captured so the view can tell a first-page failure from a later one.
        ApiHelper.getApis()
                .getRewardList(articleId, pageNo)
                .compose(PaiRxScheduler.netToMain())
                .compose(this.<BaseResponse<PageData<RewardUserInfo>>>bindToLifecycle())
                .map(pageDataBaseResponse -> pageDataBaseResponse.data)
                .subscribe(ErrorSubscriber.log(pageData ->
                        view(view -> view.showRewardList(pageData,pageNo)), throwable -> view(view -> {
                    // The throwable's message is passed as it is, so the view may receive a null
                    // errorMsg.
                    view.loadFailed(throwable.getMessage(), pageNo);
                })));
    }
}
