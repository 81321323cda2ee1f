/*
 * Epoxy model for one block card in the home page list: the generated BlockHomePageItem_ fills its
 * attributes, and bind copies them into the row's views, looking each one up by id. The click
 * listener is handed to the holder, whose bindView wires the row's clicks. Text fields default to
 * empty strings, and bgPic defaults to a bundled background.
 */
package com.lanridex.android.module.block.specialblock.item

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.BlockHomeModel
import com.lanridex.android.data.response.ImageInfo

@EpoxyModelClass(layout = R.layout.item_block_home_page_layout)
abstract class BlockHomePageItem : EpoxyModelWithHolder<BlockHomePageItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var enterUser: List<BlockHomeModel.EnterUserModel>? = null

    @EpoxyAttribute
    @JvmField
    var jqBgPic: ImageInfo? = null

    @EpoxyAttribute
    @JvmField
    var jqName = ""

    @EpoxyAttribute
    @JvmField
    var tips = ""

    @EpoxyAttribute
    @JvmField
    var desc = ""

    @EpoxyAttribute
    @JvmField
    var topList: List<BlockHomeModel.TopList>? = null

    @EpoxyAttribute
    @JvmField
    var isFollow = false

    @EpoxyAttribute
    @JvmField
    var jqNick = ""

    /**
     * Nullable, so passing null leaves the background image untouched on bind.
     */
    @EpoxyAttribute
    @JvmField
    var bgPic: Int? = R.mipmap.bg_block_list_01

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null


    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set on every bind, so a recycled holder always gets this model's listener.
        holder.onClickListener = listener
        ImageLoader.loadImage(
            holder.containerView?.findViewById<ImageView>(R.id.mIvBlockPic),
            jqBgPic,
            ImageLoader.MEDIUM_QUALITY
        )
        bgPic?.let {
            // Each lookup uses !!, so the row layout must contain every one of these ids, or bind
            // throws.
            holder.containerView?.findViewById<ImageView>(R.id.mBgPic)!!.setImageResource(it)
        }
        holder.containerView?.findViewById<TextView>(R.id.mTvBlockName)!!.text = jqName
        holder.containerView?.findViewById<TextView>(R.id.blockTips)!!.text = tips
        // INVISIBLE rather than GONE keeps the description area's space, so the card height stays
        // the same with or without text.
        if (desc.isNullOrEmpty()) {
            holder.containerView?.findViewById<FrameLayout>(R.id.mFlDesc)!!.visibility = View.INVISIBLE
        } else {
            holder.containerView?.findViewById<FrameLayout>(R.id.mFlDesc)!!.visibility = View.VISIBLE
            holder.containerView?.findViewById<TextView>(R.id.mTvDesc)!!.text = desc
        }

        // The label is set in both branches, so a recycled row never keeps a previous model's
        // follow label.
        if (isFollow) {
            holder.containerView?.findViewById<TextView>(R.id.mTvFollow)!!.text = "已加入"
        } else {
            holder.containerView?.findViewById<TextView>(R.id.mTvFollow)!!.text = "去逛逛"
        }

    }


    class Holder : BaseEpoxyHolder() {

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }


    }
}
