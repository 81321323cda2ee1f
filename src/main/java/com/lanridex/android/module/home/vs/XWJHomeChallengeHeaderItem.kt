/*
 * Epoxy model for the header row at the top of the challenge list. The Holder finds the ImageView
 * once in bindView, and bind then attaches the click listener to that image on every bind.
 */
package com.lanridex.android.module.home.vs

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

/**
 * 挑战列表顶部的刊头
 */
@EpoxyModelClass(layout = R.layout.xwj_home_detail_header)
abstract class XWJHomeChallengeHeaderItem : EpoxyModelWithHolder<XWJHomeChallengeHeaderItem.Holder>() {
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null
    override fun bind(holder: Holder) {
        // If the layout has no headerImage view, the field stays null and no click is wired.
        holder.headerImage?.setOnClickListener(clickListener)
    }
    class Holder : BaseEpoxyHolder() {
        var headerImage: ImageView? = null
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            headerImage = itemView.findViewById(R.id.headerImage)
        }
    }
}
