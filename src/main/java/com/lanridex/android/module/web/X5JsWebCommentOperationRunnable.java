/*
 * Defers one comment-operation dialog call on X5JsWebViewFragment's CommentDialogView by storing
 * the receiver and all twelve arguments. It replays them unchanged each time run is invoked, and
 * no value is validated or copied when stored.
 */
package com.lanridex.android.module.web;

import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

/**
 * A Runnable holding thirteen values from X5JsWebViewFragment's
 * CommentDialogView.showCommentOperationFragment, fixed when it is built. run forwards them to
 * CommentDialogView.openCommentOperationDialog. The List is held by reference, so changes to its
 * contents before run are visible.
 */
public final class X5JsWebCommentOperationRunnable implements Runnable {
    private final X5JsWebViewFragment.CommentDialogView commentDialogView;
    private final long parentId;
    private final ArticleDetailInfo articleInfo;
    private final ArticleDetailCommentInfo commentInfo;
    private final long articleId;
    private final long commentId;
    private final String nick;
    private final String content;
    private final boolean isOwn;
    private final boolean isSummary;
    private final boolean isHot;
    private final List replayImageList;
    private final boolean isDoubleCircle;

    /**
     * Three longs (parentId, articleId, commentId), two Strings and four booleans share types, so
     * callers can swap parentId and articleId, or any two flags, without a compile error. Here
     * parentId comes first, unlike JsWebCommentOperationRunnable, which leads with the article id.
     */
    public X5JsWebCommentOperationRunnable(X5JsWebViewFragment.CommentDialogView commentDialogView, long parentId, ArticleDetailInfo articleInfo, ArticleDetailCommentInfo commentInfo, long articleId, long commentId, String nick, String content, boolean isOwn, boolean isSummary, boolean isHot, List replayImageList, boolean isDoubleCircle) {
        this.commentDialogView = commentDialogView;
        this.parentId = parentId;
        this.articleInfo = articleInfo;
        this.commentInfo = commentInfo;
        this.articleId = articleId;
        this.commentId = commentId;
        this.nick = nick;
        this.content = content;
        this.isOwn = isOwn;
        this.isSummary = isSummary;
        this.isHot = isHot;
        this.replayImageList = replayImageList;
        this.isDoubleCircle = isDoubleCircle;
    }

    @Override
    public final void run() {
        // Arguments go out in exactly the constructor's order minus the receiver; keep the two
        // lists aligned when either signature changes.
        this.commentDialogView.openCommentOperationDialog(this.parentId, this.articleInfo, this.commentInfo, this.articleId, this.commentId, this.nick, this.content, this.isOwn, this.isSummary, this.isHot, this.replayImageList, this.isDoubleCircle);
    }
}
