/*
 * Presenter for the block home page that loads the tea party list and one page of the block list.
 * On success it shows network data flagged as not cached; on error it falls back to
 * PageCacheManager's cached copy, flagged as cache.
 */
package com.lanridex.android.module.block.specialblock.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.http.PageCacheManager
import com.lanridex.android.module.block.specialblock.contract.BlockHomePageContract

class BlockHomePagePresenter : BasePresenter<BlockHomePageContract.View>(),
    BlockHomePageContract.Presenter {

    private val apis: Apis by lazy { ApiHelper.getApis() }


    override fun getBlockTeaPartyList() {
        apis.getBlockTeaPartyList()
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    // Passes only the page content, which is null when the response or its data is
                    // missing.
                    it.showBlockTeaPartyList(response?.data?.pageContent, false)
                    it.hideLoading()
                }
            }, {
                view {
                    it.hideLoading()
                    // The cached list may be null; the view then receives null with isCache true.
                    it.showBlockTeaPartyList(PageCacheManager.getBlockTeaPartyListCache()?.pageContent, true)
                }
            }))
    }

    override fun getBlockHomePageList(pageNo: Int, inc: String?) {
        apis.getBlockHomePageList(pageNo, inc)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showBlockHomePageList(response?.data, pageNo, false)
                    it.hideLoading()
                }
            }, {
                view {
                    it.hideLoading()
                    // The cache fallback always reports page 1, whatever pageNo failed; for
                    // example, a failed page 3 shows the cached list as page 1.
                    it.showBlockHomePageList(PageCacheManager.getBlockHomePageListCache(), 1, true)
                }
            }))
    }

}
