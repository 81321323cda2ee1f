/*
 * Epoxy model for one tag row: bind pushes the click listener into the holder, loads tagInfo's
 * picture at medium quality into the head icon and writes its content into the title. The holder
 * looks its views up by id once, in bindView, and bind only touches views that were found.
 * Equality and hash add tagInfo to the base model's, so a changed tag entry counts as a different
 * model.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch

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

@EpoxyModelClass
abstract class XWJTagCommonItem : EpoxyModelWithHolder<XWJTagCommonItem.Holder>() {
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null


    @EpoxyAttribute
    var tagInfo: ContentInfo? = null

    override fun bind(holder: Holder) {

        holder.onClickListener = clickListener
        // Skips the image load when the layout has no head icon view; a null tagInfo passes a null
        // picture.
        holder.mIvPic?.let {
            ImageLoader.loadImage(
                it,
                tagInfo?.pic,
                ImageLoader.MEDIUM_QUALITY
            )
        }
        holder.tvPhotoTagTitle?.text = tagInfo?.content


    }

    /**
     * Guava's Objects.equal treats two null tagInfo values as equal instead of throwing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XWJTagCommonItem) return false
        if (!super.equals(other)) return false

        return Objects.equal(this.tagInfo, other.tagInfo)
    }


    /**
     * Hashes the same fields equals compares, keeping equal models at equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(super.hashCode(), tagInfo)
    }


    class Holder : BaseEpoxyHolder() {
        var ivPhotoTagCommon: ImageView? = null

        var tvPhotoTagTitle: TextView? = null
        var mIvPic: X5jImageView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvPhotoTagTitle = itemView.findViewById(R.id.tv_photo_tag_title)
            mIvPic = itemView.findViewById(R.id.xwj_item_head_icon)
            bindClicks(itemView)
        }

    }
}
