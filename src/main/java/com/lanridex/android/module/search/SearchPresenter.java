/*
 * Implements the search presenter. It calls the network API, stores search keywords in shared
 * preferences, and picks a suggestion from the stored keywords while the user types. Network calls
 * take one of two shapes: requests subscribed here that push results to the attached view through
 * view(...), and Observable-returning requests that are only composed here and start when the
 * caller subscribes. getLocalData and addKeyword2History fill the preference lists that
 * searchLocalData and searchHistoryData later scan. Every chain is bound to the presenter's
 * lifecycle except the one from switchFollowStatus.
 */
package com.lanridex.android.module.search;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PreferenceUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ResSubjectInfo;
import com.lanridex.android.data.response.SearchArticlePageData;
import com.lanridex.android.data.response.UserFollowListInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {
    /**
     * Preference file and key names. searchHistoryData reads all three history keys, but this
     * class writes only history_total.
     */
    public static final String SP_FILE_SEARCH = "search_history";
    public static final String SP_KEY_HISTORY_USER = "history_user";
    public static final String SP_KEY_HISTORY_TOTAL = "history_total";
    public static final String SP_KEY_HISTORY_ARTICLE = "history_article";
    public static final String SP_FILE_SEARCH_LOCAL = "file_search_local";
    public static final String SP_KEY_SEARCH_LOCAL = "search_local";

    /**
     * Size cap passed to PreferenceUtils whenever a keyword is appended to history_total.
     */
    public static final int HISTORY_LIMIT_SIZE = 100;

    private Apis apis;
    private Context context;

    SearchPresenter(Context context){
        apis = ApiHelper.getApis();
        this.context = context;
    }

    @Override
    public void getLocalData() {
        apis.getLocalData()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(listBaseResponse -> {
                List<String> list = new ArrayList<>();
                // Null data gives an empty stream, so an empty list is passed to saveStringList.
                // Null entries and empty titles are skipped, and the saved list is the one
                // searchLocalData scans.
                Stream.ofNullable(listBaseResponse.data)
                    .forEach(localInfo -> {
                        if(localInfo != null && !TextUtils.isEmpty(localInfo.title)){
                            list.add(localInfo.title);
                        }
                    });

                PreferenceUtils.saveStringList(context, SP_FILE_SEARCH_LOCAL, SP_KEY_SEARCH_LOCAL, list);
            }));
    }

    @Override
    public void loadHintSearchWords(int position) {
        apis.searchRandomWords(position, 0)
                .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(response -> view(v -> {
                        // When the response lacks data or the hot-word list, the view is not
                        // called at all, so any earlier hints stay on screen.
                        if (response.data != null && response.data.hotWordsSearch != null) {
                            v.showHintSearchWords(response.data.hotWordsSearch);
                        }
                    })));
    }

    @Override
    public void addKeyword2History(String keyword) {
        // Trimming runs before the empty check, so "  ab " is stored as "ab", while "   " becomes
        // "" and is dropped.
        if (keyword != null) {
            keyword = keyword.trim();
        }
        if (TextUtils.isEmpty(keyword)){
            return;
        }

        PreferenceUtils.addString2List(context, SP_FILE_SEARCH, SP_KEY_HISTORY_TOTAL, keyword, HISTORY_LIMIT_SIZE);

    }

    @Override
    public void searchMindData(String keyword, String searchType) {
        // response.data goes to the view unfiltered, so showSearchMindData may receive null.
        apis.searchComplete(keyword,searchType, App.getApp().appSessionID)
                .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(response -> view(v -> v.showSearchMindData(response.data))));
    }

    @Override
    public Observable<SearchArticlePageData> searchArticle(String keyword, int page, int pageSize, boolean isHotSearch,
                                                           boolean isHistory, String referrerType, String referrerModule,
                                                           String type, String scene, int categoryId, String startDate, String endTime, String searchType) {
        // The null and 0 arguments are fixed values for parameters this method does not expose.
        return apis.searchArticle(keyword, page, pageSize, type, scene,
           categoryId, startDate, endTime, null,
                0, SaDataHelper.jsonToBase64(jsonObject -> {
                    jsonObject.put("$referrer", getSaReferrer());
                    jsonObject.put("is_hot", isHotSearch);
                    jsonObject.put("is_history", isHistory);
                    if (!TextUtils.isEmpty(referrerType)) {
                        jsonObject.put("type", referrerType);
                    }
                    jsonObject.put("referrer_module",referrerModule);
                    return jsonObject;
                }),searchType, App.getApp().appSessionID)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(response -> response.data);
    }
    @Override
    public Observable<UserFollowListInfo> searchUsers(String keyword, int page, boolean isHotSearch, boolean isHistory,
                                                      String referrerType, String faceUrl, String skinUrl, String searchType) {
        // Same tracking payload as searchArticle, but without referrer_module.
        return apis.searchUsers(keyword, page, faceUrl, skinUrl, SaDataHelper.jsonToBase64(jsonObject -> {
            jsonObject.put("$referrer", getSaReferrer());
            jsonObject.put("is_hot", isHotSearch);
            jsonObject.put("is_history", isHistory);
            if (!TextUtils.isEmpty(referrerType)) {
                jsonObject.put("type", referrerType);
            }
            return jsonObject;
        }), searchType, App.getApp().appSessionID)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .map(response -> response.data);
    }

    @Override
    public Observable<ResSubjectInfo> searchGoods(String keyword, int searchType, int page, int pageSize) {
        // searchType 1 selects searchDirect; any other value, 0 included, selects searchGoodsList.
        return (searchType == 1 ? apis.searchDirect(page, pageSize,  keyword) : apis.searchGoodsList(page, pageSize, keyword))
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .map(response -> response.data);
    }
    @Override
    public Observable<BaseResponse<Object>> switchFollowStatus(boolean targetFollowStatus, String userId) {
        // Picks the endpoint by the wanted final state: true follows, false unfollows. No
        // scheduler or lifecycle transformer is applied, so the subscriber chooses the threads and
        // the disposal.
        return targetFollowStatus ? apis.addFollowUser(userId, getSaProps()) : apis.removeFollowUser(userId, getSaProps());
    }
    @Override
    public void searchHistoryData(final String keyword) {
        // An empty keyword returns without calling the view, so the previous suggestion is left in
        // place.
        if (TextUtils.isEmpty(keyword)){
            return;
        }
        Deque<String> deque = new LinkedList<>();
        // Lists are appended in the order total, article, user, and this order settles ties in the
        // sort below.
        deque.addAll(PreferenceUtils.loadStringList(context, SP_FILE_SEARCH, SP_KEY_HISTORY_TOTAL));
        deque.addAll(PreferenceUtils.loadStringList(context, SP_FILE_SEARCH, SP_KEY_HISTORY_ARTICLE));
        deque.addAll(PreferenceUtils.loadStringList(context, SP_FILE_SEARCH, SP_KEY_HISTORY_USER));

        // Keeps entries that contain the keyword but are not equal to it. Duplicates across the
        // three lists are kept.
        List<String> list = Stream.ofNullable(deque).filter(item-> !TextUtils.isEmpty(item)
            && !TextUtils.equals(item, keyword) && item.indexOf(keyword) != -1)
            .toList();

        if (ListHelper.hasData(list)){
            // Sorts by where the keyword first occurs, earliest first, and Collections.sort is
            // stable, so equal positions keep merge order. With keyword "ab", "ab" is dropped as
            // equal, "xab" has index 1 and "abc" index 0, so "abc" is shown.
            Collections.sort(list, (o1, o2) -> Integer.valueOf(o1.indexOf(keyword)).compareTo(o2.indexOf(keyword)));

            view(v-> v.showSearchHistoryData(list.get(0)));
        } else {
            // Null tells the view that no stored keyword matches.
            view(v-> v.showSearchHistoryData(null));
        }
    }

    @Override
    public void searchLocalData(String keyword) {
        if (TextUtils.isEmpty(keyword)){
            return;
        }
        // Same matching and ranking as searchHistoryData, but over the titles saved by
        // getLocalData.
        List<String> list = Stream.ofNullable(PreferenceUtils.loadStringList(context, SP_FILE_SEARCH_LOCAL, SP_KEY_SEARCH_LOCAL))
            .filter(item-> !TextUtils.isEmpty(item)
            && !TextUtils.equals(item, keyword) && item.indexOf(keyword) != -1)
            .toList();

        if (ListHelper.hasData(list)){
            Collections.sort(list, (o1, o2) -> Integer.valueOf(o1.indexOf(keyword)).compareTo(o2.indexOf(keyword)));
            view(v-> v.showSearchLocalData(list.get(0)));
        } else {
            view(v-> v.showSearchLocalData(null));
        }
    }

    @Override
    public void searchUserById(String keyword) {
        // Only numeric keywords trigger a lookup. "12345" sends a request, while "12a", an empty
        // string, null or an out-of-range number throw NumberFormatException, which is logged at
        // warning level with no view callback.
        try {
            long searchWord = Long.parseLong(keyword);
            apis.searchUserById(searchWord)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(response -> view(v-> v.showSearchUserById(response.data))));
        } catch (Exception e){
            logger.log(Logger.Level.W,e,"string parse long");
        }
    }
    @Override
    public Observable<BaseResponse<Object>> dislikeSubmit(String contentType, String feedbackCode, String contentId, long authorId, String url, String contentTitle, String feedbackRemark) {
        // Passes the feedback through unchanged; nothing is sent until the caller subscribes.
        return apis.dislikeSubmit(contentType,feedbackCode,contentId,authorId,url,
            contentTitle,feedbackRemark).compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle());
    }
}
