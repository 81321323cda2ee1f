/*
 * Defines the two sides of the followed-feed screen: the presenter methods the screen calls to
 * load its feed and recommended users and to send follow, like, delete and hot-toggle requests,
 * and the view callbacks through which results and errors come back.
 */
package com.lanridex.android.module.home.focus;

import android.app.Activity;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleFocusListPageData;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResRecommendFollowUser;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.userarticle.ArticleCommentView;

import java.util.List;

public interface FocusContract {

    interface View extends ArticleCommentView {

        /**
         * Carries the page number of the failed request along with its message.
         */
        void loadPageError(String error, int pageNum);

        void showMyFollowList(ArticleFocusListPageData data);

        void deleteArticleModify(long entityId);

        void showGetIntegral();

        void loadRecFocusList();

        void onAddShareClicked(ArticleDetailInfo articleDetail);

        void showRecFocusList(List<UserPageInfo> pageInfoList, PageData.Page page);

        void showUserList(ResRecommendFollowUser result,String maxid);

        void followAction(boolean isAdd, String userId);

        void changeFollowStatus(boolean isAdd, String userId);

        Activity getActivity();
    }

    interface Presenter extends IPresenter {

        /**
         * Pages are numbered from 1, and a request for page 1 also starts the new-mail handling
         * once it completes.
         */
        void loadMyFollow(int pageNum);

        void deleteArticle(long spaceId);

        void loadMyFollowUserList(int pageNumber);

        void addCommentLike(boolean like, long commentId);

        void switchFollowStatus(boolean isAdd, String userId);

        void getRecommendFocusList(int pageNum, int pageSize);

        void switchHotStatus(boolean hot, long articleId, long userId);
    }

}
