/*
 * Shows a three-column, page-by-page grid of treasure items for the id in id_2, lets the user
 * select items, and sends the selected gids to the presenter for removal. loadPage asks the
 * presenter for a page, and results come back through showTreasureList. The endless-loading helper
 * asks for later pages from the page number it was last reset to. Taps come back through
 * showDeleteList, which updates the remove button. onClick sends the gids, and showDeleteSuccess
 * notifies the list screen and closes with RESULT_OK.
 */
package com.lanridex.android.module.xwjgravitation.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.xwjgravitation.contract.DeleteTreasureContract
import com.lanridex.android.module.xwjgravitation.controller.DeleteTreasureListController
import com.lanridex.android.module.xwjgravitation.presenter.DeleteTreasurePresenter
import kotlinx.android.synthetic.main.activity_delete_treasure.*

@Route(path = DeleteTreasureActivity.ROUTE_PATH)
class DeleteTreasureActivity : BaseKtMvpActivity<DeleteTreasureContract.View, DeleteTreasurePresenter>(), DeleteTreasureContract.View, View.OnClickListener {
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }
    companion object {
        const val ROUTE_PATH = "/xwjgravitation/DeleteTreasureActivity"
    }
    // A plain field, so the ARouter injector can assign it directly from the intent extra; it
    // stays "" when no extra is present.
    @JvmField
    var id_2: String = ""
    private lateinit var loadingHelpers: RxEndlessLoadingHelpers
    private lateinit var mLayoutManager: GridLayoutManager
    private lateinit var deleteTreasureListController: DeleteTreasureListController
    override fun getContentViewLayout() = R.layout.activity_delete_treasure
    override fun isVisibilityStatusBar() = true

    override fun bindView(savedInstanceState: Bundle?) {
        title_name.text = "移除宝贝"
        tvDeleteTreasureRemove.setOnClickListener(this)
        initRecyclerview()
        loadPage(1)
    }

    override fun createPresenter(): DeleteTreasurePresenter = DeleteTreasurePresenter()

    // Must run before loadPage in bindView, because the controller and loadingHelpers are lateinit
    // and are first used there.
    private fun initRecyclerview() {
        mLayoutManager = GridLayoutManager(this, 3)
        deleteTreasureList.layoutManager = mLayoutManager
        deleteTreasureList.itemAnimator = null
        deleteTreasureListController = DeleteTreasureListController(this@DeleteTreasureActivity)
        deleteTreasureList.setController(deleteTreasureListController)
        deleteTreasureListController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)

        // Pausing first keeps the helper from asking for more pages while page 1 reloads.
        deleteTreasureList.setOnRefreshListener {
            loadingHelpers.pause()
            loadPage(1)
        }

        // Created after the refresh listener is set, which is allowed because the listener reads
        // it only when a refresh fires.
        loadingHelpers = RxEndlessLoadingHelpers.create(deleteTreasureList)
        // Starts paused because bindView loads page 1 directly.
        loadingHelpers.pause()

        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log {
                    // A null page number is ignored.
                    it ?: return@log
                    loadPage(it)
                })
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log {
                    deleteTreasureListController.loadingState(LoadMoreState.HIDE)
                })
    }


    fun loadPage(pageNo: Int) {
        // Only later pages show the footer loading row; page 1 comes from bindView or a
        // pull-to-refresh.
        if (pageNo > 1) {
            deleteTreasureListController.showLoading()
        }
        presenter.getGoodsList(pageNo, id_2)
    }

    override fun showTreasureList(pageData: PageData<TreasureInfo>) {
        // Only an empty first page counts as no data; a later page always goes to the append
        // branch.
        if (pageData.page.currentPageNo == 1 && (pageData.pageContent == null || pageData.pageContent.size == 0)) {
            emptyLayout.visible()
            deleteTreasureListController.clearList()
        } else {
            emptyLayout.visibility = View.GONE
            val page = pageData.page
            val pageNo = page.currentPageNo
            val nextPageNo = page.nextPageNo
            val end = page.lastPage()
            if (pageNo == 1) {
                deleteTreasureList.smoothScrollToPosition(0)
            }
            // pageNo == 1 marks a first page, and end tells the controller whether this is the
            // last page.
            deleteTreasureListController.appendList(pageData.pageContent, pageNo == 1, end)
            // Hands the helper nextPageNo, for example 2 after page 1, as the page to request
            // next.
            loadingHelpers.reset(nextPageNo)
            deleteTreasureList.requestLayout()

        }
    }

    // Toggles the selection state of the tapped item
    override fun showDeleteList(info: TreasureInfo) {
        info.isHaveColor = info.isHaveColor.not()
        deleteTreasureListController.requestModelBuild()
        setBottomButtonEnable()
    }

    override fun showDeleteSuccess() {
        // Notifies TreasureListActivity through its shared mRefreshDataOutput before this screen
        // closes.
        TreasureListActivity.mRefreshDataOutput.modify(2)
        setResult(Activity.RESULT_OK)
        finish()
    }

    // Returns true at the first selected item, and false for an empty list.
    fun getListSelect(): Boolean {
        // The cast requires dataList to hold TreasureInfo items.
        for (treasureInfo in deleteTreasureListController.dataList as MutableList<TreasureInfo>) {
            if (treasureInfo.isHaveColor == true)
                return true
        }
        return false
    }

    // Comma-separated gids of the selected items
    fun getGidList(): String {
        var postid = ""
        for (treasureInfo in deleteTreasureListController.dataList as MutableList<TreasureInfo>) {
            if (treasureInfo.isHaveColor == true)
                postid += treasureInfo.gid + ","
        }
        // Drops the trailing comma, e.g. gids a and b give "a,b". With nothing selected the
        // result is empty.
        return postid.removeSuffix(",")
    }

    fun setBottomButtonEnable() {
        // Enabled only while at least one item is selected.
        tvDeleteTreasureRemove.setEnabled(getListSelect())
    }

    override fun onClick(v: View?) {
        // Checking the selection again means an empty gid string is never sent.
        if (v?.id == R.id.tvDeleteTreasureRemove && getListSelect()) {
            presenter.deleteGoods(id_2, getGidList())
        }
    }
}
