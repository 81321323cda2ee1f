/*
 * Shows one category's articles in a two-column staggered grid, with pull-to-refresh and endless
 * paging. The fragment reads the category id from its arguments and asks the presenter for page 1.
 * The presenter answers through showC5TvArticleList. RxEndlessLoadingHelpers requests the later
 * pages, and its isEnd stream switches the controller's footer. A success hands the helper the
 * next page number. A failure either stops paging or, on page 1, shows the empty layout.
 */
package com.lanridex.android.module.video.c5tv.c5tvblock

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SpaceItemDecoration
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageData

import kotlinx.android.synthetic.main.fragment_block_c5tv_list.*

class C5TvBlockFragment : BaseKtMvpFragment<C5TvBlockContract.View, C5TvBlockPresenter>(), C5TvBlockContract.View {

    companion object {

        val PAGE_TAG
            get() = C5TvBlockFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?, cateId: String?): C5TvBlockFragment {
            val fragment = C5TvBlockFragment()
            val args = Bundle()
            // Store the category id under KEY_ID, because bindView reads it back with that same
            // key.
            args.putString("KEY_ID", cateId)
            fragment.setArguments(args, saPageInfo)
            return fragment
        }
    }

    private var cateId: String? = null
    private var controller: C5TvBlockController? = null
    private var loadingHelpers: RxEndlessLoadingHelpers? = null

    override fun createPresenter(context: Context?): C5TvBlockPresenter {
        return C5TvBlockPresenter()
    }

    override fun getLayoutRes() = R.layout.fragment_block_c5tv_list

    override fun bindView(root: View?) {
        arguments?.let {
            cateId = it.getString("KEY_ID")
        }

        c5tvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        c5tvList.addItemDecoration(
            SpaceItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dip_5),
                2
            )
        )

        // Any item click opens the C5Tv screen with only this page's statistics info, not the
        // clicked item.
        controller = C5TvBlockController(this) { _, _, view, _ ->
            RouterHelper.openC5TvActivity(view?.context, null, SaDataHelper.viewSaPageInfo(this))
        }

        c5tvList?.setController(controller!!)

        c5tvList.setOnRefreshListener {
            loadPage(1)
        }
        loadingHelpers = RxEndlessLoadingHelpers.create(c5tvList)
        // The helper stays paused at first. Page 1 comes from the explicit loadPage(1) below, and
        // later pages follow once reset hands the helper a page number.
        loadingHelpers?.pause()
        loadingHelpers?.requestPage()
            ?.subscribe(ErrorSubscriber.log {
                loadPage(it)
            })
        // true means there are no more pages, so the controller shows its last-page footer.
        // Otherwise the loading footer is hidden.
        loadingHelpers?.isEnd()
            ?.subscribe(ErrorSubscriber.log {
                if (it) {
                    controller!!.lastPage()
                } else {
                    controller!!.loadingState(LoadMoreState.HIDE)
                }
            })
        loadPage(1)
    }

    override fun showErrorView(msg: CharSequence?, type: Int) {}

    private fun loadPage(pageNo: Int) {
        // A missing or non-numeric id becomes 0. For example, "12" sends 12, while "abc" or null
        // sends 0.
        presenter.loadC5TvArticleList(cateId?.toLongOrNull() ?: 0, pageNo)
    }

    override fun showC5TvArticleList(pageData: PageData<ArticleDetailInfo>?, pageNo: Int) {
        // A null result is a failure on any page. An empty list is a failure only on page 1, so an
        // empty later page still reaches appendList and reset.
        if (pageData == null || (pageNo == 1 && ListHelper.isEmpty(pageData.pageContent))) {
            loadFailed(pageNo)
            return
        }
        emptyLayout?.visibility = View.GONE
        controller?.loadingState(LoadMoreState.HIDE)

        val page = pageData.page
        val nextPageNo = page.nextPageNo
        val lastPage = page.lastPage()

        // Page 1, from the first load or a refresh, replaces the list and then scrolls back to the
        // top after 100 ms.
        if (pageNo == 1) {
            if (ListHelper.hasData(pageData.pageContent)) {
                controller?.setC5tvList(pageData.pageContent)
            }
            c5tvList.postDelayed({
                c5tvList.scrollToPosition(0)
            }, 100)
        }
        // appendList runs for page 1 as well, so the first page reaches the controller through
        // both calls.
        controller?.appendList(pageData.pageContent, pageNo, lastPage)
        loadingHelpers?.reset(nextPageNo)
    }

    private fun loadFailed(pageNo: Int) {
        dismissLoading()
        // When a later page fails, paging stops: the helper is paused, its load is marked
        // unsuccessful and the footer shows END. When page 1 fails, the empty layout appears and
        // the list is cleared.
        if (pageNo > 1) {
            loadingHelpers?.pause()
            loadingHelpers?.loadingFinish(false)
            controller?.loadingState(LoadMoreState.END)
        } else {
            emptyLayout?.visibility = View.VISIBLE
            view?.findViewById<EpoxyRecyclerView>(R.id.treasureSearchList)?.visibility = View.GONE
            controller?.clearList()
            controller?.loadingState(LoadMoreState.HIDE)
        }
    }
}
