/*
 * Describes one lipstick cell of a three-column brand goods grid as an Epoxy model. Epoxy fills
 * the annotated attributes. bind then pushes them into the holder's views: the image, the combined
 * brand and title text, color and tag lines that disappear when empty, a collected marker, and
 * margins chosen from the cell's column and whether it ends its category. equals and hashCode
 * cover the same displayed attributes, so Epoxy's diffing treats two models as unchanged when
 * those values match.
 */
package com.lanridex.android.module.dresser.branddetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ContentInfo
import com.lanridex.android.data.response.ImageInfo
import kotlinx.android.synthetic.main.brand_detail_goods_list_item_cell.*

@EpoxyModelClass(layout = R.layout.brand_detail_goods_list_item_cell)
abstract class BrandDetailLisptickItem : EpoxyModelWithHolder<BrandDetailLisptickItem.Holder>() {
    // Handed to the holder's onClickListener on each bind.
    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    // 图片
    @EpoxyAttribute
    @JvmField
    var imageInfo: ImageInfo? = null

    // 品牌
    @EpoxyAttribute
    @JvmField
    var brandName: String? = null

    // 口红名称
    @EpoxyAttribute
    @JvmField
    var title: String? = null

    // 色号或者色系
    @EpoxyAttribute
    @JvmField
    var lipstickColor: String? = null

    // 口红标签
    @EpoxyAttribute
    @JvmField
    var lipstickTags: String? = null

    // 口红序号
    @EpoxyAttribute
    @JvmField
    var index: Int = 0

    // 是否收藏
    @EpoxyAttribute
    @JvmField
    var isCollect = false

    // 是否该类别的最后一个口红
    @EpoxyAttribute
    @JvmField
    var isLast = false

    // 口红的数据
    @EpoxyAttribute
    @JvmField
    var treasureInfo: ContentInfo? = null

    @EpoxyAttribute
    @JvmField
    var levelIndex: Int = 0

    // Each view is set on every bind, in both the visible and the gone branch, because a recycled
    // holder keeps whatever state the previous model left.
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener
        ImageLoader.loadImage(holder.mIvPic, imageInfo, ImageLoader.MEDIUM_QUALITY)
        // A non-empty brand is put before the title with a space, e.g. brand "A" and title "B"
        // give "A B"; otherwise only the title is shown.
        holder.mTvTitle.text = if (!brandName.isNullOrEmpty()) "$brandName $title" else title
        holder.mTvColor.text = lipstickColor
        holder.mTvTags.text = lipstickTags
        if (lipstickColor.isNullOrEmpty()) {
            holder.mTvColor.visibility = View.GONE
        } else {
            holder.mTvColor.visibility = View.VISIBLE
        }
        if (lipstickTags.isNullOrEmpty()) {
            holder.mTvTags.visibility = View.GONE
        } else {
            holder.mTvTags.visibility = View.VISIBLE
        }
        // three items per row: outer columns get the wide edge margin
        val position = index % 3
        var layoutParmas = holder.itemView.layoutParams
        // The cell must be laid out by a RecyclerView; any other kind of layout params makes this
        // cast throw ClassCastException.
        layoutParmas = layoutParmas as (RecyclerView.LayoutParams)
        // Column 0 gets 12dp on the left, column 2 gets 12dp on the right, and column 1 gets 5dp
        // on both sides; e.g. index 4 gives 4 % 3 = 1, the middle column. Every column uses a 9dp
        // bottom margin for the last item of a category and 5dp otherwise.
        when (position) {
            0 -> {
                layoutParmas.leftMargin = 12.dp
                layoutParmas.rightMargin = 0.dp
                layoutParmas.bottomMargin = if (isLast) 9.dp else 5.dp
            }
            1 -> {
                layoutParmas.leftMargin = 5.dp
                layoutParmas.bottomMargin = if (isLast) 9.dp else 5.dp
                layoutParmas.rightMargin = 5.dp
            }
            2 -> {
                layoutParmas.rightMargin = 12.dp
                layoutParmas.leftMargin = 0.dp
                layoutParmas.bottomMargin = if (isLast) 9.dp else 5.dp
            }
        }
        if (isCollect) {
            holder.mIvGoodsHave.visibility = View.VISIBLE
        } else {
            holder.mIvGoodsHave.visibility = View.GONE
        }
        // Writing the params back makes the view request a new layout, so the changed margins take
        // effect.
        holder.itemView.layoutParams = layoutParmas
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BrandDetailLisptickItem

        //not important to compare listeners
        if (imageInfo != other.imageInfo) return false
        if (title != other.title) return false
        if (brandName != other.brandName) return false
        if (lipstickColor != other.lipstickColor) return false
        if (lipstickTags != other.lipstickTags) return false
        if (index != other.index) return false
        if (isCollect != other.isCollect) return false
        if (isLast != other.isLast) return false

        return true
    }

    // Folds the same attributes as equals with the multiply-by-31 scheme, and null fields add 0,
    // so equal models hash alike.
    override fun hashCode(): Int {
        var result = super.hashCode()
        //not important to include listeners in the hashCode
        result = 31 * result + (imageInfo?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (lipstickColor?.hashCode() ?: 0)
        result = 31 * result + (lipstickTags?.hashCode() ?: 0)
        result = 31 * result + index
        result = 31 * result + isCollect.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }

    // Unlike the title cell's holder, it also runs bindClicks on the item view once the base
    // binding is done.
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }
}
