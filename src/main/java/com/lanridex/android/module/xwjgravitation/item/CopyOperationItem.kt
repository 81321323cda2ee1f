/*
 * Epoxy model for a horizontal strip of treasure-list cards that falls back to an empty layout.
 * bind shows emptyLayout or mRecyclerView depending on mTreasureList. It creates a
 * CopyOperationAdapter the first time a recycler is seen, only replaces that adapter's list on
 * later binds, and then scrolls back to the start. The item spans all columns when it is placed in
 * a staggered grid.
 */
package com.lanridex.android.module.xwjgravitation.item

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.module.xwjgravitation.adapter.CopyOperationAdapter

@EpoxyModelClass
abstract class CopyOperationItem : EpoxyModelWithHolder<CopyOperationItem.Holder>() {

    @JvmField
    @EpoxyAttribute
    var listener: View.OnClickListener? = null

    @JvmField
    @EpoxyAttribute
    var mTreasureList: MutableList<TreasureListBean>? = null
    /**
     * Not read by bind. It only takes part in equals and hashCode, so toggling it makes Epoxy
     * treat the model as changed and rebind it.
     */
    @JvmField
    @EpoxyAttribute
    var isClear: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Null and empty lists both show the empty layout and hide the recycler.
        if (mTreasureList.isNullOrEmpty()) {
            holder.containerView?.findViewById<View>(R.id.emptyLayout)!!.visible()
            holder.containerView?.findViewById<View>(R.id.mRecyclerView)!!.gone()
        } else {
            holder.containerView?.findViewById<View>(R.id.emptyLayout)!!.gone()
            holder.containerView?.findViewById<View>(R.id.mRecyclerView)!!.visible()
        }

        holder.onClickListener = listener
        // The adapter stays on the recycler across binds, so the layout manager, adapter and card
        // click handler are set up only once per recycler, and later binds just swap the data.
        // setList is called in both branches, so the first bind also gets its data.
        if (holder.containerView?.findViewById<RecyclerView>(R.id.mRecyclerView)!!.adapter == null) {
            holder.containerView?.findViewById<RecyclerView>(R.id.mRecyclerView)!!.layoutManager =
                LinearLayoutManager(holder.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = CopyOperationAdapter()
            holder.containerView?.findViewById<RecyclerView>(R.id.mRecyclerView)!!.adapter = adapter
            // A card tap opens the detail screen with that card's id and records a tracking event
            // that carries its id and title.
            adapter.setOnItemClickListener { _, view, position ->
                RouterHelper.openTreasureHourseDetailActivity(holder.context, adapter.getItem(position).id, null)
                SaDataHelper.trackViewAppClick3(
                    view,
                    "西引力首页-Go抄作业card点击", adapter.getItem(position)?.id,adapter.getItem(position)?.title)
            }
            adapter.setList(mTreasureList)
        } else {
            (holder.containerView?.findViewById<RecyclerView>(R.id.mRecyclerView)!!.adapter as CopyOperationAdapter).setList(
                mTreasureList
            )
        }
        // Resets the strip to its first card on every bind, including rebinds after a data change.
        holder.containerView?.findViewById<RecyclerView>(R.id.mRecyclerView)!!.scrollToPosition(0)

    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Outside a staggered grid the layout params are left unchanged.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Equality adds the list contents and isClear to the base model check. listener is not
     * compared, so a new listener alone does not count as a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CopyOperationItem

        if (mTreasureList != other.mTreasureList) return false
        if (isClear != other.isClear) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (mTreasureList?.hashCode() ?: 0)
        result = 31 * result + isClear.hashCode()
        return result
    }

    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Only mTvMoreBrand is passed to bindClicks. The holder's onClickListener is the
            // listener set in bind.
            bindClicks(
                containerView?.findViewById<View>(R.id.mTvMoreBrand)
            )
        }
    }
}
