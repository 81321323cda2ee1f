/*
 * Shows one evaluation picture as an Epoxy model that takes the full width of a staggered grid.
 * Binding passes the click listener to the holder and loads pictInfo's src into the item's
 * ImageView through GlideUtils, with a placeholder resource. This class's equality adds pictInfo
 * to the parent's comparison, so two models with the same picture compare equal here.
 */
package com.lanridex.android.module.board.detail

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo

abstract class EvaluationImgItems : EpoxyModelWithHolder<EvaluationImgItems.Holder>() {

    @EpoxyAttribute
     var clickListener: android.view.View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
     var pictInfo: ImageInfo? = null

    override fun bind(holderEvaluationImgItem: Holder) {
        super.bind(holderEvaluationImgItem)
        holderEvaluationImgItem.onClickListener = this.clickListener
        // The ImageView is looked up in the bound container on every bind, and a null pictInfo
        // passes a null url.
        GlideUtils.getInstance().loadImage(
            App.getApp() as Context,
            ImageConfigImpl
                .builder()
                .url(pictInfo?.src)
                .placeholder(R.mipmap.error_item_image)
                .imageView(holderEvaluationImgItem.containerView?.findViewById<ImageView>(R.id.ivLipstickShopEvaluationImg))
                .build()
        )
    }


    override fun onViewAttachedToWindow(holderEvaluationImgItem: Holder) {
        super.onViewAttachedToWindow(holderEvaluationImgItem)
        val layoutParams = holderEvaluationImgItem.itemView.getLayoutParams()
        // Full span is set only under a StaggeredGridLayoutManager, so each picture takes a whole
        // row there.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            try{
                val p = layoutParams
                p.isFullSpan = true
            }catch (e:ArrayIndexOutOfBoundsException){
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EvaluationImgItems

        // clickListener takes no part in this comparison.
        if (pictInfo != other.pictInfo) return false

        return true
    }


    /**
     * Example: a parent hash of 7 with a null pictInfo gives 31 * 7 + 0 = 217.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (pictInfo?.hashCode() ?: 0)
        return result
    }

     class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: android.view.View) {
            super.bindView(itemView)
            // Unlike the bottom item's holder, this holder also calls bindClicks on the item view.
            bindClicks(itemView)
        }
    }
}
