/*
 * Drives a real-name authentication screen by calling server endpoints and passing the results to
 * the view. Each request shows a loading indicator and runs through PaiRxScheduler.netToMain and
 * the presenter's lifecycle binding. It then hides the indicator and reports success or failure to
 * the view. A successful verification-code send starts the one-second countdown in getTime, and
 * mCount and mTimeDisposable hold that countdown's state across calls. checkWeiBoIsBind makes no
 * request and only forwards its flags to the view.
 */
package com.lanridex.android.module.wallet.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.RealNameInfo
import com.lanridex.android.module.wallet.contract.DigitalRealNameAuthContract
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 实名认证
 */
class DigitalRealNameAuthPresenter : BasePresenter<DigitalRealNameAuthContract.View>(),
    DigitalRealNameAuthContract.Presenter {

    /**
     * The API client is obtained on first use, not when the presenter is constructed.
     */
    private val apis by lazy {
        ApiHelper.getApis()
    }

    /**
     * Number of countdown ticks; with 60 the view receives 59, 58, down to 0. It is never
     * reassigned in this class.
     */
    private var mCount = 60L

    /**
     * Holds the running countdown so that a new countdown can cancel the previous one.
     */
    private var mTimeDisposable: Disposable? = null

    override fun realNameBindPhone(phone: String?, smsCode: String) {
        view { it.showLoading("", true) }
        apis.realNameBindPhone(phone, smsCode)
                .compose(PaiRxScheduler.netToMain())
                .compose<BaseResponse<RealNameInfo>>(bindToLifecycle())
                .subscribe(
                        ErrorSubscriber.toast(
                                { response ->
                                    view {
                                        // Loading is hidden before the bound info is delivered to
                                        // the view.
                                        it.apply {
                                            hideLoading()
                                            bindPhoneSuccess(response.data)
                                        }
                                    }
                                },
                                {
                                    // The failure lambda only hides the loading indicator; the
                                    // view gets no separate failure callback for binding.
                                    view { it.hideLoading() }
                                }
                        )
                )
    }

    override fun editRealNameInfo(identityCard: String?, realName: String?, phone: String?, smsCode: String?) {
        view { it.showLoading("加载中", true) }
        // This method always passes "0" as the fifth argument; identity card, name, phone and code
        // are passed through unchanged, nulls included.
        apis.editRealNameInfo(identityCard, realName, phone, smsCode, "0")
                .compose(PaiRxScheduler.netToMain())
                .compose<BaseResponse<RealNameInfo>>(bindToLifecycle())
                .subscribe(
                        ErrorSubscriber.log(
                                { response ->
                                    view {
                                        // Here authSuccess runs before hideLoading, the reverse of
                                        // the order in the failure branch.
                                        it.apply {
                                            authSuccess(response.data)
                                            hideLoading()
                                        }
                                    }
                                },
                                { error ->
                                    view {
                                        it.apply {
                                            hideLoading()
                                            // Unlike the other requests here, the error object
                                            // itself reaches the view through authFail.
                                            authFail(error)
                                        }
                                    }
                                }
                        )
                )
    }

    override fun sendVerificationCode(mobile: String) {
        view { it.showLoading("", true) }
        // The second argument is a JSON object holding saReferrer under the key "$referrer",
        // encoded by SaDataHelper.jsonToBase64.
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
                                        // The countdown starts only after a successful send, and
                                        // only from inside the view block, so it runs only when
                                        // that block runs.
                                        getTime(mobile)
                                    }
                                },
                                {
                                    view {
                                        it.apply {
                                            hideLoading()
                                            // On failure the view gets bindCode(false) and no
                                            // countdown starts.
                                            bindCode(false)
                                        }
                                    }
                                }
                        )
                )
    }

    override fun getTime(mobile: String) {
        // Cancelling first keeps two timers from both driving bindTime when a code is sent again.
        mTimeDisposable?.dispose()
        // interval emits 0, 1, 2 and so on once a second. take(mCount) ends the stream after 60
        // ticks, and onBackpressureDrop discards ticks the main thread cannot keep up with. The
        // lifecycle binding stops the stream along with the screen.
        mTimeDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .take(mCount)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose<Long>(bindToLifecycle())
                .subscribe({ tick ->
                    val currentTime = mCount - tick - 1
                    // Remaining seconds are mCount - tick - 1. Tick 0 shows 59 and tick 59 shows
                    // 0, and the first value arrives one second after the timer starts.
                    view { it.bindTime(currentTime) }
                }, {
                    // Timer errors are only printed; the view is not told about them.
                    it.printStackTrace()
                })
    }

    /**
     * On failure the view receives no realNameInfo call; only the loading indicator is hidden.
     */
    override fun getRealNameInfo() {
        view { it.showLoading("加载中", true) }
        apis.getRealNameInfo()
                .compose(PaiRxScheduler.netToMain())
                .compose<BaseResponse<RealNameInfo>>(bindToLifecycle())
                .subscribe(
                        ErrorSubscriber.log(
                                { response ->
                                    view {
                                        it.apply {
                                            realNameInfo(response.data)
                                            hideLoading()
                                        }
                                    }
                                },
                                {
                                    view { it.hideLoading() }
                                }
                        )
                )
    }

    override fun checkWeiBoIsBind(showDialog: Boolean, isLoadError: Boolean) {
        view {
            // No request is made; both flags go straight to the view.
            it.weiBoIsBind(showDialog, isLoadError)
        }
    }


    override fun topHolderAuthResult(actId: String, result: Boolean) {
        view {
            it.showLoading("", true)
        }
        // Reports actId and the boolean result to the server.
        apis.topHolderAuthResult(actId, result)
                .compose(PaiRxScheduler.netToMain())
                .compose<BaseResponse<Any>>(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({
                    view {
                        it.apply {
                            hideLoading()
                            // Success and failure both end with showTopHolderAuthResult, so the
                            // view cannot tell from this call whether the report reached the
                            // server.
                            showTopHolderAuthResult()
                        }
                    }
                }, {
                    view {
                        it.apply {
                            hideLoading()
                            showTopHolderAuthResult()
                        }
                    }
                }))
    }


}
