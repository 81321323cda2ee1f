/*
 * Shows one tab of the user's pendants in a three-column grid, keeps one row selected, and drives
 * one action button that either opens a page to obtain the pendant or asks the presenter to wear
 * or take it off. onResume asks the presenter for the tab's list, and showPendantList fills the
 * adapter and restores the selection. Two shared streams on the host activities keep sibling tabs
 * in step: pendantInfo carries the tab and item last clicked, and opPendantResult carries a
 * pendant whose wear state changed. The selection lives in both selectedPosition and the adapter's
 * selectedPosition, and each path here sets the two together.
 */
package com.lanridex.android.module.home.pendant.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.funnywolf.hollowkit.utils.dp
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.data.response.Pendant
import com.lanridex.android.data.response.PendantListBean
import com.lanridex.android.module.home.my.MyAccountFragment
import com.lanridex.android.module.home.pendant.adapter.PendantListAdapter
import com.lanridex.android.module.home.pendant.contract.PendantListContract
import com.lanridex.android.module.home.pendant.presenter.PendantListPresenter
import com.lanridex.android.module.home.pendant.ui.activity.MyPendantListActivity
import com.lanridex.android.module.home.pendant.ui.activity.PendantListActivity
import com.lanridex.android.module.push.PushIntentService
import java.util.concurrent.TimeUnit

class MyPendantListFragment : BaseKtMvpFragment<PendantListContract.View, PendantListPresenter>(),
    PendantListContract.View {

    companion object {

        /**
         * The tab key is stored under "KEY_TYPE". bindView reads it back and falls back to "1"
         * when it is missing.
         */
        @JvmStatic
        fun newInstance(index: String): MyPendantListFragment {
            val fragment = MyPendantListFragment()
            val args = Bundle()
            args.putString("KEY_TYPE", index)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mPendantListAdapter: PendantListAdapter
    /**
     * Set to true while an adapter refresh runs. Each refresh path skips its work when the flag is
     * already set. Only notifyDataSetChanged also holds the lock, while the click and list paths
     * check the flag without it.
     */
    @Volatile
    private var isNotifying: Boolean = false
    /**
     * Index into the adapter's data, where -1 means no row is selected. Callers range-check it
     * before use.
     */
    private var selectedPosition: Int = -1
    /**
     * Id of the last clicked pendant. showPendantList reselects it after a reload when the worn
     * pendant is not being used for selection.
     */
    private var selectPendantId: String? = null
    /**
     * Captured when a wear request is sent, so opPendantResult acts on that pendant even if the
     * selected row changes before the reply.
     */
    private var opPendantId: String? = null
    /**
     * Tab "2" always hides the action button and clears an item's two description texts on click.
     */
    private var tab: String = "1"

    /**
     * While true, a reload selects the worn pendant. A pendantInfo event (any click in any tab)
     * sets it to false, so later reloads keep the clicked pendant instead.
     */
    private var showUsePendant: Boolean = true

    override fun bindView(root: View) {
        tab = arguments?.getString("KEY_TYPE", "1") ?: "1"

        requireView().findViewById<FrameLayout>(R.id.mFlEmptyRoot)
            .setBackgroundColor(resources.getColor(R.color.color_FAFAFA))
        initRecyclerView()
        initListener()

        // Resets the selection, then copies the event's state into this list. Example: rows A
        // (worn), B, C and an event for B with useStatus 1 give A=2, B=1 and a selection of 1.
        PendantListActivity.opPendantResult.valueChange()
            .compose(this.bindToLifecycle())
            .subscribe(ErrorSubscriber.log { fPendant: Pendant ->
                showUsePendant = true
                selectedPosition = -1
                mPendantListAdapter.selectedPosition = -1
                selectPendantId = null
                var isExist = false
                var selectPosition = 0
                // Only one pendant can be worn at a time: take off every other worn one
                for (pendant in mPendantListAdapter.data) {
                    if (pendant.id != fPendant.id) {
                        if (pendant.useStatus == 1) {
                            pendant.useStatus = 2
                        }
                    }
                    if (pendant.id == fPendant.id) {
                        isExist = true
                        pendant.useStatus = fPendant.useStatus
                        if (fPendant.useStatus == 1) {
                            selectedPosition = selectPosition
                            mPendantListAdapter.selectedPosition = selectPosition
                            selectPendantId = pendant.id
                        }
                    }
                    selectPosition++
                }

                // The changed pendant is not in this tab, so the selection stays cleared and the
                // button is hidden.
                if (!isExist) {
                    requireView().findViewById<FrameLayout>(R.id.mFlUseButton).visibility = View.GONE
                }

                notifyDataSetChanged()
                setUseButtonStatus()
            })

        // A click in another tab clears this tab's selection, so only one tab shows a selected
        // row. Events from this tab's own clicks are left alone because the click handler has
        // already set things.
        MyPendantListActivity.pendantInfo.valueChange()
            .compose(this.bindToLifecycle())
            .subscribe(ErrorSubscriber.log {
                showUsePendant = false
                // A null or blank tab in the event, or no current selection, leaves everything
                // unchanged.
                if (selectedPosition != -1 && !it.first.isNullOrBlank()) {
                    if (tab != it.first) {
                        requireView().findViewById<FrameLayout>(R.id.mFlUseButton).visibility = View.GONE
                        mPendantListAdapter.selectedPosition = -1
                        selectedPosition = -1
                        selectPendantId = null
                        notifyDataSetChanged()
                    }
                }
            })
    }

    @Synchronized
    private fun notifyDataSetChanged() {
        // When a refresh is already running, or the RecyclerView is computing layout, the adapter
        // is not notified at all. The change then shows on the next refresh.
        if (!isNotifying) {
            isNotifying = true
            if (!requireView().findViewById<RecyclerView>(R.id.mRecyclerView).isComputingLayout) {
                mPendantListAdapter.notifyDataSetChanged()
            }
            isNotifying = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so wear changes made on other screens appear here.
        presenter?.getMyPendantList(tab)
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(mContext, 3)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = layoutManager
        mPendantListAdapter = PendantListAdapter()
        // A null item still moves the selection to the clicked position, but it sends no
        // pendantInfo event.
        mPendantListAdapter.setOnItemClickListener { _, _, position ->
            val item = mPendantListAdapter.getItem(position)
            if (null != item) {
                if ("2" == tab) {
                    requireView().findViewById<FrameLayout>(R.id.mFlUseButton).visibility = View.GONE
                    item.unReceiveDesc = ""
                    item.receiveDes = ""
                } else {
                    requireView().findViewById<FrameLayout>(R.id.mFlUseButton).visibility = View.VISIBLE
                }

                // This fragment's own pendantInfo subscription also receives the event and sets
                // showUsePendant to false.
                MyPendantListActivity.pendantInfo.modify(Pair(tab, item))
                selectPendantId = item.id
            }
            mPendantListAdapter.selectedPosition = position

            // Only the new row and the previous one are redrawn. selectedPosition still holds the
            // old index here, since it is updated after this block. Example: with row 4 selected,
            // a click on row 1 redraws rows 1 and 4, then selectedPosition becomes 1.
            if (!isNotifying) {
                isNotifying = true
                if (!requireView().findViewById<RecyclerView>(R.id.mRecyclerView).isComputingLayout) {
                    mPendantListAdapter.notifyItemChanged(position)

                    if (selectedPosition >= 0 && selectedPosition < mPendantListAdapter.data.size) {
                        mPendantListAdapter.notifyItemChanged(selectedPosition)
                    }
                }
                isNotifying = false
            }
            selectedPosition = position
            setUseButtonStatus()
        }
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mPendantListAdapter

    }

    private fun initListener() {
        RxView.clicks(requireView().findViewById<View>(R.id.mTvUseButton))
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log {
                if (selectedPosition >= 0 && selectedPosition < mPendantListAdapter.data.size) {
                    val pendant = mPendantListAdapter.getItem(selectedPosition)
                    if (null != pendant) {
                        // receiveStatus 0 means the pendant is not yet obtained. It opens the
                        // router page when there is one, and otherwise the tap does nothing.
                        if (pendant.receiveStatus == 0) {
                            if (pendant.router != null) {
                                PushIntentService.handleActionOpenPage(
                                    mContext,
                                    SaDataHelper.viewSaPageInfo(this),
                                    pendant.router
                                )
                            }
                        } else {
                            // Must be set before the request so opPendantResult can find this
                            // pendant by id.
                            opPendantId = pendant.id
                            if (pendant.useStatus == 1) {
                                // A worn pendant (useStatus 1) is sent "2" and an unworn one
                                // (useStatus 2) is sent "1". Any other useStatus sends nothing.
                                // The tracked label matches the one setUseButtonStatus shows.
                                presenter?.opPendant(pendant.id, "2", selectedPosition)
                                SaDataHelper.trackViewAppClick(
                                    requireView().findViewById<View>(R.id.mTvUseButton),
                                    "取消佩戴",
                                    pendant.id,
                                    "我的挂件页面"
                                )
                            } else if (pendant.useStatus == 2) {
                                presenter?.opPendant(pendant.id, "1", selectedPosition)
                                SaDataHelper.trackViewAppClick(
                                    requireView().findViewById<View>(R.id.mTvUseButton),
                                    "立即佩戴",
                                    pendant.id,
                                    "我的挂件页面"
                                )
                            }
                        }

                    }
                }
            })
        RxView.clicks(requireView().findViewById<View>(R.id.mTvRefresh))
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log {
                // The refresh button is visible only for error states, not the empty-list state.
                presenter?.getMyPendantList(tab)
            })
    }

    override fun createPresenter(context: Context): PendantListPresenter {
        return PendantListPresenter()
    }

    override fun showPendantList(pendantListBean: PendantListBean?) {
        // A null bean only switches views back to the list and hides the button. The adapter keeps
        // its old data.
        requireView().findViewById<FrameLayout>(R.id.emptyLayout).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.mFlUseButton).visibility = View.GONE

        if (pendantListBean != null) {
            val usePendant = pendantListBean.usePendant
            // Passes this tab and its worn pendant, which may be null, to the host activity.
            MyPendantListActivity.usePendantInfo.modify(
                Pair(
                    pendantListBean.tab,
                    usePendant
                )
            )

            if (null != pendantListBean.pendants && pendantListBean.pendants!!.isNotEmpty()) {
                var index = 0
                for (pendant in pendantListBean.pendants!!) {
                    // The worn pendant wins while showUsePendant is true and one exists. Example:
                    // worn id "B" and rows A, B, C select index 1 and show the button. When
                    // nothing matches, selectedPosition keeps its previous value.
                    val selectId =
                        if (showUsePendant && null != usePendant) usePendant.id else selectPendantId
                    if (pendant.id == selectId) {
                        mPendantListAdapter.selectedPosition = index
                        selectedPosition = index
                        requireView().findViewById<FrameLayout>(R.id.mFlUseButton).visibility = View.VISIBLE
                        break
                    }
                    index++
                }
            } else {
                // The empty message makes showErrorView hide the refresh button and the list.
                // setList below still runs with the empty list.
                showErrorView("这里还什么都没有哦～", R.mipmap.icon_empty_box)
            }
            // The new list and button state are applied only when no refresh is running and layout
            // is not being computed.
            if (!isNotifying) {
                isNotifying = true
                if (!requireView().findViewById<RecyclerView>(R.id.mRecyclerView).isComputingLayout) {
                    mPendantListAdapter.setList(pendantListBean.pendants)
                    setUseButtonStatus()
                }
                isNotifying = false
            }

        }
    }

    /**
     * Sets only the label and colours. Visibility is left to callers, except in tab "2", where the
     * button is always hidden. A selection that is out of range leaves the button as it is.
     */
    private fun setUseButtonStatus() {
        if (selectedPosition >= 0 && selectedPosition < mPendantListAdapter.data.size) {
            val pendant = mPendantListAdapter.getItem(selectedPosition)
            if (null != pendant) {
                if ("2" == tab) {
                    requireView().findViewById<FrameLayout>(R.id.mFlUseButton).visibility = View.GONE
                } else {
                    // Four states are possible. A pendant not yet obtained shows the obtain label
                    // in yellow with a router, or the not-reachable label in grey without one. An
                    // obtained pendant shows the take-off label outlined when worn, or the wear
                    // label filled when not.
                    if (pendant.receiveStatus == 0) {
                        if (pendant.router != null) {
                            requireView().findViewById<TextView>(R.id.mTvUseButton).text = "去获取"
                            requireView().findViewById<TextView>(R.id.mTvUseButton)
                                .setTextColor(resources.getColor(R.color.white))
                            requireView().findViewById<TextView>(R.id.mTvUseButton)
                                .setBackgroundResource(R.drawable.bg_e7b81f_radius_21)
                        } else {
                            requireView().findViewById<TextView>(R.id.mTvUseButton).text = "暂未达到获取条件"
                            requireView().findViewById<TextView>(R.id.mTvUseButton)
                                .setTextColor(resources.getColor(R.color.white))
                            requireView().findViewById<TextView>(R.id.mTvUseButton)
                                .setBackgroundResource(R.drawable.bg_cccccc_radius_21)
                        }
                    } else {
                        if (pendant.useStatus == 1) {
                            requireView().findViewById<TextView>(R.id.mTvUseButton).text = "取消佩戴"
                            requireView().findViewById<TextView>(R.id.mTvUseButton)
                                .setTextColor(resources.getColor(R.color.color_00CAC0))
                            requireView().findViewById<TextView>(R.id.mTvUseButton)
                                .setBackgroundResource(R.drawable.bg_00cac0_line_radius_21)
                        } else if (pendant.useStatus == 2) {
                            requireView().findViewById<TextView>(R.id.mTvUseButton).text = "立即佩戴"
                            requireView().findViewById<TextView>(R.id.mTvUseButton)
                                .setTextColor(resources.getColor(R.color.white))
                            requireView().findViewById<TextView>(R.id.mTvUseButton)
                                .setBackgroundResource(R.drawable.bg_00cac0_radius_21)
                        }
                    }
                }
            }
        }
    }

    /**
     * position is the row that was current when the request was sent. The pendant itself is looked
     * up by the id recorded when the request was sent.
     */
    override fun opPendantResult(result: Boolean, position: Int) {
        // A failed request changes nothing.
        if (result) {
            // The requested pendant may have left the list after a reload, and then the reply is
            // ignored.
            val selectPendant = mPendantListAdapter.data.firstOrNull { it.id == opPendantId } ?: return
            // Only one pendant may be worn, so every other worn pendant is marked as not worn
            // before the toggle.
            for (pendant in mPendantListAdapter.data) {
                if (pendant.id != selectPendant.id && pendant.useStatus == 1) {
                    pendant.useStatus = 2
                }
            }
            // Taking off clears the selection, hides the button and sends a null item so sibling
            // tabs drop their selection. Wearing keeps the row selected.
            if (selectPendant.useStatus == 1) {
                selectPendant.useStatus = 2
                requireView().findViewById<FrameLayout>(R.id.mFlUseButton).visibility = View.GONE

                MyPendantListActivity.pendantInfo.modify(Pair(tab, null))
                selectedPosition = -1
                mPendantListAdapter.selectedPosition = -1
                selectPendantId = null

                showMsg("取消佩戴成功", 0)
            } else if (selectPendant.useStatus == 2) {
                selectPendant.useStatus = 1

                showMsg("佩戴成功", 0)
            }

            notifyDataSetChanged()

            setUseButtonStatus()

            // Sibling tabs resync from this event. This fragment receives it too, and its handler
            // recomputes the selection from the new useStatus.
            PendantListActivity.opPendantResult.modify(selectPendant)
            MyAccountFragment.refreshOutput.modify(true)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_pendant_list
    }

    /**
     * Two network and parsing error texts are replaced with other wording. Any other message is
     * shown as given.
     */
    override fun showErrorView(msg: CharSequence, icon: Int) {
        val m =
            if ("网络异常，请稍后重试" == msg) {
                "网络好像断了，请检查手机是否联网"
            } else if ("数据解析异常，请稍后重试" == msg) {
                "数据异常，请刷新重试"
            } else {
                msg
            }
        // Only the empty-list text hides the refresh button. Real errors keep it so the user can
        // retry.
        val isEmpty = "这里还什么都没有哦～" == m
        if (isEmpty) {
            requireView().findViewById<View>(R.id.mTvRefresh).gone()
        } else {
            requireView().findViewById<View>(R.id.mTvRefresh).visible()
        }
        requireView().findViewById<ImageView>(R.id.mIvEmptyView).setImageResource(icon)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.emptyLayout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.mTvEmptyTitle).text = m
        // Gravity is cleared and a fixed 110dp top margin is applied, so the empty content sits at
        // the same offset for every message.
        requireView().findViewById<LinearLayout>(R.id.mLlEmptyViewRoot).gravity = Gravity.NO_GRAVITY
        val emptyViewParams =
            requireView().findViewById<LinearLayout>(R.id.mLlEmptyViewRoot).layoutParams as FrameLayout.LayoutParams
        emptyViewParams.topMargin = 110.dp
        requireView().findViewById<LinearLayout>(R.id.mLlEmptyViewRoot).layoutParams =
            emptyViewParams
    }

}
