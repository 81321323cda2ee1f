package com.lanridex.android.module.home.mycomment.ui

import com.lanridex.android.data.response.ArticleDetailCommentInfo
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.NotifyInfo
import com.lanridex.android.module.userarticle.ArticleCommentView

/**
 * Callers get message, fragment, dialog and comment-sync callbacks through the ArticleCommentView
 * type. None of these bodies touches state, so an instance carries no fields of its own.
 */
open class CommentListView : ArticleCommentView {
    override fun showMsg(msgId: Int) {
        TODO("Not yet implemented")
    }

    override fun showMsg(msgId: Int, duration: Int) {
        TODO("Not yet implemented")
    }

    override fun showMsg(msgStr: CharSequence) {
        TODO("Not yet implemented")
    }

    override fun showMsg(msgStr: CharSequence, duration: Int) {
        TODO("Not yet implemented")
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

        TODO("Not yet implemented")
    }

    override fun showCommentFragment(
        articleId: Long,
        articleDetailInfo: ArticleDetailInfo?,
        commentNum: String?,
        commentId: Long,
        commentPid: Long,
        filterId: String?,
        isOwnerArticle: Boolean,
        banner: MutableList<ImageInfo>?,
        notify: NotifyInfo?,
    ) {
        TODO("Not yet implemented")
    }

    override fun showCommentPublishFragment(
        articleId: Long, commentId: Long, pid: Long, commentNick: String?,
        commentUid: String?, isOwnerArticle: Boolean, banner: List<ImageInfo>?, openType: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun showCommentOperationFragment(
        articleId: Long, articleDetailInfo: ArticleDetailInfo?,
        modelCommentInfo: ArticleDetailCommentInfo?, commentId: Long, pid: Long,
        content: String?, nick: String?, isOwnerArticle: Boolean, isOwnerComment: Boolean,
        hotCommentStatus: Boolean, banner: List<ImageInfo>?, isShowSavePic: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun showDelDialog(
        articleDetailInfo: ArticleDetailInfo?,
        modelCommentInfo: ArticleDetailCommentInfo?,
        articleId: Long,
        commentId: Long,
        pid: Long,
        nick: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun showHotDialog(
        articleId: Long,
        commentId: Long,
        isHot: Boolean,
        nick: String?,
        isOwnerComment: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun showCommentReportDialog(modelCommentInfo: ArticleDetailCommentInfo?) {
        TODO("Not yet implemented")
    }

    override fun onAddCommentInfo(
        articleId: Long,
        commentId: Long,
        pid: Long,
        commentInfo: ArticleDetailCommentInfo?
    ) {
        TODO("Not yet implemented")
    }

    override fun onDeleteCommentInfo(articleId: Long, commentId: Long, pid: Long) {
        TODO("Not yet implemented")
    }

    override fun syncCommentLike(commentId: Long, pid: Long, likeNum: String?, isLike: Boolean) {
        TODO("Not yet implemented")
    }

    override fun switchHotStatus(isHot: Boolean, articleId: Long, commentId: Long) {
        TODO("Not yet implemented")
    }
}
