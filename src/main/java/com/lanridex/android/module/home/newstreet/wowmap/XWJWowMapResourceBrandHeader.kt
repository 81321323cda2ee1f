/*
 * Epoxy model for a header row that shows one image, taken from the brandImg URL, with rounded
 * corners and a placeholder, loaded through Glide. The Holder looks up the ImageView when Epoxy
 * binds its view, and bind() then loads the URL into that view. equals and hashCode both include
 * brandImg, so a changed URL makes a different model.
 */
package com.lanridex.android.module.home.newstreet.wowmap

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.common.base.Objects
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@EpoxyModelClass
abstract class XWJWowMapResourceBrandHeader : EpoxyModelWithHolder<XWJWowMapResourceBrandHeader.Holder>() {

    @EpoxyAttribute
    var brandImg: String? = null

    override fun bind(holder: XWJWowMapResourceBrandHeader.Holder) {
        super.bind(holder)
        // If the layout has no brand_image view, the holder field stays null and bind skips the
        // image load entirely.
        val brandImage = holder.resourceImage ?: return
        GlideUtils.getInstance().loadRoundTransImage(
            App.getApp(),
            ImageConfigImpl.builder()
                .imageView(brandImage)
                .url(brandImg)
                .placeholder(R.mipmap.error_item_image).build()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XWJWowMapResourceBrandHeader) return false
        if (!super.equals(other)) return false
        // Apart from the base Epoxy fields, only brandImg decides equality, and a null URL equals
        // another null URL.
        if (!Objects.equal(brandImg, other.brandImg)) return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hashCode(super.hashCode(), brandImg)
    }


    class Holder : BaseEpoxyHolder(){
        var resourceImage: ImageView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            resourceImage = itemView.findViewById(R.id.brand_image)
            bindClicks(itemView)
        }
    }
}
