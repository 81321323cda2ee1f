/*
 * Renders one board card in an Epoxy list: a background image, an optional type badge, a title and
 * up to three preview images. Epoxy sets the annotated attributes on the model, then calls bind
 * with a Holder whose views are reached through the synthetic layout properties. bind writes the
 * click listener, optional height, images, badge and title into that holder, and hides all preview
 * slots before showing the needed ones, so a recycled holder shows no stale previews. equals and
 * hashCode cover the same six bound values plus the superclass state.
 */
package com.lanridex.android.module.board.homeboard

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.TreasureBoardAllListInfo
import com.lanridex.android.data.response.TreasureInfo
import kotlinx.android.synthetic.main.board_home_item_layout.*

@EpoxyModelClass(layout = R.layout.board_home_item_layout)
abstract class BoardHomeListItem : EpoxyModelWithHolder<BoardHomeListItem.Holder>() {

    @EpoxyAttribute var info: TreasureBoardAllListInfo? = null
    @EpoxyAttribute var clickListener: View.OnClickListener? = null

    // Compared in equals and hashCode; bind never reads it.
    @JvmField @EpoxyAttribute var cid = 0L
    // A value of 0 or less keeps the layout's own height; only a positive value is written into
    // the list layout's params.
    @JvmField @EpoxyAttribute var itemHeight = 0
    @JvmField @EpoxyAttribute var bgPic: String? = null
    // Matched case-sensitively in bind, so "Hot" hides the badge just as an unknown value does.
    @JvmField @EpoxyAttribute var typestyle: String? = null
    @JvmField @EpoxyAttribute var title: String? = null
    @JvmField @EpoxyAttribute var list: List<TreasureInfo>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set on every bind, so a recycled holder takes this model's listener, or null.
        holder.onClickListener = clickListener
        if(itemHeight > 0){
            val params = holder.board_list_layout.layoutParams
            params.height = itemHeight
            // The params are assigned back so the new height takes effect.
            holder.board_list_layout.layoutParams = params
        }
        ImageLoader.loadImage(holder.bg_image,bgPic,ImageLoader.MEDIUM_QUALITY)

        // Null or empty hides the badge before the when is reached.
        if(typestyle.isNullOrEmpty()){
            holder.board_type_img?.visibility = View.GONE
        }else{
            holder.board_type_img?.visibility = View.VISIBLE
            when (typestyle) {
                "hot" -> {
                    holder.board_type_img.setImageResource(R.mipmap.ic_board_type_hot)
                }
                "select" -> {
                    holder.board_type_img.setImageResource(R.mipmap.ic_board_type_select)
                }
                "new" -> {
                    holder.board_type_img.setImageResource(R.mipmap.ic_board_type_new)
                }
                "trends" -> {
                    holder.board_type_img.setImageResource(R.mipmap.ic_board_type_trends)
                }
                else -> {
                    holder.board_type_img?.visibility = View.GONE
                }
            }
        }

        holder.board_title.text = title

        // All three slots start hidden so a holder last bound with three images shows none left
        // over.
        holder.first_image_layout?.visibility= View.GONE
        holder.second_image_layout?.visibility= View.GONE
        holder.third_image_layout?.visibility= View.GONE

        val count = ListHelper.size(list)

        // Zero items leaves all three slots hidden.
        if(count > 0){
            when (count) {
                1 -> {
                    holder.first_image_layout?.visibility= View.VISIBLE
                    holder.second_image_layout?.visibility= View.GONE
                    holder.third_image_layout?.visibility= View.GONE
                    val firstImage: TreasureInfo? = list?.get(0)
                    // A null element or null pic is passed to the loader as a null image.
                    ImageLoader.loadImage(holder.first_image, firstImage?.pic,ImageLoader.MEDIUM_QUALITY)
                }
                2 -> {
                    val firstImage: TreasureInfo? = list?.get(0)
                    val secondImage : TreasureInfo? = list?.get(1)

                    ImageLoader.loadImage(holder.first_image, firstImage?.pic,ImageLoader.MEDIUM_QUALITY)
                    ImageLoader.loadImage(holder.second_image, secondImage?.pic,ImageLoader.MEDIUM_QUALITY)

                    holder.first_image_layout?.visibility= View.VISIBLE
                    holder.second_image_layout?.visibility= View.VISIBLE
                    holder.third_image_layout?.visibility= View.GONE
                }
                else -> {
                    val firstImage: TreasureInfo? = list?.get(0)
                    val secondImage : TreasureInfo? = list?.get(1)
                    val thirdImage : TreasureInfo? = list?.get(2)

                    ImageLoader.loadImage(holder.first_image, firstImage?.pic,ImageLoader.MEDIUM_QUALITY)
                    ImageLoader.loadImage(holder.second_image, secondImage?.pic,ImageLoader.MEDIUM_QUALITY)
                    ImageLoader.loadImage(holder.third_image, thirdImage?.pic,ImageLoader.MEDIUM_QUALITY)

                    holder.first_image_layout?.visibility= View.VISIBLE
                    holder.second_image_layout?.visibility= View.VISIBLE
                    holder.third_image_layout?.visibility= View.VISIBLE
                }
            }
        }
    }

    // Two models are equal only when their classes match, super.equals agrees, and cid,
    // itemHeight, bgPic, typestyle, title and list all match; info and clickListener take no part.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BoardHomeListItem

        if (cid != other.cid) return false
        if (itemHeight != other.itemHeight) return false
        if (bgPic != other.bgPic) return false
        if (typestyle != other.typestyle) return false
        if (title != other.title) return false
        if (list != other.list) return false

        return true
    }

    // Mixes the same fields as equals with the factor 31, counting each null as 0, so equal models
    // give equal hash codes.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + cid.hashCode()
        result = 31 * result + itemHeight
        result = 31 * result + (bgPic?.hashCode() ?: 0)
        result = 31 * result + (typestyle?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    class Holder : BaseEpoxyHolder(){
        override fun bindView(itemView: View) {
            // The base binding runs before bindClicks on the same item view.
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }
}
