/*
 * Epoxy row for a section divider. bind sets the title text and, when the row's layout params
 * support margins, a top margin derived from topMarginDip.
 */
package com.lanridex.android.module.detail;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

/**
 * Section divider of the goods detail page with its title ("商品详情", "相关推荐", "已经到底了");
 * topMarginDip puts space above it.
 */
abstract class DetailDividerItem extends EpoxyModelWithHolder<DetailDividerItem.Holder> {

    String title;

    /**
     * Passed through DisplayUtil.dip2px with the holder's context before it becomes the pixel
     * topMargin.
     */
    int topMarginDip;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.title.setText(title);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only margin-capable layout params are changed; with any other kind, topMarginDip goes
        // unused.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = DisplayUtil.dip2px(holder.getContext(), topMarginDip);
            // The params are set again so the changed margin takes effect on the next layout.
            holder.itemView.setLayoutParams(lp);
        }
    }

    /**
     * Two dividers match when title and topMarginDip are equal, after Epoxy's own checks in
     * super.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailDividerItem)) return false;
        if (!super.equals(o)) return false;
        DetailDividerItem that = (DetailDividerItem) o;
        return topMarginDip == that.topMarginDip && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title, topMarginDip);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.goods_detail_divider_title)
        TextView title;
    }
}
