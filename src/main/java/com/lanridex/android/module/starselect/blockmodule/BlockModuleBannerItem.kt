/*
 * An Epoxy model that draws one list block holding an auto-looping image banner built from a list
 * of AdContentInfo. bind resets the root layout's padding and background, then, when the list has
 * items, wraps them in a fresh AdImageAdapter and hands it to the Banner in Holder together with
 * the indicator view. Each banner page loads its picture and shows or hides an ad tip. Tapping a
 * page turns its extras into a PushExtrasInfo, opens the target page through PushIntentService and
 * records two analytics events. The model always spans the full width of a staggered grid.
 */
package com.lanridex.android.module.starselect.blockmodule

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import butterknife.BindView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.banner.Banner
import com.lanridex.android.common.view.banner.adapter.BannerAdapter
import com.lanridex.android.common.view.banner.indicator.Indicator
import com.lanridex.android.common.view.banner.util.BannerUtils
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.AdContentInfo
import com.lanridex.android.module.push.PushExtrasInfo
import com.lanridex.android.module.push.PushIntentService

@EpoxyModelClass
abstract class BlockModuleBannerItem : EpoxyModelWithHolder<BlockModuleBannerItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var title: String? = null
    @EpoxyAttribute
    @JvmField
    var subTitle: String? = null
    @EpoxyAttribute
    @JvmField
    var list: List<AdContentInfo>? = null
    @EpoxyAttribute
    @JvmField
    var isFirst: Boolean = false
    @EpoxyAttribute
    @JvmField
    var showCornerBg: Boolean = false
    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null
    @EpoxyAttribute
    @JvmField
    var channelName: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The holder keeps whatever listener the model carries on this bind, null included.
        holder.onClickListener = clickListener
        (holder.containerView?.findViewById<View>(R.id.block_banner_root) as LinearLayout).setBackgroundResource(0)
        (holder.containerView?.findViewById<View>(R.id.block_banner_root) as LinearLayout)
                .setPadding(0,
                        DisplayUtil.dip2px(holder.context, if (isFirst) 8f else 0f),
                        0,
                        DisplayUtil.dip2px(holder.context, 16f))
        // This overrides the padding above. For example, isFirst = true alone gives 8dp top and
        // 16dp bottom, but with showCornerBg it becomes 16dp top and 15dp bottom, with a rounded
        // background.
        if (showCornerBg) {
            (holder.containerView?.findViewById<View>(R.id.block_banner_root) as LinearLayout).setPadding(0, DisplayUtil.dip2px(holder.context, 16f), 0, DisplayUtil.dip2px(holder.context, 15f))
            (holder.containerView?.findViewById<View>(R.id.block_banner_root) as LinearLayout).setBackgroundResource(R.drawable.bg_ffffff_block_top_radius_24)
        }
        // Nothing is set on the banner when list is null or empty, so list!! below only runs on a
        // non-empty list.
        if (ListHelper.hasData(list)) {
            // A new adapter is built on each bind, so the current title, channelName and list
            // reach the click handlers.
            var adImageAdapter = AdImageAdapter(title, channelName, list!!)
            holder.banner?.apply {
                adapter = adImageAdapter
                setIndicator(holder.containerView?.findViewById<View>(R.id.indicator) as Indicator?, false)
                isAutoLoop(true)
                start()
            }
        }
    }


    /**
     * The layout params exist only once the view is attached. Marking them full-span makes the
     * banner take a whole row when the list uses a StaggeredGridLayoutManager. Other layout
     * managers are left alone.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    class AdImageAdapter(var title: String?,
                         var channelName: String?,
                         mDatas: List<AdContentInfo>) : BannerAdapter<AdContentInfo, AdImageAdapter.AdImageHolder>(mDatas) {

        class AdImageHolder(view: View) : RecyclerView.ViewHolder(view) {
            var imageView: X5jImageView = view.findViewById(R.id.image)
            var adTip: TextView = view.findViewById(R.id.ad_tip)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): AdImageHolder {
            val view = BannerUtils.getView(parent, R.layout.item_account_ad_pic_banner)
            return AdImageHolder(view)
        }

        override fun onBindView(holder: AdImageHolder?, data: AdContentInfo?, position: Int, size: Int) {
            if (data != null) {
                // An adType of 0 hides the ad tip. Any other value shows it.
                holder?.adTip?.visibility = if (data.adType == 0) View.GONE else View.VISIBLE
                if (holder != null) {
                    ImageLoader.loadImage(holder?.imageView, data.pic, ImageLoader.MEDIUM_QUALITY)
                }
                // A tap does nothing when data.extras is null.
                holder?.imageView?.setOnClickListener {
                    data.extras?.run {
                        val pushExtrasInfo = PushExtrasInfo()
                        pushExtrasInfo.actionName = actionName
                        pushExtrasInfo.page = page
                        pushExtrasInfo.numId = numId
                        pushExtrasInfo.strId = strId
                        pushExtrasInfo.uid = uid
                        pushExtrasInfo.tab = tab
                        pushExtrasInfo.url = url
                        // Inside run, title resolves to the extras' own title, not the adapter's.
                        pushExtrasInfo.title = title
                        pushExtrasInfo.navId = navId
                        pushExtrasInfo.trackUrl = trackUrl
                        PushIntentService.handleActionOpenPage(it?.context, null, pushExtrasInfo)
                        // This event carries the adapter's block title, while the next one carries
                        // the extras' title.
                        SaDataHelper.trackViewAppClick(holder?.itemView, "新版街区页-banner按钮点击", null, null, this@AdImageAdapter.title)
                        // The banner position is reported 1-based, so the first page, at position
                        // 0, is sent as "1".
                        GioDataHelper.hpClick("发现", this@AdImageAdapter.channelName, "banner（发现页）", (position + 1).toString(), "否", this.title, "-")
                    }
                }
            }
        }
    }


    /**
     * Equality draws on the same fields as hashCode, so models that are equal always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false

        other as BlockModuleBannerItem

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (list != other.list) return false
        if (isFirst != other.isFirst) return false
        if (showCornerBg != other.showCornerBg) return false
        if (channelName != other.channelName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + isFirst.hashCode()
        result = 31 * result + showCornerBg.hashCode()
        result = 31 * result + channelName.hashCode()
        return result
    }

    class Holder : BaseEpoxyHolder() {

        /**
         * Filled by the view binding class from R.id.banner. It stays null when the layout has no
         * such view.
         */
        @JvmField
        @BindView(R.id.banner)
        var banner: Banner<AdContentInfo, AdImageAdapter>? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }

    }
}
