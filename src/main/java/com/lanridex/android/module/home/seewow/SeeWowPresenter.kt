/*
 * Loads a two-part screen, a header of activities and a paged list of articles, and also sends
 * like and unlike requests. fetchBothData runs both first-page requests together and zips their
 * results into one pair, so the view is updated once both have answered. getSeeWowActivities and
 * getListData each run one request alone, the latter for any page. Failures reach the view as
 * loadFailed or showErrorView calls carrying the error message.
 */
package com.lanridex.android.module.home.seewow

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.PageList
import com.lanridex.android.data.response.SeeWowActivityModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

class SeeWowPresenter : BasePresenter<SeeWowContract.View>(), SeeWowContract.Presenter {
    /**
     * Created on first use and shared by the fetch methods; the like calls call
     * ApiHelper.getApis() directly instead.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }

    @SuppressWarnings("CheckResult")
    fun fetchBothData() {
        // onErrorReturn turns a failed header request into a fresh response, so zip still gets a
        // value and the article half can still be shown.
        val activityResult = apis.getSeeWowActivities()
                .compose(bindToLifecycle())
                .compose(netToMain())
                .onErrorReturn {
                    BaseResponse()
                }
        val itemResult = apis.getSeeWowArticles(1, 10)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .onErrorReturn {
                    // The fallback keeps the error's message in msg, which handleSuccess passes to
                    // loadFailed when the list has no data.
                    BaseResponse<PageList<ArticleDetailInfo>>().apply { msg = it.message }
                }
        // zip emits one Pair only after both sources have emitted. Because both sources already
        // replace their errors with responses, a failed request arrives in handleSuccess, and
        // handleError sees only errors raised later in the chain. Page 1 is passed because only
        // the first page is requested.
        Observable.zip<
                BaseResponse<PageList<SeeWowActivityModel>>,
                BaseResponse<PageList<ArticleDetailInfo>>,
                Pair<BaseResponse<PageList<SeeWowActivityModel>>?, BaseResponse<PageList<ArticleDetailInfo>>?>>(activityResult, itemResult, BiFunction { t1, t2 ->
            Pair(t1, t2)
        }).observeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { this.handleSuccess(1, it) },
                { this.handleError(1, it) }
        )
    }


    /**
     * pageNo is only passed through to the view calls.
     */
    private fun handleSuccess(pageNo: Int, pair: Pair<BaseResponse<PageList<SeeWowActivityModel>>?, BaseResponse<PageList<ArticleDetailInfo>>?>) {
        view { v ->
            // Each half is shown only when its data is non-null, so one failed request does not
            // hide the other; a failed article list is reported as a failed page.
            val first = pair.first
            //如果活动头条查询正常
            first?.data?.let {
                v.showHeaderDetail(it)
            }
            val second = pair.second
            second?.data?.let {
                v.showListContent(it, pageNo, false)
            } ?: v.loadFailed(second?.msg, pageNo)
        }
    }

    /**
     * Reports any throwable as a failed load of the given page.
     */
    private fun handleError(pageNo: Int, t: Throwable) {
        view {
            it.loadFailed(t.message, pageNo)
        }
    }

    override fun getSeeWowActivities() {
        apis.getSeeWowActivities()
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(
                        ErrorSubscriber.log({ response ->
                            view {
                                it.showHeaderDetail(response.data!!)
                            }
                        },
                                { e ->
                                    view {
                                        // A header failure is reported as a failed load of page 1.
                                        it.loadFailed(e.message, 1)
                                    }
                                })
                )

    }

    /**
     * The page size is fixed at 10, as in fetchBothData. The same pageNo goes to showListContent
     * or loadFailed, so the view knows which page the result belongs to.
     */
    override fun getListData(pageNo: Int) {
        apis.getSeeWowArticles(pageNo, 10)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(
                        ErrorSubscriber.log({ response ->
                            view {
                                it.showListContent(response.data!!, pageNo, false)
                            }
                        },
                                { e ->
                                    view {
                                        it.loadFailed(e.message, pageNo)
                                    }
                                })
                )
    }

    /**
     * Sends getSaProps() with the request. On success the view marks index as liked; on failure
     * showErrorView gets the message and 0.
     */
    override fun addLike(index: String, type: Int) {

        ApiHelper.getApis().addLike(index, type, this.getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.log({
                            view { it.showLikeResult(index, true) }
                        }, { e ->
                            view { it.showErrorView(e.message, 0) }
                        })
                )
    }

    /**
     * Mirrors addLike but calls delLike, and on success reports index as no longer liked (false).
     */
    override fun cancleLike(index: String, type: Int) {
        ApiHelper.getApis().delLike(index, type, this.getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.log({
                            view { it.showLikeResult(index, false) }
                        }, { e ->
                            view { it.showErrorView(e.message, 0) }
                        })
                )
    }

}
