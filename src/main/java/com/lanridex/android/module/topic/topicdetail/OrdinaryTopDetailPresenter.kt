/*
 * Sends topic subscribe and unsubscribe requests and reports the result to the view. Each request
 * is bound to the presenter lifecycle, switched through netToMain and handled by
 * ErrorSubscriber.toast. On success it passes true or false to subscribeOpreateSuccess and then
 * hides loading; on error it only hides loading.
 */
package com.lanridex.android.module.topic.topicdetail

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis

class OrdinaryTopDetailPresenter : BasePresenter<OrdinaryTopDetailContract.View>(),
    OrdinaryTopDetailContract.Presenter {
    /**
     * Created on first use, so ApiHelper.getApis() is not called until the first request is sent.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun subscribeTopic(subjectId:Long){
        view { it.showLoading("加载中", true) }
        apis.subscribeTopic(subjectId,1)
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.toast({
                view {
                    it.subscribeOpreateSuccess(true)
                    it.hideLoading()
                }
            },{
                view { it.hideLoading() }
            }))
    }

    override fun unSubscribeTopic(subjectId:Long) {
        apis.unsubscribeTopic(subjectId,1)
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.toast({
                view {
                    it.subscribeOpreateSuccess(false)
                    it.hideLoading()
                }
            },{
                view { it.hideLoading() }
            }))
    }
}
