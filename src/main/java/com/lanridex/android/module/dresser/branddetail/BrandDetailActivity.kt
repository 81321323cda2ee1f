/*
 * Shows one brand's goods as a horizontal category strip above a 3-column grid that loads page by
 * page. bindView builds both lists and the paging helper, then asks the presenter for categories.
 * showCategoryList picks a category and calls loadPage(1). loadPage calls the presenter, and
 * showBrandDetailGoodsList appends each page and hands the next page number back to
 * RxEndlessLoadingHelpers. Tapping a goods item does one of two things: when opened from
 * publishing, it links the item to X5jPublishManager after a duplicate check; otherwise it opens
 * the item's detail screen.
 */
package com.lanridex.android.module.dresser.branddetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.annimon.stream.Stream
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.CenterLayoutManager
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.BrandDetailBean
import com.lanridex.android.data.response.DresserCateListInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.dresser.dresserbox.DresserCateListItemController
import com.lanridex.android.module.dresser.dresserbox.DresserCatelistItem
import com.lanridex.android.module.dresser.dresserbox.DresserCatelistItem_
import com.lanridex.android.module.x5jpublisher.X5jPublishManager
import com.lanridex.android.module.x5jpublisher.bean.TimelineData
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import kotlinx.android.synthetic.main.activity_brand_detail2.*

@Route(path = BrandDetailActivity.ROUTE_PATH)
class BrandDetailActivity : BaseKtMvpActivity<BrandDetailContract.View, BrandDetialPresenter>(), BrandDetailContract.View {

    companion object {
        const val ROUTE_PATH = "/dresser/branddetail/BrandDetailActivity"
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * 分类列表
     */
    private lateinit var mCenterLayoutManager: CenterLayoutManager

    private lateinit var mDresserCateListItemController: DresserCateListItemController

    /**
     * 分页加载整体结构
     */
    private var layoutManager: GridLayoutManager? = null
    // Drives paging: requestPage emits page numbers to load and isEnd emits whether the last page
    // was reached.
    private var loadingHelpers: RxEndlessLoadingHelpers? = null
    private var controller: BrandDetailController? = null
    // The selected category; when null or blank, showCategoryList replaces it with the first
    // category.
    @JvmField
    var cateId: String? = ""
    @JvmField
    var brandId: String? = ""
    // True switches goods taps from opening details to linking the item for publishing.
    @JvmField
    var isFromPublish: Boolean? = false

    @JvmField
    var brandName: String = ""

    @JvmField
    var seriesId: String = ""

    @JvmField
    var isFromUserLike = false
    // The last tapped goods item; onActivityResult writes isCollect onto it.
    var treasureInfo: TreasureInfo? = null



    // Both controllers are built in initBrandListRecycler before the presenter is called, because
    // the view callbacks dereference them.
    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_name).text = brandName
        // Bound to the lifecycle. A true value closes the screen, and false shows the
        // already-linked message; true is sent from the goods click handler after a successful
        // link.
        X5jPublishManager.mX5jPublishActivityOnDestroy.valueChange()
            .compose(bindToLifecycle())
            .subscribe { s: Boolean ->
                if (s) {
                    finish()
                } else {
                    showMsg(getString(R.string.linked_treasure_exists))
                }
            }
        initBrandListRecycler()
        initLoading()
        presenter.getCategoryList(brandId ?: "")
    }

    /**
     * 初始化分类列表和商品列表
     */
    private fun initBrandListRecycler() {
        mCenterLayoutManager = CenterLayoutManager(this@BrandDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        // Ignores items without info and taps on the already selected category; otherwise it
        // switches cateId, reloads page 1 and highlights and scrolls to the new category.
        mDresserCateListItemController = DresserCateListItemController { item_: DresserCatelistItem_?, holder: DresserCatelistItem.Holder?, view: View?, i: Int ->
            // 点击事件
            if (item_?.info == null) {
                return@DresserCateListItemController
            }
            if (cateId == item_?.info()?.cateId) return@DresserCateListItemController
            showLoading("", false)
            // Must be set before loadPage, which reads cateId for the request.
            cateId = item_?.info?.cateId
            loadPage(1)
            selectCate(cateId, mDresserCateListItemController.getCategoryList())
        }
        rvBrandDetailBrandList.setLayoutManager(mCenterLayoutManager)
        rvBrandDetailBrandList.setController(mDresserCateListItemController)
        layoutManager = GridLayoutManager(this@BrandDetailActivity, 3)
        rvBrandDetailListickList.setLayoutManager(layoutManager)
        controller = BrandDetailController(this@BrandDetailActivity, { item: BrandDetailLisptickItem?, holder: BrandDetailLisptickItem.Holder?, clickedView: View, i: Int ->
            // 点击事件
            if (item == null) {
                return@BrandDetailController
            }
            // levelIndex picks the entry of the controller's list and index picks the goods inside
            // that entry's goodsList.
            treasureInfo = controller?.getList()?.get(item.levelIndex)?.goodsList?.get(item.index)
            if (isFromPublish == true) {
                SaDataHelper.trackViewAppClick(clickedView, "点击关联商品", isFromUserLike)
                // The brand name and category are written onto the item before it is handed to the
                // publisher.
                treasureInfo?.brandName = brandName
                treasureInfo?.cateId = cateId
                // isAddTreasure also shows the message on a duplicate, so a repeated tap only
                // informs the user; a new item is output and the screen is told to close.
                if (treasureInfo != null && !isAddTreasure(treasureInfo!!)) {
                    X5jPublishManager.mX5jpublishTreasureDataOutput.modify(treasureInfo!!)
                    X5jPublishManager.mX5jPublishActivityOnDestroy.modify(true)
                }
            } else {

                SaDataHelper.onLipstickDetailsShow(treasureInfo?.gid, treasureInfo?.title, "2720", null)
                RouterHelper.openLipstickShopDetailActivity(
                    clickedView.context,
                    treasureInfo?.gid ?: null,
                    UserHelper.getInstance().getUserId(),
                    null,
                    null,
                    SaDataHelper.viewSaPageInfo(this)
                )
            }
        })
        rvBrandDetailListickList.setController(controller!!)
    }

    /**
     * 判断商品是否已经关联
     */
    private fun isAddTreasure(treasureInfo: TreasureInfo): Boolean {
        // Scans the publisher's linked items by gid and stops at the first match. With 3 linked
        // items, i is 2 and indices 0..2 are checked; with none, i is -1 and the result is false.
        val publisherModel = TimelineData.instance().publisherModel
        val i = publisherModel.treasureInfos.size - 1
        if (i >= 0) {
            for (index in 0..i) {
                if (publisherModel.treasureInfos != null && treasureInfo.gid == publisherModel.treasureInfos[index].gid) {
                    showMsg(getString(R.string.linked_treasure_exists))
                    return true
                }
            }
        }
        return false
    }

    // A cateId passed in through the Intent is kept; only a null or blank one falls back to the
    // first category. A null or empty list hides both lists, shows the empty view and reports each
    // visibility change to VdsAgent.
    override fun showCategoryList(list: List<DresserCateListInfo>?) {
        if (!list.isNullOrEmpty()) {
            if (cateId.isNullOrBlank())  cateId = list?.get(0)?.cateId
            loadPage(1)
            mDresserCateListItemController.setCategoryList(list)
            selectCate(cateId, list)
        } else {
            srlBrandDetail.visibility = View.GONE
            VdsAgent.onSetViewVisibility(srlBrandDetail, View.GONE)
            rvBrandDetailBrandList.visibility = View.GONE
            VdsAgent.onSetViewVisibility(rvBrandDetailBrandList, View.GONE)
            llBrandDetailEmpty.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(llBrandDetailEmpty, View.VISIBLE)
        }
    }

    // A null page goes to loadFailed. Page 1 clears the grid before appending, so a refresh or
    // category switch replaces the old goods instead of adding to them.
    override fun showBrandDetailGoodsList(list: PageData<BrandDetailBean>?, pageNo: Int) {
        dismissLoading()
        if (list == null) {
            loadFailed(pageNo)
            return
        }
        if (pageNo == 1) {
            if (controller != null) {
                controller?.clearList()
            }
        }
        val page = list.page
        val nextPageNo = page.nextPageNo
        val lastPage = page.lastPage()
        if (controller != null)
            controller?.appendList(list.pageContent, pageNo, lastPage)
        if (loadingHelpers != null)
            // Gives the helper the number to request when the user scrolls to the end.
            loadingHelpers?.reset(nextPageNo)
        if (pageNo == 1) {
            // The 10 ms delay lets the new models settle before jumping back to the top.
            rvBrandDetailListickList.postDelayed(
                Runnable { rvBrandDetailListickList.scrollToPosition(0) },
                10L
            )
        }
        if (controller != null)
            controller?.loadingState(LoadMoreState.HIDE)
    }

    // Errors only close the loading dialog; what the user sees comes from loadFailed or the empty
    // view.
    override fun showErrorView(msg: CharSequence?, icon: Int) {
        dismissLoading()
    }

    // A failed first page only stops the refresh indicator. A failed later page pauses paging and
    // shows a retry footer that reloads that same page number.
    private fun loadFailed(pageNo: Int) {
        dismissLoading()
        rvBrandDetailListickList.setRefreshing(false)
        if (pageNo > 1) {
            hideErrorView()
            if (loadingHelpers != null)
                loadingHelpers?.pause()
            if (loadingHelpers != null)
                loadingHelpers?.loadingFinish(false)
            if (controller != null)
                controller?.loadingFailed { view ->
                    VdsAgent.lambdaOnClick(view)
                    loadPage(pageNo)
                }
        }
    }

    // Pull-to-refresh pauses paging and reloads page 1. The helper is created paused, so scrolling
    // requests no page until showBrandDetailGoodsList calls reset.
    private fun initLoading() {
        rvBrandDetailListickList.setOnRefreshListener {
            loadingHelpers!!.pause()
            loadPage(1)
        }
        loadingHelpers = RxEndlessLoadingHelpers.create(rvBrandDetailListickList)
        if (loadingHelpers != null)
            loadingHelpers?.pause()
        if (loadingHelpers != null)
            // A null page number from the helper is loaded as page 1.
            loadingHelpers?.requestPage()?.subscribe(ErrorSubscriber.log {
                loadPage(
                    it ?: 1
                )
            })
        if (loadingHelpers != null)
            // True shows the controller's last-page footer; false hides the loading footer.
            loadingHelpers?.isEnd()?.subscribe(ErrorSubscriber.log {
                if (it) {
                    controller?.lastPage()
                } else {
                    controller!!.loadingState(LoadMoreState.HIDE)
                }
            })
    }

    // Only later pages show the footer spinner; page 1 relies on the loading dialog or the refresh
    // indicator. Null ids are sent as empty strings.
    private fun loadPage(pageNo: Int) {
        if (pageNo > 1) {
            controller!!.showLoading()
        }
        presenter.getBrandDetailGoodsList(brandId ?: "", cateId ?: "", pageNo, seriesId)
    }


    /**
     * 选中对应分类
     */
    private fun selectCate(id: String?, dresserCateListInfos: List<DresserCateListInfo>?) {
        // Does nothing for an empty id or an empty list. If the id matches the third category,
        // findIndexed yields 2 and the strip scrolls to position 2.
        if (!TextUtils.isEmpty(id) && ListHelper.hasData(dresserCateListInfos)) {
            mDresserCateListItemController.selectCate(id)
            Stream.ofNullable(dresserCateListInfos).findIndexed { index, value -> TextUtils.equals(id, value?.cateId) }.ifPresent { integerDresserCateListInfoPair ->
                val first = integerDresserCateListInfoPair.first
                if (first < ListHelper.size(dresserCateListInfos)) {
                    rvBrandDetailBrandList.smoothScrollToPosition(first)
                }
            }
        }

    }

    // Any request code is handled. With RESULT_OK and data, a non-zero "isOwn" marks the last
    // tapped item as collected, and the grid rebuilds to show it.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                treasureInfo?.isCollect =
                    data.getIntExtra("isOwn", 0) != 0
                controller?.requestModelBuild()
            }
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_brand_detail2
    }

    override fun createPresenter(): BrandDetialPresenter {
        return BrandDetialPresenter()
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    // Wraps super.onCreate with NBS tracing start and end calls; the other lifecycle overrides do
    // the same around their super calls.
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
