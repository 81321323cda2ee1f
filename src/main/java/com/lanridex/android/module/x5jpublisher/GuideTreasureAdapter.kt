/*
 * Renders the chosen TreasureInfo items as a draggable horizontal strip of an image, a shortened
 * title and a close icon. A tap on the close icon is passed to mItemClickListener, which the
 * caller sets. The constructor casts the given list to MutableList, so the list passed in must
 * really be mutable or construction throws ClassCastException. addDataNoRepeat appends only items
 * the list does not already hold.
 */
package com.lanridex.android.module.x5jpublisher

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.data.response.TreasureInfo

class GuideTreasureAdapter(photoEditResults: List<TreasureInfo>) : BaseQuickAdapter<TreasureInfo, BaseViewHolder>(R.layout.item_guide_treasure, photoEditResults as MutableList<TreasureInfo>), DraggableModule {

    /**
     * Receives the item whose close icon was tapped. While null, those taps are ignored.
     */
    var mItemClickListener: ((TreasureInfo) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, treasureInfo: TreasureInfo) {
        val imgBuyImg = holder.getView<ImageView>(R.id.iv_guide_treasure_img)
        val ivDelete = holder.getView<ImageView>(R.id.iv_guide_treasure_close)
        val tvTitle = holder.getView<TextView>(R.id.tv_guide_treasure_title)
        val lvBg = holder.getView<LinearLayout>(R.id.llGuideTreasure)

        //图片
        ImageLoader.loadImage(imgBuyImg, treasureInfo.pic.src, ImageLoader.MEDIUM_QUALITY)
        //文字
        tvTitle.text = "${treasureInfo.title}${treasureInfo.color}"
        // Only the first item gets a 16dp left inset. The else branch resets padding because
        // recycled holders may carry the first item's padding.
        if (holder.position == 0) {
            lvBg.setPadding(16.dp, 0, 0, 0)
        } else {
            lvBg.setPadding(0, 0, 0, 0)
        }
        // The title is the name and color joined. Past 16 chars it keeps the first 16 plus "...",
        // so a 20-char title shows as 19 chars.
        if (tvTitle.text.length > 16) {
            val title = tvTitle.text
            tvTitle.text = "${title.subSequence(0, 16)}..."
        }
        ivDelete.setOnClickListener {
            mItemClickListener?.invoke(treasureInfo)
        }
    }

    /**
     * Appends at the end through the base addData, unless an equal item is already in the list.
     */
    fun addDataNoRepeat(data: TreasureInfo) {
        // contains relies on TreasureInfo.equals, so an equal item is never added twice.
        if (this.data.contains(data)) return
        super.addData(data)
    }

}
