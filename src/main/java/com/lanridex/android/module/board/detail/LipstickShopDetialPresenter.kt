/*
 * Presenter for a product detail screen that turns each user action or data need into one API
 * request from ApiHelper.getApis(), composes it with PaiRxScheduler.netToMain() and subscribes
 * through ErrorSubscriber.log, handing results to the attached view inside view { }. It keeps no
 * state of its own; saProps and bindToLifecycle come from BaseKtPresenter. The methods are
 * independent and need no call order. List-item actions pass an index through to the view callback
 * so it can update the right row. Editing actions show a loading indicator before the request and
 * hide it in both the success and the error branch.
 */
package com.lanridex.android.module.board.detail

import com.lanridex.android.common.base.BaseKtPresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.EvaluationArticleInfo
import com.lanridex.android.data.response.EvaluationDetailHeaderBean
import com.lanridex.android.data.response.LimitedBean
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.Top
import com.lanridex.android.data.response.TreasureListBean

class LipstickShopDetialPresenter : BaseKtPresenter<LipstickShopDetailContract.View>(),
        LipstickShopDetailContract.Presenter {
    override fun articleList(gid: String, articleId: String, page: Int, type: Int) {
        // The API takes type before page, which is the reverse of this method's parameter order,
        // and a fixed page size of 20.
        ApiHelper.getApis().articleList(gid, articleId, type, page, 20)
                .compose<BaseResponse<EvaluationArticleInfo>>(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view { showRecArticleList(response.data)}
                }, { throwable ->
                    view { showErrorView(throwable.message, 0)}
                }))
    }
    //获取该商品评价列表
    override fun evaluationList(gid: String, userId:String,tagsId: String, pageNo: Int) {
        // tagsId is passed before userId, unlike the parameter order here; the page size is 20.
        // Errors go to the presenter's showMsg, not the view's error screen.
        ApiHelper.getApis().evaluationList(gid, tagsId, userId, pageNo, 20)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view { showEvaluationList(response.data) }
                }, { throwable ->
                    showMsg(throwable.message)
                }))
    }
    //商品获取评价标签列表
    override fun fixTagList(gid: String) {
        // The tag list reaches the view only when response.data is non-null, so an empty body
        // leaves the current tags unchanged.
        ApiHelper.getApis().fixTagList(gid)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view { response.data?.let { showEvaluationTagList(it) } }
                }, { throwable ->
                    showMsg(throwable.message)
                }))
    }

    /**
     * index is not sent to the server. It is echoed back with true so the view can mark that item
     * as liked. The 3 and saProps arguments are the same as in cancleLike.
     */
    override fun addLike(index: Int, gid: String) {
        ApiHelper.getApis().addLike(gid, 3, saProps)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view { showLikeResult(index, true) }
                }, { throwable ->
                    view { showErrorView(throwable.message, 0) }
                }))
    }

    /**
     * This mirrors addLike, but through delLike, and reports false for the same index.
     */
    override fun cancleLike(index: Int, gid: String) {
        ApiHelper.getApis().delLike(gid, 3, saProps)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view { showLikeResult(index,false) }
                },{throwable ->
                    view { showErrorView(throwable.message, 0) }
                }))
    }

    override fun deleteEvaluation(index: Int, gid: String) {
        // The response body is ignored; success only tells the view to remove the item at index.
        ApiHelper.getApis().delMyPj(gid)
                .compose(PaiRxScheduler.netToMain<BaseResponse<Any>>())
                .subscribe(ErrorSubscriber.log({ _ ->
                    view { showDelMyEvaluation(index) }
                }, { throwable ->
                    view { showErrorView(throwable.message, 0) }
                }))
    }

    override fun delOpTips(gid: String, index: Int) {
        // gid.toLong() runs before any request, so a non-numeric gid throws NumberFormatException
        // here. There is no error callback, so failures are only handled by ErrorSubscriber.log.
        ApiHelper.getApis().delOpTips(7L, 3L, gid.toLong())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log { response ->
                    view { showLimited(index, response.data as LimitedBean) }
                })
    }

    override fun goodsEvaluation(gid: String) {
        // response.data is cast to Top before it reaches the view, and there is no error callback.
        ApiHelper.getApis().goodsEvaluation(gid)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log { response ->
                    view { showGoodsEvaluation(response.data as Top) }
                })
    }

    override fun goodsLisptickDetail(gid: String, boardid: String) {
        ApiHelper.getApis().goodsLisptickDetail(gid, boardid)
                .compose<BaseResponse<EvaluationDetailHeaderBean>>(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log { response -> view { showLipstickDetail(response.data) } })
    }

    override fun addCollect(gid: String) {
        // Only success is forwarded, and it always reports true; failures reach no view method.
        ApiHelper.getApis().addTreasure(gid).compose<BaseResponse<Any>>(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log( {response -> view{ showAddCollect(true)}})
                )
    }

    override fun cancelCollect(gid: String) {
        // This removes the collection through the delMyEvaluation endpoint and reports true on
        // success.
        ApiHelper.getApis().delMyEvaluation(gid).compose<BaseResponse<Any>>(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log { response -> view { shouwDeleteCollect(true) } }
                )
    }

    override fun editTop(gid: String, aid: String) {
        // The loading indicator is shown before the request starts, and both branches below hide
        // it, so it never stays visible after the call ends.
        view { showLoading("加载中...",true) }
        ApiHelper.getApis().editTop(gid,aid)
                .compose<BaseResponse<Any>>(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        showEditTopResult(true)
                        hideLoading()
                    }
                },{
                    throwable ->
                    view {
                        showErrorView(throwable.message, 0)
                        hideLoading()
                    }
                }))
    }

    override fun articleClear(gid: String, aid: String) {
        view { showLoading("加载中...",true) }
        // This follows the same loading pattern as editTop; success calls showArticleClear(true).
        ApiHelper.getApis().articleClear(gid,aid).compose<BaseResponse<Any>>(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response -> view { showArticleClear(true)
                                            hideLoading()}
                },{
                    throwable ->
                    view {
                       showErrorView(throwable.message, 0)
                        hideLoading()
                    }
                }
                ))
    }

    override fun optimization(gid: String, aid: String,type:Int) {
        view { showLoading("加载中...",true) }
        ApiHelper.getApis().optimization(gid,aid,type).compose<BaseResponse<Any>>(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                    // type is echoed back so the view knows which optimization state was applied.
                    showOptimization(type,true)
                    hideLoading()
                }},{
                    throwable ->
                    view {
                        showErrorView(throwable.message, 0)
                        hideLoading()
                    }
                }))
    }

    override fun addGoods(idList: List<String>,gid:String) {
        view { showLoading("加载中...",true) }
        // The ids are joined with a trailing comma that the substring then drops; for example
        // ["12","34"] builds "12,34," and sends "12,34". idList must not be empty, because ""
        // makes the end index -1 and substring throws.
        var gids = ""
        for (id in idList) {
            gids += "$id,"
        }
        ApiHelper.getApis().addTreasureListGoods(
                gids.substring(0, gids.length - 1),
                gid
        ).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({
                    response-> view {
                    // The server's msg is shown as is, for success, in place of a fixed text.
                    showMsg(response.msg)
                    hideLoading()
                }
                },{
                    throwable ->
                    view {
                        showErrorView(throwable.message, 0)
                        hideLoading()
                    }
                }))

    }

    override fun createListAdd(title: String, description: String) {
        view { showLoading("加载中",true) }
        ApiHelper.getApis().doAdd(title,description)
                .compose<BaseResponse<TreasureListBean>>(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ response ->
                    view{
                        // The returned bean's title is overwritten with the title just submitted
                        // before it is handed to showAddResult.
                        response?.data?.title = title
                        // The call is qualified so that it goes to the presenter's showMsg rather
                        // than one resolved on the view receiver.
                        this@LipstickShopDetialPresenter.showMsg(response.msg)
                        response?.data?.let { showAddResult(it) }
                        hideLoading()
                    }
                },{e ->
                    view {
                        hideLoading()
                    }
                    // If the exception has no message, toString() on null shows the text "null".
                    showMsg(e.message.toString()) }
                ))
    }

}
