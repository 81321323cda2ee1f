/*
 * Builds the search-suggestion list. Each setter stores a piece of state and asks Epoxy to rerun
 * buildModels, which turns the current state into rows. Rows come in a fixed order: the typed
 * keyword itself, then a brand header with its brand rows, then a goods header with its goods
 * rows. Every clickable row shares the listener given at construction, and every suggestion row
 * carries the keyword so the item can highlight it.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter

import android.text.TextUtils

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Stream
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.ActivityGoodsDetail
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.data.response.TreasureSearchMindInfo

class GoodsBrandSearchMindController(private val mindClickListener: OnModelClickListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder>) : EpoxyController() {
    private var inputKeyword: String? = null

    private var treasureSearchMindInfo: TreasureSearchMindInfo? = null

    fun setInputKeyword(inputKeyword:String?){
        this.inputKeyword = inputKeyword
        requestModelBuild()
    }

    fun getInputKeyword(): String? {
        return inputKeyword
    }

    fun setData(treasureSearchMindInfo: TreasureSearchMindInfo?) {
        this.treasureSearchMindInfo = treasureSearchMindInfo
        requestModelBuild()
    }

    /**
     * Resets both fields, so the next build produces no rows at all.
     */
    fun clearMindView(){
        inputKeyword = null
        treasureSearchMindInfo = null
        requestModelBuild()
    }

    override fun buildModels() {
        // An empty or null keyword adds no echo row. Otherwise the row's title is the keyword
        // itself, so the whole text is highlighted.
        if (!TextUtils.isEmpty(inputKeyword)) {
            GoodsBrandSearchMindTextItem_()
                    .id("text_input")
                    .title(inputKeyword)
                    .inputKeyword(inputKeyword)
                    .clickListener(mindClickListener)
                    .addTo(this)
        }
        if (treasureSearchMindInfo != null) {
            if (ListHelper.hasData(treasureSearchMindInfo?.brands)) {
                // Headers get no listener or keyword and are drawn bold by the item.
                GoodsBrandSearchMindTextItem_()
                        .id("brands_title")
                        .title("品牌")
                        .isTitle(true)
                        .addTo(this)

                Stream.ofNullable(treasureSearchMindInfo?.brands)
                        .forEach { detail -> getItemModel(detail) }
            }
            if (ListHelper.hasData(treasureSearchMindInfo?.goods)) {
                GoodsBrandSearchMindTextItem_()
                        .id("goods_title")
                        .title("商品")
                        .isTitle(true)
                        .addTo(this)

                val goodsTreasureList: List<TreasureInfo>? = if (treasureSearchMindInfo != null) treasureSearchMindInfo!!.goods else null
                Stream.ofNullable(goodsTreasureList)
                        .forEach { info -> getItemModel(info) }
            }
        }
    }

    /**
     * Brand rows use cnName and fall back to frName when it is empty: cnName "" with frName "Abc"
     * gives the title "Abc".
     */
    private fun getItemModel(brandsMindInfo: ActivityGoodsDetail?) {
        if (brandsMindInfo == null)  return
        var mTitle = brandsMindInfo.cnName
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = brandsMindInfo.frName
        }
        // The "brands_" and "goods_" prefixes stop a brand and a goods entry with the same number
        // from sharing a model id.
        GoodsBrandSearchMindTextItem_()
                .id("brands_" + brandsMindInfo.id)
                .title(mTitle)
                .inputKeyword(inputKeyword)
                .isTitle(false)
                .clickListener(mindClickListener)
                .addTo(this)
    }

    private fun getItemModel(goodsMindInfo: TreasureInfo?) {
        if (goodsMindInfo == null)  return
        GoodsBrandSearchMindTextItem_()
                .id("goods_" + goodsMindInfo.gid)
                .title(goodsMindInfo.title)
                .inputKeyword(inputKeyword)
                .isTitle(false)
                .clickListener(mindClickListener)
                .addTo(this)
    }

}
