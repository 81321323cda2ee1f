package com.lanridex.android.module.home.my.treasure

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.data.response.DressData

/**
 * The dresser tab of a profile: one row a category, with its name, "all N" (mTvTotal, which opens
 * the category) and its first products; each product picture carries its TreasureInfo as the view
 * tag, which the fragment's child-click listener opens.
 */
class DresserListAdapter : BaseQuickAdapter<DressData, BaseViewHolder>(R.layout.item_dresser_list), LoadMoreModule {

    private val goodsIds = intArrayOf(R.id.mIvGoods1, R.id.mIvGoods2, R.id.mIvGoods3)

    init {
        addChildClickViewIds(R.id.mTvTotal, R.id.mIvGoods1, R.id.mIvGoods2, R.id.mIvGoods3)
    }

    override fun convert(holder: BaseViewHolder, item: DressData) {
        holder.setText(R.id.mTvCateName, item.cateName)
        holder.getView<TextView>(R.id.mTvTotal).text = "全部 ${item.totalNum ?: "0"}"
        val goods = item.goodsList
        for (i in goodsIds.indices) {
            val imageView = holder.getView<X5jImageView>(goodsIds[i])
            val info = goods?.getOrNull(i)
            imageView.tag = info
            if (info != null) {
                imageView.visibility = View.VISIBLE
                ImageLoader.loadImage(imageView, info.pic, ImageLoader.SMALL_ICON)
            } else {
                imageView.visibility = View.INVISIBLE
            }
        }
    }
}
