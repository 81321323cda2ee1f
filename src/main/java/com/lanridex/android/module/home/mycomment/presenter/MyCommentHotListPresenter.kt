/*
 * Runs a comment list screen. It loads recommended comments by page, switches a comment's hot
 * status, adds or removes likes and follows tags, and sends results to the bound view. Every
 * request goes through one lazily created Apis instance and uses netToMain; all of them except
 * addCommentLike are also bound to the view lifecycle. When a list load fails, the view gets the
 * cached list from PageCacheManager, so the screen still has content.
 */
package com.lanridex.android.module.home.mycomment.presenter

import com.lanridex.android.common.base.BaseKtPresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.http.PageCacheManager
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.LikeResultInfo
import com.lanridex.android.module.home.mycomment.contract.MyCommentHotListContract
import io.reactivex.Observable

class MyCommentHotListPresenter : BaseKtPresenter<MyCommentHotListContract.View>(), MyCommentHotListContract.Presenter {


    /**
     * Built on first use, so ApiHelper.getApis is not called until the first request.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun getMyCommentsRecommendList(pageNo: Int) {
        apis.getMyCommentsRecommendList(pageNo)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(

                        {
                            view {
                                // A null response reaches the view as null data; the flag is false
                                // here and true in the error path, so the view can tell loaded
                                // data from cached data.
                                showMyCommentsRecommendList(it?.data, pageNo, false)
                            }
                        },

                        {
                            // The requested pageNo is dropped here, so the view gets page 1 even
                            // when a later page failed to load.
                            view {
                                // fall back to the cached first page
                                showMyCommentsRecommendList(PageCacheManager.getMyCommentHotList(), 1, true)
                            }
                        }))
    }

    override fun switchHotStatus(isHot: Boolean, articleId: Long, commentId: Long) {
        // isHot is the current status: true sends cancelHot, false sends setHot.
        if (isHot) {
            apis.cancelHot(articleId, commentId)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast {
                        view { showMsg("取消成功") }
                    })
        } else {
            apis.setHot(articleId, commentId)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast {
                        view {
                            // A null response or null data shows nothing; when integralEnough is
                            // false the view is asked to offer a way to get integral instead.
                            it?.data?.let {
                                if (it.integralEnough) {
                                    switchHotStatus(isHot, articleId, commentId)
                                } else {
                                    showGetIntegral()
                                }
                            }
                        }
                    })
        }
    }

    override fun addCommentLike(toLike: Boolean, id: Long) {
        // Like the other add or delete like call, this request is not bound to the lifecycle and
        // its errors are only logged.
        val callback: Observable<BaseResponse<LikeResultInfo>> = if (toLike) {
            apis.addLike(id.toString(), 2, getSaProps())
        } else {
            apis.delLike(
                id.toString(), 2,
                getSaProps()
            )
        }
        callback
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log())
    }

    override fun tagsFollow(type: Int, jqId: String?) {
        // A null jqId is sent as 0, while a non-numeric string makes toLong throw
        // NumberFormatException before any request is sent.
        apis.tagsFollow(type, jqId?.toLong() ?: 0, getSaProps())
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast({
                    // The view gets the original jqId string, null included, and the empty second
                    // lambda gives failures no view callback.
                    view { showFollowResult(jqId) }
                }, {

                }))
    }

}
