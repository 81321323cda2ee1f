/*
 * Fetches landing page data through the shared Apis instance and forwards each response's data to
 * the attached view. Every request goes through netToMain and is subscribed with
 * ErrorSubscriber.log and an empty error callback, so on failure the view receives no call at all.
 */
package com.lanridex.android.module.home.xhs.landingpage;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.PageData;

class XhsLandingpagePresenter extends BasePresenter<XhsLandingpageContract.View> implements XhsLandingpageContract.Presenter {
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getNavSpPageDetail(int navId) {
        apis.getNavPageDetail(navId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(
                        response -> view(view -> view.showNavSpPageDetail(response.data)),
                        error -> {
                        }
                ));
    }

    @Override
    public void getNavSpList(int navId,int typeId,int page) {
        // The page size is fixed at 20 items per request; callers choose only the page number,
        // which is handed back to showTopicSp with the result so the view knows which page
        // arrived.
        apis.getNavSpList(navId,typeId,page,20)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(
                        response -> view(view -> view.showTopicSp(page,(PageData) response.data)),
                        error -> {
                        }
                ));
    }

    @Override
    public void getXhsOrderNewestList() {
        apis.getXhsOrderNewestList()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(
                        response -> {
                            view(view -> view.showNewestList(response.data));
                        },
                        error -> {
                        }
                ));
    }
}
