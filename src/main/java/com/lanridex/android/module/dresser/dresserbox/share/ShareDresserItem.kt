/*
 * Binds one cell of the three-column share grid. The controller sets its attributes. bind uses
 * index to choose the outer padding, the tag margins and the tab image for the cell's column. It
 * hides the contents of placeholder cells, uses isCp to switch the cover art and text colour,
 * shortens the title and shows the first tag. equals and hashCode compare the display attributes,
 * including index but not info or listener. Holder's view fields are filled by the matching
 * ViewBinding class, and clicks on the whole item view go to the listener that bind stores.
 */
package com.lanridex.android.module.dresser.dresserbox.share

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.setPadding
import butterknife.BindView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.funnywolf.hollowkit.utils.getDp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.EvaluationTagInfo
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.TreasureInfo
import java.util.Objects

@EpoxyModelClass(layout = R.layout.item_dresser_share_goods)
abstract class ShareDresserItem : EpoxyModelWithHolder<ShareDresserItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var info: TreasureInfo? = null

    /**
     * Handed to the holder on every bind, so a recycled holder always gets this model's listener.
     */
    @EpoxyAttribute
    @JvmField
    var listener:View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var gid:String? = null

    @EpoxyAttribute
    @JvmField
    var title:String? = null

    @EpoxyAttribute
    @JvmField
    var color:String? = null

    @EpoxyAttribute
    @JvmField
    var pic:ImageInfo? = null

    @EpoxyAttribute
    @JvmField
    var tags:List<EvaluationTagInfo>? = null

    @EpoxyAttribute
    @JvmField
    var isCp:Boolean = false

    /**
     * True for padding cells. The cover layout becomes invisible but keeps its space, so the row
     * stays aligned.
     */
    @EpoxyAttribute
    @JvmField
    var isEmtpy:Boolean = false

    /**
     * The grid position, counting placeholders; every column-dependent choice in bind comes from
     * it.
     */
    @EpoxyAttribute
    @JvmField
    var index:Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)


        holder.onClickListener = listener

        // goodsTag must exist and use ConstraintLayout params, because the cast is non-nullable;
        // its margins are changed on this params object.
        val params = holder.goodsTag?.layoutParams as ConstraintLayout.LayoutParams

        // (index + 1) % 3 == 1 is the left column and == 0 is the right column. For example, index
        // 5 gives 6 % 3 = 0, so the cell gets a 15dp right inset, while index 4 falls to the
        // middle case with no inset.
        when{
            (index + 1) % 3 == 1 ->{
                holder.coverLayout?.apply { setPadding(15.getDp(),0,0,0) }
                params.leftMargin = 15.getDp()
                params.rightMargin = 0
            }
            (index + 1) % 3 == 0 ->{
                holder.coverLayout?.apply { setPadding(0,0,15.getDp(),0) }
                params.leftMargin = 0
                params.rightMargin = 15.getDp()
            }
             else ->{
                 holder.coverLayout?.apply { setPadding(0) }
                 params.leftMargin = 0
                 params.rightMargin = 0
             }
        }

        holder.coverLayout?.isInvisible = isEmtpy

        // Both branches set the cover and the colour, so a recycled holder never keeps the other
        // variant.
        if (isCp){
            holder.goodsCover?.setImageResource(R.mipmap.ic_dresser_goods_cover_light)
            holder.goodsColor?.setTextColor(holder.context.resources.getColor(R.color.color_876800))
        }else{
            holder.goodsCover?.setImageResource(R.mipmap.ic_dresser_goods_cover)
            holder.goodsColor?.setTextColor(holder.context.resources.getColor(R.color.color_666666))
        }

        //颜色
        holder.goodsColor?.text = color


        //图片
        holder.goodsImage?.let { ImageLoader.loadImage(it, pic, ImageLoader.MEDIUM_QUALITY) }

        //图片描述
        holder.goodsTitle?.text = if ((title?.length?:0) > 6){
            "${title?.substring(0,6)}..."
        }else{
            title
        }


        //标签
        if (ListHelper.hasData(tags) && tags?.get(0) != null){
            holder.goodsTag?.text = tags?.get(0)?.title
            holder.goodsTag?.isGone = false
        }else{
            holder.goodsTag?.isGone = true
        }

        // This is the same column rule as above, written as index % 3: 0 is left, 1 is middle and
        // 2 is right.
        when(index % 3){
            0->{
                //计算位置
                holder.tabImg?.setBackgroundResource(R.mipmap.ic_dresser_goods_tab_left)
            }
            1->{
                holder.tabImg?.setBackgroundResource(R.mipmap.ic_dresser_goods_tab_middle)
            }
            2->{
                holder.tabImg?.setBackgroundResource(R.mipmap.ic_dresser_goods_tab_right)
            }
        }
    }

    /**
     * After super.equals passes, two models match only if isCp, isEmtpy, index, gid, title, color,
     * pic and tags are all equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        val item = other as ShareDresserItem
        return if (isCp != item.isCp) false else isEmtpy == item.isEmtpy && index == item.index && gid == item.gid && title == item.title &&
                color == item.color && pic == item.pic && tags == item.tags
    }

    /**
     * Hashes the same fields that equals compares, together with super's hash, so the two stay
     * consistent.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            super.hashCode(),
            gid,
            title,
            color,
            pic,
            tags,
            isCp,isEmtpy,index
        )
    }

    /**
     * Every view field is nullable, because the binding leaves it null when its id is not in the
     * layout.
     */
    class Holder : BaseEpoxyHolder() {
        @JvmField
        @BindView(R.id.root)
        var root: RelativeLayout? = null

        @JvmField
        @BindView(R.id.cover_layout)
        var coverLayout: View? = null

        @JvmField
        @BindView(R.id.goods_cover)
        var goodsCover: ImageView? = null

        @JvmField
        @BindView(R.id.goods_color)
        var goodsColor: TextView? = null

        @JvmField
        @BindView(R.id.goods_image)
        var goodsImage: X5jImageView? = null

        @JvmField
        @BindView(R.id.goods_title)
        var goodsTitle: TextView? = null

        @JvmField
        @BindView(R.id.tab_img)
        var tabImg:ImageView? = null

        @JvmField
        @BindView(R.id.goods_tag)
        var goodsTag: TextView? = null

        /**
         * After the base binding, registers the item view itself for clicks, so a tap anywhere in
         * the cell is handled.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(*arrayOf(itemView))
        }
    }
}
