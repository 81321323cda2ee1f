/*
 * Renders each NewTrendsBoardListBean as a NewTrendsMoreListItem_ row with its title, subjectId
 * and nested list, turning null strings into empty ones. Every row uses onClickItem as its click
 * handler. A tap on ll_more finds the bean by position in dataList and opens that topic's detail
 * page through RouterHelper, with page info taken from the view.
 */
package com.lanridex.android.module.xwjgravitation.controller

import android.view.View

import com.airbnb.epoxy.EpoxyModel
import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.base.IView
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.NewTrendsBoardListBean
import com.lanridex.android.module.xwjgravitation.contract.NewTrendsMoreListContract
import com.lanridex.android.module.xwjgravitation.item.NewTrendsMoreListItem_

class NewTrendsMoreListController(private val iView: NewTrendsMoreListContract.View) : EndlessLoadingController() {

    override fun generateModels(dataList: MutableList<Any?>?) {
        if (ListHelper.hasData(dataList)) {
            // The cast is to a nullable type, so a null entry still gets a row with an id like
            // "2_null" and empty title and subjectId.
            Stream.ofNullable(dataList).forEachIndexed { i, mNewTrendsBoardListBean ->
                getModel(
                    i,
                    mNewTrendsBoardListBean as NewTrendsBoardListBean?
                )
            }
        }
    }

    private fun getModel(index: Int, info: NewTrendsBoardListBean?) {
        NewTrendsMoreListItem_()
            .id("${index}_${info?.id}")
            .title(info?.title ?: "")
            .subjectId(info?.subjectId ?:"")

            .list(info?.list)
            .listener(this::onClickItem)
            .addTo(this)

    }

    private fun onClickItem(
        model: EpoxyModel<out BaseEpoxyHolder>, holder: BaseEpoxyHolder, clickedView: View,
        position: Int
    ) {
        when (clickedView.id) {
            R.id.ll_more -> {
                dataList?.get(position)?.let {
                        val newTrendsBoardList = it as NewTrendsBoardListBean
                        // A blank or "0" subjectId means there is no topic to open, so the tap is
                        // ignored.
                        if (newTrendsBoardList.subjectId.isNullOrBlank() || "0" == newTrendsBoardList.subjectId)
                            return
                            // iView is cast to IView to get the page info, so a view that does not
                            // also implement IView throws here.
                            RouterHelper.openTopicDetail(
                                clickedView.context,
                                SaDataHelper.viewSaPageInfo(iView as IView),
                                newTrendsBoardList.subjectId, null, 0, 381, 0, null, -1)
                }
            }

            else -> {
            }
        }
    }

}
