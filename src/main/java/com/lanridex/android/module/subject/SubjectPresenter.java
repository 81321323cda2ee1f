/*
 * Presenter that fetches subject pages from the API and returns them as an observable of the
 * response body, leaving subscription and rendering to the caller.
 */
package com.lanridex.android.module.subject;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ResSubjectInfo;

import io.reactivex.Observable;

class SubjectPresenter extends BasePresenter<SubjectContract.View> implements SubjectContract.Presenter {

    private Apis apis;

    public SubjectPresenter() {
        this.apis = ApiHelper.getApis();
    }

    @Override
    public Observable<ResSubjectInfo> loadSubjectList(String id, int page) {

        // Page size is fixed at 40. The stream is composed with the main-thread scheduler and the
        // lifecycle binding, then each response is unwrapped to its data field.
        return apis.getSubjectList(page, 40, id)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(response -> response.data);
    }
}
