/*
 * Shows two kinds of rows: banner rows with a cover image and a brand/title caption, and look-more
 * rows that bind no data. Banner rows get their width when the holder is created, and convert
 * fills them in.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.adapter

import android.view.ViewGroup
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.TopSpListInfo

class SpListAdapter @JvmOverloads constructor(data: MutableList<TopSpListInfo>? = null) :
        BaseMultiItemQuickAdapter<TopSpListInfo, BaseViewHolder>(data) {
    /**
     * Item type 0 maps to the banner layout and 1 to the look-more layout; convert matches the
     * same numbers.
     */
    init {
        addItemType(0, R.layout.item_sp_info_banner)
        addItemType(1, R.layout.item_lookmore)

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (viewType == 0) {
            val param = holder.itemView.layoutParams
            // Width is screen width minus 45 dp and 12.5 dp; on a 1080 px screen at density 2 that
            // is 1080 - 90 - 25 = 965 px.
            param.width = DisplayUtil.screenWidthPx(parent.context) - DisplayUtil.dip2px(parent.context, 45f) - DisplayUtil.dip2px(parent.context, 12.5f)
            holder.itemView.layoutParams = param
        }
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: TopSpListInfo) {
        when (item.itemType) {
            0 -> {
                ImageLoader.loadImage(helper.getView<View>(R.id.mIvBannerPic), ImageInfo(item.spInfo?.fmt
                        ?: ""), true, DeviceRelateStrategy(80, 1f, 1f))
                // Caption joins brand and title with " | " only when both are non-blank, and a
                // missing part becomes empty, so brand "A" with no title shows "A".
                helper.setText(R.id.tvBannerDesc, (if ((item.spInfo?.brandName.isNullOrBlank())) "" else {
                    item.spInfo?.brandName + if (item.spInfo?.brandName.isNullOrBlank().not() && item.spInfo?.gTitle.isNullOrBlank().not()) " | " else ""
                }) + (item.spInfo?.gTitle
                        ?: ""))
            }
            else -> {
            }
        }
    }



}
