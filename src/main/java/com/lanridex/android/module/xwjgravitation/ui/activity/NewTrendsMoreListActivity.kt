/*
 * A screen that lists trend-board entries page by page under a collapsible banner header with a
 * share button. bindView sets up the toolbar fade, share taps and the recycler view with its
 * endless-loading helper, then asks the presenter for page 1. Each page returns through
 * showNewTrendsBoardList, which resets the screen on page 1 and gives the helper the next page
 * number. A failed later page pauses loading and offers a retry, while a failed page 1 leaves the
 * screen as it is. Time on screen is summed over each onStart/onStop span and reported once in
 * onDestroy.
 */
package com.lanridex.android.module.xwjgravitation.ui.activity

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.funnywolf.hollowkit.utils.getDp
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.NewTrendsBoardBean
import com.lanridex.android.data.response.ShareContent
import com.lanridex.android.data.response.ShareDataInfo
import com.lanridex.android.module.xwjgravitation.contract.NewTrendsMoreListContract
import com.lanridex.android.module.xwjgravitation.controller.NewTrendsMoreListController
import com.lanridex.android.module.xwjgravitation.presenter.NewTrendsMoreListPresenter

import kotlinx.android.synthetic.main.activity_new_trends_more_list.*

import java.util.concurrent.TimeUnit

@Route(path = NewTrendsMoreListActivity.ROUTE_PATH)
class NewTrendsMoreListActivity : BaseKtMvpActivity<NewTrendsMoreListContract.View, NewTrendsMoreListPresenter>(), NewTrendsMoreListContract.View {

    companion object {
        const val ROUTE_PATH = "/xwjgravitation/NewTrendsMoreListActivity"
    }

    /**
     * Created in initRecyclerView, so that call must come before any load; bindView calls it just
     * before loadPage(1).
     */
    private lateinit var controller: NewTrendsMoreListController

    /**
     * Filled from the "KEY_ID" extra by the Autowired injector and sent with every page request.
     */
    @JvmField
    var topId = ""

    private var loadingHelpers: RxEndlessLoadingHelpers? = null

    /**
     * Set only from the page-1 response; until then a share tap only shows an error message.
     */
    private var shareContent: ShareContent? = null

    private var isLastPage = false

    private var startTime: Long = 0
    /**
     * Sum in milliseconds of every onStart-to-onStop span, so time in the background is left out.
     */
    private var durationTime: Long = 0

    override fun bindView(savedInstanceState: Bundle?) {

        mFlToolbar.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0)

        mIvBack.setOnClickListener { finish() }

        // The toolbar is clear and the title hidden when fully expanded, and opaque when fully
        // collapsed; in between, alpha grows with scroll over 44dp, so an offset of -22dp gives
        // 0.5.
        mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                verticalOffset == 0 -> {
                    mTvBlockName.gone()
                    viewToolbar.alpha = 0f
                }
                Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                    viewToolbar.alpha = 1f
                    mTvBlockName.visible()
                }
                else -> {
                    viewToolbar.alpha = Math.abs(verticalOffset * 1.0f) / 44.getDp()
                    mTvBlockName.visible()
                }
            }
        })

        // throttleFirst drops repeat taps within one second, and bindToLifecycle ends the stream
        // with the screen.
        RxView.clicks(mIvShare)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {

                    clickShareBtn()

                })

        initRecyclerView()
        loadPage(1)
    }

    private fun clickShareBtn() {
        shareContent?.let { shareContent ->

            val shareInfo = ShareDataInfo()
                    .setShareFrom(18)
                    .setPosKey("newTrendsMoreList")
                    .setShareType(16)
                    .setWebShareUrl(shareContent.defaultInfo?.posterUrl)

            DialogFragmentHelper.showActionShareBottomDialog(supportFragmentManager, shareInfo, shareContent,
                    screenName, saReferrer, null, null, null) {
                // Runs from the share sheet's callback and opens the poster dialog with the same
                // ShareDataInfo.
                DialogFragmentHelper.showSharePosterDialogFragment(supportFragmentManager, SaDataHelper.nextSaPageInfo(this@NewTrendsMoreListActivity), shareInfo)
            }
        } ?: run {
            showMsg(R.string.share_open_error)
        }
    }

    private fun loadPage(pageNo: Int) {
        // Page 1 has no footer spinner, because the list is empty then; later pages show one.
        if (pageNo > 1) {
            controller.showLoading()
        }
        // Asks for 10 items per page.
        presenter?.getNewTrendsBoardList(pageNo, 10, topId)
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        mRecyclerView.layoutManager = linearLayoutManager

        controller = NewTrendsMoreListController(this)
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
        mRecyclerView.setController(controller)

        val loadingHelpers = RxEndlessLoadingHelpers.create(mRecyclerView)
        // Held paused here; the helper gets its next page number through reset once a response
        // arrives.
        loadingHelpers.pause()
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log { pageNo ->
                    loadPage(pageNo)
                })

        // Switches the footer between the end-of-list state and hidden.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log { end ->
            if (end) {
                controller.lastPage()
            } else {
                controller.loadingState(LoadMoreState.HIDE)
            }
        })

        this.loadingHelpers = loadingHelpers
    }

    override fun getContentViewLayout(): Int = R.layout.activity_new_trends_more_list

    override fun isVisibilityStatusBar(): Boolean = true

    override fun createPresenter(): NewTrendsMoreListPresenter = NewTrendsMoreListPresenter()

    override fun showErrorView(msg: CharSequence?, drawableRes: Int) {
        //屏蔽默认的错误View
    }

    override fun showNewTrendsBoardList(pageData: NewTrendsBoardBean?, pageNo: Int) {
        // Only page 1 replaces the banner, clears earlier entries and takes new share content.
        if (pageNo == 1) {
            setBannerView(pageData?.backgroundPic)
            controller.clearList()
            shareContent = pageData?.shareContent
        }
        hideErrorView()

        if (pageData != null && ListHelper.hasData(pageData.pageContent)) {
            // With no page info, the list counts as finished and nextPageNo stays 0.
            isLastPage = true
            var nextPageNo = 0
            pageData.page?.let { page ->
                nextPageNo = page.nextPageNo
                isLastPage = page.lastPage()
            }

            controller.appendList(pageData.pageContent, pageNo == 1, isLastPage)

            // Gives the helper the page to ask for when the user scrolls to the end.
            loadingHelpers?.reset(nextPageNo)
        } else {
            // Null data or an empty pageContent is handled as a failure.
            loadFailed(getString(R.string.not_found), pageNo)
        }
    }

    private fun setBannerView(bannerImage: ImageInfo?) {
        if (bannerImage != null && !TextUtils.isEmpty(bannerImage.src)) {

            ImageLoader.loadImage(mBlockBanner, bannerImage.src,
                    ImageLoader.MEDIUM_QUALITY)

            //设置宽高比
            val screenWidth = ScreenUtils.getScreenWidth(App.getApp())
            val layoutParams = mBlockBanner.layoutParams
            // Width is always the screen width. A 750x500 image on a 1080px screen gets
            // 1080*500/750 = 720px height. Missing sizes fall back to 2:1, or 540px. Multiplying
            // before dividing avoids losing precision to integer division.
            if (bannerImage.w == 0 || bannerImage.h == 0) {
                layoutParams.width = screenWidth
                layoutParams.height = layoutParams.width / 2
            } else {
                layoutParams.width = screenWidth
                layoutParams.height = layoutParams.width * bannerImage.h / bannerImage.w
            }
            mBlockBanner.layoutParams = layoutParams
        }
    }

    private fun loadFailed(msg: String, pageNo: Int) {
        // A page-1 failure does nothing here, and showErrorView is empty, so no error view
        // appears.
        if (pageNo > 1) {
            loadingHelpers?.pause()
            loadingHelpers?.loadingFinish(false)
            // The retry action asks again for the same page that failed.
            controller.loadingFailed {
                loadPage(pageNo)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        startTime = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        if (startTime > 0 && startTime > 0) {
            // Adds the time since the latest onStart.
            durationTime += SystemClock.elapsedRealtime() - startTime
        }
        super.onStop()
    }

    override fun onDestroy() {
        if (durationTime > 0) {
            val time = FormatUtils.formatDurationSeconds(durationTime)
            // Reported only when the formatted duration is above zero.
            if (time > 0) {
                SaDataHelper.exposureNewTrendsMoreList(SaDataHelper.nextSaPageInfo(this@NewTrendsMoreListActivity), time)
            }
        }
        super.onDestroy()
    }

}
