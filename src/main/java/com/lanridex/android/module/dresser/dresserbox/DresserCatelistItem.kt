/*
 * Epoxy list model for a single category row: a circular image, a name and a selection marker. The
 * controller sets the fields, and bind fills a recycled Holder from them. equals and hashCode tell
 * Epoxy whether the row must be redrawn.
 */
package com.lanridex.android.module.dresser.dresserbox

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jCircleImageView
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.DresserCateListInfo

import java.util.Objects

@EpoxyModelClass
abstract class DresserCatelistItem : EpoxyModelWithHolder<DresserCatelistItem.Holder>() {


    @JvmField
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null
    @JvmField
    @EpoxyAttribute
    var cateName: String? = null
    @JvmField
    @EpoxyAttribute
    var pic: String? = null
    @JvmField
    @EpoxyAttribute
    var isSelect: Boolean = false
    @JvmField
    @EpoxyAttribute
    var info: DresserCateListInfo? = null


    /**
     * Both branches set the marker visibility and the text colour, because a recycled holder would
     * otherwise keep the previous row's selected look.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = clickListener
        if (isSelect) {
            holder.cateSelect?.let {
                it.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(it, View.VISIBLE)
            }
            holder.cateName?.setTextColor(
                ContextCompat.getColor(
                    holder.context,
                    R.color.tv_26
                )
            )
        } else {
            holder.cateSelect?.let {
                it.visibility = View.GONE
                VdsAgent.onSetViewVisibility(it, View.GONE)
            }
            holder.cateName?.setTextColor(
                ContextCompat.getColor(
                    holder.context,
                    R.color.color_999999
                )
            )
        }
        // The image is reloaded on every bind with the circle-border style. pic is handed to
        // ImageLoader unchanged, even when it is null.
        holder.cateImg?.let {
            ImageLoader.loadImage(
                it,
                pic,
                ImageLoader.CIRCLE_BORDER
            )
        }
        holder.cateName?.text = cateName
    }

    /**
     * Only isSelect, cateName and pic decide equality; info and clickListener are ignored. A new
     * info object with the same name, picture and selection therefore does not count as a change
     * to the row.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        if (!super.equals(o)) return false
        val that = o as DresserCatelistItem
        return isSelect == that.isSelect &&
                cateName == that.cateName &&
                pic == that.pic
    }

    /**
     * Hashes the same three fields as equals on top of the base hash, so equal models always have
     * equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), cateName, pic, isSelect)
    }


    public class Holder : BaseEpoxyHolder() {
        @JvmField
        @BindView(R.id.cate_img)
        var cateImg: X5jCircleImageView? = null
        @JvmField
        @BindView(R.id.cate_select)
        var cateSelect: View? = null
        @JvmField
        @BindView(R.id.cate_name)
        var cateName: TextView? = null


        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }
}
