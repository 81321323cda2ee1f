/*
 * Presenter for real-name authentication. Each network call shows a loading state, runs through
 * netToMain and bindToLifecycle, and reports back to the view. A successful sendVerificationCode
 * starts getTime, which counts down on the main thread. Only one countdown runs at a time, because
 * getTime disposes the previous one first.
 */
package com.lanridex.android.module.wallet.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.wallet.contract.AccountRealNameAuthContract

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class AccountRealNameAuthPresenter : BasePresenter<AccountRealNameAuthContract.View>(),
    AccountRealNameAuthContract.Presenter {

    /**
     * Created on first use, so a presenter that makes no request never fetches the Apis instance.
     */
    private val apis: Apis by lazy {
        ApiHelper.getApis()
    }

    /**
     * Length of the countdown in one-second ticks.
     */
    private var mCount: Long = 60L

    /**
     * Kept so that a later getTime can cancel a countdown that is still running.
     */
    private var mTimerDisposable: Disposable? = null

    override fun editRealNameInfo(
        identityCard: String?,
        realName: String?,
        phone: String?,
        smsCode: String?
    ) {
        view {
            it.showLoading("加载中", true)
        }
        apis.editRealNameInfo(
            identityCard,
            realName,
            phone,
            smsCode,
            "0"
        ).compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ resp -> //处理成功的结果
                view {
                    // On success the result is handed over before the loading state is hidden. On
                    // failure the order is reversed.
                    it.authSuccess(resp.data)
                    it.hideLoading()
                }
            }, { e -> //处理异常结果
                view {
                    it.hideLoading()
                    it.authFail(e)
                }
            }))
    }

    override fun sendVerificationCode(mobile: String) {
        view {
            it.showLoading("", true)
        }
        apis
            .sendVerificationCode(mobile, SaDataHelper.jsonToBase64 {
                // The referrer is sent as a Base64-encoded JSON object built by SaDataHelper.
                it.put("\$referrer", saReferrer)
            })
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast({ resp -> //处理成功的结果
                view {
                    it.hideLoading()
                    it.bindCode(true)
                    // The countdown starts only after the code was sent successfully.
                    getTime(mobile)
                }
            }, { e -> //处理异常结果
                view {
                    it.hideLoading()
                    it.bindCode(false)
                }
            }))
    }

    override fun getTime(mobile: String) {
        // Restarting without this would leave two timers calling bindTime at once.
        mTimerDisposable?.dispose()
        mTimerDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .take(mCount)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ count ->
                view {
                    // count runs from 0 to 59, so the view sees 59 after the first second and 0 on
                    // the last tick; for example, count 10 gives 60 - 10 - 1 = 49.
                    it.bindTime(mCount - count - 1)
                }

            }, { throwable ->
                throwable.printStackTrace()
            })
    }
}
