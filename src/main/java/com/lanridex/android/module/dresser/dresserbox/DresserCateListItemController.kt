/*
 * Epoxy controller that turns a category list into one DresserCatelistItem row per category and
 * marks the row whose cateId matches the current selection. Both setCategoryList and selectCate
 * store their value and then request a rebuild. As a result, buildModels always reflects the
 * latest list and selection together.
 */
package com.lanridex.android.module.dresser.dresserbox

import android.text.TextUtils

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Stream
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.DresserCateListInfo

class DresserCateListItemController(
    private val modelClickListener: OnModelClickListener<DresserCatelistItem_?, DresserCatelistItem.Holder>
) : EpoxyController() {

    private var categoryList: List<DresserCateListInfo>? = null
    private var currentCateId: String? = null

    public fun setCategoryList(categoryList: List<DresserCateListInfo>?) {
        this.categoryList = categoryList
        requestModelBuild()
    }

    public fun getCategoryList(): List<DresserCateListInfo>? {
        return categoryList
    }

    public fun selectCate(currentCateId: String?) {
        this.currentCateId = currentCateId
        requestModelBuild()
    }

    override fun buildModels() {
        if (ListHelper.hasData(categoryList)) {
            Stream.ofNullable(categoryList)
                .forEachIndexed { index: Int, t: DresserCateListInfo? ->
                    this@DresserCateListItemController.getCateItem(index, t)
                }
        }
    }

    /**
     * Null entries are skipped, but the index still advances, so ids keep their list positions.
     * For example, index 2 with cateId "7" gives the id "2_7", and a repeated cateId at another
     * position still gets its own id. TextUtils.equals treats two nulls as equal, so when nothing
     * is selected, a category with a null cateId shows as selected.
     */
    private fun getCateItem(index: Int, categoryInfo: DresserCateListInfo?) {
        if (categoryInfo == null) {
            return
        }
        val isSelect: Boolean = TextUtils.equals(currentCateId, categoryInfo.cateId)
        DresserCatelistItem_()
            .id("${index}_${categoryInfo.cateId}")
            .cateName(categoryInfo.cateName)
            .pic(categoryInfo.pic)
            .isSelect(isSelect)
            .info(categoryInfo)
            .clickListener(modelClickListener)
            .addTo(this)
    }
}
