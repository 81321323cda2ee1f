/*
 * Shows one tab of a paged two-column grid of lists. Pages are requested through the presenter,
 * and results come back through the view callbacks. The tab index chooses the query filter, the
 * empty-state text, and whether a removal also calls delCollect. Page 1 is loaded from bindView,
 * pull-to-refresh and the activity's refresh stream. Later pages come from the endless-loading
 * helper, which showTreasureList resets with the next page number. Removals from the activity, or
 * from opening a flagged or missing list, edit the controller's list in place.
 */
package com.lanridex.android.module.xwjgravitation.ui.fragment

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.module.xwjgravitation.contract.TreasureListContract
import com.lanridex.android.module.xwjgravitation.controller.TreasureListController
import com.lanridex.android.module.xwjgravitation.presenter.TreasureListPresenter
import com.lanridex.android.module.xwjgravitation.ui.activity.TreasureListActivity
import kotlinx.android.synthetic.main.treasure_list_fragment.*

/**
 * 清单列表
 */
class TreasureListFragment: BaseKtMvpFragment<TreasureListContract.View, TreasureListPresenter>(), TreasureListContract.View, View.OnClickListener {

    // Set by getInstance before the view is bound, because initRecyclerview passes it to the
    // controller; loadPage and setEmptyText handle only 0, 1 and 2.
    var tabIndex = 0

    private lateinit var mLayoutManager: StaggeredGridLayoutManager

    // Paused when created and on pull-to-refresh, then reset by showTreasureList once a non-empty
    // page arrives.
    private lateinit var loadingHelpers : RxEndlessLoadingHelpers

    /**
     * 是否是最后一页
     */
    private var isLastPage = true

    private lateinit var treasureListController: TreasureListController

    override fun getLayoutRes(): Int {
        return R.layout.treasure_list_fragment
    }

    // initRecyclerview has to run first because loadPage and both subscriptions use the controller
    // and helper it creates.
    override fun bindView(root: View) {
        initRecyclerview()

        loadPage(1)
        llTreasureListEstablishList.setOnClickListener(this)

        TreasureListActivity.mDeleteListDataOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe {
                    // A null id becomes the empty string, which removeData ignores.
                    removeData(it?:"")
                }

        TreasureListActivity.mRefreshDataOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe {
                    // Only the fragment whose tab index matches the emitted value reloads; the
                    // other tabs keep their data.
                    if (it != null && tabIndex == it){
                        loadPage(1)
                    }
                }
    }


    /**
     * 刪除数据
     */
    public fun removeData(id : String){
        if (id.isEmpty()) return
        if (treasureListController.dataList != null){
            // The cast assumes the controller's list is mutable; the iterator removes every item
            // with a matching id, not just the first.
            val dataList = treasureListController.dataList as MutableList<TreasureListBean>
            if (!dataList.isNullOrEmpty()){
                val iterator = dataList.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.id == id) {
                        iterator.remove()
                    }
                }
                treasureListController.requestModelBuild()
            }
            // The empty state appears only when no further page exists, since more items could
            // still be loaded.
            if (dataList.isNullOrEmpty() && isLastPage){
                setEmptyText()
            }
            if (tabIndex == 1){
                // On the favorites tab, removing an item also sends the id to delCollect with 5 as
                // the second argument.
                presenter.delCollect(id, 5)
            }
        }
    }

    private fun initRecyclerview(){
        mLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        treasureList.layoutManager = mLayoutManager
        treasureList.itemAnimator = null

        treasureListController = TreasureListController(this, tabIndex)
        treasureList.setController(treasureListController)
        //配置loading_more
        treasureListController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
        treasureList.setOnRefreshListener {
            // Pausing stops scroll-triggered page requests while page 1 reloads; showTreasureList
            // resets the helper afterwards.
            loadingHelpers.pause()
            loadPage(1)
        }

        //对接rx的loading_more
        loadingHelpers =  RxEndlessLoadingHelpers.create(treasureList)
        // Stays paused until the first result arrives, so scrolling cannot request page 2 before
        // page 1 has loaded.
        loadingHelpers.pause()

        loadingHelpers.requestPage().subscribe(
                ErrorSubscriber.log {
                    // A null page number is ignored.
                    it?.let {
                        loadPage(it)
                    }
                }
        )

        loadingHelpers.isEnd().subscribe(
                ErrorSubscriber.log {
                    // True shows the end footer; false only hides the loading footer.
                    if (it) {
                        treasureListController.lastPage()
                    } else {
                        treasureListController.loadingState(LoadMoreState.HIDE)
                    }
                }
        )
    }

    fun loadPage(pageNo: Int) {
        // The footer spinner appears only for later pages; page 1 is loaded by the initial bind or
        // by a refresh. For example, tab 1 and page 3 call showLoading and then getTreasureList(3,
        // 10, "fav", "", "").
        if (pageNo > 1) {
            treasureListController.showLoading()
        }
        when (tabIndex) {
            0 -> {
                presenter.getTreasureList(pageNo, 10, null, "", "")
            }
            1 -> {
                presenter.getTreasureList(pageNo, 10, "fav", "", "")
            }
            2 -> {
                presenter.getTreasureList(pageNo, 10, "me", "", "")
            }
        }
    }

    override fun createPresenter(context: Context?): TreasureListPresenter {
        return TreasureListPresenter()
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    fun setEmptyText(){
        emptyLayout.visible()
        when (tabIndex) {
            0 -> tvEmptyDesc.text = "广场内空空如也~"
            1 -> tvEmptyDesc.text = "您还没有收藏任何清单哦"
            2 -> tvEmptyDesc.text = "快去创建属于你的清单吧～"
        }
    }

    override fun showTreasureList(data: PageData<TreasureListBean>) {
        // An empty first page clears the list and returns before loadingHelpers.reset, so endless
        // loading stays paused. An empty later page falls through and is appended as usual.
        if (data.page.currentPageNo == 1 && (data.pageContent == null || data.pageContent.size == 0)){
            treasureListController.dataList?.clear()
            treasureListController.requestModelBuild()
            setEmptyText()
            return
        }else{
            emptyLayout.gone()
        }
        isLastPage = true

        val pageNo = data.page.currentPageNo
        val nextPageNo = data.page.nextPageNo
        isLastPage = data.page.lastPage()

        // Page 1 scrolls to the top, and appendList gets a replace flag of true, so the old items
        // are dropped.
        if (pageNo == 1) {
            treasureList.smoothScrollToPosition(0)
        }

        treasureListController.appendList(data.pageContent, pageNo == 1, isLastPage)

        // The next scroll-triggered request will ask for nextPageNo.
        loadingHelpers.reset(nextPageNo)

        treasureList.requestLayout()

    }

    override fun showAddResult(treasureListBean: TreasureListBean) {
        //添加成功 刷新
        treasureListController.dataList?.add(0, treasureListBean)
        treasureListController.requestModelBuild()
        emptyLayout.gone()
        getListTotal()
    }

    override fun openTreasureHourseDetailActivity(info: TreasureListBean) {
        // Status "-2" still opens the detail on tab 2 but is removed on the other tabs; "0" and
        // "-1" are removed on every tab; any other status opens the detail.
        when (info.status) {
            "-2" -> {
                //清单涉嫌违规
                if (tabIndex == 2) {
                    RouterHelper.openTreasureHourseDetailActivity(activity, info.id, null)
                } else {
                    showMsg("当前清单涉嫌违规")
                    removeData(info.id?:"")
                    getListTotal()
                }
            }
            "0", "-1" -> {
                //清单不存在
                showMsg("当前清单不存在")
                removeData(info.id?:"")
                getListTotal()
            }
            else -> RouterHelper.openTreasureHourseDetailActivity(activity, info.id, null)
        }
    }

    override fun showListTotal(treasureListBean: TreasureListBean) {
    }

    fun getListTotal(){
        (activity as TreasureListActivity).getListTotal()
    }

    companion object {
        fun getInstance(tabIndex: Int): TreasureListFragment {
            val fragment =
                TreasureListFragment()
            fragment.tabIndex = tabIndex
            return fragment
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.llTreasureListEstablishList -> {
                // The dialog's callback passes the entered title and description to createListAdd.
                DialogFragmentHelper.showCreateListDialogFragment(activity?.supportFragmentManager, -1, "", "", null) { title, description ->
                    presenter.createListAdd(title, description)
                }
            }
        }
    }

}
