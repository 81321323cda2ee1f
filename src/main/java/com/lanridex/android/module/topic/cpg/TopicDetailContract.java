/*
 * Defines the contract between the topic detail view and its presenter. The Presenter starts a
 * singup call, a page load of articles and a topic detail load, and the View receives each result
 * through a matching show method.
 */
package com.lanridex.android.module.topic.cpg;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.TopicArticleList;

interface TopicDetailContract {


    interface Presenter extends IPresenter {

        void singup(long addessId, int gradeId, String subjectId, String teacher, String tel);

        void cpgArticle(String sKey, boolean isLoadMore, long topicId, int page, String sort, int cpgTab);

        void getTopicDetailInfo(long topicId);

    }

    interface View extends IView {

        void showApplyResult(boolean succ, String msg);

        /**
         * page and isLoadMore arrive exactly as the presenter's cpgArticle call received them.
         */
        void showCpgArticleList(int page, boolean isLoadMore, TopicArticleList topicArticleList);

        void showTopicArticleInfo(ResTopicDetailInfo resInfoTopicDetailInfo);
    }
}
