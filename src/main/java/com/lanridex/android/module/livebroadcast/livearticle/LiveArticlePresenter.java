/*
 * Presenter for the live article list: it requests pages of articles and adds an article to a live
 * session through the live API, then passes each result to the attached view through view(...).
 * Both requests are composed with bindToLifecycle and netToMain before subscribing.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.PageData;

/**
 * 文章列表管理
 */
@SuppressWarnings("unchecked")
public class LiveArticlePresenter extends BasePresenter<LiveArticleContract.View> implements LiveArticleContract.Presenter {

    private Apis apis = ApiHelper.getLiveApis();

    LiveArticlePresenter() {
    }

    @Override
    public void loadLiveArticleList(String liveId, int curPage, int pageSize) {
        apis.loadLiveArticleList(liveId, curPage, 0, pageSize)
                .compose(bindToLifecycle()).compose(netToMain())
                .subscribe(ErrorSubscriber.log(resp -> view(view -> {
                    // The response data is cast to the raw PageData type, and pageSize is passed
                    // through unchanged.
                    view.showLiveArticleList((PageData) resp.data, pageSize);
                })));
    }

    @Override
    public void addArticle(String liveId, String articleId) {
        // On failure, the error message is passed to showMsg instead of reaching the view
        // callback.
        apis.addArticles(liveId, articleId)
                .compose(bindToLifecycle()).compose(netToMain())
                .subscribe(ErrorSubscriber.log(resp -> {
                    view(view -> {
                        view.addArticleResult(resp.msg);
                    });
                }, err -> showMsg(err.getMessage())));
    }
}
