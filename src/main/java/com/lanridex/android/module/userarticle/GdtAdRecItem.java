/*
 * Shows one ad view as a list row. On bind the row's container is emptied, and the model's ad view
 * is moved into it and rendered; once attached, the row spans every column of a staggered grid.
 * Equality and hash include the ad view, so two models differ when they carry different ad views.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * A GDT express ad among the recommended notes: bind moves the ad view into the row's container
 * and renders it.
 */
abstract class GdtAdRecItem extends EpoxyModelWithHolder<GdtAdRecItem.Holder> {

    NativeExpressADView adView;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Emptying first keeps a recycled row from showing the ad of the model it held before, and
        // leaves the row blank when adView is null.
        holder.container.removeAllViews();
        if (adView == null) {
            return;
        }
        // A view has one parent: detach the ad from the row that showed it before.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        holder.container.addView(adView);
        adView.render();
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Other layout managers use other params, so the full-span flag is set only under a
        // staggered grid.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GdtAdRecItem)) return false;
        if (!super.equals(o)) return false;
        return Objects.equal(adView, ((GdtAdRecItem) o).adView);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), adView);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_rec_gdt_container)
        FrameLayout container;
    }
}
