/*
 * Shows a paged, two-column staggered grid of content fetched by XWJTeenagerContentPresenter, with
 * pull-to-refresh and endless scrolling. Page requests come from the refresh listener (always page
 * 1) and from the endless loading helper's requestPage stream. Both go through loadDataWithPageNo
 * to the presenter, which answers with showTeenagerContent or loadFailed. Those callbacks update
 * the shared controller and helper: a first page clears and refills the list, later pages append,
 * and a failed later page pauses the helper and offers a retry footer. The close button opens a
 * web page through RouterHelper.
 */
package com.lanridex.android.module.home.teenager

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ktext.click
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView
import com.lanridex.android.common.view.list.SpaceItemDecoration
import com.lanridex.android.data.response.BlockListPageData
import com.lanridex.android.module.welcome.env.PaiEnvConfig
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import kotlinx.android.synthetic.main.activity_teenager_content.*

class XWJTeenagerContentActivity : BaseKtMvpActivity<XWJTeenagerContentContract.View, XWJTeenagerContentPresenter>(), XWJTeenagerContentContract.View {

    // Created in initView and used by every load and result callback, so initView must run before
    // the first loadData.
    private lateinit var controller: XWJTeenagerContentViewController
    private var iView: XWJTeenagerContentContract.View? = null
    private var mLayoutManager: StaggeredGridLayoutManager? = null
    private var helpers: RxEndlessLoadingHelpers? = null
    // Set by each successful result, and true when the response has no pager.
    private var isLastPage = false
    override fun createPresenter(): XWJTeenagerContentPresenter {
        return XWJTeenagerContentPresenter()
    }

    // initView builds the controller and helper before loadData fires the first request, because
    // loadDataWithPageNo and the result callbacks read the lateinit controller.
    override fun bindView(savedInstanceState: Bundle?) {
        setSwipeBackEnable(false)
        mRefreshLayout?.apply {
            setEnableHeaderTranslationContent(false)
            setHeaderInsetStart(27.5f)
            setReboundInterpolator(DecelerateInterpolator(0.6f))
            // Pull-to-refresh always restarts from page 1, so the list is cleared when the result
            // arrives.
            setOnRefreshListener { loadData() }
        }
        initView()
        loadData()
    }

    private fun initView() {
        if (context == null) return
        mLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        listView.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dip_6),
                2,
                false,
                1))
        listView.layoutManager = mLayoutManager
        controller = XWJTeenagerContentViewController(this)
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
        listView.setController(controller)
        helpers = RxEndlessLoadingHelpers.create(listView)
        // The helper starts paused. showTeenagerContent resets it after each successful page, and
        // loadFailed pauses it again when a later page fails.
        helpers?.pause()
        // Each page number the helper emits becomes a presenter request through
        // loadDataWithPageNo.
        helpers?.requestPage()?.subscribe(ErrorSubscriber.log { page: Int -> loadDataWithPageNo(page) })
        // The end flag switches the controller's footer between the last-page marker and hidden.
        helpers?.isEnd()?.subscribe(ErrorSubscriber.log { end: Boolean ->
            if (end) {
                controller.lastPage()
            } else {
                controller.loadingState(LoadMoreState.HIDE)
            }
        })
        close.click {
            // The web address is built from the share host of the current environment config.
            var h5PosUrl = PaiEnvConfig.env().shareHost("teenagers/home?xwjNav=1")
            RouterHelper.openJsWebViewForAppWeb(this, SaDataHelper.viewSaPageInfo(this), h5PosUrl,"")
        }
    }


    private fun loadData() {
        loadDataWithPageNo(1)
    }

    private fun loadDataWithPageNo(pageNo: Int) {
        // Only later pages show the controller's loading footer, since page 1 comes from the
        // initial load or pull-to-refresh.
        if (pageNo>1){
            controller.showLoading();
        }
        presenter?.getTeenagerContent(pageNo)
    }

    override fun showTeenagerContent(entity: BlockListPageData?, pageNo: Int, isCache: Boolean) {
        // The list is cleared before the data check, so an empty first page leaves the grid empty
        // and falls through to the error view.
        if (pageNo == 1){
            controller.clearList()
        }
        hideErrorView()
        listView?.isRefreshing = false
        // Null or empty content counts as a failure. Page 1 then shows the not-found error, and a
        // later page gets the retry footer.
        if (entity == null || !ListHelper.hasData(entity.pageContent)) {
            loadFailed(getString(R.string.not_found), pageNo)
            return
        }
        // The defaults mean no further pages: without a pager, isLastPage stays true and
        // nextPageNo stays 0. For example, a pager with nextPageNo 3 and lastPage() false gives
        // isLastPage false and resets the helper to 3.
        var nextPageNo = 0
        isLastPage = true
        val pager = entity.page
        if (pager != null) {
            nextPageNo = pager.nextPageNo
            isLastPage = pager.lastPage()
        }
        emptyLayout.visibility = View.GONE
        VdsAgent.onSetViewVisibility(emptyLayout, View.GONE)
        listView.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(listView, View.VISIBLE)
        // This is true only for page 1, whose list was just cleared above.
        val add = pageNo == 1
        controller.appendList(entity.pageContent, add, isLastPage)
        // Passes the next page number back to the endless loading helper once the list has been
        // updated.
        helpers?.reset(nextPageNo)
    }

    override fun loadFailed(message: String?, pageNo: Int) {
        dismissLoading()
        listView.isRefreshing = false
        // A later page keeps the list and switches to a retry footer, while page 1 replaces the
        // content with the error view.
        if (pageNo > 1) {
            helpers?.pause()
            helpers?.loadingFinish(false)
            controller.loadingFailed {
                VdsAgent.lambdaOnClick(it)
                // Retries the same page. If page 3 failed, tapping the footer calls
                // loadDataWithPageNo(3), which shows the loading footer again.
                loadDataWithPageNo(pageNo)
            }
        } else {
            showErrorView(message, R.mipmap.error_not_found)
        }
    }

    override fun showLikeResult(index: String, isLike: Boolean) {
    }

    // Dismisses loading and passes the message, if there is one, to showMsg.
    override fun showErrorView(msg: CharSequence?, icon: Int) {
        dismissLoading()
        msg?.let { showMsg(it) }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_teenager_content
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    // JvmField exposes both values to Java callers as plain static fields.
    companion object {
        @JvmField
        val ROUTE_PATH = "/teenager/XWJTeenagerContentActivity"
        @JvmField
        val PAGE_TAG = XWJTeenagerContentActivity::class.java.simpleName
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    // Tracing starts before super.onCreate, so the base creation work falls inside the trace.
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        return super.onKeyDown(keyCode, event)
    }

    // Each lifecycle override brackets the base call with begin and end instrumentation calls.
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }


}
