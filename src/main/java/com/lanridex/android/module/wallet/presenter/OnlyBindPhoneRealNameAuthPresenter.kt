/*
 * Handles the phone-binding step of real-name authentication. It sends an SMS code, runs a
 * 60-second countdown after a successful send, and then submits the phone number with the code.
 * Each request shows a loading indicator, runs through PaiRxScheduler.netToMain and the lifecycle
 * binding, and hides the indicator when the response or error arrives. getTime and the send path
 * share mCount and mTimerDisposable.
 */
package com.lanridex.android.module.wallet.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.RealNameInfo
import com.lanridex.android.module.wallet.contract.OnlyBindPhoneRealNameAuthContract
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 实名认证时的手机号绑定
 */
class OnlyBindPhoneRealNameAuthPresenter : BasePresenter<OnlyBindPhoneRealNameAuthContract.View>(),
        OnlyBindPhoneRealNameAuthContract.Presenter {

    /**
     * Created lazily on the first request.
     */
    private val apis by lazy {
        ApiHelper.getApis()
    }

    /**
     * Tick count for the countdown; the values shown go from 59 down to 0.
     */
    private var mCount = 60L

    /**
     * The current countdown subscription, replaced each time getTime runs.
     */
    private var mTimerDisposable: Disposable? = null

    override fun realNameBindPhone(phone: String?, smsCode: String?) {
        view { it.showLoading("", true) }
        // phone and smsCode are both nullable here and are passed to the API as they are.
        apis.realNameBindPhone(phone, smsCode)
                .compose(PaiRxScheduler.netToMain())
                .compose<BaseResponse<RealNameInfo>>(bindToLifecycle())
                .subscribe(
                        ErrorSubscriber.toast(
                                { response ->
                                    view {
                                        it.apply {
                                            hideLoading()
                                            bindPhoneSuccess(response.data)
                                        }
                                    }
                                },
                                {
                                    // On failure only the loading indicator is hidden;
                                    // bindPhoneSuccess is not called.
                                    view { it.hideLoading() }
                                }
                        )
                )
    }

    override fun sendVerificationCode(mobile: String) {
        view { it.showLoading("", true) }
        // Referrer data is sent as a base64-encoded JSON object with saReferrer under the key
        // "$referrer".
        apis.sendVerificationCode(mobile, SaDataHelper.jsonToBase64 {
            it.put("\$referrer", saReferrer)
        })
                .compose(PaiRxScheduler.netToMain())
                .compose<BaseResponse<Any>>(bindToLifecycle())
                .subscribe(
                        ErrorSubscriber.toast(
                                {
                                    view {
                                        it.apply {
                                            hideLoading()
                                            bindCode(true)
                                        }
                                        // The countdown starts only when the code was sent
                                        // successfully.
                                        getTime(mobile)
                                    }
                                },
                                {
                                    view {
                                        it.apply {
                                            hideLoading()
                                            bindCode(false)
                                        }
                                    }
                                }
                        )
                )
    }

    override fun getTime(mobile: String) {
        // Disposing the old timer makes a resend restart from 59 rather than leaving two
        // countdowns running.
        mTimerDisposable?.dispose()
        mTimerDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .take(mCount)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose<Long>(bindToLifecycle())
                .subscribe({ tick ->
                    val currentTime = mCount - tick - 1
                    // mCount - tick - 1 maps tick 0 to 59 and the last tick, 59, to 0.
                    view { it.bindTime(currentTime) }
                }, {
                    // Timer errors are only printed.
                    it.printStackTrace()
                })
    }
}
