/*
 * Epoxy model for one selectable treasure card. bind loads the picture, writes the color and title
 * text, sets the card's margins from index, shows or hides the tag, and picks the selection icon
 * from isHave. The holder registers the whole card view with bindClicks.
 */
package com.lanridex.android.module.xwjgravitation.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo

@EpoxyModelClass
abstract class DeleteTreasureListItem : EpoxyModelWithHolder<DeleteTreasureListItem.Holder>() {

    @JvmField
    @EpoxyAttribute
    var listener: View.OnClickListener? = null
    @JvmField
    @EpoxyAttribute
    var imageInfo: ImageInfo? = null
    @JvmField
    @EpoxyAttribute
    var tag: String? = null
    @JvmField
    @EpoxyAttribute
    var brandName: String? = null
    @JvmField
    @EpoxyAttribute
    var title: String? = null
    @JvmField
    @EpoxyAttribute
    var color: String? = null
    /**
     * Nullable. null is handled like false and selects icon_unselect_delete_treasure.
     */
    @JvmField
    @EpoxyAttribute
    var isHave: Boolean? = false

    /**
     * Used only to choose the margins in bind.
     */
    @JvmField
    @EpoxyAttribute
    var index: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener


        ImageLoader.loadImage(holder.containerView?.findViewById(R.id.mIvPic), imageInfo,  ImageLoader.MEDIUM_QUALITY)
        holder.containerView?.findViewById<TextView>(R.id.mTvColor)!!.text = color
        // The brand name is prefixed with a space when present, e.g. brandName "A" and title "B"
        // give "A B". A null or empty brand shows the title alone.
        holder.containerView?.findViewById<TextView>(R.id.mTvTitle)!!.text = if(!brandName.isNullOrEmpty()) brandName + " " +title else title

        // The cast requires the card to sit in a RecyclerView. Left 4dp, right 5dp and bottom 12dp
        // are the same in every branch, and only the top margin differs: indexes 0, 1 and 2 get
        // 12dp, while any other index, e.g. 3, gets 0dp.
        val layoutParams=holder.itemView.layoutParams as RecyclerView.LayoutParams
        if(index==0){
            layoutParams.leftMargin=4.dp
            layoutParams.rightMargin=5.dp
            layoutParams.bottomMargin=12.dp
            layoutParams.topMargin=12.dp
        }else if(index==1){
            layoutParams.leftMargin=4.dp
            layoutParams.bottomMargin=12.dp
            layoutParams.topMargin=12.dp
            layoutParams.rightMargin=5.dp
        }else if(index==2){
            layoutParams.rightMargin=5.dp
            layoutParams.leftMargin=4.dp
            layoutParams.bottomMargin=12.dp
            layoutParams.topMargin=12.dp
        }else{
            layoutParams.rightMargin=5.dp
            layoutParams.leftMargin=4.dp
            layoutParams.bottomMargin=12.dp
            layoutParams.topMargin=0.dp
        }

        // A null or empty tag hides the tag view. Otherwise the text is set before the view is
        // shown, so a recycled view that shows a tag always carries this model's text.
        if(tag.isNullOrEmpty()){
            holder.containerView?.findViewById<View>(R.id.mTvTags)!!.gone()
        }else{
            holder.containerView?.findViewById<TextView>(R.id.mTvTags)!!.text=tag
            holder.containerView?.findViewById<View>(R.id.mTvTags)!!.visible()

        }

        // Only true selects icon_select_list. false and null both take the else branch.
        if(isHave == true){
            holder.containerView?.findViewById<ImageView>(R.id.ivSelectStatus)!!.setImageResource(R.mipmap.icon_select_list)
        }else{
            holder.containerView?.findViewById<ImageView>(R.id.ivSelectStatus)!!.setImageResource(R.mipmap.icon_unselect_delete_treasure)
        }

    }

    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Registers the root view itself with bindClicks, rather than a child view.
            bindClicks(itemView)
        }
    }
}
