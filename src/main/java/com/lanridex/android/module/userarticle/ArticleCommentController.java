/*
 * Builds the scrolling list under an article with Epoxy: an optional VS challenge card, an
 * optional PK vote card, hot comments, latest comments, and a loading footer. Each comment is
 * followed by its loaded replies, an optional more-replies row and a divider. The owner fills the
 * list through refreshList and the appendList overloads. It patches the list in place through
 * addComment, deleteComment, syncCommentLike, switchHotStatus and setCommentReplyList, which
 * change the shared comment objects and then request a rebuild. Clicks on items go back to the
 * ArticleCommentView or to RouterHelper, and votes go through ApiHelper and replace the vote data
 * before rebuilding.
 */
package com.lanridex.android.module.userarticle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.home.vs.XWJHomeVSFragment;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * As an EpoxyController, its content comes only from buildModels. A state change reaches the
 * screen only after requestModelBuild or requestDelayedModelBuild is called, which
 * setLoadMoreState alone does not do.
 */
public class ArticleCommentController extends EpoxyController {
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Article id used to reload the detail in refreshArticleDetail and passed to the publish and
     * operation fragments opened from comment clicks.
     */
    private long articleId;

    /**
     * Header data for the VS and PK cards; vote responses and refreshArticleDetail overwrite its
     * vsDetail or pkDetail and then rebuild.
     */
    private ArticleDetailInfo articleDetailInfo;

    // 点赞动画
    private long commentLikeAnimId;

    // 跳转楼层ID
    private long commentId;

    /**
     * Passed unchanged to the publish and operation fragments opened from comment clicks and long
     * presses.
     */
    private boolean isOwnerArticle;

    /**
     * When true, every top-level comment item gets an empty pendant and receives isBlock; reply
     * items do not read it.
     */
    private boolean isBlock;

    /**
     * Banner images handed through to the publish and operation fragments.
     */
    private List<ImageInfo> banner;

    /**
     * Hot comments, shown above the latest ones. switchHotStatus may clear it or replace its
     * contents, and a comment made hot there is the same object as its entry in commentList.
     */
    private List<ArticleDetailCommentInfo> hotCommentList;

    /**
     * Latest top-level comments; replies live in each entry's replyTo list. Null until the first
     * refresh or append. deleteComment with pid 0 replaces it with a new list, so a reference
     * obtained earlier from getList no longer follows it.
     */
    private List<ArticleDetailCommentInfo> commentList;

    /**
     * Screen that receives reply, like and long-press actions, and whose context and page info are
     * used for toasts and navigation.
     */
    private ArticleCommentView iView;

    /**
     * Footer state. Any value other than null or HIDE adds the loading item, and END also lets the
     * last comment's divider be drawn as the end.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;

    /**
     * Retry handler given to the footer; set by loadingFailed and reused on every later build.
     */
    private View.OnClickListener loadMoreClick;

    /**
     * String resources for the footer's loading, end and reload texts.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(
            R.string.loading,
            R.string.the_end,
            R.string.button_reload);

    /**
     * Epoxy creates this model before each buildModels call; buildModels configures it and adds it
     * only when the footer should show.
     */
    @AutoModel
    LoadingItem_ loading;

    // 所有评论数
    private int totalCommentSize = 0;

    // 当前正在显示的评论索引
    private int currentCommentIndex = 0;

    /**
     * Click handler attached to every more-replies row.
     */
    private OnModelClickListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> moreReplyItemrOnModelClickListener;

    /**
     * Stores the initial state and requests no build. commentId picks the comment that flicks, and
     * stays the flick target on each build until setCommentId or addComment changes it.
     */
    public ArticleCommentController(
            ArticleCommentView iView,
            long articleId,
            ArticleDetailInfo articleDetailInfo,
            long commentId,
            boolean isOwnerArticle,
            List<ImageInfo> banner,
            boolean isBlock,
            OnModelClickListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> moreReplyItemrOnModelClickListener) {
        this.iView = iView;
        this.articleId = articleId;
        this.articleDetailInfo = articleDetailInfo;
        this.commentId = commentId;
        this.isOwnerArticle = isOwnerArticle;
        this.banner = banner;
        this.isBlock = isBlock;
        this.moreReplyItemrOnModelClickListener = moreReplyItemrOnModelClickListener;
    }

    /**
     * Replaces the hot list by reference and rebuilds after 300 ms; a null or empty list leaves
     * the hot section out.
     */
    void setHotCommentList(List<ArticleDetailCommentInfo> detailCommentList) {
        this.hotCommentList = detailCommentList;
        requestDelayedModelBuild(300);
    }

    /**
     * Moves the flick highlight to another comment id and rebuilds at once.
     */
    public void setCommentId(long commentId) {
        this.commentId = commentId;
        requestModelBuild();
    }

    /**
     * Only records the state and requests no rebuild, so the footer changes at the next build
     * triggered elsewhere. Returns this for chaining.
     */
    public ArticleCommentController setLoadMoreState(LoadMoreState loadState) {
        this.loadMoreState = loadState;
        return this;
    }

    /**
     * Appends a loaded page of replies to the comment with id commentId and stores pageNo on it.
     * That page number decides whether the more-replies row is added and whether it shows its
     * count. Both a hot match and a latest match receive the page.
     */
    void setCommentReplyList(long commentId, List<ArticleDetailCommentInfo> detailCommentList, int pageNo) {

        Stream.ofNullable(hotCommentList)
                .filter(commentInfo -> commentInfo != null && commentInfo.id == commentId)
                .forEach(commentInfo -> {
                    commentInfo.pageNo = pageNo;
                    if (commentInfo.replyTo == null) {
                        commentInfo.replyTo = new ArrayList<>();
                    }
                    // Appends after existing replies; passing the same page twice adds its replies
                    // twice.
                    commentInfo.replyTo.addAll(detailCommentList);
                });

        Stream.ofNullable(commentList)
                .filter(commentInfo -> commentInfo != null && commentInfo.id == commentId)
                .filter(commentInfo -> hotCommentList == null
                        || Stream.of(hotCommentList).noneMatch(hot -> hot == commentInfo))
                .forEach(commentInfo -> {
                    commentInfo.pageNo = pageNo;
                    if (commentInfo.replyTo == null) {
                        commentInfo.replyTo = new ArrayList<>();
                    }
                    commentInfo.replyTo.addAll(detailCommentList);
                });

        // Rebuilds after 300 ms, the same delay setHotCommentList uses.
        requestDelayedModelBuild(300);
    }

    /**
     * Inserts a newly posted comment without reloading. commentId picks the place: -1 prepends
     * next as a top-level comment, and 0 puts it first among the replies of top-level comment pid.
     * Any other value names the top-level comment that owns reply pid, and next is placed right
     * after that reply. Only commentList is searched, and an exception is swallowed without a
     * rebuild.
     */
    public void addComment(long pid, long commentId, ArticleDetailCommentInfo next) {
        if (next == null) {
            return;
        }

        // Makes the new comment the flick target for the coming build; inside this method the
        // parameter commentId hides this field.
        this.commentId = next.id;

        try {
            // commentId 为 -1 表示添加到最前面
            if (commentId == -1) {
                // With no list loaded yet, the new comment is dropped.
                if (commentList != null) {
                    commentList.add(0, next);
                }
            }
            // 回复一级评论
            else if (commentId == 0) {
                Stream.ofNullable(commentList)
                        .filter(commentInfo -> commentInfo != null && commentInfo.id == pid)
                        .forEach(commentInfo -> {
                            if (commentInfo != null) {

                                if (commentInfo.replyTo == null) {
                                    commentInfo.replyTo = new ArrayList<>();
                                }
                                // The newest reply goes first, before any replies already loaded.
                                commentInfo.replyTo.add(0, next);
                            }
                        });
            }
            // 回复二级评论，插入到被回复的评论之后
            else {
                Stream.ofNullable(commentList)
                        .filter(commentInfo -> commentInfo != null && commentInfo.id == commentId)
                        .forEach(commentInfo -> {
                            // A parent without loaded replies gets nothing. If no reply has id
                            // pid, the empty orElse branch leaves the list unchanged.
                            if (commentInfo != null && commentInfo.replyTo != null) {

                                Stream.ofNullable(commentInfo.replyTo)
                                        .findIndexed((index, item) -> item.id == pid)
                                        .ifPresentOrElse(
                                                pair -> {
                                                    if (pair.getFirst() + 1 <= commentInfo.replyTo.size()) {
                                                        // Example: replies with ids [5, 7] and pid 5 give
                                                        // index 0, so next goes to position 1, giving [5,
                                                        // next, 7].
                                                        commentInfo.replyTo.add(pair.getFirst() + 1, next);
                                                    } else {
                                                        commentInfo.replyTo.add(next);
                                                    }
                                                },
                                                () -> {
                                                }
                                        );
                            }
                        });
            }


            requestModelBuild();
        } catch (Exception ignored) {

        }
    }

    /**
     * Removes the comment with id uid. pid 0 means uid is top-level and is dropped from
     * commentList; otherwise uid is a reply under top-level comment pid. In both cases a hot entry
     * with id uid is removed too, then the list rebuilds. An exception is swallowed without a
     * rebuild.
     */
    public void deleteComment(long uid, long pid) {
        try {
            if (pid == 0) {
                // Builds a new list rather than removing in place, which also drops null entries.
                commentList = Stream.ofNullable(commentList)
                        .filter(commentInfo -> commentInfo != null && commentInfo.id != uid)
                        .collect(Collectors.toList());
            } else {
                Stream.ofNullable(commentList)
                        .filter(commentInfo -> commentInfo != null && commentInfo.id == pid)
                        .forEach(commentInfo -> {
                            if (commentInfo != null) {
                                // A parent without loaded replies is left untouched, reply count
                                // included.
                                if (ListHelper.hasData(commentInfo.replyTo)) {
                                    commentInfo.replyTo = Stream.ofNullable(commentInfo.replyTo)
                                            .filter(next -> next != null && next.id != uid)
                                            .collect(Collectors.toList());


                                    try {
                                        // The reply count drops by one and never goes below zero,
                                        // so "3" becomes "2" and "0" stays "0". A non-numeric
                                        // count is logged and kept as it is.
                                        int commentNu = Integer.parseInt(commentInfo.commentNum);
                                        if (commentNu > 0) {
                                            commentNu -= 1;
                                            commentInfo.commentNum = String.valueOf(commentNu);
                                        }
                                    } catch (Exception e) {
                                        logger.log(Logger.Level.W, e, "commentNum parse ERROR");
                                    }
                                }
                            }
                        });
            }

            // 删除热门评论
            if (ListHelper.hasData(hotCommentList)) {
                // Filtering the hot list by uid runs for both branches and also drops its null
                // entries.
                hotCommentList = Stream.ofNullable(hotCommentList)
                        .filter(commentInfo -> commentInfo != null && commentInfo.id != uid)
                        .collect(Collectors.toList());
            }

            requestModelBuild();
        } catch (Exception ignored) {

        }
    }

    /**
     * Applies a like toggle locally. isLiked is the state before the tap: isLike becomes its
     * inverse and likeNum moves by one in the matching direction, never below zero. pid -1
     * searches the hot list, 0 searches the top-level comments, and any other value searches the
     * replies of top-level comment pid.
     */
    public void syncCommentLike(
            long commentId,
            long pid,
            String likeNum,
            boolean isLiked) {
        try {
            // Not cleared afterwards, so every later build keeps isLikeAnim true for this id until
            // another like replaces it.
            this.commentLikeAnimId = commentId;

            // 热门
            if (pid == -1) {
                Stream.ofNullable(hotCommentList)
                        .filter(commentInfo -> commentInfo != null && commentInfo.id == commentId)
                        .forEach(commentInfo -> {
                            if (commentInfo != null) {
                                commentInfo.isLike = !isLiked;

                                // Only the hot branch skips the count update when likeNum is
                                // empty; the other branches parse it either way.
                                if (!TextUtils.isEmpty(likeNum)) {
                                    int zan = FormatUtils.formatInteger(likeNum);
                                    // Example: likeNum "12" with isLiked false gives isLike true
                                    // and likeNum "13"; with isLiked true it gives "11".
                                    if (isLiked) {
                                        zan--;
                                    } else {
                                        zan++;
                                    }

                                    // A count of "0" on a comment marked liked would reach -1, so
                                    // zero is stored instead.
                                    if (zan < 0) {
                                        commentInfo.likeNum = String.valueOf(0);
                                    } else {
                                        commentInfo.likeNum = String.valueOf(zan);
                                    }
                                }
                            }
                        });
            }
            // 一级评论
            else if (pid == 0) {
                // Top-level like: matched by commentId in commentList. When the same object also
                // sits in the hot list, that entry changes too.
                Stream.ofNullable(commentList)
                        .filter(commentInfo -> commentInfo != null && commentInfo.id == commentId)
                        .forEach(commentInfo -> {
                            if (commentInfo != null) {
                                commentInfo.isLike = !isLiked;
                                int zan = FormatUtils.formatInteger(likeNum);
                                if (isLiked) {
                                    zan--;
                                } else {
                                    zan++;
                                }

                                if (zan < 0) {
                                    commentInfo.likeNum = String.valueOf(0);
                                } else {
                                    commentInfo.likeNum = String.valueOf(zan);
                                }
                            }
                        });
            }
            // 二级评论
            else {
                // Reply like: the parent is found by pid and the reply by commentId among its
                // loaded replies; replies not yet loaded are not touched.
                Stream.ofNullable(commentList)
                        .filter(commentInfo -> commentInfo != null && commentInfo.id == pid)
                        .forEach(commentInfo -> {
                            if (commentInfo != null) {
                                if (ListHelper.hasData(commentInfo.replyTo)) {
                                    Stream.ofNullable(commentInfo.replyTo)
                                            .filter(next -> next != null && next.id == commentId)
                                            .forEach(next -> {
                                                if (next != null) {
                                                    next.isLike = !isLiked;
                                                    int zan = FormatUtils.formatInteger(likeNum);
                                                    if (isLiked) {
                                                        zan--;
                                                    } else {
                                                        zan++;
                                                    }

                                                    if (zan < 0) {
                                                        next.likeNum = String.valueOf(0);
                                                    } else {
                                                        next.likeNum = String.valueOf(zan);
                                                    }
                                                }
                                            });
                                }
                            }
                        });
            }

            requestModelBuild();
        } catch (Exception ignored) {

        }
    }

    /**
     * Toggles the hot flag of comment id, where isHot is its state before the change. Turning it
     * off empties the hot list. Turning it on makes that comment the only hot entry, shared as one
     * object with commentList. Rebuilds after 300 ms, and an exception is swallowed without a
     * rebuild.
     */
    public void switchHotStatus(boolean isHot, long targetUid, long id) {
        try {

            // 删除热门榜单
            Stream.ofNullable(hotCommentList == null ? null : new ArrayList<ArticleDetailCommentInfo>(hotCommentList))
                    .filter(commentInfo -> commentInfo != null && commentInfo.id == id)
                    .forEach(commentInfo -> {
                        // The hot pass iterates a copy because this loop may clear the real hot
                        // list while walking it.
                        if (commentInfo != null) {
                            commentInfo.isHot = !isHot;

                            if (isHot) {
                                if (ListHelper.hasData(hotCommentList)) {
                                    // Clearing drops every hot comment, not only the one being
                                    // switched off.
                                    hotCommentList.clear();
                                }
                            }
                        }
                    });

            // Only this pass can add to the hot list, so a comment becomes hot only if it is found
            // in commentList.
            Stream.ofNullable(commentList)
                    .filter(commentInfo -> commentInfo != null && commentInfo.id == id)
                    .forEach(commentInfo -> {
                        if (commentInfo != null) {
                            commentInfo.isHot = !isHot;

                            if (isHot) {
                                if (ListHelper.hasData(hotCommentList)) {
                                    hotCommentList.clear();
                                }
                            } else {

                                if (ListHelper.hasData(hotCommentList)) {
                                    hotCommentList.clear();
                                } else {
                                    // A null or already empty hot list is replaced by a new one
                                    // before the comment is added.
                                    hotCommentList = new ArrayList<>();
                                }

                                // The same object now sits in both lists; the build shows it
                                // once, as a hot comment.
                                hotCommentList.add(commentInfo);
                            }

                        }
                    });

            requestDelayedModelBuild(300);
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows the footer in its failed state with click as the retry handler.
     */
    public void loadingFailed(View.OnClickListener click) {
        this.loadMoreClick = click;
        this.loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    /**
     * Shows the footer's loading state.
     */
    public void showLoading() {
        this.loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    /**
     * Removes the footer at the next build.
     */
    public void hideLoading() {
        this.loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * Marks the end of the list; the divider after the last comment also switches to its end
     * style.
     */
    public void lastPage() {
        this.loadMoreState = LoadMoreState.END;
        this.requestModelBuild();
    }

    /**
     * Sets any footer state and rebuilds, unlike setLoadMoreState.
     */
    public void loadingState(LoadMoreState loadState) {
        this.loadMoreState = loadState;
        requestModelBuild();
    }

    /**
     * 刷新评论列表
     *
     * @param list 评论列表
     */
    public void refreshList(List<ArticleDetailCommentInfo> list) {
        // Null or empty input keeps the current list and footer; clearList is the way to empty the
        // list.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Reuses the existing list object, so a reference from getList keeps seeing the new
        // contents.
        if (this.commentList == null) {
            this.commentList = new ArrayList<>();
        } else {
            this.commentList.clear();
        }

        this.commentList.addAll(list);

        this.loadMoreState = LoadMoreState.HIDE;

        requestModelBuild();
    }

    /**
     * 加载列表
     *
     * @param list 评论列表
     */
    public void appendList(List<ArticleDetailCommentInfo> list) {

        // Creates the list even for empty input, so getList returns non-null after any call.
        if (this.commentList == null) {
            this.commentList = new ArrayList<>();
        }

        // An empty page leaves the footer state unchanged and requests no build.
        if (list == null || list.isEmpty()) {
            return;
        }

        this.commentList.addAll(list);

        this.loadMoreState = LoadMoreState.HIDE;

        this.requestModelBuild();
    }

    /**
     * 刷新评论
     *
     * @param detailCommentList 评论列表
     * @param pageNo            页码
     * @param isLastPage        最后一页
     */
    public void appendList(List<ArticleDetailCommentInfo> detailCommentList, int pageNo, boolean isLastPage) {

        if (this.commentList == null) {
            this.commentList = new ArrayList<>();
        }

        // Page 1 replaces the list and later pages append. Example: pageNo 1 with 10 items leaves
        // exactly those 10, and pageNo 2 with 10 more makes 20.
        if (pageNo == 1 && !this.commentList.isEmpty()) {
            this.commentList.clear();
        }

        if (detailCommentList != null && !detailCommentList.isEmpty()) {
            this.commentList.addAll(detailCommentList);
        }

        // Runs even for an empty page, so an empty last page still sets the footer to END and
        // rebuilds.
        this.loadMoreState = isLastPage ? LoadMoreState.END : LoadMoreState.HIDE;

        this.requestModelBuild();
    }

    /**
     * 获取评论列表
     *
     * @return List<ArticleDetailCommentInfo>
     */
    public List<ArticleDetailCommentInfo> getList() {
        // Returns the live list, not a copy, and null before the first load.
        return this.commentList;
    }

    /**
     * 清空评论列表
     */
    public void clearList() {
        // An already empty list keeps the footer state and requests no build.
        if (this.commentList == null || this.commentList.isEmpty()) {
            return;
        }
        this.commentList.clear();

        this.loadMoreState = LoadMoreState.HIDE;

        this.requestModelBuild();
    }

    /**
     * Epoxy calls this on each requested build. It adds models in display order: VS card, PK card,
     * hot comments, latest comments, then the footer.
     */
    @Override
    protected void buildModels() {

        // Hot and latest comments are counted together, and the index restarts on every build.
        // That way the end-of-list divider falls on the last comment across both sections. A latest
        // comment that is also in the hot list is shown and counted only once, as a hot comment.
        List<ArticleDetailCommentInfo> latestComments = Stream.ofNullable(commentList).filter(c -> c == null || Stream.ofNullable(hotCommentList).noneMatch(h -> h != null && h.id == c.id)).collect(Collectors.toList());
        // Example: 2 hot and 5 latest comments, one of which repeats a hot id, give 2 + 4 = 6, so
        // the sixth comment added gets the end divider.
        this.totalCommentSize = ListHelper.size(hotCommentList) + ListHelper.size(latestComments);
        this.currentCommentIndex = 0;

        // pk setting
        if (articleDetailInfo != null) {
            // The VS card appears only when vsDetail is set. Its callback reloads the article to
            // get fresh VS data.
            if (articleDetailInfo.vsDetail != null) {
                new ArticleDetailCommentVsItem_()
                        .id(218)
                        .uid(articleDetailInfo.uid)
                        .challengeSubject(articleDetailInfo.vsDetail.getChallengeSubject())
                        .articleCommentCallBackListener(() -> refreshArticleDetail())
                        .status(articleDetailInfo.vsDetail.getStatus())
                        .winView(articleDetailInfo.vsDetail.getWinView())
                        .originUid(articleDetailInfo.vsDetail.getOriginUid())
                        .originAvatar(articleDetailInfo.vsDetail.getOriginAvatar())
                        .originNick(articleDetailInfo.vsDetail.getOriginNick())
                        .originTitle(articleDetailInfo.vsDetail.getOriginTitle())
                        .originAid(articleDetailInfo.vsDetail.getOriginAid())
                        .participateUid(articleDetailInfo.vsDetail.getParticipateUid())
                        .participateAvatar(articleDetailInfo.vsDetail.getParticipateAvatar())
                        .participateNick(articleDetailInfo.vsDetail.getParticipateNick())
                        .participateTitle(articleDetailInfo.vsDetail.getParticipateTitle())
                        .isVoted(articleDetailInfo.vsDetail.isVoted())
                        .votedView(articleDetailInfo.vsDetail.getVotedView())
                        .originVotes(articleDetailInfo.vsDetail.getOriginVotes())
                        .participateVotes(articleDetailInfo.vsDetail.getParticipateVotes())
                        .userVotedOrigin(articleDetailInfo.vsDetail.getUserVotedOrigin())
                        .userVotedParticapate(articleDetailInfo.vsDetail.getUserVotedParticapate())
                        .deadLineTimes(articleDetailInfo.vsDetail.getDeadLineTimes())
                        .users(articleDetailInfo.vsDetail.getUsers())
                        .clickListener((model, parentView, clickView, position) -> {

                            Context context = clickView.getContext();
                            if (context == null) {
                                return;
                            }

                            // Read at click time, not build time, so vsDetail replaced by a vote
                            // response is used.
                            String challengeId = articleDetailInfo.vsDetail.getChallengeId();
                            String status = articleDetailInfo.vsDetail.getStatus();

                            int id = clickView.getId();
                            // On the accept button, status "1" is handed to the screen through
                            // acceptVsOutput instead of voting here; any other status votes with
                            // "2".
                            if (id == R.id.vs_unvote_tv_accept) {
                                if (!TextUtils.isEmpty(status) && TextUtils.equals("1", status)) {
                                    ArticleCommentFirstFragment.acceptVsOutput.modify(true);
                                } else {
                                    this.vsVotes(challengeId, "2");
                                }
                            } else if (id == R.id.vs_unvote_tv_send) {
                                if (!TextUtils.isEmpty(challengeId)) {
                                    this.vsVotes(challengeId, "1");
                                }
                            } else if (id == R.id.vs_user_accept) {
                                if (!TextUtils.isEmpty(articleDetailInfo.vsDetail.getParticipateUid())) {
                                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(this.iView), articleDetailInfo.vsDetail.getParticipateUid());
                                }
                            } else if (id == R.id.vs_user_send) {
                                if (!TextUtils.isEmpty(articleDetailInfo.vsDetail.getOriginUid())) {
                                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(this.iView), articleDetailInfo.vsDetail.getOriginUid());
                                }
                            } else if (id == R.id.vs_user_accept_articledetail) {
                                // The article id and type must both be present, and a parse
                                // failure opens nothing.
                                if (!TextUtils.isEmpty(articleDetailInfo.vsDetail.getParticipateAid())
                                        && !TextUtils.isEmpty(articleDetailInfo.vsDetail.getParticipateArticleType())) {
                                    try {
                                        int articleType = Integer.parseInt(articleDetailInfo.vsDetail.getParticipateArticleType());
                                        long articleId = Long.parseLong(articleDetailInfo.vsDetail.getParticipateAid());
                                        SaPageInfo saPageInfo = SaDataHelper.viewSaPageInfo(this.iView);
                                        // Type 2 opens the video player; any other parsed type
                                        // opens the article detail page.
                                        if (articleType == 2) {
                                            RouterHelper.openVideoPlayer(this.iView.getContext(), saPageInfo, articleId, null, false, "Others");
                                        } else {
                                            RouterHelper.openArticleDetail(this.iView.getContext(), saPageInfo, articleId, "Others");
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            } else if (id == R.id.vs_user_send_articledetail) {
                                if (!TextUtils.isEmpty(articleDetailInfo.vsDetail.getOriginAid())
                                        && !TextUtils.isEmpty(articleDetailInfo.vsDetail.getOriginArticleType())) {
                                    try {
                                        int articleType = Integer.parseInt(articleDetailInfo.vsDetail.getOriginArticleType());
                                        long articleId = Long.parseLong(articleDetailInfo.vsDetail.getOriginAid());
                                        SaPageInfo saPageInfo = SaDataHelper.viewSaPageInfo(this.iView);
                                        if (articleType == 2) {
                                            RouterHelper.openVideoPlayer(this.iView.getContext(), saPageInfo, articleId, null, false, "Others");
                                        } else {
                                            RouterHelper.openArticleDetail(this.iView.getContext(), saPageInfo, articleId, "Others");
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            }

                        })
                        .addTo(this);
            }

            // Checked apart from the VS card, so both cards can appear together.
            if (articleDetailInfo != null && articleDetailInfo.pkDetail != null) {
                new ArticleDetailCommentPkItem_()
                        .id(223)
                        .avatar(articleDetailInfo.avatar)
                        .idType(articleDetailInfo.idType)
                        .pendant(articleDetailInfo.pendant)
                        .info(articleDetailInfo.pkDetail)
                        .clickListener((model, parentView, clickView, position) -> {

                            Context context = clickView.getContext();
                            if (context == null) {
                                return;
                            }

                            String pkId = null;
                            String selection = null;
                            if (articleDetailInfo.pkDetail != null) {
                                pkId = articleDetailInfo.pkDetail.getPkId();
                                selection = articleDetailInfo.pkDetail.getUserSelectTitle();
                            }
                            // A non-empty selection means a choice is already recorded, so both
                            // vote buttons do nothing then.
                            int id = clickView.getId();
                            if (id == R.id.pk_unvote_left) {
                                if (TextUtils.isEmpty(selection)) {
                                    pkVotes(pkId, "1");
                                }
                            } else if (id == R.id.pk_unvote_right) {
                                if (TextUtils.isEmpty(selection)) {
                                    pkVotes(pkId, "2");
                                }
                            }

                        })
                        .addTo(this);
            }
        }

        // 热门评论
        if (ListHelper.hasData(hotCommentList)) {
            // Hot comments are added first, so the divider index counts them before the latest
            // ones.
            Stream.ofNullable(hotCommentList).forEach(this::addArticleDetailCommentItem);
        }

        // 最新评论
        if (ListHelper.hasData(latestComments)) {
            Stream.ofNullable(latestComments).forEach(this::addArticleDetailCommentItem);
        }

        // Configured on every build but added only when the state is neither null nor HIDE. The
        // span override makes it span the whole row in a grid.
        loading.state(this.loadMoreState)
                .tail("- 已经到底了呦 -")
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> {
                    return getSpanCount();
                })
                .addIf(this.loadMoreState != null &&
                        this.loadMoreState != LoadMoreState.HIDE, this);
    }


    /**
     * pk 投票
     *
     * @param pkId    pk ID
     * @param groupId 选项 ID
     */
    void pkVotes(String pkId, String groupId) {

        // On success the returned pkDetail replaces the current one, the list rebuilds, the
        // comment fragment is told to refresh and a voteSuccess event is tracked. A null response
        // or missing article detail changes nothing. A failure shows the error message as a toast.
        ApiHelper.getApis()
                .pkVotes(pkId, groupId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    if (response == null || response.data == null || this.articleDetailInfo == null) {
                        return;
                    }

                    this.articleDetailInfo.pkDetail = response.data.pkDetail;

                    this.requestModelBuild();
                    ArticleCommentFirstFragment.refreshCommentOutput.modify(true);
                    GioDataHelper.track("voteSuccess", null);
                }, e -> showMsg(this.iView.getContext(), e.getMessage())));
    }

    /**
     * vs 投票
     */
    void vsVotes(String id, String origin) {

        // Like pkVotes, but the server message is toasted when present, and the new vsDetail is
        // also sent to the home VS screen through mRefreshVoteStatusOutput.
        ApiHelper.getApis()
                .vsVotes(id, origin)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    if (response == null || response.data == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(response.msg)) {
                        showMsg(this.iView.getContext(), response.msg);
                    }
                    articleDetailInfo.vsDetail = response.data;
                    this.requestModelBuild();
                    // 通知刷新评论
                    ArticleCommentFirstFragment.refreshCommentOutput.modify(true);
                    // 通知刷新投票状态
                    XWJHomeVSFragment.mRefreshVoteStatusOutput.modify(response.data);
                    GioDataHelper.track("voteSuccess", null);
                }, e -> showMsg(this.iView.getContext(), e.getMessage())));
    }

    public interface OnArticleCommentCallBackListener {
        void OnRefreshArticleDetailCallBack();
    }

    /**
     * Fetches the article again and copies only its vsDetail into the current detail, keeping
     * every other field; a null result changes nothing.
     */
    void refreshArticleDetail() {

        ApiHelper.getApis()
                .getArticleDetail(String.valueOf(articleId), 0)
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(detailInfo -> {
                    if (detailInfo != null) {
                        articleDetailInfo.vsDetail = detailInfo.vsDetail;
                        this.requestModelBuild();
                    }
                }, e -> showMsg(this.iView.getContext(), e.getMessage())));
    }

    /**
     * Adds one comment block: the comment, each loaded reply under it, a more-replies row when it
     * applies, and a divider. A null entry adds nothing and does not move the divider index.
     */
    private void addArticleDetailCommentItem(ArticleDetailCommentInfo detailCommentInfo) {
        if (detailCommentInfo == null) {
            return;
        }
        getArticleDetailCommentItem(detailCommentInfo).addTo(this);

        if (ListHelper.hasData(detailCommentInfo.replyTo)) {
            Stream.ofNullable(detailCommentInfo.replyTo)
                    .forEach(next ->
                            getNextCommentItem(detailCommentInfo.id, next).addTo(this));
        }

        // A missing or non-numeric commentNum counts as 0, so no more-replies row is added.
        int commentNumber = 0;
        try {
            commentNumber = Integer.parseInt(detailCommentInfo.commentNum);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "commentNum parse ERROR");
        }
        // The row is added only once a reply page is loaded, meaning pageNo is at least 1, and
        // commentNum exceeds 2. It shows the count only while pageNo is 1. Example: commentNum "5"
        // with pageNo 1 adds a row with the count, and pageNo 0 adds none.
        new ArticleDetailCommentMoreReplyItem_()
                .id("more_reply_" + detailCommentInfo.id)
                .count(detailCommentInfo.commentNum)
                .showCount(detailCommentInfo.pageNo == 1)
                .info(detailCommentInfo)
                .listener(moreReplyItemrOnModelClickListener)
                // 已有分页信息且评论总数大于2
                .addIf(detailCommentInfo.pageNo >= 1 && (commentNumber > 2), this);

        // Counted before the divider, so the final comment's divider sees currentCommentIndex
        // equal to totalCommentSize.
        currentCommentIndex++;

        // isEnd holds only when the footer is END and this is the final comment across both
        // sections.
        new ArticleDetailCommentLineItem_()
                .id("comment_line_" + detailCommentInfo.id)
                .isEnd(loadMoreState != null &&
                        loadMoreState == LoadMoreState.END &&
                        currentCommentIndex == totalCommentSize)
                .addTo(this);
    }

    /**
     * Maps one top-level comment to its item. flick and isLikeAnim compare against the commentId
     * and commentLikeAnimId fields at build time, so changes to those fields show only after the
     * next build.
     */
    private ArticleDetailCommentItem_ getArticleDetailCommentItem(ArticleDetailCommentInfo detailCommentInfo) {
        return new ArticleDetailCommentItem_()
                .id("comment_" + detailCommentInfo.id)
                .commentInfo(detailCommentInfo)
                .avatar(detailCommentInfo.avatar)
                .pendant(isBlock ? "" : detailCommentInfo.pendant)
                .idType(detailCommentInfo.idType)
                .nick(detailCommentInfo.nick)
                .publishTime(detailCommentInfo.publishTime)
                .isAuthor(detailCommentInfo.isAuthor)
                .medal(detailCommentInfo.medal)
                .commentNum(detailCommentInfo.commentNum)
                .content(detailCommentInfo.content)
                .replyNick(detailCommentInfo.replyNick)
                .replyUid(detailCommentInfo.replyUid)
                .isLikeAnim(commentLikeAnimId == detailCommentInfo.id)
                .isLike(detailCommentInfo.isLike)
                .likeNum(detailCommentInfo.likeNum)
                .commentImage(detailCommentInfo.commentImage)
                .flick(commentId == detailCommentInfo.id)
                .isHot(detailCommentInfo.isHot)
                .isBlock(isBlock)
                .floors(detailCommentInfo.floors)
                .authorLike(detailCommentInfo.authorLike)
                .authorReply(detailCommentInfo.authorReply)
                .isShen(detailCommentInfo.isHotShen)
                .iView(iView)
                .listener((model, holder, view, position) -> {

                    // Takes the comment from the clicked model, so it is the data bound to that
                    // row.
                    ArticleDetailCommentInfo detailCommentInfo1 = model.commentInfo();

                    Context context = view.getContext();
                    if (context == null) {
                        return;
                    }

                    if (detailCommentInfo1 == null) {
                        return;
                    }

                    int id = view.getId();
                    if (id == R.id.item_article_comment_image_container ||
                            id == R.id.item_article_comment_time ||
                            id == R.id.item_article_comment_content_frame) {
                        // Opens the reply composer for this comment with its own id and pid.
                        this.iView.showCommentPublishFragment(
                                this.articleId,
                                detailCommentInfo1.id,
                                detailCommentInfo1.pid,
                                detailCommentInfo1.nick,
                                null,
                                isOwnerArticle, banner, 0);
                    } else if (id == R.id.item_article_comment_image) {

                        goSimpleImageDetail(context, model.commentImage(), detailCommentInfo1);

                    } else if (id == R.id.item_article_comment_like ||
                            id == R.id.item_article_comment_like_icon) {
                        // Hot comments pass -1 as pid, so syncCommentLike searches the hot list
                        // instead of commentList.
                        this.iView.syncCommentLike(
                                detailCommentInfo1.id,
                                detailCommentInfo1.isHot ? -1 : detailCommentInfo1.pid,
                                detailCommentInfo1.likeNum,
                                detailCommentInfo1.isLike);

                    } else if (id == R.id.item_article_comment_nick || // 跳转到用户主页
                            id == R.id.item_article_comment_avatar) {
                        RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(this.iView), detailCommentInfo1.uid);
                    } else if (id == R.id.item_article_comment_medal) {
                        // The medal opens a web page built from the current environment's web
                        // host.
                        RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(this.iView), PaiEnvConfig.env().webHost("/app/dist/medalActivity.html"), null);
                    }
                })
                .longClickListener((model, parentView, clickView, position) -> {

                    ArticleDetailCommentInfo detailCommentInfo1 = model.commentInfo();

                    if (clickView.getContext() == null) {
                        return false;
                    }

                    if (detailCommentInfo1 == null) {
                        return false;
                    }

                    // All three long-press targets open the same operation sheet; only the image
                    // passes true as the last argument.
                    int id = clickView.getId();
                    if (id == R.id.item_article_comment_image_container) {
                        this.iView.showCommentOperationFragment(
                                articleId, articleDetailInfo,
                                detailCommentInfo1,
                                detailCommentInfo1.id,
                                detailCommentInfo1.pid,
                                detailCommentInfo1.content,
                                detailCommentInfo1.nick,
                                isOwnerArticle, detailCommentInfo1.isOwner, detailCommentInfo1.isHot, banner, false);
                    } else if (id == R.id.item_article_comment_content) {
                        this.iView.showCommentOperationFragment(
                                articleId, articleDetailInfo,
                                detailCommentInfo1,
                                detailCommentInfo1.id,
                                detailCommentInfo1.pid,
                                detailCommentInfo1.content,
                                detailCommentInfo1.nick,
                                isOwnerArticle, detailCommentInfo1.isOwner, detailCommentInfo1.isHot, banner, false);
                    } else if (id == R.id.item_article_comment_image) {
                        this.iView.showCommentOperationFragment(
                                articleId, articleDetailInfo,
                                detailCommentInfo1,
                                detailCommentInfo1.id,
                                detailCommentInfo1.pid,
                                detailCommentInfo1.content,
                                detailCommentInfo1.nick,
                                isOwnerArticle, detailCommentInfo1.isOwner, detailCommentInfo1.isHot, banner, true);
                    }

                    // Returns false, so the long click is reported as not consumed.
                    return false;
                });
    }

    /**
     * Builds a reply row, where id is the top-level comment that owns the reply. That id goes as
     * the parent to the composer, to syncCommentLike and to the operation sheet, so an answer to a
     * reply stays under the same top-level comment.
     */
    private ArticleDetailCommentReplyItem_ getNextCommentItem(long id, ArticleDetailCommentInfo commentInfo) {

        // The numeric reply id serves as the model id, unlike the string ids of top-level rows.
        return new ArticleDetailCommentReplyItem_()
                .id(commentInfo.id)
                .commentInfo(commentInfo)
                .avatar(commentInfo.avatar)
                .idType(commentInfo.idType)
                .uid(commentInfo.uid)
                .nick(commentInfo.nick)
                .publishTime(commentInfo.publishTime)
                .isAuthor(commentInfo.isAuthor)
                .medal(commentInfo.medal)
                .commentNum(commentInfo.commentNum)
                .content(commentInfo.content)
                .replyNick(commentInfo.replyNick)
                .replyUid(commentInfo.replyUid)
                .isLikeAnim(commentLikeAnimId == commentInfo.id)
                .isLike(commentInfo.isLike)
                .likeNum(commentInfo.likeNum)
                .commentImage(commentInfo.commentImage)
                .flick(commentId == commentInfo.id)
                .listener((model, holder, view, position) -> {

                    // Only the image click uses the model's bound comment; the other branches use
                    // the captured commentInfo.
                    ArticleDetailCommentInfo commentInfo1 = model.commentInfo();

                    Context context = view.getContext();
                    if (context == null) {
                        return;
                    }

                    int id1 = view.getId();
                    if (id1 == R.id.item_article_comment_image_container ||
                            id1 == R.id.item_article_comment_time ||
                            id1 == R.id.item_article_comment_content_frame) {
                        if (ArticleCommentController.this.iView != null) {
                            ArticleCommentController.this.iView.showCommentPublishFragment(
                                    articleId,
                                    commentInfo.id,
                                    id, // 二级评论回复时的父级ID
                                    commentInfo.nick,
                                    null,
                                    isOwnerArticle, banner, 0);
                        }
                    } else if (id1 == R.id.item_article_comment_image) {

                        goSimpleImageDetail(context, model.commentImage(), commentInfo1);

                    } else if (id1 == R.id.item_article_comment_like ||
                            id1 == R.id.item_article_comment_like_icon) {

                        if (ArticleCommentController.this.iView != null) {
                            ArticleCommentController.this.iView.syncCommentLike(
                                    commentInfo.id,
                                    id,
                                    commentInfo.likeNum,
                                    commentInfo.isLike);
                        }
                    } else if (id1 == R.id.item_article_comment_nick || // 跳转到用户主页
                            id1 == R.id.item_article_comment_avatar) {
                        RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(this.iView), commentInfo.uid);
                    } else if (id1 == R.id.item_article_comment_medal) {
                        RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(this.iView), PaiEnvConfig.env().webHost("/app/dist/medalActivity.html"), null);
                    }
                })
                .longClickListener((model, parentView, clickView, position) -> {

                    // A long press anywhere on the reply opens the operation sheet with the owning
                    // top-level id as parent.
                    this.iView.showCommentOperationFragment(
                            articleId, articleDetailInfo,
                            commentInfo,
                            commentInfo.id,
                            id,
                            commentInfo.content,
                            commentInfo.nick,
                            isOwnerArticle, commentInfo.isOwner, commentInfo.isHot, banner, false);

                    return false;
                });
    }

    /**
     * Opens a comment's image full screen. A null image shows a toast, and a null comment opens
     * nothing.
     */
    private void goSimpleImageDetail(
            Context context,
            ImageInfo commentImage,
            ArticleDetailCommentInfo detailCommentInfo1) {

        if (commentImage == null) {
            showMsg(context, R.string.image_list_empty);
            return;
        }

        if (detailCommentInfo1 != null) {
            // imageType 0 uses the viewer without owner details; other types also pass the
            // comment's uid and articleAuthor.
            if (detailCommentInfo1.imageType == 0) {
                RouterHelper.openSingleImageViewer(
                        context,
                        SaDataHelper.viewSaPageInfo(this.iView),
                        commentImage,
                        true);
            } else {
                RouterHelper.openSingleImageViewer(
                        context,
                        SaDataHelper.viewSaPageInfo(this.iView),
                        commentImage,
                        detailCommentInfo1.uid,
                        detailCommentInfo1.articleAuthor,
                        null,
                        true);
            }
        }
    }

    /**
     * Resolves msg as a string resource through context before showing it, so context must be
     * non-null.
     */
    public void showMsg(Context context, int msg) {

        PaiToast.builder().buildText(context.getString(msg))
                .setTime(1)
                .show(context);
    }

    /**
     * Shows msg text as given; used for server messages and error messages.
     */
    public void showMsg(Context context, String msg) {

        PaiToast.builder().buildText(msg)
                .setTime(0)
                .show(context);
    }

}
