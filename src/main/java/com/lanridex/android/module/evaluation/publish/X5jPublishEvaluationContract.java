/*
 * Defines both sides of the publish screen. The view receives the loaded detail and separate
 * results for a new publish and an update. The presenter loads the detail by goods id and submits
 * the id, pictures and detail.
 */
package com.lanridex.android.module.evaluation.publish;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.EvaluationPublishDetail;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

interface X5jPublishEvaluationContract {
    interface View extends IView {

        void onEvaluationDetail(EvaluationPublishDetail evaluationPublishDetail);

        void onPublishRes();

        void onUpdateRes();
    }


    interface Presenter extends IPresenter {

        void getEvaluationDetail(String gid);

        void publishGoodsEvaluation(String gid, List<ImageInfo> list, EvaluationPublishDetail evaluationPublishDetail);
    }
}
