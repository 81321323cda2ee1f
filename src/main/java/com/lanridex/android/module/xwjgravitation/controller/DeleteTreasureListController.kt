/*
 * Builds row models for the delete-goods screen, one DeleteTreasureListItem_ per TreasureInfo.
 * Each row carries colour, picture, title, brand and first tag. A tap on a row passes that item to
 * the view's showDeleteList.
 */
package com.lanridex.android.module.xwjgravitation.controller

import android.view.View
import com.annimon.stream.Stream
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.xwjgravitation.contract.DeleteTreasureContract
import com.lanridex.android.module.xwjgravitation.item.DeleteTreasureListItem_

class DeleteTreasureListController(private val iView: DeleteTreasureContract.View) :
    EndlessLoadingController() {
    var deleteTreasureContract: DeleteTreasureContract.View = iView

    override fun generateModels(dataList: MutableList<Any?>?) {
        // A null or empty list builds nothing. Every element must be a TreasureInfo, because the
        // non-null cast throws on any other type, including a null element.
        if (ListHelper.hasData(dataList)) {
            Stream.ofNullable(dataList).forEachIndexed { i, info -> getModel(i, info as TreasureInfo) }
        }
    }

    private fun getModel(index: Int, info: TreasureInfo?) {
        DeleteTreasureListItem_()
            .id("${index}_${info?.gid}")
            .color(info?.color)
            .imageInfo(info?.pic)
            .title(info?.title)
            .isHave(info?.isHaveColor)
            .index(index)
            .tag(
                when {
                    // Only the first tag's title is shown, and a null or empty tag list gives an
                    // empty string.
                    info?.tags.isNullOrEmpty() -> ""
                    else -> info?.tags?.get(0)?.title
                }

            )
            .brandName(info?.brandName)
            .listener { _: View? -> deleteTreasureContract.showDeleteList(info!!) }
            .addTo(this)
    }
}
