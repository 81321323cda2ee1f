/*
 * Binds each channel to a tile whose picture is sized to one third of the screen width, then loads
 * the picture and name. A caller can set addAnimator before a rebind so that the tile at position
 * 0 plays a single downward grow animation, and convert clears the flag once it has run.
 */
package com.lanridex.android.module.home.morecategories.adapter

import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.data.response.FeedChannelInfo

class AddMyStreetAdapter : BaseQuickAdapter<FeedChannelInfo, BaseViewHolder>(R.layout.item_add_my_street) {

    /**
     * 第一个频道是否添加动画
     */
    var addAnimator = false

    /** 给item绑定数据的方法 */
    override fun convert(holder: BaseViewHolder, item: FeedChannelInfo) {
        // Screen width minus 44 pixels, split three ways with integer division; for example, 1080
        // gives (1080 - 44) / 3 = 345.
        val imageWidth = (context.resources.displayMetrics.widthPixels - 32 - 12) / 3
        val mRL = holder.itemView.findViewById<X5jImageView>(R.id.channel_pic)
        val params = mRL.layoutParams
        // With the 158:75 ratio, a width of 345 gives a height of 345 * 75 / 158 = 163 after
        // rounding down.
        params.width = imageWidth
        // 图片宽高比 158:75
        params.height = imageWidth * 75 / 158
        mRL.layoutParams = params
        if (holder.layoutPosition == 0 && addAnimator) {
            // X stays at full size while Y grows from 0 to 1, pivoting at (100px, 0), so the tile
            // unfolds down from its top; fillAfter keeps the final state.
            val animation = ScaleAnimation(1f, 1f, 0f, 1f, 100f, 0f).apply {
                duration = 300
                interpolator = LinearInterpolator()
                fillAfter = true
            }
            holder.itemView.startAnimation(animation)
            // Cleared so that later binds of position 0, such as after a scroll, do not replay the
            // animation.
            addAnimator = false
        }

        // With no pic, no load call is made for this holder and the previous picture is cleared.
        item.pic?.let {
            ImageLoader.loadImage(holder.getView(R.id.channel_pic),it, ImageLoader.MEDIUM_QUALITY)
        } ?: mRL.setImageDrawable(null)
        holder.setText(R.id.channel_name, item.name)
    }
}
