/*
 * Contract between the star-select list screen and its presenter. View lists the calls that put
 * loaded data, errors and results on screen, and Presenter lists the requests that fetch, read
 * cache, delete and report. The interface has no access modifier, so only code in this package can
 * use it.
 */
package com.lanridex.android.module.starselect;

import com.annimon.stream.Optional;
import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockCommunityDetailInfo;
import com.lanridex.android.data.response.BlockListPageData;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PopularizeInfo;
import com.lanridex.android.data.response.RegGuideInfo;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.StarGatherInfo;
import com.lanridex.android.data.response.SubjectInfo;
import com.lanridex.android.module.userarticle.ArticleCommentView;

import java.util.List;

interface StarListContract {

    /**
     * Extends the article comment view, so any implementer must also handle those comment
     * callbacks.
     */
    interface View extends ArticleCommentView {
        /**
         * The cache arrives wrapped in an Optional, which implementers must allow to be empty.
         */
        void showArticleListCache(Optional<BlockListPageData> cache);
        /**
         * The page number and refresh flag arrive together with the loaded list.
         */
        void showBlockList(BlockListPageData list, int page, boolean refresh);
        void loadPageError(int page, String msgStr);

        /**
         * 显示往期精华收录
         */
        void showC5tvGatherList(PageData<SubjectInfo> pageData);


        /**
         * 显示文章收录数据
         */
        void showGatherData(StarGatherInfo gatherInfo);


        /**
         * 搜索框热词
         */
        void showSearchWords(List<ResSearchWords.HotWordsInfo> searchWordsList);

        void showBlockCommunityDetail(BlockCommunityDetailInfo info);

        void onAddShareClicked(ArticleDetailInfo articleInfo);

        void deleteArticleModify(long articleId);

        void showUserCenterAds(AdContentInfo info);

        void showGetIntegral();

        void setPopularId(PopularizeInfo popularizeInfo);

        void showRegGuide(RegGuideInfo regGuide);

        void dislikeSubmitResult(long articleId);
    }

    /**
     * Requests take plain ids, flags and strings, except the three ad loaders, which take the
     * page's statistics info.
     */
    interface Presenter extends IPresenter {
        void loadBlockPageCache(int selectTabId);
        /**
         * Takes eight values in a fixed order; tab_id is the only text value, and needMenulist is
         * an int rather than a boolean.
         */
        void getStarSelectList(int list_id, int type, int page_size, int type_scene, String tab_id, int page, boolean refresh, int needMenulist);
        void loadBlockCommunityDetail(int blockId);
        void switchHotStatus(boolean hot, long articleId, long topicId);
        void addCommentLike(boolean isAdd, long cid);
        /**
         * 删除文章
         */
        void deleteArticle(long articleId);

        void getMediaAdInfoList(SaPageInfo saPageInfo);
        void getMediaAdxAdInfoList(SaPageInfo saPageInfo);
        void getMediaPddAdInfoList(SaPageInfo saPageInfo);
        /**
         * Feedback ids and names are passed as strings, along with the article id and a
         * recommendation request id.
         */
        void dislikeSubmit(String dislikeType, String feedbackIds, String other,long articleId,String otherKeyWord,String feedbackNames,String recommendRequestId);

        /**
         * 加载搜索页热词
         * @param page 页面位置
         */
        void loadSearchWords(int page);

        /**
         * 加载文章合集详情
         * @param gatherId 合集id
         */
        void loadGatherList(long gatherId);

        /**
         * 从缓存中获取数据
         */
        void loadStarPageCache(int page);

        /**
         * 加载往期精华收录数据
         */
        void loadC5tvGatherList();
    }
}
