/*
 * Presenter for a hot-discussion list. Each method picks an add or remove endpoint, puts the
 * request on the network-to-main scheduler, and mostly binds it to the view's lifecycle. On
 * success it reports back through the view block. Article actions send type 1 and comment likes
 * send type 2. No state is kept between calls beyond the Apis reference.
 */
package com.lanridex.android.module.home.newstreet.alldiscussion

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.CollectionFolder
import com.lanridex.android.data.response.CollectionPageData
import com.lanridex.android.data.response.CommentBean
import com.lanridex.android.data.response.LikeResultInfo
import io.reactivex.Observable

class XWJHotDiscussionPresenter : BasePresenter<XWJHotDiscussionContract.View>(), XWJHotDiscussionContract.Presenter {

    /**
     * Fetched once at construction and used by every request except the follow toggle, which asks
     * ApiHelper again.
     */
    private val apis: Apis = ApiHelper.getApis()

    /**
     * Requests a fixed page size of 20 for the given page. pageNo is passed unchanged, so the
     * caller does the paging. Loading is hidden on both success and error, so the spinner is
     * cleared after a failed request too.
     */
    override fun getHotArticleList(pageNo: Int) = apis.getHotArticleList(pageNo, 20)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showHotArticleList(response.data, false)
                    it.hideLoading()
                }
            }, {
                view { it.hideLoading() }
            }))

    /**
     * Toggles a comment like (type 2) with no lifecycle binding and no view callback. The result
     * only reaches ErrorSubscriber.log, so the caller must update the UI itself.
     */
    override fun addCommentLike(toLike: Boolean, id: Long) = (if (toLike) apis.addLike(id.toString(), 2, getSaProps())
    else apis.delLike(id.toString(), 2, getSaProps())).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log<BaseResponse<*>>())

    fun switchFollowStatus(
            detailInfo: CommentBean,
            isFollow: Boolean,
            userId: String?
    ) {
        val observable =
                if (isFollow) ApiHelper.getApis().addFollowUser(userId, getSaProps())
                else ApiHelper.getApis().removeFollowUser(userId, getSaProps())

        observable
                .compose(PaiRxScheduler.netToMain<BaseResponse<*>>())
                .compose(bindToLifecycle<BaseResponse<*>>())
                .subscribe(ErrorSubscriber.toast<Any> {
                    view {
                        // The stored follow count is adjusted by +1 or -1 locally, before the view
                        // is told, without re-reading it from the server.
                        if (isFollow) UserHelper.getInstance().updateFollowNum(1)
                        else UserHelper.getInstance().updateFollowNum(-1)
                        it.changeFollowStatus(detailInfo, isFollow, userId)
                    }
                })
    }

    fun switchLikeStatus(
            detailInfo: CommentBean,
            isLike: Boolean,
            articleId: Long
    ) {
        // Article likes use type 1, while addCommentLike uses type 2 on the same endpoints.
        val observable: Observable<BaseResponse<LikeResultInfo>> =
                if (isLike) apis.addLike(articleId.toString(), 1, getSaProps())
                else apis.delLike(articleId.toString(), 1, getSaProps())

        observable.compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast<Any> {
                    view {
                        it.changeLikeStatus(detailInfo, isLike, articleId)
                        it.hideLoading()
                    }
                })
    }

    fun switchHateStatus(
        detailInfo: CommentBean,
        isLike: Boolean,
        articleId: Long
    ) {
        // The hate endpoints are typed as nullable. When one returns null, the safe-call chain
        // skips the request and the view is never notified.
        val observable: Observable<BaseResponse<Any>>? =
            if (isLike) apis.addHate(articleId.toString(), 1)
            else apis.delHate(articleId.toString(), 1)

        observable?.compose(PaiRxScheduler.netToMain())
            ?.compose(bindToLifecycle())
            ?.subscribe(ErrorSubscriber.toast<Any> {
                view {
                    it.changeHateStatus(detailInfo, isLike, articleId)
                }
            })
    }

    /**
     * On success the view gets a collect state of false and no folder, along with the server's
     * msg.
     */
    fun removeFromCollection(detailInfo: CommentBean, articleId: Long) {
        apis.deleteCollections(articleId.toString(), 1, getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast<BaseResponse<*>> { response ->
                    view { it.changeCollectStatus(detailInfo, false, articleId, null, response.msg) }
                })
    }

    fun addToCollection(detailInfo: CommentBean, articleId: Long, folderInfo: CollectionFolder?) {
        // When no folder is chosen, folder id 0 is sent.
        val l = folderInfo?.folderId ?: 0L
        apis.addCollections(articleId, 1, l, getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast<BaseResponse<*>> { response ->
                    view { it.changeCollectStatus(detailInfo, true, articleId, folderInfo, response.msg) }
                })
    }

    /**
     * The response data is cast to CollectionPageData. Any other payload type throws
     * ClassCastException inside the success callback.
     */
    fun loadCollectionFolder(detailInfo: CommentBean) {
        apis.collectionFolderList
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast<BaseResponse<*>> { response ->
                    view { it.showCollectionFolderList(detailInfo, response.data as CollectionPageData) }
                })
    }

    /**
     * On success the item is reported as collected in the target folder, through the same
     * changeCollectStatus call that addToCollection uses.
     */
    fun moveToCollection(detailInfo: CommentBean, articleId: Long, folder: CollectionFolder) {
        apis.moveToCollectionFolder(articleId.toString(), folder.folderId, 0)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast<BaseResponse<*>> { response ->
                    view { it.changeCollectStatus(detailInfo, true, articleId, folder, response.msg) }
                })

    }
}
