/*
 * Binds TreasureInfo items into goods cards of fixed width. The width is set once, when each view
 * holder is created, so that three cards and their margins fill the screen width. Margins are set
 * per position on each bind, with wider outer margins on the first and last card.
 */
package com.lanridex.android.module.xwjgravitation.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.data.response.TreasureInfo

class NewTrendsGoodsListAdapter :
    BaseQuickAdapter<TreasureInfo, BaseViewHolder>(R.layout.item_goods_card, null) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Width is the screen width less 44dp, split in three. For example, a 1080px screen at
        // density 3 gives (1080 - 132) / 3 = 316px.
        val itemWidth = (DisplayUtil.screenWidthPx(parent.context) - 44.dp) / 3
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = itemWidth
        holder.itemView.layoutParams = layoutParams
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: TreasureInfo) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Margins add up to the 44dp taken off above: 12+5, 5+5 and 5+12 across three cards. A
            // one-item list takes the position-0 branch, so its right margin is 5dp.
            when (holder.layoutPosition) {
                0 -> {
                    leftMargin = 12.dp
                    rightMargin = 5.dp
                }
                data.size - 1 -> {
                    leftMargin = 5.dp
                    rightMargin = 12.dp
                }
                else -> {
                    leftMargin = 5.dp
                    rightMargin = 5.dp
                }
            }
        }
        holder.getView<View>(R.id.item_angle_iv)
            .run {
                ImageLoader.loadImage(this, item.pic, ImageLoader.MEDIUM_QUALITY)
            }
        // The brand and a trailing space are prepended only when the brand is not blank.
        holder.setText(
            R.id.item_angle_title_tv,
            (if (item.brandName.isNullOrBlank()) "" else "${item.brandName} ") + item.title
        )
            .setText(R.id.item_angle_condition_tv, item.color)
            .setGone(R.id.item_logo_circle_iv, true)
        // When colors apply but none is given, the condition line stays invisible and keeps its
        // space. When the item has no color at all, the line is removed from layout.
        if (item.isHaveColor) {
            if (item.color.isNullOrBlank()) {
                holder.setVisible(R.id.item_angle_condition_tv, false)
            } else {
                holder.setVisible(R.id.item_angle_condition_tv, true)
            }
        } else {
            holder.setGone(R.id.item_angle_condition_tv, true)
        }
    }
}
