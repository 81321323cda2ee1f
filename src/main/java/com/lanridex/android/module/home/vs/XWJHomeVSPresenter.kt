/*
 * Loads the two paged lists of the home VS screen, challenges and waiting entries, and hands each
 * result to the attached view. Both requests follow one pattern. The call is bound to the
 * lifecycle, composed through netToMain and subscribed with ErrorSubscriber.log. Its success
 * branch passes the response data and page number on, and its failure branch reports the error
 * message.
 */
package com.lanridex.android.module.home.vs

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper

class XWJHomeVSPresenter : BasePresenter<XWJHomeVSContract.View>(), XWJHomeVSContract.Presenter {

    private val apis  by lazy { ApiHelper.getApis() }

    override fun getHomeVSChallengeList(pageNo: Int) {
        apis.getChallengeList(pageNo)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log({response->
                    view {
                        it.showHomeVSChallengeList(response?.data,pageNo,false)
                    }
                },{e->
                    view {
                        // On failure only the message is passed, with icon 0, and the requested
                        // page number is not reported.
                        it.showErrorView(e.message,0)
                    }
                }))
    }

    override fun getHomeVSWaitingList(pageNo: Int) {
        apis.getWaitingList(pageNo)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log({response->
                    view {
                        it.showHomeVSWaitingList(response?.data,pageNo,false)
                    }
                },{e->
                    view {
                        it.showErrorView(e.message,0)
                    }
                }))
    }
}
