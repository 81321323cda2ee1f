/*
 * Epoxy model for the article time row: bind shows the time text and styles the "end" label
 * according to articleType. When the row sits in a staggered grid, it is made to span every column
 * on attach. equals and hashCode here add only articleTime to the parent's checks.
 */
package com.lanridex.android.module.userarticle;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class ArticleDetailTimeItem extends EpoxyModelWithHolder<ArticleDetailTimeItem.Holder> {

    String articleTime;
    int articleType;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Typefaces come from the TypefaceHelper instance on every bind, so a recycled holder
        // always gets them reset.
        holder.time.setTypeface(TypefaceHelper.getInstance().sansRegular);
        holder.time.setText(articleTime);

        holder.end.setTypeface(TypefaceHelper.getInstance().sansBold);
        // Type 2 uses white and every other type uses the title colour. Type 2 also gets
        // white end lines and a transparent background, while the remaining types use the
        // white background.
        holder.end.setTextColor(ContextCompat.getColor(holder.getContext(), articleType == 2 ? R.color.white : R.color.xwjTitle));
        // Both branches set the drawables and the background, so a holder reused from a row of a
        // different type never keeps the old styling.
        if (articleType == 2) {
            holder.end.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.the_end_line_white, 0, R.drawable.the_end_line_white, 0);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.transparent));
        } else {
            holder.end.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.the_end_line, 0, R.drawable.the_end_line, 0);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.backgroundWhite));
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Only staggered grid layout params are changed; under any other layout manager the row
        // keeps its params as they are.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            sglp.setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ArticleDetailTimeItem)) return false;
        if (!super.equals(o)) return false;

        ArticleDetailTimeItem that = (ArticleDetailTimeItem) o;

        // articleType is not part of this comparison, so two rows that differ only in type are
        // equal at this level.
        return Objects.equal(articleTime, that.articleTime);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), articleTime);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_content_time)
        TextView time;
        @BindView(R.id.item_content_time_end)
        TextView end;

    }
}
