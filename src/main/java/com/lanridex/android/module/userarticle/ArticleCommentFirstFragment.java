/*
 * Shows an article's comment list in a recycler view, with paging, nested reply pages and a
 * running total count reported back to the parent through CommentFirstInterface. Launch arguments
 * fill the fields in onCreate. bindView then builds the ArticleCommentController, wires endless
 * loading and requests page 1. Each page result passes through showArticleComment, and failures go
 * through loadFailed. Static Output streams let other screens trigger a comment refresh, a
 * comment-id reset or the accept-challenge flow, while publish progress updates may refresh the
 * article when a matching challenge fails.
 */
package com.lanridex.android.module.userarticle;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleCommentPageData;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses no presenter: createPresenter returns null, and all network calls go straight through
 * ApiHelper with the fragment's lifecycle binding.
 */
public class ArticleCommentFirstFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView {

    public static final String PAGE_TAG = ArticleCommentFirstFragment.class.getSimpleName();

    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_ARTICLE_ID = "articleId";
    private static final String KEY_ARTICLE_INFO = "articleInfo";
    private static final String KEY_COMMENT_ID = "commentId";
    private static final String KEY_COMMENT_PID = "commentPid";
    private static final String KEY_FILTER_ID = "filterId";
    private static final String KEY_TOTAL_COUNT = "totalCount";
    private static final String KEY_OWNER_ARTICLE = "ownerArticle";
    private static final String KEY_COMMENT_LIST = "commentList";
    private static final String KEY_BANNER = "banner";
    private static final String KEY_BLOCK = "block";

    /**
     * Created in initRecyclerView; every other method dereferences it, so it must exist before
     * initLoading or any public mutator runs.
     */
    private ArticleCommentController controller;
    @BindView(R.id.article_detail_comment_list) SimpleRecyclerView recyclerView;
    private RxEndlessLoadingHelpers loadingHelpers;
    private ArticleDetailInfo articleDetailInfo;
    private boolean isOwnerArticle;
    private boolean isBlock;
    private long articleId;
    private long commentId;
    private long commentPid;
    /**
     * Kept as a string because it arrives from the server as countStr; addCommentInfo and
     * delCommentInfo parse it, adjust it and push it to firstInterface.
     */
    private String totalCount;
    private String filterId;
    private int type;
    /**
     * Set from the last page result and defaults to true when the server sends no page info.
     */
    private boolean isLastPage;
    /**
     * Comments passed in at launch, shown before the first network page arrives.
     */
    private List<ArticleDetailCommentInfo> commentInfoList;
    private List<ImageInfo> banner;
    private ArticleCommentView iView;
    private ArticleCommentDetailFragment.CommentFirstInterface firstInterface;

    /**
     * commentList and banner are cast to ArrayList for the Bundle, so callers must pass ArrayList
     * instances or null; any other List type fails the cast here.
     */
    public static ArticleCommentFirstFragment newInstance(SaPageInfo saPageInfo, int type, long articleId, ArticleDetailInfo articleInfo, long commentId, long commentPid, String filterId,
                                                          String totalCount, boolean ownerArticle, List<ArticleDetailCommentInfo> commentList, List<ImageInfo> banner, boolean block) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putLong(KEY_ARTICLE_ID, articleId);
        args.putParcelable(KEY_ARTICLE_INFO, articleInfo);
        args.putLong(KEY_COMMENT_ID, commentId);
        args.putLong(KEY_COMMENT_PID, commentPid);
        args.putString(KEY_FILTER_ID, filterId);
        args.putString(KEY_TOTAL_COUNT, totalCount);
        args.putBoolean(KEY_OWNER_ARTICLE, ownerArticle);
        args.putParcelableArrayList(KEY_COMMENT_LIST, (ArrayList<ArticleDetailCommentInfo>) commentList);
        args.putParcelableArrayList(KEY_BANNER, (ArrayList<ImageInfo>) banner);
        args.putBoolean(KEY_BLOCK, block);
        ArticleCommentFirstFragment instance = new ArticleCommentFirstFragment();
        instance.setArguments(args, saPageInfo);
        return instance;
    }

    /**
     * The controller receives iView at construction inside initRecyclerView, so this must be
     * called before the view is bound for the controller to get it; firstInterface may stay null
     * because every use checks it.
     */
    void setView(ArticleCommentView iView, ArticleCommentDetailFragment.CommentFirstInterface firstInterface) {
        this.iView = iView;
        this.firstInterface = firstInterface;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while reading arguments is only logged, leaving fields at their defaults (0,
        // null, false) instead of crashing the fragment.
        try {
            Bundle args = getArguments();
            if(args != null) {
                type = args.getInt(KEY_TYPE);
                this.articleId = args.getLong(KEY_ARTICLE_ID);
                this.articleDetailInfo = args.getParcelable(KEY_ARTICLE_INFO);
                this.commentId = args.getLong(KEY_COMMENT_ID);
                this.commentPid = args.getLong(KEY_COMMENT_PID);
                this.filterId = args.getString(KEY_FILTER_ID);
                this.totalCount = args.getString(KEY_TOTAL_COUNT);
                this.isOwnerArticle = args.getBoolean(KEY_OWNER_ARTICLE);
                this.commentInfoList = args.getParcelableArrayList(KEY_COMMENT_LIST);
                this.banner = args.getParcelableArrayList(KEY_BANNER);
                this.isBlock = args.getBoolean(KEY_BLOCK);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override protected BasePresenter<IView> createPresenter(Context context) {
        return null;
    }

    protected int getLayoutRes() {
        return R.layout.fragment_article_comment_first;
    }

    /**
     * initRecyclerView must run first because initLoading subscribes callbacks that use the
     * controller and immediately requests page 1; the loading state started here is cleared by
     * dismissLoading in showArticleComment or loadFailed.
     */
    @Override protected void bindView(View view) {
        initRecyclerView(recyclerView);
        initLoading();
        loading(null, true);

        //监听
        flinkOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(flag -> {
                    // The Outputs are static, so an emission reaches every live instance of this
                    // fragment; only true triggers the reset.
                    if(flag) {
                        controller.setCommentId(-1);
                    }
                }));
        refreshCommentOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(flag -> {
                    // Reloads page 1 from scratch and then clears the controller's comment id to
                    // -1.
                    if(flag) {
                        loadComment(1)
                                .subscribe(ErrorSubscriber.log(data -> {
                                            showArticleComment(data.pageContent, data.hotCommentList, data.page, data.countStr);
                                        },
                                        error -> {
                                            loadFailed(1);
                                        }));
                        controller.setCommentId(-1);
                    }
                }));
        acceptVsOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(flag -> {
                    if(flag) {
                        // Requires login, rejects a challenge whose originUid equals the current
                        // user (showing a message), and does nothing when the article or its
                        // vsDetail is missing.
                        if(!UserHelper.getInstance().checkLogin()) {
                            jumpLogin();
                            return;
                        }
                        if(articleDetailInfo != null && articleDetailInfo.vsDetail != null) {
                            String originUid = articleDetailInfo.vsDetail.getOriginUid();
                            if(!TextUtils.isEmpty(originUid) && TextUtils.equals(originUid, UserHelper.getInstance().getUserId())) {
                                showMsg("无法挑战自己的观点哦");
                                return;
                            }
                            DialogFragmentHelper.showPublisherVsAcceptDialog(getChildFragmentManager(), SaDataHelper.viewSaPageInfo(this), null, articleDetailInfo.vsDetail, (success, vsDetail) -> {
                                // On success the returned vsDetail replaces the article's copy
                                // before the publisher opens, so later challenge-id checks in
                                // updatePublishProgress compare against the new value.
                                if(!success) {
                                    return;
                                }
                                articleDetailInfo.vsDetail = vsDetail;
                                PublishHelper.openPublishWithVsData(getActivity(), vsDetail, "publish_entryType13");
                            });
                            // Runs as soon as the dialog is shown, whatever the user chooses in
                            // it.
                            GioDataHelper.comeFight("笔记详情");
                        }
                    }
                }));
        // distinctUntilChanged drops a progress value equal to the previous one, so a repeated
        // emission does not rerun the update.
        PublishService.progressOutput.valueChange()
                .compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(progress -> updatePublishProgress(progress)));
    }

    private void updatePublishProgress(PublishProgress data) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", data);
        if(data == null) {
            return;
        }
        // Only a failStatus of -2 for the challenge this article shows triggers a detail refresh;
        // for example challenge_id "c1" with vsDetail challenge id "c1" refreshes, while "c2" does
        // nothing.
        data.updatePublishProgress((BaseActivity) getActivity(), true, false, failStatus -> {
            if(failStatus == -2 && data.challenge_id.length() > 0 && articleDetailInfo != null
                    && articleDetailInfo.vsDetail != null
                    && data.challenge_id.equals(articleDetailInfo.vsDetail.getChallengeId())) {
                controller.refreshArticleDetail();
            }
        });
    }

    @Override public void showErrorView(CharSequence message, int resId) {
        updateErrorView(message, null, null, resId, null);
    }

    /**
     * The helper is paused before subscriptions are attached; page 1 is fetched directly below,
     * and showArticleComment later calls reset with the next page number.
     */
    protected void initLoading() {
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // true switches the controller to its last-page footer; false hides the load-more
        // indicator.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(lastPage -> {
            if(lastPage) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
        // Preloaded comments are shown at once, with their list size as the provisional count (3
        // comments give "3"); the page-1 response below then goes to appendList as page 1 with the
        // server's count.
        if(ListHelper.hasData(commentInfoList)) {
            showArticleComment(commentInfoList, null, null, String.valueOf(commentInfoList.size()));
        }
        loadComment(1)
                .subscribe(ErrorSubscriber.log(data -> {
                            showArticleComment(data.pageContent, data.hotCommentList, data.page, data.countStr);
                        },
                        error -> {
                            loadFailed(1);
                        }));
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The click callback loads more replies for a comment using that comment's own pageNo and
        // filterId.
        controller = new ArticleCommentController(iView, articleId, articleDetailInfo, commentId, isOwnerArticle, banner, isBlock, (model, holder, view, position) -> {
            ArticleDetailCommentInfo info = model.info();
            if(info != null) {
                // On the first reply page, the ids of the replies already shown are joined with
                // commas into filterId, e.g. replyTo ids 11, 12, 13 give "11,12,13", and null
                // entries are skipped.
                if(info.pageNo == 1 && ListHelper.hasData(info.replyTo)) {
                    info.filterId = "";
                    Stream.ofNullable(info.replyTo).forEachIndexed((i, reply) -> {
                        if(reply != null) {
                            if(i == info.replyTo.size() - 1) {
                                info.filterId = info.filterId + reply.id;
                            } else {
                                info.filterId = info.filterId + reply.id + ",";
                            }
                        }
                    });
                }
                loadCommentReplyListPageData(articleId, info.id, info.filterId, info.pageNo);
            }
        });
        recyclerView.setController(controller);
        recyclerView.setNestedScrollingEnabled(true);
    }

    /**
     * Page 1 shows no footer spinner; later pages show the controller's loading row while the
     * request runs.
     */
    protected void loadPage(int pageNo) {
        if(pageNo > 1) {
            controller.showLoading();
        }
        loadComment(pageNo)
                .subscribe(ErrorSubscriber.log(data -> {
                            showArticleComment(data.pageContent, data.hotCommentList, data.page, data.countStr);
                        },
                        error -> {
                            loadFailed(pageNo);
                        }));
    }

    /**
     * Fetches one page of replies under commentId; only failures beyond page 1 get a retry row
     * that repeats the same call, while a failed first page leaves the list unchanged.
     */
    protected void loadCommentReplyListPageData(long articleId, long commentId, String filterId, int pageNo) {
        if(pageNo > 1) {
            controller.showLoading();
        }
        ApiHelper.getApis().getCommentNextList(articleId, commentId, filterId, pageNo)
                .compose(bindToLifecycle())
                .map(res -> res.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> {
                            showCommentReplyList(commentId, data.pageContent, data.page);
                        },
                        error -> {
                            if(pageNo > 1) {
                                controller.loadingFailed(v -> {
                                    VdsAgent.lambdaOnClick(v);
                                    loadCommentReplyListPageData(articleId, commentId, filterId, pageNo);
                                });
                            }
                        }));
    }

    /**
     * Missing page info means a single final page: nextPage 0, currentPage 1 and isLastPage true.
     * An empty list goes to loadFailed with the current page instead of being appended.
     */
    private void showArticleComment(List<ArticleDetailCommentInfo> data, List<ArticleDetailCommentInfo> hotCommentList, PageData.Page page, String countStr) {
        hideErrorView();
        int nextPage = 0;
        int currentPage = 1;
        if(page != null) {
            nextPage = page.nextPageNo;
            currentPage = page.currentPageNo;
            isLastPage = page.lastPage();
        } else {
            isLastPage = true;
        }
        if(!ListHelper.hasData(data)) {
            loadFailed(currentPage);
            return;
        }
        // The count and hot list are updated only for non-empty pages, so an empty page keeps the
        // previous total.
        this.totalCount = countStr;
        if(firstInterface != null) {
            firstInterface.changeTotalCount(totalCount);
        }
        controller.setHotCommentList(hotCommentList);
        controller.appendList(data, currentPage, isLastPage);
        // Resets the endless helper with the server's nextPageNo so the next scroll requests that
        // page.
        loadingHelpers.reset(nextPage);
        dismissLoading();
    }

    public void showCommentReplyList(long commentId, List<ArticleDetailCommentInfo> data, PageData.Page page) {
        // Defaults to page 1 when the server sends no page info; an empty reply list leaves the
        // controller unchanged.
        int nextPage = 1;
        nextPage = page != null ? page.nextPageNo : nextPage;
        if(ListHelper.hasData(data)) {
            controller.setCommentReplyList(commentId, data, nextPage);
        }
    }

    /**
     * Every top-level comment page, first or later, is built from the launch arguments plus
     * pageNo, and the Observable yields only the response's data field.
     */
    private Observable<ArticleCommentPageData> loadComment(int pageNo) {
        return ApiHelper.getApis().getCommentList(articleId, commentId, commentPid, filterId, type, pageNo)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(res -> res.data);
    }

    private void loadFailed(int pageNo) {
        dismissLoading();
        // A later page pauses paging and shows a retry row that calls loadPage with the same
        // number; a failed or empty first page only rebuilds the controller's models.
        if(pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> {
                VdsAgent.lambdaOnClick(v);
                loadPage(pageNo);
            });
        } else {
            Context c = getContext();
            String error = c != null ? c.getString(R.string.article_comment_empty) : null;
            controller.requestModelBuild();
        }
        recyclerView.setRefreshing(false);
    }

    /**
     * Process-wide streams shared by every instance; subscriptions made in bindView end with each
     * fragment's lifecycle.
     */
    public static final Output<Boolean> flinkOutput = Output.create();
    public static final Output<Boolean> refreshCommentOutput = Output.create();
    public static final Output<Boolean> acceptVsOutput = Output.create();

    /**
     * The total grows only when a count is already known, e.g. "12" becomes "13"; a reply_to_id of
     * -1 also scrolls the list back to the top.
     */
    public void addCommentInfo(long comment_id, long reply_to_id, ArticleDetailCommentInfo info) {
        controller.addComment(comment_id, reply_to_id, info);
        if(!TextUtils.isEmpty(totalCount)) {
            totalCount = String.valueOf(FormatUtils.formatInteger(totalCount) + 1);
            if(firstInterface != null) {
                firstInterface.changeTotalCount(totalCount);
            }
        }
        if(reply_to_id == -1) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * The total is clamped at zero, so "0" stays "0" instead of becoming "-1"; an empty total is
     * left alone.
     */
    public void delCommentInfo(long comment_id, long reply_to_id) {
        controller.deleteComment(comment_id, reply_to_id);
        if(!TextUtils.isEmpty(totalCount)) {
            int count = FormatUtils.formatInteger(totalCount) - 1;
            totalCount = String.valueOf(count < 0 ? 0 : count);
            if(firstInterface != null) {
                firstInterface.changeTotalCount(totalCount);
            }
        }
    }

    /**
     * Forwards to the controller, which holds the displayed comment models.
     */
    public void syncCommentLike(long commentId, long commentReplyId, String eventType, boolean isLike) {
        controller.syncCommentLike(commentId, commentReplyId, eventType, isLike);
    }

    public void switchHotStatus(boolean isHot, long commentId, long commentReplyId) {
        controller.switchHotStatus(isHot, commentId, commentReplyId);
    }
}
