/*
 * Loads the dresser category list and paged goods lists, and hands each result to the view. Both
 * requests pass through the same scheduler and lifecycle transformers. A failure reaches the view
 * as a null result, so the view's show methods must treat null as the error case.
 */
package com.lanridex.android.module.dresser.dresserbox

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.DresserGoodsListPageData

class DresserPresenter : BasePresenter<DresserContract.View>(), DresserContract.Presenter {
    private val apis: Apis = ApiHelper.getApis()
    override fun getDresserCateList(uid: String?) {
        apis.getDresserCateList(uid)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response ->
                view { view: DresserContract.View? ->
                    view?.showDresserCateList(
                        response.data
                    )
                }
            }, {
                // The failure path passes null to the same view method that handles success.
                view { view: DresserContract.View? ->
                    view?.showDresserCateList(
                        null
                    )
                }
            }))
    }


    /**
     * pageNo goes back to the view on success and on failure, so the view can tell which page a
     * result or error belongs to.
     */
    override fun getDresserGoodsList(cateId: String?, uid: String?, pageNo: Int) {
        apis.getDresserGoodsList(cateId, uid, pageNo)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response: BaseResponse<DresserGoodsListPageData> ->
                view { view: DresserContract.View? ->
                    view?.showDresserGoodsList(
                        response.data,
                        pageNo
                    )
                }
            }, {
                view { view: DresserContract.View? ->
                    view?.showDresserGoodsList(
                        null,
                        pageNo
                    )
                }
            }))
    }
}
