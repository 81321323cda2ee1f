package com.lanridex.android.module.livebroadcast.livegoods;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

/**
 * The goods linked to a live room: the list from the live server, and saving the chosen goods in
 * their order.
 */
public class LiveGoodsPresenter extends BasePresenter<LiveGoodsContract.View> implements LiveGoodsContract.Presenter {

    private final Apis apis = ApiHelper.getLiveApis();

    /**
     * related 1 asks for the goods already linked to the room.
     */
    @Override
    public void loadLiveGoodsList(String roomId, int related, int pageNo) {
        apis.loadLiveGoodsList(roomId, related, pageNo)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(resp -> {
                    if (resp.data != null) {
                        view(view -> view.showLiveGoodsList(resp.data, pageNo));
                    }
                }, err -> showMsg(err.getMessage())));
    }

    @Override
    public void addGoods(String roomId, String goodsIds) {
        apis.addGoods(roomId, goodsIds)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(resp -> view(view -> view.addGoodsResult(resp.msg)),
                        err -> showMsg(err.getMessage())));
    }
}
