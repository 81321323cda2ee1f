/*
 * Captures every argument of one comment-operation dialog call together with the dialog owner, so
 * the call can be handed to any API that takes a Runnable and executed later. Nothing is checked
 * or copied at construction. run replays the stored values, and calling it more than once repeats
 * the same call with the same values.
 */
package com.lanridex.android.module.web;

import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

/**
 * A Runnable holding thirteen values from CommentDialogView's showCommentOperationFragment, fixed
 * when it is built. run passes them on to CommentDialogView.openCommentOperationDialog. The List
 * is held by reference, so later changes to its contents are visible when run executes.
 */
public final class JsWebCommentOperationRunnable implements Runnable {
    private final JsWebViewFragment.CommentDialogView commentDialogView;
    private final long articleId;
    private final ArticleDetailInfo info;
    private final ArticleDetailCommentInfo commentInfo;
    private final long commentId;
    private final long toUid;
    private final String objId;
    private final String content;
    private final boolean isOwne;
    private final boolean isHot;
    private final boolean isDel;
    private final List images;
    private final boolean isReport;

    public JsWebCommentOperationRunnable(JsWebViewFragment.CommentDialogView commentDialogView, long articleId, ArticleDetailInfo info, ArticleDetailCommentInfo commentInfo, long commentId, long toUid, String objId, String content, boolean isOwne, boolean isHot, boolean isDel, List images, boolean isReport) {
        this.commentDialogView = commentDialogView;
        this.articleId = articleId;
        this.info = info;
        this.commentInfo = commentInfo;
        this.commentId = commentId;
        this.toUid = toUid;
        this.objId = objId;
        this.content = content;
        this.isOwne = isOwne;
        this.isHot = isHot;
        this.isDel = isDel;
        this.images = images;
        this.isReport = isReport;
    }

    @Override
    public final void run() {
        // Arguments go out in constructor order minus the receiver. The three longs share a type,
        // and so do the four booleans, so reordering either list here or in the constructor still
        // compiles but delivers the wrong value to the dialog.
        this.commentDialogView.openCommentOperationDialog(this.articleId, this.info, this.commentInfo, this.commentId, this.toUid, this.objId, this.content, this.isOwne, this.isHot, this.isDel, this.images, this.isReport);
    }
}
