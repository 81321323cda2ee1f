/*
 * Fetches one page of blocks for an optional keyword and hands the response's data field to the
 * view. The request is bound to the presenter's lifecycle and delivered on the main thread. Errors
 * are logged rather than shown.
 */
package com.lanridex.android.module.publish.block;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

class BlockSelectorPresenter extends BasePresenter<BlockSelectorContract.View>
    implements BlockSelectorContract.Presenter {
    /**
     * One Apis instance is taken when the presenter is created and reused for every page.
     */
    private final Apis apis = ApiHelper.getApis();

    @Override
    public void loadBlock(String keyword, int page) {
        apis.searchBlockList(keyword, page)
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.netToMain())
            .map(result -> result.data)
            .subscribe(ErrorSubscriber.log(data -> {
                // data may be null here; showBlockList treats null as no results.
                view(v -> v.showBlockList(data));
            }));
    }
}
