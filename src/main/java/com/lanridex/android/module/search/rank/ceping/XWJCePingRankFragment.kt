/*
 * Shows hot subjects in a three-column grid and opens a subject's collection list when one is
 * tapped. bindView runs initView, which sets the grid layout and attaches a
 * SearchHotSubjectController, and lazyLoadData asks the presenter for page 1. The presenter
 * answers through showHotSubjects or showErrorView. initView has to run before data arrives,
 * because showHotSubjects hands the list to the controller that initView creates, and a null
 * controller drops it. Taps go from the controller's callback to onClickSubject, which tracks the
 * tap and then routes.
 */
package com.lanridex.android.module.search.rank.ceping

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView
import com.lanridex.android.data.response.SubjectInfo
import com.lanridex.android.module.search.home.SearchHotSubjectController
import com.lanridex.android.module.search.home.SearchHotSubjectItem_

class XWJCePingRankFragment : BaseKtMvpFragment<XWJCePingRankContract.View, XWJCePingRankPresenter>(),
        XWJCePingRankContract.View {

    companion object {
        @JvmStatic
        fun newInstance(pageInfo: SaPageInfo?): XWJCePingRankFragment {
            return XWJCePingRankFragment().also {
                it.setArguments(Bundle(), pageInfo)
            }
        }
    }

    private var iView: XWJCePingRankContract.View? = null
    private var controller: SearchHotSubjectController? = null
    private var mLayoutManager: StaggeredGridLayoutManager? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_rank_ceping
    }

    override fun bindView(rootView: View?) {
        initView()
    }

    override fun lazyLoadData() {
        loadWaitingPage(1)
    }

    private fun loadWaitingPage(pageNo: Int) {
        // When presenter is null, no request is made and the grid stays empty.
        presenter?.loadHotSubjects(pageNo)
    }

    private fun initView() {
        // Without a context the list gets no layout manager and no controller, so any data that
        // arrives later has nowhere to go.
        context ?: return
        // Three spans per row, so nine subjects fill three rows.
        val layoutManager = GridLayoutManager(activity, 3)
        requireView().findViewById<SimpleRefreshRecyclerView>(R.id.hot_subject_list).layoutManager = layoutManager

        controller = SearchHotSubjectController { typeModel, holder, clickedView, position ->
            if (typeModel != null && holder != null && clickedView != null) {
                onClickSubject(typeModel, clickedView, position)
            }
        }
        // controller was assigned just above, so the !! cannot fail at this point.
        requireView().findViewById<SimpleRefreshRecyclerView>(R.id.hot_subject_list).setController(controller!!)
    }

    private fun onClickSubject(model: SearchHotSubjectItem_, clickedView: View, position: Int) {
        if (!(model is SearchHotSubjectItem_)) {
            return
        }
        val subjectInfo = model.info()
        // A model without subject info returns here, before any tracking or navigation.
        subjectInfo ?: return
        try {
            // The tracking call, the search event and the navigation share one try block, so if
            // tracking throws, navigation is skipped and the exception is dropped.
            SaDataHelper.trackViewAppClick(
                    clickedView, "7890", "7895", subjectInfo.subjectId, subjectInfo.title)
            GioDataHelper.searchSuccess("测评合集", subjectInfo.title)
            RouterHelper.openGatherListActivity(clickedView.context,
                    SaDataHelper.viewSaPageInfo(this),
                    subjectInfo.subjectId.toLong(),
                    subjectInfo.title,
                    subjectInfo.desc,
                    null,
                    null)
        } catch (th: Exception) {

        }

    }

    override fun createPresenter(context: Context?): XWJCePingRankPresenter {
        return XWJCePingRankPresenter()
    }

    override fun showHotSubjects(dataList: List<SubjectInfo>?) {
        // A null or empty list leaves the controller's current content as it is, so an empty
        // response does not clear the grid.
        if (dataList != null && !ListHelper.isEmpty(dataList)) {
            controller?.setSubjectInfoList(dataList)
        }
    }

    override fun showErrorView(msg: CharSequence?, requestCode: Int) {
        // The loading indicator is hidden first; a message is shown only when one is given, and
        // the grid is not touched.
        dismissLoading()
        msg?.let { showMsg(it) }
    }

    private fun loadFailed(msg: String?, pageNo: Int) {
    }

}
