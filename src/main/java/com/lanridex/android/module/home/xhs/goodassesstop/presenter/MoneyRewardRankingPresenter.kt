/*
 * Backs the money reward ranking screen with four requests: a paged rank list, the top sp list,
 * one user's reward detail and a like toggle. Each request is tied to the view's lifecycle and its
 * results arrive on the main thread. On success each one hands the data to the view and hides
 * loading. Failures hide loading too, but only the first two also show an error view.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.home.xhs.goodassesstop.contract.MoneyRewardRankingContract

class MoneyRewardRankingPresenter : BasePresenter<MoneyRewardRankingContract.View>(), MoneyRewardRankingContract.Presenter {
    private val apis: Apis = ApiHelper.getApis()

    /**
     * pageNo goes back with the data so the view knows which page arrived; this call shows no
     * loading itself but still hides it.
     */
    override fun getRankList(pageNo: Int, pageSize: Int, spid: String?) {
        apis.getRankList(pageNo, pageSize, spid)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.toast({ response ->
                view { v ->
                    v.showRankList(response?.data, pageNo)
                    v.hideLoading()
                }
            }, { e ->
                view { v -> v.hideLoading() }
                view { v -> v.showErrorView(e?.message, 0) }
            }))
    }

    override fun getTopSpList(spid: String?) {
        // Loading is shown before the request and hidden in both callbacks.
        view { v -> v.showLoading("加载中", true) }
        apis.getTopSpList(spid)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.toast({ response ->
                view { v ->
                    v.showTopSpList(response?.data?.list)
                    v.hideLoading()
                }
            }, { e ->
                view { v -> v.hideLoading() }
                view { v -> v.showErrorView(e?.message, 0) }
            }))
    }

    /**
     * The spid and uid select whose detail is loaded; the response's data goes straight to the
     * view.
     */
    override fun getUserTopRewardDetail(spid: String?, uid: String?) {
        view { v -> v.showLoading("加载中", true) }
        apis.getUserTopRewardDetail(spid, uid)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.toast({ response ->
                view { v ->
                    v.showUserTopRewardDetail(response?.data)
                    v.hideLoading()
                }
            }, {
                // On failure only loading is hidden; no error view is shown here.
                view { v -> v.hideLoading() }
            }))
    }

    /**
     * isLike is the current state: true sends delLike and false sends addLike, and likeResult gets
     * that same isLike value back with false.
     */
    override fun switchLikeStatus(isLike: Boolean, id: String, type: Int, saProps: String) {
        val apiCall = if (isLike) {
            apis.delLike(id, 1, saProps)
        } else {
            apis.addLike(id, 1, saProps)
        }
        apiCall.compose(bindToLifecycle()).compose(netToMain())
            .subscribe(ErrorSubscriber.toast({
                view { v ->
                    v.likeResult(isLike, id, false)
                    v.hideLoading()
                }
            }, {
                view { v -> v.hideLoading() }
            }))
    }
}
