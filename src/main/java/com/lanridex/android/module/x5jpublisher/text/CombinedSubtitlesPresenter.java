package com.lanridex.android.module.x5jpublisher.text;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

/**
 * Loads the compound-caption (text style) packages of a type from /publish/sourceList and hands
 * the page to the view; on failure the view shows its error.
 */
class CombinedSubtitlesPresenter extends BasePresenter<CombinedSubtitlesContract.View> implements
        CombinedSubtitlesContract.Presenter {

    @Override
    public void getSourceList(int type) {
        ApiHelper
                .getApis()
                .getSourceList(type)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showSourceList(response.data)),
                        e -> view(view -> view.showErrorView(e.getMessage(), 0))));
    }
}
