/*
 * Declares the contract between the article list screen and its presenter. Presenter methods start
 * loads: article pages, cached tabs, drafts, featured and user lists, calendar and star-select
 * lists. The View methods receive the resulting data, empty states or errors.
 */
package com.lanridex.android.module.home.recommend;

import com.annimon.stream.Optional;
import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CalendarTotalInfo;
import com.lanridex.android.data.response.PageData;

import java.util.List;

public interface ArticleListContract {

    /**
     * Screen side, called with loaded pages, cached pages, drafts, calendar data or error details.
     */
    interface View extends IView {

        /**
         * 显示文章列表
         * @param pageData
         * @param page
         * @param pageSize
         */
        void showArticleList(PageData<? extends ArticleDetailInfo> pageData, int page, int pageSize);

        /**
         * 显示文章列表的缓存
         * @param pageData
         */
        void showArticleListCache(Optional<PageData<ArticleDetailInfo>> pageData);

        /**
         * Empty state for the article list. The calendar list has its own counterpart,
         * loadCalenderNoData.
         */
        void loadNoData();

        /**
         * 请求错误显示的视图
         * @param code
         * @param msg
         */
        void loadPageError(int code, String msg);

        /**
         * 显示草稿箱图标
         * @param draftInfoList
         */
        void showDraftList(List<DraftInfo> draftInfoList);

        /**
         * 显示日历文章列表
         * @param calendarInfo
         */
        void showCalenderList(CalendarTotalInfo calendarInfo);

        /**
         * 请求某日的接单文章
         * @param type
         */
        void hasReceiveOrder(boolean type);

        /**
         * 接单成功 跳转订单详情页
         * @param orderId
         */
        void openNewBaseOrderDetailActivity(long orderId);

        /**
         * Calendar empty state. Unlike loadPageError, the calendar error method below takes its
         * code as a String.
         */
        void loadCalenderNoData();

        /**
         * 请求错误显示的视图
         * @param code
         * @param msg
         */
        void loadCalenderPageError(String code, String msg);

    }

    /**
     * Loading side. Each method starts a request whose result comes back through one of the View
     * methods.
     */
    interface Presenter extends IPresenter {

        void loadArticleList(int type, String userId, int page);
        /**
         * 加载文章列表缓存
         * @param tab
         */
        void loadArticleTabCache(String tab);

        /**
         * 加载草稿箱列表
         */
        void loadDraftList();

        void loadArticleGreat(int page, int actId, int showType);

        /**
         * Cache counterpart of loadArticleGreat; it takes no paging arguments.
         */
        void loadArticleGreatCache();

        void loadUserArticleList(int tab, String userId, int pageSize);

        void loadArticleUserCache(String tab);

        void getCalenderList(String startDate, String endDate, String from);

        void getStarSelectList(String startId, int userId, int page, int pageSize);
    }
}
