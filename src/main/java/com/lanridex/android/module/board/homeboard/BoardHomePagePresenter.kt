/*
 * Sends the browse-task requests for BoardHomePageActivity and hands the results back on the main
 * thread. Both calls are bound to the presenter lifecycle and hide loading on success and on
 * error.
 */
package com.lanridex.android.module.board.homeboard

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis

class BoardHomePagePresenter : BasePresenter<BoardHomePageContract.View>(), BoardHomePageContract.Presenter {
    /**
     * Apis is created on first use and then shared by both requests.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }
    override fun getDigitalTaskStatus(actId: String, type: String) {
        apis.getDigitalTaskStatus(actId, type).compose(bindToLifecycle()).compose(netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        // data may be null here; the view ignores a null bean.
                        it.showDigitalTaskStatus(response?.data)
                        it.hideLoading()
                    }
                }, {
                    view {
                        it.hideLoading()
                    }
                }))
    }

    override fun finishBoardDigitalTask(actId: String) {
        // Errors go through ErrorSubscriber.toast rather than log. On success the view gets true;
        // on error it only hides loading.
        apis.finishBoard(actId).compose(bindToLifecycle()).compose(netToMain())
                .subscribe(
                        ErrorSubscriber.toast({
                            view {
                                it.showFinishBoardDigitalTaskStatus(true)
                                it.hideLoading()
                            }
                        }, {
                            view {
                                it.hideLoading()
                            }
                        }))

    }


}
