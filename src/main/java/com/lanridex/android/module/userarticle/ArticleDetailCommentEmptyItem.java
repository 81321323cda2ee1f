/*
 * Model for the row shown when there are no comments. Each bind passes the stored click listener
 * to the reused holder, and on attach the row is stretched across every column when the list uses
 * a staggered grid.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * Row shown while an article has no comments. A tap on its prompt goes to listener, which opens
 * the comment input.
 */
public abstract class ArticleDetailCommentEmptyItem extends EpoxyModelWithHolder<ArticleDetailCommentEmptyItem.Holder> {

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // This is set on every bind, so a recycled holder never keeps an earlier model's listener.
        // That includes the case where the listener is null.
        holder.onClickListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Other layout managers use other LayoutParams types, so the full-span flag is set only
        // when this cast is valid.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.empty_top_rl)
        View emptyTop;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(emptyTop);
        }
    }
}
