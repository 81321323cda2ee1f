/*
 * Loads pages of help-choose articles and sends like and unlike requests through the shared API
 * helper, passing each result or error back to the contract view. The caller's page number is
 * returned to the view along with the list, so the view can tell which page the data belongs to.
 */
package com.lanridex.android.module.home.vs.helpchoose

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper

class XWJHomeHelpChoosePresenter : BasePresenter<XWJHomeHelpChooseContract.View>(), XWJHomeHelpChooseContract.Presenter{

    /**
     * Created on first use and reused for every list request.
     */
    private val apis by lazy { ApiHelper.getApis() }

    /**
     * Only this request is bound to the lifecycle; the like calls below are not.
     */
    override fun getHelpTAChooseInfo(pageNo: Int) {
        apis
                .getHelpTAChooseInfo(pageNo)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view { it.showHelpTAChooseList(response?.data, pageNo, false) }
                }, { throwable ->
                    view { it.showErrorView(throwable.message, 0) }
                }))
    }

    /**
     * Both like calls send the index string with analytics properties, then report the same index
     * to the view so it can find the item to update.
     */
    override fun addLike(index: String, type: Int) {
        ApiHelper.getApis().addLike(index, type, getSaProps()).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({
                    view { it.showLikeResult(index, true) }
                }, { throwable ->
                    view { it.showErrorView(throwable.message, 0) }
                }))
    }

    override fun cancleLike(index: String, type: Int) {
        ApiHelper.getApis().delLike(index, type, getSaProps()).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({
                    view { it.showLikeResult(index, false) }
                }, { throwable ->
                    view { it.showErrorView(throwable.message, 0) }
                }))
    }

}
