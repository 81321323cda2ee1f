/*
 * Requests one page of the user's collectibles with the default page size. The loading indicator
 * is shown first and hidden again on both success and error, and showDigitalList is then called.
 */
package com.lanridex.android.module.home.my.digital

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.DigitalInfoContent
import com.lanridex.android.data.response.PageData

/**
 * Loads the user's digital collectibles for DigitalActivity.
 */
class DigitalPresenter : BasePresenter<DigitalContract.View>(), DigitalContract.Presenter {

    /**
     * Created on first use, not when the presenter is constructed.
     */
    private val apis by lazy {
        ApiHelper.getApis()
    }

    override fun getDigitalList(pageNo: Int) {
        view { it.showLoading("加载中", true) }
        // pageNo is passed back unchanged with the result, so the view knows which page it
        // received.
        apis.getDigitalList(pageNo, PageData.Page.DEFAULT_PAGE_SIZE)
                .compose(PaiRxScheduler.netToMain())
                .compose<BaseResponse<PageData<DigitalInfoContent>>>(bindToLifecycle())
                .subscribe(
                        ErrorSubscriber.toast(
                                { response ->
                                    view {
                                        it.hideLoading()
                                        it.showDigitalList(response.data, pageNo)
                                    }
                                },
                                {
                                    // On error the view still gets a call, with null data and the
                                    // same pageNo, after the loading indicator is hidden.
                                    view {
                                        it.hideLoading()
                                        it.showDigitalList(null, pageNo)
                                    }
                                }
                        )
                )
    }
}
