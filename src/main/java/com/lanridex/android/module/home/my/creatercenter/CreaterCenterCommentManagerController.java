/*
 * Builds the list of comments on one article for the creator center as Epoxy models: one row for
 * each non-null comment, followed by a loading footer. The view supplies the comments, the article
 * and the footer state through the setters. Each setter, and each of addComment, deleteComment and
 * syncCommentLike, changes the shared commentList or its entries in place and then calls
 * requestModelBuild, so the next buildModels shows the change. Row clicks and long clicks go back
 * to the view, and the reply and operation dialogs open only after showArticleDetail has supplied
 * the article.
 */
package com.lanridex.android.module.home.my.creatercenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public class CreaterCenterCommentManagerController extends EpoxyController {
    private CreaterCenterCommentManagerContract.View iView;
    /**
     * Held by reference from setCommentList, so addComment's insert also changes the caller's
     * list, while deleting a top-level comment replaces it with a new list.
     */
    private List<ArticleDetailCommentInfo> commentList;
    /**
     * Footer state, set by setCommentLoading; it starts as HIDE, so no footer is shown until the
     * view reports a load.
     */
    private LoadMoreState commentLoading = LoadMoreState.HIDE;
    private LoadingItem.LoadingMessage commentLoadingMessage = new LoadingItem.LoadingMessage(
            R.string.loading, R.string.the_end, R.string.the_end);
    private long newCommentId;
    private boolean isOwnerArticle;
    private ArticleDetailInfo info;
    private Context context;
    /**
     * Id of the comment whose like was toggled last; that row is built with isLikeAnim true on
     * every rebuild until another comment's like is synced.
     */
    private long commentLikeAnimId;
    CreaterCenterCommentManagerController(CreaterCenterCommentManagerContract.View iView) {
        this.iView = iView;
        context = iView.getContext();
    }

    /**
     * Shows the string resource as a short toast; it is used when a tapped comment has no image.
     */
    public void showMsg(Context context, int res) {
        PaiToast.builder().buildText(context.getString(res)).setTime(1).show(context);
    }

    @Override
    protected void buildModels() {
        // Rows keep list order, and the index is passed along because it is part of each row's
        // model id.
        if (ListHelper.hasData(commentList)) {
            Stream.ofNullable(commentList).forEachIndexed((index, element) -> addArticleDetailCommentItem(index, element));
        }
        // At END the footer appears only under a non-empty list, so an article with no comments
        // shows no end marker; in any other state the footer appears unless the state is HIDE.
        if (commentLoading == LoadMoreState.END) {
            new LoadingItem_()
                    .id(R.id.comment_loading_item)
                    .state(commentLoading)
                    .tail("- 已经到底了呦 -")
                    .msg(commentLoadingMessage)
                    .addIf(ListHelper.hasData(commentList), this);
        } else {
            new LoadingItem_()
                    .id(R.id.comment_loading_item)
                    .state(commentLoading)
                    .tail("- 已经到底了呦 -")
                    .msg(commentLoadingMessage)
                    .addIf(commentLoading != LoadMoreState.HIDE, this);
        }

    }

    public List<ArticleDetailCommentInfo> getCommentList() {
        return commentList;
    }

    /**
     * The owner flag is read later by the long-click handler and passed to the comment operation
     * dialog.
     */
    void setCommentList(List<ArticleDetailCommentInfo> commentList, boolean isOwnerArticle) {
        this.commentList = commentList;
        this.isOwnerArticle = isOwnerArticle;
        requestModelBuild();
    }

    public void setCommentId(long newCommentId) {
        this.newCommentId = newCommentId;
        requestModelBuild();
    }


    /**
     * pid picks the kind of comment: -1 is a new top-level comment, 0 is a reply whose target
     * comment id is cid, and any other value is a second-level reply attached to the comment whose
     * id is pid.
     */
    public void addComment(long cid, long pid, ArticleDetailCommentInfo info) {
        if (info == null) {
            return;
        }
        Gson gson = new Gson();
        Log.i("====", gson.toJson(info));
        this.newCommentId = info.id;
        try {
            if (pid == -1) {
                //发布普通的动态评论
                if (commentList != null) {
                    // Inserted at index 0 so the new comment becomes the first row; if no list has
                    // been set yet, the comment is not stored.
                    commentList.add(0, info);
                }
            } else if (pid == 0) {
                //发布对其他人的回复
                Stream.ofNullable(commentList)
                        .filter(item -> item != null && item.id == cid)
                        .forEach(item -> {
                            if (item != null) {
                                // Replaces any reply already shown on that comment rather than
                                // adding to it, so each row carries at most one replyInfo.
                                item.replyInfo = info;
                            }
                        });
            } else {
                //发布对其他人的动态评论的回复（二级回复）
                Stream.ofNullable(commentList)
                        .filter(item -> item != null && item.id == pid)
                        .forEach(item -> {
                            if (item != null) {
                                item.replyInfo = info;
                            }
                        });
            }
            requestModelBuild();
        } catch (Exception ex) {

        }
    }

    /**
     * pid 0 deletes a top-level comment; otherwise id is a reply, removed from the replyTo list of
     * the comment whose id is pid.
     */
    public void deleteComment(long id, long pid) {
        try {
            if (pid == 0) {
                //删除普通的动态评论
                commentList = Stream.ofNullable(commentList)
                        .filter(item -> item != null && item.id != id)
                        .collect(Collectors.toList());
            } else {
                //删除回复评论
                Stream.ofNullable(commentList)
                        .filter(item -> item != null && item.id == pid)
                        .forEach(item -> {
                            if (item != null && ListHelper.hasData(item.replyTo)) {
                                item.replyTo = Stream.ofNullable(item.replyTo)
                                        .filter(reply -> reply != null && reply.id != id)
                                        .collect(Collectors.toList());
                                try {
                                    // The reply count is kept as a string: for example "3" becomes
                                    // "2", "0" is left as it is, and a value that does not parse
                                    // stays unchanged because the exception is caught.
                                    int commentNum = Integer.parseInt(item.commentNum);
                                    if (commentNum > 0) {
                                        commentNum--;
                                        item.commentNum = String.valueOf(commentNum);
                                    }
                                } catch (Exception ex) {

                                }

                            }
                        });
            }
            requestModelBuild();
        } catch (Exception ex) {

        }
    }

    /**
     * isLike is the state before the tap, so the row flips to the opposite and the count from
     * articleLikeNum moves by one: "5" with isLike true becomes "4", and "0" with isLike true
     * stays "0" because of the floor at zero; an empty articleLikeNum leaves likeNum untouched.
     */
    public void syncCommentLike(long id, long articleId, String articleLikeNum, boolean isLike) {
        try {
            this.commentLikeAnimId = id;
            Stream.ofNullable(commentList)
                    .filter(item -> item != null && item.id == id)
                    .forEach(item -> {
                        if (item != null) {
                            item.isLike = !isLike;
                            if (!TextUtils.isEmpty(articleLikeNum)) {
                                int number = FormatUtils.formatInteger(articleLikeNum);

                                if (isLike) {
                                    number--;
                                } else {
                                    number++;
                                }
                                item.likeNum = number < 0 ? String.valueOf(0) : String.valueOf(number);
                            }

                        }
                    });
            requestModelBuild();
        } catch (Exception ex) {

        }
    }

    void setCommentLoading(LoadMoreState commentLoading) {
        this.commentLoading = commentLoading;
        requestModelBuild();
    }

    void showArticleDetail(ArticleDetailInfo info) {
        this.info = info;
        requestModelBuild();
    }

    /**
     * Null entries are skipped here, so they produce no row.
     */
    private void addArticleDetailCommentItem(int index, ArticleDetailCommentInfo info) {
        if (info == null) {
            return;
        }
        getArticleDetailCommentItem(index, info)
                .addTo(this);
    }


    private CreaterCenterCommentManagerCommentItem_ getArticleDetailCommentItem(int index, ArticleDetailCommentInfo info) {
        CreaterCenterCommentManagerCommentItem_ item = new CreaterCenterCommentManagerCommentItem_();
        // The id joins the row index and the comment id, so index 2 and comment 57 give
        // "comment_257"; because the index is part of it, inserting at the top changes the ids of
        // every row below.
        item.id("comment_" + index + info.id)
                .commentInfo(info)
                .avatar(info.avatar)
                .idType(info.idType)
                .pendant(info.pendant)
                .nick(info.nick)
                .isAuthor(info.isAuthor)
                .isLikeAnim(commentLikeAnimId == info.id)
                .isLike(info.isLike)
                .likeNum(info.likeNum)
                .content(info.content)
                .commentImage(info.commentImage)
                .replyInfo(info.replyInfo)
                .publishTime(info.publishTime)
                .iView(iView)
                .listener((model, holder, view, position) -> {
                    ArticleDetailCommentInfo itemInfo = model.commentInfo();
                    Context context = view.getContext();
                    if (context == null || itemInfo == null) {
                        return;
                    }
                    // Nick and avatar open the commenter's profile, the image opens the viewer,
                    // and the time, image container and content frame open the reply editor for
                    // this comment.
                    switch (view.getId()) {
                        case R.id.item_article_comment_nick:
                        case R.id.item_article_comment_avatar:
                            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), itemInfo.uid);
                            break;
                        case R.id.item_article_comment_image:
                            goSimpleImageDetail(context, model.commentImage, itemInfo);
                            break;
                        case R.id.item_article_comment_time:
                        case R.id.item_article_comment_image_container:
                        case R.id.item_article_comment_content_frame:
                            // The reply editor needs the article's id, owner flag and banner, so
                            // nothing opens until showArticleDetail has delivered the article.
                            if (this.info == null) {
                                return;
                            }
                            iView.showCommentPublishFragment(
                                    this.info.id,
                                    itemInfo.id,
                                    itemInfo.pid,
                                    itemInfo.nick,
                                    null,
                                    this.info.isOwner
                                    , this.info.banner
                                    , 0);
                            break;
                    }
                })
                .longClickListener((model, holder, view, position) -> {
                    ArticleDetailCommentInfo info1 = model.commentInfo();
                    Context context = view.getContext();
                    if (context == null || info1 == null || this.info == null) {
                        return false;
                    }
                    // These views open the operations dialog and return true to consume the long
                    // press; any other view returns false.
                    switch (view.getId()) {
                        case R.id.item_article_comment_image:
                        case R.id.item_article_comment_image_container:
                        case R.id.item_article_comment_content:
                        case 2131298748:
                            iView.showCommentOperationFragment(
                                    this.info.id,
                                    this.info,
                                    info1,
                                    info1.id,
                                    info1.pid,
                                    info1.content,
                                    info1.nick,
                                    isOwnerArticle,
                                    info1.isOwner,
                                    info1.isHot,
                                    this.info.banner,
                                    false);
                            return true;
                    }
                    return false;
                });
        return item;
    }

    /**
     * A comment without an image shows a toast instead of opening the viewer.
     */
    private void goSimpleImageDetail(Context context, ImageInfo image, ArticleDetailCommentInfo info) {
        if (image == null) {
            showMsg(context, R.string.image_list_empty);
            return;
        }
        if (info == null) {
            return;
        }
        // imageType 0 opens the viewer with only the image; any other value also passes the
        // commenter's uid and the article author.
        if (info.imageType == 0) {
            RouterHelper.openSingleImageViewer(context,
                    SaDataHelper.viewSaPageInfo(iView),
                    image, true);
        } else {
            RouterHelper.openSingleImageViewer(context,
                    SaDataHelper.viewSaPageInfo(iView),
                    image,
                    info.uid,
                    info.articleAuthor,
                    null,
                    true);
        }
    }
}
