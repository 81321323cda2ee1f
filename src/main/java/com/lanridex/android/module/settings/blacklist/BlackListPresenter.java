/*
 * Fetches one blacklist page from the API and passes the data or the error to the attached view.
 * It always echoes back the requested pageNo, so the view can tell first-page loads from later
 * ones.
 */
package com.lanridex.android.module.settings.blacklist;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class BlackListPresenter extends BasePresenter<BlackListContract.View> implements BlackListContract.Presenter {
    private Apis apis;

    BlackListPresenter() {
        apis = ApiHelper.getApis();
    }

    @Override
    public void loadBlackList(int pageNo) {
        apis.getBlackList(pageNo)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> view.showBlackList(response.data,pageNo));
                }, e -> {
                    // getMessage may be null, and that value goes to loadFailed unchanged.
                    view(view ->view.loadFailed(e.getMessage(), pageNo));
                }));
    }
}
