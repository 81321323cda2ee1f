/*
 * Presenter for the find-topic screen: it fetches the discover and subscribed topic pages and
 * sends follow and unfollow requests through Apis, then reports results to the view. Each request
 * is tied to the lifecycle by bindToLifecycle, moved to the main thread by
 * PaiRxScheduler.netToMain, and subscribed through ErrorSubscriber.log with one success and one
 * error callback.
 */
package com.lanridex.android.module.block.findblock;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.PageData;

public class FindTopicPresenter extends BasePresenter<FindTopicContract.View> implements FindTopicContract.Presenter {

    private Apis apis;

    /**
     * Takes its Apis from ApiHelper once; every request below reuses it.
     */
    FindTopicPresenter() {
        apis = ApiHelper.getApis();
    }

    /**
     * The response data is cast to PageData; when it is null the view gets no call, and a failed
     * request shows the error view with the throwable's message and the not-found image.
     */
    @Override
    public void loadTopicData(int page, String recommendMd5) {
        apis.getDiscoverTopicData(page, recommendMd5).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    PageData info = (PageData) response.data;
                    if (info != null) {
                        view(view -> view.showTopicList(info.pageContent, info.page));
                    }
                }, throwable -> view(view -> view.showErrorView(throwable.getMessage(), R.mipmap.error_not_found))));
    }

    /**
     * Same flow as loadTopicData, but for subscribed topics, handing the page to showMyTopicList.
     */
    @Override
    public void loadMyTopicData(int page, String recommendMd5) {
        apis.getSubscribeTopicData(page, recommendMd5).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    PageData info = (PageData) response.data;
                    if (info != null) {
                        view(view -> view.showMyTopicList(info.pageContent, info.page));
                    }
                }, throwable -> view(view -> view.showErrorView(throwable.getMessage(), R.mipmap.error_not_found))));
    }

    /**
     * Sends getSaProps() along with the follow request; on success the view gets back the same
     * tagId it asked about, and on failure only a message.
     */
    @Override
    public void tagsFollow(int type, long tagId) {
        apis.tagsFollow(type, tagId, getSaProps()).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showFollowResult(tagId)),
                        throwable -> view(view -> view.showMsg(throwable.getMessage()))));
    }

    /**
     * Unlike tagsFollow, this request carries no getSaProps() value; the view again gets the tagId
     * back on success.
     */
    @Override
    public void tagsCancelFollow(int type, long tagId) {
        apis.tagsCancelFollow(type, tagId).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.cancelFollowResult(tagId)),
                throwable -> view(view -> view.showMsg(throwable.getMessage()))));
    }
}
