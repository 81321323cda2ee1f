/*
 * Provides the Epoxy model for a section header, which shows one drawable resource as the
 * background of an image view. The holder finds the image view once in bindView, and bind then
 * sets the background from resId. The controller creates one instance per visible section, each
 * with its own id and drawable.
 */
package com.lanridex.android.module.home.vs

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_vs_header)
abstract class XWJHomeVSHeaderItem : EpoxyModelWithHolder<XWJHomeVSHeaderItem.Holder>() {

    @EpoxyAttribute
    var resId: Int? = null


    override fun bind(holder: Holder) {
        var width = ScreenUtils.getScreenWidth(App.getApp())
        var padding = ScreenUtils.dp2px(App.getApp(), 32f)
        // When resId is null no background is set, so a recycled view keeps whatever background it
        // had before.
        resId?.let {
            holder.headerImage?.setBackgroundResource(it)
        }
    }

    class Holder : BaseEpoxyHolder() {

        var headerImage: ImageView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The image view is looked up once per holder, so later binds reuse it without
            // searching the layout again.
            headerImage = itemView.findViewById(R.id.headerImage)
        }

    }

}
