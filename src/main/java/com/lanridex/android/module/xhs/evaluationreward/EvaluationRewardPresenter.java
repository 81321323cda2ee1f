/*
 * Fetches the top-rank data through the shared API and applies the netToMain scheduler and the
 * lifecycle binding. It then unwraps the response's data field and hands it to the view's
 * showEvaluation. Failures go to ErrorSubscriber.log.
 */
package com.lanridex.android.module.xhs.evaluationreward;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class EvaluationRewardPresenter extends BasePresenter<EvaluationRewardContract.View> implements EvaluationRewardContract.Presenter {


    @Override
    public void getTopRank(String isCommend) {

        ApiHelper.getApis().getTopRank(isCommend)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(baseResponse -> baseResponse.data)
                .subscribe(ErrorSubscriber.log(data -> {
                    view(view -> view.showEvaluation(data));
                }));

    }
}
