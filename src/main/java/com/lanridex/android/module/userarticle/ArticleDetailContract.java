/*
 * Defines the two sides of the article detail screen. The Presenter loads the article, comments,
 * replies, related recommendations, lottery data and the barrage list, and it carries out follow,
 * like, hot, collect and delete actions. The View receives results, errors and state changes
 * through the methods declared here and in ArticleCommentView, which it extends.
 */
package com.lanridex.android.module.userarticle;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.CollectionPageData;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.LuckDrawDetailBean;
import com.lanridex.android.data.response.PageData;

import java.util.HashMap;
import java.util.List;

public interface ArticleDetailContract {

    interface View extends ArticleCommentView {

        void showArticleDetail(ArticleDetailInfo data,boolean refreshFlag);

        void showArticleLoadError(Throwable e);

        /**
         * Hot comments and regular comments arrive as two separate lists. maxId is given as a
         * String here, while Presenter.loadCommentList takes its cursors as long values.
         */
        void showCommentInfo(List<ArticleDetailCommentInfo> hotList, List<ArticleDetailCommentInfo> list, String maxId, PageData.Page page);

        void showCommentLoadError(Throwable e);

        void showCommentReplyList(long commentId, List<ArticleDetailCommentInfo> list, PageData.Page page);

        void showCollectionFolderList(CollectionPageData data);

        void changeFollowStatus(boolean status, String userId);

        void changeLikeStatus(boolean status, long articleId);

        void changeCommentLike(boolean status);

        void deleteArticle();

        void followUser();

        void closeActivity();

        void startLikeAnimation(ArticleDetailInfo data);

        void changeCollectStatus(boolean status, long articleId, CollectionFolder folder, String key);

        void openCommentPublish();

        void clickContentImage(ImageInfo data);

        void showGetIntegral();

        void showLottery();

        void onArticleLottery(int status, LuckDrawDetailBean.LotteryBean data);

        void showRecommendList(PageData<ArticleDetailInfo> data,int pageSize);

        void showBarrageList(List<ArticleDetailCommentInfo> list);

        void trackArticleDetailEvent(ArticleDetailInfo data);

        void controllerCallBack(HashMap<String,Object> data);

        /**
         * Despite the shared name, this differs from the Presenter method below. It takes
         * commentGroupId and a String maxId, while the Presenter version takes a long maxId and a
         * parentName.
         */
        void loadCommentReplyListPageData(long articleId,long commentGroupId,String maxId,int pageSize);



    }

    interface Presenter extends IPresenter {

        void loadArticleDetail(long articleId,int step,boolean isforced);

        /**
         * Two separate cursors are used, maxId for regular comments and hotMaxId for hot comments,
         * so each list can be paged on its own.
         */
        void loadCommentList(long articleId, long maxId, long hotMaxId, int pageSize);

        void deleteArticle(long articleId);

        /**
         * parentId is passed along with commentId, so a reply is identified both by itself and by
         * the comment it belongs to.
         */
        void deleteComment(long articleId, long commentId, long parentId);

        void switchFollowStatus(boolean status,String userId);

        void switchLikeStatus(boolean status,long articleId);

        void switchHotStatus(boolean status, long articleId, long commentId);

        void addCommentLike(boolean status, long commentId);

        void loadCollectionFolder();

        void addToCollection(long articleId, CollectionFolder folder);

        void removeFromCollection(long articleId);

        void moveToCollection(long articleId, CollectionFolder folder);

        /**
         * Paging here uses a page number and a page size, not the maxId cursors used for comments.
         */
        void loadArticleRelateRec(long kindId,int page,int pageSize);

        void loadCommentReplyListPageData(long articleDetailId,long maxId,String parentName,int pageSize);

        void getLottery(long articleId);

        void getBarrageList(long articleId);

    }
}
