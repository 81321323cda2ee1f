/*
 * Implements each contract request as one network call composed with bindToLifecycle() and a
 * scheduler transformer, unwrapped to its data field and passed to the matching view callback
 * inside view(...). Each paged call gives the view the same page number it was given, which lets
 * the view decide whether to replace or append. Nothing is stored between calls, so nothing here
 * orders the results of overlapping requests.
 */
package com.lanridex.android.module.publish.treasure;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

class TreasureSelectorPresenter extends BasePresenter<TreasureSelectorContract.View>
    implements TreasureSelectorContract.Presenter {
  /**
   * Fetched once when the presenter is created and shared by all four requests.
   */
  private final Apis apis = ApiHelper.getApis();

  @Override public void loadTreasureBrandList(int page) {
    apis.loadTreasureBrandList(page).compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
        .map(response -> response.data)
        .subscribe(ErrorSubscriber.log(data -> view(view -> view.showTreasureBrandList(data,page))));
  }

  @Override public void loadTreasureList(int page,String brandId) {
    apis.loadTreasureList(page,brandId).compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
        .map(response -> response.data)
        .subscribe(ErrorSubscriber.log(data -> view(view -> view.showTreasureList(data,page))));
  }

  @Override public void searchTreasure(String keyword,int page) {
    apis.searchTreasureList(keyword,page).compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
            .map(response -> response.data)
            .subscribe(ErrorSubscriber.log(data -> view(view -> view.showSearchTreasureList(data,page))));
  }

  @Override public void searchTreasureMindData(String keyword) {
    // Unlike the other three requests, this one uses toMain() rather than netToMain() and unwraps
    // data inside the subscriber instead of through map.
    apis.searchTreasureComplete(keyword).compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(data -> view(view -> view.showTreasureMindData(data.data))));
  }
}
