/*
 * Loads comments by type and page, and toggles likes on comments. getMyCommentHot sends a request
 * through the shared Apis instance, moves it with PaiRxScheduler.netToMain and binds it to the
 * view lifecycle. On success it passes the data to the view with false, then hides loading. On
 * error it only hides loading, so the list stays as it was. addCommentLike sends a request with no
 * view callback and only logs errors.
 */
package com.lanridex.android.module.home.mycomment.presenter

import com.lanridex.android.common.base.BaseKtPresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.LikeResultInfo
import com.lanridex.android.module.home.mycomment.contract.CommentListContract
import io.reactivex.Observable

class CommentListPresenter : BaseKtPresenter<CommentListContract.View>(), CommentListContract.Presenter {

    private var apis: Apis = ApiHelper.getApis()

    override fun getMyCommentHot(type: Int, pageNo: Int) {
        apis.getMyCommentHot(type, pageNo)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(

                        {
                            view {
                                showCommentList(it.data, false)
                                hideLoading()
                            }
                        },

                        {
                            view {
                                hideLoading()
                            }
                        }))
    }

    override fun addCommentLike(toLike: Boolean, id: Long) {
        // Both endpoints get the same arguments, with the id turned into a string, so toLike only
        // chooses which call is made.
        val callback: Observable<BaseResponse<LikeResultInfo>> = if (toLike) {
            apis.addLike(id.toString(), 2, getSaProps())
        } else {
            // delLike gets the same three arguments as addLike, so removing a like differs from
            // adding one only by endpoint.
            apis.delLike(id.toString(),
                    2,
                    getSaProps())
        }
        callback
        .compose(PaiRxScheduler.netToMain())
        .subscribe(ErrorSubscriber.log())
    }
}
