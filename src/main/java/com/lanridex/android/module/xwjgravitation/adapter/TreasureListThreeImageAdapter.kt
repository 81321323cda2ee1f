/*
 * Binds TreasureListGoods items into cells of the three-image layout. An item with neither a gid
 * nor a pic shows the default mipmap image and hides the video marker. Every other item shows the
 * marker and loads its pic at medium quality.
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

class TreasureListThreeImageAdapter : BaseQuickAdapter<TreasureListGoods, BaseViewHolder>(R.layout.treasure_list_threeimage) {
    override fun convert(holder: BaseViewHolder, treasureListGoods: TreasureListGoods) {
        val imageView = holder.getView<X5jImageView>(R.id.mTreasureListImageView)
        val isVideo = holder.getView<View>(R.id.mVideoIv)
        // The default image is chosen only when the gid is null or empty and the pic is null. A
        // non-empty gid sends even a null pic to ImageLoader.
        if (treasureListGoods.gid.isNullOrEmpty() && treasureListGoods.pic == null) {
            GlideUtils.getInstance().loadImage(context, ImageConfigImpl.builder().url(R.mipmap.icon_default_image).imageView(imageView).build())
            // Visibility is reset on every bind so a recycled cell does not keep an earlier item's
            // marker state.
            isVideo.gone()
        } else {
            isVideo.visible()
            ImageLoader.loadImage(imageView, treasureListGoods.pic, ImageLoader.MEDIUM_QUALITY)
        }
    }
}
