/*
 * Produces one TreasureListDetailShopItem_ per TreasureInfo for the goods shown on a treasure
 * list's detail screen.
 */
package com.lanridex.android.module.xwjgravitation.controller

import com.annimon.stream.Stream
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.xwjgravitation.contract.TreasureHourseDetailContract
import com.lanridex.android.module.xwjgravitation.item.TreasureListDetailShopItem_

class TreasureListDetailShopController(private val iView: TreasureHourseDetailContract.View):
    EndlessLoadingController() {

    var treasureListContract: TreasureHourseDetailContract.View = iView

    override fun generateModels(dataList: MutableList<Any?>?) {
        // A null or empty list builds no rows, and a null element fails the non-null cast to
        // TreasureInfo.
        if (ListHelper.hasData(dataList)) {
            Stream.ofNullable(dataList).forEachIndexed { i, treasureInfp ->
                getModel(
                    i,
                    treasureInfp as TreasureInfo
                )
            }
        }
    }

    private fun getModel(index: Int, info: TreasureInfo?) {
        // Each row gets only an id built from its position and gid, for example "1_42", and no
        // item data or click listener is set here.
        TreasureListDetailShopItem_()
            .id("${index}_${info?.gid}")
            .addTo(this)
    }

}
