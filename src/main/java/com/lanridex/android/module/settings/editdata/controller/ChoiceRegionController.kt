/*
 * Builds the Epoxy rows for one level of the region picker. At level 0 it adds a current-location
 * row, then it always adds an "all" row, then one row for each non-null RegionInfo in dataList.
 * Each incoming page passes through findUserSelectLoc before the base class appends it, so the
 * region matching the user's area id is flagged and placed first. Every click is sent to the view,
 * and a region click carries its row index, its RegionInfo and the current mLevel.
 */
package com.lanridex.android.module.settings.editdata.controller

import com.airbnb.epoxy.EpoxyModel
import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.data.response.RegionInfo
import com.lanridex.android.module.settings.editdata.contract.ChoiceRegionContract
import com.lanridex.android.module.settings.editdata.item.ChoiceRegionItem_
import com.lanridex.android.module.settings.editdata.item.choiceRegionAllItem
import com.lanridex.android.module.settings.editdata.item.choiceRegionCurrentLocationItem

class ChoiceRegionController(private val iView: ChoiceRegionContract.View) : EndlessLoadingController() {

    /**
     * Shown in the location row until setLocationString replaces it. It matches the item's own
     * default text, and the item picks its icon by comparing this text with another exact string.
     */
    private var locationString = "打开自动定位"
    /**
     * Picker depth: 0 adds the location row, and the value is passed to onClickArea. Assigning it
     * does not request a rebuild by itself.
     */
    var mLevel = 0


    override fun generateModels(dataList: MutableList<Any?>) {
        if (mLevel == 0) {
            choiceRegionCurrentLocationItem {
                id("ChoiceRegionCurrentLocationItem")
                locationString(this@ChoiceRegionController.locationString)
                // Only mClLocation is wired for clicks in that item's holder, so this branch is
                // the one that normally fires.
                listener { _, _, it, _ ->
                    when (it.id) {
                        R.id.mClLocation -> iView.onClickLocation()
                    }
                }
            }
        }
        choiceRegionAllItem {
            id("ChoiceRegionAllItem")
        }

        // The fixed rows are already added, so an empty or null page still shows the location row
        // (at level 0) and the "all" row.
        if (dataList.isNullOrEmpty()) return
        // The index counts only the elements left after the null filter. The cast throws if an
        // element is not a RegionInfo.
        Stream.ofNullable<Any>(dataList)
                .filter { `object` -> `object` != null }
                .forEachIndexed { index, r -> getRegionModel(index, r as RegionInfo) }
    }

    /**
     * Rebuilds the models so the location row's bind runs again with the new text and its matching
     * icon.
     */
    fun setLocationString(locationString: String) {
        this.locationString = locationString
        requestModelBuild()
    }

    override fun <T : Any> appendList(list: MutableList<T>, isRefresh: Boolean, lastPage: Boolean) {
        // The list is reordered and flagged in place before the base class stores it, so the
        // caller's list object is changed too.
        super.appendList(findUserSelectLoc(list), isRefresh, lastPage)
    }

    // Marks the first region contained in the user's area id as selected and moves it to the top.
    private fun <T> findUserSelectLoc(list: MutableList<T>): MutableList<T> {
        val userInfo = UserHelper.getInstance().userInfo
        if (userInfo != null) {
            if (!list.isNullOrEmpty()) {
                var index = -1
                for ((i, value) in list.withIndex()) {
                    // A null or empty areaId matches nothing, and the list is returned unchanged.
                    val areaId = userInfo.areaId
                    if (!areaId.isNullOrEmpty()) {
                        val regionInfo = value as RegionInfo
                        // This is a substring test. For example, with areaId "440305" and regions
                        // [rid "110000", rid "4403"], the second region matches, so index becomes
                        // 1. When several rids match, the first one in list order wins.
                        if (areaId.contains(regionInfo.rid)) {
                            index = i
                            regionInfo.isSelected = true
                            break
                        }
                    }
                }
                // Moving the match to index 0 gives [4403, 110000] in that example. The other rows
                // keep their relative order.
                if (index >= 0) {
                    val value = list[index]
                    list.removeAt(index)
                    list.add(0, value)
                }
            }
        }
        return list
    }

    private fun getRegionModel(index: Int, regionInfo: RegionInfo) {
        getRegionItem(index, regionInfo).addTo(this)
    }

    private fun getRegionItem(index: Int, regionInfo: RegionInfo): EpoxyModel<*> {
        // The id joins the index with the rid, so a region keeps a stable id while it stays at the
        // same position. The arrow shows only when the region has children, and the click handler
        // ignores which view was tapped.
        return ChoiceRegionItem_().id("ChoiceRegionItem-$index-${regionInfo.rid}")
                .cityName(regionInfo.name)
                .isLast(index == dataList.size - 1)
                .isSelected(regionInfo.isSelected)
                .isShowArrow(!regionInfo.child.isNullOrEmpty())
                .listener { _, _, it, _ ->
                    when (it.id) {
                        else -> iView.onClickArea(index, regionInfo, mLevel)
                    }
                }
    }
}
