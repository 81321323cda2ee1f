/*
 * Binds XwjGravitationMoreTabBean items into tabs that show the name and a circular logo loaded at
 * medium quality. A negative left margin shifts each tab left: 5dp for the item at position 0 and
 * 10dp for every later item.
 */
package com.lanridex.android.module.xwjgravitation.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jCircleImageView
import com.lanridex.android.data.response.XwjGravitationMoreTabBean

class XwjGravitationMoreTabAdapter :
    BaseQuickAdapter<XwjGravitationMoreTabBean, BaseViewHolder>(R.layout.item_xwj_gravitation_more_classification, null) {

    override fun convert(holder: BaseViewHolder, item: XwjGravitationMoreTabBean) {
        holder.setText(R.id.item_gravitation_tv, item.name)
        ImageLoader.loadImage(holder.getView<X5jCircleImageView>(R.id.item_gravitation_iv), item.logo, ImageLoader.MEDIUM_QUALITY)
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Margins are set on every bind because holders are recycled across positions. Without
            // the else branch, a holder reused from position 0 would keep its -5dp margin.
            if(holder.layoutPosition == 0){
                leftMargin = (-5).dp
            }else{
                leftMargin = (-10).dp
            }
        }
    }
}
