/*
 * Shows a paged, pull-to-refresh list of ranking collection entries that the presenter fetches,
 * under a collapsing header that swaps the title bar and back icon as it scrolls. bindView sets up
 * the header, the list controller, the endless-loading helpers and the click listeners, then
 * requests page 1. Each loadPage call asks the presenter for 15 entries. The presenter answers
 * through showTopRewardCollectionList, which appends rows and re-arms the loader with the next
 * page number, or through showErrorView and loadFailed. Page 1 clears the list and pauses the
 * loader first, so a refresh never mixes new rows with stale ones.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.AppBarStateChangeListener
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TopRewardCollectionListBean
import com.lanridex.android.module.home.xhs.goodassesstop.contract.TopRankingCollectionContract
import com.lanridex.android.module.home.xhs.goodassesstop.item.TopRankingCollectionItem_
import com.lanridex.android.module.home.xhs.goodassesstop.presenter.TopRankingCollectionPresenter
import com.lanridex.android.module.welcome.env.PaiEnvConfig
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import kotlinx.android.synthetic.main.activity_top_ranking_collection.*

import java.util.concurrent.TimeUnit

class TopRankingCollectionActivity :
    BaseKtMvpActivity<TopRankingCollectionContract.View, TopRankingCollectionPresenter>(),
    TopRankingCollectionContract.View {

    /**
     * Created in initRecyclerView and null before that, so every use goes through a safe call.
     */
    private var controller: SimplePagingController? = null
    /**
     * Emits page requests as the list nears its end. It stays paused until a successful page calls
     * reset with the next page number.
     */
    private var loadingHelpers: RxEndlessLoadingHelpers? = null

    override fun createPresenter(): TopRankingCollectionPresenter = TopRankingCollectionPresenter()

    override fun bindView(savedInstanceState: Bundle?) {
        // Expanded hides the compact title bar and uses the white back icon. Collapsed shows the
        // title bar. Idle, between the two, hides the title but keeps the dark icon.
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        titleLayout.visibility = View.GONE
                        back.setImageResource(R.mipmap.icon_white_back)
                    }
                    State.COLLAPSED -> {
                        titleLayout.visibility = View.VISIBLE
                        back.setImageResource(R.mipmap.common_back)
                    }
                    State.IDLE -> {
                        titleLayout.visibility = View.GONE
                        back.setImageResource(R.mipmap.common_back)
                    }
                    else -> {
                    }
                }
            }
        })
        // The order matters: loadPage uses both controller and loadingHelpers, so both must exist
        // before the first request.
        initRecyclerView()
        initLoading()
        initListener()
        loadPage(1)
    }

    private fun initListener() {
        // throttleFirst drops repeat taps within one second, and bindView ends the subscription
        // when the button detaches.
        RxView.clicks(ruleBtn)
            .compose(RxLifecycleAndroid.bindView(ruleBtn))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log {
                RouterHelper.openJsWebView(this, null, PaiEnvConfig.env().webHost("/static/topAwardMoney/awardMoneyRule.html"),
                    null, true)
            })
        RxView.clicks(mTvRefresh)
            .compose(RxLifecycleAndroid.bindView(mTvRefresh))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log {
                // The retry button shows a loading dialog and reloads from the first page.
                showLoading("加载中", true)
                loadPage(1)
            })
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecyclerView.layoutManager = manager
        // Every data item becomes a row through getBalanceRecordModel, which receives the item's
        // position in the list.
        controller = mRecyclerView.buildModelsIndexed(TopRewardCollectionListBean::class.java) { index, data ->
            getBalanceRecordModel(index, data)
        }
        controller?.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null)
    }

    private fun getBalanceRecordModel(index:Int, data: TopRewardCollectionListBean?): EpoxyModel<*> {
        // "brand | title"; the separator only appears when both parts are present
        val brandName = data?.spInfo?.brandName?.let {
            // For example, brandName "A" and gTitle "B" give "A | B". A blank gTitle gives just
            // "A". A null brandName gives "", so spTitle is gTitle alone.
            it + if (!data.spInfo.brandName.isNullOrBlank() && !data.spInfo.gTitle.isNullOrBlank()) " | " else ""
        } ?: ""
        val spTitle = brandName + (data?.spInfo?.gTitle ?: "")
        // Parses the end time string with this pattern into a timestamp and hands it to the item.
        val endTimeTimestamp = DateTimeUtils.stringToLong(data?.endTime, "yyyy-MM-dd HH:mm:ss")
        // The model id is the list index, so ids are unique per position rather than per entry.
        return TopRankingCollectionItem_()
            .id(index.toString())
            .index(index)
            .info(data)
            .spTitle(spTitle)
            .pictUrl(data?.spInfo?.fmt ?: "")
            .rankNum(data?.rankNum)
            .endTimeTimestamp(endTimeTimestamp)
            .nickName(data?.article?.nick ?: "")
            .title(data?.article?.title ?: "")
            .desc(data?.article?.desc ?: "")
            .listener { model, parentView, clickView, position ->
                RouterHelper.openMoneyRewardRankingActivity(context, SaDataHelper.nextSaPageInfo(this), data!!.spid,null )
            }
    }

    private fun initLoading() {
        // Pull-to-refresh always restarts from page 1.
        mRecyclerView.setOnRefreshListener { loadPage(1) }
        val helpers = RxEndlessLoadingHelpers.create(mRecyclerView)
        loadingHelpers = helpers
        // The loader is paused at once, so no page request fires before the first page loads and
        // supplies a page number through reset.
        helpers.pause()
        helpers.requestPage().subscribe(ErrorSubscriber.log { loadPage(it) })
        // A true end flag shows the last-page footer; otherwise the loading footer is hidden.
        helpers.isEnd().subscribe(ErrorSubscriber.log { if (it) controller?.lastPage() else controller?.loadingState(LoadMoreState.HIDE)})
    }

    private fun loadPage(pageNo: Int) {
        // Later pages only show a loading footer. Page 1 clears the list and pauses the loader, so
        // scrolling during a reload cannot request a later page.
        if (pageNo > 1) {
            controller?.showLoading()
        }
        if (pageNo == 1) {
            loadingHelpers?.pause()
            controller?.clearList()
        }
        // Every request asks for a fixed page size of 15.
        presenter?.getTopRewardCollectionList(pageNo, 15)
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
        var message: CharSequence? = msg
        // Two known messages are swapped for other texts, and any other message passes through
        // unchanged. The error is always reported as page 1, so a failure on a later page also
        // hides the list behind the empty view.
        if ("网络异常，请稍后重试" == msg) {
            message = "网络好像断了，请检查手机是否联网"
        } else if ("数据解析异常，请稍后重试" == msg) {
            message = "数据异常，请刷新重试"
        }
        loadFailed(message?.toString(), 1)
    }

    override fun showTopRewardCollectionList(pageData: PageData<TopRewardCollectionListBean>?, pageNum:Int) {
        hideErrorView()
        mRecyclerView.setRefreshing(false)
        // A null or empty page goes to loadFailed with its own page number. Page 1 shows the empty
        // view, and later pages show the failed footer.
        if (pageData == null || !ListHelper.hasData(pageData.pageContent)) {
            loadFailed(getString(R.string.result_empty), pageNum)
            return
        }
        emptyLayout.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
        val pageInfo = pageData.page
        // If page info is missing, the loader is reset with 0 as the next page number.
        val nextPageNo = pageInfo?.nextPageNo ?: 0
        controller?.appendList(pageData.pageContent, pageInfo)
        loadingHelpers?.reset(nextPageNo)
    }

    private fun loadFailed(msg: String?, pageNo: Int) {
        mRecyclerView.setRefreshing(false)
        mTvEmptyTitle.text = msg
        // On later pages the rows stay. The loader is paused and the footer offers a retry of the
        // same page.
        if (pageNo > 1) {
            loadingHelpers?.pause()
            loadingHelpers?.loadingFinish(false)
            controller?.loadingFailed {
                loadPage(pageNo)
            }
        } else {
            mRecyclerView.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
            // Places the empty view at the top with a 60dp margin instead of centring it.
            mLlEmptyViewRoot.gravity = Gravity.NO_GRAVITY
            val params = mLlEmptyViewRoot.layoutParams as FrameLayout.LayoutParams
            params.topMargin = DisplayUtil.dip2px(this, 60f)
            mLlEmptyViewRoot.layoutParams = params
        }
    }

    override fun getContentViewLayout(): Int = R.layout.activity_top_ranking_collection

    override fun isVisibilityStatusBar(): Boolean = true


    companion object {
        /**
         * The path under which the router opens this screen.
         */
        const val ROUTE_PATH = "/xhs/TopRankingCollectionActivity"
    }
}
