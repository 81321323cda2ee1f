/*
 * Presenter for the article detail screen, where each method makes one request on the shared Apis
 * client and passes the outcome to the view through view(...). Each chain follows the same order:
 * the request, bindToLifecycle (not in switchFollowStatus or addCommentLike), an optional map to
 * response.data, then PaiRxScheduler.netToMain before subscribing. Calls that load content
 * subscribe through ErrorSubscriber.log, often with an error callback to the view, and user
 * actions subscribe through ErrorSubscriber.toast. The view's like, collect, follow and hot state
 * is changed only in success callbacks, using the values the caller passed in rather than values
 * read back from the server.
 */
package com.lanridex.android.module.userarticle;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.CollectionFolder;

/**
 * Description:文章详情页Present
 */
public class ArticleDetailPresenter extends BasePresenter<ArticleDetailContract.View> implements ArticleDetailContract.Presenter {
    /**
     * Client fetched once in the constructor and shared by all requests except the follow calls,
     * which fetch it again from ApiHelper.
     */
    private Apis apis;

    public ArticleDetailPresenter() {
        apis = ApiHelper.getApis();
    }

    /**
     * changedComment is not sent to the server; it is handed back with the result so the view
     * knows why the reload happened.
     */
    @Override
    public void loadArticleDetail(long id, int contentType, boolean changedComment) {
        apis.getArticleDetail(String.valueOf(id), contentType)
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(
                        articleDetailInfo ->
                                view(view -> {
                                    // The detail is shown before the tracking event is sent, both
                                    // with the same data.
                                    view.showArticleDetail(articleDetailInfo, changedComment);
                                    view.trackArticleDetailEvent(articleDetailInfo);
                                }),
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                ApiException e = (ApiException) throwable;
                                // Error code 1003 closes the screen; the code below still runs, so
                                // the error view is also requested for this case.
                                if (e.getCode() == 1003) {
                                    view(ArticleDetailContract.View::closeActivity);
                                }
                            }
                            // 加载错误
                            view(view -> view.showErrorView(throwable.getMessage(), R.drawable.error_image_bg));
                        }));
    }

    @Override
    public void removeFromCollection(long id) {
        // The article id is sent as a string with 1 as the second argument; on success the view is
        // told the article is no longer collected, with no folder and the server's message.
        apis.deleteCollections(String.valueOf(id), 1, getSaProps())
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.changeCollectStatus(false, id, null, response.msg))));
    }

    @Override
    public void addToCollection(long id, CollectionFolder folder) {
        // A null folder sends folder id 0; otherwise the folder's own id is used, and the same
        // folder object goes back to the view.
        apis.addCollections(id, 1, folder == null ? 0 : folder.folderId, getSaProps())
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.changeCollectStatus(true, id, folder, response.msg))));
    }

    /**
     * Adds or removes a like depending on isLike; the mapped data is not used, and the view
     * receives the isLike the caller passed.
     */
    @Override
    public void switchLikeStatus(boolean isLike, long id) {
        (isLike ? apis.addLike(String.valueOf(id), 1, getSaProps())
                : apis.delLike(String.valueOf(id), 1, getSaProps()))
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.changeLikeStatus(isLike, id))));
    }

    @Override
    public void switchFollowStatus(boolean isFollow, String uid) {
        (isFollow ? ApiHelper.getApis().addFollowUser(uid, getSaProps())
                : ApiHelper.getApis().removeFollowUser(uid, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    // The follow count in UserHelper changes by +1 or -1 before the view updates,
                    // and only on success.
                    if(isFollow){
                        UserHelper.getInstance().updateFollowNum(1);
                    }else {
                        UserHelper.getInstance().updateFollowNum(-1);
                    }
                    view(view -> view.changeFollowStatus(isFollow,uid));
                }));
    }

    @Override
    public void loadCommentList(long releaseUid, long releaseId, long offset, int page) {
        // offset and page go straight to the server, with null and 1 fixed for the other
        // arguments; the view gets the page content, hot comments, count text and the page number
        // the server returns.
        apis.getCommentList(releaseUid, releaseId, offset, null, 1, page)
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(view -> {
                    view.showCommentInfo(data.pageContent, data.hotCommentList, data.countStr, data.page);
                }), throwable -> view(view -> {
                    view.showCommentLoadError(throwable);

                })));
    }

    @Override
    public void loadCommentReplyListPageData(long releaseId, long commentId, String offset, int page) {
        apis.getCommentNextList(releaseId, commentId, offset, page)
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(view -> {
                    // commentId is passed back so the view can attach this page of replies to the
                    // right comment.
                    view.showCommentReplyList(commentId, data.pageContent, data.page);
                }), throwable -> view(view -> {
                    view.showCommentLoadError(throwable);
                })));
    }

    @Override
    public void deleteArticle(long id) {
        apis.deleteArticle(id)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(ArticleDetailContract.View::deleteArticle)));
    }

    @Override
    public void deleteComment(long releaseId, long commentId, long replyId) {
        // Only releaseId and commentId are sent; replyId is passed back unchanged so the view can
        // find the deleted entry.
        apis.delComment(1, releaseId, commentId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.onDeleteCommentInfo(releaseId, commentId, replyId))));
    }

    @Override
    public void switchHotStatus(boolean hotStatus, long releaseId, long commentId) {
        // hotStatus is the comment's current state: true calls cancelHot, false calls setHot, and
        // each passes the same hotStatus to the view.
        if (hotStatus) {
            apis.cancelHot(releaseId, commentId)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(response -> view(view -> {
                        view.showMsg("取消成功");
                        view.switchHotStatus(hotStatus, releaseId, commentId);
                    })));
        } else {
            apis.setHot(releaseId, commentId)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(response ->
                            view(view -> {
                                // A null response or data does nothing; when data says integral is
                                // not enough the view shows showGetIntegral and the hot state is
                                // left as it was.
                                if (response != null && response.data != null) {
                                    if (response.data.integralEnough) {
                                        view.switchHotStatus(hotStatus, releaseId, commentId);
                                    } else {
                                        view.showGetIntegral();
                                    }
                                }
                            })));
        }
    }

    @Override
    public void loadArticleRelateRec(long releaseId, int page, int pageSize) {
        // The requested page is passed back with the data so the view can tell a first page from a
        // later one; failures go to showArticleLoadError.
        apis.getC5TvArticleRelateRec(releaseId, page, pageSize)
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(view -> view.showRecommendList(data, page)),
                        throwable -> view(view -> view.showArticleLoadError(throwable))));
    }

    @Override
    public void loadCollectionFolder() {
        // There is no error callback here, so a failed load leaves the folder list as it was.
        apis.getCollectionFolderList()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showCollectionFolderList(response.data))));
    }

    @Override
    public void moveToCollection(long articleId, CollectionFolder folder) {
        // folder must be non-null since its folderId is read directly; on success the view treats
        // the article as collected in that folder.
        apis.moveToCollectionFolder(String.valueOf(articleId), folder.folderId, 0)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.changeCollectStatus(true, articleId, folder, response.msg))));
    }

    /**
     * Same like endpoints as switchLikeStatus, with 2 in place of 1 and the comment id in place of
     * the article id; the view only gets isLike.
     */
    @Override
    public void addCommentLike(boolean isLike, long commentId) {
        (isLike ? apis.addLike(String.valueOf(commentId), 2, getSaProps())
                : apis.delLike(String.valueOf(commentId), 2, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(r -> view(view -> view.changeCommentLike(isLike))));
    }

    @Override
    public void getBarrageList(long articleId) {
        apis.getBarrageList(String.valueOf(articleId))
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(requestBarrageListResponse -> view(view -> {
                    view.showBarrageList(requestBarrageListResponse.data);
                })));
    }

    @Override
    public void getLottery(long releaseID) {
        // On success the view shows the lottery and then gets the server code and data; on failure
        // it gets code -1 and null data, so onArticleLottery handles both outcomes.
        apis.getlottery(releaseID)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(r -> {
                    view(view -> {
                        view.showLottery();
                        view.onArticleLottery(r.code, r.data);
                    });
                }, t -> {
                    view(view -> {
                        view.onArticleLottery(-1, null);
                    });
                }));
    }
}
