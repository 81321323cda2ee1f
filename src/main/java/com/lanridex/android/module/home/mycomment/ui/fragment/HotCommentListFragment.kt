/*
 * Shows a horizontally paged strip of hot comments and hides the whole block when there are none.
 * bindView wires the "look all" button, builds the snapping RecyclerView, then paints any cached
 * page through showCommentList, the same contract callback that receives fresh data requested by
 * loadData. showCommentList fills the adapter and rebuilds the dot indicator, and scroll settling
 * moves the highlighted dot. Item, child and barrage taps open the detail screen, a login-gated
 * publish dialog or a comment-detail dialog. The anonymous CommentListView routes the dialogs'
 * add, delete, hot and like events back into mCommentDialogFragment and the adapter's items.
 */
package com.lanridex.android.module.home.mycomment.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.annimon.stream.Optional
import com.annimon.stream.Stream
import com.funnywolf.hollowkit.utils.getDp
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.data.http.PageCacheManager
import com.lanridex.android.data.response.ArticleDetailCommentInfo
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.CommentBean
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.NotifyInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.home.mycomment.contract.CommentListContract
import com.lanridex.android.module.home.mycomment.presenter.CommentListPresenter
import com.lanridex.android.module.home.mycomment.ui.CommentListView
import com.lanridex.android.module.home.mycomment.ui.adapter.CommentListAdapter
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment
import com.lanridex.android.module.userarticle.ArticleCommentView

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_hot_comment_list.*

/**
 * @desc 热评列表
 */
class HotCommentListFragment :
    BaseKtMvpFragment<CommentListContract.View, CommentListPresenter>(), CommentListContract.View,
    CommentListAdapter.BarrageCommentClick {
    // Set only by showCommentFragment, so it stays null until a barrage comment is tapped; while
    // null, every callback below skips its dialog update.
    private var mCommentDialogFragment: ArticleCommentDetailFragment? = null
    // Assigned in initRecyclerView; initCache, showCommentList and the callbacks all read it, so
    // initRecyclerView must run first.
    private lateinit var mCommentListAdapter: CommentListAdapter

    override fun getLayoutRes(): Int {
        return R.layout.fragment_hot_comment_list
    }

    override fun bindView(root: View) {
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens the comment list activity once and sends one tracking event.
        RxView.clicks(mTvLookAll).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log {
                RouterHelper.openCommentListActivity(mContext, SaDataHelper.nextSaPageInfo(this))
                SaDataHelper.trackViewAppClick(mTvLookAll, "1103", "发现页")
            })

        // Order matters: initCache may call showCommentList, which needs the adapter and layout
        // manager set up here; swapping these two calls would touch the lateinit adapter before it
        // is assigned.
        initRecyclerView()
        initCache()
    }

    private fun initCache() {
        val pageCachedData = PageCacheManager.getHotCommentList()
        // With no cached page, the block stays as laid out until showCommentList is called with
        // fresh data.
        if (pageCachedData != null) {
            showCommentList(pageCachedData, true)
        }
    }

    fun loadData() {
        // presenter is nullable here, so calling loadData before a presenter exists does nothing;
        // the request always uses the fixed arguments 1 and 1.
        presenter?.getMyCommentHot(
            1,
            1
        )
    }

    private fun initRecyclerView() {
        mCommentListAdapter = CommentListAdapter(2)
        mCommentListAdapter.setOnItemClickListener { adapter, view, i ->
            val item: CommentBean? = mCommentListAdapter.getItem(i)
            if (item != null) {
                RouterHelper.openHotCommentDetail(
                    mContext,
                    SaDataHelper.nextSaPageInfo(this),
                    item,
                    item.id,
                    item.defaultComment
                )
                SaDataHelper.trackViewAppClick2(view, "1104", "发现页", item.id.toString())
            }
        }
        mCommentListAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.id_item_commentlist_co_warrper) {
                val item: CommentBean? = mCommentListAdapter.getItem(i)
                if (item != null) {
                    onClickComment(mContext, item)
                }
            }
        }
        // Barrage taps inside an item come back to onBarrageCommentClick on this fragment.
        mCommentListAdapter.setBarrageCommentClick(this)

        val linearLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // The snap helper settles the horizontal list on one card per swipe, and its snap view is
        // also the source of the indicator position below.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mRvHotComment)
        mRvHotComment.layoutManager = linearLayoutManager
        mRvHotComment.adapter = mCommentListAdapter
        mRvHotComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The dot is moved only once scrolling settles; e.g. after swiping to the third
                // card the snap view's adapter position is 2, so updateIndicators(2) highlights
                // the third dot. If findSnapView returns null, the dots are left as they were.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = snapHelper.findSnapView(mRvHotComment.layoutManager)
                    view?.let {
                        val position = mRvHotComment.getChildAdapterPosition(it)
                        updateIndicators(position)
                    }

                }

            }
        })
    }

    private fun onClickComment(context: Context, comment: CommentBean?) {
        comment?.let { cmt ->
            RouterHelper.checkAndOpenLoginWithCallback(context) {
                showPubComment(
                    cmt.id,
                    -1L,
                    -1L,
                    "",
                    null,
                    cmt.isOwner,
                    cmt.banner,
                    0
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
        // The dialog gets a fresh CommentListView, so publish, delete, hot and like events from it
        // come back through the callbacks below.
        DialogFragmentHelper.showArticleCommentPublishDialog(
            childFragmentManager, SaDataHelper.nextSaPageInfo(this),
            4, articleId, commentId, pid, commentNick, commentUid,
            isOwnerArticle, banner, getCommentListView(), "star_list", getScreenName(), openType
        )
    }

    private fun getCommentListView(): ArticleCommentView {
        // Each call builds a new object, but all of them read mCommentDialogFragment and the
        // adapter at event time, not when the object was created.
        return object : CommentListView() {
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
                this@HotCommentListFragment.showPubComment(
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

            override fun onAddCommentInfo(
                articleId: Long,
                commentId: Long,
                pid: Long,
                info: ArticleDetailCommentInfo?
            ) {
                // Takes the first adapter item whose id equals articleId; with no match nothing is
                // updated.
                val opt = Stream.ofNullable(mCommentListAdapter.data)
                    .filter { f -> f.id == articleId }.findFirst()

                if (opt != null && opt.isPresent) {
                    val baseArtInfo: CommentBean = opt.get()

                    //更新评论数
                    mCommentDialogFragment?.apply {
                        // This path requires the dialog to be added and not detached; the delete,
                        // hot and like paths check only isDetached.
                        if (isAdded && !isDetached) {
                            addCommentInfo(commentId, pid, info)
                            // The item's commentNum is copied from the dialog's total after the
                            // insert, so the strip and the dialog show the same count.
                            baseArtInfo.commentNum = getTotalCount()

                            ArticleDetailInfo.articleOutput.modify(
                                Optional.ofNullable<ArticleDetailInfo>(
                                    baseArtInfo
                                )
                            )
                        }
                    }


                    //封面轮播余下评论
                    if (baseArtInfo.bullets == null) {
                        // bullets is created on first use; the new comment is then put at index 0
                        // so it leads the item's barrage, even when no dialog is open.
                        baseArtInfo.bullets = ArrayList()
                    }
                    baseArtInfo.bullets?.add(0, info)
                    // Redraws every card, since only the item object was changed, not its adapter
                    // position.
                    mCommentListAdapter.notifyDataSetChanged()
                }
            }

            override fun onDeleteCommentInfo(articleId: Long, commentId: Long, pid: Long) {
                val opt = Stream.ofNullable(mCommentListAdapter.data)
                    .filter { f -> f.id == articleId }.findFirst()

                if (opt != null && opt.isPresent) {
                    val baseArtInfo: CommentBean = opt.get()
                    //更新评论数
                    mCommentDialogFragment?.apply {
                        if (!isDetached) {
                            // Unlike the add path, nothing is removed from the item's bullets
                            // here; only the dialog and commentNum change.
                            delCommentInfo(commentId, pid)
                            baseArtInfo.commentNum = getTotalCount()

                            ArticleDetailInfo.articleOutput.modify(
                                Optional.ofNullable<ArticleDetailInfo>(
                                    baseArtInfo
                                )
                            )
                        }
                    }

                    // The success message is shown whenever the item is found, whether or not a
                    // dialog was open to update.
                    showMsg(getString(R.string.article_comment_del_comment_notice_success))
                }
            }

            override fun switchHotStatus(isHot: Boolean, articleId: Long, commentId: Long) {
                mCommentDialogFragment?.apply {
                    if (!isDetached) {
                        // Only the open dialog is told; the strip's items are not changed.
                        switchHotStatus(isHot, articleId, commentId)
                    }
                }
            }


            override fun syncCommentLike(
                commentId: Long,
                pid: Long,
                likeNum: String?,
                isLike: Boolean
            ) {
                mCommentDialogFragment?.apply {
                    if (!isDetached) {
                        syncCommentLike(commentId, pid, likeNum, isLike)

                    }
                }

                (presenter as CommentListPresenter).addCommentLike(!isLike, commentId)
            }

        }
    }

    // Exactly one dot gets the highlighted drawable; a position outside the dot range, such as
    // RecyclerView.NO_POSITION (-1), leaves every dot plain. The cast holds because initIndicator
    // adds only ImageViews.
    fun updateIndicators(position: Int) {
        val childCount = indicator.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = indicator.getChildAt(i) as ImageView
                if (position == i) {
                    view.setImageResource(R.drawable.bg_banner_hot_comment_corner)
                } else {
                    view.setImageResource(R.drawable.bg_banner_hot_comment_uncorner)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo): HotCommentListFragment {
            // Arguments are an empty Bundle plus the given page info, handed to the base class's
            // setArguments overload.
            val fragment = HotCommentListFragment()
            fragment.setArguments(Bundle(), saPageInfo)
            return fragment
        }
    }

    override fun createPresenter(context: Context): CommentListPresenter {
        return CommentListPresenter()
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    override fun showCommentList(data: PageData<CommentBean>?, isCache: Boolean) {
        // Null or empty content hides the whole block and returns early, leaving the adapter's
        // previous items in place.
        if (data?.pageContent.isNullOrEmpty()) {
            mClHotCommentRoot.gone()
            return
        }
        mClHotCommentRoot.visible()
        // Elvis binds tighter than <=, so this reads (size ?: 0) <= 1; one card hides the dots,
        // three cards show them.
        if (data?.pageContent?.size ?: 0 <= 1) {
            indicator.gone()
        } else {
            indicator.visible()
        }
        mCommentListAdapter.setNewInstance(data?.pageContent)
        // Posted so the scroll runs after the new items are laid out, returning the strip to the
        // first card to match dot 0 set by initIndicator.
        mRvHotComment.post {
            mRvHotComment?.smoothScrollToPosition(0)
        }
        // Must follow setNewInstance, because the dot count is read from the adapter's data.
        initIndicator()
    }

    private fun initIndicator() {
        indicator.removeAllViews()
        // One dot per item; each is 5dp square with 2dp on each side, so it takes 9dp of row
        // width, and only the first starts highlighted.
        val pageSize = mCommentListAdapter.data.size
        if (pageSize > 0) {
            for (i in 0 until pageSize) {

                val view = ImageView(context)
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                val params = LinearLayout.LayoutParams(5.getDp(), 5.getDp())
                params.leftMargin = 2.getDp()
                params.rightMargin = 2.getDp()
                if (i == 0) {
                    view.setImageResource(R.drawable.bg_banner_hot_comment_corner)
                } else {
                    view.setImageResource(R.drawable.bg_banner_hot_comment_uncorner)
                }
                indicator.addView(view, params)
            }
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

        // Opens the detail dialog with a new CommentListView; the returned fragment is cast and
        // stored so later add, delete, hot and like callbacks can update it.
        val articleDetailInfo = DialogFragmentHelper.showArticleCommentDetailDialog(
            childFragmentManager,
            4,
            articleId,
            articleDetailInfo as ArticleDetailInfo?,
            commentId,
            commentPid,
            filterId,
            commentNum,
            isOwnerArticle,
            null,
            banner,
            false,
            getCommentListView(),
            getScreenName()
        )
        mCommentDialogFragment = articleDetailInfo as ArticleCommentDetailFragment
    }

    override fun onBarrageCommentClick(pos: Int, comment: ArticleDetailCommentInfo?) {
        // Empty data or a pos past the last item is ignored; a null comment gives commentId 0, and
        // pid 0, a null filterId and a null notify are always passed, with commentCount sent as
        // text.
        if (mCommentListAdapter.data.isNullOrEmpty()) {
            return
        }

        if (mCommentListAdapter.data.size > pos) {
            val baseArtInfo: CommentBean = mCommentListAdapter.data.get(pos)
            val commId = comment?.id ?: 0L
            showCommentFragment(
                baseArtInfo.id,
                baseArtInfo,
                baseArtInfo.commentCount.toString(),
                commId,
                0,
                null,
                baseArtInfo.isOwner,
                baseArtInfo.banner, null
            )
        }
    }

}
