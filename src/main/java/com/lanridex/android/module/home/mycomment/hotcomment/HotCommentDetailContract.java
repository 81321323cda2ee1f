/*
 * Declares the contract between the hot comment detail screen and its presenter. The presenter
 * loads the comment, its replies and like or hot status, and deletes comments. The View, which
 * extends ArticleCommentView, receives the results.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.CommentBean;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.userarticle.ArticleCommentView;

import java.util.List;

public interface HotCommentDetailContract {
	interface View extends ArticleCommentView {

		/**
		 * The hot flag travels with the comment so the screen can show its hot status.
		 */
		void showHotCommentDetail(CommentBean commentBean,boolean hot);

		void openCommentPublish();

		void showGetIntegral();

		/**
		 * Hot and newest comments arrive together; the total count is a String and paging comes
		 * from PageData.Page.
		 */
		void showCommentInfo(List<ArticleDetailCommentInfo> hotComments, List<ArticleDetailCommentInfo> newestComments, String commentCount, PageData.Page page);

		void changeCommentLike(boolean like);

		void showCommentLoadError(Throwable e);

		/**
		 * The id ties each reply page to the comment it belongs to.
		 */
		void showCommentReplyList(long id,List<ArticleDetailCommentInfo> list, PageData.Page page);

		void changeLikeStatus(boolean like,long id);

		void loadCommentReplyListPageData(long articleId, long commentId, String lastCommentId, int page);
	}

	interface Presenter extends IPresenter {

		/**
		 * Takes an int id, while the other calls here take long ids.
		 */
		void loadDetail(int id);

		void loadCommentReplyListPageData(long articleId, long commentId, String lastCommentId, int page);

		void switchLikeStatus(boolean like,long id);

		void switchHotStatus(boolean hot, long articleCommentId, long userId);

		/**
		 * Paging uses both an index and a page number.
		 */
		void loadCommentList(long id,long authorId,long index, int page);

		void addCommentLike(boolean like, long commentId);

		void deleteComment(long userId,long articleId, long commentId);
	}
}
