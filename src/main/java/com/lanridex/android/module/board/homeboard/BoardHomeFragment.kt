/*
 * Shows a two-pane board screen: a narrow left list of categories and a right list of category
 * titles followed by their board cards, with each pane steering the other. Data comes from the
 * presenter after lazy loading, or from the page cache at the end of bindView. In both cases
 * showBoardHomeList gives the same list to both controllers and selects the first category. A left
 * tap jumps the right list to the title whose id matches the category. Right scrolling maps the
 * first visible row back to a category and highlights it on the left. Separately, showHidden runs
 * a visible-time clock and reports the last visible interval.
 */
package com.lanridex.android.module.board.homeboard

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.base.BaseMvpFragment
import com.lanridex.android.common.base.IScrollToTop
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.CenterLayoutManager
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.data.http.PageCacheManager
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureBoardHomeInfo
import kotlinx.android.synthetic.main.fragment_board_home.*

class BoardHomeFragment : BaseKtMvpFragment<BoardHomeContract.View, BoardHomePresenter>(), BoardHomeContract.View, IScrollToTop {

    // Replaced in onCreate by the "KEY_TYPE" argument; a missing or null string keeps HOME_PAGE.
    private var from: String = HOME_PAGE

    private lateinit var leftController: BoardHomeCateItemController
    private var leftManager: CenterLayoutManager? = null

    private lateinit var rightController: BoardHomeListController
    private var rightManager: LinearLayoutManager? = null
    // Assigned only in showBoardHomeList, which must run before the left click listener or the
    // right scroll listener reads it.
    private lateinit var rightControllerAdapter: EpoxyControllerAdapter

    // Last left-list index handed to scrollToPosition; starting at 0 means index 0 never triggers
    // a scroll until another index has been used.
    var currentPosition: Int = 0
    private var showTitle: Boolean = false
    // Zero means no clock is running, either because it was never started or because it was reset;
    // stopPageTimeCalculation then records nothing.
    private var pageStartTime = 0L
    var pageTimeCalculation = 0L
    private var pageVisibleTime = 0L
    private var pageTimeDuration = 0L
    // Makes stopPageTimeCalculation act once per start, so repeated hides do not overwrite the
    // recorded interval.
    private var hasStop = false

    companion object {

        const val HOME_PAGE = "home_page" //首页
        const val DIGITAL = "digital"

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo, showTitle: Boolean, form: String) = BoardHomeFragment().apply {
            // onCreate reads these values back under the same keys.
            val bundle = Bundle()
            bundle.putBoolean("KEY_CONTENT", showTitle)
            bundle.putString("KEY_TYPE", form)
            setArguments(bundle, saPageInfo)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_board_home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If reading arguments fails, it is logged at warning level and the field defaults stay in
        // place.
        try {
            arguments?.let {
                showTitle = it.getBoolean("KEY_CONTENT")
                from = it.getString("KEY_TYPE") ?: HOME_PAGE
            }
        } catch (e: Exception) {
            BaseMvpFragment.logger.log(Logger.Level.W, e, "getArguments")
        }
    }

    override fun createPresenter(context: Context): BoardHomePresenter {
        return BoardHomePresenter()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        presenter.getBoardHomeList()
    }

    // Cached data goes through the same display path as fetched data, and nothing happens when
    // there is no cache.
    private fun initCache() {
        val cache = PageCacheManager.getBoardHomeListCache()
        cache?.run {
            showBoardHomeList(cache)
        }
    }

    override fun bindView(root: View) {
        startTime = SystemClock.elapsedRealtime()
        val screenWidth = ScreenUtils.getScreenWidth(mActivity)
        // The left pane is a fixed fraction of the screen width. For a 1080 px screen, 1080 ×
        // 0.21066667 = 227.5, which truncates to 227, leaving 853 px for the right pane.
        val leftWidth = (screenWidth * 0.21066667f).toInt()
        val rightWidth = screenWidth - leftWidth
        val layoutParams = rv_left.layoutParams
        layoutParams.width = leftWidth
        rv_left.layoutParams = layoutParams

        top_layout?.run {
            visibility = if (showTitle) View.VISIBLE else View.GONE
        }

        leftManager = CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_left?.layoutManager = leftManager
        // Requires right title models to use the numeric category cid as their Epoxy id (see
        // BoardHomeListController); otherwise getModelById finds nothing and the right list stays
        // where it is.
        leftController = BoardHomeCateItemController(object : OnModelClickListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> {
            override fun onClick(model: BoardHomeCateItem_?, holder: BoardHomeCateItem.Holder?, view: View?, position: Int) {
                model?.run {
                    val id = model.id()
                    rv_left?.smoothScrollToPosition(position)
                    leftController.selectCate(id)

                    val cateModel = rightControllerAdapter.getModelById(id)
                    cateModel?.run {
                        rightManager?.run {
                            // An offset of 0 puts the category title at the very top of the right
                            // pane.
                            rightManager?.scrollToPositionWithOffset(rightControllerAdapter.getModelPosition(cateModel), 0)
                        }
                    }
                }
            }
        })
        rv_left?.setController(leftController)

        rightManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_right?.layoutManager = rightManager

        rv_right?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val firstVisibleItemPosition = rightManager?.findFirstVisibleItemPosition() ?: 0
                val adapter = rightControllerAdapter
                // -1 means no row is visible. dy == 0 filters out callbacks with no vertical
                // movement, such as the one RecyclerView sends after a layout.
                if (firstVisibleItemPosition == -1 || dy == 0) {
                    return
                }
                val itemModel = adapter.getModelAtPosition(firstVisibleItemPosition)
                // The bottom "end" row matches neither type, so it keeps 0.
                var categoryId = 0L

                if (itemModel is BoardHomeCateTitleItem_) {
                    categoryId = itemModel.id()
                } else if (itemModel is BoardHomeListItem_) {
                    categoryId = itemModel.cid()
                }

                val finalCategoryId = categoryId
                // The match compares strings, so id 12 matches cid "12" but not "012". If no
                // category matches, the left selection is left unchanged.
                Stream.ofNullable(leftController.categoryList).findIndexed { _, value -> value != null && TextUtils.equals(finalCategoryId.toString(), value.cid) }.ifPresent { integerTreasureBoardHomeInfoPair ->
                    val position = integerTreasureBoardHomeInfoPair.first
                    scrollToPosition(position)
                    leftController.selectCate(finalCategoryId)
                }
            }
        })

        // The card height is a fixed fraction of the right pane width after subtracting 24dp
        // converted to pixels.
        val cardHeight = ((rightWidth - DisplayUtil.dip2px(mContext, 24f)) * 0.25735295f).toInt()
        rightController = BoardHomeListController(
                cardHeight,
                object : OnModelClickListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> {
                    override fun onClick(model: BoardHomeCateTitleItem_?, holder: BoardHomeCateTitleItem.Holder?, clickedView: View?, adapterPosition: Int) {
                        if (clickedView != null) {
                            // Only the "more" view opens the all-boards screen, using the title's
                            // cid; taps on other views inside the title do nothing.
                            when (clickedView.id) {
                                R.id.board_more -> RouterHelper.openBoardAllActivity(activity, SaDataHelper.viewSaPageInfo(this@BoardHomeFragment), 0, model?.cid, "2740")
                            }
                        }
                    }
                }, object : OnModelClickListener<BoardHomeListItem_, BoardHomeListItem.Holder> {
            override fun onClick(model: BoardHomeListItem_?, holder: BoardHomeListItem.Holder?, clickedView: View?, adapterPosition: Int) {
                // Cards without info are not clickable.
                if (model?.info() == null) {
                    return
                }
                RouterHelper.openBoardDetailActivity(activity, SaDataHelper.viewSaPageInfo(this@BoardHomeFragment), model.info()?.id, "2740", false)

            }
        })
        rv_right?.setController(rightController)

        // Runs last because showBoardHomeList needs both controllers to exist.
        initCache()
    }

    // Exits early when the index is unchanged, which is the case for most scroll events inside a
    // single section. getChildAt counts from the first laid-out child, which is why the visible
    // range offsets the index. When both children exist, the left list is shifted by half the
    // difference between their tops.
    fun scrollToPosition(position: Int) {
        if (position != currentPosition) {
            currentPosition = position
            val firstItem = (leftManager?.findFirstVisibleItemPosition() ?: 0)
            val endItem = leftManager?.findLastVisibleItemPosition() ?: 0
            var target = rv_left.getChildAt(position - firstItem)
            var end = rv_left.getChildAt(endItem - position)
            if (target != null && end != null) {
                val top = rv_left.getChildAt(position - firstItem).top
                val bottom = rv_left.getChildAt(endItem - position).top
                rv_left?.scrollBy(0, (top - bottom) / 2)
            }
        }
    }

    // A null or empty page leaves whatever is already shown. The adapter reference is taken after
    // setData so it belongs to the controller that now holds this list.
    override fun showBoardHomeList(pageData: PageData<TreasureBoardHomeInfo>?) {
        pageData?.run {
            if (ListHelper.hasData(pageContent)) {
                leftController.categoryList = pageContent
                rightController.setData(pageContent)
                rightControllerAdapter = rightController.adapter

                // The first category is selected by default. For example, cid "35" selects 35,
                // while a null or empty cid selects 0.
                val defaultCate = pageContent.get(0)

                var defaultId = 0L
                if (defaultCate != null) {
                    if (!TextUtils.isEmpty(defaultCate.cid)) {
                        try {
                            defaultId = defaultCate.cid?.toLong() ?: 0
                        } catch (e: java.lang.Exception) {
                            // a non-numeric cid keeps the default id 0
                        }
                    }
                }

                leftController.selectCate(defaultId)
            }
        }
    }

    // Only hides the loading indicator; any list already on screen stays.
    override fun showErrorView(msg: CharSequence, icon: Int) {
        dismissLoading()
    }

    override fun scrollToTop() {

    }

    fun startPageTimeCalculation() {
        // Clearing the flag lets the next stop record a new interval.
        hasStop = false
        pageStartTime = SystemClock.elapsedRealtime()
    }

    fun stopPageTimeCalculation() {
        if (hasStop) {
            return
        }
        hasStop = true
        if (pageStartTime > 0) {
            // This holds only the latest visible interval. For example, 5000 ms and then 3000 ms
            // give 3000 ms.
            pageTimeCalculation = SystemClock.elapsedRealtime() - pageStartTime
        }
    }

    fun resetPageTimeCalculation() {
        pageStartTime = 0
        pageTimeCalculation = 0
        pageVisibleTime = 0
        pageTimeDuration = 0
    }

    // Example: shown at elapsed time 10000 ms and hidden at 14500 ms, so pageTimeCalculation
    // becomes 4500 before it is formatted and reported.
    override fun showHidden(isUIVisible: Boolean) {
        super.showHidden(isUIVisible)
        if (isUIVisible) {
            startPageTimeCalculation()
            pageVisibleTime = SystemClock.elapsedRealtime()
        } else {
            stopPageTimeCalculation()
            // The last visible interval is reported on each hide. Nothing is sent when the
            // formatted duration is not positive.
            val durationSeconds = FormatUtils.formatDurationSeconds(pageTimeCalculation)
            if (durationSeconds > 0.0) {
                SaDataHelper.exposureBoardHome(SaDataHelper.nextSaPageInfo(this), durationSeconds, !showTitle)
            }
        }
    }
}
