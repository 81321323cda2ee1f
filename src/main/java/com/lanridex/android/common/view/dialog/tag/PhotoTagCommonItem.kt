/*
 * Defines an Epoxy list model that shows one ContentInfo tag as a row with an icon, a picture and
 * a title. Epoxy creates the Holder, whose bindView looks up the three views and wires up click
 * handling. Epoxy then calls bind, which copies the listener into the holder and fills the views
 * from tagInfo. Equality and hashing add tagInfo to the base model's checks so that Epoxy can tell
 * when a row has changed.
 */
package com.lanridex.android.common.view.dialog.tag

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.common.base.Objects
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ContentInfo

@EpoxyModelClass(layout = R.layout.list_item_photo_tag_common)
abstract class PhotoTagCommonItem : EpoxyModelWithHolder<PhotoTagCommonItem.Holder>() {

    @EpoxyAttribute
    var tagInfo: ContentInfo? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    class Holder : BaseEpoxyHolder() {

        var ivPhotoTagCommon: ImageView? = null

        var tvPhotoTagTitle: TextView? = null

        var mIvPic: X5jImageView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemView.apply {
                ivPhotoTagCommon = findViewById(R.id.iv_photo_tag_common)
                tvPhotoTagTitle = findViewById(R.id.tv_photo_tag_title)
                mIvPic = findViewById(R.id.iv_pic)
            }
            bindClicks(itemView)
        }


    }

    override fun bind(holder: Holder) {
        holder.onClickListener = clickListener
        // Types 1, 2 and 3 pick the user, brand and shop icons. Any other type, or a null tagInfo,
        // sets no icon in this call.
        when (tagInfo?.type) {
            1 -> {
                holder.ivPhotoTagCommon?.setImageResource(R.mipmap.icon_tag_user)
            }
            2 -> {
                holder.ivPhotoTagCommon?.setImageResource(R.mipmap.icon_tag_brand)
            }
            3 -> {
                holder.ivPhotoTagCommon?.setImageResource(R.mipmap.icon_tag_shop)
            }
        }
        holder.mIvPic?.run {
            ImageLoader.loadImage(this, tagInfo?.pic, ImageLoader.MEDIUM_QUALITY)
        }
        holder.tvPhotoTagTitle?.text = tagInfo?.content
    }

    /**
     * clickListener is not compared, so a change of listener alone does not count as a changed
     * model.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoTagCommonItem) return false
        if (!super.equals(other)) return false
        return Objects.equal(tagInfo, other.tagInfo)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(super.hashCode(), tagInfo)
    }
}
