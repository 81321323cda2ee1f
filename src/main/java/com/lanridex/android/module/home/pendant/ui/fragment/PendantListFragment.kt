/*
 * Shows one tab of a three-column pendant grid, lets the user select an item, and drives a single
 * action button that opens a page, wears or unwears the selected pendant. The presenter loads the
 * list in onResume and returns it through showPendantList. Wear results come back through
 * opPendantResult. Shared holders on PendantListActivity carry each change to the other tabs'
 * fragments: pendantInfo carries a selection and opPendantResult carries a wear result. The
 * fragment keeps its own selectedPosition and selectPendantId in step with the adapter's
 * selectedPosition, and clears all three together.
 */
package com.lanridex.android.module.home.pendant.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager

import com.flyco.tablayout.widget.MsgView
import com.funnywolf.hollowkit.utils.dp
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.data.response.PendantListBean
import com.lanridex.android.module.home.my.MyAccountFragment
import com.lanridex.android.module.home.pendant.adapter.PendantListAdapter
import com.lanridex.android.module.home.pendant.contract.PendantListContract
import com.lanridex.android.module.home.pendant.presenter.PendantListPresenter
import com.lanridex.android.module.home.pendant.ui.activity.PendantListActivity
import com.lanridex.android.module.push.PushIntentService

import kotlinx.android.synthetic.main.fragment_pendant_list.*

import java.util.concurrent.TimeUnit

/**
 * @Description : 挂件列表
 */
class PendantListFragment : BaseKtMvpFragment<PendantListContract.View, PendantListPresenter>(), PendantListContract.View {

    /**
     * The index is stored under KEY_TYPE and read back in bindView as the tab sent to
     * getPendantList and put into the shared pairs.
     */
    companion object {
        @JvmStatic
        fun newInstance(index: String): PendantListFragment {
            val fragment = PendantListFragment()
            val args = Bundle()
            args.putString("KEY_TYPE", index)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mPendantListAdapter: PendantListAdapter
    /**
     * Falls back to "1" when no argument was given.
     */
    private var tab = "1"
    /**
     * A value of -1 means nothing is selected. Any other value is an index into the adapter's data
     * and is range-checked before use.
     */
    private var selectedPosition = -1
    /**
     * Remembered so that a reload can reselect the same pendant when showUsePendant is false.
     */
    private var selectPendantId: String? = null

    /**
     * A re-entry flag checked around every adapter refresh, so a refresh started while another is
     * running is skipped rather than nested.
     */
    @Volatile
    private var isNotifying = false
    /** 刷新页面时是否选中正在使用的挂件**/
    private var showUsePendant = true
    /**
     * The tab must be read and the adapter created before subscribing, because both subscriptions
     * read tab and mPendantListAdapter.
     */
    override fun bindView(rootView: View?) {
        this.tab = arguments?.getString("KEY_TYPE", "1") ?: "1"
        mFlEmptyRoot.setBackgroundColor(resources.getColor(R.color.color_FAFAFA))
        initRecyclerView()
        initListener()
        // Runs when any tab reports a wear change, so that at most one pendant in this list stays
        // in state 1. For example, with A(1) and B(2) and an incoming B(1): A becomes 2, B becomes
        // 1, and B at index 1 becomes the selection.
        PendantListActivity.opPendantResult
            .valueChange()
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log { pendant ->
                showUsePendant = true
                /** 取消所有的选中**/
                selectedPosition = -1
                mPendantListAdapter.selectedPosition = selectedPosition
                selectPendantId = null
                // Stays false when the changed pendant belongs to another tab's list, in which
                // case this tab's button is hidden.
                var isContain = false
                // Counts in step with forEach, so that it equals the position of the matched item.
                var index = 0
                mPendantListAdapter.data.forEach {
                    if (it.id != pendant.id) {
                        if (it.useStatus == 1) {
                            it.useStatus = 2
                        }
                    }
                    if (it.id == pendant.id) {
                        it.useStatus = pendant.useStatus
                        if (pendant.useStatus == 1) {
                            /** 当前操作的item选中**/
                            selectedPosition = index
                            mPendantListAdapter.selectedPosition = selectedPosition
                            selectPendantId = it.id
                        }
                        isContain = true
                    }
                    index++
                }
                if (!isContain) {
                    mFlUseButton.visibility = View.GONE
                }
                notifyDataSetChanged()
            })

        // Runs when a pendant is selected in some tab. The first value of the pair is that tab.
        // Only a tab different from this one clears this fragment's selection, so at most one
        // selection is visible across tabs.
        PendantListActivity.pendantInfo
            .valueChange()
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log {
                // This makes the next reload reselect by selectPendantId instead of jumping to the
                // worn pendant.
                showUsePendant = false
                if (selectedPosition != -1 && !it.first.isNullOrBlank() && tab != it.first) {
                    mFlUseButton.visibility = View.GONE
                    mPendantListAdapter.selectedPosition = -1
                    selectedPosition = -1
                    selectPendantId = null
                    notifyDataSetChanged()
                }
            })
    }

    /**
     * Skips the full refresh while RecyclerView is computing layout, because notifying the adapter
     * during layout throws an IllegalStateException.
     */
    @Synchronized
    private fun notifyDataSetChanged() {
        if (!isNotifying) {
            isNotifying = true
            if (!mRecyclerView.isComputingLayout) {
                mPendantListAdapter.notifyDataSetChanged()
            }
            isNotifying = false
        }
    }

    private fun initRecyclerView() {
        // Three columns per row.
        mRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
        mPendantListAdapter = PendantListAdapter()
        // Order matters here: the button is shown or hidden, the selection is broadcast, the old
        // and new rows are redrawn, and only then is selectedPosition overwritten.
        mPendantListAdapter.setOnItemClickListener { adapter, _, position ->
            val pendant = mPendantListAdapter.getItem(position)
            pendant?.also {
                // A deadlineStatus of 1 is the expired case, which hides the action button.
                if (it.deadlineStatus != 1) {
                    // 未过期
                    mFlUseButton.visibility = View.VISIBLE
                } else {
                    mFlUseButton.visibility = View.GONE
                }
                // Publishing here clears the selection in the other tabs through their pendantInfo
                // subscriptions.
                PendantListActivity.pendantInfo.modify(Pair(tab, pendant))
                selectPendantId = pendant.id
            }
            mPendantListAdapter.selectedPosition = position
            // Redraws only the newly clicked row and the previously selected row, whose index is
            // still in selectedPosition at this point.
            if (!isNotifying) {
                isNotifying = true
                if (!mRecyclerView.isComputingLayout) {
                    mPendantListAdapter.notifyItemChanged(position)
                    if (selectedPosition >= 0 && selectedPosition < mPendantListAdapter.data.size) {
                        mPendantListAdapter.notifyItemChanged(selectedPosition)
                    }
                }
                isNotifying = false
            }
            selectedPosition = position
            // Restyles the button for the newly selected item.
            setUseButtonStatus()
        }
        mRecyclerView.adapter = mPendantListAdapter
    }

    private fun initListener() {
        // throttleFirst drops any further taps within one second after the first, which keeps
        // repeated wear requests from being sent.
        RxView.clicks(mTvUseButton)
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log {
                // The bounds check covers both the -1 state and a list that shrank after a reload.
                if (selectedPosition >= 0 && selectedPosition < mPendantListAdapter.data.size) {
                    val pendant = mPendantListAdapter.getItem(selectedPosition)
                    pendant?.also {
                        // A receiveStatus of 0 opens the item's router page when one exists. Any
                        // other value toggles wear: state 1 sends "2" and state 2 sends "1". The
                        // index is sent along with the request and comes back as the position in
                        // opPendantResult.
                        when (pendant.receiveStatus) {
                            0 -> {
                                // 未获得 去获取
                                pendant.router?.also { url ->
                                    PushIntentService.handleActionOpenPage(
                                        mContext, SaDataHelper.viewSaPageInfo(this), url
                                    )
                                    SaDataHelper.trackViewAppClick(
                                        mTvUseButton, "去获取", pendant.id, "头像挂件页面"
                                    )
                                }
                            }
                            else -> {
                                when (pendant.useStatus) {
                                    1 -> {
                                        // 使用中  取消佩戴
                                        presenter?.opPendant(
                                            pendant.id, "2", selectedPosition
                                        )
                                        SaDataHelper.trackViewAppClick(
                                            mTvUseButton, "取消佩戴", pendant.id, "头像挂件页面"
                                        )
                                    }

                                    2 -> {
                                        // 未使用 立即佩戴
                                        presenter?.opPendant(
                                            pendant.id, "1", selectedPosition
                                        )
                                        SaDataHelper.trackViewAppClick(
                                            mTvUseButton, "立即佩戴", pendant.id, "头像挂件页面"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            })
        // Retries loading this tab from the error view.
        RxView.clicks(mTvRefresh)
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log {
                presenter?.getPendantList(tab)
            })
    }

    /**
     * Reloads on every resume, so returning from the page opened by router shows fresh statuses.
     */
    override fun onResume() {
        super.onResume()
        presenter?.getPendantList(tab)
    }

    override fun createPresenter(context: Context): PendantListPresenter {
        return PendantListPresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_pendant_list
    }

    /**
     * The views are reset before parsing. The button stays hidden unless a matching pendant is
     * found below.
     */
    override fun showPendantList(pendantListBean: PendantListBean?) {
        emptyLayout.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
        mFlUseButton.visibility = View.GONE
        pendantListBean?.also {
            // Publishes this tab's worn pendant, which may be null, to the activity.
            PendantListActivity.usePendantInfo
                .modify(
                    Pair(
                        it.tab,
                        pendantListBean.usePendant
                    )
                )
            val activity = activity
            if (activity is PendantListActivity) {
                // A null newPendantNum counts as 0, which hides the badge.
                if ((pendantListBean.newPendantNum ?: 0) > 0) {
                    activity.findViewById<MsgView>(R.id.mMsgView).visible()
                } else {
                    activity.findViewById<MsgView>(R.id.mMsgView).gone()
                }
            }
            if (it.pendants?.isNotEmpty() == true) {
                /** 默认选中 */
                var position = 0
                // After a wear change the worn pendant is preselected. After a manual selection in
                // some tab, the remembered selectPendantId is used instead, and it is null if that
                // selection was cleared.
                val pendantId =
                    if (showUsePendant && pendantListBean.usePendant != null) pendantListBean.usePendant?.id
                    else selectPendantId
                // The labelled run gives a way to stop forEach at the first match. When nothing
                // matches, the previous selection indexes are left as they were.
                run loop@{
                    it.pendants?.forEach { pendant ->
                        if (pendant.id == pendantId) {
                            mPendantListAdapter.selectedPosition = position
                            selectedPosition = position
                            mFlUseButton.visibility = View.VISIBLE
                            return@loop
                        }
                        position++
                    }
                }
            } else {
                /** 暂无数据 **/
                showErrorView(
                    "这里还什么都没有哦～", R.mipmap.icon_empty_box
                )
            }
            // setList and the button restyle run only when neither a refresh nor a layout pass is
            // in progress. Otherwise the new list is not applied on this call.
            if (!isNotifying) {
                isNotifying = true
                if (!mRecyclerView.isComputingLayout) {
                    mPendantListAdapter.setList(pendantListBean.pendants)
                    setUseButtonStatus()
                }
                isNotifying = false
            }
        }
    }

    /**
     * Sets only the text and colours. Visibility is set by the callers, except that an expired
     * item hides the button. A useStatus other than 1 or 2 leaves the last style in place.
     */
    private fun setUseButtonStatus() {
        if (selectedPosition >= 0 && selectedPosition < mPendantListAdapter.data.size) {
            val pendant = mPendantListAdapter.getItem(selectedPosition)
            pendant?.also {
                if (it.deadlineStatus != 1) {
                    // 未过期
                    when (pendant.receiveStatus) {
                        0 -> {
                            // Without a router there is nowhere to go, so the button shows the
                            // grey, condition-not-met style.
                            if (pendant.router != null) {
                                // 未获得 有链接 去获取
                                mTvUseButton.text = "去获取"
                                mTvUseButton.setTextColor(resources.getColor(R.color.white))
                                mTvUseButton.setBackgroundResource(R.drawable.bg_e7b81f_radius_21)
                            } else {
                                // 未获得 无链接 按钮置灰 暂未达到获取条件
                                mTvUseButton.text = "暂未达到获取条件"
                                mTvUseButton.setTextColor(resources.getColor(R.color.white))
                                mTvUseButton.setBackgroundResource(R.drawable.bg_cccccc_radius_21)
                            }
                        }
                        else -> {
                            when (pendant.useStatus) {
                                1 -> {
                                    // 使用中  取消佩戴
                                    mTvUseButton.text = "取消佩戴"
                                    mTvUseButton.setTextColor(resources.getColor(R.color.color_00CAC0))
                                    mTvUseButton.setBackgroundResource(R.drawable.bg_00cac0_line_radius_21)
                                }
                                2 -> {
                                    // 未使用 立即佩戴
                                    mTvUseButton.text = "立即佩戴"
                                    mTvUseButton.setTextColor(resources.getColor(R.color.white))
                                    mTvUseButton.setBackgroundResource(R.drawable.bg_00cac0_radius_21)
                                }
                            }
                        }
                    }
                } else {
                    // 已过期
                    mFlUseButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Acts only on success. The position is the selectedPosition that was sent with the request,
     * and the branch below reads the status as it was before the toggle.
     */
    override fun opPendantResult(result: Boolean, position: Int) {
        if (result) {
            /** 其他使用中的挂件改为未使用**/
            val pendant = mPendantListAdapter.getItem(position)
            // Wearing one pendant implicitly unwears every other pendant in this list.
            mPendantListAdapter.data.forEach {
                if (it.id != pendant.id) {
                    if (it.useStatus == 1) {
                        it.useStatus = 2
                    }
                }
            }
            when (pendant.useStatus) {
                1 -> {
                    // 取消佩戴 改为未使用
                    pendant.useStatus = 2
                    mFlUseButton.visibility = View.GONE
                    // A null pendant tells the other tabs that this tab has no selection. The
                    // selection state is cleared here so the hidden button is not restyled for a
                    // stale index.
                    PendantListActivity.pendantInfo.modify(Pair(tab, null))
                    selectedPosition = -1
                    mPendantListAdapter.selectedPosition = selectedPosition
                    selectPendantId = null
                    showMsg("取消佩戴成功", 0)
                }
                2 -> {
                    // 立即佩戴  改为使用中
                    pendant.useStatus = 1
                    showMsg("佩戴成功", 0)
                }
            }
            notifyDataSetChanged()
            setUseButtonStatus()
            // Sends the toggled pendant to every tab's bindView subscription so that their lists
            // match this one. The account screen is then asked to refresh.
            PendantListActivity.opPendantResult.modify(pendant)
            MyAccountFragment.refreshOutput.modify(true)
        }
    }

    /**
     * Replaces two known error texts with friendlier ones. The refresh button is hidden only for
     * the empty-list message, since reloading will not help when the list is genuinely empty.
     */
    override fun showErrorView(msg: CharSequence, icon: Int) {
        var message = msg
        if ("网络异常，请稍后重试" == msg) {
            message = "网络好像断了，请检查手机是否联网"
        } else if ("数据解析异常，请稍后重试" == msg) {
            message = "数据异常，请刷新重试"
        }
        val isEmpty = "这里还什么都没有哦～" == message
        mTvRefresh.apply {
            if (isEmpty) gone() else visible()
        }
        mIvEmptyView.setImageResource(icon)
        mRecyclerView.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
        mTvEmptyTitle.text = message
        mLlEmptyViewRoot.gravity = Gravity.NO_GRAVITY
        // The cast assumes the empty-view root sits inside a FrameLayout. Gravity is cleared so
        // that the 110dp top margin positions the view.
        val params = mLlEmptyViewRoot.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 110.dp
        mLlEmptyViewRoot.layoutParams = params
    }
}
