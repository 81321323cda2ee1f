/*
 * Loads the board home list for a BoardHomeContract view and falls back to a cached list on
 * failure. The request is bound to the presenter lifecycle and delivered on the main thread
 * through PaiRxScheduler.toMain.
 */
package com.lanridex.android.module.board.homeboard

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.http.PageCacheManager

class BoardHomePresenter : BasePresenter<BoardHomeContract.View>(), BoardHomeContract.Presenter {
    private val apis: Apis by lazy { ApiHelper.getApis() }
    override fun getBoardHomeList() {
        apis.getBoardHomeList().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        it.showBoardHomeList(response.data)
                    }
                }, {
                    view {
                        // On any error the view still receives a list, taken from
                        // PageCacheManager, instead of an error state.
                        it.showBoardHomeList(PageCacheManager.getBoardHomeListCache())
                    }
                }))
    }

}
