/*
 * Renders a scheduled-post card with a date, an optional title and description, and a swipeable
 * image pager with a page indicator. Epoxy sets the annotated fields, and bind copies them into
 * the recycled Holder. The Holder's bindView builds the pager, its adapter and an exposure
 * listener once per view. Each bind hands the banner list to that adapter, and
 * onViewAttachedToWindow makes the card span every column of a staggered grid.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.item

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.indicatorview.IndicatorViewPager
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.module.starselect.StarListArticleBannerItem
import kotlinx.android.synthetic.main.item_article_banner.*

@EpoxyModelClass(layout = R.layout.item_article_banner)
abstract class PreArticleBannerItem : EpoxyModelWithHolder<PreArticleBannerItem.Holder>() {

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

    // Title and description are hidden first and shown again only when non-empty, so a recycled
    // holder never keeps visibility left by an earlier model.
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener
        holder.tvTimingPublishDesc.gone()
        holder.tvTimingPublishTitle.gone()
        // createTime must match "yyyy-MM-dd HH:mm:ss"; it is parsed to a Date, turned into epoch
        // milliseconds and formatted by getDateString1.
        if (!createTime.isNullOrEmpty()) {
            holder.tvTimingPublishDate.text = DateTimeUtils.getDateString1(
                DateTimeUtils.stringToDate(
                    createTime,
                    "yyyy-MM-dd HH:mm:ss"
                ).time
            )
        } else {
            // Clearing the text stops a recycled view from showing the previous card's date.
            holder.tvTimingPublishDate.text = ""
        }
        if (!title.isNullOrEmpty()) {
            holder.tvTimingPublishTitle.visible()
        }
        if (!desc.isNullOrEmpty()) {
            holder.tvTimingPublishDesc.visible()
        }
        // Each run of two or more newlines becomes one, so "a\n\n\nb" becomes "a\nb".
        holder.tvTimingPublishDesc.setContent(desc?.replace(Regex("\n{2,}"), "\n"))
        holder.tvTimingPublishTitle.text = title
        setBannerAndIndicator(holder)
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    fun setBannerAndIndicator(holder: Holder) {
        holder.scroll_indicator.layoutParams =
            holder.scroll_indicator.layoutParams.apply {
                // With more than five images the indicator is fixed at maxWidth, so six images
                // give a fixed width; five or fewer let it wrap its content.
                if (ListHelper.size(bannerList) > 5) {
                    width = holder.maxWidth.toInt()
                } else {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        holder.viewPagerAdapter?.setBannerList(
            bannerList,
            listener, holder.itemTimingBanner, holder.pager
        )

        // Returning true consumes every touch, so the indicator follows pager changes only.
        holder.scroll_indicator.setOnTouchListener { v, event -> true }

        // The holder keeps this listener across rebinds, and the null check stops another one
        // being added on every bind.
        if (holder.indicatorListener == null) {
            val indicatorListener = StarListArticleBannerItem.MyOnPageChangeListener(
                holder.scroll_indicator
            )
            holder.indicatorListener = indicatorListener
            holder.itemTimingBanner.addOnPageChangeListener(indicatorListener)
        }
    }

    class Holder : BaseEpoxyHolder() {

        var viewPagerAdapter: StarListArticleBannerItem.MyIndicatorViewPager? = null
        var maxWidth: Float = 0.toFloat()
        /**
         * The pager is built here before the adapter is attached to it, and maxWidth is read here
         * so setBannerAndIndicator can use it later.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView, tvTimingPublishDelete, tvTimingPublishEdit)
            //设置图片
            pager = IndicatorViewPager(scroll_indicator, itemTimingBanner, false)
            itemTimingBanner.setCanScroll(true)
            pager?.setCurrentItem(0, false)
            // Adding 0.5 before the later toInt() rounds to the nearest pixel, so 40.6 becomes
            // 41.1 and then 41.
            maxWidth = context.resources.getDimension(R.dimen.indicator_width) + 0.5f
            viewPagerAdapter = StarListArticleBannerItem.MyIndicatorViewPager(this)
            pager?.setAdapter(viewPagerAdapter)
            exposureListener = StarListArticleBannerItem.ExposurePageChangeListener(null)
            itemTimingBanner.addOnPageChangeListener(exposureListener!!)
        }

        var exposureListener: StarListArticleBannerItem.ExposurePageChangeListener? = null

        var indicatorListener: StarListArticleBannerItem.MyOnPageChangeListener? = null

        var pager: IndicatorViewPager? = null
    }
}
