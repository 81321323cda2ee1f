/*
 * Shows a sideways-scrolling grid of topic entries, two rows tall, inside an Epoxy list row, with
 * an indicator line that slides as the grid scrolls. The holder creates the grid's layout manager
 * and adapter once, when its view is first bound. Each bind then resets the container's look and
 * sets up item taps to open the topic and send tracking events. It also replaces the scroll
 * listener and loads the list. The holder keeps the last scroll listener, so a recycled view has
 * its old listener removed instead of gaining a second one.
 */
package com.lanridex.android.module.starselect.blockmodule

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.base.IView
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.data.response.BlockTeaPartyListBean
import com.lanridex.android.module.block.specialblock.adapter.BlockTeaPartyAdapter

@EpoxyModelClass(layout = R.layout.epoxy_layout_star_select_block_top_topic_item)
abstract class BlockModuleTopicItem : EpoxyModelWithHolder<BlockModuleTopicItem.Holder>(){

    /**
     * Left out of Epoxy's attribute hash, so a new listener by itself does not make the row
     * rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var iView:IView? = null

    @EpoxyAttribute
    @JvmField
    var isFirst = false

    /**
     * When this is null or empty, nothing is loaded and the adapter keeps whatever items it
     * already held.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var list:List<BlockTeaPartyListBean>? = null

    @EpoxyAttribute
    @JvmField
    var showCornerBg = false

    @EpoxyAttribute
    @JvmField
    var channelName = ""


    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener =  clickListener
        // The background and padding are reset on every bind because holders are recycled;
        // otherwise a row that once had the corner background would keep it. Example: isFirst true
        // gives 8dp top and 16dp bottom padding.
        holder.containerView?.findViewById<LinearLayout>(R.id.mLlBlockTeaParty)!!.setBackgroundResource(0)
        holder.containerView?.findViewById<LinearLayout>(R.id.mLlBlockTeaParty)!!.setPadding(0, DisplayUtil.dip2px(holder.context, if (isFirst) 8F else 0F),0, DisplayUtil.dip2px(holder.context, 16F))
        // The corner style overrides the padding above with 16dp top and 15dp bottom, whatever
        // isFirst is.
        if(showCornerBg){
            holder.containerView?.findViewById<LinearLayout>(R.id.mLlBlockTeaParty)!!.setPadding(0, DisplayUtil.dip2px(holder.context, 16F),0, DisplayUtil.dip2px(holder.context, 15F))
            holder.containerView?.findViewById<LinearLayout>(R.id.mLlBlockTeaParty)!!.setBackgroundResource(R.drawable.bg_ffffff_block_top_radius_24)
        }

        holder.mBlockTeaPartyAdapter.setOnItemClickListener { adapter, view, position ->
            val blockTeaPartyListBean = holder.mBlockTeaPartyAdapter.getItem(position)
            RouterHelper.openTopicDetail(holder.context, SaDataHelper.viewSaPageInfo(iView),blockTeaPartyListBean.id, blockTeaPartyListBean.title, position, 387, 0, null, -1)
            SaDataHelper.trackViewAppClick(holder.itemView,"新版街区页-话题点击", null, blockTeaPartyListBean.id, blockTeaPartyListBean.title)
            // Tracking uses a 1-based position, so tapping the first topic sends "1".
            GioDataHelper.hpClick("发现", channelName, "热门话题（发现页）", (position + 1).toString(), "否", blockTeaPartyListBean.title, "-")
        }
        // The indicator returns to the start here because scrollX below also starts from zero for
        // the new listener.
        holder.containerView?.findViewById<View>(R.id.mLine)!!.translationX = 0f
        var scrollX = 0f
        // Moves the indicator line in proportion to the horizontal scroll progress
        val rvTopic = holder.containerView?.findViewById<RecyclerView>(R.id.mRvTopic)!!
        // Removing the previous listener keeps a reused view from running two listeners that move
        // the same line.
        holder.topicScrollListener?.let { rvTopic.removeOnScrollListener(it) }
        val topicScrollListener = object :RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Sets how far the content can travel: the scroll range plus 10 density-scaled
                // units plus 5, minus the screen width. Example: range 2000, density 3, width 1080
                // gives 955, so after 477.5px of scrolling the ratio is 0.5.
                val max = holder.containerView!!.findViewById<RecyclerView>(R.id.mRvTopic).computeHorizontalScrollRange() + 10*ScreenUtils.getScreenDensity(holder.context) + 5 - ScreenUtils.getScreenWidth(holder.context)
                scrollX += dx
                val ratio = scrollX/max.toFloat()
                val mLine = holder.containerView!!.findViewById<View>(R.id.mLine)
                // The track width minus the line width, so at ratio 1 the line's right edge meets
                // the track's end. A 60px track with a 20px line gives 40px, or 20px at ratio 0.5.
                val maxWidth = (mLine.parent as ViewGroup).width - holder.containerView!!.findViewById<View>(R.id.mLine).width

                holder.containerView!!.findViewById<View>(R.id.mLine).translationX = maxWidth*ratio
            }
        }
        holder.topicScrollListener = topicScrollListener
        rvTopic.addOnScrollListener(topicScrollListener)
        if(ListHelper.hasData(list)){
            // The indicator track shows only when there are more than two items; two items fill a
            // single column of the two-row grid.
            if(ListHelper.size(list) > 2){
                holder.containerView!!.findViewById<FrameLayout>(R.id.mFlLine).visibility = View.VISIBLE
            }else{
                holder.containerView!!.findViewById<FrameLayout>(R.id.mFlLine).visibility = View.GONE
            }
            // The adapter gets a mutable copy of the list.
            holder.mBlockTeaPartyAdapter.setNewInstance(list?.toMutableList())
        }
        // After 500ms the grid scrolls back to its first item so a reused row starts at the
        // beginning, and onScrolled moves the line back too.
        holder.containerView?.findViewById<RecyclerView>(R.id.mRvTopic)?.postDelayed({
            holder.containerView?.findViewById<RecyclerView>(R.id.mRvTopic)?.smoothScrollToPosition(0)
        }, 500)
    }

    /**
     * In a staggered grid this row spans every column.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    /**
     * Compares every attribute except clickListener, in addition to the base model's check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BlockModuleTopicItem

        if (iView != other.iView) return false
        if (list != other.list) return false
        if (isFirst != other.isFirst) return false
        if (showCornerBg != other.showCornerBg) return false
        if (channelName != other.channelName) return false

        return true
    }

    /**
     * Combines the same fields as equals, using a multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (iView?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + isFirst.hashCode()
        result = 31 * result + showCornerBg.hashCode()
        result = 31 * result + channelName.hashCode()
        return result
    }

    class Holder: BaseEpoxyHolder(){
        lateinit var mBlockTeaPartyAdapter: BlockTeaPartyAdapter
        lateinit var mGridLayoutManager: GridLayoutManager
        var topicScrollListener: RecyclerView.OnScrollListener? = null

        /**
         * The grid is set up only when context is non-null; bind reads mBlockTeaPartyAdapter, so
         * it needs this setup to have run.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
            context?.let {
                // Two rows, laid out horizontally.
                mGridLayoutManager = GridLayoutManager(it, 2,RecyclerView.HORIZONTAL, false)
                containerView?.findViewById<RecyclerView>(R.id.mRvTopic)!!.layoutManager = mGridLayoutManager
                mBlockTeaPartyAdapter =  BlockTeaPartyAdapter(true)
                containerView?.findViewById<RecyclerView>(R.id.mRvTopic)!!.adapter = mBlockTeaPartyAdapter
            }


        }
    }

}
