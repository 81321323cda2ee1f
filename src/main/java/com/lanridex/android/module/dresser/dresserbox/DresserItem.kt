/*
 * Renders one cell of the three-column goods grid from attributes set by the controller: either a
 * goods entry or, when isEmtpy is true, an empty placeholder. bind sets padding, cover style,
 * text, image, the first tag and a column tab image, always through nullable holder views, so a
 * missing view is skipped. equals and hashCode compare only the display fields, and Holder
 * supplies the views that bind writes into.
 */
package com.lanridex.android.module.dresser.dresserbox

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.EvaluationTagInfo
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.TreasureInfo

import java.util.Objects

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_dresser_goods)
abstract class DresserItem : EpoxyModelWithHolder<DresserItem.Holder>() {


    @EpoxyAttribute
    @JvmField
    var brandName: String? = null

    @EpoxyAttribute
    @JvmField
    var gid: String? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var color: String? = null

    @EpoxyAttribute
    @JvmField
    var pic: ImageInfo? = null

    @EpoxyAttribute
    @JvmField
    var tags: List<EvaluationTagInfo?>? = null

    @EpoxyAttribute
    @JvmField
    var isCp: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isEmtpy: Boolean = false

    @EpoxyAttribute
    @JvmField
    var index: Int = 0

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    /**
     * Not read by bind; DoNotHash and the custom equals and hashCode both keep it out of model
     * comparison.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var info: TreasureInfo? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Assigned on every bind, null included, so a reused holder never keeps the previous
        // cell's listener.
        holder.onClickListener = listener
        // Cells with index 0 to 2 form the first row and get no top gap; later rows get 28dp,
        // converted to pixels with the holder's context.
        holder.root?.setPadding(0, DisplayUtil.dip2px(holder.context, if (index <= 2) 0.toFloat() else 28.toFloat()), 0, 0)

        holder.coverLayout?.let {
            // INVISIBLE rather than GONE keeps a placeholder's space, so the row stays three cells
            // wide.
            it.visibility = if (isEmtpy) View.INVISIBLE else View.VISIBLE
        }

        // Cp items get the light cover and a darker text colour; all others get the default cover
        // and grey text.
        if (isCp) {
            holder.goodsCover?.setImageResource(R.mipmap.ic_dresser_goods_cover_light)
            holder.goodsColor?.setTextColor(holder.context.resources.getColor(R.color.color_876800))
        } else {
            holder.goodsCover?.setImageResource(R.mipmap.ic_dresser_goods_cover)
            holder.goodsColor?.setTextColor(holder.context.resources.getColor(R.color.color_666666))
        }
        holder.goodsColor?.text = color
        holder.goodsImage?.let { ImageLoader.loadImage(it, pic, ImageLoader.MEDIUM_QUALITY) }
        // Titles longer than six characters are cut: an eight-character title shows its first six
        // followed by three dots.
        val length = title?.length ?: 0
        if (length > 6) {
            holder.goodsTitle?.text = title?.substring(0, 6) + "..."
        } else {
            holder.goodsTitle?.text = title
        }

        // Only the first tag is shown, and only if it is non-null; otherwise the tag view is
        // removed from the layout.
        if (ListHelper.hasData(tags) && tags!![0] != null) {
            holder.goodsTag?.text = tags!![0]?.title
            holder.goodsTag?.visibility = View.VISIBLE
        } else
            holder.goodsTag?.visibility = View.GONE

        // The tab image follows the column: remainder 0 is left, 1 is middle and 2 is right. The
        // empty branch is reached only for a negative index.
        when (index % 3) {
            0 -> holder.tabImg?.setBackgroundResource(R.mipmap.ic_dresser_goods_tab_left)
            1 -> holder.tabImg?.setBackgroundResource(R.mipmap.ic_dresser_goods_tab_middle)
            2 -> holder.tabImg?.setBackgroundResource(R.mipmap.ic_dresser_goods_tab_right)
            else -> {
            }
        }
    }

    /**
     * brandName, listener and info are not compared, so models that differ only in those fields
     * count as equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        if (!super.equals(o)) return false
        val that = o as DresserItem
        return isCp == that.isCp && isEmtpy == that.isEmtpy && index == that.index && gid == that.gid && title == that.title && color == that.color && pic == that.pic && tags == that.tags
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), gid, title, color, pic, tags, isCp, isEmtpy, index)
    }

    /**
     * Every view field is nullable because the binding looks views up as optional, and bind
     * reaches them only through safe calls.
     */
    class Holder : BaseEpoxyHolder() {
        @BindView(R.id.root)
        @JvmField
        var root: RelativeLayout? = null

        @BindView(R.id.goods_cover)
        @JvmField
        var goodsCover: ImageView? = null

        @BindView(R.id.cover_layout)
        @JvmField
        var coverLayout: View? = null

        @BindView(R.id.goods_color)
        @JvmField
        var goodsColor: TextView? = null

        @BindView(R.id.goods_image)
        @JvmField
        var goodsImage: X5jImageView? = null

        @BindView(R.id.goods_title)
        @JvmField
        var goodsTitle: TextView? = null

        @BindView(R.id.tab_img)
        @JvmField
        var tabImg: ImageView? = null

        @BindView(R.id.goods_tag)
        @JvmField
        var goodsTag: TextView? = null

        override fun bindView(view: View) {
            super.bindView(view)
            bindClicks(view)
        }
    }
}
