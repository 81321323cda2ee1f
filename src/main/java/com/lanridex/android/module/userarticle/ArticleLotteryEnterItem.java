/*
 * Abstract Epoxy model for a lottery-entry row that shows a formatted count on a coloured
 * background and fills the full width of a staggered grid. bind copies ximiNum, bgColorId and
 * listener into the Holder, whose views are attached through ButterKnife's @BindView fields.
 * equals and hashCode cover only the count and colour.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class ArticleLotteryEnterItem extends EpoxyModelWithHolder<ArticleLotteryEnterItem.Holder> {

    String ximiNum;

    /**
     * Must be a colour resource id; bind passes it to Resources.getColor, which throws for an id
     * that does not exist.
     */
    int bgColorId;

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // ximiNum fills the format argument of text_ximi_share; a null value is formatted as
        // "null".
        holder.mTvXimiNum.setText(App.getApp().getString(R.string.text_ximi_share, ximiNum));
        holder.mFlWarrper.setBackgroundColor(App.getApp().getResources().getColor(bgColorId));
        // The listener is only handed to the holder; equals and hashCode ignore it, so changing it
        // alone does not make the model differ.
        holder.onClickListener = listener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ArticleLotteryEnterItem)) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        ArticleLotteryEnterItem epoxyModel = (ArticleLotteryEnterItem) other;
        if (bgColorId != epoxyModel.bgColorId) {
            return false;
        }
        if (!Objects.equal(ximiNum, epoxyModel.ximiNum)) {
            return false;
        }


        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models always get equal hashes.
        return Objects.hashCode(super.hashCode(), ximiNum, bgColorId);
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // The row takes the full width only under a StaggeredGridLayoutManager; with other layout
        // managers its params are left unchanged.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.id_item_article_lottery_ximinum_tv)
        TextView mTvXimiNum;

        @BindView(R.id.id_item_article_lottery_enter_warrple_fl)
        FrameLayout mFlWarrper;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring is done only after super.bindView has run.
            bindClicks(itemView);
        }
    }
}
