/*
 * Shows the help choose list as a two-column staggered grid with pull-to-refresh and endless
 * loading. Pull-to-refresh and the endless-loading helper both go through loadWaitingPage, which
 * asks the presenter for a page. The presenter answers through showHelpTAChooseList or
 * showErrorView. A page with items is appended and the helper is reset to the next page number. An
 * empty page goes to loadFailed, which shows a retry footer for later pages and a full empty view
 * for the first page. initView must run before any of this, because it creates the controller and
 * the helper.
 */
package com.lanridex.android.module.home.vs.helpchoose

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.funnywolf.hollowkit.utils.dp
import com.google.android.material.appbar.AppBarLayout
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.CstAppbarLayout
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView
import com.lanridex.android.common.view.list.SpaceItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class XWJHomeHelpChooseFragment : BaseKtMvpFragment<XWJHomeHelpChooseContract.View, XWJHomeHelpChoosePresenter>(),
        XWJHomeHelpChooseContract.View {

    /**
     * Assigned only in initView, so every method that touches it depends on bindView having run
     * while a context was present.
     */
    private lateinit var controller: XWJHomeHelpChooseViewController;
    /**
     * Emits the page numbers to load and whether the list has ended, and is reset with the next
     * page number after each page that has items.
     */
    private var helpers: RxEndlessLoadingHelpers? = null
    private var mLayoutManager: StaggeredGridLayoutManager?=null
    private var isLastPage=false
    private var iView: XWJHomeHelpChooseContract.View? = null;

    companion object {

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?, index: Int, channelName: String?): XWJHomeHelpChooseFragment {
            val fragment = XWJHomeHelpChooseFragment()
            val args = Bundle()
            args.putInt("index", index)
            args.putString("KEY_TITLE", channelName)
            fragment.setArguments(args, saPageInfo)
            return fragment
        }
    }

    /**
     * Pull-to-refresh is enabled only while the app bar offset is zero or more, that is, fully
     * expanded, so a partly collapsed header cannot start a refresh. A refresh always reloads from
     * page 1.
     */
    override fun bindView(root: android.view.View) {
        (view?.findViewById(R.id.mAppBarLayout) as CstAppbarLayout?)?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            (view?.findViewById(R.id.mRefreshLayout) as SmartRefreshLayout).isEnabled = verticalOffset >= 0;
        });
        view?.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setEnableHeaderTranslationContent(false)
        view?.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setHeaderInsetStart(27.5f)
        view?.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setReboundInterpolator(DecelerateInterpolator(0.6f));
        view?.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setOnRefreshListener { lazyLoadData(); }
        initView();
    }
    override fun lazyLoadData() {
        loadWaitingPage(1);
    }

    /**
     * Page 1 relies on the refresh indicator, so the footer loading row is shown only for later
     * pages, such as page 3 requested by scrolling.
     */
    private fun loadWaitingPage(pageNo: Int) {
        if (pageNo > 1) {
            controller.showLoading()
        }
        this.presenter?.getHelpTAChooseInfo(pageNo)
    }

    private fun initView() {
       if(context!=null) {
           mLayoutManager =  MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

           (view?.findViewById(R.id.chooseTableView) as SimpleRefreshRecyclerView).addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dip_6),2,false, LinearLayout.VERTICAL))
           (view?.findViewById(R.id.chooseTableView) as SimpleRefreshRecyclerView).setLayoutManager(mLayoutManager);
           controller = XWJHomeHelpChooseViewController(this);
           controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
           (view?.findViewById(R.id.chooseTableView) as SimpleRefreshRecyclerView).setController(controller)
           helpers = RxEndlessLoadingHelpers.create(view?.findViewById(R.id.chooseTableView) as RecyclerView?)
           helpers?.pause()
           // Each page number the helper emits is loaded through the same path as a refresh.
           helpers?.requestPage()
                   ?.subscribe(ErrorSubscriber.log({ pageNo -> loadWaitingPage(pageNo) }))
           // When the helper reports the end, the footer shows the last-page state; otherwise the
           // footer is hidden.
           helpers?.isEnd()
                   ?.subscribe(ErrorSubscriber.log({
                       isEnd ->
                       if(isEnd) {
                           controller.lastPage();
                       }else{
                           controller.loadingState(LoadMoreState.HIDE);
                       }
                   }))
       }
    }

    override fun createPresenter(context: Context): XWJHomeHelpChoosePresenter {
        return XWJHomeHelpChoosePresenter();
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home_help_choose;
    }

    override fun showHelpTAChooseList(entity: XWJHomeHelpChooseEntity?, pageNo: Int,isCache:Boolean) {
        // A first page always replaces the current list.
        if (pageNo == 1) {
            controller.clearList()
        }
        hideErrorView();
        (view?.findViewById(R.id.chooseTableView) as SimpleRefreshRecyclerView?)?.setRefreshing(false)
        if (entity != null && ListHelper.hasData(entity.pageContent)) {
            // When the response has items but no page info, the defaults apply: the page counts as
            // last and the helper is reset with 0.
            var nextPageNo: Int = 0
            isLastPage=true;
            if (entity.page != null) {
                isLastPage=entity.page?.lastPage()!!
               nextPageNo=entity.page?.nextPageNo!!
            }
            (view?.findViewById(R.id.emptyLayout) as android.view.View).visibility = android.view.View.GONE
            (view?.findViewById(R.id.chooseTableView) as SimpleRefreshRecyclerView).visibility = android.view.View.VISIBLE

            // Passes whether this is the first page and whether it is the last one, using the
            // values computed above.
            this.controller.appendList(entity.pageContent,pageNo==1,isLastPage)

            helpers?.reset(nextPageNo);
        } else {
            // A null entity or an empty item list counts as a failure with the not-found message,
            // and loadFailed handles it by page number.
            var noFound=getString(R.string.not_found);
            loadFailed(noFound,pageNo)

        }
    }

    override fun showLikeResult(index: String, isLike: Boolean) {

    }

    /**
     * Presenter errors arrive here directly, so this only dismisses loading and shows the message.
     * The list, the empty view and the footer stay as they were.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {
        dismissLoading()
        msg?.let { showMsg(it) }
    }
    private fun loadFailed(message:String,pageNo: Int){
        (view?.findViewById(R.id.chooseTableView) as SimpleRefreshRecyclerView).setRefreshing(false)
        // For later pages the list stays visible. The helper is paused and marked as not finished
        // successfully, and the footer retry loads the same page again.
        if (pageNo > 1) {
            helpers?.apply {
                pause()
                loadingFinish(false)
            }
            this.controller.loadingFailed {
                loadWaitingPage(pageNo)
            }
        } else {
            (view?.findViewById(R.id.chooseTableView) as SimpleRefreshRecyclerView).visibility = android.view.View.GONE
            (view?.findViewById(R.id.emptyLayout) as android.view.View).visibility = android.view.View.VISIBLE
            (view?.findViewById(R.id.mLlEmptyViewRoot) as LinearLayout).setGravity(Gravity.NO_GRAVITY)
            // For page 1 the list is swapped for the empty view, whose root has its gravity
            // cleared and a 60dp top margin.
            val params = (view?.findViewById(R.id.mLlEmptyViewRoot) as LinearLayout).layoutParams as FrameLayout.LayoutParams
            params.topMargin =60.dp
            (view?.findViewById(R.id.mLlEmptyViewRoot) as LinearLayout).layoutParams=params
            showErrorView(message, R.mipmap.error_not_found)
        }
    }

}
