/*
 * Pairs the evaluation article view and presenter: the presenter fetches recommended articles and
 * adds a treasure, and answers through showRecArticleList and addComplete.
 */
package com.lanridex.android.module.evaluation;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.EvaluationArticleInfo;
import com.lanridex.android.data.response.PageData;

import io.reactivex.Observable;

interface EvaluationArticleContract {

    interface View extends IView {

        void showRecArticleList(PageData<ArticleDetailInfo> pageData);

        void addComplete(String treasureId);
    }

    interface Presenter extends IPresenter {

        /**
         * Returns the page stream instead of pushing it to the view, so the caller subscribes and
         * handles the results.
         */
        Observable<EvaluationArticleInfo> loadEvaluationArticle(String treasureId, int page);

        void getRecArticleList(String treasureId);

        void addTreasure(String treasureId);
    }

}
