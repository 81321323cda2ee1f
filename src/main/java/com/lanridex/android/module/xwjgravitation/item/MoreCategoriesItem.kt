/*
 * Epoxy model for a full-width row with a "more categories" link above a horizontally scrolling
 * list of category tabs. bind wires the link to record a click and post a HomeEvent through
 * Global. On the first bind of a view it creates the tab adapter and its click handler, and on
 * later binds it refreshes the adapter's data; either way it scrolls the list back to the start.
 * Tapping a tab opens the board-all page for that tab's id and records a tracking event. equals
 * and hashCode depend only on the tab list.
 */
package com.lanridex.android.module.xwjgravitation.item

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R
import com.lanridex.android.common.event.Global
import com.lanridex.android.common.event.eventdata.HomeEvent
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.XwjGravitationMoreTabBean
import com.lanridex.android.module.xwjgravitation.adapter.XwjGravitationMoreTabAdapter

@EpoxyModelClass(layout = R.layout.item_more_categories)
abstract class MoreCategoriesItem : EpoxyModelWithHolder<MoreCategoriesItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var mXwjGravitationMoreTabList: List<XwjGravitationMoreTabBean>? = null


    override fun bind(holder: Holder) {
        super.bind(holder)

        // The listener is replaced on every bind. On a click it gives the view to
        // VdsAgent.lambdaOnClick, then records the click, then posts the event.
        holder.containerView?.findViewById<TextView>(R.id.mTvMoreCategories)!!.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            SaDataHelper.trackViewAppClick(
                holder.containerView?.findViewById<View>(R.id.mTvMoreCategories),
                "西引力首页-更多分类", "西引力首页-更多分类"
            )
            Global.post(HomeEvent("home tab weed"))
        }


        // Setup happens once per inflated view; recycled views go to the else branch and keep
        // their adapter and listener.
        if (holder.containerView!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter == null) {
            holder.containerView!!.findViewById<RecyclerView>(R.id.mRecyclerView)
                .layoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.HORIZONTAL, false)
            val mAdapter = XwjGravitationMoreTabAdapter()
            holder.containerView!!.findViewById<RecyclerView>(R.id.mRecyclerView)
                .adapter = mAdapter
            // Items are read at click time, so the handler follows later setList calls. The tab id
            // is the fourth argument, with 0 and nulls in the others.
            mAdapter.setOnItemClickListener { _, v, position ->
                RouterHelper.openBoardAllActivity(
                    holder.context,
                    null,
                    0,
                    mAdapter.getItem(position)?.id,
                    null
                )
                SaDataHelper.trackViewAppClick3(
                    v,
                    "西引力首页-分类点击",
                    mAdapter.getItem(position)?.id,
                    mAdapter.getItem(position)?.name
                )
            }
            // A null or empty list skips setList, so a new adapter stays empty and a reused one
            // keeps its earlier tabs.
            if (!mXwjGravitationMoreTabList.isNullOrEmpty()) {
                mAdapter.setList(mXwjGravitationMoreTabList)
            }
        } else {
            val mAdapter = holder.containerView!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter
            (mAdapter as XwjGravitationMoreTabAdapter)
            if (!mXwjGravitationMoreTabList.isNullOrEmpty()) {
                mAdapter.setList(mXwjGravitationMoreTabList)
            }
        }

        // Resets the horizontal scroll so a recycled row does not keep the offset of the model it
        // showed last.
        holder.containerView!!.findViewById<RecyclerView>(R.id.mRecyclerView).scrollToPosition(0)

    }

    /**
     * Forces a full-width row when the list uses a StaggeredGridLayoutManager.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }


    /**
     * Only the tab list takes part, so a model with an equal list is treated as unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MoreCategoriesItem

        if (mXwjGravitationMoreTabList != other.mXwjGravitationMoreTabList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (mXwjGravitationMoreTabList?.hashCode() ?: 0)
        return result
    }


    /**
     * Registers no click views; the link's listener is set in bind instead.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
        }
    }
}
