/*
 * Sends search, activity-detail, brand-detail, article and dislike requests through the shared
 * Apis instance and passes each outcome to the attached view. The four lookups each build a
 * Base64-encoded analytics map with $referrer and an optional type. Each request runs through
 * netToMain scheduling and bindToLifecycle, so results arrive on the main thread and stop with the
 * view's lifecycle. On success a lookup unwraps the response's data field and passes it to the
 * matching show method. On failure it passes null to that same method, so each of those view
 * methods must treat null as the failed case.
 */
package com.lanridex.android.module.search.result.total;

import android.text.TextUtils;

import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class SearchTotalPresenter extends BasePresenter<SearchTotalContract.View>
        implements SearchTotalContract.Presenter {

    /**
     * Fetched once in the constructor and reused by every request method.
     */
    private Apis apis;

    /**
     * Package-private, so only code in this package can create the presenter.
     */
    SearchTotalPresenter() {
        apis = ApiHelper.getApis();
    }

    /**
     * Sends key, order, sa_context, search_type, pageContext, the analytics map and the app
     * session id. The view gets showAllResult with the unwrapped data, or null on any error.
     */
    @Override
    public void searchAll(String key, boolean isRefresh, boolean byUser, String sa_type,
                          String referrerModule, String order, String sa_context, int search_type,
                          String pageContext) {
        // The analytics map is Base64-encoded by SaDataHelper.jsonToBase64. "type" is added only
        // when sa_type is non-empty, while referrer_module is always put. A payload that is not a
        // SearchAllInfo fails in map and takes the error path.
        apis.searchAll(key, order, sa_context, search_type, SaDataHelper.jsonToBase64(sa -> {
                    sa.put("$referrer", getSaReferrer());
                    if (!TextUtils.isEmpty(sa_type)) {
                        sa.put("type", sa_type);
                    }
                    sa.put("referrer_module", referrerModule);
                    return sa;
                }), pageContext, App.getApp().appSessionID)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(d -> d.data)
                .subscribe(ErrorSubscriber.log(r -> view(v -> v.showAllResult(r)), e -> view(v -> v.showAllResult(null))));
    }

    @Override
    public void getActivityDetail(String token, String keyword, boolean isRefresh, boolean byUser,
                                  String sa_type, String sa_context, String referrerModule) {
        // Unlike searchAll, the analytics map here has no referrer_module key: referrerModule is
        // sent as its own request argument, and no session id is passed.
        apis.getActivityDetail(token, keyword, sa_context, referrerModule, SaDataHelper.jsonToBase64(sa -> {
                    sa.put("$referrer", getSaReferrer());
                    if (!TextUtils.isEmpty(sa_type)) {
                        sa.put("type", sa_type);
                    }
                    return sa;
                }))
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(d -> d.data)
                .subscribe(ErrorSubscriber.log(r -> view(v -> v.showActivityDetail(r)), e -> view(v -> v.showActivityDetail(null))));
    }

    @Override
    public void getBrandDetail(String token, boolean isRefresh, boolean byUser, String sa_type,
                               String sa_context, String referrerModule) {
        // Same shape as getActivityDetail without the keyword: the map carries $referrer and the
        // optional type, and the result, or null on failure, goes to showBrandDetail.
        apis.searchBrandDetail(token, sa_context, referrerModule, SaDataHelper.jsonToBase64(sa -> {
                    sa.put("$referrer", getSaReferrer());
                    if (!TextUtils.isEmpty(sa_type)) {
                        sa.put("type", sa_type);
                    }
                    return sa;
                }))
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(d -> d.data)
                .subscribe(ErrorSubscriber.log(r -> view(v -> v.showBrandDetail(r)), e -> view(v -> v.showBrandDetail(null))));
    }

    @Override
    public void searchArticle(String search_key, int search_type, int page, boolean isRefresh,
                              boolean byUser, String sa_type, String referrerModule, String sort_direction,
                              String sort_property, int returnTotal, String recommendId, String type,
                              String searchId, int inSizeGroup, String sa_context) {
        // search_type and page are passed back to showArticleResult on both success and failure,
        // so the view can tell which type and page a result or a null failure belongs to. For
        // example, a failed request for page 3 calls showArticleResult(null, search_type, 3).
        apis.searchArticle(search_key, search_type, page, sort_direction, sort_property, returnTotal,
                recommendId, type, searchId, inSizeGroup, SaDataHelper.jsonToBase64(sa -> {
                    sa.put("$referrer", getSaReferrer());
                    if (!TextUtils.isEmpty(sa_type)) {
                        sa.put("type", sa_type);
                    }
                    // Put even when referrerModule is null, as in searchAll.
                    sa.put("referrer_module", referrerModule);
                    return sa;
                }), sa_context, App.getApp().appSessionID)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(d -> d.data)
                .subscribe(ErrorSubscriber.log(r -> view(v -> v.showArticleResult(r, search_type, page)), e -> view(v -> v.showArticleResult(null, search_type, page))));
    }

    @Override
    public void dislikeSubmit(String token, String type, String sa_context, long reason_type, String remark, String deviceUniqueId, String clientId) {
        // A logged-out user triggers no request and no view callback.
        if (UserHelper.getInstance().checkLogin()) {
            apis.dislikeSubmit(token, type, sa_context, reason_type, remark, deviceUniqueId, clientId)
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(r -> view(v -> {
                        // On success the server's message is shown before the view is told which
                        // reason_type was submitted.
                        v.showMsg(r.msg);
                        v.dislikeSubmitResult(reason_type);
                    }), e -> view(v -> {
                        // The error path shows the local dislike_success string and reports the
                        // same reason_type, so the view's follow-up is the same however the
                        // request ends.
                        v.showMsg(R.string.dislike_success);
                        v.dislikeSubmitResult(reason_type);
                    })));
        }
    }
}
