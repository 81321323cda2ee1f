/*
 * Shows one tab of paged notifications. The host activity fetches pages and changes follows
 * through PagingInteractionListener, and NotifyTabListController renders the items. bindView loads
 * page 1 directly, and RxEndlessLoadingHelpers feeds later page numbers into loadPage.
 * showNotifyData or loadFailed then update the controller, the refresh spinner and the helper.
 * Pull-to-refresh, scrollToTop, the error retry and a login with an empty list all restart from
 * page 1. The comment callbacks open comment dialogs and call the API for delete, hot, report and
 * like. They route results into the comment detail dialog held in dialogFragment.
 */
package com.lanridex.android.module.home.notify;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.ErrorNoticeUIHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SetHotResultInfo;
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment;
import com.lanridex.android.module.userarticle.ArticleCommentView;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import io.reactivex.Observable;

import java.util.List;

/**
 * Fragment with no presenter, since createPresenter returns null. The comment dialogs it opens
 * call back into it as their ArticleCommentView.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class NotifyTabListFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements ArticleCommentView, IScrollToTop {

    @BindView(R.id.search_result_list)
    SimpleRecyclerView recyclerView;
    /**
     * Container that ErrorNoticeUIHelper draws its full-screen error UI into and removes it from
     * again in showNotifyData.
     */
    @BindView(com.umeng.R.id.root)
    ViewGroup warrperView;

    /**
     * Created in bindView, so every method that touches it depends on the view having been bound
     * first.
     */
    protected NotifyTabListController controller;
    /**
     * Picks the empty-state text and image in showErrorView. onCreate replaces it with the
     * "KEY_ID" argument whenever an arguments bundle exists, even over a value given earlier to
     * setPageType.
     */
    private int pageType;
    /**
     * Created in initLoading. It turns scrolling near the end into page requests and reports
     * whether the last page was reached.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * The host activity, set in onAttach and cleared in onDetach. While it is null, loadPage sends
     * no request.
     */
    private PagingInteractionListener interceptor;
    /**
     * Last comment detail dialog opened by showCommentFragment. Add, delete, like and hot results
     * reach it only while it is not detached.
     */
    private ArticleCommentDetailFragment dialogFragment;
    private LinearLayoutManager layoutManager;
    /**
     * Highest completely visible item position seen so far; it only grows. If it is 7 and the last
     * fully visible item is 5, it stays 7.
     */
    private int exposureNum;

    /**
     * Sets no arguments bundle, so the page type must come from setPageType.
     */
    public static NotifyTabListFragment newInstance() {
        return new NotifyTabListFragment();
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while reading arguments is only logged as a warning, and pageType keeps its
        // current value.
        try {
            Bundle args = getArguments();
            if (args != null) {
                pageType = args.getInt("KEY_ID");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    public void setInterceptor(PagingInteractionListener interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void onDetach() {
        // Cleared so that loadPage stops sending requests through an activity that is detaching.
        interceptor = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host makes attachment fail with
        // PaiException.
        if (context instanceof PagingInteractionListener) {
            interceptor = (PagingInteractionListener) context;
        } else {
            throw new PaiException("Activity must implements PagingInteractionListener");
        }
    }

    @Override
    public void showCommentFragment(long localArticleId, ArticleDetailInfo info, String localAuthorName, long commentId, long parentId, String localReplyName, boolean showReply, List<ImageInfo> imageList, NotifyInfo notifyInfo) {
        // The dialogs need the activity's fragment manager, so nothing is shown while the fragment
        // is not attached.
        if (mActivity == null) return;
        // Kept so that later add, delete, like and hot results can be applied to this open dialog.
        dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(
                mActivity.getSupportFragmentManager(),
                localArticleId,
                info,
                commentId,
                parentId,
                localReplyName,
                localAuthorName,
                showReply,
                null,
                imageList,
                false,
                this,
                getScreenName(),notifyInfo);

    }

    @Override
    public void showCommentPublishFragment(long localArticleId, long parentId, long localCommentId, String localAuthorName, String localReplyName, boolean showReply, List<ImageInfo> imageList, int refreshType) {
        if (mActivity == null) return;
        DialogFragmentHelper.showArticleCommentPublishDialog(mActivity.getSupportFragmentManager(),
                SaDataHelper.nextSaPageInfo(this), 1, localArticleId, parentId, localCommentId, localAuthorName, localReplyName, showReply, imageList, this, "other", getScreenName(), refreshType);
    }

    @Override
    public void showCommentOperationFragment(long localArticleId, ArticleDetailInfo info, ArticleDetailCommentInfo detailCommentInfo, long parentId, long localCommentId, String localReplyId, String localReplyName, boolean showReply, boolean haveRate, boolean hotComment, List<ImageInfo> imageList, boolean hidden) {
        if (mActivity == null) return;
        DialogFragmentHelper.showArticleCommentOperationDialog(mActivity.getSupportFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                localArticleId,
                info,
                detailCommentInfo,
                parentId,
                localCommentId,
                localReplyId,
                localReplyName,
                showReply,
                haveRate,
                hotComment,
                imageList,
                hidden,
                0,
                this);
    }

    @Override
    public void showDelDialog(ArticleDetailInfo info, ArticleDetailCommentInfo detailCommentInfo, long localArticleId, long localCommentId, long parentId, String localReplyName) {
        if (mActivity == null) return;
        // The confirmation subtitle naming the reply author is shown only when a reply name
        // exists; otherwise null is passed.
        DialogFragmentHelper.showCommentDialog(mActivity.getSupportFragmentManager(),
                info,
                detailCommentInfo,
                localCommentId,
                mActivity.getString(R.string.article_comment_del_comment),
                TextUtils.isEmpty(localReplyName) ? null : getString(R.string.article_comment_del_comment_notice_text, localReplyName),
                true,
                R.string.confirm,
                R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    // Only the positive button deletes. On success, onDeleteCommentInfo updates
                    // the open dialog and the article's comment count.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        ApiHelper.getApis().delComment(1, localArticleId, localCommentId)
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast(res -> onDeleteCommentInfo(localArticleId, localCommentId, parentId)));
                    }
                }, null);
    }

    @Override
    public void showHotDialog(long localArticleId, long localCommentId, boolean hotComment,String text,boolean isOwn) {
        // The hot-comment limit comes from remote config and falls back to "20" when missing or
        // empty. It appears only in the message for the user's own comment.
        String hotLimit = ConfigHelper.getInstance().getConfigString("setHotComment");
        if(TextUtils.isEmpty(hotLimit)){
            hotLimit = "20";
        }
        // Message choice: cancelling uses the cancel text, setting a hot comment on one's own
        // comment uses the text with the limit, and any other case uses the generic text.
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(), getString(hotComment ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title)
                ,hotComment?getString(R.string.cancel_hot_comment_text):
                        isOwn?getString(R.string.set_hot_comment_own_text,hotLimit):getString(R.string.set_hot_comment_text),
                true
                , R.string.confirm
                , R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if(which== DialogInterface.BUTTON_POSITIVE){
                        if (hotComment) {
                            ApiHelper.getApis().cancelHot(localArticleId, localCommentId)
                                    .compose(bindToLifecycle())
                                    .compose(PaiRxScheduler.netToMain())
                                    .subscribe(ErrorSubscriber.toast(res -> {showMsg("取消成功");switchHotStatus(hotComment, localArticleId, localCommentId);}));
                        } else {
                            ApiHelper.getApis().setHot(localArticleId, localCommentId)
                                    .compose(bindToLifecycle())
                                    .compose(PaiRxScheduler.netToMain())
                                    .subscribe(ErrorSubscriber.toast(res -> {
                                        // A null response or null data is ignored without any
                                        // message.
                                        if(res!=null && res.data!=null) {
                                            // With enough points the comment becomes hot.
                                            // Otherwise a second dialog opens, and its positive
                                            // button routes to the home screen; the status stays
                                            // unchanged.
                                            if (((SetHotResultInfo) res.data).integralEnough) {
                                                switchHotStatus(hotComment, localArticleId, localCommentId);
                                            } else {
                                             DialogFragmentHelper.showConfirmDialog(getChildFragmentManager()
                                                     ,getString(R.string.integral_not_enough)
                                                     ,getString(R.string.integral_not_enough_content)
                                                     ,true
                                                     ,R.string.get_integral_btn
                                                     ,R.string.no_btn,(dialog1,which1)->{
                                                         VdsAgent.lambdaOnDialogClick(dialog1, which1);
                                                         dialog1.dismiss();
                                                       if(which1==DialogInterface.BUTTON_POSITIVE){
                                                           RouterHelper.openHome(getActivity()
                                                                   ,SaDataHelper.viewSaPageInfo(this)
                                                                   ,"1"
                                                                   ,null);
                                                       }
                                                     },null);
                                            }
                                        }
                                    }));

                        }
                    }
                },null);
    }

    @Override
    public void showCommentReportDialog(ArticleDetailCommentInfo localCommentInfo) {
        // A null comment opens no report sheet.
        if (localCommentInfo == null) return;
        // The reason type picked in the sheet is sent with the comment id, and the server's
        // message is shown as a toast.
        DialogFragmentHelper.showReportCommentSheet(getChildFragmentManager(), SaDataHelper.viewSaPageInfo(this), localCommentInfo, type -> {
            ApiHelper.getApis().setArticleReport(1, localCommentInfo.id, type, null, null, null)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(res -> showMsg(res.msg)));
        });
    }

    @Override
    public void onAddCommentInfo(long localArticleId, long localCommentId, long parentId, ArticleDetailCommentInfo commentInfo) {
        // The dialog is updated first, and the article's commentNum is then copied from the
        // dialog's total so both show the same count. The modified article is then pushed through
        // articleOutput.
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.addCommentInfo(localCommentId, parentId, commentInfo);
            ArticleDetailInfo detailInfo = controller.getDetailInfo(localArticleId);
            if (detailInfo != null) {
                detailInfo.commentNum = dialogFragment.getTotalCount();
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
            }
        }
    }

    @Override
    public void onDeleteCommentInfo(long localArticleId, long localCommentId, long parentId) {
        // Same count sync as onAddCommentInfo. The success message appears only when the
        // controller still holds the article's detail info.
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.delCommentInfo(localCommentId, parentId);
            ArticleDetailInfo detailInfo = controller.getDetailInfo(localArticleId);
            if (detailInfo != null) {
                detailInfo.commentNum = dialogFragment.getTotalCount();
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
                showMsg(getString(R.string.article_comment_del_comment_notice_success));
            }
        }

    }

    @Override
    public void syncCommentLike(long localArticleId, long localCommentId, String userId, boolean isLiked) {
        // The open dialog is updated locally before the request. A failed request is only logged,
        // and the dialog is not rolled back.
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.syncCommentLike(localArticleId, localCommentId, userId, isLiked);
        }
        // Screen name and referrer are packed as JSON, Base64-encoded, and sent with the like
        // request.
        String saData = SaDataHelper.jsonToBase64(json -> {
            json.put("$screen_name", getScreenName());
            json.put("$referrer", getSaReferrer());
            return json;
        });
        (!isLiked ?
                ApiHelper.getApis().addLike(String.valueOf(localCommentId), 2, saData) :
                ApiHelper.getApis().delLike(String.valueOf(localCommentId), 2, saData))
                .compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log());
    }

    @Override
    public void switchHotStatus(boolean isHot, long localArticleId, long localCommentId) {
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.switchHotStatus(isHot,localArticleId,localCommentId);
        }
    }


    @Override
    public void scrollToTop() {
        // Null before the view is bound, in which case nothing happens.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            recyclerView.setRefreshing(true);
            // After 200 ms, paging is paused, the list cleared and page 1 requested. The refresh
            // spinner stays on until showNotifyData or loadFailed turns it off.
            recyclerView.postDelayed(() -> {
                loadingHelpers.pause();
                controller.clearList();
                loadPage(1);
            }, 200);
        }
    }

    /**
     * Clears the error UI, the loading dialog and the spinner before any data handling, so a retry
     * that succeeds removes every earlier failure state.
     */
    private void showNotifyData(PageData<NotifyInfo> pagedData, int pageNo) {
        ErrorNoticeUIHelper.removeErrorUI(warrperView);
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        // An empty page counts as a failure with the notify_null message: page 1 shows the empty
        // view, and later pages show a retry footer. With mActivity null the empty page is
        // appended instead.
        if (mActivity != null && !ListHelper.hasData(pagedData.pageContent)) {
            loadFailed(mActivity.getString(R.string.notify_null), pageNo);
            return;
        }

        // Defaults used when the response has no page info: the requested page number, next page
        // 0, and the list treated as finished.
        int nextPageNo = 0;
        boolean isLast = true;
        if (pagedData.page != null) {
            pageNo = pagedData.page.currentPageNo;
            nextPageNo = pagedData.page.nextPageNo;
            isLast = pagedData.page.lastPage();
        }

        // The first-page flag is true only for page 1, and isLast tells the controller whether
        // more pages follow.
        controller.appendList(pagedData.pageContent,
                pageNo == 1,
                isLast);
        // Hands the server's next page number to the helper, or 0 when page info is missing.
        loadingHelpers.reset(nextPageNo);
        // After the first page renders, exposureNum takes in whatever is already fully visible,
        // since no scroll has happened yet.
        if (pageNo == 1) {
            int position = layoutManager.findLastCompletelyVisibleItemPosition();
            exposureNum = position <= exposureNum ? exposureNum : position;
        }
    }

    public void switchFollowStatus(NotifyInfo notifyInfo) {
        // isFollow is the current state. Followed users get a confirmation dialog before
        // unfollowing; anyone else is followed at once. With null info or uid -1, the follow
        // request is sent with uid -1.
        boolean isFollow = false;
        long uid = -1L;
        if (notifyInfo != null && notifyInfo.uid != -1) {
            isFollow = notifyInfo.extras.isFollow;
            uid = notifyInfo.uid;
        }
        if (isFollow) {
            //需要取消关注
            final Context context = mContext;
            // Without a context the dialog strings cannot be loaded, so nothing happens.
            if (context == null) {
                return;
            }
            String title = context.getString(R.string.cancel_follow);
            String content = context.getString(R.string.cancel_follow_notice);
            // uid is reassigned above, so the lambda needs this effectively final copy.
            final long finalUid = uid;
            DialogFragmentHelper.showFollowDialog(getContext(), getChildFragmentManager(), title, content, true, R.string.confirm, R.string.cancel, String.valueOf(finalUid),
                    view -> changeFollowStatus(finalUid, false), null);
        } else {
            changeFollowStatus(uid, true);
        }

    }

    /**
     * Sends the follow change through the host. On success, the user's follow count moves by +1 or
     * -1, and every list item with this uid gets the new flag, so several notifications from one
     * user change together. The list is then rebuilt.
     */
    public void changeFollowStatus(long uid, boolean isFollow) {
        interceptor.switchFollowStatus(isFollow, String.valueOf(uid))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(res -> {
                    if (isFollow) {
                        UserHelper.getInstance().updateFollowNum(1);
                    } else {
                        UserHelper.getInstance().updateFollowNum(-1);
                    }

                    Stream.ofNullable(controller.getList())
                            .forEach((NotifyInfo info) -> {
                                if (info != null && info.uid == uid) {
                                    info.extras.isFollow = isFollow;
                                }
                            });
                    controller.requestModelBuild();
                }));
    }

    @Override
    public void showErrorView(CharSequence message, int code) {
        String content = "空空如也～";
        int img = R.mipmap.error_no_network;
        switch (pageType) {
            case 2:
                content = "多发笔记可以收获评论哦～";
                img = R.mipmap.ic_articledetail_comment_empty;
                break;
            case 3:
                content = "空空如也～";
                img = R.mipmap.ic_empty_box;
                break;
            case 4:
                    img = R.mipmap.ic_empty_blockarticle;
                    content = "去关注几个小可爱吧～";
                break;
            default:
                content = "空空如也～";
                img = R.mipmap.error_no_network;
                break;
        }
        updateErrorView(content, null, "", img, null);
        if (mActivity != null) {
            // The gray background is applied only while attached, because the color lookup needs
            // the activity.
            setErrorBackgroundColor(ContextCompat.getColor(mActivity, R.color.backgroundGray));
        }
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_paging_list;
    }

    @Override
    protected void bindView(View view) {
        // Order matters: the controller must exist before the list binds to it, and initLoading
        // must create loadingHelpers before loadPage(1), whose result calls loadingHelpers.reset.
        recyclerView.setPadding(0, 0, 0, 0);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // No item animator, so list rebuilds change items without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new MyOnScrollListener());
        controller = new NotifyTabListController(this, this);
        recyclerView.setController(controller);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        initLoading();
        loadPage(1);
        // Login and logout events, bound to the fragment's lifecycle. A login with an empty list
        // loads page 1, and a logout with items clears the list.
        UserHelper.getInstance()
                .loginLogoutOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(user -> user.ifPresentOrElse(info -> {
                    if (controller != null) {
                        if (!ListHelper.hasData(controller.getList())) {
                            loadPage(1);
                        }
                    }
                }, () -> {
                    if (controller != null) {
                        if (ListHelper.hasData(controller.getList())) {
                            controller.clearList();
                        }
                    }
                })));
    }

    protected void initLoading() {
        // Pull-to-refresh runs the same reset as scrollToTop: pause paging, clear, then load page
        // 1.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Starts paused; page 1 is requested by bindView rather than by the helper.
        loadingHelpers.pause();
        // Page numbers emitted by the helper are passed straight to loadPage.
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // Reaching the end shows the end footer, and otherwise the footer is hidden.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(aBoolean -> {
            if (aBoolean) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    protected void loadPage(int pageNo) {
        logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);

        // While detached, no request is sent and no loading UI changes.
        if (interceptor != null) {
            // The footer spinner is shown only for later pages; page 1 relies on the refresh or
            // loading UI.
            if (pageNo > 1) {
                controller.showLoading();
            }
            interceptor.loadNotify(pageNo)
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(res -> showNotifyData(res, pageNo), e -> {
                        // Error handling: with an empty list, the full-screen error UI with retry
                        // is shown. With items on screen, an ApiException with DEFAULT_ERROR shows
                        // the empty view, and other API codes show a footer retry plus the error
                        // UI. Other errors leave the list as it is.
                        if (ListHelper.isEmpty(controller.getList())) {
                            loadFailed();
                            onMainApiError("", e);
                        } else if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();
                            if (code == ApisConstant.DEFAULT_ERROR) {
                                showErrorView(null, 0);
                            } else {
                                loadFailed(e.getMessage(), pageNo);
                                onMainApiError("", e);
                            }
                        }
                    }));
        }
    }

    @Override
    public void onMainApiError(String url, Throwable e) {
        // The retry shows a loading dialog, clears the list and reloads from page 1.
        if (e != null) {
            ErrorNoticeUIHelper.showErrorUI(getContext(), warrperView, e, () -> {
                loading("", true);
                controller.clearList();
                loadPage(1);
            });
        }
    }

    /**
     * For pages after the first, paging is paused, the load is marked unfinished, and the footer
     * offers a retry of that same page number. For page 1 the empty view is shown.
     */
    private void loadFailed(String message, int pageNo) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed((v) -> {
                VdsAgent.lambdaOnClick(v);
                loadPage(pageNo);
            });
        } else {
            showErrorView(null, 0);
        }
    }

    /**
     * Stops every spinner without showing a message; callers show their own error UI afterwards.
     */
    private void loadFailed() {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
    }

    /**
     * Updates exposureNum only when scrolling stops. Dragging and settling are ignored.
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A null context means the fragment is detached, so no position is recorded.
            if (getContext() == null) {
                return;
            }
            int position;
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    position = layoutManager.findLastCompletelyVisibleItemPosition();
                    exposureNum = position <= exposureNum ? exposureNum : position;
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Implemented by the host activity, which supplies both observables; the fragment adds
     * schedulers and subscribes.
     */
    public interface PagingInteractionListener {
        Observable<PageData<NotifyInfo>> loadNotify(int pageNo);

        Observable<BaseResponse<Object>> switchFollowStatus(boolean isFollow, String uid);
    }
}
