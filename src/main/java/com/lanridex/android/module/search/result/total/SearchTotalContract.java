/*
 * Declares both sides of the combined search-results screen: the Presenter takes search, detail
 * and dislike requests as plain parameters, and the View receives result objects and paging values
 * to show. Both extend the project's IPresenter and IView, whose members come along with them.
 */
package com.lanridex.android.module.search.result.total;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BrandDetailPageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SearchActivityDetailInfo;
import com.lanridex.android.data.response.SearchAllInfo;

public interface SearchTotalContract {

    interface Presenter extends IPresenter{
        /**
         * isClear and articleTimeFilter are ints while isVideo and isPictext are booleans, so
         * callers pass numbers for the first two.
         */
        void searchArticle(String keywords, int filterType, int scope, boolean isVideo,
                           boolean isPictext, String searchType, String presearchType,
                           String postSearchType, String place, int isClear,
                           String keywordType, String levelId, String tag, int articleTimeFilter,
                           String orderType);

        void searchAll(String keywords, boolean isActivity, boolean isBlock, String searchRankType,
                       String searchType, String searchTitle, String place, int isClear,
                       String keywordType);

        void dislikeSubmit(String menuId, String searchSession, String place, long userId,
                           String searchWord, String typeId, String articleSource);

        void getActivityDetail(String activityId, String keywords, boolean isAll, boolean isVideo,
                               String searchType, String presearchType, String score);

        void getBrandDetail(String blockId, boolean isAll, boolean isVideo,
                            String presearchType, String postSearchType, String score);
    }

    interface View extends IView{

        void showAllResult(SearchAllInfo data);

        /**
         * The page number and page size come as separate arguments next to the page data.
         */
        void showArticleResult(PageData<ArticleDetailInfo> data, int page, int pageSize);

        void showActivityDetail(SearchActivityDetailInfo info);

        void showBrandDetail(BrandDetailPageInfo data);

        void dislikeSubmitResult(long articleId);

        void loadArticleCategoryData(int categoryType, String object);
    }
}
