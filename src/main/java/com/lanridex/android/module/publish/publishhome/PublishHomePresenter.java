/*
 * Fetches the search hint words and the header title info for the publish home screen, and hands
 * each result to the view. Both requests return at once, sending nothing, when the user is not
 * logged in. A failed title request reaches the view as null, while a failed word request is only
 * logged.
 */
package com.lanridex.android.module.publish.publishhome;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class PublishHomePresenter extends BasePresenter<PublishHomeContract.View> implements PublishHomeContract.Presenter {
    private Apis apis;

    PublishHomePresenter() {
        apis = ApiHelper.getApis();
    }

    @Override
    public void loadSearchWords(int mode) {
        if (!UserHelper.getInstance().checkLogin()) return;
        // Passes mode through with a fixed second argument of 0; the view receives the list only
        // when both the response data and its hot word list are non-null.
        apis.searchRandomWords(mode, 0)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        if(response.data!=null&&response.data.hotWordsSearch!=null){
                            view.showSearchWords(response.data.hotWordsSearch);
                        }
                    });
                }));
    }

    @Override
    public void getTitleInfo() {
        if (!UserHelper.getInstance().checkLogin()) return;
        apis.getPublishHomeTitle()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .subscribe(ErrorSubscriber.log(titleInfo -> {
                    view(view -> view.showTitleInfo(titleInfo));
                }, error -> {
                    view(view -> view.showTitleInfo(null));
                }));
    }
}
