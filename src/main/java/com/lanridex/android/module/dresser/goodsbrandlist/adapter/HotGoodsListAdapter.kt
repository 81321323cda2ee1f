/*
 * Renders each TreasureInfo as a fixed-width card in the header's horizontal strip, showing an
 * image, a name, an optional colour line and the first tag. The card width is set once when a
 * holder is created. The label format depends on isUserLike, which the owner sets before loading a
 * list.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter

import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.view.TypefaceHelper
import com.lanridex.android.data.response.TreasureInfo

class HotGoodsListAdapter : BaseQuickAdapter<TreasureInfo, BaseViewHolder>(R.layout.item_goods_card) {
    /**
     * 是否是智能推荐的
     */
    var isUserLike = false

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val params = holder.itemView.layoutParams
        // Three cards share the screen width minus 44 dp: on a 1080 px screen where 44.dp is 132
        // px, each card is (1080 - 132) / 3 = 316 px.
        params.width = (DisplayUtil.screenWidthPx(parent.context) - 44.dp) / 3
        holder.itemView.layoutParams = params
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: TreasureInfo) {
        ImageLoader.loadImage(helper.getView(R.id.mIvTreasure), item.pic, ImageLoader.MEDIUM_QUALITY)
        // With isUserLike false, brand "X" and title "Y" give "X Y"; with it true the label is
        // only "Y"; items whose cat is "6" use xilie instead of title.
        helper.setText(R.id.mTvTreasureName, "${if (isUserLike) "" else (item.brandName + " ")}${if ("6" == item.cat) item.xilie else item.title}")
        helper.getView<TextView>(R.id.mTvTreasureName).typeface = TypefaceHelper.getInstance().sansRegular

        // Only items whose cat is "6" show the colour line; a blank colour makes it invisible but
        // keeps its space, while all other items remove it with setGone.
        if ("6" == item.cat) {
            if (item.color.isNullOrBlank()) {
                helper.setVisible(R.id.mTvTreasureTitle, false)
            } else {
                helper.setVisible(R.id.mTvTreasureTitle, true)
                        .setText(R.id.mTvTreasureTitle, item.color)
            }
        } else {
            helper.setGone(R.id.mTvTreasureTitle, true)
        }

        // Only the first tag is shown; a null or empty tags list hides the tag view.
        if (item.tags.isNullOrEmpty()) {
            helper.setVisible(R.id.mTvTreasureTag, false)
        } else {
            helper.setVisible(R.id.mTvTreasureTag, true)
                    .setText(R.id.mTvTreasureTag, item.tags[0].title)
        }

    }
}
