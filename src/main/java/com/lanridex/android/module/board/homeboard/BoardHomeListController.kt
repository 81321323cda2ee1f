/*
 * Builds the right-pane Epoxy list: for each category, a title row followed by its board cards,
 * with one bottom row at the end. setData stores the list and requests a build; buildModels then
 * walks it. Each card carries its category's numeric id, so the fragment can map a scrolled card
 * back to its category.
 */
package com.lanridex.android.module.board.homeboard

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Stream
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.TreasureBoardHomeInfo

/**
 * itemHeight is applied to every card, and the two listeners are attached to every title and every
 * card respectively.
 */
class BoardHomeListController(private val itemHeight: Int,
                              private val titleClickListener: OnModelClickListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder>,
                              private val listClickListener: OnModelClickListener<BoardHomeListItem_, BoardHomeListItem.Holder>) : EpoxyController() {

    private var infoList: List<TreasureBoardHomeInfo>? = null

    fun setData(data: List<TreasureBoardHomeInfo>?) {

        infoList = data

        // The models are rebuilt from infoList in buildModels, not here.
        requestModelBuild()
    }

    fun getData(): List<TreasureBoardHomeInfo>? = infoList

    override fun buildModels() {
        // A null or empty list builds no models at all, including the bottom row.
        if (ListHelper.hasData(infoList)) {
            Stream.ofNullable(infoList).forEachIndexed { index, item ->
                getItem(index, item)
            }
            BoardHomeListBottomItem_()
                    .id("end")
                    .addTo(this)
        }
    }

    private fun getItem(index: Int, item: TreasureBoardHomeInfo?) {
        item?.run {
            // A non-numeric cid falls back to 0, as a null one does. This id must match
            // the left category id the fragment scrolls to.
            val tcid: Long = if (item.cid == null) {
                0
            } else {
                item.cid?.toLongOrNull() ?: 0
            }
            BoardHomeCateTitleItem_()
                    .id(tcid)
                    .cid(item.cid)
                    .name(name)
                    .isShowMore(total >= 3)
                    .clickListener(titleClickListener)
                    .addTo(this@BoardHomeListController)

            if (ListHelper.hasData(boardlist)) {
                // Null boards are skipped. Card ids come from the board id and must not repeat
                // within one build, because Epoxy requires unique model ids.
                Stream.ofNullable(boardlist).forEachIndexed { subIndex, subItem ->
                    subItem?.run {
                        BoardHomeListItem_()
                                .id(subItem.id)
                                .itemHeight(itemHeight)
                                .cid(tcid)
                                .typestyle(subItem.typestyle)
                                .title(subItem.title)
                                .bgPic(subItem.topBgPic)
                                .list(subItem.list)
                                .info(subItem)
                                .clickListener(listClickListener)
                                .addTo(this@BoardHomeListController)
                    }
                }
            }
        }
    }
}
