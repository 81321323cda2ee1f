/*
 * Builds one BoardHomeCateItem for each non-null entry of categoryList and marks as selected the
 * entry whose numeric cid equals currentCateId. Setting the list or calling selectCate stores the
 * new value and requests a rebuild, so the rows follow both.
 */
package com.lanridex.android.module.board.homeboard

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Stream
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.TreasureBoardHomeInfo

class BoardHomeCateItemController(private val modelClickListener: OnModelClickListener<BoardHomeCateItem_, BoardHomeCateItem.Holder>): EpoxyController() {

    /**
     * Starts at 0L, so until selectCate is called, any entry whose cid maps to 0L shows as
     * selected. A null value selects no entry.
     */
    private var currentCateId: Long? = 0L
    var categoryList: List<TreasureBoardHomeInfo>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        if (ListHelper.hasData(categoryList)) {
            Stream.ofNullable(categoryList)
                .forEachIndexed { index: Int, element: TreasureBoardHomeInfo? ->
                    getCateItem(index, element)
                }
        }
    }

    private fun getCateItem(index: Int, categoryInfo: TreasureBoardHomeInfo?) {
        if (categoryInfo == null) return
        // A null or non-numeric cid maps to 0L. The value also
        // serves as the Epoxy model id, so cids should be distinct.
        val cid = categoryInfo.cid?.toLongOrNull() ?: 0L
        BoardHomeCateItem_()
            .id(cid)
            .name(categoryInfo.name)
            .isSelect(currentCateId != null && currentCateId == cid)
            .clickListener(modelClickListener)
            .addTo(this)
    }

    fun selectCate(currentCateId: Long?) {
        this.currentCateId = currentCateId
        requestModelBuild()
    }
}
