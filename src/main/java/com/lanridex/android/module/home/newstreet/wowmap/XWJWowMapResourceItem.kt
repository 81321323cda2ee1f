/*
 * Epoxy model for one wow-map resource tile. bind() hands clickListener to the holder, then loads
 * dataInfo's resource_img into the holder's ImageView through Glide, with rounded corners and a
 * placeholder image. The Holder looks up that ImageView when Epoxy binds its view.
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
import com.lanridex.android.data.response.WowResource

@EpoxyModelClass
abstract class XWJWowMapResourceItem : EpoxyModelWithHolder<XWJWowMapResourceItem.Holder>() {

    @EpoxyAttribute
    var dataInfo: WowResource? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: XWJWowMapResourceItem.Holder) {
        super.bind(holder)
        // This is set on every bind, so a recycled holder takes this model's listener, or null
        // when none was set.
        holder.onClickListener = clickListener
        holder.resourceImage?.let {
            // A null dataInfo gives a null URL, which is still passed to Glide rather than
            // skipping the load.
            val urlStr = dataInfo?.resource_img
            GlideUtils.getInstance().loadRoundTransImage(
                App.getApp(),
                ImageConfigImpl.builder()
                    .imageView(it)
                    .url(urlStr)
                    .placeholder(R.mipmap.error_item_image).build()
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XWJWowMapResourceItem) return false
        if (!super.equals(other)) return false
        // Apart from the base fields, only dataInfo's id decides equality. Two resources with the
        // same id compare equal even if their resource_img differs, and a null dataInfo equals
        // another null one.
        if (!Objects.equal(dataInfo?.id, other.dataInfo?.id)) return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hashCode(super.hashCode(), dataInfo)
    }

    class Holder : BaseEpoxyHolder(){
        var resourceImage: ImageView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            resourceImage = itemView.findViewById(R.id.resource_image)
            bindClicks(itemView)
        }
    }
}
