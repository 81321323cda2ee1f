/*
 * Shows a screen with a horizontal two-row strip of topic cards and a vertically paged list of
 * block entries, with pull-to-refresh, endless paging, a cached first paint, exposure reporting
 * and visible-time tracking. bindView wires every view and paints cached data, then lazyLoadData
 * asks the presenter for fresh data, which comes back through showBlockTeaPartyList and
 * showBlockHomePageList. Paging shares the inc cursor with the presenter requests, and the two
 * exposure counters remember which positions were already reported. initCache must run after
 * initTeaParty, initRecyclerView and initLoading, because it uses the adapter, the controller and
 * loadingHelpers that those steps create.
 */
package com.lanridex.android.module.block.specialblock.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModel
import com.annimon.stream.Stream
import com.funnywolf.hollowkit.utils.dp
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.base.IScrollToTop
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.data.http.PageCacheManager
import com.lanridex.android.data.response.BlockHomeListBean
import com.lanridex.android.data.response.BlockHomeModel
import com.lanridex.android.data.response.BlockTeaPartyListBean
import com.lanridex.android.module.block.BlockListActivity
import com.lanridex.android.module.block.specialblock.adapter.BlockTeaPartyAdapter
import com.lanridex.android.module.block.specialblock.contract.BlockHomePageContract
import com.lanridex.android.module.block.specialblock.item.BlockHomePageItem_
import com.lanridex.android.module.block.specialblock.presenter.BlockHomePagePresenter
import com.trello.rxlifecycle3.android.RxLifecycleAndroid

import kotlinx.android.synthetic.main.fragment_block_home_page.*

import java.util.concurrent.TimeUnit

class BlockHomePageFragment : BaseKtMvpFragment<BlockHomePageContract.View, BlockHomePagePresenter>(),
    BlockHomePageContract.View, IScrollToTop {

    /**
     * Read from the arguments in bindView. DIGITAL hides the top layout and the topic strip, both
     * at bind time and again whenever strip data arrives.
     */
    private var from: String = HOME_PAGE
    /**
     * Item backgrounds are picked in a cycle by list index. For example, index 7 gives 7 % 6 = 1,
     * which is bg_block_list_02.
     */
    private val bgList = listOf(
        R.mipmap.bg_block_list_01, R.mipmap.bg_block_list_02,
        R.mipmap.bg_block_list_03, R.mipmap.bg_block_list_04,
        R.mipmap.bg_block_list_05, R.mipmap.bg_block_list_06
    )

    override fun getLayoutRes(): Int {
        return R.layout.fragment_block_home_page
    }

    companion object {

        @JvmField
        val PAGE_TAG: String = BlockHomePageFragment::class.java.simpleName
        const val DIGITAL = "digital"
        const val HOME_PAGE = "home_page"

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?, form: String?): BlockHomePageFragment {
            val homePageFragment = BlockHomePageFragment()
            val bundle = Bundle()
            bundle.putString("KEY_TYPE", form)
            homePageFragment.setArguments(bundle, saPageInfo)
            return homePageFragment
        }
    }

    override fun createPresenter(context: Context?): BlockHomePagePresenter {
        return BlockHomePagePresenter()
    }

    /**
     * Wall time of the current visible interval. Zero means timing was never started or was reset,
     * and stopPageTimeCalculation then adds nothing.
     */
    private var pageStartTime: Long = 0

    private var durationTime: Long = 0

    private var hasStop = false

    /**
     * Mirrors the last setUserVisibleHint value, so onPause reports exposure only while the page
     * is shown.
     */
    private var isVisibleToUser = false

    /**
     * Running sum of every horizontal dx from the topic strip, used to place the scroll indicator
     * line.
     */
    private var endX = 0f

    override fun bindView(rootView: View?) {
        from = arguments?.getString("KEY_TYPE") ?: HOME_PAGE
        if (DIGITAL == from) {
            top_layout.visibility = View.GONE
            mLlBlockTeaParty.visibility = View.GONE
        }else{
            top_layout.visibility = View.VISIBLE
            mLlBlockTeaParty.visibility = View.VISIBLE
        }
        startTime = SystemClock.elapsedRealtime()
        // The offset is 0 when the app bar is fully expanded and negative once it collapses.
        // Pull-to-refresh is therefore allowed only with the header fully open.
        mAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            mRefreshLayout.isEnabled = i >= 0
        })

        mRefreshLayout?.apply {
            setEnableHeaderTranslationContent(false)
            setHeaderInsetStart(27.5f)
            //设置回弹动画插值器
            setReboundInterpolator(DecelerateInterpolator(0.6f))
        }
        // Order matters: initCache calls the show methods, which use the adapter, the controller
        // and loadingHelpers built by the earlier steps.
        initListener()
        initTeaParty()
        initRecyclerView()
        initLoading()
        initCache()
    }

    /**
     * Cached data is shown with isCache = true, so no exposure is reported and the cached paging
     * cursor is dropped.
     */
    private fun initCache() {
        PageCacheManager.getBlockTeaPartyListCache()?.apply {
            showBlockTeaPartyList(pageContent, true)
        }
        PageCacheManager.getBlockHomePageListCache()?.run {
            showBlockHomePageList(this, 1, true)
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        //初始化监听
        BlockListActivity.blockFollowOutput.valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log {
                // Sets the follow flag on each loaded model whose jqId matches the pair's first
                // value. A null second value counts as not followed. The list is then rebuilt to
                // redraw.
                Stream.ofNullable(controller.getList<BlockHomeModel>())
                    .forEach { data ->
                        if (data.jqId == it?.first) {
                            data.isFollow = it?.second ?: false
                        }
                    }
                controller.requestModelBuild()
            })

        // throttleFirst drops taps within one second of the last accepted tap, so a burst of taps
        // sends one page-1 request.
        RxView.clicks(mTvRefresh)
            .compose(RxLifecycleAndroid.bindView(mTvRefresh))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log {
                showLoading("加载中", true)
                loadPage(1)
            })
    }

    /**
     * Loads the topic strip and the first list page together, with whatever inc is current.
     */
    override fun lazyLoadData() {
        presenter?.getBlockTeaPartyList()
        loadPage(1)
    }

    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mGridLayoutManager: GridLayoutManager
    private lateinit var mBlockTeaPartyAdapter: BlockTeaPartyAdapter

    /**
     *初始化team party
     */
    private fun initTeaParty() {
        context?.let {
            // A span count of 2 in horizontal orientation lays the cards out in two rows that
            // scroll sideways.
            mGridLayoutManager = GridLayoutManager(it, 2, GridLayoutManager.HORIZONTAL, false)
            mRvBlockTeaParty.layoutManager = mGridLayoutManager
            mBlockTeaPartyAdapter = BlockTeaPartyAdapter(false)
            mRvBlockTeaParty.adapter = mBlockTeaPartyAdapter
            // Opens the topic detail for the tapped card and reports the click with the card's id
            // and title.
            mBlockTeaPartyAdapter.setOnItemClickListener { adapter, _, position ->
                mBlockTeaPartyAdapter.getItem(position)?.run {
                    RouterHelper.openTopicDetail(
                        it,
                        SaDataHelper.nextSaPageInfo(this@BlockHomePageFragment),
                        id, title, position, 387, 0, null, -1
                    )
                    SaDataHelper.onBlockHomeShowOrClick(
                        "SC_1101",
                        id,
                        title, true
                    )
                }
            }
            mRvBlockTeaParty.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This is the total distance the strip can scroll: range + 10 × density + 5 −
                    // screen width. For example, range 1500 px, density 3 and width 1080 give 1500
                    // + 30 + 5 − 1080 = 455, so endX = 227.5 gives percent 0.5.
                    val totalOffset =
                        mRvBlockTeaParty.computeHorizontalScrollRange() + 5f * 2 * ScreenUtils.getScreenDensity(
                            it
                        ) + 5f - ScreenUtils.getScreenWidth(it)
                    endX += dx
                    var percent = endX / totalOffset
                    val lineOffset =
                        (mLine.parent as ViewGroup).width - mLine.width
                    mLine.translationX = lineOffset * percent
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure is reported only once scrolling settles, not on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setTeaPartyExposureList()
                    }
                }
            })
        }
    }

    /**
     * Highest strip position already reported. A value of -1 means none has been reported, so the
     * next report starts at 0.
     */
    private var teaPartyExposureNum = -1

    /**
     * 当前页面超级话题Team Party列表曝光接口数据上报
     */
    private fun setTeaPartyExposureList() {
        val findLastVisibleItemPosition: Int = mGridLayoutManager.findLastVisibleItemPosition()
        // Only positions beyond those already sent are reported. For example, with 3 reported and
        // 6 now last visible, positions 4 to 6 are sent and 6 is stored. Scrolling back to 2 sends
        // nothing.
        if (findLastVisibleItemPosition > teaPartyExposureNum) { //处理上滑重复发送接口
            SaDataHelper.onBlockTeaPartyExposure(mBlockTeaPartyAdapter.data, teaPartyExposureNum + 1,
                findLastVisibleItemPosition
            )
            teaPartyExposureNum = findLastVisibleItemPosition
        }
    }

    private var exposureNum = -1

    /**
     * Same incremental exposure rule as the strip, applied to the vertical list through
     * exposureNum.
     */
    private fun setExposureList() {
        val findLastVisibleItemPosition: Int = mLinearLayoutManager.findLastVisibleItemPosition()
        if (findLastVisibleItemPosition > exposureNum) { //处理上滑重复发送接口
            SaDataHelper.onBlockListExposure(controller.getList<BlockHomeModel>(), exposureNum + 1, findLastVisibleItemPosition)
            exposureNum = findLastVisibleItemPosition
        }
    }

    private lateinit var controller: SimplePagingController

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        context?.let {
            mLinearLayoutManager = LinearLayoutManager(
                it, RecyclerView.VERTICAL,
                false
            )
            mRecyclerView.layoutManager = mLinearLayoutManager
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setExposureList()
                    }
                }
            })
            // Each BlockHomeModel in the list is turned into a view model by
            // getBlockHomePageModel, along with its index.
            controller =
                mRecyclerView.buildModelsIndexed(BlockHomeModel::class.java) { index, data: BlockHomeModel ->
                    getBlockHomePageModel(index, data)
                }
            controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null)
        }
    }

    private lateinit var loadingHelpers: RxEndlessLoadingHelpers
    /**
     * Paging cursor taken from the last response and passed with the next request. It is set to
     * null to start over from scratch.
     */
    private var inc: String? = null
    private fun initLoading() {
        // A pull-to-refresh clears the cursor, pauses endless loading so a stale page request
        // cannot fire, and reloads both the strip and page 1.
        mRecyclerView.setOnRefreshListener {
            inc = null
            loadingHelpers.pause()
            presenter?.getBlockTeaPartyList()
            loadPage(1)
        }
        // The helper starts paused. showBlockHomePageList later calls reset with the next page
        // number taken from the response.
        loadingHelpers = RxEndlessLoadingHelpers.create(mRecyclerView)
        loadingHelpers.pause()
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log {
            loadPage(it)
        })

        // true shows the end-of-list footer. false hides the footer.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log { aBoolean ->
            if (aBoolean) {
                controller.lastPage()
            } else {
                controller.loadingState(LoadMoreState.HIDE)
            }
        })
    }

    //页面加载数据
    private fun loadPage(pageNo: Int) {
        // Only later pages show the footer spinner. Page 1 relies on the refresh header or the
        // loading dialog.
        if (pageNo > 1) controller.showLoading()
        presenter?.getBlockHomePageList(pageNo, inc)
    }

    /**
     * 获取专属搏客列表数据
     */
    private fun getBlockHomePageModel(index: Int, data: BlockHomeModel): EpoxyModel<*> {
        // Combining index and jqId keeps the ids distinct even if the same block shows up at two
        // positions.
        val bg = bgList[index % bgList.size]
        val homePageItem =
            BlockHomePageItem_().id("${index}_${data.jqId}").jqBgPic(data.pic)
        return homePageItem.bgPic(bg).jqName(data.jqName).jqNick(data.jqNick).tips(data.tips)
            .desc(data.desc).enterUser(data.enterUser).topList(data.topList)
            .isFollow(data.isFollow).listener { _, _, _, _ ->
                openBlockHome(data.jqId, data.jqName, data.isSpecial)
            }
    }

    /**
     * 打开专属搏客详情
     */
    private fun openBlockHome(jqId: Long, blockTitle: String, isSpecial: Int?) {
        // Only isSpecial == 1 opens the special details screen. A null or any other value opens
        // the block list. The click is reported in both cases.
        context?.let {
            if (isSpecial == 1) {
                //专属搏客
                RouterHelper.openSpecialBlockDetailsActivity(
                    it, SaDataHelper.nextSaPageInfo(this@BlockHomePageFragment),
                    jqId.toString(), "2705"
                )
            } else {
                RouterHelper.openBlockListActivity(
                    it, SaDataHelper.nextSaPageInfo(this@BlockHomePageFragment), jqId, blockTitle,
                    "2705"
                )
            }
            SaDataHelper.onBlockHomeShowOrClick(
                "SC_1102",
                jqId.toString(),
                blockTitle, true
            )
        }
    }

    /**
     * Becoming visible starts a timing interval. Becoming hidden closes the interval and reports
     * exposure.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            startPageTimeCalculation()
        } else {
            stopPageTimeCalculation()
            exposureHomeStreet()
        }
    }

    /**
     * Exposure is skipped when the page is already hidden, since hiding it has already sent the
     * report.
     */
    override fun onPause() {
        super.onPause()
        if (isVisibleToUser) {
            exposureHomeStreet()
        }
    }

    fun exposureHomeStreet() {
        SaDataHelper.exposureHomeStreet(SaDataHelper.nextSaPageInfo(this))
    }

    /**
     * A null or empty list hides the strip. The indicator line appears only with more than 2
     * cards. The counter is reset before new data so the new list is reported from position 0.
     */
    override fun showBlockTeaPartyList(listBean: MutableList<BlockTeaPartyListBean>?, isCache: Boolean) {
        if (listBean.isNullOrEmpty()) {
            mLlBlockTeaParty.visibility = View.GONE
        } else {
            if (DIGITAL == from) {
                mLlBlockTeaParty.visibility = View.GONE
            } else {
                mLlBlockTeaParty.visibility = View.VISIBLE
            }
            if (listBean.size > 2) {
                mFlLine.visibility = View.VISIBLE
            } else {
                mFlLine.visibility = View.GONE
            }
            teaPartyExposureNum = -1
            mBlockTeaPartyAdapter.setNewInstance(listBean)
        }
        // The scroll back to the start runs even for an empty list. The delayed exposure report is
        // sent only for network data, not cache.
        mRvBlockTeaParty?.postDelayed({
            mRvBlockTeaParty?.smoothScrollToPosition(0)
            if (isCache.not()) {
                setTeaPartyExposureList()
            }
        }, 500)
    }

    override fun showBlockHomePageList(pageData: BlockHomeListBean?, pageNum: Int, isCache: Boolean) {
        // The cursor is stored first, then cleared for a cached page 1, so paging after a cache
        // paint does not use a stale cursor.
        inc = pageData?.inc
        // Page 1 replaces the list and restarts exposure counting.
        if (pageNum == 1) { // 下拉刷新
            controller.clearList()
            exposureNum = -1
            if (isCache) inc = null
        }
        hideErrorView()
        mRecyclerView?.setRefreshing(false)
        // A missing response or an empty content list counts as a failure with the not-found
        // message.
        if (pageData == null || !ListHelper.hasData(pageData.pageContent)) {
            loadFailed(getString(R.string.not_found), pageNum)
        } else {
            emptyLayout.visibility = View.GONE
            mRecyclerView.visibility = View.VISIBLE
            // Stays 0 when the response carries no page info.
            var nextPageNo = 0
            val page = pageData.page
            if (page != null) {
                nextPageNo = page.nextPageNo
            }
            controller.appendList(pageData.pageContent, page)
            loadingHelpers.reset(nextPageNo)
            if (pageNum == 1) {
                // The scroll is posted so it runs after the new items have been laid out.
                mRecyclerView?.post {
                    mRecyclerView?.scrollToPosition(0)
                }
                if (isCache.not()) {
                    mRecyclerView?.postDelayed({
                        setExposureList()
                    }, 500)
                }
            }
        }
    }

    /**
     * 数据加载失败
     */
    private fun loadFailed(msg: String, pageNum: Int) {
        // A failure on a later page pauses paging and shows a footer whose retry requests the same
        // page again. A failure on page 1 hides the list and shows the empty layout, pinned 60 dp
        // from the top.
        mRecyclerView.setRefreshing(false)
        if (pageNum > 1) {
            loadingHelpers.pause()
            loadingHelpers.loadingFinish(false)
            controller.loadingFailed {
                loadPage(pageNum)
            }
        } else {
            mRecyclerView.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
            mLlEmptyViewRoot.gravity = Gravity.NO_GRAVITY
            mLlEmptyViewRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = 60.dp
            }
        }
    }

    fun startPageTimeCalculation() {
        hasStop = false
        pageStartTime = SystemClock.elapsedRealtime()
    }

    /**
     * The hasStop flag stops a second call from adding the same interval twice. For example, a
     * start at 10000 ms and a stop at 13500 ms add 3500 ms to durationTime.
     */
    fun stopPageTimeCalculation() {
        if (hasStop) {
            // 已经停止计时则不再重复统计
            return
        }
        hasStop = true
        if (pageStartTime > 0) {
            val endTime = SystemClock.elapsedRealtime()
            durationTime += endTime - pageStartTime
        }
    }

    /**
     * Accumulated visible milliseconds. An interval still running is not counted until
     * stopPageTimeCalculation is called.
     */
    val pageTimeCalculation: Long
        get() = durationTime

    /**
     * 重置计时
     */
    fun resetPageTimeCalculation() {
        // After a reset, a stop adds nothing until startPageTimeCalculation sets a new start time.
        pageStartTime = 0
        durationTime = 0
    }

    override fun getDurationName(): String {
        return "HomeStreet"
    }

    /**
     * Left empty, so error calls show nothing here. The empty state on this page comes from
     * loadFailed.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) { }

    /**
     * Expands the app bar without animation, jumps to the top and shows the refresh header. After
     * 500 ms it runs the same reload as pull-to-refresh.
     */
    override fun scrollToTop() {
        mAppBarLayout?.setExpanded(true, false)
        mRecyclerView?.apply {
            scrollToPosition(0)
            this.refreshAction {
                setRefreshing(true)
                postDelayed({
                    inc = null
                    loadingHelpers.pause()
                    presenter?.getBlockTeaPartyList()
                    loadPage(1)
                }, 500)
            }
        }
    }
}
