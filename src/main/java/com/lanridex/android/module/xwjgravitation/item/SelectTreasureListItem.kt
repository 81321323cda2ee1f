/*
 * Binds one selectable goods entry: a picture, a title and a status icon chosen from isSave. The
 * picture comes through ImageLoader when an image source exists; otherwise Glide loads a default
 * image into the same view. The holder makes the whole row clickable through bindClicks. equals
 * and hashCode compare only imageInfo, title and isSave.
 */
package com.lanridex.android.module.xwjgravitation.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo

/**
 * 引力模块-挑选商品项
 */
@EpoxyModelClass
abstract class SelectTreasureListItem : EpoxyModelWithHolder<SelectTreasureListItem.Holder>() {
    @EpoxyAttribute
    @JvmField
    var imageInfo: ImageInfo? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = ""

    @EpoxyAttribute
    @JvmField
    var isSave: Int? = 0

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var index: Int?= 0

    override fun bind(holder: SelectTreasureListItem.Holder) {
        super.bind(holder)
        holder.onClickListener = listener

        // A null imageInfo, or a src that is null or empty, falls to the default image, so a
        // recycled ImageView does not keep a picture from an earlier bind.
        if(imageInfo  != null && !imageInfo!!.src.isNullOrEmpty()){
            ImageLoader.loadImage(holder.containerView?.findViewById(R.id.mIvPic), imageInfo, ImageLoader.MEDIUM_QUALITY)
        }else{
            GlideUtils.getInstance().loadImage(holder.context,
                ImageConfigImpl.builder()
                    .url(R.mipmap.icon_default_image)
                    .imageView(holder.containerView?.findViewById(R.id.mIvPic))
                    .build()
            )
        }
        // A missing container or title view ends in a NullPointerException at !!.
        holder.containerView?.findViewById<TextView>(R.id.tvSelectListTitle)!!.text = title

        // Only 0, 1 and 2 set an icon. Any other value, null included, leaves whatever icon the
        // view last showed.
        when(isSave){
            0 ->{
                holder.containerView?.findViewById<ImageView>(R.id.ivSelectListStatusImg)!!.setImageResource(R.mipmap.icon_unselect_list)
            }
            1 ->{
                holder.containerView?.findViewById<ImageView>(R.id.ivSelectListStatusImg)!!.setImageResource(R.mipmap.icon_unenable_select_list)
            }
            2 ->{
                //已保存
                holder.containerView?.findViewById<ImageView>(R.id.ivSelectListStatusImg)!!.setImageResource(R.mipmap.icon_select_list)
            }
        }
    }
    class Holder : BaseEpoxyHolder() {

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }

    }

    /**
     * listener and index are left out, so two models that differ only in those count as equal
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as SelectTreasureListItem
        if (imageInfo != other.imageInfo) return false
        if (title != other.title) return false
        if (isSave != other.isSave) return false
        return true
    }

    override fun hashCode():Int{
        var result = super.hashCode()
        result = 31 * result + (imageInfo?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        // A null isSave adds 0, as a null imageInfo or title does, which keeps hashCode in step
        // with equals.
        result = 31 * result + (isSave?.hashCode() ?: 0)
        return result
    }
}
