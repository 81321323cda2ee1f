/*
 * Shows a paged, pull-to-refresh list of hot discussion articles and lets the user like, dislike,
 * collect, share, edit, delete and comment on each article, and follow its author. User actions go
 * to the presenter. The presenter answers through showHotArticleList and the change*Status
 * methods, which find the matching adapter item by article id and redraw only that row. Paging
 * state lives in nextPageIndex, which each page result sets and onLoadMore reads; a first-page
 * result rebuilds the adapter. Comment dialogs report back through commentListView, and several
 * changes are broadcast through shared outputs such as ArticleDetailInfo.articleOutput.
 */
package com.lanridex.android.module.home.newstreet.alldiscussion

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.util.Pair
import com.lanridex.android.data.response.ResPublish
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.annimon.stream.Optional
import com.annimon.stream.Stream
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.ImmersionBar
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.base.BaseMvpActivity
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.PublishHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ShareUtils
import com.lanridex.android.common.utils.SnackBarUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.X5jLoadmoreView
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.data.db.DraftInfo
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.ArticleDetailCommentInfo
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.CollectionFolder
import com.lanridex.android.data.response.CollectionPageData
import com.lanridex.android.data.response.CommentBean
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.NotifyInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.ShareContent
import com.lanridex.android.data.response.ShareDataInfo
import com.lanridex.android.data.response.ShareImageInfo
import com.lanridex.android.module.home.my.collection.MyCollectionFragment
import com.lanridex.android.module.home.mycomment.ui.CommentListView
import com.lanridex.android.module.publish.job.PublishProgress
import com.lanridex.android.module.publish.job.PublishService
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment
import com.lanridex.android.module.userarticle.ArticleCommentView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_hot_discussion.*
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the presenter's view, as the adapter's load-more listener and as the handler for taps on
 * an item's barrage comments.
 */
class XWJHotDiscussionActivity :
    BaseKtMvpActivity<XWJHotDiscussionContract.View, XWJHotDiscussionPresenter>(),
    XWJHotDiscussionContract.View, OnLoadMoreListener, XWJHotDiscussionAdapter.BarrageCommentClick {

    companion object {
        const val ROUTE_PATH = "/newstreet/XWJHotDiscussionActivity"
    }

    /**
     * JvmField exposes this as a plain Java field with no getter or setter.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Page number that the next load-more requests. showHotArticleList sets it from the server's
     * nextPageNo, or resets it to 1 when there is no next page; in that case loadMoreEnd has
     * already been called on the adapter's load-more module.
     */
    private var nextPageIndex = 1
    /**
     * Wall-clock time in milliseconds of the last pull refresh that actually sent a request; it
     * stays 0 until the first one, so the first pull always goes through.
     */
    private var lastRefreshTime = 0L
    /**
     * Assigned by initRecyclerView, which bindView calls before anything reads it, and replaced on
     * every non-empty first-page result.
     */
    lateinit var adapter: XWJHotDiscussionAdapter

    /**
     * Set by showCommentFragment; commentListView forwards changes to it only while it is non-null
     * and not detached.
     */
    var mCommentDialogFragment: ArticleCommentDetailFragment? = null
    /**
     * Handed to the share bottom sheet, which calls back here when the user picks delete, edit or
     * share-as-image for an article.
     */
    private val shareArticleCallBack: ShareUtils.ShareArticleCallBack = object : ShareUtils.ShareArticleCallBack {
        override fun articleDelete(articleId: Long) {
            // Without a context the confirm dialog's strings can't be loaded, so the request is
            // dropped.
            if (context == null) {
                return
            }
            DialogFragmentHelper.showConfirmDialog(
                supportFragmentManager, context!!.getString(R.string.article_comment_del), context!!.getString(R.string.article_comment_del_notice), true, R.string.delete,
                R.string.article_comment_del_notice_cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    VdsAgent.lambdaOnDialogClick(dialog, which)
                    dialog.dismiss()
                    // The dialog is dismissed for either button, but only the positive button
                    // sends the delete request.
                    if (which == DialogInterface.BUTTON_POSITIVE) { // which:-1
                        loading("", true)
                        // The request runs on the network scheduler and delivers on the main
                        // thread; bindToLifecycle drops the result once the activity's lifecycle
                        // ends.
                        ApiHelper.getApis().deleteArticle(articleId)
                            .compose(PaiRxScheduler.netToMain())
                            .compose(bindToLifecycle())
                            .subscribe(ErrorSubscriber.toast { data ->
                                dismissLoading()
                                // On success the deleted id is published through
                                // articleDeleteOutput for its subscribers to act on; this method
                                // does not edit the adapter itself.
                                ArticleDetailInfo.articleDeleteOutput.modify(Optional.ofNullable<Long>(articleId))
                            })
                    }
                }, null
            )
        }

        override fun articleEdit(shareId: String, entryPosition: String) {
            // Editing is refused while an upload is in progress, so two publish jobs can't
            // overlap.
            if (PublishService.isPublishing()) {
                showMsg(R.string.now_uploading_note)
                return
            }
            // The share id is looked up among the loaded items; if it isn't in the current list,
            // nothing opens.
            val detail: CommentBean = getDetailInfo(shareId) ?: return
            PublishHelper.openArticleEditor(this@XWJHotDiscussionActivity, SaDataHelper.nextSaPageInfo(this@XWJHotDiscussionActivity), detail as ArticleDetailInfo?, entryPosition, 0)
        }

        override fun shareImage(info: ShareDataInfo) {
            val shareIdV = info.shareId
            val detail: CommentBean = getDetailInfo(shareIdV) ?: return
            val shareContent = detail.defaultShareContent
            // Built from the item's default share content. The notice text is filled only for type
            // 4 items and left null for every other type.
            val shareInfo = ShareImageInfo()
                .setTitle(shareContent.title)
                .setDesc(shareContent.content)
                .setNotice(if (detail.type == 4) detail.desc else null)
                .setFromNick(detail.nick)
                .setFromUid(detail.uid)
                .setFromAvatar(detail.avatar)
                .setShareId(info.shareId)
                .setShareUrl(shareContent.url)
                .setMiniCode(ShareContent.wxMiniCode(detail.shareContent))
                .setImageInfo(shareContent.pictImage)
                .setPosKey("navlist")
                .setShareType(3)
                .setAddTime(detail.addTime)
            DialogFragmentHelper.showShareImageDialog(supportFragmentManager, SaDataHelper.nextSaPageInfo(this@XWJHotDiscussionActivity), 2, shareInfo, detail.shareContent, info)
        }
    }

    override fun createPresenter(): XWJHotDiscussionPresenter {
        return XWJHotDiscussionPresenter()
    }

    /**
     * Requests page 1 behind a loading indicator. It then listens to publishSuccess for the
     * activity's lifetime, so an upload that finishes while this screen is open gets its follow-up
     * handling here.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        initRefresh()
        initRecyclerView()
        showLoading("", true)
        presenter.getHotArticleList(1)
        PublishService.publishSuccess
            .valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(Consumer { pair: Pair<*, *> ->
                val response = pair.first as BaseResponse<ResPublish>
                val draftInfo = pair.second as DraftInfo?
                PublishProgress.afterPublishSuccess(this@XWJHotDiscussionActivity, response, draftInfo, null)
            }))

    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        // Status and navigation bar styling is applied only when the base class reports support
        // for it.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                .navigationBarColor(R.color.transparent)
                .transparentStatusBar()
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    /**
     * Builds a new adapter with automatic load-more and reattaches every click listener. Because
     * showHotArticleList calls it again on each non-empty first page, a refresh starts from a
     * fresh adapter with clean load-more state.
     */
    private fun initRecyclerView() {
        adapter = XWJHotDiscussionAdapter()
        adapter.loadMoreModule.loadMoreView = X5jLoadmoreView()
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        hot_discussion_list_view.adapter = adapter
        hot_discussion_list_view.layoutManager = LinearLayoutManager(context)

        adapter.run {
            // An item tap first sends a tracking event, then opens the article or video.
            setOnItemClickListener { _, view, position ->
                val bean: CommentBean = this@XWJHotDiscussionActivity.adapter.data[position]

                // Position is reported 1-based, so the item at index 0 is sent as "1". A JSON
                // failure is ignored so the navigation below still happens.
                try {
                    val json = JSONObject()
                    json.put("category_var", "热门讨论")
                    json.put("position_var", (position + 1).toString())
                    json.put("noteID_var", bean.id)
                    json.put("noteName_var", bean.title)
                    // Type 2 gets one label and every other type the other, matching the video
                    // branch in openArticleOrVideo.
                    json.put("noteType_var", if (bean.type == 2) "视频" else "文章")
                    GioDataHelper.track("blockContentClick", json)
                } catch (e: JSONException) {
                    //不做特殊处理.
                }

                // Type and id are passed as strings and parsed back into numbers inside
                // openArticleOrVideo.
                openArticleOrVideo(context!!, SaDataHelper.viewSaPageInfo(this@XWJHotDiscussionActivity), bean.type.toString(), bean.id.toString())
            }
            setOnItemChildClickListener { _, view, position ->
                val bean: CommentBean = this@XWJHotDiscussionActivity.adapter.data[position]
                // Child taps are dispatched by view id; any id not listed here is ignored.
                when (view.id) {

                    R.id.share -> {
                        //转发
                        clickShareBtn(bean)
                    }
                    R.id.id_item_commentlist_co_warrper -> {
                        //评论
                        onClickComment(bean as ArticleDetailInfo?)
                    }
                    R.id.like_layout -> {
                        //点赞
                        likeArticle(bean)
                    }
                    R.id.hate_layout -> {
                        hateArticle(bean)
                    }
                    R.id.collection_layout -> {
                        //收藏
                        collectionArticle(bean)
                    }
                    R.id.appbar_follow -> {
                        //关注
                        followUser(bean)
                    }
                    // Both the avatar and the user info area open the author's page.
                    R.id.id_item_commentlist_avv,
                    R.id.id_item_commentlist_uinfo -> {
                        //用户信息
                        openUserDetail(bean)
                    }
                }
            }
            setBarrageCommentClick(this@XWJHotDiscussionActivity)
        }
    }

    /**
     * The tracking event is recorded before the login check, so taps by logged-out users are
     * counted too. The request asks for the opposite of the current state, and the item itself
     * changes only when the presenter calls changeLikeStatus.
     */
    private fun likeArticle(comment: CommentBean) {
        GioDataHelper.interactBehavior(comment as ArticleDetailInfo?, "点赞")
        RouterHelper.checkLoginOrExecute(this) {
            val isLike = !comment.isLike
            presenter.switchLikeStatus(comment, isLike, comment.id)
        }
    }

    private fun hateArticle(comment: CommentBean) {
        GioDataHelper.interactBehavior(comment as ArticleDetailInfo?, "踩一脚")
        RouterHelper.checkLoginOrExecute(this) {
            val isHate = !comment.isHate
            presenter.switchHateStatus(comment, isHate, comment.id)
        }
    }

    /**
     * Unlike like and dislike, there is no login check here. An article already collected is
     * removed. Otherwise it goes to a default folder built with id 0, which changeCollectStatus
     * answers with the default-folder notice.
     */
    private fun collectionArticle(comment: CommentBean) {
        GioDataHelper.interactBehavior(comment as ArticleDetailInfo?, "收藏")

        val isFavorite = comment.isFavorite
        val articleId = comment.id
        if (isFavorite) {
            presenter.removeFromCollection(comment, articleId)
        } else {
            presenter.addToCollection(comment, articleId, CollectionFolder(0, "默认收藏夹", true))
        }
    }

    private fun initRefresh() {
        // The header draws over the list instead of pushing the content down.
        mRefresh.setEnableHeaderTranslationContent(false)
        mRefresh.setHeaderInsetStart(80f)
        mRefresh.setReboundInterpolator(DecelerateInterpolator(0.6f))
        mRefresh.setOnRefreshListener { refreshLayout ->
            BaseMvpActivity.logger.log(Logger.Level.I, "setOnRefreshListener refreshData")
            refreshData()
        }
    }

    private fun refreshData() {
        // Refreshes within 3 seconds of the last accepted one only close the header. For example,
        // one accepted at 10,000 ms blocks a pull at 12,500 ms (difference 2,500 ≤ 3,000) but
        // allows one at 13,001 ms. The initial load in bindView does not set lastRefreshTime.
        if (System.currentTimeMillis() - lastRefreshTime <= 3 * 1000) {
            mRefresh?.finishRefresh()
            return
        }
        presenter.getHotArticleList(1)
        lastRefreshTime = System.currentTimeMillis()
    }

    /**
     * If the type or id doesn't parse, or there is no page info, nothing opens and no error is
     * shown. Type 2 opens the video player and every other type opens the article detail. Any
     * exception from the router is swallowed.
     */
    private fun openArticleOrVideo(context: Context, saPageInfo: SaPageInfo?, type: String?, aid: String?) {

        try {
            val type = type?.toIntOrNull()
            val article = aid?.toLongOrNull()
            if (type != null && article != null && saPageInfo != null) {
                when (type) {
                    2 -> {
                        RouterHelper.openVideoPlayer(context, saPageInfo, article, null, false, "Others")
                    }
                    else -> {
                        RouterHelper.openArticleDetail(context, saPageInfo, article, "Others")
                    }
                }
            }
        } catch (e: Exception) {
            //不作特殊处理
        }

    }

    /**
     * Opens the comment detail dialog, with commentListView attached so changes made in it come
     * back here. The dialog is kept in mCommentDialogFragment so later callbacks can update it.
     */
    fun showCommentFragment(
        articleId: Long, articleDetailInfo: CommentBean?, commentNum: String?, commentId: Long,
        commentPid: Long, filterId: String?, isOwnerArticle: Boolean, banner: List<ImageInfo>?,
        notify: NotifyInfo?
    ) {
        val fragment: DialogFragment? = DialogFragmentHelper.showArticleCommentDetailDialog(
            supportFragmentManager, 1, articleId, articleDetailInfo as ArticleDetailInfo?, commentId, commentPid, filterId,
            commentNum, isOwnerArticle, null, banner, false, commentListView, screenName
        )
        mCommentDialogFragment = fragment as ArticleCommentDetailFragment
    }


    /**
     * After login this opens the publish dialog for a top-level comment: comment id and parent id
     * are -1, the nick is empty and openType is 0.
     */
    private fun onClickComment(articleDetailInfo: ArticleDetailInfo?) {
        GioDataHelper.interactBehavior(articleDetailInfo, "评论")

        if (articleDetailInfo != null) {
            RouterHelper.checkAndOpenLoginWithCallback(context) {
                showPubComment(
                    articleDetailInfo.id, -1, -1, "", null,
                    articleDetailInfo.isOwner, articleDetailInfo.banner, 0
                )
            }

        }
    }

    /**
     * Passing commentListView means a published comment comes back through onAddCommentInfo.
     */
    private fun showPubComment(
        articleId: Long, commentId: Long, pid: Long, commentNick: String?, commentUid: String?,
        isOwnerArticle: Boolean, banner: List<ImageInfo>?, openType: Int
    ) {
        DialogFragmentHelper.showArticleCommentPublishDialog(
            supportFragmentManager, SaDataHelper.nextSaPageInfo(this), 1, articleId, commentId, pid,
            commentNick,
            commentUid,
            isOwnerArticle, banner, commentListView, "star_list", screenName, openType
        )

    }

    /**
     * The getter builds a new object on every read, so each dialog gets its own instance, but all
     * of them act on this activity's adapter and mCommentDialogFragment.
     */
    private val commentListView: ArticleCommentView
        get() = object : CommentListView() {
            override fun onAddCommentInfo(
                articleId: Long,
                commentId: Long,
                pid: Long,
                commentInfo: ArticleDetailCommentInfo?
            ) {

                // The article is looked up in the loaded list by id; if it isn't there, nothing
                // changes.
                val op = Stream.ofNullable(adapter.data)
                    .filter { bean -> bean.id == articleId }
                    .findFirst()
                if (op != null && op.isPresent) {
                    val bean = op.get()
                    // When a detail dialog is open, it gets the new comment first, and the item's
                    // commentNum is then taken from the dialog's totalCount and broadcast.
                    if (mCommentDialogFragment != null && !mCommentDialogFragment!!.isDetached) {
                        mCommentDialogFragment?.addCommentInfo(commentId, pid, commentInfo)

                        if (bean != null) {
                            bean.commentNum = (mCommentDialogFragment?.totalCount)
                            ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(bean as ArticleDetailInfo?))
                        }
                    }

                    // The new comment is put at the front of the item's bullets, so [a, b] becomes
                    // [new, a, b], and the whole list is redrawn.
                    if (bean.bullets == null) {
                        bean.bullets = ArrayList()
                    }
                    bean.bullets?.add(0, commentInfo)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun showCommentPublishFragment(
                articleId: Long, commentId: Long, pid: Long,
                commentNick: String?, commentUid: String?, isOwnerArticle: Boolean,
                banner: List<ImageInfo>?, openType: Int
            ) {
                showPubComment(
                    articleId, commentId, pid,
                    commentNick, commentUid, isOwnerArticle, banner, openType
                )
            }

            // The dialog's count is updated and broadcast, but the item's bullets are left as they
            // are. The success message shows whenever the article is in the list, whether or not a
            // dialog is open.
            override fun onDeleteCommentInfo(articleId: Long, commentId: Long, pid: Long) {

                val op = Stream.ofNullable(adapter.data)
                    .filter { bean -> bean.id == articleId }
                    .findFirst()
                if (op != null && op.isPresent) {
                    val bean = op.get()
                    if (mCommentDialogFragment != null && !mCommentDialogFragment!!.isDetached) {
                        mCommentDialogFragment?.delCommentInfo(commentId, pid)

                        bean.commentNum = (mCommentDialogFragment?.totalCount)
                        ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(bean as ArticleDetailInfo?))

                    }
                    showMsg(getString(R.string.article_comment_del_comment_notice_success))
                }

            }

            // Only forwards to an open detail dialog; the list itself is not touched.
            override fun switchHotStatus(isHot: Boolean, articleId: Long, commentId: Long) {
                if (mCommentDialogFragment != null && !mCommentDialogFragment!!.isDetached) {
                    mCommentDialogFragment?.switchHotStatus(isHot, articleId, commentId)
                }
            }

            // The open dialog is updated with isLike as given, while the presenter receives its
            // negation.
            override fun syncCommentLike(
                commentId: Long,
                rPid: Long,
                commentNum: String?,
                isLike: Boolean
            ) {
                if (mCommentDialogFragment != null && !mCommentDialogFragment!!.isDetached) {
                    mCommentDialogFragment?.syncCommentLike(commentId, rPid, commentNum, isLike)
                }
                presenter.addCommentLike(!isLike, commentId)
            }
        }


    /**
     * Loading ends here on every result, and the refresh header closes after an 800 ms delay. A
     * non-empty first page rebuilds the adapter and replaces its data. Any other non-empty page is
     * appended. A null page or an empty first page clears the adapter's data.
     */
    override fun showHotArticleList(data: PageData<CommentBean>?, isCache: Boolean) {
        dismissLoading()
        mRefresh?.finishRefresh(800)

        var list = data?.pageContent
        // A missing page content is treated as an empty list.
        if (list == null) list = ArrayList<CommentBean>()
        val page = data?.page
        var nextNum = 1
        if (!ListHelper.isEmpty(list)) {
            if (page != null && page.currentPageNo == 1) {
                // Rebuilding the adapter before setList means a refreshed first page never keeps
                // rows or load-more state from earlier pages.
                initRecyclerView()
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }

        } else if (page == null || page.currentPageNo == 1) {
            adapter.setNewInstance(null)
        }

        // Example: a page with nextPageNo 3 completes the load and sets nextPageIndex to 3. A null
        // page, or one with nextPageNo 0, ends load-more and resets nextPageIndex to 1.
        if (page != null && page.nextPageNo > 0) {
            adapter.loadMoreModule.loadMoreComplete()
            BaseMvpActivity.logger.log(Logger.Level.I, " load more loadMoreComplete ")
            nextNum = page.nextPageNo
        } else {
            adapter.loadMoreModule.loadMoreEnd()
            BaseMvpActivity.logger.log(Logger.Level.I, " load more loadMoreEnd")
        }

        nextPageIndex = nextNum
    }


    /**
     * Besides dismissing the loading dialog, this also closes the refresh header after 800 ms, so
     * a failed request doesn't leave it spinning.
     */
    override fun hideLoading() {
        if (getLoading() != null) {
            getLoading().dismiss()
        }
        mRefresh.finishRefresh(800)
    }


    /**
     * Requests the page stored by the last showHotArticleList result.
     */
    override fun onLoadMore() {
        if (nextPageIndex > 0) {
            presenter.getHotArticleList(nextPageIndex)
        }
    }

    /**
     * Taps on a position outside the current list are ignored. A null comment becomes id 0, the
     * parent id is 0, and there is no filter or notify info.
     */
    override fun onBarrageCommentClick(position: Int, comment: ArticleDetailCommentInfo?) {
        if (!adapter.data.isNullOrEmpty()) {
            if (adapter.data.size > position) {
                val bean: CommentBean = adapter.data[position]
                val cid = comment?.id ?: 0L
                showCommentFragment(
                    bean.id, bean, bean.commentCount.toString(), cid, 0, null, bean.isOwner, bean.banner,
                    null
                )
            }
        }

    }

    /**
     * An item with an empty uid is treated as not followed, so a follow is sent with an empty uid.
     * Following happens at once, while unfollowing waits for the confirmation dialog.
     */
    fun followUser(detailInfo: CommentBean) {
        RouterHelper.checkLoginOrExecute(this) {
            val isFollow: Boolean
            var uid = ""
            if (!TextUtils.isEmpty(detailInfo.uid)) {
                isFollow = detailInfo.isFollow
                uid = detailInfo.uid
            } else {
                isFollow = false
            }

            if (isFollow) {
                DialogFragmentHelper.showFollowDialog(this,
                    supportFragmentManager,
                    this.getString(R.string.cancel_follow),
                    this.getString(R.string.cancel_follow_notice),
                    true,
                    R.string.confirm,
                    R.string.cancel,
                    uid,
                    {
                        presenter.switchFollowStatus(detailInfo, false, uid)
                    }, null
                )
            } else {
                presenter.switchFollowStatus(detailInfo, true, uid)
            }
        }
    }

    private fun openUserDetail(detailInfo: CommentBean) {
        RouterHelper.openUserPage(
            context,
            SaDataHelper.nextSaPageInfo(this),
            detailInfo.uid
        )
    }

    /**
     * An empty uid leaves everything unchanged. Otherwise isCommentOrFollowOutput is set to true,
     * the item's follow flag is updated, and its row is found by article id and redrawn alone.
     */
    override fun changeFollowStatus(detailInfo: CommentBean, isFollow: Boolean, userId: String?) {
        if (!TextUtils.isEmpty(detailInfo.uid)) {
            BaseMvpActivity.isCommentOrFollowOutput.modify(true)
        } else {
            return
        }

        detailInfo.isFollow = isFollow

        val index = adapter.data.indexOfFirst {
            it.id == detailInfo.id
        }
        if (index < 0) return
        // Writing the object back makes the list hold the exact instance the presenter changed, in
        // case it is a different object with the same id.
        adapter.data[index] = detailInfo

        adapter.refreshSpecificView(index, detailInfo)
    }

    override fun changeLikeStatus(detailInfo: CommentBean, isLike: Boolean, articleId: Long) {
        detailInfo.isLike = isLike
        // The displayed count is moved by one in the direction of the new state via
        // FormatUtils.formatCount.
        detailInfo.likeNum =
            FormatUtils.formatCount(detailInfo.likeNum, if (isLike) 1 else -1)

        val index = adapter.data.indexOfFirst {
            it.id == detailInfo.id
        }
        if (index < 0) return
        adapter.data[index] = detailInfo

        adapter.refreshSpecificView(index, detailInfo)
    }

    override fun changeHateStatus(detailInfo: CommentBean, isHate: Boolean, articleId: Long) {
        detailInfo.isHate = isHate
        // Same approach as changeLikeStatus, applied to the dislike flag and count.
        detailInfo.hateNum =
            FormatUtils.formatCount(detailInfo.hateNum, if (isHate) 1 else -1)

        val index = adapter.data.indexOfFirst {
            it.id == detailInfo.id
        }
        if (index < 0) return
        adapter.data[index] = detailInfo

        adapter.refreshSpecificView(index, detailInfo)
    }

    override fun changeCollectStatus(
        detailInfo: CommentBean,
        isCollect: Boolean,
        articleId: Long,
        folderInfo: CollectionFolder?, msg: String?
    ) {
        if (folderInfo != null) {
            // A folder id of 0 or less gets the default-folder notice, whose action loads the
            // folder list and leads to showCollectionFolderList. A positive id gets a success
            // notice linking to that folder.
            if (folderInfo.folderId <= 0) {
                SnackBarUtils.showDefaultCollectionNotice(this) { view ->
                    VdsAgent.lambdaOnClick(view)
                    presenter.loadCollectionFolder(detailInfo)
                }
            } else {
                SnackBarUtils.showCollectionSuccessNotice(this, folderInfo.title) { view ->
                    VdsAgent.lambdaOnClick(view)
                    RouterHelper.openCollectionList(this,
                        SaDataHelper.nextSaPageInfo(this),
                        folderInfo.folderId,
                        folderInfo,
                        UserHelper.getInstance().userId)
                }
            }
            // Subscribers to folderChangedOutput get the folder id, or 0 when no folder came with
            // the result.
            MyCollectionFragment.folderChangedOutput.modify(folderInfo.folderId)
        } else {
            MyCollectionFragment.folderChangedOutput.modify(0L)
        }
        detailInfo.isFavorite = isCollect
        detailInfo.favoriteNum =
            FormatUtils.formatCount(detailInfo.favoriteNum, if (isCollect) 1 else -1)
        // The updated collect state is broadcast before the row is redrawn, so other screens
        // showing the article can follow it.
        ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo))

        val index = adapter.data.indexOfFirst {
            it.id == detailInfo.id
        }
        if (index < 0) return
        adapter.data[index] = detailInfo

        adapter.refreshSpecificView(index, detailInfo)
    }

    /**
     * With more than one folder, a picker opens. Picking a folder moves an already collected
     * article there and adds one that isn't collected. A null, empty or single-folder result opens
     * the create-folder sheet instead, whose new folder is shown in a success notice linking to
     * it.
     */
    override fun showCollectionFolderList(
        detailInfo: CommentBean,
        data: CollectionPageData?
    ) {
        val articleId = (detailInfo as ArticleDetailInfo).id
        val info = detailInfo as ArticleDetailInfo
        if (data != null && !ListHelper.isEmpty(data.pageContent) && data.pageContent.size > 1) {
            DialogFragmentHelper.showCollectionFolderListSheet(supportFragmentManager,
                SaDataHelper.nextSaPageInfo(this),
                articleId.toString(),
                info,
                data.pageContent,
                data.createEnabled) { folder, _ ->
                if (info.isFavorite && folder != null) {
                    presenter.moveToCollection(detailInfo, articleId, folder)
                } else {
                    presenter.addToCollection(detailInfo, articleId, folder)
                }
            }
        } else {
            DialogFragmentHelper.showCreateCollectionSheet(supportFragmentManager,
                SaDataHelper.nextSaPageInfo(this),
                articleId.toString(),
                info) { folder ->
                folder?.run {
                    SnackBarUtils.showCollectionSuccessNotice(this@XWJHotDiscussionActivity,
                        "",
                        View.OnClickListener { view ->
                            VdsAgent.lambdaOnClick(view)
                            RouterHelper.openCollectionList(context,
                                SaDataHelper.nextSaPageInfo(this@XWJHotDiscussionActivity),
                                folder.folderId,
                                folder,
                                UserHelper.getInstance().userId)
                        })
                }
            }
        }
    }

    private fun clickShareBtn(detailInfo: CommentBean) {
        GioDataHelper.interactBehavior(detailInfo as ArticleDetailInfo?, "分享")
        // The share is marked as multiple for type 3 items and as owner-only when ownVisible is 1.
        val shareData = ShareDataInfo()
            .setShareId(detailInfo.id.toString())
            .setShareFrom(2)
            .setIntegral(0)
            .setOnlyOwnerVisible(detailInfo.ownVisible == 1)
            .setDetail(true)
            .setMultiple(detailInfo.type == 3)
            .setPosKey("navlist")
            .setShareType(3)
            .setArticleType(detailInfo.type)
            .setArticleDetailInfo(detailInfo as ArticleDetailInfo?)

        DialogFragmentHelper.showShareBottomDialog(
            supportFragmentManager, shareData, detailInfo.shareContent, screenName, saReferrer,
            shareArticleCallBack, null, null
        )
    }


    /**
     * The id string is parsed with toLong, so a non-numeric id throws NumberFormatException; an id
     * not in the loaded list gives null.
     */
    fun getDetailInfo(articleId: String): CommentBean? {
        return adapter.data.find { it.id == articleId.toLong() }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_hot_discussion
    }

    /**
     * Left empty, so error results show nothing through this method.
     */
    override fun showErrorView(msg: CharSequence?, imgId: Int) {
    }

    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so that creation time is measured; the other
        // lifecycle overrides bracket their super calls the same way.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
