/*
 * Epoxy model for a full-width card that shows a vertical list of recommended goods with an
 * expand/collapse toggle. bind sets the toggle's visibility, label and right-side icon from the
 * list size and isExpand. On the first bind of a view it builds the inner RecyclerView's adapter,
 * and later binds reuse it; the adapter gets either the whole list or only its first item. Tapping
 * a goods card opens its shop detail page and records a tracking event. Holder registers the
 * toggle for clicks, and bind hands this model's listener to the holder.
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
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.xwjgravitation.adapter.WowGoodThingCardAdapter

@EpoxyModelClass(layout = R.layout.item_wow_good_thing)
abstract class GoodThingItem : EpoxyModelWithHolder<GoodThingItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var isExpand: Boolean = false

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null;

    @EpoxyAttribute
    @JvmField
    var mGoodThingList: List<TreasureInfo>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Assigned on every bind, null included, so a recycled holder never keeps a previous
        // model's listener.
        holder.onClickListener = listener
        // The toggle appears only when something can be hidden. A null list gives null == false,
        // which is false, so GONE; one item is also GONE; three items is VISIBLE.
        if (mGoodThingList?.isNullOrEmpty() == false && (mGoodThingList as List<TreasureInfo>).size > 1) {
            val tvExpand = holder.containerView?.findViewById<TextView>(R.id.mTvExpand)!!
            tvExpand.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(tvExpand, View.VISIBLE)
        } else {
            val tvExpand = holder.containerView?.findViewById<TextView>(R.id.mTvExpand)!!
            tvExpand.visibility = View.GONE
            VdsAgent.onSetViewVisibility(tvExpand, View.GONE)
        }
        // When expanded, the label offers to collapse and shows the collapsed icon; otherwise it
        // offers to expand.
        if (isExpand) {
            holder.containerView?.findViewById<TextView>(R.id.mTvExpand)!!.text = "收起更多推荐好物"
            setDrawableRight(
                holder.containerView!!.findViewById<TextView>(R.id.mTvExpand),
                R.mipmap.icon_good_thing_collapsed
            )
        } else {
            holder.containerView?.findViewById<TextView>(R.id.mTvExpand)!!.text = "展开更多推荐好物"
            setDrawableRight(
                holder.containerView!!.findViewById<TextView>(R.id.mTvExpand),
                R.mipmap.icon_good_thing_expand
            )
        }

        // Layout manager, adapter and item-click listener are created only once per inflated view.
        // A recycled view goes to the else branch, where only the data is replaced.
        if (holder.containerView!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter == null) {
            holder.containerView!!.findViewById<RecyclerView>(R.id.mRecyclerView)
                .layoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false)
            val mAdapter = WowGoodThingCardAdapter()
            holder.containerView!!.findViewById<RecyclerView>(R.id.mRecyclerView)
                .adapter = mAdapter
            // Items are read from the adapter at click time, so the handler follows whatever list
            // a later bind sets.
            mAdapter.setOnItemClickListener { _, v, position ->
                RouterHelper.openLipstickShopDetailActivity(
                    v.context,
                    mAdapter.getItem(position)?.gid,
                    UserHelper.getInstance().userId,
                    null,
                    null,
                    null
                )
                SaDataHelper.trackViewAppClick3(
                    v,
                    "西引力首页-WoW好东西商品card点击", mAdapter.getItem(position)?.gid, mAdapter.getItem(position)?.title
                )
            }
            // Collapsed with items shows only the first one: a list of 3 becomes a one-element
            // list holding index 0, while expanded shows all 3.
            if (isExpand) {
                mAdapter.setList(mGoodThingList)
            } else if (!mGoodThingList.isNullOrEmpty()) {
                val mList = ArrayList<TreasureInfo>()
                mList.add(mGoodThingList!![0])
                mAdapter.setList(mList)
            }
        } else {
            val mAdapter =
                holder.containerView!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as WowGoodThingCardAdapter
            if (isExpand) {
                mAdapter.setList(mGoodThingList)
            } else if (!mGoodThingList.isNullOrEmpty()) {
                val mList = ArrayList<TreasureInfo>()
                mList.add(mGoodThingList!![0])
                mAdapter.setList(mList)
            } else {
                // Collapsed with a null or empty list clears whatever a previous model left in the
                // reused adapter.
                mAdapter.setList(null)
            }
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first; with zero bounds the icon would not appear.
     */
    private fun setDrawableRight(textView: TextView, drawableId: Int) {
        val drawableRight = textView.context.resources.getDrawable(drawableId)
        drawableRight.setBounds(
            0,
            0,
            drawableRight.minimumWidth,
            drawableRight.minimumHeight
        )
        textView.setCompoundDrawables(null, null, drawableRight, null)
    }

    /**
     * Under a StaggeredGridLayoutManager the card spans all columns; other layout params are left
     * as they are.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    /**
     * The listener is left out, so models that differ only in their listener compare equal and
     * Epoxy's diff will not rebind them. A change in the list or in isExpand does count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as GoodThingItem

        if (mGoodThingList != other.mGoodThingList) return false
        if (!isExpand.equals(other.isExpand)) return false

        return true
    }

    /**
     * Mixes the same two fields as equals, so equal models hash equally.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (mGoodThingList?.hashCode() ?: 0)
        result = 31 * result + isExpand.hashCode()
        return result
    }


    /**
     * bindClicks registers the toggle view with the holder when it binds its item view.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(containerView?.findViewById(R.id.mTvExpand))
        }
    }
}
