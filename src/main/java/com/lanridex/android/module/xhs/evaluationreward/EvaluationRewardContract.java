/*
 * Pairs a view that receives the ranking result with a presenter that requests it, passing along
 * the isCommend string.
 */
package com.lanridex.android.module.xhs.evaluationreward;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.EvaluationRewardBean;

public interface EvaluationRewardContract {
    interface View extends IView {
        void showEvaluation(EvaluationRewardBean bean);
    }

    interface Presenter extends IPresenter {
        void getTopRank(String isCommend);
    }
}
