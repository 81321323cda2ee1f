/*
 * Builds one TreasureListItem_ per TreasureListBean and hands it the whole bean, its position and
 * the tab index given at construction. Tapping a row asks the view to open that list's detail
 * screen.
 */
package com.lanridex.android.module.xwjgravitation.controller

import android.view.View
import com.annimon.stream.Stream
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.module.xwjgravitation.contract.TreasureListContract
import com.lanridex.android.module.xwjgravitation.item.TreasureListItem_

class TreasureListController(private val iView: TreasureListContract.View, tab :Int) : EndlessLoadingController() {
    /**
     * tabIndex is read each time models are built, so a new value takes effect on the next
     * rebuild.
     */
    var tabIndex: Int? = tab
    var treasureListContract: TreasureListContract.View = iView
    override fun generateModels(dataList: MutableList<Any?>?) {
        if (ListHelper.hasData(dataList)) {
            Stream.ofNullable(dataList).forEachIndexed { i, treasureListBean ->
                getModel(
                    i,
                    treasureListBean as TreasureListBean
                )
            }
        }
    }

    private fun getModel(index: Int, info: TreasureListBean?) {
        // The click handler uses iView, not treasureListContract, although both start as the same
        // object.
        TreasureListItem_()
            .id("${index}_${info?.id}")
            .index(index).tabIndex(tabIndex)
            .listener { _: View? -> iView.openTreasureHourseDetailActivity(info!!) }
            .treasureListBean(info)
            .addTo(this)
    }



}
