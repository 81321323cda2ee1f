/*
 * Builds one full-width XWJTagCommonItem_ row per ContentInfo in the controller's data list, keyed
 * by position and id. A tap forwards the position and entry to the PhotoTagContract view and
 * reports the search position to SaDataHelper. A null or empty list builds nothing.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch

import android.view.View
import com.annimon.stream.Stream
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.dialog.tag.PhotoTagContract
import com.lanridex.android.data.response.ContentInfo

class CommonTagController(private val iView: PhotoTagContract.View) : EndlessLoadingController() {

    fun <T> getList(): MutableList<Any> {
        return dataList as MutableList<Any>
    }

    override fun generateModels(dataList: MutableList<*>?) {
        if (ListHelper.hasData(dataList)) {
            Stream.ofNullable(dataList as List<ContentInfo>)
                .forEachIndexed { index: Int, contentInfo: ContentInfo ->
                    getModel(
                        index, contentInfo
                    )
                }
        }
    }

    private fun getModel(
        index: Int,
        info: ContentInfo
    ) {
        // For example, index 0 and id 15 give the id "0_15".
        XWJTagCommonItem_().id("${index}_${info.id}")
            // each item takes the whole row
            .spanSizeOverride { _, _, _ -> spanCount }
            .tagInfo(info)
            .clickListener { v: View? ->
                iView.clickPositionText(index, info)
                // Passes false where ShopTagController passes true for the same call, so the two
                // row kinds report apart.
                SaDataHelper.onSearchPosExposure(info.log_points, false, index)
            }.addTo(this)
    }


}
