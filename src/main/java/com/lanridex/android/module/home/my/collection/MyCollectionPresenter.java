/*
 * Loads one page of a user's collected articles and hands either the page data or an error to the
 * view. The request runs through PaiRxScheduler.netToMain and is bound to the presenter's
 * lifecycle before it is subscribed.
 */
package com.lanridex.android.module.home.my.collection;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;

class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter {
    private final Apis apis = ApiHelper.getApis();

    @Override
    public void loadMyCollections(int pageNo, String userId) {
        apis.getUserCollectArticle(userId, pageNo)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        baseResponse -> view(view -> view.showCollectionsList(baseResponse.data)),
                        error -> {
                            // An ApiException carrying the DEFAULT_ERROR code gets the no-network
                            // image, and any other failure gets the no-collection image. Both
                            // cases show the error's own message.
                            if (error instanceof ApiException && ((ApiException) error).getCode() == ApisConstant.DEFAULT_ERROR) {
                                view(view -> view.showErrorView(error.getMessage(), R.mipmap.error_no_network));
                            } else {
                                view(view -> view.showErrorView(error.getMessage(), R.mipmap.error_no_collection));
                            }
                        }));
    }
}
