/*
 * Fetches goods detail, recommendations and collection changes through Apis and hands results to
 * the attached view through view(...). Every call runs the request via netToMain before
 * subscribing; the two loads are also bound to the view's lifecycle.
 */
package com.lanridex.android.module.detail;

import com.annimon.stream.Optional;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

class GoodsDetailPresenter extends BasePresenter<GoodsDetailContact.View> implements GoodsDetailContact.Presenter {
    private Apis apis;

    GoodsDetailPresenter(){
        this.apis = ApiHelper.getApis();
    }

    @Override
    public void loadGoodsDetail(long goodsId) {
        apis.getGoodsDetail(goodsId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showGoodsInfo(response.data)),
                        e -> view(view -> view.showGoodsDetailError(e))));
    }

    @Override
    public void loadRecommendList(long goodsId) {
        apis.getRecommendList(goodsId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> view(view -> Optional.ofNullable(response.data)
                                .ifPresent(data -> view.showRecommendInfo(data.pageContent))),
                        e -> view(view -> view.showRecommendLoadError(e))));
    }

    /**
     * Adding sends the id as a long and deleting sends it as a string. On success the view gets
     * the requested state, not one read from the response, and this chain has no lifecycle
     * binding.
     */
    @Override
    public void switchCollectStatus(boolean grant, long id) {

        (grant ?
                apis.addCollections(id, 0, 0L, getSaProps()) :
                apis.deleteCollections(String.valueOf(id), 0, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.changeCollectStatus(grant))));
    }
}
