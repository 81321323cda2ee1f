/*
 * Declares the view and presenter pair for brand article lists: the presenter returns an
 * observable page of brand detail for an id, and the view shows it.
 */
package com.lanridex.android.module.brand;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResTopicBrandDetail;

import io.reactivex.Observable;

interface ArticleBrandContract {
    interface View extends IView {
        void showBrandArticles(ResTopicBrandDetail resTopicBrandDetail);
    }
    interface Presenter extends IPresenter {
        Observable<ResTopicBrandDetail> loadBrandDetail(String id, int page);
    }
}
