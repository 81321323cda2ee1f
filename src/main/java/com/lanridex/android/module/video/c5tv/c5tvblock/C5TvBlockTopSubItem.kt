/*
 * Epoxy list cell that shows a picture, a title, an optional like count and a video icon. bind
 * loads the picture at medium quality and sets the title. When isArticleGather is true it shows
 * the like count, marks it selected from isLike, and shows or hides the video icon by isVideo.
 * Otherwise it hides the like count and always shows the video icon. The click listener is passed
 * to the Holder, whose bindView passes the like-count view to bindClicks.
 */
package com.lanridex.android.module.video.c5tv.c5tvblock

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.common.view.list.SimplePagingController
import kotlinx.android.synthetic.main.item_square_item_article.view.*

@EpoxyModelClass(layout = R.layout.item_square_item_article)
abstract class C5TvBlockTopSubItem : EpoxyModelWithHolder<C5TvBlockTopSubItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var pic: String? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var isVideo: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isArticleGather: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isLike: Boolean? = false

    @EpoxyAttribute
    @JvmField
    var likeNum: String? = null

    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Passed on to the holder so the views given to bindClicks in Holder.bindView can use it.
        holder.onClickListener = clickListener

        ImageLoader.loadImage(
            holder.containerView?.c5tv_pic,
            pic,
            ImageLoader.MEDIUM_QUALITY
        )
        holder.containerView?.c5tv_title?.text = title
        if (isArticleGather) {
            holder.containerView?.item_article_like_num!!.visibility = View.VISIBLE
            // Each visibility change of the like count is also passed to VdsAgent from the
            // GrowingIO SDK, in both branches.
            VdsAgent.onSetViewVisibility(holder.containerView?.item_article_like_num, View.VISIBLE)
            holder.containerView?.item_article_like_num!!.text = likeNum
            // isLike is nullable, so a null value throws here; the default of false avoids that.
            holder.containerView?.item_article_like_num!!.isSelected = isLike!!
            if (isVideo) {
                holder.containerView?.iv_video!!.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                holder.containerView?.iv_video!!.visibility = View.INVISIBLE
            }
        } else {
            holder.containerView?.item_article_like_num!!.visibility = View.GONE
            VdsAgent.onSetViewVisibility(holder.containerView?.item_article_like_num, View.GONE)
            // In this branch the icon is shown whatever isVideo says.
            holder.containerView?.iv_video!!.visibility = View.VISIBLE
        }
    }

    class Holder : BaseEpoxyHolder() {

        var controller: SimplePagingController? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            // The like-count view is the view handed to bindClicks here.
            bindClicks(itemView, containerView?.item_article_like_num)
        }
    }
}
