/*
 * Requests a user's collections, adds articles to a collection and pages through a collection's
 * articles through the live API service, then passes each result to the attached view. Every call
 * moves its result onto the main thread and binds it to the view's lifecycle, so responses that
 * arrive after that lifecycle ends are dropped.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import static com.lanridex.android.common.rx.PaiRxScheduler.netToMain;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;

class LiveCollectionPresenter extends BasePresenter<LiveCollectionContract.View> implements LiveCollectionContract.Presenter{

    /**
     * Obtained once in the constructor and shared by all three requests.
     */
    private final Apis apis;

    public LiveCollectionPresenter() {
        this.apis = ApiHelper.getLiveApis();
    }

    @Override
    public void loadMyCollections(int pageNo, String keywords) {
        apis.getMyCollections(pageNo).compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                    // Only the success path reaches the view here, because no error callback is
                    // given.
                    view(view -> {
                        view.showCollectionsList(response.data);
                    });
        }));
    }

    @Override
    public void addArticle(String collectionId, String articleIds) {
        apis.addArticles(collectionId, articleIds)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // A delivered response counts as success only when its code equals
                    // ApisConstant.OK; any other code still reaches the view as false, along with
                    // the server message.
                    view(view -> view.addArticleResult(response.code == ApisConstant.OK, response.msg));
                }, e -> {
                    // Request failures skip addArticleResult and surface only as a message.
                    showMsg(e.getMessage());
                }));
    }

    @Override
    public void loadCollectionArticleList(long collectionId, String keywords, int pageNo) {
        apis.getCollectionArticleList(collectionId, keywords, pageNo)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> view.showCollectionArticle(response.data, pageNo));
                }, e -> view(view -> view.showCollectionArticle(null, pageNo))));
    }

}
