/*
 * Loads the discount home screen's data and hands each result to the attached view: a page of
 * goods from the network, a locally cached goods list, and search hot words. Network calls are
 * scheduled through PaiRxScheduler.netToMain() and tied to the view's lifecycle, and failures go
 * through ErrorSubscriber.log.
 */
package com.lanridex.android.module.home.discount;

import com.annimon.stream.Optional;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.PageCacheManager;

import io.reactivex.Observable;

class DiscountPresenter extends BasePresenter<DiscountContract.View>
    implements DiscountContract.Presenter {

  private Apis apis = ApiHelper.getApis();

  @Override public void loadGoodsList(int page) {
    // Requests the given page with a fixed page size of 40; a null data payload is skipped, while
    // an error is passed to the view together with the page that failed.
    apis.getHomeGoodsList(page, 40)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .map(response -> response.data)
        .subscribe(ErrorSubscriber.log(ResHomeDiscountInfo -> view(v -> Optional.ofNullable(ResHomeDiscountInfo).ifPresent(v::showGoodsList)),error -> {
          view(v -> v.loadPageError(error, page));
        }));
  }

  @Override public void loadGoodsListCache() {
    // A cache miss is still delivered to showCacheData, as null.
    Observable.just(0)
        .compose(PaiRxScheduler.netToMain())
        .map(integer -> Optional.ofNullable(PageCacheManager.getDiscountGoodsListCache()))
        .subscribe(ErrorSubscriber.log(optional -> view(v -> v.showCacheData(optional.orElseGet(() -> null)))));
  }

  @Override public void loadSearchHotWords() {
    apis.searchRandomWords(0,0)
        .map(response -> Optional.ofNullable(response.data).map(searchWords -> searchWords.hotWordsSearch))
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(optional -> optional.ifPresent(strings -> view(v -> v.showHotWords(strings)))));
  }
}
