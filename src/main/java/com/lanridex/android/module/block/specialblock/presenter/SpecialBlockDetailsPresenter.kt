/*
 * Loads the details of one block and follows or unfollows it, reporting each outcome to the
 * attached view. Each method shows a loading indicator, makes one request on the lazily created
 * Apis, and hides the indicator in both callbacks. Only the details load also switches the view to
 * an error state on failure.
 */
package com.lanridex.android.module.block.specialblock.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.block.specialblock.contract.SpecialBlockDetailsContract

class SpecialBlockDetailsPresenter: BasePresenter<SpecialBlockDetailsContract.View>(),
        SpecialBlockDetailsContract.Presenter {
    
    private val apis: Apis by lazy { ApiHelper.getApis() }
    
    
    /**
     * Subscribes with ErrorSubscriber.log and composes the inherited netToMain, while the follow
     * methods use ErrorSubscriber.toast and PaiRxScheduler.netToMain.
     */
    override fun getBlockDetails(jqId: String?) {
        view { it.showLoading("加载中...", true) }
        apis.getBlockDetails(jqId)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(
                        { response ->
                            view {
                                it.showBlockDetails(response?.data)
                                it.hideLoading()
                            }
                        },
                        { error ->
                            view {
                                // The error message may be null because error is read with ?., and
                                // it is passed along with 0.
                                it.hideLoading()
                                it.showErrorView(error?.message, 0)
                            }
                        }
                ))
    }

    override fun tagsFollow(type:Int ,jqId: String?) {
        view { it.showLoading("", true) }
        // A null jqId becomes 0, while a non-numeric one makes toLong throw NumberFormatException
        // before any request is made. Only following sends getSaProps().
        apis.tagsFollow(type,jqId?.toLong() ?: 0, getSaProps())
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(
                        {
                            view {
                                // The view gets back the original jqId string, not the converted
                                // Long.
                                it.showFollowResult(jqId)
                                it.hideLoading()
                            }
                        },
                        {
                            view { it.hideLoading() }
                        }
                ))
    }

    override fun tagsFollowCancel(type:Int ,jqId: String?) {
        view { it.showLoading("", true) }
        // Converts the id the same way as tagsFollow, but sends no getSaProps().
        apis.tagsCancelFollow(type,jqId?.toLong() ?: 0)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(
                        {
                            view {
                                it.showCancelFollowResult(jqId)
                                it.hideLoading()
                            }
                        },
                        {
                            view { it.hideLoading() }
                        }
                ))
    }
    
}
