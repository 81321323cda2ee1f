/*
 * Runs the hot-comment detail screen's network requests and reports their results to its View.
 * Most calls follow one chain: request from Apis, bind to the view's lifecycle, unwrap the
 * response data, switch threads with PaiRxScheduler.netToMain, then deliver through view(...). The
 * log variants of ErrorSubscriber pass failures to the view, while the toast variants get only a
 * success callback.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.CommentBean;
import com.lanridex.android.data.response.LikeResultInfo;

public class HotCommentDetailPresenter extends BasePresenter<HotCommentDetailContract.View> implements HotCommentDetailContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    @Override
    public void loadDetail(int targetId) {
        // On success the detail is shown with the flag true; on failure an error view with the
        // exception's message takes its place.
        apis.getMyCommentHotDetail(targetId).compose(bindToLifecycle()).map(bean -> bean.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log((CommentBean commentBean) -> view(view -> {
                    view.showHotCommentDetail(commentBean, true);
                }), e -> view(view -> view.showErrorView(e.getMessage(), R.drawable.error_image_bg))));
    }

    /**
     * The numeric id is sent as a string with type code 4, and like chooses between add and
     * delete. The view gets the requested state, not the LikeResultInfo body, and only after the
     * call succeeds.
     */
    @Override
    public void switchLikeStatus(boolean like, long addShort) {
        (like ? apis.addLike(String.valueOf(addShort), 4, getSaProps())
                : apis.delLike(String.valueOf(addShort), 4, getSaProps()))
                .compose(bindToLifecycle())
                .map(bean -> bean.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(info -> view(view -> view.changeLikeStatus(like, addShort))));
    }

    @Override
    public void loadCommentList(long articleId, long commentId, long lastId, int page) {
        // lastId and page select the slice, and the fourth argument is always null. Success passes
        // the content, hot comments, count text and page to the view.
        apis.getCommentList(articleId, commentId, lastId, null, 4, page)
                .compose(bindToLifecycle())
                .map(bean -> bean.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(articleCommentPageData -> view(view -> view.showCommentInfo(articleCommentPageData.pageContent,
                        articleCommentPageData.hotCommentList, articleCommentPageData.countStr, articleCommentPageData.page)),
                        e -> view(view -> view.showCommentLoadError(e))));
    }

    @Override
    public void loadCommentReplyListPageData(long articleId, long commentId, String ext, int page) {
        // ext is passed through as given; commentId goes back to the view so it knows whose
        // replies arrived.
        apis.getCommentNextList(articleId, commentId, ext, page)
                .compose(bindToLifecycle())
                .map(bean -> bean.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(articleCommentPageData -> view(view -> view.showCommentReplyList(commentId,
                        articleCommentPageData.pageContent, articleCommentPageData.page)),
                        e -> view(view -> view.showCommentLoadError(e))));
    }

    @Override
    public void deleteComment(long articleId, long targetId, long replyCommentId) {
        // replyCommentId is never sent to the server; it only goes back to the view after a
        // successful delete. The body is not unwrapped because the callback never reads it.
        apis.delComment(4, articleId, targetId).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response ->
                        view(view -> view.onDeleteCommentInfo(articleId, targetId, replyCommentId))));
    }

    @Override
    public void switchHotStatus(boolean isCancel, long articleId, long commentId) {
        // Cancelling always updates the view after success. Setting depends on integralEnough, and
        // a null response or data leaves the view untouched.
        if (isCancel) {
            apis.cancelHot(articleId, commentId).compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(response -> view(view -> {
                        view.showMsg("取消成功");
                        view.switchHotStatus(isCancel, articleId, commentId);
                    })));
        } else {
            apis.setHot(articleId, commentId).compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(response -> view(view -> {
                        if (response != null && response.data != null) {
                            // When integralEnough is false, the status is not switched and
                            // showGetIntegral runs instead.
                            if(response.data.integralEnough) {
                                view.switchHotStatus(isCancel, articleId, commentId);
                            } else {
                                view.showGetIntegral();
                            }
                        }
                    })));
        }
    }

    /**
     * Same add-or-delete choice as switchLikeStatus but with type code 2; the view receives only
     * the requested like flag.
     */
    @Override
    public void addCommentLike(boolean like, long addShort) {
        (like ? apis.addLike(String.valueOf(addShort), 2, getSaProps())
                : apis.delLike(String.valueOf(addShort), 2, getSaProps()))
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log((BaseResponse<LikeResultInfo> response) -> view(view -> view.changeCommentLike(like))));
    }
}
