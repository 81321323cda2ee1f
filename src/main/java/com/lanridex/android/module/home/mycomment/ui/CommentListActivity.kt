/*
 * Shows a paged list of comment entries from the presenter, with pull-to-refresh and automatic
 * load-more, and opens comment detail and publish dialogs for an entry. bindView sets up refresh
 * and the list, then asks for page 1. The presenter answers through showCommentList, which
 * replaces the list on page 1, appends on later pages and stores the next page number for
 * onLoadMore. Each dialog gets an ArticleCommentView from getCommentListView, whose callbacks
 * update the matching adapter entry and the open detail fragment in mCommentDialogFragment.
 */
package com.lanridex.android.module.home.mycomment.ui

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.annimon.stream.Optional
import com.annimon.stream.Stream
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.X5jLoadmoreView
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.data.response.ArticleDetailCommentInfo
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.CommentBean
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.NotifyInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.home.mycomment.contract.CommentListContract
import com.lanridex.android.module.home.mycomment.presenter.CommentListPresenter
import com.lanridex.android.module.home.mycomment.ui.adapter.CommentListAdapter
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment
import com.lanridex.android.module.userarticle.ArticleCommentView
import kotlinx.android.synthetic.main.activity_comment_list.*

class CommentListActivity : BaseKtMvpActivity<CommentListContract.View, CommentListPresenter>(),
    CommentListContract.View, OnLoadMoreListener, CommentListAdapter.BarrageCommentClick {
    companion object {
        const val ROUTE_PATH = "/home/CommentListActivity"
    }

    lateinit var adapter: CommentListAdapter
    // Page number the next load-more asks for. showCommentList sets it from page.nextPageNo, or
    // resets it to 1 when no further page is reported.
    private var nextPageIndex: Int = 1
    // Time in milliseconds of the last refresh that reached the presenter. It starts at 0, so the
    // first pull always passes the 3000 ms check in refreshData.
    var lastRefreshTime: Long = 0
    // Detail dialog opened by showCommentFragment. The ArticleCommentView callbacks forward to it
    // only while it is non-null and not detached.
    var mCommentDialogFragment: ArticleCommentDetailFragment? = null

    override fun createPresenter(): CommentListPresenter {
        return CommentListPresenter()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_name).text = "全部热点"
        initRefresh()
        initRV()
        // The loading indicator stays up until showCommentList calls dismissLoading.
        showLoading("", true)
        presenter.getMyCommentHot(2, 1)
    }

    private fun initRV() {
        // showCommentList also calls this on every non-empty page-1 result, so each one builds a
        // fresh adapter and registers all listeners again. The lambdas read the adapter field, so
        // they always index into the current adapter.
        adapter = CommentListAdapter()
        adapter.loadMoreModule.loadMoreView = X5jLoadmoreView()
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        mRv.adapter = adapter
        mRv.layoutManager = LinearLayoutManager(context)
        // A tap on a row opens the hot-comment detail for that entry, passing the entry itself,
        // its id and its defaultComment.
        adapter.setOnItemClickListener { _, _, i ->
            val bean = adapter.data[i]
            RouterHelper.openHotCommentDetail(
                this,
                SaDataHelper.nextSaPageInfo(this),
                bean,
                bean.id,
                bean.defaultComment
            )
        }
        // Only taps on the comment wrapper view are handled; they open the publish dialog through
        // onClickComment.
        adapter.setOnItemChildClickListener { _, view, i ->
            val bean = adapter.data[i]
            when (view.id) {
                R.id.id_item_commentlist_co_warrper -> {
                    onClickComment(this, bean)
                }
            }
        }
        adapter.setBarrageCommentClick(this)

    }

    private fun initRefresh() {
        mRefresh.setEnableHeaderTranslationContent(false)
        mRefresh.setHeaderInsetStart(80f)
        mRefresh.setReboundInterpolator(DecelerateInterpolator(0.6f))
        mRefresh.setOnRefreshListener {
            logger.log(Logger.Level.I, "setOnRefreshListener refreshData")
            refreshData()
        }
    }

    // Ignores refresh requests made within 3 seconds of the previous one
    private fun refreshData() {
        // Example: with the last refresh at 10,000 ms, a pull at 12,500 gives 2,500, which is not
        // over 3000, so only the spinner is stopped. A pull at 13,001 sends the request.
        // lastRefreshTime moves only when a request is sent.
        if (System.currentTimeMillis() - lastRefreshTime > 3000) {
            presenter.getMyCommentHot(2, 1)
            lastRefreshTime = System.currentTimeMillis()
        } else {
            mRefresh.finishRefresh()
        }
    }

    fun showCommentFragment(
        articleId: Long,
        articleDetailInfo: CommentBean?,
        commentNum: String?,
        commentId: Long,
        commentPid: Long,
        filterId: String?,
        isOwnerArticle: Boolean,
        banner: List<ImageInfo>?,
        notify: NotifyInfo?
    ) {
        // Passes getCommentListView(), so actions taken in the detail dialog come back through the
        // callbacks below.
        mCommentDialogFragment = DialogFragmentHelper.showArticleCommentDetailDialog(
            supportFragmentManager, 4, articleId,
            articleDetailInfo,
            commentId, commentPid, filterId, commentNum, isOwnerArticle, null, banner, false, getCommentListView(), screenName
        ) as ArticleCommentDetailFragment
    }

    private fun onClickComment(context: Context, comment: CommentBean?) {
        if (comment != null) {
            // The publish dialog opens only once the login check lets the callback run. The entry
            // id is used as the article id, with -1 for the comment and parent ids and openType 0.
            RouterHelper.checkAndOpenLoginWithCallback(context) {
                showPubComment(
                    comment.id.toLong(), -1L, -1L, "", null, comment.isOwner,
                    comment.banner, 0
                )
            }
        }
    }

    private fun showPubComment(
        articleId: Long,
        commentId: Long,
        pid: Long,
        commentNick: String?,
        commentUid: String?,
        isOwnerArticle: Boolean,
        banner: List<ImageInfo>?,
        openType: Int
    ) {


        // Receives the same ArticleCommentView, so a published comment comes back through
        // onAddCommentInfo.
        DialogFragmentHelper.showArticleCommentPublishDialog(
            supportFragmentManager,
            SaDataHelper.nextSaPageInfo(this),
            4,
            articleId,
            commentId,
            pid,
            commentNick,
            commentUid,
            isOwnerArticle,
            banner,
            getCommentListView(),
            "star_list",
            screenName,
            openType
        )
    }

    private fun getCommentListView(): ArticleCommentView {
        // Each call builds a new anonymous CommentListView. All the state it reads or changes
        // belongs to the activity.
        return object : CommentListView() {
            override fun onAddCommentInfo(
                articleId: Long,
                commentId: Long,
                pid: Long,
                commentInfo: ArticleDetailCommentInfo?
            ) {

                // Takes the first adapter entry whose id equals articleId. If no entry matches,
                // nothing is updated.
                val optional = Stream.ofNullable(adapter.data)
                    .filter { bean -> bean.id == articleId }.findFirst()
                if (optional != null && optional.isPresent) {
                    val bean: CommentBean = optional.get()
                    // When the detail dialog is attached, it gets the new comment first. The
                    // entry's commentNum is then taken from the dialog's totalCount and pushed
                    // through ArticleDetailInfo.articleOutput.
                    if (mCommentDialogFragment != null && !mCommentDialogFragment!!.isDetached) {
                        mCommentDialogFragment?.addCommentInfo(commentId, pid, commentInfo)
                        bean?.commentNum = mCommentDialogFragment?.totalCount
                        ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(bean))
                    }
                    // bullets is created on demand so the new comment can be inserted at index 0,
                    // where it is shown first. notifyDataSetChanged then redraws the whole list.
                    if (bean.bullets == null) {
                        bean.bullets = ArrayList()
                    }
                    bean.bullets?.add(0, commentInfo)
                    adapter.notifyDataSetChanged()
                }

            }

            override fun showCommentPublishFragment(
                articleId: Long,
                commentId: Long,
                pid: Long,
                commentNick: String?,
                commentUid: String?,
                isOwnerArticle: Boolean,
                banner: List<ImageInfo>?,
                openType: Int
            ) {
                showPubComment(
                    articleId,
                    commentId,
                    pid,
                    commentNick,
                    commentUid,
                    isOwnerArticle,
                    banner,
                    openType
                )
            }

            /**
             * Works like onAddCommentInfo, but the entry's bullets list is left unchanged. The
             * success message appears whenever a matching entry exists, even with no dialog
             * attached.
             */
            override fun onDeleteCommentInfo(articleId: Long, commentId: Long, pid: Long) {
                val optional = Stream.ofNullable(adapter.data).filter { bean -> bean.id == articleId }
                    .findFirst()
                if (optional != null && optional.isPresent) {
                    val bean = optional.get()
                    if (mCommentDialogFragment != null && !mCommentDialogFragment!!.isDetached
                    ) {
                        mCommentDialogFragment?.delCommentInfo(commentId, pid)
                        bean.commentNum = mCommentDialogFragment?.totalCount

                        ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(bean))
                    }
                    val string = getString(R.string.article_comment_del_comment_notice_success)
                    showMsg(string)

                }
            }

            /**
             * This change is only forwarded to the detail dialog; adapter entries are not touched.
             */
            override fun switchHotStatus(isHot: Boolean, articleId: Long, commentId: Long) {
                if (mCommentDialogFragment != null && !mCommentDialogFragment!!.isDetached
                ) {
                    mCommentDialogFragment?.switchHotStatus(isHot, articleId, commentId)
                }
            }

            override fun syncCommentLike(
                commentId: Long,
                pid: Long,
                likeNum: String?,
                isLike: Boolean
            ) {
                // The dialog is updated only when attached, but the presenter call below runs
                // every time and passes the inverse of isLike.
                if (mCommentDialogFragment != null && !mCommentDialogFragment!!.isDetached) {
                    mCommentDialogFragment?.syncCommentLike(commentId, pid, likeNum, isLike)
                }
                presenter.addCommentLike(!isLike, commentId)
            }
        }
    }


    override fun showCommentList(data: PageData<CommentBean>?, isCache: Boolean) {
        // Whatever the result, the loading indicator is dismissed and the refresh header finishes
        // after 800 ms.
        dismissLoading()
        mRefresh.finishRefresh(800)
        // A null response is treated as an empty list with no page info.
        val list = data?.pageContent ?: arrayListOf<CommentBean>()
        val page = data?.page
        // Non-empty page 1 rebuilds the adapter with the list. Non-empty later pages, or a missing
        // page, append. An empty result with no page or on page 1 clears the list. An empty later
        // page leaves the list as it is.
        if (!ListHelper.isEmpty(list)) {
            if (page != null && page.currentPageNo == 1) {
                initRV()
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        } else if (page == null || page.currentPageNo == 1) {
            adapter.setNewInstance(null)
        }

        // Example: nextPageNo 3 marks load-more complete and stores 3. A nextPageNo of 0 or below,
        // or no page at all, marks the end and stores 1.
        nextPageIndex = if (page != null && page.nextPageNo > 0) {
            adapter.loadMoreModule.loadMoreComplete()
            logger.log(Logger.Level.I, " loadmore loadMoreComplete ")
            page.nextPageNo
        } else {
            adapter.loadMoreModule.loadMoreEnd()
            logger.log(Logger.Level.I, " loadmore loadMoreEnd")
            1
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    override fun onLoadMore() {

        // The only guard here is a positive index. Whether load-more fires again after loadMoreEnd
        // is decided by the adapter's load-more module.
        if (nextPageIndex > 0) {
            presenter.getMyCommentHot(2, nextPageIndex)
        }

    }



    override fun onBarrageCommentClick(pos: Int, comm: ArticleDetailCommentInfo?) {
        // Positions beyond the current data are ignored, so a stale position from an older list
        // opens nothing.
        if (adapter != null && adapter.data.isNotEmpty() && adapter.data.size > pos) {
            val bean = adapter.data[pos]
            // A null comment gives commentId 0. The detail dialog then opens with pid 0, no filter
            // id and no notify info.
            val commentId = comm?.id ?: 0L
            showCommentFragment(bean.id, bean, bean.commentCount.toString(), commentId, 0, null,
                    bean.isOwner, bean.banner, null
                )
        }

    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_comment_list
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return super.onKeyDown(keyCode, event)
    }
}
