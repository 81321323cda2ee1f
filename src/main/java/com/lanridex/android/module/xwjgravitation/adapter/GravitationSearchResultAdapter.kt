/*
 * Binds search results of four kinds, brand, product, board and list, into separate row layouts,
 * and supports load-more paging. The init block registers a layout for each item type constant.
 * convert chooses the binder from the item's runtime class, and each binder fills the views of its
 * own layout.
 */
package com.lanridex.android.module.xwjgravitation.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.BrandListInfoBean
import com.lanridex.android.data.response.SearchBoard
import com.lanridex.android.data.response.SearchTreasure
import com.lanridex.android.data.response.TreasureInfo

class GravitationSearchResultAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null),
    LoadMoreModule {

    /**
     * Item type values that items report through MultiItemEntity; each selects the layout
     * registered for it in init.
     */
    companion object {
        const val TYPE_BRAND = 0
        const val TYPE_PRODUCT = 1
        const val TYPE_BROAD = 2
        const val TYPE_LIST = 3
    }

    init {
        addItemType(TYPE_BRAND, R.layout.item_search_result_brand)
        addItemType(TYPE_PRODUCT, R.layout.item_search_result_product)
        addItemType(TYPE_BROAD, R.layout.item_search_result_board)
        addItemType(TYPE_LIST, R.layout.item_search_result_list)
    }

    /**
     * Dispatches on the item's class, so an item of any other class is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is BrandListInfoBean) {
            setBrandData(item, holder)
        } else if (item is TreasureInfo) {
            setGoodsData(item, holder)
        } else if (item is SearchBoard) {
            setBoardData(item, holder)
        } else if (item is SearchTreasure) {
            setListData(item, holder)
        }
    }

    private fun setListData(list: SearchTreasure, holder: BaseViewHolder) {
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.good_image), list.pic, ImageLoader.MEDIUM_QUALITY)
        holder.setText(R.id.good_title, list.title)
        // For example, goodsNum 12 and favoriteNum 30 show "12款 | 30人收藏".
        holder.setText(R.id.good_favorite, list.goodsNum.toString() + "款 | " + list.favoriteNum + "人收藏")

    }

    private fun setBoardData(board: SearchBoard, holder: BaseViewHolder) {
        holder.setText(R.id.id_board_title_tv, board.title)
    }

    private fun setBrandData(brandListInfo: BrandListInfoBean, holder: BaseViewHolder) {
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.brand_image), brandListInfo.pic, ImageLoader.MEDIUM_QUALITY)
        holder.setText(
            R.id.brand_title,
            if (TextUtils.isEmpty(brandListInfo.cnName)) brandListInfo.frName else brandListInfo.cnName
        )
    }

    private fun setGoodsData(treasureInfo: TreasureInfo, holder: BaseViewHolder) {
        ImageLoader.loadImage(
            holder.getView<ImageView>(R.id.good_image),
            treasureInfo.pic,
            ImageLoader.MEDIUM_QUALITY
        )
        holder.setText(R.id.good_title, treasureInfo.title)
        // The status tag is shown only for items that are collected.
        holder.setGone(R.id.good_status_tag, !treasureInfo.isCollect)
        holder.setText(R.id.good_brand, treasureInfo.brandName)

        // Shows only the first tag's title. The view is hidden when there are no tags, so a
        // recycled row does not keep the previous item's tag.
        if (ListHelper.hasData(treasureInfo.tags)) {
            holder.setVisible(R.id.good_tag, true)
            holder.setText(R.id.good_tag, treasureInfo.tags[0].title)
        } else {
            holder.setGone(R.id.good_tag, true)
        }
    }

}
