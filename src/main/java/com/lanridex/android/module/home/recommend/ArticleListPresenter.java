/*
 * Loads the article lists behind the home tabs (the featured list, category lists, a user's
 * articles and a star list), their cached pages, local drafts and a month of calendar data, and
 * passes each result to the attached view. Each network call runs through
 * PaiRxScheduler.netToMain() and bindToLifecycle(), unwraps the response's data field, and reports
 * success or failure through view(...). The list screens get data together with a tab slot and a
 * page, so one view can hold several tabs. Errors become either a page error carrying the server
 * message or a fixed fallback message, or, for some codes, a no-network or no-data state.
 */
package com.lanridex.android.module.home.recommend;

import com.annimon.stream.Optional;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.XWJTrackingUtils;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.http.PageCacheManager;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class ArticleListPresenter extends BasePresenter<ArticleListContract.View> implements ArticleListContract.Presenter {

    private Apis apis = ApiHelper.getApis();
    private final Realm realm;

    public ArticleListPresenter() {

        realm = Realm.getDefaultInstance();
    }

    @Override
    public void loadDraftList() {
        // Reads the current user's drafts on the io scheduler and hands them to the view on the
        // main thread. A null result is replaced by an empty list, so showDraftList always gets a
        // list. The source emits exactly one value.
        Observable
                .create((ObservableOnSubscribe<List<DraftInfo>>) emitter -> {
                    List<DraftInfo> list = X5jPublishDraftHelper.getDraftList(UserHelper.getInstance().getUserId());
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    emitter.onNext(list);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> view(v -> v.showDraftList(data)));
    }

    /**
     * The response's data is cast to PageData, so a response whose data has another type fails
     * here and goes to the error branch as a non-ApiException.
     */
    @Override
    public void loadArticleGreat(int page, int size, int source) {
        // The tab index (source) and the page go back with the data so the view can place this
        // page in the right tab.
        apis.getArticleGreat(page, size, source)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(baseResponse -> (PageData) baseResponse.data)
                .subscribe(ErrorSubscriber.log(data -> {
                    view(v -> v.showArticleList(data, source, page));
                }, t -> {
                            // 错误处理
                            if (t instanceof ApiException) {
                                // Code -60928 gets the no-network error view. Any other
                                // ApiException becomes a page error. Errors that are not
                                // ApiException become a page error with the fallback text.
                                if (((ApiException) t).getCode() == ApisConstant.DEFAULT_ERROR) {
                                    view(v -> v.showErrorView(t.getMessage(), R.mipmap.error_no_network));
                                } else {
                                    view(v -> v.loadPageError(page, t.getMessage()));
                                }

                            } else {
                                view(v -> v.loadPageError(page, "网络异常，请稍后重试"));
                            }
                        }
                ));
    }

    /**
     * 精彩 tab页缓存
     */
    @Override
    public void loadArticleGreatCache() {
        // just(0) only starts the chain, and the value is ignored. The cache read happens inside
        // map so that it runs on the scheduler that netToMain() leaves downstream. The result is
        // wrapped in Optional because RxJava 2 rejects a null returned from map, so the view gets
        // an empty Optional when nothing is cached.
        Observable.just(0)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(v -> Optional.ofNullable(PageCacheManager.getGreatArticleListCache()))
                .subscribe(
                        ErrorSubscriber.log(data -> view(v -> v.showArticleListCache(data))));
    }

    @Override
    public void loadArticleList(int page, String catId, int index) {
        // Fetches one page of a category by catId. The index is the view's tab slot and is only
        // echoed back. On failure an ApiException supplies its own message and anything else gets
        // the fallback text, always through loadPageError with no no-network view.
        apis.getArticleList(catId, page)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(baseResponse -> (PageData) baseResponse.data)
                .subscribe(ErrorSubscriber.log(data -> {
                    view(v -> v.showArticleList(data, index, page));
                }, throwable -> view(view -> {
                    String message = "网络异常，请稍后重试";
                    if (throwable instanceof ApiException) {
                        message = throwable.getMessage();
                    }
                    view.loadPageError(page, message);
                })));
    }

    /**
     * 内容 tab页缓存
     */
    @Override
    public void loadArticleTabCache(String tabId) {
        // Reads the cached page for one tab id and, as in the featured cache, wraps a missing
        // entry in an empty Optional.
        Observable.just(tabId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(v -> Optional.ofNullable(PageCacheManager.getArticleListCache(tabId)))
                .subscribe(
                        ErrorSubscriber.log(data -> view(v -> v.showArticleListCache(data))));

    }


    @Override
    public void loadUserArticleList(int page, String userId, int index) {
        // Here the data is a UserArticleListData, not PageData.
        apis.getUserArticleList(userId,page, 0)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(baseResponse -> baseResponse.data)
                .subscribe(ErrorSubscriber.log(data -> {
                    view(v -> v.showArticleList(data, index, page));
                }, throwable -> view(view -> {
                    String message = "网络异常，请稍后重试";
                    if (throwable instanceof ApiException) {
                        message = throwable.getMessage();
                        ApiException e = (ApiException) throwable;
                        // Code 1003 sends the view to loadNoData and returns early, so the message
                        // set just above is dropped and loadPageError is not called.
                        if (e.getCode() == 1003) {
                            view.loadNoData();
                            return;
                        }
                    }

                    view.loadPageError(page, message);
                })));
    }

    /**
     * 加载用户tab页缓存
     */
    @Override
    public void loadArticleUserCache(String userId) {
        // Reads the cached page for one user id, wrapped in Optional so that an empty cache
        // reaches the view as an empty Optional.
        Observable.just(userId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(v -> Optional.ofNullable(PageCacheManager.getUserArticleListCache(userId)))
                .subscribe(
                        ErrorSubscriber.log(data -> view(v -> v.showArticleListCache(data))));

    }

    @Override
    public void getStarSelectList(String type, int startTime, int index, int pageSize) {
        // The request uses the tracking distinct id in place of a user id, index as the paging
        // argument with pageSize, and fixed values "" and 0. In the view callbacks, index fills
        // the tab slot and startTime fills the page slot, both on success and in loadPageError.
        // Here map runs before netToMain().
        apis.getArticleStarData(XWJTrackingUtils.getDistinctId(), index, pageSize, "", 0)
                .compose(bindToLifecycle())
                .map(baseResponse -> baseResponse.data)
                .compose(PaiRxScheduler.netToMain()).
                subscribe(ErrorSubscriber.log(
                        data -> view(v -> v.showArticleList(data, index, startTime)),
                        throwable -> view(view -> {
                            String message = "网络异常，请稍后重试";
                            if (throwable instanceof ApiException) {
                                message = throwable.getMessage();
                            }
                            view.loadPageError(startTime, message);
                        })));
    }

    @Override
    public void getCalenderList(String userId, String yearStr, String calendarMonthStr) {
        // Fetches one month of calendar data for a user by year and month strings.
        apis.getArticleCalendarMonth(userId, yearStr, calendarMonthStr)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(baseResponse -> baseResponse.data)
                .subscribe(ErrorSubscriber.log(data -> {
                            view(v -> v.showCalenderList(data));

                        }, throwable -> {
                            view(view -> {
                                String message = "网络异常，请稍后重试";
                                if (throwable instanceof ApiException) {
                                    message = throwable.getMessage();
                                    ApiException e = (ApiException) throwable;
                                    // As in loadUserArticleList, code 1003 ends in the calendar's
                                    // no-data state. Every other error reports userId, not a page,
                                    // to loadCalenderPageError.
                                    if (e.getCode() == 1003) {
                                        // 错误处理

                                        view.loadCalenderNoData();
                                        return;
                                    }
                                }

                                view.loadCalenderPageError(userId, message);
                            });

                        }
                ));

    }
}
