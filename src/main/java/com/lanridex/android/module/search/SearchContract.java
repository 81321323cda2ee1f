/*
 * Declares the two sides of the search screen's presenter and view pair. Methods that return an
 * Observable hand the request back to the caller, who subscribes and handles the result. The void
 * methods do their work inside the presenter. In SearchPresenter most of them report back through
 * the View callbacks below, but addKeyword2History and getLocalData only write stored preference
 * lists.
 */
package com.lanridex.android.module.search;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.ResSubjectInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SearchArticlePageData;
import com.lanridex.android.data.response.SearchMindInfo;
import com.lanridex.android.data.response.UserFollowListInfo;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {

    interface Presenter extends IPresenter {

        void loadHintSearchWords(int position);

        void addKeyword2History(String keyword);

        void searchMindData(String keyword, String searchType);

        void getLocalData();
        /**
         * Returns a cold stream, so no request goes out until the caller subscribes. In
         * SearchPresenter the hot, history and referrer arguments only feed the tracking payload
         * sent with the query.
         */
        Observable<SearchArticlePageData> searchArticle(String keyword, int page, int pageSize, boolean isHotSearch,
                                                        boolean isHistory, String referrerType, String referrerModule,
                                                        String type, String scene, int categoryId, String startDate, String endTime, String searchType);
        Observable<UserFollowListInfo> searchUsers(String keyword, int page, boolean isHotSearch,boolean isHistory,
                                                   String referrerType,String faceUrl,String skinUrl,String searchType);
        /**
         * Here searchType is an int. SearchPresenter sends 1 to the direct-search endpoint and any
         * other value to the goods-list endpoint.
         */
        Observable<ResSubjectInfo> searchGoods(String keyword, int searchType, int page, int pageSize);
        Observable<BaseResponse<Object>> switchFollowStatus(boolean targetFollowStatus, String userId);
        void searchHistoryData(String keyword);
        void searchLocalData(String keyword);
        void searchUserById(String keyword);
        Observable<BaseResponse<Object>> dislikeSubmit(String contentType, String feedbackCode, String contentId, long authorId, String url,
                                                 String contentTitle, String feedbackRemark);
    }

    interface View extends IView {

        void showHintSearchWords(List<ResSearchWords.HotWordsInfo> hotList);

        void showSearchMindData(List<SearchMindInfo> data);
        /**
         * Receives the best-matching stored keyword, or null when nothing matches, so
         * implementations must accept null.
         */
        void showSearchHistoryData(String keyword);
        void showSearchLocalData(String keyword);
        void showSearchUserById(ResUserInfo data);
    }
}
