/*
 * Issues the network requests for the selector screen and passes results to the attached view only
 * through view(...). Every request switches threads with netToMain, every one except addTreasure
 * is bound to the lifecycle, and each subscribes through ErrorSubscriber.log. loadBrandInfo and
 * loadTreasureInfo fetch only a total, using a null search term (and page 1 for items).
 */
package com.lanridex.android.module.publish.brand;

import com.annimon.stream.Optional;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.PageData;

class BrandSelectorPresenter extends BasePresenter<BrandSelectorContract.View> implements BrandSelectorContract.Presenter {

    private final Apis apis = ApiHelper.getApis();

    @Override
    public void loadHotTreasureInfo() {
        apis.getTreasureHotSearchInfo()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(response -> response.data)
                .subscribe(ErrorSubscriber.log(info -> view(v -> v.showHotTreasureInfo(info))));
    }

    @Override
    public void loadBrandInfo() {
        // The Optional chain turns any null link into 0; for example, data.page.total of 37 shows
        // 37, while a response with null data shows 0.
        apis.getBrandTagList(null)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(response -> Optional.ofNullable(response)
                        .map(r -> (PageData) r.data)
                        .map(data -> data.page)
                        .map(page -> page.total)
                        .orElse(0))
                .subscribe(ErrorSubscriber.log(total -> view(v -> v.showTotal(total))));
    }

    @Override
    public void loadTreasureInfo() {
        apis.searchTreasureList(null, 1)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(response -> Optional.ofNullable(response)
                        .map(r -> r.data)
                        .map(data -> data.page)
                        .map(page -> page.total)
                        .orElse(0))
                .subscribe(ErrorSubscriber.log(total -> view(v -> v.showTotal(total))));
    }

    @Override
    public void searchBrand(String content) {
        // This is the only request that supplies its own error handler, which forwards the error
        // to onMainApiError with an empty message.
        apis.getBrandTagList(content)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(response -> (PageData) response.data)
                .subscribe(ErrorSubscriber.log(data -> view(v -> v.showBrandList(data)),
                        e -> view(v -> v.onMainApiError("", e))));
    }

    @Override
    public void searchTreasure(String content, int page) {
        // The requested page number is passed along with the data so the view can tell a first
        // page from later ones.
        apis.searchTreasureList(content, page)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(response -> response.data)
                .subscribe(ErrorSubscriber.log(data -> view(v -> v.showTreasureList(data, page))));
    }

    @Override
    public void addTreasure(String treasureName) {
        // Not bound to the lifecycle; on failure the exception message is shown through showMsg.
        apis.addTreasure(treasureName)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(BrandSelectorContract.View::addComplete), e -> showMsg(e.getMessage())));
    }
}
