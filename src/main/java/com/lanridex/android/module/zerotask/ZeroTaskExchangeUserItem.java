/*
 * Epoxy row showing a user's avatar, name and time through a view Holder. bind copies the
 * attributes into the views and gives the click listener to the holder. onViewAttachedToWindow
 * makes the row span the full width when it sits in a staggered grid. equals and hashCode decide
 * when Epoxy treats the row as changed and rebinds it.
 */
package com.lanridex.android.module.zerotask;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

abstract class ZeroTaskExchangeUserItem extends EpoxyModelWithHolder<ZeroTaskExchangeUserItem.Holder> {

    /**
     * ImageLoader loads this avatar address with AVATAR_NORMAL; name and time are set as text
     * unchanged.
     */
    @EpoxyAttribute
    String avatar;

    @EpoxyAttribute
    String name;

    @EpoxyAttribute
    String time;

    /**
     * Given to the holder on bind. It is not part of equals or hashCode, so changing only the
     * listener does not count as a model change.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener;


    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Assigned on every bind, even when it is null, so a recycled holder never keeps an
        // earlier row's listener.
        holder.onClickListener = clickListener;
        // 0 dp converts to 0 px, so the white border color is set but the border has no width.
        int strokeWidth = DisplayUtil.dip2px(holder.getContext(), 0.0F);
        holder.avatar.setBorderWidth(strokeWidth);
        holder.avatar.setBorderColor(holder.getContext().getResources().getColor(R.color.white));
        ImageLoader.loadImage(holder.avatar, avatar, ImageLoader.AVATAR_NORMAL);
        holder.name.setText(name);
        holder.time.setText(time);
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only rows in a staggered grid get full span; other layout managers' params are left
        // untouched. An ArrayIndexOutOfBoundsException from setFullSpan is swallowed, and the row
        // keeps its normal span.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            try {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison, so an instance of a different subclass is never equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ZeroTaskExchangeUserItem that = (ZeroTaskExchangeUserItem) o;
        if (!Objects.equals(avatar, that.avatar)) return false;
        if (!Objects.equals(name, that.name)) return false;
        return Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, plus the base hash, and leaves clickListener out.
        return Objects.hash(super.hashCode(), avatar, name, time);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.avatar)
        X5jCircleImageView avatar;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.time)
        TextView time;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Besides the base binding, clicks on the item view are wired through bindClicks.
            bindClicks(itemView);
        }
    }
}
