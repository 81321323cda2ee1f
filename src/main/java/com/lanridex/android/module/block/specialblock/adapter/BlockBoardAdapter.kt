/*
 * Binds ranking rows: each row loads its cover picture with rounded corners of radius 8, shows a
 * rank badge for the top three positions, and shows the linked product's picture and title.
 */
package com.lanridex.android.module.block.specialblock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.data.response.Content

class BlockBoardAdapter: BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_block_board_module) {
    override fun convert(holder: BaseViewHolder, item: Content) {
        // The cover has no placeholder, unlike the product image below, which uses
        // error_item_image.
        GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder()
            .imageRadius(8)
            .imageView(holder.getView(R.id.mIvBoardPic))
            .url(item.pic).build())

        // layoutPosition counts from the top of the list, so only the first three rows get a rank
        // badge; a recycled view drops the one it had.
        when (holder.layoutPosition) {
            // Positions 0, 1 and 2 map to the badges top_1, top_2 and top_3 respectively.
            0 -> {
                holder.setImageResource(R.id.mIvBoardTop, R.mipmap.icon_block_board_top_1)
            }
            1 -> {
                holder.setImageResource(R.id.mIvBoardTop, R.mipmap.icon_block_board_top_2)
            }
            2 -> {
                holder.setImageResource(R.id.mIvBoardTop, R.mipmap.icon_block_board_top_3)
            }
            else -> {
                holder.setImageDrawable(R.id.mIvBoardTop, null)
            }
        }


        // The product picture and title are written only when item.product is non-null, and this
        // thumbnail uses a smaller corner radius of 3.
        item.product?.let {
            GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder()
                .imageRadius(3)
                .placeholder(R.mipmap.error_item_image)
                .imageView(holder.getView(R.id.mIvProductPic))
                .url(it.productPic).build())
            holder.setText(R.id.mTvProductTitle, it.productTitle)
        }
    }
}
