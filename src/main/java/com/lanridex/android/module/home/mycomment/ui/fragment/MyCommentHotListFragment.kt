/*
 * Shows a paged list of the user's hot comments under a collapsing app bar with pull-to-refresh,
 * with a child HotCommentListFragment added on top of the list. bindView adds the child, builds
 * the list and its MyCommentHotListController, subscribes to shared article and block outputs, and
 * then shows any cached first page. lazyLoadData and pull-to-refresh reload both the child and
 * page 1, while RxEndlessLoadingHelpers asks for later pages. The presenter delivers each page to
 * showMyCommentsRecommendList, and empty pages go to loadFailed. The comment dialogs opened here
 * receive this fragment, and its callbacks apply each change to the open detail dialog, the
 * controller and the shared article output.
 */
package com.lanridex.android.module.home.mycomment.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.annimon.stream.Optional
import com.funnywolf.hollowkit.utils.getDp
import com.google.android.material.appbar.AppBarLayout
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ConfigHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.PageCacheManager
import com.lanridex.android.data.response.ArticleDetailCommentInfo
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.MyCommentsListBean
import com.lanridex.android.data.response.NotifyInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.block.BlockListActivity
import com.lanridex.android.module.block.findblock.FindBlockActivity
import com.lanridex.android.module.home.mycomment.contract.MyCommentHotListContract
import com.lanridex.android.module.home.mycomment.controller.MyCommentHotListController
import com.lanridex.android.module.home.mycomment.presenter.MyCommentHotListPresenter
import com.lanridex.android.module.starselect.StarListFragment
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment
import com.trello.rxlifecycle3.android.FragmentEvent
import kotlinx.android.synthetic.main.fragment_my_comment_hot_list.*
import kotlinx.android.synthetic.main.fragment_my_comment_hot_list.view.*
import kotlin.jvm.JvmStatic

class MyCommentHotListFragment : BaseKtMvpFragment<MyCommentHotListContract.View, MyCommentHotListPresenter>(),
    MyCommentHotListContract.View {

    /**
     * Child fragment shown in R.id.container; it is null until bindView runs, and the null-safe
     * calls on it then do nothing.
     */
    private var mHotCommentListFragment: HotCommentListFragment? = null
    /**
     * Assigned only inside initRecyclerView's context check, so it must be set before initOutput,
     * initCache or any view callback reads it.
     */
    private lateinit var controller: MyCommentHotListController
    /**
     * Paging helper for the list; it is paused on refresh and on later-page failures, and reset
     * with the next page number after each successful page.
     */
    private var loadingHelpers: RxEndlessLoadingHelpers? = null
    /**
     * Last comment detail dialog opened from this screen; comment callbacks forward to it only
     * while it is not detached.
     */
    private var dialogFragment: ArticleCommentDetailFragment? = null
    /**
     * Set from the page info of each non-empty response, and passed to the controller so it can
     * show the end-of-list state.
     */
    private var isLastPage:Boolean = false

    override fun getLayoutRes(): Int = R.layout.fragment_my_comment_hot_list

    override fun bindView(root: View?) {
        // Pull-to-refresh is enabled only while verticalOffset is 0 or more, that is, while the
        // app bar is fully expanded; any collapse gives a negative offset and disables it.
        view?.mAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            mRefreshLayout.isEnabled = verticalOffset >=0
        })

        view?.mRefreshLayout?.let {
            it.setEnableHeaderTranslationContent(false)
            // 55 / 2f gives a header inset of 27.5.
            it.setHeaderInsetStart((55 / 2f))
            it.setReboundInterpolator(DecelerateInterpolator(0.6f))
        }

        val fragment = HotCommentListFragment.newInstance(SaDataHelper.nextSaPageInfo(this))
        // The child is added only when newInstance returns a non-null fragment;
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        if (fragment!=null){
            childFragmentManager.beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss()
        }

        this.mHotCommentListFragment = fragment
        // initRecyclerView must run before initOutput and initCache, because both of them use
        // controller, which it assigns.
        initRecyclerView()
        initOutput()
        initCache()
    }

    override fun lazyLoadData() {
        // The child's data and page 1 of this list load together, the same pair that
        // pull-to-refresh reloads.
        mHotCommentListFragment?.loadData()
        loadPage(1)
    }

    private fun initCache() {
        // A cached list is shown as page 1 with isCache true, so the later network page 1 clears
        // it and takes its place.
        val list = PageCacheManager.getMyCommentHotList()
        list?.let {
            showMyCommentsRecommendList(it, 1, true)
        }
    }

    private fun initOutput() {
        // When an article deletion is published, the controller removes that article; empty
        // Optionals are ignored.
        ArticleDetailInfo.articleDeleteOutput.valueChange().compose(bindToLifecycle()).subscribe(ErrorSubscriber.log {
            it.ifPresent {
                controller.deleteArticle(it)
            }
        })

        BlockListActivity.blockFollowOutput.valueChange().compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain()).subscribe(ErrorSubscriber.log {
                // A missing block id becomes 0L and a missing status becomes false before the
                // controller updates the follow state.
                controller.jieQuFollowStatus(it.first?:0L, it.second ?: false)
            })
    }

    private fun loadPage(pageNo:Int){
        // Only later pages show the footer spinner; page 1 relies on the refresh header or the
        // cached content.
        if (pageNo>1){
            controller.showLoading()
        }
        presenter?.getMyCommentsRecommendList(pageNo)
    }

    private fun initRecyclerView(){
        context?.let {
            var linearLayout: LinearLayoutManager = LinearLayoutManager(
                it,
                LinearLayoutManager.VERTICAL,
                false
            )
            mRecyclerView.layoutManager = linearLayout
            val controller = MyCommentHotListController(this@MyCommentHotListFragment)
            controller.setLoadingMessage(
                R.string.loading,
                R.string.the_end,
                R.string.button_reload
            )
            mRecyclerView.setController(controller)
            this.controller = controller

            // Paging is paused during a refresh so that no next-page request runs during the
            // page-1 reload.
            mRecyclerView.setOnRefreshListener {
                loadingHelpers?.pause()
                mHotCommentListFragment?.loadData()
                loadPage(1)
            }

            val loadingHelper = RxEndlessLoadingHelpers.create(mRecyclerView)
            // The helper starts paused, so no page is requested before the first page arrives.
            loadingHelper.pause()
            loadingHelper.requestPage().subscribe(ErrorSubscriber.log {
                loadPage(it)
            })

            // When the helper reports the end, the controller shows its last-page footer;
            // otherwise the footer is hidden.
            loadingHelper.isEnd()
                .subscribe(ErrorSubscriber.log {
                    if (it) {
                        this@MyCommentHotListFragment.controller.lastPage()
                    } else {
                        this@MyCommentHotListFragment.controller.loadingState(LoadMoreState.HIDE)
                    }
                })
            loadingHelpers = loadingHelper
        }
    }

    override fun createPresenter(context: Context): MyCommentHotListPresenter {
        return MyCommentHotListPresenter()
    }

    override fun showMyCommentsRecommendList(
        pageData: PageData<MyCommentsListBean>?,
        pageNo: Int,
        isCache: Boolean
    ) {
        // Page 1 clears the list before the data is checked, so an empty first page leaves the
        // list empty.
        if (pageNo == 1) {
            controller.clearList()
        }
        hideErrorView()
        view?.mRecyclerView?.setRefreshing(false)

        if (pageData != null && ListHelper.hasData(pageData.pageContent)) {
            emptyLayout.visibility = View.GONE
            mRecyclerView.visibility = View.VISIBLE
            // Without page info the page is treated as the last one and nextPage stays 0; for
            // example, a null page gives appendList(..., isLastPage = true) and reset(0).
            isLastPage = true
            var nextPage = 0
            pageData.page?.let {
                nextPage = it.nextPageNo
                this.isLastPage = it.lastPage()
            }
            // The second argument is true only for page 1.
            controller.appendList(pageData.pageContent, pageNo == 1, isLastPage)
            loadingHelpers?.reset(nextPage)

            if (pageNo == 1) {
                // The scroll is posted so that it runs after the new rows have been laid out.
                view?.mRecyclerView?.post {
                    view?.mRecyclerView?.scrollToPosition(0)
                }
            }
        } else {
            // A null page or empty content goes to the failure path, which behaves differently for
            // page 1 and for later pages.
            loadFailed(getString(R.string.not_found), pageNo)
        }
    }

    override fun showGetIntegral() {
        DialogFragmentHelper.showConfirmDialog(
            childFragmentManager,
            getString(R.string.integral_not_enough),
            getString(R.string.integral_not_enough_content),
            true,
            R.string.get_integral_btn,
            R.string.no_btn,
            { dialog, which ->
                dialog.dismiss()
                // Only the positive button opens the home screen with "1"; any other button just
                // closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    RouterHelper.openHome(activity, null, "1", null)
                }
            },
            null
        )
    }

    override fun tagsFollow(type: Int, jqId:String?) {
        presenter?.tagsFollow(type, jqId)
    }

    override fun showFollowResult(jqId: String?) {
        // A jqId that does not parse as a number becomes 0L for the controller's follow update.
        controller.jieQuFollowStatus(jqId?.toLongOrNull()?:0L, true)
        // After a successful follow, the block screens, the block follow stream and the star list
        // tabs are notified through their shared outputs.
        FindBlockActivity.refreshMyBlock.modify(Any())
        BlockListActivity.blockFollowOutput.modify(Pair(jqId?.toLongOrNull(), true))
        StarListFragment.refreshTabOutput.modify(Any())
    }

    private fun loadFailed(msg: String, pageNo: Int) {
        mRecyclerView.setRefreshing(false)

        // For a later page, paging is paused, the load is marked unfinished, and the footer retry
        // reloads the same pageNo; for page 1, the list is hidden and the empty layout is shown
        // 60dp from the top.
        if (pageNo > 1) {
            loadingHelpers?.pause()
            loadingHelpers?.loadingFinish(false)
            controller.loadingFailed {
                loadPage(pageNo)
            }
        } else {
            mRecyclerView.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
            mLlEmptyViewRoot.gravity = Gravity.NO_GRAVITY
            val params = mLlEmptyViewRoot.layoutParams as FrameLayout.LayoutParams
            params.topMargin = 60.getDp()
            mLlEmptyViewRoot.layoutParams = params
        }
    }

    override fun showCommentFragment(
        articleId: Long,
        articleDetailInfo: ArticleDetailInfo?,
        commentNum: String?,
        commentId: Long,
        commentPid: Long,
        filterId: String?,
        isOwnerArticle: Boolean,
        banner: MutableList<ImageInfo>?,
        notify: NotifyInfo?
    ) {
        val fragment = DialogFragmentHelper.showArticleCommentDetailDialog(
            childFragmentManager, 1, articleId, articleDetailInfo, commentId, commentPid,
            filterId, commentNum, isOwnerArticle, null, banner, false,
            this, screenName
        )
        // The cast assumes the helper always returns an ArticleCommentDetailFragment; any other
        // type would throw here.
        dialogFragment = fragment as ArticleCommentDetailFragment
    }

    override fun showCommentPublishFragment(
        articleId: Long,
        commentId: Long,
        pid: Long,
        commentNick: String?,
        commentUid: String?,
        isOwnerArticle: Boolean,
        banner: MutableList<ImageInfo>?,
        openType: Int
    ) {
        // Without an attached activity no login check or dialog is shown.
        if (mActivity == null) {
            return
        }

        // The publish dialog opens only after the login check calls back; commentUid is not passed
        // to the dialog.
        RouterHelper.checkAndOpenLoginWithCallback(mActivity) {
            showCommentPubDialog(
                articleId,
                commentId,
                pid,
                commentNick,
                isOwnerArticle,
                banner,
                openType
            )
        }
    }

    private fun showCommentPubDialog(
        articleId: Long,
        commentId: Long,
        pid: Long,
        commentNick: String?,
        isOwnerArticle: Boolean,
        banner: MutableList<ImageInfo>?,
        openType: Int
    ) {
        DialogFragmentHelper.showArticleCommentPublishDialog(
            childFragmentManager,
            SaDataHelper.nextSaPageInfo(this),
            1, articleId, commentId, pid, commentNick, null,
            isOwnerArticle, banner, this, "star_list", screenName, openType
        )
    }

    override fun showCommentOperationFragment(
        articleId: Long,
        articleDetailInfo: ArticleDetailInfo?,
        modelCommentInfo: ArticleDetailCommentInfo?,
        commentId: Long,
        pid: Long,
        content: String?,
        nick: String?,
        isOwnerArticle: Boolean,
        isOwnerComment: Boolean,
        hotCommentStatus: Boolean,
        banner: MutableList<ImageInfo>?,
        isShowSavePic: Boolean
    ) {
        DialogFragmentHelper.showArticleCommentOperationDialog(
            childFragmentManager, SaDataHelper.nextSaPageInfo(this),
            articleId, articleDetailInfo, modelCommentInfo, commentId, pid,
            content, nick, isOwnerArticle, isOwnerComment,
            hotCommentStatus, banner, isShowSavePic, 0, this
        )
    }

    override fun showDelDialog(articleDetailInfo: ArticleDetailInfo?, modelCommentInfo: ArticleDetailCommentInfo?, articleId: Long, commentId: Long, pid: Long, nick: String?) {
        // Without a context no dialog is shown.
        if (mContext == null) {
            return
        }

        val title = mContext?.getString(R.string.article_comment_del_comment)
        // With an empty or null nick the dialog has no body text.
        val content = if (TextUtils.isEmpty(nick)) {
            null
        } else {
            getString(R.string.article_comment_del_comment_notice_text, nick)
        }

        DialogFragmentHelper.showCommentDialog(
            childFragmentManager,
            articleDetailInfo,modelCommentInfo,commentId,title,content,
            true, R.string.confirm, R.string.cancel, { dialog, which ->
                dialog.dismiss()
                if (which == DialogInterface.BUTTON_POSITIVE){
                    // Only the positive button sends the delete; on success the list and the open
                    // dialog are updated through onDeleteCommentInfo, and the request is dropped
                    // once the fragment is destroyed.
                    ApiHelper.getApis().delComment(1,articleId,commentId).compose(PaiRxScheduler.netToMain()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(ErrorSubscriber.toast{
                            onDeleteCommentInfo(articleId, commentId, pid)
                        })
                }
            },null)
    }

    override fun showHotDialog(
        articleId: Long,
        commentId: Long,
        isHot: Boolean,
        nick: String?,
        isOwnerComment: Boolean
    ) {
        // When the "setHotComment" setting is empty, "20" is used; it appears only in the text
        // shown for the user's own comment.
        var config = ConfigHelper.getInstance().getConfigString("setHotComment")
        if (TextUtils.isEmpty(config)) {
            config = "20"
        }
        val title = getString(if (isHot) R.string.cancel_hot_comment_title else R.string.set_hot_comment_title)
        // Cancelling a hot comment takes priority; otherwise the user's own comment gets the text
        // with the configured value.
        val content = if (isHot) {
            getString(R.string.cancel_hot_comment_text)
        } else if (isOwnerComment) {
            getString(R.string.set_hot_comment_own_text, config)
        } else {
            getString(R.string.set_hot_comment_text)
        }

        DialogFragmentHelper.showConfirmDialog(
            childFragmentManager,
            title,
            content,
            true,
            R.string.confirm,
            R.string.cancel,
            { dialog, which ->
                dialog.dismiss()
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    presenter.switchHotStatus(isHot, articleId, commentId)
                }
            },
            null
        )
    }

    override fun showCommentReportDialog(modelCommentInfo: ArticleDetailCommentInfo?) {
        // Without comment info no report sheet is shown.
        if (modelCommentInfo==null){
            return
        }

        DialogFragmentHelper.showReportCommentSheet(
            childFragmentManager,
            SaDataHelper.viewSaPageInfo(this),
            modelCommentInfo
        ){
            // The sheet callback must give a non-null reason, because the !! throws on null.
            ApiHelper.getApis().setArticleReport(1,modelCommentInfo.id,it!!,null,null,null).compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.toast {
                showMsg(it.msg)
            })
        }
    }

    override fun onAddCommentInfo(articleId: Long, commentId: Long, pid: Long, commentInfo: ArticleDetailCommentInfo?) {
        // The dialog and the shared article output are updated only while the dialog is attached,
        // and the article's commentNum is taken from the dialog's totalCount; the controller list
        // is updated in either case.
        if (dialogFragment!=null && !dialogFragment!!.isDetached){
            dialogFragment?.addCommentInfo(commentId,pid,commentInfo)
            val articleDetailInfo = controller.getDetailInfo(articleId)
            articleDetailInfo?.let {
                it.commentNum = dialogFragment?.totalCount
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(it))
            }
        }
        controller.addCommentInfo(articleId,commentInfo)
    }

    override fun onDeleteCommentInfo(articleId: Long, commentId: Long, pid: Long) {
        if (dialogFragment!=null && !dialogFragment!!.isDetached){
            dialogFragment?.delCommentInfo(commentId,pid)
            val articleDetailInfo = controller.getDetailInfo(articleId)
            articleDetailInfo?.let {
                // The dialog's totalCount string is parsed, so "12" gives 12, and a value that is
                // null or not a number gives 0.
                it.commentCount = dialogFragment?.totalCount?.toIntOrNull() ?: 0
            }
            // This runs even when the controller has no such article, in which case an empty
            // Optional is published.
            ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(articleDetailInfo))
        }
        controller.deleteCommentInfo(articleId,commentId)
        showMsg(getString(R.string.article_comment_del_comment_notice_success))
    }

    override fun syncCommentLike(commentId: Long, pid: Long, likeNum: String?, isLike: Boolean) {
        if (dialogFragment!=null && !dialogFragment!!.isDetached){
            dialogFragment!!.syncCommentLike(commentId,pid,likeNum,isLike)
        }
        // The open dialog gets isLike as given, while the presenter gets the inverted flag.
        presenter.addCommentLike(!isLike,commentId)
    }

    override fun switchHotStatus(isHot: Boolean, articleId: Long, commentId: Long) {
        // Only the open dialog is updated here; the list rows are not changed by this callback.
        if (dialogFragment!=null && !dialogFragment!!.isDetached){
            dialogFragment!!.switchHotStatus(isHot,articleId,commentId)
        }
    }

    /**
     * Empty body: this view shows nothing for these errors, and list failures are shown through
     * loadFailed instead.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    companion object {
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo, index: Int, channelName:String?):MyCommentHotListFragment{
            val fragment = MyCommentHotListFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("KEY_TITLE", channelName)
            fragment.setArguments(bundle, saPageInfo)
            return fragment
        }
    }

}
