/*
 * Presenter that fetches the digital task status with the request tied to the lifecycle and
 * switched to the main thread, then passes the result to the view. Loading is hidden on both
 * success and error.
 */
package com.lanridex.android.module.block.specialblock.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.block.specialblock.contract.BlockHomePageActivityContract

class BlockHomePageActivityPresenter : BasePresenter<BlockHomePageActivityContract.View>(),
    BlockHomePageActivityContract.Presenter {

    /**
     * Created on first use, not when the presenter is constructed.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun getDigitalTaskStatus(actId: String, type: String) {
        apis.getDigitalTaskStatus(actId, type)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    // response or its data may be null, in which case the view receives null.
                    it.showDigitalTaskStatus(response?.data)
                    it.hideLoading()
                }
            }, {
                view {
                    it.hideLoading()
                }
            }))
    }

}
