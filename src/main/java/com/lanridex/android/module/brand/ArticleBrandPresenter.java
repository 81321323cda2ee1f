/*
 * Loads one page of a brand's articles and hands back an observable of the unwrapped payload,
 * which the caller must subscribe to.
 */
package com.lanridex.android.module.brand;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ResTopicBrandDetail;

import io.reactivex.Observable;

class ArticleBrandPresenter extends BasePresenter<ArticleBrandContract.View> implements ArticleBrandContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    @Override
    public Observable<ResTopicBrandDetail> loadBrandDetail(String id, int page) {
        // The map keeps only the response's data field; in RxJava 2 a null there fails the stream
        // with a NullPointerException. The stream is then tied to the presenter's lifecycle.
        return apis.loadBrandArticlesList(id, page).map(response -> response.data)
                .compose(PaiRxScheduler.netToMain()).compose(bindToLifecycle());
    }
}
