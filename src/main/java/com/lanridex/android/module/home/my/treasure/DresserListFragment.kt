/*
 * Shows a paged list of dresser entries for one user, loaded through DressrListPresenter into a
 * DresserListAdapter with automatic load-more. bindView reads the arguments that getInstance
 * stored, sets up the empty state and the list, and requests page 1. Each result comes back
 * through onDresserList, which either replaces or appends items and stores the next page number
 * for onLoadMore. When MyAccountFragment.refreshOutput emits true, the list is cleared and
 * reloaded from page 1. When the argument uid equals the signed-in user's id, whether the list has
 * data is reported to MyAccountFragment.dressListFragmentDataOutput.
 */
package com.lanridex.android.module.home.my.treasure

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.X5jLoadmoreView
import com.lanridex.android.data.response.DressData
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.home.my.MyAccountFragment
import kotlinx.android.synthetic.main.fragment_dresser_list.*

class DresserListFragment : BaseKtMvpFragment<DressrListContract.View, DressrListPresenter>(), DressrListContract.View,
        OnLoadMoreListener, OnItemChildClickListener, View.OnClickListener {
    // Kept in the arguments by getInstance and read back in bindView, so a recreated fragment
    // keeps them; bindView reads from to choose the empty-state text and button.
    private var uid: String = ""
    private var from: Int = 0
    // Page number the next load-more request asks for. It is taken from the server's nextPageNo,
    // and reset to 1 when there are no more pages or on refresh.
    private var nextPageIndex = 1
    // Both are created in bindView, so any use before bindView runs throws.
    private lateinit var dresserAdapter: DresserListAdapter
    private lateinit var layoutManager: LinearLayoutManager


    // Only the empty-state button is handled here; it opens the goods brand list and passes the
    // page info used for statistics.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTvEmptyBtn -> RouterHelper.openGoodsBrandListActivity(
                    activity as Activity?, null, "", 0,
                    SaDataHelper.nextSaPageInfo(this)
            )
        }

    }

    // The arguments must be read before the from check below, and the adapter must be attached
    // before the first request so that onDresserList has somewhere to put the data.
    override fun bindView(root: View) {
        arguments?.let {
            uid = it.getString("KEY_UID", "")
            from = it.getInt("KEY_FROM", 0)
        }
        if (from == 4) {
            mTvEmptyBtn.visibility = View.VISIBLE
            mTvEmptyNotice.text = "快来收藏宝贝即可展示这里哦～"
        } else {
            mTvEmptyBtn.visibility = View.GONE
            mTvEmptyNotice.text = "ta的梳妆台空空如也～"
        }
        mTvEmptyBtn.setOnClickListener(this)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dresserAdapter = DresserListAdapter()
        dresserAdapter.loadMoreModule.loadMoreView = X5jLoadmoreView(false)
        // With auto load-more on, reaching the end of the list calls onLoadMore, which requests
        // nextPageIndex.
        dresserAdapter.loadMoreModule.isEnableLoadMore = true
        dresserAdapter.loadMoreModule.isAutoLoadMore = true
        dresserAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mRvDressList.adapter = dresserAdapter
        mRvDressList.layoutManager = layoutManager
        dresserAdapter.setOnItemChildClickListener(this)
        // The loading indicator stays up until onDresserList dismisses it or the presenter hides
        // it on failure.
        loading("", true)
        presenter.getDressList(getApiUid(), 1)
        // The subscription ends with the fragment's lifecycle and is delivered on the main thread.
        // Only a true value triggers a reload, and errors are only logged.
        MyAccountFragment.refreshOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log {
                    if (it) shouldRefresh()
                })
    }

    // With from == 4 the list is requested with an empty uid
    private fun getApiUid(): String {
        return if (from == 4) "" else uid
    }

    override fun createPresenter(context: Context): DressrListPresenter {
        return DressrListPresenter()
    }

    override fun showErrorView(msg: CharSequence, icon: Int) {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_dresser_list
    }

    // A null pageData shows the empty view whatever the list holds. For example, a currentPageNo
    // of 1 with 10 items replaces the data, while page 2 appends to it. Page 1 with no items shows
    // the empty view, but a later empty page keeps the current items. A nextPageNo of 3 completes
    // load-more and stores 3, while 0 ends load-more and resets the index to 1.
    override fun onDresserList(list: MutableList<DressData>?, pageData: PageData.Page?) {
        dismissLoading()
        if (pageData != null) {
            mLlEmptyWarrper.visibility = View.GONE
            mRvDressList.visibility = View.VISIBLE
            // This compares the argument uid, not getApiUid, with the signed-in user's id.
            if (TextUtils.equals(uid, UserHelper.getInstance().userId)) {
                MyAccountFragment.dressListFragmentDataOutput.modify(true)
            }
            val pageNo = pageData.currentPageNo
            val nextPageNo = pageData.nextPageNo
            if (list != null && list.isNotEmpty()) {
                if (pageNo == 1) {
                    dresserAdapter.setNewInstance(list)
                } else {
                    dresserAdapter.addData(list)
                }
            } else if (pageNo == 1) {
                showEmptyView()
            }
            if (nextPageNo > 0) {
                dresserAdapter.loadMoreModule.loadMoreComplete()
                this.nextPageIndex = nextPageNo
            } else {
                dresserAdapter.loadMoreModule.loadMoreEnd(false)
                this.nextPageIndex = 1
            }
        } else {
            showEmptyView()
        }

    }

    private fun showEmptyView() {
        mLlEmptyWarrper.visibility = View.VISIBLE
        mRvDressList.visibility = View.GONE
        if (TextUtils.equals(uid, UserHelper.getInstance().userId)) {
            MyAccountFragment.dressListFragmentDataOutput.modify(false)
        }
    }

    // Requests the page number stored by the last result, using the same uid rule as the first
    // request.
    override fun onLoadMore() {
        if (nextPageIndex > 0) {
            presenter.getDressList(getApiUid(), nextPageIndex)
        }
    }

    // position indexes the adapter's data. The total view opens the dresser for the item's
    // category. Any other child view whose tag is a TreasureInfo opens that entry's evaluation
    // detail and logs a statistics event whose code depends on from.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val obj = adapter.data[position]
        if (obj is DressData) {
            val tag = view.tag
            if (view.id == R.id.mTvTotal) {
                RouterHelper.openDresserActivity(
                        context, obj.cateId, getApiUid(), false,
                        SaDataHelper.nextSaPageInfo(this)
                )
                SaDataHelper.trackViewAppClick(view, "mine01_1", "", "", obj.cateName)
            } else if (tag != null && tag is TreasureInfo) {
                RouterHelper.openEvaluationDetailActivity(
                        context, SaDataHelper.nextSaPageInfo(this), tag.gid,
                        UserHelper.getInstance().userId, tag
                )

                SaDataHelper.onLipstickDetailsShow(
                        tag.gid, tag.title,
                        if (from == 4) "2710" else "2718",
                        SaDataHelper.nextSaPageInfo(this)
                )
            }
        }
    }

    // Scrolls to the top and empties the adapter before the request, so stale items are not shown.
    // Whether the response replaces or appends is decided by the page number the server returns.
    fun shouldRefresh() {
        mRvDressList.scrollToPosition(0)
        dresserAdapter.data.clear()
        dresserAdapter.notifyDataSetChanged()
        nextPageIndex = 1
        presenter.getDressList(getApiUid(), nextPageIndex)
    }

    companion object {
        /**
         * The keys must match the ones bindView reads.
         */
        fun getInstance(uid: String, from: Int): DresserListFragment {
            return DresserListFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_UID", uid)
                    putInt("KEY_FROM", from)
                }
            }
        }
    }
}
