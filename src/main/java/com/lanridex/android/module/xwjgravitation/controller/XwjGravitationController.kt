/*
 * Builds a vertical list of up to four Epoxy sections in a fixed order: new trends, more
 * categories, good things and copy operation. Each setter stores its list, resets isClear and
 * calls requestModelBuild. buildModels then hands copies of the stored lists to the generated item
 * models. Clicks from the good-thing and copy-operation sections come back through onClickItem,
 * which acts according to the clicked view id.
 */
package com.lanridex.android.module.xwjgravitation.controller

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.google.common.collect.Lists
import com.lanridex.android.R
import com.lanridex.android.common.base.IView
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.NewTrendsBoardListBean
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.data.response.XwjGravitationMoreTabBean
import com.lanridex.android.module.xwjgravitation.contract.XwjGravitationContract
import com.lanridex.android.module.xwjgravitation.item.CopyOperationItem_
import com.lanridex.android.module.xwjgravitation.item.GoodThingItem_
import com.lanridex.android.module.xwjgravitation.item.MoreCategoriesItem_
import com.lanridex.android.module.xwjgravitation.item.NewTrendsItem_

class XwjGravitationController(private val iView: XwjGravitationContract.View) : EpoxyController() {
    private var mNewTrendsBoardList: MutableList<NewTrendsBoardListBean>? = null
    private var mXwjGravitationMoreTabList: MutableList<XwjGravitationMoreTabBean>? = null
    private var mGoodThingList: MutableList<TreasureInfo>? = null

    /**
     * Passed to GoodThingItem on each build and flipped by a click on mTvMoreGood, e.g. false
     * becomes true and the next build sends true.
     */
    var isExpand = false
    private var mTreasureList: MutableList<TreasureListBean>? = null
    /**
     * Set by clearList and reset to false by every setter. It is handed to CopyOperationItem,
     * whose equals compares it, so a change to this flag alone makes that model differ from the
     * previous build.
     */
    private var isClear= false
    override fun buildModels() {
        // Each section uses a fixed id so Epoxy matches it across builds. Lists are copied with
        // Lists.newArrayList so each model keeps its own snapshot, and the diff still sees a
        // change when clearList later empties the controller's list in place. Null and empty lists
        // both become a new empty list.
        NewTrendsItem_()
            .id("new_trends")
            .mNewTrendsBoardList(if(mNewTrendsBoardList.isNullOrEmpty()) Lists.newArrayList() else Lists.newArrayList(mNewTrendsBoardList))
            .addTo(this)

        MoreCategoriesItem_()
            .id("gravitation_more_categories")
            .mXwjGravitationMoreTabList(if(mXwjGravitationMoreTabList.isNullOrEmpty()) Lists.newArrayList() else Lists.newArrayList(mXwjGravitationMoreTabList))
            .addTo(this)

        // Unlike the other sections, good things are left out of the build entirely when the list
        // is null or empty.
        if(!mGoodThingList.isNullOrEmpty()){
            GoodThingItem_()
                .id("good_thing")
                .mGoodThingList(Lists.newArrayList(mGoodThingList))
                .isExpand(isExpand)
                .listener(this::onClickItem)
                .addTo(this)
        }

        CopyOperationItem_()
            .id("copy_operation")
            .mTreasureList(if(mTreasureList.isNullOrEmpty()) Lists.newArrayList() else Lists.newArrayList(mTreasureList))
            .isClear(isClear)
            .listener(this::onClickItem)
            .addTo(this)
    }

    /**
     * Only the trends and category lists are emptied. The good-thing and treasure lists keep their
     * contents, so those sections still show them after the rebuild.
     */
    fun clearList() {
        isClear = true
        mNewTrendsBoardList?.clear()
        mXwjGravitationMoreTabList?.clear()
        requestModelBuild()
    }


    private fun onClickItem(
        model: EpoxyModel<out BaseEpoxyHolder>,
        holder: BaseEpoxyHolder,
        clickedView: View,
        position: Int
    ) {

        // Clicks on any other view id are ignored.
        when (clickedView.id) {
            R.id.mTvMoreCategory -> {
                RouterHelper.openTreasureListActivity(clickedView.context, SaDataHelper.viewSaPageInfo(iView as IView))
                SaDataHelper.trackViewAppClick(clickedView,"西引力首页-Go抄作业点击更多清单","西引力首页-Go抄作业点击更多清单"
                )
            }


            // Toggles expansion and rebuilds, so GoodThingItem receives the new flag, before the
            // click is tracked.
            R.id.mTvMoreGood-> {
                isExpand = !isExpand
                requestModelBuild()
                SaDataHelper.trackViewAppClick(clickedView,"西引力首页-WoW好东西展开更多","西引力首页-WoW好东西展开更多"
                )


            }
        }
    }

    fun setNewTrendsBoardList(mNewTrendsBoardList: MutableList<NewTrendsBoardListBean>?) {
        this.isClear = false
        this.mNewTrendsBoardList = mNewTrendsBoardList
        requestModelBuild()
    }

    fun setXwjGravitationMoreTabList(mXwjGravitationMoreTabList: MutableList<XwjGravitationMoreTabBean>?) {
        this.isClear = false
        this.mXwjGravitationMoreTabList = mXwjGravitationMoreTabList
        requestModelBuild()
    }

    fun setGoodThingList(mGoodThingList: MutableList<TreasureInfo>?) {
        this.isClear = false
        this.mGoodThingList = mGoodThingList
        requestModelBuild()
    }
    fun setTreasureList(mTreasureList: MutableList<TreasureListBean>?) {
        this.isClear = false
        this.mTreasureList = mTreasureList
        requestModelBuild()
    }

}
