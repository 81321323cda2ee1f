/*
 * Presenter that loads one page of the new-trends board list and marks colored items before the
 * page reaches the view. The marking runs in map, before the scheduling and lifecycle transformers
 * are applied. Once the page arrives, it is shown and the loading indicator is hidden, and errors
 * also hide the indicator.
 */
package com.lanridex.android.module.xwjgravitation.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.module.xwjgravitation.contract.NewTrendsMoreListContract

class NewTrendsMoreListPresenter : BasePresenter<NewTrendsMoreListContract.View>(),
    NewTrendsMoreListContract.Presenter {

    private val apis by lazy { ApiHelper.getApis() }

    override fun getNewTrendsBoardList(pageNo: Int, pageSize: Int, topId: String?) {
        apis.getNewTrendsBoardList(pageNo, pageSize, topId)
            .map {
                // A board whose items have at least one color marks all of its items as colored
                try {
                    // Any exception during marking is caught and ignored, so the response still
                    // passes on, possibly only partly marked.
                    if (it.data.pageContent?.isNotEmpty() == true) {
                        for (item in it.data.pageContent) {
                            if (item.list?.isNotEmpty() == true) {
                                // For example, colors [null, "", "red"] give index 2, so all three
                                // items get isHaveColor = true. A board with no non-blank color
                                // leaves its items unchanged.
                                var haveColor =
                                    item.list.indexOfFirst { it.color?.isNotBlank() == true } != -1
                                if (haveColor) {
                                    for (i in item.list) {
                                        i.isHaveColor = haveColor
                                    }
                                }

                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // The same response object is passed on, with its items changed in place.
                it
            }
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showNewTrendsBoardList(response.data, pageNo)
                    it.hideLoading()
                }
            }, { view { it.hideLoading() } }))
    }
}
