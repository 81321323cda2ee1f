/*
 * Shows a paged, vertically scrolling list of articles whose pages come from the host context,
 * which must implement PagingInteractionListener. bindView builds the recycler view and its
 * FocusController, then initLoading wires pull-to-refresh, endless paging, article update and
 * delete streams, network changes and login state. loadPage asks the host for a page; the result
 * goes to showArticleList, which appends to the controller, or to loadFailed, which shows an error
 * view or a retry footer. Comment, hot-comment, report, share and delete actions open dialogs and
 * call the API, and results go back to the open comment dialog or out through ArticleDetailInfo's
 * shared outputs. VideoScrollListener picks the video item to play each time scrolling stops, and
 * the network handler can block or allow that.
 */
package com.lanridex.android.module.home.zone;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.ArticleFocusListPageData;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResRecommendFollowUser;
import com.lanridex.android.data.response.SetHotResultInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.home.focus.FocusContract;
import com.lanridex.android.module.home.focus.FocusController;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment;

import io.reactivex.Observable;

import java.util.List;

public class PagingFocusListFragment extends BaseMvpFragment<IView, BasePresenter<IView>>
        implements FocusContract.View, IScrollToTop {
    /**
     * Set in onAttach only when the context implements PagingInteractionListener, and cleared in
     * onDetach; while it is null, loadPage requests nothing.
     */
    private PagingInteractionListener interceptor;

    @BindView(R.id.focus_list)
    SimpleRecyclerView recyclerView;

    /**
     * Created in initLoading; onResume and onPause use it, so they assume bindView has already
     * run.
     */
    private RxEndlessLoadingHelpers loadingHelpers;

    /**
     * Created in initRecyclerView and holds the article list, the loading footer, the play
     * permission flag and the playing video id.
     */
    private FocusController controller;

    /**
     * Last known network type, sampled in initLoading and updated by onNetworkChanged; the scroll
     * listener reads it to decide whether to pick a video.
     */
    private NetworkStatus networkStatus;
    /**
     * Records the user id that triggered the last login reload, so a further login emission while
     * it is set does not clear and reload the list again; it is reset to null on logout.
     */
    private String currentUid;
    /**
     * The comment detail dialog opened last by showCommentFragment; comment add, delete, like and
     * hot callbacks are forwarded to it only while it is still attached.
     */
    private ArticleCommentDetailFragment dialogFragment;

    public PagingFocusListFragment() {

    }

    /**
     * Arguments carry only the referrer page info, passed through the base class's two-argument
     * setArguments.
     */
    public static PagingFocusListFragment newInstance(SaPageInfo referrerPageInfo) {
        PagingFocusListFragment fragment = new PagingFocusListFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args, referrerPageInfo);

        return fragment;
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        // No presenter is used; pages are loaded through the host listener instead.
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_focus;
    }

    @Override
    public void onDetach() {
        // Cleared before super so that any later loadPage call finds no host and does nothing.
        interceptor = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof PagingInteractionListener) {
            interceptor = (PagingInteractionListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with pause() in onPause, so paging requests only run while the fragment is
        // resumed.
        loadingHelpers.resume();
    }

    @Override
    public void onPause() {
        // The controller is paused here and in onDestroy; onNetworkChanged uses these same pause
        // and resume calls to stop and allow play.
        if (controller != null) {
            controller.onPause();
        }

        loadingHelpers.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.onPause();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show and hide transactions map to controller pause and resume; the null check covers
        // calls made before bindView has created the controller.
        super.onHiddenChanged(hidden);

        if (hidden) {
            if (controller != null) {
                controller.onPause();
            }
        } else {
            if (controller != null) {
                controller.onResume();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Same mapping as onHiddenChanged, for visibility set by a pager; this can be called
        // before views exist, hence the null checks.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (controller != null) {
                controller.onResume();
            }
        } else {
            if (controller != null) {
                controller.onPause();
            }
        }
    }

    @Override
    public void showMsg(CharSequence message) {
        // Any loading dialog is closed first so the message is not left behind a spinner.
        dismissLoading();
        super.showMsg(message);
    }

    @Override
    protected void bindView(View root) {
        // startTime is kept by the base class; it is recorded when the views are bound. Order
        // matters: initRecyclerView creates the controller that initLoading subscribes against.
        startTime = SystemClock.elapsedRealtime();
        initRecyclerView(recyclerView);
        initLoading();
        initData();
    }

    /**
     * Empty hook for subclasses, run after paging and subscriptions are wired.
     */
    protected void initData() {

    }

    /**
     * Valid only after bindView, because the controller is created there.
     */
    public List<ArticleDetailInfo> getList() {
        return controller.getList();
    }

    /**
     * This and the following empty overrides meet FocusContract.View for recommendation and follow
     * features that this list does not show.
     */
    @Override
    public void loadRecFocusList() {

    }

    @Override
    public void showRecFocusList(List<UserPageInfo> focusList, PageData.Page page) {

    }

    @Override
    public void showUserList(ResRecommendFollowUser data, String keyword) {

    }

    @Override
    public void changeFollowStatus(boolean isFollow, String uid) {

    }

    @Override
    public void followAction(boolean isFollow, String uid) {

    }

    @Override
    public void showMyFollowList(ArticleFocusListPageData data) {

    }

    /**
     * 显示评论底部弹窗
     *
     * @param articleId    文章id
     * @param detailInfo   文章详情
     * @param commentId    评论id
     * @param nick         回复昵称
     * @param isAuthor     是否是作者本人
     * @param list         图片
     */
    @Override
    public void showCommentFragment(long articleId, ArticleDetailInfo detailInfo, String top,
                                    long commentId,
                                    long replyId, String nick,
                                    boolean isAuthor, List<ImageInfo> list, NotifyInfo referrerName) {
        // The returned dialog is kept in dialogFragment so that later comment callbacks can update
        // it; nothing opens without a context.
        if (mContext == null) return;

        dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(
                getFragmentManager(),
                1, articleId, detailInfo,
                commentId, replyId, nick, top, isAuthor, null, list,
                false, this, getScreenName());
    }

    /**
     * 显示评论上传底部弹窗
     */
    @Override
    public void showCommentPublishFragment(long articleId, long commentId, long replyId, String content, String nick,
                                           boolean isAuthor, List<ImageInfo> list, int referrerId) {
        // This fragment is passed to the publish dialog together with the next page info for
        // statistics.
        DialogFragmentHelper.showArticleCommentPublishDialog(getFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                1, articleId, commentId, replyId, content, null, isAuthor, list, this, "other", getScreenName(), referrerId);
    }

    /**
     * 评论操作弹窗
     */
    @Override
    public void showCommentOperationFragment(long articleId, ArticleDetailInfo detailInfo, ArticleDetailCommentInfo id,
                                             long commentId, long replyId, String content, String nick,
                                             boolean isAuthor, boolean isHot, boolean isSub, List<ImageInfo> nemo,
                                             boolean isMine) {
        // Forwards every argument to the operation sheet and passes this fragment as the listener.
        DialogFragmentHelper.showArticleCommentOperationDialog(getFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                articleId, detailInfo, id, commentId,
                replyId, content, nick, isAuthor, isHot, isSub, nemo, isMine, 0, this);
    }

    /**
     * 显示答复删除
     */
    @Override
    public void showDelDialog(ArticleDetailInfo detailInfo, ArticleDetailCommentInfo subData, long articleId,
                              long commentId, long replyId,
                              String nick) {
        if (mContext == null) return;
        // The notice text is null when nick is empty, so only the title is shown; the dialog is
        // dismissed for both buttons.
        DialogFragmentHelper.showCommentDialog(getFragmentManager(),
                detailInfo, subData,
                commentId,
                mContext.getString(R.string.article_comment_del_comment),
                TextUtils.isEmpty(nick) ? null : getString(R.string.article_comment_del_comment_notice_text, nick),
                true, R.string.confirm, R.string.cancel, (dialog, witch) -> {
                    dialog.dismiss();
                    if (witch == DialogInterface.BUTTON_POSITIVE) {
                        // On success onDeleteCommentInfo removes the comment from the open dialog
                        // and updates the article's comment count.
                        ApiHelper.getApis().delComment(1, articleId, commentId)
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast(response ->
                                        onDeleteCommentInfo(articleId, commentId, replyId)));
                    }
                }, null);
    }

    /**
     * 显示设置/取消热评弹窗
     */
    @Override
    public void showHotDialog(long articleId, long commentId, boolean isHot, String nick, boolean isMine) {
        // Integral cost shown in the own-comment text, read from config; an empty value falls back
        // to "20". Title and text follow isHot first, then isMine: isHot true gives the cancel
        // texts, and otherwise isMine true gives the own text with the cost filled in.
        String point = ConfigHelper.getInstance().getConfigString("setHotComment");
        if (TextUtils.isEmpty(point)) {
            point = "20";
        }
        DialogFragmentHelper.showConfirmDialog(
                getChildFragmentManager(),
                getString(isHot ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title),
                isHot ? getString(R.string.cancel_hot_comment_text) :
                        isMine ? getString(R.string.set_hot_comment_own_text, point) : getString(R.string.set_hot_comment_text),
                true,
                R.string.confirm, R.string.cancel,
                (dialog, witch) -> {
                    dialog.dismiss();
                    if (witch == DialogInterface.BUTTON_POSITIVE) {
                        Apis api = ApiHelper.getApis();
                        // Both requests are bound to the lifecycle, so a response that arrives
                        // after the fragment is destroyed is dropped.
                        if (isHot) {
                            api.cancelHot(articleId, commentId)
                                    .compose(bindToLifecycle())
                                    .compose(PaiRxScheduler.netToMain())
                                    .subscribe(ErrorSubscriber.toast(response -> {
                                        showMsg("\u53d6\u6d88\u6210\u529f");
                                        // Passes the state from before the change, so the dialog
                                        // can flip it.
                                        switchHotStatus(isHot, articleId, commentId);
                                    }));
                        } else {
                            api.setHot(articleId, commentId)
                                    .compose(bindToLifecycle())
                                    .compose(PaiRxScheduler.netToMain())
                                    .subscribe(ErrorSubscriber.toast(response -> {
                                        // A null response or null data leaves the hot state
                                        // unchanged and shows nothing.
                                        if (response != null && response.data != null) {
                                            SetHotResultInfo data = response.data;
                                            // The state flips only when the server reports enough
                                            // integral; otherwise the user is offered a jump to
                                            // home to earn more.
                                            if (data.integralEnough) {
                                                switchHotStatus(isHot, articleId, commentId);

                                            } else {
                                                DialogFragmentHelper.showConfirmDialog(
                                                        getChildFragmentManager(),
                                                        getString(R.string.integral_not_enough),
                                                        getString(R.string.integral_not_enough_content),
                                                        true,
                                                        R.string.get_integral_btn, R.string.no_btn,
                                                        (view, i) -> {
                                                            view.dismiss();
                                                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                                                // Opens home with "1" and the current page info as
                                                                // referrer, and only for the positive button.
                                                                RouterHelper.openHome(getActivity(),
                                                                        SaDataHelper.viewSaPageInfo(this),
                                                                        "1", null);
                                                            }
                                                        }, null);
                                            }
                                        }
                                    }));
                        }
                    }
                }, null);
    }

    /**
     * 举报评论
     */
    @Override
    public void showCommentReportDialog(ArticleDetailCommentInfo subData) {
        // A null comment is ignored, so no report sheet opens.
        if (subData == null) {
            return;
        }

        // The sheet returns the chosen reason id, which is sent with the comment's id; the
        // server's msg is shown on success.
        DialogFragmentHelper.showReportCommentSheet(getChildFragmentManager(),
                SaDataHelper.viewSaPageInfo(this),
                subData, id -> ApiHelper.getApis()
                        .setArticleReport(1, subData.id, id, null, null, null)
                        .compose(bindToLifecycle())
                        .compose(PaiRxScheduler.netToMain())
                        .subscribe(ErrorSubscriber.toast(response -> showMsg(response.msg))));
    }

    /**
     * 添加完评论
     */
    @Override
    public void onAddCommentInfo(long articleId, long commentId, long replyId, ArticleDetailCommentInfo data) {
        // Nothing happens once the dialog is closed, including the count update. Otherwise the
        // comment count is taken from the dialog's total and published through articleOutput, and
        // the subscription in initLoading then refreshes that article's row.
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.addCommentInfo(commentId, replyId, data);
            ArticleDetailInfo articleDetailInfo = controller.getDetailInfo(articleId);

            if (articleDetailInfo != null) {
                articleDetailInfo.commentNum = dialogFragment.getTotalCount();
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(articleDetailInfo));
            }

        }

    }

    @Override
    public void onDeleteCommentInfo(long articleId, long commentId, long replyId) {
        // Same flow as onAddCommentInfo; the success message shows only when the dialog is still
        // attached.
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.delCommentInfo(commentId, replyId);
            ArticleDetailInfo articleDetailInfo = controller.getDetailInfo(articleId);
            if (articleDetailInfo != null) {
                articleDetailInfo.commentNum = dialogFragment.getTotalCount();
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(articleDetailInfo));
            }
            showMsg(getString(R.string.article_comment_del_comment_notice_success));
        }

    }

    @Override
    public void syncCommentLike(long commentId, long id, String top,
                                boolean isLike) {
        // The dialog is updated before the request, so the like shows at once; request errors are
        // only logged and the dialog is not rolled back.
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.syncCommentLike(commentId, id, top, isLike);
        }

        // Statistics payload: a JSON object with the screen name and referrer, encoded as Base64
        // by SaDataHelper.
        String sp = SaDataHelper.jsonToBase64(json -> {
            json.put("$screen_name", getScreenName());
            json.put("$referrer", getSaReferrer());
            return json;
        });

        // isLike false calls addLike and true calls delLike for the comment id.
        Apis api = ApiHelper.getApis();
        (!isLike ? api.addLike(String.valueOf(commentId), 2, sp)
                : api.delLike(String.valueOf(commentId), 2, sp))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log());

    }

    /**
     * Changes only the open dialog; list rows are not touched here.
     */
    @Override
    public void switchHotStatus(boolean isHot, long articleId, long commentId) {
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.switchHotStatus(isHot, articleId, commentId);
        }

    }

    @Override
    public void onAddShareClicked(ArticleDetailInfo info) {
        // A null article shows an error toast and opens no sheet.
        if (info == null) {
            showMsg(R.string.share_open_error);

            return;
        }

        // Owner check compares the article uid with the logged-in user id; ownVisible equal to 1
        // marks an owner-only article, and type 3 marks a multiple share.
        boolean isOwner = TextUtils.equals(info.uid, UserHelper.getInstance().getUserId());

        ShareDataInfo shareDataInfo = new ShareDataInfo()
                .setShareId(String.valueOf(info.id))
                .setShareFrom(2)
                .setIntegral(0)
                .setOwner(isOwner)
                .setOnlyOwnerVisible(info.ownVisible == 1)
                .setDetail(true)
                .setMultiple(info.type == 3)
                .setPosKey("navlist")
                .setShareType(3)
                .setArticleType(info.type)
                .setArticleDetailInfo(info);
        DialogFragmentHelper.showShareBottomDialog(
                getChildFragmentManager(), shareDataInfo, info.shareContent, getScreenName(), getSaReferrer(),
                shareArticleCallBack, null, null);
    }


    /**
     * Handles the delete, edit and share-image actions chosen in the share sheet opened by
     * onAddShareClicked.
     */
    private ShareUtils.ShareArticleCallBack shareArticleCallBack = new ShareUtils.ShareArticleCallBack() {
        @Override
        public void articleDelete(long shareId) {
            // Without a context no confirmation is shown. On confirm a loading dialog opens, and
            // deleteArticleModify closes it after the server deletes the article.
            if (mContext == null) return;

            DialogFragmentHelper.showConfirmDialog(getFragmentManager(),
                    mContext.getString(R.string.article_comment_del),
                    mContext.getString(R.string.article_comment_del_notice), true,
                    R.string.delete, R.string.article_comment_del_notice_cancel,
                    (dialog, witch) -> {
                        dialog.dismiss();
                        if (witch == DialogInterface.BUTTON_POSITIVE) {// 确认删除
                            loading(null, true);
                            ApiHelper.getApis().deleteArticle(shareId)
                                    .compose(PaiRxScheduler.netToMain())
                                    .subscribe(ErrorSubscriber.toast(response ->
                                            deleteArticleModify(shareId)));
                        }
                    }, null);
        }

        @Override
        public void articleEdit(String shareId, String articleType) {
            // Editing is refused while PublishService reports an upload in progress.
            boolean publishing = PublishService.isPublishing();
            // 正在上传时不能编辑
            if (publishing) {
                showMsg(R.string.now_uploading_note);
                return;
            }
            // Looks the article up in the controller by its string id and opens the editor with
            // the next page info.
            ArticleDetailInfo articleDetailInfo = controller.getDetailInfo(shareId);
            PublishHelper.openArticleEditor(mActivity,
                    SaDataHelper.nextSaPageInfo(PagingFocusListFragment.this),
                    articleDetailInfo, articleType, 0);
        }

        @Override
        public void shareImage(ShareDataInfo data) {
            // Needs the article to still be in the controller's list; otherwise a toast explains
            // and no image dialog opens.
            ArticleDetailInfo detailInfo = controller.getDetailInfo(data.shareId);
            if (detailInfo == null) {
                showMsg(R.string.share_image_info);

                return;
            }

            ShareDefaultInfo shareDefaultInfo = detailInfo.getDefaultShareContent();
            ShareImageInfo shareImageInfo = new ShareImageInfo()
                    .setTitle(shareDefaultInfo.title)
                    .setDesc(shareDefaultInfo.content)
                    .setNotice(detailInfo.type == 4 ? detailInfo.desc : null)
                    .setFromNick(detailInfo.nick)
                    .setFromUid(detailInfo.uid)
                    .setFromAvatar(detailInfo.avatar)
                    .setShareId(data.shareId)
                    .setShareUrl(shareDefaultInfo.url)
                    .setMiniCode(ShareContent.wxMiniCode(detailInfo.shareContent))
                    .setImageInfo(shareDefaultInfo.pictImage)
                    .setPosKey("navlist")
                    .setShareType(3)
                    .setAddTime(detailInfo.addTime);

            DialogFragmentHelper.showShareImageDialog(getFragmentManager(),
                    SaDataHelper.nextSaPageInfo(PagingFocusListFragment.this),
                    2, shareImageInfo, detailInfo.shareContent, data);
        }

    };

    @Override
    public void deleteArticleModify(long shareId) {
        dismissLoading();
        // Publishes the deleted id; the articleDeleteOutput subscription in initLoading removes
        // the row through controller.deleteArticle. The boxed long is never null, so the Optional
        // is always present.
        ArticleDetailInfo.articleDeleteOutput.modify(Optional.ofNullable(shareId));
    }

    @Override
    public void showGetIntegral() {
        // Same dialog as the hot-comment shortage path, but opens home with a null referrer.
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                getString(R.string.integral_not_enough),
                getString(R.string.integral_not_enough_content),
                true,
                R.string.get_integral_btn, R.string.no_btn,
                (dialog, i) -> {
                    dialog.dismiss();
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        RouterHelper.openHome(getActivity(), null,
                                "1", null);
                    }
                }, null);
    }

    @Override
    public void scrollToTop() {
        // The view is null before binding, so this does nothing then.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    // 显示错误页面
    @Override
    public void showErrorView(CharSequence message, int errorIcon) {
        dismissLoading();
        // The error view's retry runs changeList, which reloads from page 1 with a loading dialog.
        updateErrorView(message, null, null, errorIcon, v -> changeList());
    }

    /**
     * Left empty; failures from loadPage go to loadFailed instead.
     */
    @Override
    public void loadPageError(String err, int pageNo) {

    }

    /**
     * 用于显示列表
     *
     * @param page
     * @param pageNo
     */
    public void showArticleList(PageData<? extends ArticleDetailInfo> page, int pageNo) {
        // Called for every page returned by the host, and page 1 replaces the list.
        dismissLoading();
        hideErrorView();
        logger.log(Logger.Level.I, "showArticleList: pageNo={0}", pageNo);
        if (page != null && ListHelper.hasData(page.pageContent)) {
            // Missing page metadata counts as the last page with next page 0. Example: page 1
            // returns items with nextPageNo 2 and is not the last, so the list is replaced and the
            // helper is reset to request page 2.
            int nextPageNo = 0;
            boolean lastPage = true;
            if (page.page != null) {
                nextPageNo = page.page.nextPageNo;
                lastPage = page.page.lastPage();
            }

            controller.appendList(page.pageContent, pageNo == 1, lastPage);
            loadingHelpers.reset(nextPageNo);
        } else {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", page);

            // An empty or null page is a failure: page 1 shows the error view and later pages show
            // the retry footer; nothing shows without a context.
            if (mContext != null) {
                loadFailed(mContext.getString(R.string.not_found), pageNo);
            }
        }
    }

    // 初始化下拉刷新和分页加载
    protected void initLoading() {
        // Paging is paused first so no later page request runs while the list is cleared and page
        // 1 reloads.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });

        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView, 5);

        // The helper starts paused and no page is requested here; loads start from refresh, retry,
        // the login subscription or a subclass's initData, and showArticleList resets the helper
        // after each page.
        loadingHelpers.pause();
        // Each page number the helper asks for goes straight to loadPage.
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));

        // The footer shows the end state on the last page and is hidden otherwise.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));

        // 同步文章状态及删除的变化
        ArticleDetailInfo.articleOutput.valueChange().compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(items ->
                        items.ifPresent(item -> controller.resetArticleInfoItem(item))));

        // Along with the articleOutput subscription above, edits and deletes published anywhere
        // through ArticleDetailInfo update this list while the fragment is alive.
        ArticleDetailInfo.articleDeleteOutput.valueChange().compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(items ->
                        items.ifPresent(itemId -> controller.deleteArticle(itemId))));

        // VideoScrollListener casts the layout manager to LinearLayoutManager, which
        // initRecyclerView sets.
        recyclerView.addOnScrollListener(new VideoScrollListener());

        // Sampled once here so notifyList can check for mobile data before any change event
        // arrives.
        if (mContext != null) {
            networkStatus = NetworkUtils.getNetworkStatus(mContext);
        }

        // Results are delivered on the main thread because onNetworkChanged touches the controller
        // and dialogs.
        NetworkUtils.networkStatusOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onNetworkChanged));

        NetworkUtils.networkAvailableOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(isAvailable -> {
                    if (!isAvailable) {
                        showMsg(R.string.msg_no_network);
                    }
                }));

        // A user who is present triggers a full page-1 reload only while currentUid is empty; a
        // missing user clears it and shows the not-logged-in error view, whose retry calls
        // changeList.
        UserHelper.getInstance().userInfoOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(items -> {
                    if (items.isPresent()) {
                        if (controller != null && TextUtils.isEmpty(currentUid)) {
                            currentUid = UserHelper.getInstance().getUserId();
                            hideErrorView();
                            loadingHelpers.pause();
                            controller.clearList();
                            loadPage(1);
                        }
                    } else {
                        currentUid = null;
                        showErrorView("未登录", R.mipmap.error_not_found);
                    }
                }));
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // A vertical LinearLayoutManager is required, because the scroll listener casts to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);

        if (mContext != null) {
            // The custom divider is set only when a context exists; otherwise the decoration keeps
            // its default drawable.
            itemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.shape_divider_recycle));
        }
        recyclerView.setClipToPadding(true);
        recyclerView.addItemDecoration(itemDecoration);
        // Without an item animator, rows change with no animation.
        recyclerView.setItemAnimator(null);
        // The controller is created here, so initRecyclerView must run before initLoading, getList
        // and loadPage.
        controller = new FocusController(this);
        recyclerView.setController(controller);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    }

    /**
     * 加载一页数据
     *
     * @param pageNo
     */
    protected void loadPage(int pageNo) {
        logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);

        // Nothing is requested without a host. Later pages show the footer spinner, and page 1
        // pauses the controller while the list is replaced.
        if (interceptor != null) {
            if (pageNo > 1) {
                controller.showLoading();
            } else if (controller != null) {
                controller.onPause();
            }

            // No scheduler or lifecycle binding is applied here; the result goes to
            // showArticleList, and any error's message goes to loadFailed.
            interceptor.loadArticle(pageNo)
                    .subscribe(ErrorSubscriber.log(
                            page -> showArticleList(page, pageNo),
                            err -> loadFailed(err.getMessage(), pageNo)));
        }
    }

    // 刷新列表
    private void changeList() {
        // Same reload as pull-to-refresh, plus a loading dialog; used as the error view's retry.
        loading(R.string.loading, true);
        loadingHelpers.pause();
        controller.clearList();
        loadPage(1);
    }


    /**
     * 加载列表失败
     *
     * @param message
     * @param pageNo
     */
    private void loadFailed(String message, int pageNo) {
        // The refresh spinner stops on every failure.
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);

        // Later pages pause paging and show a footer retry for the same page: if page 3 fails,
        // tapping retry calls loadPage(3). Page 1 shows the full error view with the message.
        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> loadPage(pageNo));
        } else {
            showErrorView(message, R.mipmap.error_not_found);
        }
    }

    private void onNetworkChanged(NetworkStatus networkStatus) {
        // Stored before the switch so notifyList sees the new network type on the next scroll
        // stop.
        this.networkStatus = networkStatus;

        switch (networkStatus) {
            // Wi-Fi always allows play and resumes; mobile data withdraws permission, pauses, then
            // asks the user; any other state only shows the no-network toast.
            case NETWORK_WIFI:
                if (controller != null) {
                    controller.alwaysAllowPlay = true;
                    controller.onResume();
                }
                break;

            case NETWORK_MOBILE:
                if (controller != null) {
                    controller.alwaysAllowPlay = false;
                    controller.onPause();
                }
                this.showMobileNetworkDialog();
                break;

            default:
                showMsg(R.string.msg_no_network);
                break;
        }
    }

    private void showMobileNetworkDialog() {
        // Shown only while the fragment is not hidden and a fragment manager exists; only the
        // continue button restores play permission and resumes, and pause leaves play stopped.
        if (!isHidden()) {
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                DialogFragmentHelper.showConfirmDialog(manager, null,
                        "正在使用移动数据流量，是否继续播放视频？", true,
                        R.string.continue_play, R.string.pause, (dialog, witch) -> {
                            if (witch == DialogInterface.BUTTON_POSITIVE) {
                                if (controller != null) {
                                    controller.alwaysAllowPlay = true;
                                    controller.onResume();
                                }
                            }
                        }, null);
            }
        }
    }

    /**
     * Records the visible range and direction on each scroll; when scrolling stops it picks the
     * first video in the scan and sends its id to the controller, or 0 when there is none.
     */
    private class VideoScrollListener extends RecyclerView.OnScrollListener {
        /**
         * The four positions come from the layout manager and are -1 when no item qualifies.
         */
        private int firstItem;
        private int firstCompletelyItem;
        private int lastItem;
        private int lastCompletelyItem;
        /**
         * True for dy of zero or more, which means moving toward later items.
         */
        private boolean isScrollDown;

        /**
         * Set to the chosen item, or -1 before each scan; it is only written to the log.
         */
        private int currentPlayPosition;

        private VideoScrollListener() {

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The choice runs only on idle, so a fling does not switch videos mid-scroll.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyList(isScrollDown);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            firstItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastItem = linearLayoutManager.findLastVisibleItemPosition();
            firstCompletelyItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            lastCompletelyItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            isScrollDown = dy >= 0;
        }

        /**
         * Moving toward later items, the scan walks backwards from the bottom; otherwise it walks
         * forwards from the top.
         */
        private int getNextIndex(int index) {
            return isScrollDown ? index - 1 : index + 1;
        }

        /**
         * index stays inside [0, size) and must not pass the end bound in the scan direction.
         */
        private boolean hasNext(int index, int first, int size) {
            return index >= 0 && index < size && (isScrollDown ? index >= first : index <= first);
        }

        private void notifyList(boolean isScrollDown) {
            if (PagingFocusListFragment.this.controller == null) return;

            // On mobile data without permission the method returns early, so setPlayingVideoId is
            // not called and the controller keeps its previous id.
            if (networkStatus == NetworkStatus.NETWORK_MOBILE && !controller.alwaysAllowPlay) {
                return;
            }

            List<ArticleDetailInfo> list = controller.getList();
            int size = ListHelper.size(list);

            logger.log(Logger.Level.I,
                    "获取播放数据 onScrolled：\n" +
                            "firstItem: {0}\n lastItem: {1}\n" +
                            " firstCompletelyItem: {2} lastCompletelyItem: {3}\n" +
                            " isScrollDown: {4}", firstItem, lastItem, firstCompletelyItem, lastCompletelyItem,
                    isScrollDown);

            int start, end;

            // 向下滑动时从最后一个完整可见项开始查找，向上滑动时从第一个完整可见项开始；
            // 没有完整可见项时取对应的可见项
            if (isScrollDown) {
                // Example: moving toward later items with no fully visible item, lastItem 7 and
                // firstItem 5, the scan visits 7, 6, 5.
                start = lastCompletelyItem < 0 ? lastItem : lastCompletelyItem;
                end = firstCompletelyItem < 0 ? firstItem : firstCompletelyItem;
            } else {
                start = firstCompletelyItem < 0 ? firstItem : firstCompletelyItem;
                end = lastCompletelyItem < 0 ? lastItem : lastCompletelyItem;
            }

            int position = start;
            // 0 stands for no video; it is sent when the scan finds none.
            long playingVideoId = 0L;

            // The finally block updates the controller's playing id even if the scan throws.
            try {
                logger.log(Logger.Level.I, "停止播放：{0}", currentPlayPosition);
                currentPlayPosition = -1;
                // The scan starts at start and steps one item at a time towards end.
                // hasNext stops it at the list bounds or once it passes end.
                // Scrolling up from 3 with end 6 visits 3, 4, 5, 6. Scrolling down from 5 with end
                // 3 visits 5, 4, 3.
                while (hasNext(position, end, size)) {
                    ArticleDetailInfo currentVideo = list.get(position);

                    // Only type 2 items are treated as videos, and the first one in scan order
                    // wins: moving up from 3 to 6 with videos at 4 and 6 selects 4.
                    if (currentVideo != null && currentVideo.type == 2) {
                        logger.log(Logger.Level.I, "获取播放数据：ArticleDetailInfo {0}", currentVideo);
                        currentPlayPosition = position;
                        playingVideoId = currentVideo.id;
                        break;
                    }

                    position = getNextIndex(position);
                }
            } finally {
                controller.setPlayingVideoId(playingVideoId);
            }
        }
    }


    /**
     * Host contract: loadArticle returns the page for a 1-based page number. showArticleList
     * touches views and loadPage applies no scheduler, so the observable has to emit on the main
     * thread.
     */
    public interface PagingInteractionListener {
        public Observable<? extends PageData<ArticleFocusListInfo>> loadArticle(int pageNo);
    }
}
