/*
 * Epoxy model for the row under a comment that offers more replies. On bind it gives the holder
 * the click listener and sets the row text: a reply-count message built from count, or a generic
 * more-replies message, as showCount selects. When attached to a staggered grid, the row spans its
 * full width.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;

public abstract class ArticleDetailCommentMoreReplyItem extends
		EpoxyModelWithHolder<ArticleDetailCommentMoreReplyItem.Holder> {
	String count;
	ArticleDetailCommentInfo info;
	View.OnClickListener listener;
	boolean showCount;

	@Override
	public void bind(Holder holder) {
		super.bind(holder);
		holder.onClickListener = listener;
		// Example: showCount true and count "3" formats comment_item_reply_num with "3"; showCount
		// false ignores count and uses comment_item_reply_more.
		holder.moreReply
				.setText(showCount ? holder.getContext().getString(R.string.comment_item_reply_num, count) : holder.getContext().getString(R.string.comment_item_reply_more));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ArticleDetailCommentMoreReplyItem)) return false;
		ArticleDetailCommentMoreReplyItem that = (ArticleDetailCommentMoreReplyItem) o;
		// Only count and showCount are compared. info and listener take no part in this equality or in
		// the hash.
		return showCount == that.showCount && Objects.equal(count, that.count);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the two fields equals compares; Objects.hashCode accepts a null count.
		return Objects.hashCode(count, showCount);
	}

	public static class Holder extends BaseEpoxyHolder {
		@BindView(R.id.tv_comment_more_reply) TextView moreReply;
		@Override
		protected void bindView(View itemView) {
			super.bindView(itemView);
			bindClicks(moreReply);
		}
	}

	@Override
	public void onViewAttachedToWindow(Holder holder) {
		super.onViewAttachedToWindow(holder);
		final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
		if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
			((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
		}
	}
}
