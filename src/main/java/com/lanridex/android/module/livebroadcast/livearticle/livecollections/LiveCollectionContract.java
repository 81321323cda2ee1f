package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CollectionPageData;
import com.lanridex.android.data.response.PageData;

/**
 * Pairs the folder-article screen with its presenter.
 */
interface LiveCollectionContract {
    /**
     * In showCollectionArticle, pageNo echoes the requested page, and the view treats 1 as a full
     * replace.
     */
    interface View extends IView {
        /**
         * 展示用户的收藏文章列表
         * @param pageData 收藏文章列表
         */
        void showCollectionsList(CollectionPageData pageData);

        /**
         * 展示用户的收藏文章列表
         * @param pageData 用户文章列表
         * @param pageNo 页号
         */
        void showCollectionArticle(PageData<ArticleDetailInfo> pageData, int pageNo);

        /**
         * 添加收藏文章结果
         * @param success 是否添加成功
         * @param msg 返回消息
         */
        void addArticleResult(boolean success, String msg);
    }

    /**
     * For loadCollectionArticleList, userId is forwarded from the intent and may be null. The view
     * asks for page 1 first, then for each returned nextPageNo.
     */
    interface Presenter extends IPresenter {
        /**
         * 加载我的收藏列表
         * @param pageNum 请求第几页
         * @param userId 需要显示哪个用户的文章
         */
        void loadMyCollections(int pageNum, String userId);

        /**
         * 加载文章收藏夹文章
         * @param folderId 文章收藏夹id
         * @param pageNo 页号
         */
        void loadCollectionArticleList(long folderId, String userId, int pageNo);

        /**
         * 添加到直播间
         * @param roomId 直播间ID
         * @param articleIds 文章ID，字符串，英文逗号分隔多篇文章
         */
        void addArticle(String roomId, String articleIds);
    }
}
