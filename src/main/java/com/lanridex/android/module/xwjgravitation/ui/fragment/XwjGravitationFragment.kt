/*
 * Renders a staggered two-column feed page. It fills the feed from cached page data first and then
 * from presenter requests, and both paths call the same show callbacks, which hand lists to the
 * controller behind the RecyclerView. bindView must run before lazyLoadData, because
 * initRecyclerView creates the controller that those callbacks use. Scrolling fades in the toolbar
 * background, and reaching the top resets it. Visibility changes drive a timer whose latest
 * interval is reported in seconds whenever the page is hidden.
 */
package com.lanridex.android.module.xwjgravitation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.base.IScrollToTop
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.common.view.marqueeview.MarqueeView
import com.lanridex.android.data.http.PageCacheManager
import com.lanridex.android.data.response.NewTrendsBoardBean
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.SearchButtonWordBean
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.data.response.XwjGravitationMoreTabBean
import com.lanridex.android.module.xwjgravitation.contract.XwjGravitationContract
import com.lanridex.android.module.xwjgravitation.controller.XwjGravitationController
import com.lanridex.android.module.xwjgravitation.presenter.XwjGravitationPresenter
import kotlinx.android.synthetic.main.fragment_xwj_gravitation.*
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class XwjGravitationFragment : BaseKtMvpFragment<XwjGravitationContract.View, XwjGravitationPresenter>(), XwjGravitationContract.View, IScrollToTop {

    companion object {

        @JvmField
        val PAGE_TAG: String = XwjGravitationFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?) = XwjGravitationFragment().apply {
            setArguments(Bundle(), saPageInfo)
        }

        @JvmStatic
        val onHiddenChanged: Output<Boolean> = Output.publish()
    }

    private var mMarqueeView: MarqueeView<SearchButtonWordBean>? = null
    /**
     * Assigned only in initRecyclerView; any show callback that runs before bindView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mXwjGravitationController: XwjGravitationController
    private lateinit var mLayoutManager: StaggeredGridLayoutManager
    private var pageStartTime: Long = 0
    var pageTimeCalculation: Long = 0
    private var pageTimeDuration: Long = 0

    /**是否隐藏了**/
    private var hasStop = false
    private var pageVisibleTime: Long = 0

    /**
     * Lazy, so the same listener instance is added once and its toolbarHeight field persists
     * between scroll events.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {

            private var toolbarHeight: Int = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Re-read on every scroll event, because the measured height is known only after
                // layout.
                toolbarHeight = mFlToolbar.measuredHeight
                // Alpha grows linearly over the first toolbar height of scrolling and then stays
                // opaque: with a 200 px toolbar, offset 50 gives 0.25 and offset 300 gives 1.
                if (recyclerView.computeVerticalScrollOffset() <= toolbarHeight) {
                    val alpha = recyclerView.computeVerticalScrollOffset().toFloat() / toolbarHeight.toFloat()
                    mAlphaView.alpha = alpha
                } else {
                    mAlphaView.alpha = 1f
                }
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_xwj_gravitation

    override fun bindView(root: View?) {
        mMarqueeView = root?.findViewById(R.id.mMarqueeView)
        // Pushes the toolbar content below the status bar by that bar's height.
        mFlToolbar.setPadding(0, ScreenUtils.getStatusHeight(mContext), 0, 0)
        mRefreshLayout?.apply {
            setEnableHeaderTranslationContent(false)
            setHeaderInsetStart(27.5f)
            setReboundInterpolator(DecelerateInterpolator(0.6f))
        }

        // Opens the search screen with the marquee word at the clicked position.
        mMarqueeView?.setOnItemClickListener { position, textView ->
            RouterHelper.openGravitationSearchActivity(mContext, mMarqueeView?.messages?.get(position), SaDataHelper.nextSaPageInfo(this))
        }

        // throttleFirst lets only the first tap in each one-second window open the brand list, and
        // bindToLifecycle ties the subscription to this fragment's lifecycle.
        RxView.clicks(mTvWantComment)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log<Any> {
                    RouterHelper.openGoodsBrandListActivity(activity, null, null, 0,
                            SaDataHelper.nextSaPageInfo(this@XwjGravitationFragment))
                })

        initRecyclerView()
    }

    /**
     * Cached data renders first so the page is filled at once; network replies later call the same
     * show methods and replace it.
     */
    override fun lazyLoadData() {
        initCache()
        initNet()
    }

    private fun initCache() {

        // Each cache getter may return null, in which case that section is simply not drawn from
        // cache.
        PageCacheManager.getYoBoardList()?.let {
            showNewTrendsBoardList(it)
        }

        PageCacheManager.getTabCardDetail()?.let {
            showXwjGravitationMoreTab(it.list)
        }

        PageCacheManager.getSearchGravityButtonWord()?.let {
            showSearchGravityButtonWord(it.list)
        }

        PageCacheManager.getWowGoods()?.let {
            showWowGoodsList(it.pageContent)
        }

        PageCacheManager.getTreasureList()?.let {
            showTreasureList(it)
        }

    }

    private fun initNet() {
        // The arguments are fixed, so every refresh requests the same first pages again.
        presenter.getNewTrendsBoardList(1, 5, null)
        presenter.getXwjGravitationMoreTab()
        presenter.getSearchGravityButtonWord()
        presenter.getWowGoodsList()
        presenter.getTreasureList(1, 10, null, null, null)
    }

    private fun initRecyclerView() {

        mLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.itemAnimator = null
        // Pull-to-refresh collapses the expandable section and empties the controller before
        // re-requesting, so fresh results are not appended to old ones.
        mRecyclerView.setOnRefreshListener {
            mXwjGravitationController.isExpand = false
            mXwjGravitationController.clearList()
            initNet()
        }

        mXwjGravitationController  = XwjGravitationController(this)
        mRecyclerView.setController(this.mXwjGravitationController)

        mRecyclerView.addOnScrollListener(scrollListener)
        // Runs after every layout pass; at the top it re-enables refresh and resets the fade.
        mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            //已经到顶
            if (!mRecyclerView.canScrollVertically(-1)) {
                mRecyclerView.isRefreshEnabled = true
                //顶部标题栏透明度置为0
                mAlphaView.alpha = 0f
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHiddenChanged.modify(hidden)
    }

    override fun createPresenter(context: Context?): XwjGravitationPresenter = XwjGravitationPresenter()

    override fun showNewTrendsBoardList(mNewTrendsBoardBean: NewTrendsBoardBean?) {
        // A null bean passes null content on to the controller.
        mXwjGravitationController.setNewTrendsBoardList(mNewTrendsBoardBean?.pageContent)
    }

    override fun showXwjGravitationMoreTab(list: List<XwjGravitationMoreTabBean>?) {
        // toMutableList hands the controller its own mutable copy of the list.
        mXwjGravitationController.setXwjGravitationMoreTabList(list?.toMutableList())
    }

    override fun showSearchGravityButtonWord(list: List<SearchButtonWordBean>?) {
        // A null or empty list leaves the marquee showing whatever it already had.
        if (list?.isNotEmpty() == true) mMarqueeView?.startWithList(list)
    }

    override fun showWowGoodsList(list: List<TreasureInfo>?) {
        mXwjGravitationController.setGoodThingList(list?.toMutableList())
    }

    override fun showTreasureList(treasureList: PageData<TreasureListBean>?) {
        mXwjGravitationController.setTreasureList(treasureList?.pageContent)
    }

    override fun scrollToTop() {
    }

    private fun startPageTimeCalculation() {
        // Clearing the flag arms stopPageTimeCalculation to record the next interval.
        hasStop = false
        pageStartTime = SystemClock.elapsedRealtime()
    }

    private fun stopPageTimeCalculation() {
        // Guards against repeated hide events: a second stop without a new start leaves the
        // recorded interval unchanged instead of stretching it.
        if (hasStop) {
            return
        }
        hasStop = true
        // A start time of zero means timing never began, so the previous value is kept.
        if (pageStartTime > 0) {
            // This holds only the latest visible interval. For example, 3000 ms visible, then
            // hidden, then 2000 ms visible gives 2000 ms, so each report carries that visit alone.
            pageTimeCalculation = SystemClock.elapsedRealtime() - pageStartTime
        }
    }

    override fun showHidden(isUIVisible: Boolean) {
        super.showHidden(isUIVisible)
        // Becoming visible starts a new interval; becoming hidden closes it and reports the
        // duration.
        if (isUIVisible) {
            startPageTimeCalculation()
            pageVisibleTime = SystemClock.elapsedRealtime()
        } else {
            stopPageTimeCalculation()
            // Converts the elapsed milliseconds to seconds, and only positive results are sent, so
            // an interval that comes out as zero seconds produces no report.
            val time = FormatUtils.formatDurationSeconds(pageTimeCalculation)
            if (time > 0) {
                SaDataHelper.exposureXwjGravitationHome(SaDataHelper.nextSaPageInfo(this), time.toDouble())
            }
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

}
