/*
 * Lets the user pick interest tags from a three-column grid and saves the picks. On start it shows
 * loading and asks the presenter for the tags. showSubtitle then marks the tags flagged
 * bool_select as chosen, seeds mSelectLab with them and fills the adapter. Each tap toggles an
 * item's selection flag and its place in mSelectLab together, so the list and the flags stay in
 * step. Once at least three are picked, saving sends the chosen ids, split by type, to the
 * presenter, and the outcome comes back through onSubmitResult.
 */
package com.lanridex.android.module.settings.editdata.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.MediaGridInset
import com.lanridex.android.common.view.dialog.SelectlableSubtitleAdapter
import com.lanridex.android.data.response.InterestSubtitle
import com.lanridex.android.data.response.X5jSubtitle
import com.lanridex.android.module.settings.editdata.contract.SelectInterestContract
import com.lanridex.android.module.settings.editdata.presenter.SelectInterestPresenter
import kotlinx.android.synthetic.main.activity_select_interest.*

class SelectInterestActivity :
    BaseKtMvpActivity<SelectInterestContract.View, SelectInterestPresenter>(),
    SelectInterestContract.View {
    companion object {
        const val ROUTE_PATH = "/setting/SelectInterestActivity"
    }

    // Chosen items in tap order; its size drives the save button's label and the three-item
    // minimum.
    private val mSelectLab = ArrayList<X5jSubtitle>()
    private lateinit var selectlableSubtitleAdapter: SelectlableSubtitleAdapter
    override fun bindView(savedInstanceState: Bundle?) {
        selectlableSubtitleAdapter = SelectlableSubtitleAdapter()
        selectlableRv.layoutManager = GridLayoutManager(context, 3)
        selectlableRv.adapter = selectlableSubtitleAdapter
        selectlableRv.addItemDecoration(MediaGridInset(3, 8.dp, false))
        // The list is updated before the flag is flipped, so the branch reads the old state: an
        // unselected item is added first, then marked selected.
        selectlableSubtitleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = selectlableSubtitleAdapter.data[position]
            if (data.selection) { // 点击对象处于选中状态，将其从选中列表移除
                mSelectLab.remove(data)
            } else {  // 对象处于未选中状态，将其加入选中列表
                mSelectLab.add(data)
            }
            data.selection = !data.selection
            selectlableSubtitleAdapter.notifyItemChanged(position)
            notifyCommitUI()
        }

        title_left_tv.setOnClickListener {
            finish()
        }
        title_right_tv.setOnClickListener {
            // With fewer than three picks the tap does nothing.
            if (mSelectLab.size >= 3) {
                val idsStr = StringBuilder()
                val WordIdsStr = StringBuilder()
                // Items of type 1 and type 2 go to separate id strings; any other type is left out
                // of both.
                val idsLst = Stream.ofNullable(mSelectLab).filter { it != null && it.type == 1 }.collect(Collectors.toList())
                val WordIdsLst = Stream.ofNullable(mSelectLab).filter { it != null && it.type == 2 }.collect(Collectors.toList())
                if (ListHelper.hasData(idsLst)) {
                    // Joins ids with commas and no trailing comma, e.g. ids 4, 9 and 12 give
                    // "4,9,12"; an empty list leaves an empty string.
                    Stream.ofNullable(idsLst).filter { it != null }.forEachIndexed { index, idsBean -> if (index == 0) idsStr.append(idsBean.id) else idsStr.append("," + idsBean.id) }
                }
                if (ListHelper.hasData(WordIdsLst)) {
                    Stream.ofNullable(WordIdsLst).filter { it != null }.forEachIndexed { index, idsBean -> if (index == 0) WordIdsStr.append(idsBean.id) else WordIdsStr.append("," + idsBean.id) }
                }
                loading("", true)
                presenter.submitInterestSubtitle(idsStr.toString(), WordIdsStr.toString())
            }
        }
        loading("", true)
        presenter.getInterestSubtitle(saProps)
    }

    /**
     * 改变提交按钮的UI样式
     */
    private fun notifyCommitUI() {
        // The label shows the current count, e.g. two picks read 保存（2）.
        title_right_tv.text = "保存（" + mSelectLab.size + "）"
        // Uses the same three-item threshold as the save click, so the colour shows when saving
        // will act.
        if (mSelectLab.size >= 3) {
            title_right_tv.setTextColor(resources.getColor(R.color.tv_26))
        } else {
            title_right_tv.setTextColor(resources.getColor(R.color.color_cccccc))
        }
    }

    override fun getContentViewLayout(): Int = R.layout.activity_select_interest
    override fun isVisibilityStatusBar(): Boolean = true

    override fun createPresenter(): SelectInterestPresenter {
        return SelectInterestPresenter()
    }

    override fun showSubtitle(data: InterestSubtitle?) {
        dismissLoading()
        // Null data or an empty pageContent leaves the grid empty and the title unchanged.
        if (data != null && !ListHelper.isEmpty(data.pageContent)) {
            Stream.ofNullable(data.pageContent).forEach {
                if (it.bool_select) {
                    // Any preselected item switches the title to the edit wording.
                    title_title_tv.text = "修改兴趣"
                    mSelectLab.add(it)
                    it.selection = true
                }
            }
            // Flags are set before the list reaches the adapter, so the first bind already shows
            // the preselected state.
            selectlableSubtitleAdapter.setNewInstance(data.pageContent)
            notifyCommitUI()
        }
    }

    override fun onSubmitResult(success: Boolean) {
        if (success) {
            val userInfo = UserHelper.getInstance().userInfo
            // Marks the cached user as having interests set; this is skipped when no user info is
            // cached.
            userInfo?.intetag = 1
            showMsg("保存成功")
            finish()
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

}
