/*
 * Keeps a mutable list of TreasureInfo and shows it as a three-column grid of ShareDresserItem
 * models, followed by an optional loading footer. Pages come in through refreshList or appendList,
 * which replace or extend infoList and then set the footer state through loadingState, which
 * requests a rebuild. buildModels then adds one model per non-null item, pads the last row with
 * invisible placeholders, and adds the footer. The constructor's click listener is given to every
 * model, placeholders included.
 */
package com.lanridex.android.module.dresser.dresserbox.share

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.LoadingItem
import com.lanridex.android.common.view.list.LoadingItem_
import com.lanridex.android.data.response.TreasureInfo

class DresserShareListController (
    private val listener:OnModelClickListener<ShareDresserItem_, ShareDresserItem.Holder>): EpoxyController() {

    @JvmField
    var loading: LoadingItem_? = null

    /**
     * When this is null or HIDE, no footer is added; init starts it at HIDE.
     */
    private var loadMoreState: LoadMoreState? = null
    private val loadingMessage = LoadingItem.LoadingMessage(
        R.string.loading,
        R.string.the_end,
        R.string.notify_null
    )

    /**
     * Set only by loadingFailed and never cleared, so the footer keeps this click after it leaves
     * the FAILED state.
     */
    private var loadMoreClick: View.OnClickListener? = null
    private var infoList: MutableList<TreasureInfo>? = null

    private var cNum:String? = null
    private var eNum:String? = null
    /**
     * When true, the footer is left out in every state, but items and placeholders still render.
     */
    private var isEmpty = false


    init {
        setLoadMoreState(LoadMoreState.HIDE)
    }

    /**
     * Unlike the other state setters, this does not request a rebuild, so the change shows only at
     * the next build; it returns this for chaining.
     */
    fun setLoadMoreState(loadMoreState: LoadMoreState?): DresserShareListController {
        this.loadMoreState = loadMoreState
        return this
    }

    fun setTopTitleNum(cNum:String?,eNum:String?){
        this.cNum = cNum;
        this.eNum = eNum;
        requestModelBuild()
    }

    fun setIsEmpty(isEmpty:Boolean){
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
     * Has the same effect as hideLoading; only the three-argument appendList sets END.
     */
    fun lastPage() {
        loadMoreState = LoadMoreState.HIDE
        requestModelBuild()
    }

    /**
     * Every list change ends here, so each change requests exactly one rebuild.
     */
    fun loadingState(state: LoadMoreState?) {
        loadMoreState = state
        requestModelBuild()
    }

    /**
     * A null or empty list returns early, which keeps the current items and footer state.
     * Otherwise the contents are replaced in place, so the object returned by getList stays the
     * live list.
     */
    fun refreshList(list: List<TreasureInfo>?) {
        if (list == null || list.isEmpty()) {
            return
        }

        if (this.infoList == null) {
            this.infoList =
                ArrayList()
        } else {
            this.infoList?.clear()
        }
        this.infoList?.addAll(list)
        loadingState(LoadMoreState.HIDE)
    }

    /**
     * An empty or null page still creates the backing list, but it changes no state and requests
     * no rebuild.
     */
    fun appendList(list: List<TreasureInfo>?) {

        if (this.infoList == null) {
            this.infoList =
                ArrayList()
        }

        if (list != null && !list.isEmpty()) {
            this.infoList?.addAll(list)
            loadingState(LoadMoreState.HIDE)
        }
    }


    fun appendList(list: List<TreasureInfo>?, pageNum: Int, lastPage: Boolean) {

        if (this.infoList == null) {
            this.infoList =
                ArrayList()
        }
        // Page 1 drops old data, so a refresh can use this path. Example: pageNum 1, 4 items,
        // lastPage true leaves 4 items and an END footer.
        if (pageNum == 1 && ListHelper.hasData(infoList)) {
            this.infoList?.clear()
        }
        if (list != null && !list.isEmpty()) {
            this.infoList?.addAll(list)
        }
        // Runs even for an empty page, so the footer state is always updated.
        loadingState(if (lastPage) LoadMoreState.END else LoadMoreState.HIDE)
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getList(): List<TreasureInfo>? {
        return this.infoList
    }

    fun clearList() {
        // Returns early on a null or already-empty list, so no rebuild is requested.
        if (this.infoList == null || ListHelper.isEmpty(infoList)) {
            return
        }
        this.infoList?.clear()
        loadingState(LoadMoreState.HIDE)
    }

    override fun buildModels() {
        // ofNullable gives an empty stream for a null list; null entries are skipped but still use
        // up an index.
        Stream.ofNullable(infoList).forEachIndexed { i, it ->
            if (it != null) {
                shareDresserItem {
                    // The id joins position and gid, so the same item at a new position gets a new
                    // id.
                    id(i.toString() + "_" + it?.gid)
                    index(i)
                    gid(it.gid)
                    title(it.title)
                    color(it.color)
                    pic(it.pic)
                    tags(it.tags)
                    isCp(it.isCp)
                    isEmtpy(false)
                    info(it)
                    listener(listener)
                }
            }
        }

        if(!ListHelper.isEmpty(infoList)){
            val size = ListHelper.size(infoList)
            // Example: 7 items gives 7 % 3 = 1, which means 2 placeholders at indexes 7 and 8.
            val num =  size % 3
            // pad the last row of three with empty placeholder items
            when{
                num == 1 -> 2
                num == 2 -> 1
                num == 0 -> 0
                else -> 0
            }.let {
                var i = 0
                // The pre-increment runs the body exactly it times, with i from 1 to it, so
                // indexes continue right after the last real item.
                while (++i <= it){
                    shareDresserItem {
                        // The prefix keeps placeholder ids apart from the index_gid ids of real
                        // items.
                        id("emptygoods_" + (size - 1 + i))
                        index(size - 1 + i)
                        isEmtpy(true)
                        info(null)
                        listener(listener)
                    }
                }
            }
        }

        // The footer is added only when the grid is not marked empty and the state is set and not
        // HIDE. It follows the placeholders and spans the whole row.
        if (!isEmpty) {
            LoadingItem_()
                .id(R.id.rv_item_loading)
                .state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride { _, _, _ -> spanCount }
                .addIf(loadMoreState != null && loadMoreState !== LoadMoreState.HIDE, this)
        }
    }
}
