/*
 * Shows the user's channels in a RecyclerView. A tap opens a channel, or in edit mode asks to
 * delete it if it is draggable, and a long press in edit mode starts an ItemTouchHelper drag. The
 * list passed in is held and reordered in place by onItemMove, so getData returns the current
 * order. isEditMode is read at click and bind time, so changing it needs a rebind before delete
 * icons appear or disappear. Click results go to the listener the caller registers.
 */
package com.lanridex.android.module.home.morecategories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanridex.android.R
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.data.response.FeedChannelInfo
import com.lanridex.android.module.home.morecategories.helper.OnItemMoveListener
import com.lanridex.android.module.home.morecategories.viewholder.MyViewHolder

//频道管理RecyclerView Adapter
class ChannelAdapter(
    context: Context,
    helper: ItemTouchHelper,
    private val mMyChannelItems: MutableList<FeedChannelInfo>?
) : RecyclerView.Adapter<MyViewHolder>(), OnItemMoveListener {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    private val mContext: Context
    private var mChannelItemClickListener: OnMyChannelItemClickListener? = null

    private var parentViw: ViewGroup? = null

    //标识当前的菜单是否处于编辑状态
    var isEditMode = false

    private var startTime: Long = 0
    private val SPACE_TIME: Long = 100
    /**
     * 当前的ItemView
     */
    private var currentPositionView: MyViewHolder? = null
    /**
     * ItemTouchHelper
     */
    private val mItemTouchHelper: ItemTouchHelper

    /**
     * onItemClick fires outside edit mode; onDeleteClick fires only in edit mode and only for
     * draggable items.
     */
    interface OnMyChannelItemClickListener {
        fun onItemClick(v: View, position: Int)
        fun onDeleteClick(v: View, position: Int)
    }

    init {
        mContext = context
        mItemTouchHelper = helper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        parentViw = parent
        val view = mInflater.inflate(R.layout.item_my_street, parent, false)
        return MyViewHolder(view).apply {
            itemView.setOnClickListener {
                // The position is read when the click happens, not when the holder is created,
                // because holders are reused and items move during drags; the list must be
                // non-null here.
                val position = layoutPosition
                val item = mMyChannelItems!![position]
                if (isEditMode) {
                    if (item.isDraggable) {
                        mChannelItemClickListener?.onDeleteClick(it, position)
                    }
                } else {
                    mChannelItemClickListener?.onItemClick(it, position)
                }
            }
            itemView.setOnLongClickListener {
                val position = layoutPosition
                val item = mMyChannelItems!![position]
                // Returning false leaves the long press unconsumed, so only draggable items in
                // edit mode start a drag.
                if (!item.isDraggable) return@setOnLongClickListener false
                if (!isEditMode) {
                    return@setOnLongClickListener false
                }
                mItemTouchHelper.startDrag(this)
                true
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = mMyChannelItems!![position]
        holder.setDraggable(item.isDraggable)
        // Every bind sets the delete icon explicitly, so a recycled holder never keeps a stale
        // icon; it is visible only for draggable items in edit mode.
        if (isEditMode) {
            if (item.isDraggable) {
                holder.mIvDelete.visible()
            } else {
                holder.mIvDelete.gone()
            }
        } else {
            holder.mIvDelete.gone()
        }
        // Draggable items get the deletable background with white text, and fixed items get the
        // other background with color_262626 text.
        if (item.isDraggable) {
            holder.textView.setBackgroundResource(R.drawable.bg_my_street_can_delete)
            holder.textView.setTextColor(holder.textView.context.resources.getColor(R.color.colorWhite))
        } else {
            holder.textView.setBackgroundResource(R.drawable.bg_my_street_nocan_delete)
            holder.textView.setTextColor(holder.textView.context.resources.getColor(R.color.color_262626))
        }
        holder.textView.text = item.name
    }


    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return if (mMyChannelItems == null) 0 else mMyChannelItems.size
    }

    fun getData(): List<FeedChannelInfo>?{
        return mMyChannelItems
    }

    fun setOnMyChannelItemClickListener(listener: OnMyChannelItemClickListener?) {
        this.mChannelItemClickListener = listener
    }

    /**
     * 数据交换
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Remove, then insert at the target: moving index 1 to 3 in [A,B,C,D] gives [A,C,D] and
        // then [A,C,D,B], and notifyItemMoved animates that single move.
        val item = mMyChannelItems!![fromPosition]
        mMyChannelItems.removeAt(fromPosition)
        mMyChannelItems.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChangeItem() {

    }

}
