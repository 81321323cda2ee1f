/*
 * Pairs the view and presenter of the creator-center comment manager screen. The presenter loads
 * an article, comment counts and pages of comments, toggles likes and deletes comments, while the
 * view gets results through its show and change callbacks.
 */
package com.lanridex.android.module.home.my.creatercenter;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CreCommentNumInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.userarticle.ArticleCommentView;

import java.util.List;

interface CreaterCenterCommentManagerContract {

    interface View extends ArticleCommentView {
        void showArticleDetail(ArticleDetailInfo info);
        void showCreCommentNumInfo(CreCommentNumInfo info);
        void showCreCommentList(List<ArticleDetailCommentInfo> commentInfos, PageData.Page page);
        void showCommentLoadError(Throwable t);
        void changeCommentLike(boolean isLike);
    }

    interface Presenter extends IPresenter {
        void loadArticleDetail(long id);
        void getCreCommentNumInfo(long id);
        /**
         * Results come back in pages: showCreCommentList takes a PageData.Page together with the
         * list.
         */
        void getCreCommentList(long aid, String type, int page, int isExcellent);
        void addCommentLike(boolean isLike, long cid);
        void deleteComment(long aid, long cid, long rid);
    }

}
