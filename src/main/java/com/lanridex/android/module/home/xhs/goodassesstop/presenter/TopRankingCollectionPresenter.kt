/*
 * Requests one page of the top reward collection list and forwards the outcome to the attached
 * view. The call is bound to the presenter's lifecycle and moved to the main thread before either
 * the success or the error branch runs.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.home.xhs.goodassesstop.contract.TopRankingCollectionContract

class TopRankingCollectionPresenter : TopRankingCollectionContract.Presenter, BasePresenter<TopRankingCollectionContract.View>() {

    private val apis: Apis = ApiHelper.getApis()

    override fun getTopRewardCollectionList(pageNo: Int, pageSize: Int) {
        apis.getTopRewardCollectionList(pageNo, pageSize).compose(bindToLifecycle()).compose(netToMain()).subscribe(ErrorSubscriber.toast(
                {
                    view { view ->
                        view.showTopRewardCollectionList(it?.data, pageNo)
                        view.hideLoading()
                    }
                },
                {
                    view { view ->
                        view.hideLoading()
                    }
                    view { view ->
                        view.showErrorView(it?.message, 0)
                    }
                }
        ))
    }

}
