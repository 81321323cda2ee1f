/*
 * Callbacks the comment fragments use to open the comment, publish, operation, report and delete
 * dialogs, and to apply changes to comments, hot status and likes. In the fragment shown,
 * syncCommentLike receives the tapped row's current like count and pre-tap isLike.
 * showCommentPublishFragment receives the row id as both the comment id and the pid, with no
 * default text or images and showHot 0.
 */
package com.lanridex.android.module.userarticle;

import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;

import java.util.List;

/**
 * It extends IView, so implementers also provide the shared view operations, such as the error
 * view that the fragments show on an empty load.
 */
public interface ArticleCommentView extends IView {
    /**
     * 弹出 文章评论divFragment
     */
    void showCommentFragment(final long articleId, final ArticleDetailInfo articleDetailInfo, final String articleCommentId,
                             final long articleCommentPid, final long articleId2, final String defaultComment,
                             boolean isShowComment, List<ImageInfo> atUidMsg, NotifyInfo stat);

    /**
     * 弹出 评论操作divFragment
     */
    void showCommentOperationFragment(
            long articleId, ArticleDetailInfo articleDetailInfo,
            ArticleDetailCommentInfo articleDetailCommentInfo,
            long articleCommentId, long articleCommentPid, String nick,
            String commentContent, boolean isHotComment, boolean isDelComment,
            boolean isLike, List<ImageInfo> atUidMsg, boolean isShen);

    /**
     * 评论操作 取消 显示热评弹出框
     */
    void showHotDialog(long articleId, long articleCommentId, boolean isHot, String nick, boolean showTop);

    /**
     * 删除弹窗 确认
     */
    void onDeleteCommentInfo(long articleId, long articleCommentId, long pid);

    /**
     * 添加评论内容
     */
    void onAddCommentInfo(long articleId, long articleMainId, long articleId2, ArticleDetailCommentInfo commentInfo);

    /**
     * 展示删除评论弹窗
     */
    void showDelDialog(ArticleDetailInfo articleDetailInfo, ArticleDetailCommentInfo comment, long articleId, long commentId, long articleId2, String nick);

    /**
     * 评论 点赞
     */
    void syncCommentLike(final long commentId, final long commentPid, final String likeNum, final boolean isLike);

    /**
     * 弹出 发表评论divFragment
     */
    void showCommentPublishFragment(long articleId, long articleCommentId,
                                    long articleCommentPid, String nick, String defaultComment,
                                    boolean isShowComment, List<ImageInfo> atUidMsg, int showHot);

    /***
     * 举报评论 跳举报页
     */
    void showCommentReportDialog(ArticleDetailCommentInfo item);

    /**
     * 热评 取消热评
     */
    void switchHotStatus(boolean isHotComment, long articleId, long commentId);
}
