/*
 * Shows a two-column staggered list of articles under a header of activities, loaded page by page
 * from the presenter and rendered through SeeWowListController. bindView wires pull-to-refresh,
 * which asks the presenter for both data sets, and an endless-loading helper whose page requests
 * go through loadDataWithPageNo to presenter.getListData. The presenter answers through
 * showHeaderDetail, showListContent or loadFailed. showListContent works out the next page number
 * and hands it back to the helper, so pages cycle between helper, presenter and controller.
 * controller is lateinit and set in initView, so any callback that touches it must come after
 * that.
 */
package com.lanridex.android.module.home.seewow

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView
import com.lanridex.android.common.view.list.SpaceItemDecoration
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageList
import com.lanridex.android.data.response.SeeWowActivityModel
import com.lanridex.android.module.search.rank.ceping.XWJCePingRankContract
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class SeeWowFragment : BaseKtMvpFragment<SeeWowContract.View, SeeWowPresenter>(), SeeWowContract.View  {
    private lateinit var controller: SeeWowListController
    private var helpers: RxEndlessLoadingHelpers? = null

    private var headerData: PageList<SeeWowActivityModel>? = null
    private var mLayoutManager: StaggeredGridLayoutManager? = null
    private var iView: XWJCePingRankContract.View? = null
    /**
     * Set from each page's size in showListContent and passed to the controller so it can mark the
     * end of the list.
     */
    private var isLastPage: Boolean = false
    override fun getLayoutRes(): Int {
        return R.layout.fragment_seewow
    }

    override fun createPresenter(context: Context): SeeWowPresenter {
        return SeeWowPresenter()
    }

    override fun bindView(root: View) {
        initRefresh()
        initView()
    }

    private fun initRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.mRefresh)?.apply {
            setEnableHeaderTranslationContent(false)
            setHeaderInsetStart(27.5f)
            setReboundInterpolator(DecelerateInterpolator(0.6F))
            //下拉刷新
            setOnRefreshListener {
                lazyLoadData()
            }
        }
    }

    override fun lazyLoadData() {
        presenter?.fetchBothData()
    }

    private fun initView() {
        // Setup runs only while the fragment has a context; otherwise controller and helpers stay
        // unset.
        context?.let {
            mLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            requireView().findViewById<SimpleRefreshRecyclerView>(R.id.listView).addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dip_6), 2, false, 1))
            requireView().findViewById<SimpleRefreshRecyclerView>(R.id.listView).layoutManager = mLayoutManager
            controller = SeeWowListController(this)
            controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
            requireView().findViewById<SimpleRefreshRecyclerView>(R.id.listView).setController(controller)
            helpers = RxEndlessLoadingHelpers.create(requireView().findViewById(R.id.listView))
            helpers?.apply {
                // The helper starts paused and only gets a page number later, through reset in
                // showListContent.
                pause()
                // Each page number the helper requests is forwarded to loadDataWithPageNo.
                requestPage().subscribe(ErrorSubscriber.log { loadDataWithPageNo(it) })
                // True shows the controller's end-of-list state; false hides the footer.
                isEnd().subscribe(ErrorSubscriber.log {
                    if (it) {
                        controller.lastPage()
                    } else {
                        controller.loadingState(LoadMoreState.HIDE)
                    }
                })
            }


        }
    }

    private fun loadAllData() {
        presenter?.getSeeWowActivities()
        loadDataWithPageNo(1)
    }
    private fun loadDataWithPageNo(pageNo: Int) {
        // Only later pages show the footer spinner; page 1 loads show none here.
        if (pageNo > 1) {
            controller.showLoading()
        }

        presenter?.getListData(pageNo)
    }

    override fun showHeaderDetail(pageData: PageList<SeeWowActivityModel>) {
        headerData = pageData
        headerData?.let { controller.setHeaderdata(it) }
    }

    override fun showListContent(pageData: PageList<ArticleDetailInfo>, pageNo: Int, isCache: Boolean) {
        // Page 1 clears the list first, so a refresh replaces the items instead of appending to
        // them.
        if (pageNo == 1) {
            controller?.clearList()
        }
        hideErrorView()
        view?.findViewById<SimpleRefreshRecyclerView>(R.id.listView)?.run { isRefreshing = false }
        // A null or empty page is handled as a failure with the not-found text: an error for page
        // 1, a retry footer for later pages.
        if (pageData.list == null || !ListHelper.hasData(pageData.list)) {
            loadFailed(getString(R.string.not_found), pageNo)
        } else {
            isLastPage = true
            // a full page of 10 means more may follow; fewer means this is the last page
            val next = when {
                pageData.list?.size === 10 -> {
                    isLastPage = false;pageNo + 1
                }
                pageData.list?.size!! < 10 -> {
                    isLastPage = true;-1
                }
                else -> {
                    pageNo
                }
            }

            requireView().findViewById<View>(R.id.emptyLayout).visibility = View.GONE
            requireView().findViewById<SimpleRefreshRecyclerView>(R.id.listView).visibility = View.VISIBLE
            // The controller is told whether this is the first page and whether more pages follow.
            controller.appendList(pageData.list, (pageNo == 1), isLastPage)
            // Hands the computed next page, or -1, back to the helper that drives further
            // requests.
            helpers?.reset(next)
        }
    }

    override fun showLikeResult(index: String, isLike: Boolean) {
    }

    override fun loadFailed(message: String?, pageNo: Int) {
        dismissLoading()
        requireView().findViewById<SimpleRefreshRecyclerView>(R.id.listView).isRefreshing = false
        if (pageNo > 1) {
            // The helper is paused and marked unsuccessful, and the footer's retry action requests
            // the same page again.
            helpers?.pause()
            helpers?.loadingFinish(false)
            controller?.loadingFailed { loadDataWithPageNo(pageNo) }
        } else {
            showErrorView(message, R.mipmap.error_not_found)
        }
    }

    override fun jumpToMiniProgramWithActivityId(activityId: String) {
        // A confirm dialog comes first; only its positive action launches the WeChat mini program,
        // and cancel does nothing.
        DialogFragmentHelper.showCommonNoticeDialogFragment(childFragmentManager, "打开See Wow小程序参与精彩活动", { _ ->
            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序的ID
            // An empty id opens the activity list page; otherwise the index page is opened with a
            // _goto to the detail page and the id as a query parameter.
            req.path = if (activityId?.length === 0) "pages/activity/index" else "/pages/index/index?_goto=/pages/detail/index&activityId=$activityId"
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //小程序的版本：正式版
            iwxapi.sendReq(req)
        }, { _ -> })
    }

    /**
     * The icon is ignored here: the error only dismisses loading and shows the message, if any.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {
        dismissLoading()
        msg?.run { showMsg(this) }
    }

    companion object {
        @JvmField
        val PAGE_TAG: String = SeeWowFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo): SeeWowFragment {
            val args = Bundle()
            val fragment = SeeWowFragment()
            fragment.setArguments(args, saPageInfo)
            return fragment
        }
    }


}
