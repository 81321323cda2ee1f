/*
 * Shows a three-tab screen whose tab strip and ViewPager of TreasureListFragment pages (indices 0
 * to 2) follow each other through onTabSelect and onPageSelected. Badge counts for tabs 1 and 2
 * come from presenter.getListTotal, which answers through showListTotal. The two companion Outputs
 * are static streams, and any emission on either one reloads the counts. Creating a list through
 * the title button ends in showAddResult, which emits on the refresh stream. Time on screen is
 * measured from each onResume to the following onStop and reported through SaDataHelper.
 */
package com.lanridex.android.module.xwjgravitation.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.funnywolf.hollowkit.utils.getDp
import com.google.common.collect.Lists
import com.lanridex.android.R
import com.lanridex.android.common.adapter.BaseTabNoTitleAdapter
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.module.xwjgravitation.contract.TreasureListContract
import com.lanridex.android.module.xwjgravitation.presenter.TreasureListPresenter
import com.lanridex.android.module.xwjgravitation.ui.fragment.TreasureListFragment
import com.luck.picture.lib.TabEntity
import kotlinx.android.synthetic.main.activity_treasure_list2.*

class TreasureListActivity : BaseKtMvpActivity<TreasureListContract.View, TreasureListPresenter>() ,
    TreasureListContract.View, OnTabSelectListener, ViewPager.OnPageChangeListener{
    companion object {
        const val ROUTE_PATH = "/xwjgravitation/TreasureListActivity"
        /**
         * Static, so emissions reach every subscriber, including this activity's own;
         * showAddResult emits 2 here.
         */
        val mRefreshDataOutput = Output.create<Int>() // 刷新数据
        val mDeleteListDataOutput = Output.create<String>() // 删除清单
    }

    override fun getContentViewLayout() = R.layout.activity_treasure_list2

    override fun createPresenter() = TreasureListPresenter()

    override fun isVisibilityStatusBar() = true

    override fun bindView(savedInstanceState: Bundle?) {

        setTitleLayout()
        setTabLayout()
        setFragment()

        // The subscription is composed with bindToLifecycle so it follows this activity's
        // lifecycle; the emitted value is ignored and only the counts are reloaded.
        mDeleteListDataOutput.valueChange().compose(bindToLifecycle())
            .subscribe {
                presenter.getListTotal()
            }


        mRefreshDataOutput.valueChange().compose(bindToLifecycle())
            .subscribe {
                presenter.getListTotal()
            }

        presenter.getListTotal()

        // onResume also calls this after creation, so the start time is set again there.
        startPageTimeCalculation()
    }

    // Public wrapper that lets other code reload the badge counts.
    fun getListTotal() {
        presenter.getListTotal()
    }

    private fun setTitleLayout() {
        title_name.text = "宝藏清单"

        title_btn.visibility = View.VISIBLE
        title_btn.text = "新建清单"
        title_btn.setOnClickListener {
            // Passes -1, two empty strings and null as they stand; the callback forwards the
            // entered name and description to createListAdd.
            DialogFragmentHelper.showCreateListDialogFragment(
                supportFragmentManager
                , -1
                , ""
                , ""
                , null
                , { createListName, description ->
                    presenter.createListAdd(
                        createListName
                        , description
                    )
                }
            )
        }
    }

    private fun setTabLayout() {
        tlTreasureList.setTabData(
            Lists.newArrayList(
                TabEntity(getString(R.string.list_square))
                , TabEntity(getString(R.string.my_collection))
                , TabEntity(getString(R.string.my_list))
            ))

        tlTreasureList.setOnTabSelectListener(this)
        // Tab 0 matches the ViewPager's initial item 0.
        tlTreasureList.currentTab = 0

        // Badge positions are computed 10 ms later from the tab title views rather than directly
        // inside bindView.
        tvTreasureListCollectionNumber.postDelayed({
            val layoutParams = tvTreasureListCollectionNumber.layoutParams
                    as RelativeLayout.LayoutParams
            // The screen width is divided as an Int before scaling, so for 1000 px this gives 333
            // * 1.5 = 499 px, plus dp(2), plus half of tab 2's title width measured with tab 1's
            // paint.
            layoutParams.leftMargin = getDp(2) +
                    (ScreenUtils.getScreenWidth(this@TreasureListActivity) / 3 * 1.5).toInt() +
                    getTextWidth(tlTreasureList.getTitleView(1).paint
                        , tlTreasureList.getTitleView(2).text.toString()) / 2

            tvTreasureListCollectionNumber.layoutParams = layoutParams

            val layoutParams1 = tvTreasureListTreasureNumber.layoutParams
                    as RelativeLayout.LayoutParams
            // Same formula, but at 2.5 thirds of the screen: for 1080 px this is 360 * 2.5 = 900
            // px before the padding and half-width are added.
            layoutParams1.leftMargin = getDp(2) +
                    (ScreenUtils.getScreenWidth(this@TreasureListActivity) / 3 * 2.5).toInt() +
                    getTextWidth(tlTreasureList.getTitleView(1).paint
                        , tlTreasureList.getTitleView(2).text.toString()) / 2

            tvTreasureListTreasureNumber.layoutParams = layoutParams1
        }, 10)
    }

    /**
     * 获取指定字符串的宽度
     * @param paint 画笔
     * @param str 字符串
     * @return 字符串宽度
     */
    fun getTextWidth(paint: Paint, str: String?): Int {
        // Each character width is rounded up before summing, so widths 10.2 and 7.5 give 11 + 8 =
        // 19; a null or empty string gives 0.
        var iRet = 0
        if (str != null && str.isNotEmpty()) {
            val len = str.length
            val widths = FloatArray(len)
            paint.getTextWidths(str, widths)
            for (j in 0 until len) {
                iRet += Math.ceil(widths[j].toDouble()).toInt()
            }
        }
        return iRet
    }

    private fun setFragment() {
        val fragments = mutableListOf<Fragment>()

        // The index given to getInstance is the page position, so this order must match the tab
        // order in setTabLayout.
        fragments.add(TreasureListFragment.getInstance(0))
        fragments.add(TreasureListFragment.getInstance(1))
        fragments.add(TreasureListFragment.getInstance(2))

        val adapter = BaseTabNoTitleAdapter(supportFragmentManager, fragments)
        viewpager.adapter = adapter
        viewpager.currentItem = 0
        viewpager.addOnPageChangeListener(this)
    }

    override fun showTreasureList(treasureList: PageData<TreasureListBean>) {}
    override fun openTreasureHourseDetailActivity(info: TreasureListBean) {}
    override fun showErrorView(msg: CharSequence?, icon: Int) {}

    override fun showAddResult(treasureListBean:TreasureListBean) {
        mRefreshDataOutput.modify(2)
    }

    override fun showListTotal(treasureListBean:TreasureListBean) {
        // Totals arrive as strings: "150" shows "99+", "0" shows an empty badge, and "42" shows as
        // it is; a null total counts as 0 in the comparison, so the text is set to null.
        tvTreasureListCollectionNumber.text = if ( (treasureListBean.favTotal?.toLong() ?: 0) > 99) "99+"
        else if (treasureListBean.favTotal == "0") ""
        else treasureListBean.favTotal

        tvTreasureListTreasureNumber.text = if ( (treasureListBean.meTotal?.toLong() ?: 0) > 99) "99+"
        else if (treasureListBean.meTotal == "0") ""
        else treasureListBean.meTotal
    }

    override fun onTabSelect(position: Int) {
        viewpager.currentItem = position
    }

    override fun onTabReselect(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // Keeps the tab strip in step when the user swipes the pager.
        tlTreasureList.currentTab = position
    }

    /**
     * 记录停留时间
     */
    private var pageStartTime: Long = 0L
    // Milliseconds counted during the current resume-to-stop window.
    var pageTimeCalculation: Long = 0L

    // Both values are reset, so each resume-to-stop window is measured on its own rather than
    // added to earlier ones.
    private fun startPageTimeCalculation() {
        pageTimeCalculation = 0L
        pageStartTime = 0L
        pageStartTime = SystemClock.elapsedRealtime()
    }

    /**
     * 页面停止，记录时间并上传
     */
    override fun onStop() {
        super.onStop()
        stopPageTimeCalculation()
    }

    /**
     * 页面开始记录时间
     */
    override fun onResume() {
        super.onResume()
        startPageTimeCalculation()
    }

    private fun stopPageTimeCalculation() {
        // The elapsed time is added only after a start time has been set.
        if (pageStartTime > 0) {
            pageTimeCalculation += SystemClock.elapsedRealtime() - pageStartTime
        }
        val formatDuration = FormatUtils.formatDurationSeconds(pageTimeCalculation)
        // An event is sent only when formatDurationSeconds returns more than 0.0, together with
        // the page info from nextSaPageInfo.
        if (formatDuration > 0.0) {
            SaDataHelper.onTreasureListExposure(formatDuration, SaDataHelper.nextSaPageInfo(this))
        }
    }
}
