/*
 * Shows a ranking of hot articles. When the fragment lazily loads, it asks its presenter for the
 * data. The presenter answers through showArticleHot or showErrorView. Successful results go to a
 * controller attached to listView. That controller is created in initView, which runs from
 * bindView and must run before any data arrives; if it has not, the controller field is still null
 * and every call on it is skipped.
 */
package com.lanridex.android.module.search.rank.ceping

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.ArticleDetailInfo

import kotlinx.android.synthetic.main.fragment_search_rank_hot.*

class XWJSearchRankHotFragment : BaseKtMvpFragment<XWJSearchRankHotContract.View, XWJSearchRankHotPresenter>(), XWJSearchRankHotContract.View {

    companion object {

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo): XWJSearchRankHotFragment {

            val fragment = XWJSearchRankHotFragment();
            // The arguments start as a new empty Bundle, passed together with the page info.
            fragment.setArguments(Bundle(), saPageInfo);
            return fragment

        }

    }

    private var controller: XWJSearchRankHotController? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_rank_hot
    }

    override fun bindView(root: View) {
        initView();
    }

    override fun lazyLoadData() {
        presenter?.loadArticleHot()
    }

    private fun initView() {
        // Without a context, no layout manager or controller is set up, so later results are
        // silently dropped.
        if (context == null) return
        listView.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false))
        var controller = XWJSearchRankHotController(this)
        listView.setController(controller)
        this.controller = controller;
    }


    override fun createPresenter(context: Context): XWJSearchRankHotPresenter {
        return XWJSearchRankHotPresenter()
    }

    override fun showArticleHot(hotList: List<ArticleDetailInfo>?) {


        // A null or empty result leaves the list and its loading indicator untouched.
        if(hotList == null || ListHelper.isEmpty(hotList)){
            return
        }

        // only the first ten entries are shown
        var list = hotList.take(10).toList()

        // A result of 25 entries is cut to 10 before it is appended. A result of 4 entries passes
        // through whole.
        controller?.appendList(list,false,true)

        // The load-more indicator is hidden only after a non-empty list has been appended.
        controller?.loadingState(LoadMoreState.HIDE);

    }

    // The error path only ends the loading dialog and shows any message. The list is left as it
    // was. The presenter always passes 0 for the icon.
    override fun showErrorView(msg: CharSequence?, icon: Int) {
        dismissLoading()
        if (msg != null) {
            showMsg(msg)
        }
    }

    private fun loadFailed(message: String, pageNo: Int) {
    }

}
