package com.lanridex.android.module.category;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ResSubjectInfo;

import io.reactivex.Observable;

class CategoryPresenter extends BasePresenter<CategoryContract.View> implements CategoryContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    @Override
    public Observable<ResSubjectInfo> loadCategory(String cateName, int page, String strategy) {
        // Fixed page size of 40. The result is delivered on the main thread and tied to the
        // lifecycle. response.data is taken as a ResSubjectInfo; another type fails at run time.
        return apis.getCategoryGoodsList(cateName, strategy, page, 40)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(response -> response.data);
    }
}
