/*
 * Shows a paged two-column staggered grid whose pages the presenter fetches. bindView wires the
 * pull-to-refresh header, the Epoxy controller and an endless-scroll helper, then asks for page 1.
 * Refresh asks for page 1 again, and the helper's page requests ask for later pages. The presenter
 * answers through showListContent or loadFailed, which clear or extend the controller's rows, set
 * the footer state, and reset or pause the helper. The lifecycle overrides wrap each superclass
 * call in tracing-agent begin and end calls.
 */
package com.lanridex.android.module.newui.cepinglist

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView
import com.lanridex.android.common.view.list.SpaceItemDecoration
import com.lanridex.android.data.response.BlockListPageData
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_ceping_list_content.*

/**
 * 测评列表页
 */
class XWJCepingListActivity : BaseKtMvpActivity<XWJCepingListContract.View, XWJCepingListPresenter>(), XWJCepingListContract.View {

    // ROUTE_PATH is a compile-time constant, and @JvmField lets Java read PAGE_TAG as a plain
    // static field.
    companion object {
        const val ROUTE_PATH = "/newui/cepinglist/XWJCepingListActivity"
        @JvmField
        val PAGE_TAG = XWJCepingListActivity::class.java.simpleName
    }

    override fun createPresenter(): XWJCepingListPresenter {
        return XWJCepingListPresenter()
    }

    override  fun initImmersionBar() {
        // When checkSupportImmersionBar() returns false, the system bars keep whatever the theme
        // sets.
        if (checkSupportImmersionBar())
            ImmersionBar.with(this)
                    .transparentStatusBar()   //透明状态栏，不写默认透明色
                    .navigationBarDarkIcon(true) //底部导航栏图标深色
                    .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为黑色
                    .navigationBarColor(com.lanridex.android.R.color.backgroundWhite)   // 导航栏颜色，不写默认为黑色
                    .init()
    }

    // initView must run before loadData, because it sets the lateinit controller that
    // showListContent and loadFailed both use.
    override fun bindView(savedInstanceState: Bundle?) {
        initRefresh()
        initView()
        loadData()
    }

    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.mRefresh)?.let {
            it.setEnableHeaderTranslationContent(false)
            it.setHeaderInsetStart(27.5f)
            it.setReboundInterpolator( DecelerateInterpolator(0.6f) )
            // Pull-to-refresh always reloads from page 1, so showListContent clears the old rows
            // first.
            it.setOnRefreshListener {
                loadData()
            }
        }
    }

    private var mLayoutManager: StaggeredGridLayoutManager? = null

    private fun initView() {
        // With no context it returns before any setup, leaving controller and helpers unset.
        getContext() ?: return
        mLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        listView.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dip_6), 2,false, StaggeredGridLayoutManager.VERTICAL))
        listView.setLayoutManager(mLayoutManager)
        controller = XWJCepingListController(this)
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
        listView.setController(controller)

        helpers = RxEndlessLoadingHelpers.create(listView)
        helpers?.apply {
            // Starts paused. The first page with content calls reset with the next page number,
            // and a failed later page pauses it again.
            pause()
            // Each page number the helper emits goes to loadDataWithPageNo.
            requestPage()
                .subscribe(ErrorSubscriber.log { pageNumber -> loadDataWithPageNo(pageNumber) })
            // true puts the footer into its last-page state, and false hides the loading footer.
            isEnd().subscribe(ErrorSubscriber.log { end ->
                if (end)
                    controller.lastPage()
                else
                    controller.loadingState(LoadMoreState.HIDE)
            })
        }
    }

    private fun loadData() {
        loadDataWithPageNo(1)
    }

    // Only pages above 1 show the footer loading row. No request is made when presenter is null.
    private fun loadDataWithPageNo(pageNo: Int) {
        if (pageNo > 1) controller.showLoading()
        presenter?.getListData(pageNo)
    }

    // Recomputed for each page that has content and passed to appendList. It is true when the
    // response carries no page info.
    private var isLastPage = false
    private lateinit var controller: XWJCepingListController
    private var helpers: RxEndlessLoadingHelpers? = null

    override fun showListContent(entity: BlockListPageData?, pageNo: Int, isCache: Boolean) {
        if (pageNo == 1) {
            controller.clearList()
        }
        hideErrorView()
        listView?.setRefreshing(false)

        // A null entity or an empty pageContent falls through to loadFailed with the not_found
        // text.
        entity?.let {
            if (ListHelper.hasData(it.pageContent)) {
                var nextPageNo = 0
                // With no page info the list counts as finished, and nextPageNo stays 0.
                isLastPage = true
                if (it.page != null) {
                    nextPageNo = it.page.nextPageNo
                    isLastPage = it.page.lastPage()
                }
                emptyLayout.visibility = View.GONE
                listView.visibility = View.VISIBLE
                // Example: page 2 with nextPageNo 3 and lastPage() false calls appendList(content,
                // false, false), then reset(3).
                controller.appendList(it.pageContent, pageNo == 1, isLastPage)
                helpers?.reset(nextPageNo)
                return
            }
        }
        loadFailed(getString(com.lanridex.android.R.string.not_found), pageNo)
    }

    // Stops both loading indicators, then handles the two cases separately: a later page fails in
    // the footer, and page 1 fails through showErrorView.
    override fun loadFailed(message: String?, pageNo: Int) {
        dismissLoading()
        listView.setRefreshing(false)

        // Example: page 3 fails, so the helper is paused and its loading marked unfinished. The
        // footer's retry then calls loadDataWithPageNo(3) for the same page.
        if (pageNo > 1) {
            helpers?.pause()
            helpers?.loadingFinish(false)
            controller.loadingFailed { loadDataWithPageNo(pageNo)}
        } else {
            showErrorView(message, com.lanridex.android.R.mipmap.error_not_found)
        }
    }

    override fun showLikeResult(index: String, isLike: Boolean) {

    }

    // Shows no error layout here. It only dismisses loading and shows msg through showMsg when msg
    // is not null.
    override fun showErrorView(msg: CharSequence?, icon: Int) {
        dismissLoading()
        msg?.let {
            showMsg(it)
        }
    }

    // The synthetic import resolves listView and emptyLayout from this same layout, so the two
    // must stay in step.
    override fun getContentViewLayout(): Int {
        return R.layout.activity_ceping_list_content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so its span covers the base class setup. The end
        // marker follows the superclass call.
        NBSTraceEngine.startTracing(this.javaClass.getName())
        //do not modify the original code flow
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Like onResume and onStart, this places a begin marker before the superclass call and an
        // end marker after it.
        NBSAppInstrumentation.activityRestartBeginIns( this.javaClass.getName() )

        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.getName())

        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start and stop are reported to the agent's state monitor before the superclass call
        // runs.
        NBSApplicationStateMonitor.getInstance().activityStarted( this.javaClass.getName() )

        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped( this.javaClass.getName() )

        super.onStop()
    }

    //do not write any codes here
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
}
