/*
 * Shows TreasureListBean items as selectable rows. A tap flips the bean's isSave between 0 and 2
 * in place and requests a model rebuild, so the row redraws with its new state.
 */
package com.lanridex.android.module.xwjgravitation.controller

import android.view.View
import com.annimon.stream.Stream
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.module.xwjgravitation.item.SelectTreasureListItem_

class SelectTreasureListController() : EndlessLoadingController() {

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
        // The id joins position and list id, so it stays stable across the rebuilds a tap
        // triggers.
        SelectTreasureListItem_()
            .id("${index}_${info?.id}")
            .index(index).isSave(info?.isSave)
            .imageInfo(info?.coverPic)
            .title(info?.title)
            .listener { _: View? -> info!!.run {
                // toggle the selection state between 0 and 2
                if (isSave == 0){
                    // Values of isSave other than 0 and 2 are left unchanged and trigger no
                    // rebuild.
                    isSave = 2
                    // The bean is changed in place rather than replaced, so only this rebuild
                    // makes generateModels pass the new isSave to the item.
                    requestModelBuild()
                } else if (isSave == 2){
                    isSave = 0
                    requestModelBuild()
                }
            } }.addTo(this)
    }



}
