/*
 * Shows a paged list of scheduled articles and lets the user delete or edit each one. Pages are
 * requested through the presenter's prePublishArticleList, and results come back through
 * showPrePublishList, which feeds TimingPublishController and re-arms RxEndlessLoadingHelpers with
 * the next page number. Publish-success and progress events from PublishService reload page 1.
 * Delete and edit first go through prePublishArticleInfo, and showPrePublishDetail then acts on
 * the type code that was passed. Rows are removed locally after a delete or an API error, and the
 * video player is released on pause, destroy and row detach.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JZMediaManager
import cn.jzvd.Jzvd
import cn.jzvd.JzvdMgr

import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.base.BaseMvpActivity
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.PublishHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.home.my.MyAccountFragment
import com.lanridex.android.module.publish.job.PublishService
import com.lanridex.android.module.userarticle.ArticleDetailActivity
import com.lanridex.android.module.x5jpublisher.bean.TimelineData
import com.lanridex.android.module.x5jpublisher.timingpublish.contract.TimingPublishContract
import com.lanridex.android.module.x5jpublisher.timingpublish.controller.TimingPublishController
import com.lanridex.android.module.x5jpublisher.timingpublish.presenter.TimingPublishPresenter

import kotlinx.android.synthetic.main.activity_timing_publish.*

class TimingPublishActivity : BaseKtMvpActivity<TimingPublishContract.View, TimingPublishPresenter>(), TimingPublishContract.View
{
    // Renders the rows and the load-more footer. It is created in initRecyclerview, so loadPage(n)
    // with n above 1 and showPrePublishList must not run before that.
    lateinit var controller: TimingPublishController
    // Emits page numbers for endless scrolling. The refresh listener is registered before this is
    // assigned, which works only because the listener runs later, after a user gesture.
    lateinit var loadingHelpers: RxEndlessLoadingHelpers
    lateinit var mLayoutManager: LinearLayoutManager

    override fun bindView(savedInstanceState: Bundle?)
    {
        findViewById<TextView>(com.lanridex.android.R.id.title_name).text = "定时发布"
        // The list must be set up before the first page loads, because the response path uses both
        // controller and loadingHelpers.
        initRecyclerview()
        //首次加载第一页
        loadPage(1)

        //获取发布成功
        PublishService.publishSuccess.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log { _ ->
                    loadPage(1)
                })

        // A progress event may reload page 1 and, 100 ms later, clear
        // MyAccountFragment.preArticleOptionOutput.
        PublishService.progressOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log { progress ->
                    BaseMvpActivity.logger.log(Logger.Level.I, " progressOutput valuechange")
                    // The reload happens only when a non-null progress makes updatePublishProgress
                    // return false.
                    if (progress != null && !progress.updatePublishProgress(this, true, this.isStop, null))
                    {
                        loadPage(1)

                        recyclerView.postDelayed({
                            MyAccountFragment.preArticleOptionOutput.modify("")
                        }, 100)
                    }
                })

        // The listener stops inline videos whose rows scroll off screen.
        recyclerView.addOnChildAttachStateChangeListener(MyOnChildAttachStateChangeListener())
    }

    override fun onPause()
    {
        super.onPause()
        Jzvd.releaseAllVideos()
        // Clearing the shared option output here matches removeArticle and the progress handler.
        MyAccountFragment.preArticleOptionOutput.modify("")
    }

    override fun onDestroy()
    {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    // Releases the playing video when its item scrolls out, unless it is shown fullscreen
    private class MyOnChildAttachStateChangeListener : RecyclerView.OnChildAttachStateChangeListener
    {
        override fun onChildViewAttachedToWindow(view: View)
        {
        }

        // The player is released only when the detached row's player holds the URL now playing and
        // the current player is not fullscreen. Otherwise, fullscreen playback would stop once its
        // source row scrolled away.
        override fun onChildViewDetachedFromWindow(view: View)
        {
            val jzvd = view.findViewById<Jzvd>(com.lanridex.android.R.id.feedVideoplayer)
            if (jzvd?.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl()))
            {
                val currentJzvd = JzvdMgr.getCurrentJzvd()
                if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN)
                {
                    Jzvd.releaseAllVideos()
                }
            }
        }
    }

    private fun initRecyclerview()
    {
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = mLayoutManager
        // With no item animator, rebuilding the rows after appendList or requestModelBuild runs
        // without change animations.
        recyclerView.itemAnimator = null
        controller = TimingPublishController(this)
        recyclerView.setController(controller)
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)

        // Endless loading is paused so it cannot request a later page while page 1 reloads. It
        // resumes through reset in showPrePublishList.
        recyclerView.setOnRefreshListener {
            loadingHelpers.pause()
            loadPage(1)
        }

        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView)
        // It starts paused, so no page request fires before the first page has arrived.
        loadingHelpers.pause()
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log { integer ->
                    if (integer != null)
                    {
                        loadPage(integer)
                    }
                })
        // When the end is reached the footer shows the end text; otherwise the loading footer is
        // hidden.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log { isEnd ->
                    if (isEnd)
                    {
                        controller.lastPage()
                    }
                    else
                    {
                        controller.loadingState(LoadMoreState.HIDE)
                    }
                })
    }


    fun loadPage(pageNo: Int)
    {
        // Only later pages show the footer spinner; page 1 comes from the initial load or
        // pull-to-refresh.
        if (pageNo > 1)
        {
            controller.showLoading()
        }
        presenter.prePublishArticleList(pageNo)
    }

    companion object
    {
        const val ROUTE_PATH = "/x5jpublisher/timingpublish/TimingPublishActivity"
    }

    override fun getContentViewLayout(): Int
    {
        return R.layout.activity_timing_publish
    }

    override fun createPresenter(): TimingPublishPresenter
    {
        return TimingPublishPresenter()
    }

    override fun isVisibilityStatusBar(): Boolean
    {
        return true
    }

    override fun showPrePublishList(pageData: PageData<ArticleDetailInfo>)
    {
        // The list view is used when this page has rows or is not page 1. For example, an empty
        // page 3 still appends nothing and resets the loader, while an empty page 1 shows the
        // empty layout.
        if (pageData.pageContent!=null && pageData.pageContent.isNotEmpty() || pageData.page.currentPageNo != 1)
        {
            recyclerView.visible()
            llTimingPublishEmpty.gone()

            val page = pageData.page
            val pageNo = page.currentPageNo
            val nextPageNo = page.nextPageNo
            val lastPage = page.lastPage()

            if (pageNo == 1)
            {
                // A fresh first page scrolls the list back to the top.
                recyclerView.smoothScrollToPosition(0)
            }

            // Page 1 replaces the rows and later pages append to them. The lastPage flag drives
            // the footer state.
            controller.appendList(pageData.pageContent, pageNo == 1, lastPage)
            // The next request is set to nextPageNo. For example, after page 2 with nextPageNo 3,
            // a scroll to the bottom makes requestPage emit 3.
            loadingHelpers.reset(nextPageNo)
            recyclerView.requestLayout()
        }
        else
        {
            llTimingPublishEmpty.visible()
            recyclerView.gone()
        }
    }

    override fun showPrePublishDetail(index: Int, type: Int, articleDetailInfo: ArticleDetailInfo)
    {
        // The type values match the second argument this activity passes to prePublishArticleInfo:
        // 0 from deletePublishArticle and 1 from editPublishArticle.
        when (type)
        {
            // The deletion is keyed by preArticleId, not by the id used in the info request.
            0 -> presenter.delPreContent(index, articleDetailInfo.preArticleId.toString())
            1 ->
            {
                // The article is marked as owned before the editor opens with
                // ArticleDetailActivity.REQUEST_CODE_EDIT.
                articleDetailInfo.isOwner = true
                PublishHelper.openArticleEditor(this as Activity,
                        SaDataHelper.nextSaPageInfo(this), articleDetailInfo, null, ArticleDetailActivity.REQUEST_CODE_EDIT)
            }
        }
    }

    override fun deletePublishArticle(index: Int, info: ArticleDetailInfo)
    {
        // Deletion is refused while TimelineData's publisher model holds a preArticleId equal to
        // this item's id, meaning that article is currently being published.
        if (TimelineData.instance().publisherModel != null&&!TextUtils.isEmpty(TimelineData.instance().publisherModel.preArticleId)){
            if (TimelineData.instance().publisherModel.preArticleId == info.id.toString()){
                showMsg("内容正在发布中，不可删除")
                return
            }
        }

        DialogFragmentHelper.showNoticeDialogFragment(supportFragmentManager, CommonNoticeDialogFragment.builder()
                .title("确定删除")
                .content("删除后将无法找回记录")
                .cancelText(getString(R.string.cancel))
                .okText("删除"), {
            // The info request is made only after the user confirms the dialog, passing type 0 so
            // that the callback performs the delete.
            presenter.prePublishArticleInfo(index, 0, info.id.toString(), 1)
        }, null)
    }

    override fun editPublishArticle(index: Int, info: ArticleDetailInfo)
    {
        // This applies the same in-progress guard as for deletion, so an article being published
        // cannot be edited.
        if (TimelineData.instance().publisherModel != null&&!TextUtils.isEmpty(TimelineData.instance().publisherModel.preArticleId)){
            if (TimelineData.instance().publisherModel.preArticleId == info.id.toString()){
                showMsg("内容正在发布中，不可编辑")
                return
            }
        }

        presenter.prePublishArticleInfo(index, 1, info.id.toString(), 1)
    }

    fun removeArticle(index: Int)
    {
        // The controller's own list is mutated in place, then requestModelBuild redraws it. The
        // index must still be within that list.
        val articleDetailInfoList = controller.getDataList() as MutableList<ArticleDetailInfo>
        articleDetailInfoList.removeAt(index)
        controller.requestModelBuild()

        // Removing the last row switches to the empty layout without a reload.
        if (articleDetailInfoList.size == 0)
        {
            llTimingPublishEmpty.visible()
            recyclerView.gone()
        }

        MyAccountFragment.preArticleOptionOutput.modify("")
    }

    override fun deletePublishSuccess(index: Int)
    {
        showMsg("删除成功")
        // The row is removed locally, so the list is not fetched again after a delete.
        removeArticle(index)
        showMsg("删除成功")
    }

    override fun showApiException(index: Int, code: Int)
    {
        // Only code 10027 removes the row, shown with the already-published message. Any other
        // code produces no feedback here.
        if (code == 10027)
        {
            showMsg("当前文章已成功发布")
            removeArticle(index)
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int)
    {
        // Errors are shown only as a message; the icon argument is not used.
        showMsg(msg.toString())
    }

}
