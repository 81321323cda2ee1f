/*
 * Declares the evaluation detail screen's view/presenter pair. The presenter loads the detail and
 * the paged evaluation list, toggles likes, and deletes the user's evaluation or comment, and each
 * success is reported back through the matching view callback.
 */
package com.lanridex.android.module.evaluation;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResEvaluationDetail;

interface EvaluationDetailContract {

    interface View extends IView {

        void showEvaluationDetail(ResEvaluationDetail detailData);

        void showEvaluationList(PageData<EvaluationInfo> pageData);

        /**
         * Carries a message and an error code for a failed page load.
         */
        void loadPageError(String msg, int code);

        /**
         * 单品评论点赞或取消点赞成功
         */
        void onAddLikeResult(String id, boolean likeStatus);

        /**
         * 删除我的单品评论成功
         */
        void onRemoveEvaluation();

        /**
         * 删除我的评论成功
         */
        void onRemoveEvaluationComment();

    }

    interface Presenter extends IPresenter {

        void loadDetail(String eid, String treasureId);

        /**
         * page selects which page of evaluations to fetch for the given treasure and evaluation
         * id.
         */
        void loadEvaluationList(String treasureId, String eid, int page);

        /**
         * 点赞或取消点赞
         * @param addLike 是否是点赞
         */
        void addLikeEvaluation(String id, boolean addLike);

        /**
         * 删除我的单品评论
         */
        void removeMyEvaluation(String treasureId);

        /**
         * 删除我的评论
         */
        void removeMyEvaluationComment(String eid);

    }

}
