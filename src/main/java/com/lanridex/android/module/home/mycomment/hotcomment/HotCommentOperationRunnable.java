/*
 * Holds one deferred call to the hot-comment detail activity's openCommentOperationDialog. The
 * constructor copies all eleven dialog arguments into final fields, and run passes them back in
 * the same order. Because the fields are set only here, each run repeats the identical call. The
 * article info and stick info objects are kept by reference, so changes made to them before run
 * are seen by the dialog.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;

public final class HotCommentOperationRunnable implements Runnable {
    private final HotCommentDetailActivity hotCommentDetailActivity;
    private final long articleId;
    private final ArticleDetailInfo articleInfo;
    private final ArticleDetailCommentInfo stickInfo;
    private final long commentId;
    private final long replyId;
    private final String replyUserId;
    private final String content;
    private final boolean showHot;
    private final boolean needShowInput;
    private final boolean authorOfTheComment;
    private final boolean isArticleOwner;

    public HotCommentOperationRunnable(HotCommentDetailActivity hotCommentDetailActivity, long articleId, ArticleDetailInfo articleInfo, ArticleDetailCommentInfo stickInfo, long commentId, long replyId, String replyUserId, String content, boolean showHot, boolean needShowInput, boolean authorOfTheComment, boolean isArticleOwner) {
        this.hotCommentDetailActivity = hotCommentDetailActivity;
        this.articleId = articleId;
        this.articleInfo = articleInfo;
        this.stickInfo = stickInfo;
        this.commentId = commentId;
        this.replyId = replyId;
        this.replyUserId = replyUserId;
        this.content = content;
        this.showHot = showHot;
        this.needShowInput = needShowInput;
        this.authorOfTheComment = authorOfTheComment;
        this.isArticleOwner = isArticleOwner;
    }

    @Override
    public final void run() {
        // Runs on whichever thread calls run, and a second run opens the dialog again with the
        // same values.
        this.hotCommentDetailActivity.openCommentOperationDialog(this.articleId, this.articleInfo, this.stickInfo, this.commentId, this.replyId, this.replyUserId, this.content, this.showHot, this.needShowInput, this.authorOfTheComment, this.isArticleOwner);
    }
}
