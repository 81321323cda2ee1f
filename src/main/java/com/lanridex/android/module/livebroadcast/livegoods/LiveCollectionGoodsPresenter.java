/*
 * Presenter that fetches pages of a live's goods for the view and appends a chosen set of goods
 * ids to the live. Both requests pass through PaiRxScheduler.netToMain and bindToLifecycle.
 * Results reach the view only through view(...) inside the success callbacks.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

import java.util.Set;

class LiveCollectionGoodsPresenter extends BasePresenter<LiveGoodsCollectionContract.View> implements LiveGoodsCollectionContract.Presenter {
    private final Apis apis;
    public LiveCollectionGoodsPresenter(){
        apis = ApiHelper.getLiveApis();
    }

    @Override
    public void loadAllGoods(String liveId, int page) {
        apis.getLiveAllGoods(liveId,page)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(pageDataBaseResponse -> {
                    view(iView -> iView.showAllgoods(pageDataBaseResponse.data));
                }));
    }

    @Override
    public void addLiveProduct(String liveId, Set<Long> id) {
        // A null or empty set returns before any request, so the view gets no onAddResult call.
        if(id == null || id.size() <= 0 ){
            return;
        }
        // comma-separated goods ids
        StringBuilder gids = new StringBuilder();
        // Ids are joined in the set's iteration order, with a comma before each one but the first.
        // For example, 12, 40, 7 gives "12,40,7".
        for (long item : id) {
            if(gids.length() <= 0){
                gids.append(item);
            }else{
                gids.append("," + item);
            }
        }
        apis.appendGoods(liveId, gids.toString())
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(pageDataBaseResponse -> {
                    // Only this success callback reports back, and always with true.
                    view(iView -> iView.onAddResult(true));
                }));
    }
}
