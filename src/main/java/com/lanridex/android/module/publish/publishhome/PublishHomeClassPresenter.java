/*
 * Loads one page of a publish-home class list from the network API and passes it to the view; on
 * failure the view gets null data for the same page.
 */
package com.lanridex.android.module.publish.publishhome;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.PageData;

public class PublishHomeClassPresenter extends BasePresenter<PublishHomeClassContract.View> implements PublishHomeClassContract.Presenter {

    private Apis apis;

    PublishHomeClassPresenter() {
        // Apis is fetched once per presenter and reused by every load.
        this.apis = ApiHelper.getApis();

    }

    @Override
    public void loadPublishHomeList(int classId, int page) {
        // Asks for ten items per page; success casts response.data to PageData, error sends null,
        // and both pass the requested page back.
        apis.getPublishHomeList(classId, page, 10)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        response -> view(view -> view.showPublishHomeList((PageData) response.data, page)),
                        e -> view(view -> view.showPublishHomeList(null, page))
                ));
    }
}
