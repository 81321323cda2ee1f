/*
 * Defines the two sides of the review-publishing screen. The presenter loads the publish info for
 * an item id and later uploads the chosen images and publishes the review. The view gets the
 * loaded info through bindInitPublishInfo and the saved review through publishSuccess.
 */
package com.lanridex.android.module.evaluation.publish;

import android.content.Context;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.EvaluationPublishInfo;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

interface PublishEvaluationContract {
    interface View extends IView {
        void bindInitPublishInfo(EvaluationPublishInfo evaluationPublishInfo);

        void publishSuccess(EvaluationInfo evaluationInfo);
    }

    interface Presenter extends IPresenter {
        void loadInitPublish(String gid);

        /**
         * eid is the id of the review being edited and is null for a new one; contentScoreList
         * holds one rating row per scored field.
         */
        void startUploadAndPublish(Context context,
                                   String gid, String eid,
                                   List<EvaluationTagInfo> selectedTags,
                                   List<PubEvaScoreItem> contentScoreList,
                                   List<ImageInfo> selectedImageList,
                                   String contentText);
    }
}
