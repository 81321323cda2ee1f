/*
 * Epoxy list model that fills the header of a treasure-list detail screen: title, item count,
 * cover image, description, and either a visitor view (creator name, favorite count, collect
 * button) or an owner view (add button, editable description). Which view is used depends on
 * whether the logged-in user's id equals uid. A delayed post then sizes the banner from the
 * header's measured heights. The model spans every column of a staggered grid, and its holder
 * passes four views to bindClicks while bind gives it clickListener.
 */
package com.lanridex.android.module.xwjgravitation.item

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.utils.spanutil.TextSpanBuilder
import com.lanridex.android.common.view.CenterAlignImageSpan
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo
import kotlinx.android.synthetic.main.item_treasurelist_detail_header.view.*

@EpoxyModelClass(layout = R.layout.item_treasurelist_detail_header)
abstract class TreasureListDetailHeaderItem : EpoxyModelWithHolder<TreasureListDetailHeaderItem.Holder>() {
    // Copied onto the holder on every bind, so the views handed to bindClicks use the current
    // listener.
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null
    @EpoxyAttribute
    @JvmField
    var coverPic: ImageInfo? = null
    @EpoxyAttribute
    @JvmField
    var description: String? = ""
    @EpoxyAttribute
    @JvmField
    var title: String = ""
    // Compared as text: only exactly "0" shows the empty-state block, so "00" or "" hide it.
    @EpoxyAttribute
    @JvmField
    var goodsNum: String = ""
    // Matched against the logged-in user's id to pick the owner or visitor layout.
    @EpoxyAttribute
    @JvmField
    var uid: String = ""
    @EpoxyAttribute
    @JvmField
    var nick: String = ""
    @EpoxyAttribute
    @JvmField
    var favoriteNum: String = ""
    // Only "0" (not collected) and "1" (collected) restyle the button; any other value leaves its
    // text and look as they were.
    @EpoxyAttribute
    @JvmField
    var favoriteStatus: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = clickListener
        holder.containerView!!.tvTreasureDetailTitle.text = title
        if(goodsNum != "0"){
            holder.containerView!!.llTreasureDetailEmpty.gone()
        }else{
            holder.containerView!!.llTreasureDetailEmpty.visible()
        }
        holder.containerView!!.tvTreasureDetailGoodsNum.text = "${goodsNum}款宝贝"
        // Visitor branch: the add button is hidden, and the name line shows the creator with a
        // trailing icon.
        if(!UserHelper.getInstance().userId.equals(uid)){
            holder.containerView!!.tvTreasureDetailHeaderAddTreasure.gone()
            holder.containerView!!.tvTreasureDetailHeaderDesc.text = "ta还没有添加宝贝呦～"
            holder.containerView!!.llTreasureDetailCollection.visible()
            holder.containerView!!.tvTreasureDetailCollection.text = "${favoriteNum}人收藏"
            var drawable=App.getApp().resources.getDrawable(R.mipmap.icon_gravitation_white_right)
            // A Drawable starts with empty bounds, so without this the image span would draw
            // nothing.
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            var push = CenterAlignImageSpan(drawable)
            holder.containerView!!.tvTreasureDetailName.text = TextSpanBuilder.create("创建者：${nick}")
                .append(" ").span(push).build()
            // Once laid out, shorten the creator name by hand so the trailing icon stays visible
            holder.containerView!!.tvTreasureDetailName.post {
                // Reads the number of characters cut from the second line (index 1), since the
                // icon sits at the end of the text.
                var ellipsisCount = holder.containerView!!.tvTreasureDetailName.layout.getEllipsisCount(1)
                if(ellipsisCount > 0){
                    // Cuts one character beyond the ellipsized count to make room for "...", e.g.
                    // a 20-character string with 5 cut keeps 14.
                    var str = "创建者：${nick}".substring(0,("创建者：${nick}".length - ellipsisCount -1))
                    holder.containerView!!.tvTreasureDetailName.text = TextSpanBuilder.create("${str}...")
                        .append(" ").span(push).build()
                }
            }

            if(favoriteStatus == "0"){
                holder.containerView!!.tvTreasureDetailIsCollection.text = "收藏"
                holder.containerView!!.tvTreasureDetailIsCollection.background = holder.context.resources.getDrawable(R.drawable.bg_ffffff_radius_16)
                holder.containerView!!.tvTreasureDetailIsCollection.setTextColor(holder.context.resources.getColor(R.color.color_262626))
            }
            else if(favoriteStatus == "1"){
               holder.containerView!!.tvTreasureDetailIsCollection.background = holder.context.resources.getDrawable(R.drawable.shape_treasurelist_collection_gray)
                holder.containerView!!.tvTreasureDetailIsCollection.setTextColor(holder.context.resources.getColor(R.color.color_cccccc))
                holder.containerView!!.tvTreasureDetailIsCollection.text = "已收藏"
            }
            if(!description.isNullOrEmpty()){
                holder.containerView!!.tvTreasureDetailDesc.visible()
                holder.containerView!!.tvTreasureDetailDesc.text = description
            }
        }else{
            // Owner branch: the description is always shown with the icon, falling back to the
            // placeholder "编辑推荐语" when empty.
            holder.containerView!!.tvTreasureDetailHeaderAddTreasure.visible()
            var drawable=App.getApp().resources.getDrawable(R.mipmap.icon_gravitation_white_right)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            var push = CenterAlignImageSpan(drawable)
            holder.containerView!!.tvTreasureDetailDesc.visible()
            if(!description.isNullOrEmpty()){
                holder.containerView!!.tvTreasureDetailDesc.text = TextSpanBuilder.create(description ?: "")
                    .append(" ").span(push).build()
            }else{
                holder.containerView!!.tvTreasureDetailDesc.text = TextSpanBuilder.create("编辑推荐语")
                    .append(" ").span(push).build()
            }
            // Here the name view shows the favorite count instead of the creator.
            holder.containerView!!.tvTreasureDetailName.text = "${favoriteNum}人收藏"
        }


        // Delayed 50 ms so llTreasureDetailTop and llTreasureDetailNumber have measured heights.
        // The top block is pushed down by 56dp plus the status bar height. The banner height is
        // that offset plus both block heights: at density 3, 168 + 72 + 300 + 120 = 660 px.
        holder.containerView!!.mTreasureDetailBanner.postDelayed({
            var params = holder.containerView!!.llTreasureDetailTop.layoutParams
            (params as LinearLayout.LayoutParams).topMargin = 56.dp + ScreenUtils.getStatusHeight(holder.context)
            holder.containerView!!.llTreasureDetailTop.layoutParams = params
            var bannerParmas = holder.containerView?.mTreasureDetailBanner?.layoutParams
            (bannerParmas as RelativeLayout.LayoutParams).height = 56.dp + ScreenUtils.getStatusHeight(holder.context) + holder.containerView!!.llTreasureDetailTop.height + holder.containerView!!.llTreasureDetailNumber.height
            holder.containerView!!.mTreasureDetailBanner.layoutParams = bannerParmas
        },50)
        // A cover with a non-empty src goes through ImageLoader at medium quality; otherwise Glide
        // shows the default image.
        if(coverPic != null && !coverPic!!.src.isNullOrEmpty()){
            ImageLoader.loadImage(holder.containerView?.ivTreasureDetailImg,coverPic,ImageLoader.MEDIUM_QUALITY)
        }else{
            GlideUtils.getInstance().loadImage(holder.context,ImageConfigImpl.builder()
                .url(R.mipmap.icon_default_image)
                .imageView(holder.containerView?.ivTreasureDetailImg).build())
        }
    }

    // Full span makes the header fill the whole width of a staggered grid instead of one column.
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            try{
                // An ArrayIndexOutOfBoundsException from this setter is swallowed, so the header
                // stays in a single column.
                layoutParams.isFullSpan = true
            }catch (e:ArrayIndexOutOfBoundsException){
                // ignored
            }

        }
    }

    // Registers the user block, description, collect button and add button with bindClicks after
    // the base binding.
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView,containerView?.llTreasureDetailUser,containerView?.tvTreasureDetailDesc,containerView?.tvTreasureDetailIsCollection,containerView?.tvTreasureDetailHeaderAddTreasure)
        }
    }
}
