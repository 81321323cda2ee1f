/*
 * Epoxy model for a comment-list divider that shows one of two line views, chosen by isEnd, and
 * gives listener to the holder on each bind. Equality and hash use the base model state plus
 * isEnd. When attached to a staggered grid, the row spans its full width.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class ArticleDetailCommentLineItem extends EpoxyModelWithHolder<ArticleDetailCommentLineItem.Holder> {
	boolean isEnd;
	View.OnClickListener listener;
	@Override public void bind(Holder holder) {
		super.bind(holder);
		// The listener is assigned on every bind, null included, so a recycled holder does not
		// keep a previous model's click handler.
		holder.onClickListener = listener;
		// isEnd true shows only line2 and false shows only line1; each setVisibility is also
		// reported to VdsAgent with the same value.
		if(isEnd){
			holder.line1.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.line1, View.GONE);
			holder.line2.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(holder.line2, View.VISIBLE);
		} else {
			holder.line1.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(holder.line1, View.VISIBLE);
			holder.line2.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.line2, View.GONE);
		}
	}

	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ArticleDetailCommentLineItem)) return false;
		ArticleDetailCommentLineItem that = (ArticleDetailCommentLineItem) o;
		// Base state and isEnd are compared here; listener takes no part in this equality.
		if (!super.equals(o)) return false;
		return isEnd == that.isEnd;
	}

	@Override public int hashCode() {
		// Hashes the same fields equals compares, so equal models get equal hashes.
		return Objects.hashCode(super.hashCode(), isEnd);
	}
	static class Holder extends BaseEpoxyHolder {
		@BindView(R.id.line1) View line1;
		@BindView(R.id.line2) View line2;
	}

	@Override
	public void onViewAttachedToWindow(Holder holder) {
		super.onViewAttachedToWindow(holder);
		final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
		// Full span is forced only under a StaggeredGridLayoutManager; other layout managers keep
		// their own params.
		if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
			((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
		}
	}
}
