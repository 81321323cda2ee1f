/*
 * Loads interest subtitles for the interest picker and submits the user's chosen ids. Both
 * requests report failures through ErrorSubscriber.toast, and each success result is handed
 * straight to the view.
 */
package com.lanridex.android.module.settings.editdata.presenter

import android.text.TextUtils
import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.http.ApisConstant
import com.lanridex.android.module.settings.editdata.contract.SelectInterestContract

class SelectInterestPresenter : BasePresenter<SelectInterestContract.View>(), SelectInterestContract.Presenter {
    private var apis: Apis = ApiHelper.getApis()

    override fun getInterestSubtitle(saProps: String?) {
        apis.getInterestSubtitle(saProps)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast({ response -> view { it.showSubtitle(response.data) } }))
    }

    override fun submitInterestSubtitle(ids: String?, trendwordIds: String?) {
        // Nothing is sent when both id strings are null or empty. If either has content, both are
        // sent as given, so one may be null.
        if (TextUtils.isEmpty(ids) && TextUtils.isEmpty(trendwordIds)) {
            return
        }
        ApiHelper.getApis().submitInterestSubtitle(ids, trendwordIds)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast({ response -> view { it.onSubmitResult(response.code == ApisConstant.OK) } }))
    }
}
