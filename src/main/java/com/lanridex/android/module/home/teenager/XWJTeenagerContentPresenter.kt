/*
 * Loads content pages and adds or removes likes through the lazily obtained Apis, and reports each
 * outcome to the attached view inside view { }. Page loads are bound to the view's lifecycle and
 * delivered on the main thread by netToMain. Both success and failure carry the requested page
 * number back, so the view can tell a first-page result from a later one. Like calls report the
 * item index with true for added and false for removed, and send errors to showErrorView with icon
 * 0.
 */
package com.lanridex.android.module.home.teenager

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.BlockListPageData

class XWJTeenagerContentPresenter: BasePresenter<XWJTeenagerContentContract.View>(), XWJTeenagerContentContract.Presenter {

    /**
     * Fetched on first use, then reused for every page request.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun getTeenagerContent(pageNo: Int) {
        // Only response.data is passed on, so null data reaches showTeenagerContent, which treats
        // it as a failed page.
        apis.getTeenagerContentList( pageNo)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber
                        .log({ response: BaseResponse<BlockListPageData> ->
                            view{
                                it.showTeenagerContent(response.data, pageNo, false);
                            }
                        }, { e: Throwable ->
                            view {
                                it.loadFailed(e.message, pageNo);
                            }
                        }))
    }

    override fun addLike(index: String, type: Int) {
        ApiHelper.getApis().addLike(index, type, getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber
                        .log({ _: BaseResponse<*> ->
                            view {
                                it.showLikeResult(index, true)
                            }
                        }, { e: Throwable ->
                            view {
                                it.showErrorView(e.message,0);
                            }
                        }))
    }

    override fun cancleLike(index: String, type: Int) {
        ApiHelper.getApis().delLike(index, type, getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber
                        .log({ _: BaseResponse<*> ->
                            view {
                                it.showLikeResult(index, false)
                            }
                        }, { e: Throwable ->
                            view{
                                it.showErrorView(e.message,0)
                            }
                        }))
    }
}
