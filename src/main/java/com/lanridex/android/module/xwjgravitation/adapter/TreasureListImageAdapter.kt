/*
 * Binds TreasureListGoods items into image cells. An item with neither a gid nor a pic shows the
 * default mipmap image through GlideUtils and hides the video marker. Any other item shows the
 * marker and loads its pic through ImageLoader at medium quality.
 */
package com.lanridex.android.module.xwjgravitation.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.data.response.TreasureListGoods

class TreasureListImageAdapter : BaseQuickAdapter<TreasureListGoods, BaseViewHolder>(R.layout.treasure_list_image) {
    override fun convert(holder: BaseViewHolder, treasureListGoods: TreasureListGoods) {
        val imageView = holder.getView<X5jImageView>(R.id.mTreasureListImageView)
        val isVideo = holder.getView<View>(R.id.mVideoIv)
        // Both conditions must hold for the default image. An item with a gid but a null pic takes
        // the else branch and passes that null pic to ImageLoader.
        if (treasureListGoods.gid.isNullOrEmpty() && treasureListGoods.pic == null) {
            GlideUtils.getInstance().loadImage(context, ImageConfigImpl.builder().url(R.mipmap.icon_default_image).imageView(imageView).build())
            // The marker is set in both branches because recycled holders keep the visibility left
            // by earlier items.
            isVideo.gone()
        } else {
            isVideo.visible()
            ImageLoader.loadImage(imageView, treasureListGoods.pic, ImageLoader.MEDIUM_QUALITY)
        }
    }
}
