/*
 * Declares the view and presenter contract for submitting a base evaluation: each Presenter call
 * starts a request, and the matching View callback receives the result, or null when the request
 * fails.
 */
package com.lanridex.android.module.xhs.baseevaluation;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;

import io.reactivex.functions.Consumer;

import java.util.List;

interface BaseSubmitEvaluationContract {

    interface View extends IView {

        void showArticleDetail(ArticleDetailInfo data);

        void showEvaluationPlatform(BaseEvaluationPlatformBean platformBean);

        void setSubmitEvaluationTipDialogNull();

        void showSubmitEvaluationTipDialog(BaseEvaluationPlatformBean.CplistData cplistData, Consumer<Boolean> consumer);

        /**
         * type carries the cpType given to addCePingDraft, so the view can tell which request a
         * result answers.
         */
        void addCePingDraftResult(int type, BaseEvaluationPlatformBean.CplistData evaluationData);

        void showCePingDraft(List<BaseEvaluationPlatformBean.CplistData> data);

        void showHelpDialog(int type);
    }

    interface Presenter extends IPresenter {

        void loadArticleDetail(long id);

        void cpInfo(String cpId);

        void addCePingDraft(String cpStatus, String articleId, int cpType, String cpId, String cpUserId);

        void getCePingDraft(String articleId);
    }
}
