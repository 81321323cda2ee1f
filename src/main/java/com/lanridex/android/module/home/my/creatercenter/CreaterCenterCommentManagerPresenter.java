/*
 * Sends the creator center's comment requests through the shared Apis client and hands each result
 * to the view on the main thread through view(...). Article detail, the comment list and deletion
 * are bound to the view's lifecycle; the comment-count and like requests are not. Depending on the
 * request, a failure becomes a null result, an error callback, a toast or only a log entry.
 */
package com.lanridex.android.module.home.my.creatercenter;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.LikeResultInfo;
import com.lanridex.android.data.response.PageData;

import io.reactivex.Observable;

class CreaterCenterCommentManagerPresenter extends BasePresenter<CreaterCenterCommentManagerContract.View> implements CreaterCenterCommentManagerContract.Presenter {

    /**
     * Obtained once in the constructor and used by every request.
     */
    private final Apis apis;

    CreaterCenterCommentManagerPresenter() {
        apis = ApiHelper.getApis();
    }

    @Override
    public void loadArticleDetail(long articleId) {
        // bindToLifecycle ties this request to the view's lifecycle.
        apis.getArticleDetail(String.valueOf(articleId), 0)
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.log(
                                info -> view(view -> view.showArticleDetail(info)),
                                throwable -> {
                                    // API code 1003 and every other failure both give the view
                                    // null, so the view handles a missing article and a failed
                                    // load the same way.
                                    if (throwable instanceof ApiException) {
                                        if (((ApiException) throwable).getCode() == 1003) {
                                            view(view -> view.showArticleDetail(null));
                                            return;
                                        }
                                    }
                                    view(view -> view.showArticleDetail(null));
                                }
                        )
                );
    }

    @Override
    public void getCreCommentNumInfo(long articleId) {
        apis.getCreCommentNumInfo(String.valueOf(articleId))
                .compose(
                        PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.log(
                                response -> view(view -> view.showCreCommentNumInfo(response.data)),
                                throwable -> view(view -> view.showCreCommentNumInfo(null))
                        )
                );
    }

    @Override
    public void getCreCommentList(long articleId, String timestamp, int gimme, int page) {
        apis.getCreCommentList(String.valueOf(articleId), timestamp, gimme, page)
                .compose(bindToLifecycle())
                .map(response -> (PageData) response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.log(
                                list -> view(view -> view.showCreCommentList(list.pageContent, list.page)),
                                throwable -> view(view -> view.showCommentLoadError(throwable))
                        )
                );
    }

    @Override
    public void addCommentLike(boolean isLike, long commentId) {
        Observable<BaseResponse<LikeResultInfo>> observable;
        // true sends a like and false removes it; on success the view gets the same flag, and a
        // failure is only logged, so the view is told nothing.
        if (isLike) {
            observable = apis.addLike(String.valueOf(commentId), 2, getSaProps());
        } else {
            observable = apis.delLike(String.valueOf(commentId), 2, getSaProps());
        }
        observable
                .compose(PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.log(
                                response -> view(view -> view.changeCommentLike(isLike))
                        )
                );
    }

    @Override
    public void deleteComment(long id, long cid, long pid) {
        // pid is not sent to the server; it is only handed back with id and cid once the delete
        // succeeds, and a failed delete shows a toast.
        apis.delComment(1, id, cid)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.toast(
                                response -> view(view -> view.onDeleteCommentInfo(id, cid, pid)
                                )
                        )
                );
    }
}
