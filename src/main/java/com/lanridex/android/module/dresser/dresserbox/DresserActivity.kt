/*
 * Shows a user's dresser as a horizontal category strip above a three-column grid of goods. The
 * presenter is asked for categories; showDresserCateList picks a category and loads page 1. Later
 * pages come from the endless-scroll helper through loadPage. Goods results in
 * showDresserGoodsList fill the grid, reset the helper's next page and keep the share content.
 * When launched with fromPublish, tapping an item hands it to the publisher instead of opening its
 * detail page. Visible time between start/resume and pause/stop is reported in whole seconds.
 */
package com.lanridex.android.module.dresser.dresserbox

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.annimon.stream.Stream
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.base.BaseMvpActivity
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.CenterLayoutManager
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimpleRecyclerView
import com.lanridex.android.data.response.DresserCateListInfo
import com.lanridex.android.data.response.DresserGoodsListPageData
import com.lanridex.android.data.response.ShareContent
import com.lanridex.android.data.response.ShareDataInfo
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.home.my.MyAccountFragment
import com.lanridex.android.module.x5jpublisher.X5jPublishManager
import com.lanridex.android.module.x5jpublisher.bean.TimelineData
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import java.util.concurrent.TimeUnit

@Route(path = DresserActivity.ROUTE_PATH)
class DresserActivity : BaseKtMvpActivity<DresserContract.View, DresserPresenter>(), DresserContract.View {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    @BindView(R.id.cat_list)
    @JvmField
    var cateRecyclerView: SimpleRecyclerView? = null

    @BindView(R.id.drersser_list)
    @JvmField
    var recyclerView: SimpleRecyclerView? = null

    @BindView(R.id.bottom_btn_layout)
    @JvmField
    var bottomBtn: View? = null

    /**
     * Category whose goods are listed. It is filled from the launch extras, falls back to the
     * first category when empty, and is replaced on each category tap.
     */
    @JvmField
    var cateId: String? = null

    /**
     * Owner of the dresser. When it is empty or equals the logged-in user's id, the page is
     * treated as the user's own.
     */
    @JvmField
    var uid: String? = null

    /**
     * True when opened from the publish flow. The bottom button and share icon are then hidden,
     * and item taps feed the publisher.
     */
    @JvmField
    var fromPublish: Boolean = false

    /**
     * Created in initLoading. It is paused there and on refresh, and it is re-armed by reset in
     * showDresserGoodsList.
     */
    private var loadingHelpers: RxEndlessLoadingHelpers? = null
    private var cateListController: DresserCateListItemController? = null
    private var cateListLayoutManager: CenterLayoutManager? = null
    private var layoutManager: GridLayoutManager? = null
    protected var controller: DresserController? = null

    /**
     * Only set by showDresserGoodsList, so it stays null until a goods page has arrived.
     */
    private var shareContent: ShareContent? = null

    override fun getContext(): Context = this

    override fun createPresenter(): DresserPresenter = DresserPresenter()

    /**
     * The icon is ignored and only the message is shown.
     */
    override fun showErrorView(msg: CharSequence, icon: Int) {
        showMsg(msg)
    }

    override fun getContentViewLayout(): Int = R.layout.activity_dresser

    /**
     * The lists and the loading helper are set up before the category request, so the result has a
     * controller and helper to use.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initLoading()
        presenter?.getDresserCateList(uid)

        // Empty uid and uid equal to the current user both get the own-page title. The bottom
        // button and share icon are shown unless fromPublish is set.
        if (uid.isNullOrEmpty()) {
            findViewById<TextView>(R.id.top_title)?.text = "梳妆台"
            bottomBtn?.apply {
                visibility = (if (fromPublish) View.GONE else View.VISIBLE)
                VdsAgent.onSetViewVisibility(this, visibility)
            }
            findViewById<ImageView>(R.id.topShare).visibility = if (fromPublish) View.GONE else View.VISIBLE
        } else if (TextUtils.equals(uid, UserHelper.getInstance().userId)) {
            findViewById<TextView>(R.id.top_title)?.text = "梳妆台"
            bottomBtn?.apply {
                visibility = (if (fromPublish) View.GONE else View.VISIBLE)
                VdsAgent.onSetViewVisibility(this, visibility)
            }
            findViewById<ImageView>(R.id.topShare).visibility = if (fromPublish) View.GONE else View.VISIBLE
        } else {
            // Another user's dresser: the bottom button is hidden, and the share icon keeps its
            // layout visibility.
            findViewById<TextView>(R.id.top_title)?.text = "ta的梳妆台"
            bottomBtn?.apply {
                visibility = View.GONE
                VdsAgent.onSetViewVisibility(this, View.GONE)
            }
        }
        // throttleFirst drops repeat taps within one second. The brand list gets the current
        // cateId and mode 1 when fromPublish is set, otherwise 0.
        bottomBtn?.let {
            RxView.clicks(it)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    SaDataHelper.trackViewAppClick(
                        bottomBtn,
                        "mine01_2", "", "", ""
                    )
                    RouterHelper.openGoodsBrandListActivity(
                        this@DresserActivity,
                        cateId,
                        "",
                        if (fromPublish) 1 else 0,
                        SaDataHelper.nextSaPageInfo(this@DresserActivity)
                    )
                })
        }
        // A true emission reloads both the categories and the first goods page.
        MyAccountFragment.refreshOutput.valueChange().compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log { dresserChange ->
                if (dresserChange) {
                    presenter?.getDresserCateList(uid)
                    loadPage(1)
                }
            })

        // True closes this page. The fromPublish item handler emits true, so picking an item also
        // finishes this activity. False only shows a message.
        X5jPublishManager.mX5jPublishActivityOnDestroy.valueChange().compose(bindToLifecycle())
            .subscribe({
                if (it) {
                    finish()
                } else {
                    showMsg(getString(R.string.linked_treasure_exists))
                }
            })
        findViewById<ImageView>(R.id.topShare).setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            clickShareBtn()
        }
    }

    /**
     * Sharing needs content from a loaded goods page; before that a message is shown and no dialog
     * opens.
     */
    private fun clickShareBtn() {
        if (shareContent == null) {
            showMsg(R.string.share_open_error)
            return
        }
        DialogFragmentHelper.showActionShareBottomDialog(
            supportFragmentManager,
            ShareDataInfo().setShareId(uid).setShareFrom(16).setPosKey("dresser").setShareType(13),
            shareContent,
            screenName, saReferrer, null, null,null
        ) {
            RouterHelper.openDresserShareActivity(
                this,
                uid,
                SaDataHelper.nextSaPageInfo(this@DresserActivity)
            )
        }
    }

    override fun initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                .navigationBarColor(R.color.backgroundWhite)
                .transparentStatusBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init()
        }
    }

    /**
     * Tracing starts before super.onCreate and ends after it, so the trace spans the base class's
     * creation work.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    protected fun initRecyclerView() {
        cateListLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // A category tap stores its id, updates selection, scroll and counts, then reloads the
        // goods from page 1.
        cateListController = DresserCateListItemController { item_, holder, view, i ->
            item_?.info?.let { cate ->
                selectCate(item_.info?.cateId, cateListController?.getCategoryList())
                loadPage(1)
            }
        }
        cateRecyclerView?.layoutManager = cateListLayoutManager
        cateRecyclerView?.setController(cateListController!!)

        layoutManager = GridLayoutManager(this, 3)
        recyclerView?.layoutManager = layoutManager
        // A goods tap either feeds the publish flow or logs the event and opens the item's detail
        // page.
        controller = DresserController(this) { item_, holder, view, i ->
            item_?.info?.let { dresser ->
                if (fromPublish) {
                    // cateId and brandName are copied onto the item before the duplicate check, so
                    // the handed-over item carries them.
                    dresser.cateId = this@DresserActivity.cateId
                    dresser.brandName = item_.brandName
                    if (isAddTreasure(dresser)) {
                        return@DresserController
                    }
                    // The close signal is emitted before the item data.
                    X5jPublishManager.mX5jPublishActivityOnDestroy.modify(true);
                    X5jPublishManager.mX5jpublishTreasureDataOutput.modify(dresser)
                } else {
                    SaDataHelper.onLipstickDetailsShow(dresser.gid, dresser.title, "2717", SaDataHelper.viewSaPageInfo(this@DresserActivity))
                    RouterHelper.openLipstickShopDetailActivity(
                        view.context,
                        dresser.gid,
                        UserHelper.getInstance().userId,
                        null,
                        null,
                        SaDataHelper.viewSaPageInfo(this@DresserActivity)
                    )
                }
            }
        }
        recyclerView?.setController(controller!!)
    }

    /**
     * Matches on gid against the items already in the publisher model. On a match it shows a
     * message and returns true. An empty list gives the range 0..-1, so there are no passes and
     * the result is false.
     */
    private fun isAddTreasure(treasureInfo: TreasureInfo): Boolean {
        val dataModel = TimelineData.instance().publisherModel
        for (i in 0..dataModel.treasureInfos.size - 1) {
            if (dataModel.treasureInfos != null && treasureInfo.gid == dataModel.treasureInfos.get(i).gid) {
                showMsg(getString(R.string.linked_treasure_exists))
                return true
            }
        }
        return false
    }

    /**
     * Only pages after the first show the footer spinner, because page 1 comes from opening, a
     * category change or pull-to-refresh.
     */
    protected fun loadPage(pageNo: Int) {
        if (pageNo > 1) {
            controller?.showLoading()
        }
        presenter?.getDresserGoodsList(cateId, uid, pageNo)
    }

    /**
     * Pull-to-refresh pauses endless loading and reloads page 1.
     */
    protected fun initLoading() {
        recyclerView?.setOnRefreshListener {
            loadingHelpers?.pause()
            loadPage(1)
        }
        loadingHelpers =
            RxEndlessLoadingHelpers.create(recyclerView)
        // Paused straight after creation, so no page is requested before the first page arrives
        // and reset is called.
        loadingHelpers?.pause()
        loadingHelpers?.requestPage()?.subscribe(ErrorSubscriber.log {
            loadPage(it)
        })
        // true marks the list as ended. false hides the load-more footer.
        loadingHelpers?.isEnd()?.subscribe(ErrorSubscriber.log {
            controller?.apply {
                if (it) {
                    lastPage()
                } else {
                    loadingState(LoadMoreState.HIDE)
                }
            }
        })
    }

    /**
     * A failed page 1 only stops the refresh spinner. A later page pauses endless loading and
     * shows a footer whose tap retries that same page number.
     */
    private fun loadFailed(pageNo: Int) {
        dismissLoading()

        recyclerView?.setRefreshing(false)
        if (pageNo > 1) {
            hideErrorView()
            loadingHelpers?.pause()
            loadingHelpers?.loadingFinish(false)
            controller?.loadingFailed(View.OnClickListener {
                VdsAgent.lambdaOnClick(it)
                loadPage(pageNo)
            })
        }
    }

    /**
     * An empty or null category list does nothing, so no goods page is loaded either.
     */
    override fun showDresserCateList(dresserCateListInfos: List<DresserCateListInfo>?) {
        if (ListHelper.hasData(dresserCateListInfos)) {
            // An id from the launch extras is kept; only a missing one is replaced by the first
            // category.
            if(TextUtils.isEmpty(cateId)){
                dresserCateListInfos?.get(0)?.let { cateId = it.cateId }
            }
            cateListController?.setCategoryList(dresserCateListInfos)
            selectCate(cateId, dresserCateListInfos)
            loadPage(1)
        }
    }

    /**
     * The id is stored even when empty. Selection, scrolling and counts are updated only for a
     * non-empty id with a non-empty list.
     */
    fun selectCate(cateId: String?, dresserCateListInfos: List<DresserCateListInfo>?) {
        this.cateId = cateId
        if(TextUtils.isEmpty(cateId)){
            return
        }
        if (ListHelper.hasData(dresserCateListInfos)) {
            cateListController?.selectCate(cateId)
            Stream.ofNullable(dresserCateListInfos)
                .findIndexed { i, info ->
                    return@findIndexed info?.cateId.equals(cateId)
                }
                .ifPresent {
                    // findIndexed gives the matching index and item; the first category whose id
                    // equals cateId wins.
                    val pos = it.first
                    val dresser = it.second
                    if (pos < ListHelper.size(dresserCateListInfos)) {
                        cateRecyclerView?.smoothScrollToPosition(pos)
                    }
                    // The matched category's counts become the grid header numbers.
                    if (dresser != null) {
                        controller?.setTopTitleNum(dresser.cNum, dresser.eNum)
                    }
                }
        }
    }

    /**
     * A null page counts as a failure for that page number.
     */
    override fun showDresserGoodsList(pageData: DresserGoodsListPageData?, pageNo: Int) {
        dismissLoading()
        if (pageData == null) {
            BaseMvpActivity.logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData)
            loadFailed(pageNo)
            return
        }
        shareContent = pageData.shareContent
        val page = pageData.page
        // Without paging info, the next page is 0 and the list is treated as the last page. For
        // example, page 2 arriving with nextPageNo 3 appends the content and resets the helper to
        // 3.
        val nextPageNo = page?.nextPageNo ?: 0
        val lastPage = page?.lastPage() ?: true
        controller?.appendList(pageData.pageContent, pageNo, lastPage)
        loadingHelpers?.reset(nextPageNo)
    }

    /**
     * Both onStart and onResume restart the clock, so time spent paused before a resume is not
     * counted.
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name);
        super.onStart()
        startExposureTimemill = System.currentTimeMillis()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name);
        super.onResume()
        startExposureTimemill = System.currentTimeMillis()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * onPause reports and zeroes the clock, so the onStop that follows finds 0 and reports nothing
     * a second time.
     */
    override fun onPause() {
        super.onPause()
        exposureDetailPage()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name);
        super.onStop()
        exposureDetailPage()
    }


    /**
     * Start of the current visible span in epoch milliseconds; 0 means no span is being timed.
     */
    private var startExposureTimemill: Long = 0
    private var mExposureTime: Long = 0

    // Reports how long the page has been visible, in seconds
    private fun exposureDetailPage() {
        // 0 means the clock is not running, so there is nothing to report.
        if (startExposureTimemill <= 0) return
        // Integer seconds, for example a start at 10,000 ms and a pause at 12,500 ms gives 2.
        mExposureTime = (System.currentTimeMillis() - startExposureTimemill) / 1000
        startExposureTimemill = 0
        // Spans under one second round down to 0 and are not reported.
        if (mExposureTime > 0) {
            BaseMvpActivity.logger.log(Logger.Level.I, "exposurePage $mExposureTime")
            SaDataHelper.exposureDresserPage(SaDataHelper.nextSaPageInfo(this), mExposureTime)
        }

    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    companion object {
        const val ROUTE_PATH = "/dresser/dresserbox/dresserlist"
    }
}
