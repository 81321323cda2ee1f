/*
 * Builds the Epoxy model list for a paged goods grid grouped by brand. First comes an optional
 * header showing cNum and eNum. Then each brand that has goods gets a title row, its goods cells
 * padded with empty cells to a multiple of three, and a closing row. A load-more footer comes
 * last. The public setters only change fields and then call requestModelBuild (setLoadMoreState
 * does not), so buildModels reads the latest state. infoList keeps the brands across pages; the
 * refresh and append calls replace or extend it, and loadMoreState decides whether and how the
 * footer appears.
 */
package com.lanridex.android.module.dresser.dresserbox

import android.text.TextUtils
import android.view.View

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.LoadingItem
import com.lanridex.android.common.view.list.LoadingItem_
import com.lanridex.android.data.response.DresserGoodsListInfo

class DresserController(private val iView: DresserContract.View, private val listener: OnModelClickListener<DresserItem_, DresserItem.Holder>) : EpoxyController() {
    private var cNum: String? = null
    private var eNum: String? = null
    private var infoList: MutableList<DresserGoodsListInfo>? = null //classify item data
    private var isEmpty: Boolean = false
    /**
     * A null or HIDE state means no footer; any other state makes buildModels add the footer,
     * unless isEmpty is set.
     */
    private var loadMoreState: LoadMoreState? = LoadMoreState.HIDE

    private var loadMoreClick: View.OnClickListener? = null

    private val loadingMessage: LoadingItem.LoadingMessage
    /**
     * Footer model; while it is null, buildModels adds no footer, since every call on it is
     * null-safe.
     */
    @JvmField
    var loading: LoadingItem_? = null

    /**
     * Unlike the other state setters this does not request a model build, so the new state appears
     * only at the next build; it returns this for chaining.
     */
    fun setLoadMoreState(loadMoreState: LoadMoreState?): DresserController {
        this.loadMoreState = loadMoreState
        return this
    }

    fun setTopTitleNum(cNum: String?, eNum: String?) {
        this.cNum = cNum
        this.eNum = eNum
        requestModelBuild()
    }

    fun setIsEmpty(isEmpty: Boolean) {
        this.isEmpty = isEmpty
        requestModelBuild()
    }

    fun loadingFailed(loadMoreClick: View.OnClickListener?) {
        this.loadMoreClick = loadMoreClick
        loadMoreState = LoadMoreState.FAILED
        requestModelBuild()
    }

    fun showLoading() {
        loadMoreState = LoadMoreState.LOADING
        requestModelBuild()
    }

    fun hideLoading() {
        loadMoreState = LoadMoreState.HIDE
        requestModelBuild()
    }

    /**
     * Has the same effect as hideLoading: the footer is hidden, not switched to END; only the
     * paged appendList overload sets END.
     */
    fun lastPage() {
        loadMoreState = LoadMoreState.HIDE
        requestModelBuild()
    }

    fun loadingState(state: LoadMoreState?) {
        loadMoreState = state
        requestModelBuild()
    }

    /**
     * A null or empty list is ignored, so the old data and footer state stay as they were;
     * otherwise the stored list is cleared and refilled in place rather than reassigned.
     */
    fun refreshList(list: List<DresserGoodsListInfo>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        if (infoList == null) {
            infoList = ArrayList()
        } else {
            infoList!!.clear()
        }
        infoList!!.addAll(list)
        loadMoreState = LoadMoreState.HIDE
        requestModelBuild()
    }

    /**
     * Creates the backing list even for empty input, but then returns without a rebuild or a
     * footer change, so a LOADING footer stays shown.
     */
    fun appendList(list: List<DresserGoodsListInfo>?) {
        if (infoList == null) {
            infoList = ArrayList()
        }
        if (list == null || list.isEmpty()) {
            return
        }
        infoList!!.addAll(list)
        loadMoreState = LoadMoreState.HIDE
        requestModelBuild()
    }

    /**
     * Page 1 clears earlier data first, so a refresh through this overload starts over; an empty
     * or null page still rebuilds, and lastPage switches the footer to END, otherwise HIDE.
     */
    fun appendList(list: List<DresserGoodsListInfo>?, pageNum: Int, lastPage: Boolean) {
        if (infoList == null) {
            infoList = ArrayList()
        }
        if (pageNum == 1 && ListHelper.hasData(infoList)) {
            infoList!!.clear()
        }
        if (list != null) {
            if (!list.isEmpty()) {
                infoList!!.addAll(list)
            }
        }
        loadMoreState = if (lastPage) LoadMoreState.END else LoadMoreState.HIDE
        requestModelBuild()
    }

    /**
     * Returns the live backing list, so a caller that changes it alters what the next build shows.
     */
    fun getList(): List<DresserGoodsListInfo>? {
        return infoList
    }

    /**
     * Nothing happens, not even a rebuild, when the list is already null or empty.
     */
    fun clearList() {
        if (infoList == null || ListHelper.isEmpty(infoList)) {
            return
        }
        infoList!!.clear()
        loadMoreState = LoadMoreState.HIDE
        requestModelBuild()
    }

    override fun buildModels() {
        // The top header appears only when both numbers are non-empty, and it spans the whole row.
        if (!TextUtils.isEmpty(cNum) && !TextUtils.isEmpty(eNum)) {
            DresserBrandTitleItem_()
                    .id("top_title_num")
                    .cNum(cNum)
                    .eNum(eNum)
                    .titleStyle(0)
                    .spanSizeOverride { _, _, _ -> spanCount }
                    .addTo(this)
        }
        // 往数据里面压入不够三补全的空占位符
        Stream.ofNullable(infoList).forEachIndexed { index, dresserGoodsListInfo ->
            if (dresserGoodsListInfo != null && ListHelper.hasData(dresserGoodsListInfo.goodsList)) {
                // A null brand entry or a brand without goods gets no rows at all. Ids start with
                // the brand position, so they stay distinct even when a brandId repeats.
                DresserBrandTitleItem_()
                        .id(index.toString() + "_title_" + dresserGoodsListInfo.brandId)
                        .brandName(if (TextUtils.isEmpty(dresserGoodsListInfo.cnName)) dresserGoodsListInfo.frName else dresserGoodsListInfo.cnName)
                        .totalNum(dresserGoodsListInfo.totalNum)
                        .titleStyle(1)
                        .spanSizeOverride { _, _, _ -> spanCount }
                        .addTo(this@DresserController)
                // Null goods are skipped, but their position i6 is still used, so index values can
                // have gaps.
                Stream.ofNullable(dresserGoodsListInfo.goodsList).forEachIndexed { i6, treasureInfo ->
                    if (treasureInfo != null)
                        DresserItem_()
                                .id(i6.toString() + "_" + treasureInfo.gid)
                                .index(i6)
                                .brandName(if (TextUtils.isEmpty(dresserGoodsListInfo.cnName)) dresserGoodsListInfo.frName else dresserGoodsListInfo.cnName)
                                .gid(treasureInfo.gid)
                                .title(treasureInfo.title)
                                .color(treasureInfo.color)
                                .pic(treasureInfo.pic)
                                .tags(treasureInfo.tags)
                                .isCp(treasureInfo.isCp)
                                .isEmtpy(false)
                                .info(treasureInfo)
                                .listener(listener)
                                .addTo(this@DresserController)
                }
                @Suppress("NAME_SHADOWING") val infoList = dresserGoodsListInfo.goodsList
                val size = ListHelper.size(infoList)
                val temp = size - 1
                // Pads the last row to three cells. Size 4 gives temp 3, remainder 0, so 2
                // placeholders fill 6 cells. Size 5 gives 1 placeholder, size 6 gives 0, and size
                // 1 gives 2.
                val t = when (temp % 3) {
                    0 -> 2
                    1 -> 1
                    else -> 0
                }
                var i = 0
                // Adds exactly t placeholders. Their index continues after size, so DresserItem
                // picks the matching column image and padding, and each id holds that index and
                // the brandId to stay unique.
                while (t > 0) {
                    DresserItem_()
                            .id(index.toString() + "_emptygoods_" + (i + size) + "_" + dresserGoodsListInfo.brandId)
                            .index(size + i)
                            .isEmtpy(true)
                            .info(null)
                            .listener(listener)
                            .addTo(this)
                    i++
                    if (i >= t) break
                }

                // Closing row of the brand block; it also spans the full row width.
                DresserBrandTitleItem_()
                        .id(index.toString() + "_bottom_" + dresserGoodsListInfo.brandId)
                        .titleStyle(2)
                        .spanSizeOverride { _, _, _ -> spanCount }
                        .addTo(this)
            }
        }

        // The footer is left out while the page is marked empty, and also when the state is null
        // or HIDE.
        if (!isEmpty) {
            loading
                    ?.state(loadMoreState)
                    ?.msg(loadingMessage)
                    ?.click(loadMoreClick)
                    ?.spanSizeOverride { _, _, _ -> spanCount }
                    ?.addIf(loadMoreState != null && loadMoreState !== LoadMoreState.HIDE, this)
        }

    }

    init {
        // The footer's loading, end and empty texts come from these string resources.
        loadingMessage = LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null)
    }
}
