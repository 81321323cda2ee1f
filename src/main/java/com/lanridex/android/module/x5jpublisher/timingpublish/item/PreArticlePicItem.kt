/*
 * Renders a scheduled-post card like the banner model, but with at most one static picture instead
 * of a pager. Epoxy sets the annotated fields, and bind copies them into the recycled Holder,
 * resetting visibility each time. The holder only passes the delete and edit views to bindClicks.
 * onViewAttachedToWindow stretches the card across every column of a staggered grid.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.item

import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo
import kotlinx.android.synthetic.main.item_article_banner.*

@EpoxyModelClass(layout = R.layout.item_article_banner)
abstract class PreArticlePicItem : EpoxyModelWithHolder<PreArticlePicItem.Holder>() {

    @EpoxyAttribute
    var bannerList: List<ImageInfo>? = null

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var picImageInfo: ImageInfo? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = ""

    @EpoxyAttribute
    @JvmField
    var desc: String? = ""

    @EpoxyAttribute
    @JvmField
    var createTime: String? = ""

    // Title and description start hidden and are shown only when non-empty, which undoes state
    // left on the recycled holder by a previous model.
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener
        holder.tvTimingPublishDesc.gone()
        holder.tvTimingPublishTitle.gone()
        // The date text is cleared when createTime is null or empty; otherwise it must parse with
        // the "yyyy-MM-dd HH:mm:ss" pattern.
        if (!createTime.isNullOrEmpty()) {
            holder.tvTimingPublishDate.text = DateTimeUtils.getDateString1(
                DateTimeUtils.stringToDate(
                    createTime,
                    "yyyy-MM-dd HH:mm:ss"
                ).time
            )
        } else {
            holder.tvTimingPublishDate.text = ""
        }
        if (!title.isNullOrEmpty()) {
            holder.tvTimingPublishTitle.visible()
        }
        if (!desc.isNullOrEmpty()) {
            holder.tvTimingPublishDesc.visible()
        }

        // Each run of two or more newlines collapses to one, e.g. "a\n\n\nb" becomes "a\nb".
        holder.tvTimingPublishDesc.setContent(
            desc?.replace(
                Regex("\n{2,}"),
                "\n"
            )
        )
        holder.tvTimingPublishTitle.text = title
        bindBannerImages(holder)
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    // The picture is shown only when the list has exactly one image; an empty list or two or more
    // images hide it, so three images leave the card with text only.
    fun bindBannerImages(holder: Holder) {
        val size = ListHelper.size(bannerList)
        if (size == 1) {
            holder.itemTimingPublishPic.visibility = View.VISIBLE
            // This branch runs only when the size is one, so the list is read at index 0.
            ImageLoader.loadImage(
                holder.itemTimingPublishPic,
                bannerList!![0],
                ImageLoader.MEDIUM_QUALITY
            )
        } else {
            holder.itemTimingPublishPic.visibility = View.GONE
        }
    }

    class Holder : BaseEpoxyHolder() {
        /**
         * The delete and edit views are passed to bindClicks here, and bind assigns
         * onClickListener on every bind.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView, tvTimingPublishDelete, tvTimingPublishEdit)
        }
    }
}
