/*
 * Builds one BrandDetailLisptickItem_ row per ContentInfo in the controller's data list, keyed by
 * position and id. Tapping a row copies the entry into a new TreasureInfo, hands it to
 * X5jPublishManager's treasure output, tells the view which position was picked, and reports the
 * tap to SaDataHelper with a true flag. The data list belongs to EndlessLoadingController, and
 * generateModels expects its elements to be ContentInfo.
 */
package com.lanridex.android.common.view.dialog.tag

import com.annimon.stream.Stream
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.ContentInfo
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.dresser.branddetail.BrandDetailLisptickItem_
import com.lanridex.android.module.x5jpublisher.X5jPublishManager

class ShopTagController(private val iView: PhotoTagContract.View) : EndlessLoadingController() {


    /**
     * Returns the controller's own dataList through a cast rather than a copy, so changes made by
     * callers land in the same list the controller builds from.
     */
    fun <T> getList(): MutableList<Any> {
        return dataList as MutableList<Any>
    }

    override fun generateModels(dataList: MutableList<*>?) {
        // A null or empty list builds no rows.
        if (ListHelper.hasData(dataList)) {
            Stream.ofNullable(dataList as List<ContentInfo>)
                .forEachIndexed { goodsIndex: Int, treasureInfo: ContentInfo ->
                    getModel(
                        goodsIndex, treasureInfo
                    )
                }
        }
    }

    private fun getModel(goodsIndex: Int, treasureInfo: ContentInfo) {
        // The model id joins position and content id, e.g. index 2 and id 88 give "2_88", so the
        // same content at two positions still gets distinct ids.
        BrandDetailLisptickItem_().id(goodsIndex.toString() + "_" + treasureInfo.id)
            .title(treasureInfo.content).imageInfo(treasureInfo.pict)
            .index(goodsIndex).isCollect(false)
            .listener { view ->
                val info = TreasureInfo()
                info.gid = treasureInfo.id
                info.title = treasureInfo.content
                info.cateId = treasureInfo.cat
                info.pic = treasureInfo.pict
                info.color = treasureInfo.color
                info.brandName = treasureInfo.brandName
                info.isToast = "isToast"
                // The publish output receives the copied entry before the view callback and the
                // statistics call run.
                X5jPublishManager.mX5jpublishTreasureDataOutput.modify(info)
                iView.clickPositionText(goodsIndex, treasureInfo)
                SaDataHelper.onSearchPosExposure(treasureInfo.log_points, true, goodsIndex)
            }.lipstickTags(
                treasureInfo.tag.let { tag ->
                if (tag != null) {
                    // The label is the first tag's title, or "" when the tag list is null or
                    // empty; that first title may itself be null.
                    if (tag.size > 0){
                        tag[0]?.title
                    }else
                        ""
                } else ""
                }
            ).lipstickColor(treasureInfo.color).addTo(this)
    }


}
