/*
 * Binds evaluation rows: the picture loads with rounded corners of radius 8 and error_item_image
 * as placeholder, and one text view shows the brand name and title run together.
 */
package com.lanridex.android.module.block.specialblock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.data.response.Content

class BlockEvaluationAdapter : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_block_ceping_module) {
    override fun convert(holder: BaseViewHolder, item: Content) {
        GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder()
            .imageRadius(8)
            .placeholder(R.mipmap.error_item_image)
            .imageView(holder.getView(R.id.mIvSpPic))
            .url(item.pic).build())

        // The two strings are joined with no separator, so brand "A" and title "B" display as
        // "AB".
        holder.setText(R.id.mTvBrandName,item.brandName+item.title)

    }
}
