/*
 * Epoxy model for the title row of the article detail page. bind sets a bold sans typeface and the
 * text. When the list uses a staggered grid, the row spans every column. equals and hashCode
 * include the title, so Epoxy rebinds the row whenever the title changes.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * Title row of the article detail page. An empty title hides the text.
 */
public abstract class ArticleDetailTitleItem extends EpoxyModelWithHolder<ArticleDetailTitleItem.Holder> {

    String title;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.title.setTypeface(TypefaceHelper.getInstance().sansBold);
        holder.title.setText(title);
        // Null and "" both give GONE, so the row takes no space. Any other title makes the view
        // visible again, even on a reused holder that was hidden before.
        holder.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered grid params have a full-span flag, so any other layout manager's params
        // are left as they are.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailTitleItem)) return false;
        if (!super.equals(o)) return false;
        return Objects.equal(title, ((ArticleDetailTitleItem) o).title);
    }

    @Override
    public int hashCode() {
        // Built from the same title that equals compares, so equal models hash alike.
        return Objects.hashCode(super.hashCode(), title);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_title)
        TextView title;
    }
}
