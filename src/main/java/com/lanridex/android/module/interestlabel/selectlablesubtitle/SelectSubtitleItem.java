/*
 * Epoxy model for one subtitle cell in the selection grid. bind hands the click listener to the
 * holder, sets the title, loads the picture at medium quality and draws the selected or unselected
 * style from the selection flag.
 */
package com.lanridex.android.module.interestlabel.selectlablesubtitle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

@EpoxyModelClass
public abstract class SelectSubtitleItem extends EpoxyModelWithHolder<SelectSubtitleItem.Holder> {

    @EpoxyAttribute
    String picUrl;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    boolean selection;

    @EpoxyAttribute
    View.OnClickListener listener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);

        // The listener is stored on the holder, whose bindView wires clicks through bindClicks.
        holder.onClickListener = listener;
        holder.mTvTitle.setText(title);
        ImageLoader.loadImage(holder.mIv, picUrl, ImageLoader.MEDIUM_QUALITY);

        // A selected item gets the bordered wrapper drawable and a bg_c9 title colour; an
        // unselected one gets a transparent wrapper and a black title.
        if (selection) {
            holder.mPicWarrper.setBackground(App.getApp().getDrawable(R.drawable.shape_border_select_subtitle));
            holder.mTvTitle.setTextColor(App.getApp().getResources().getColor(R.color.bg_c9));
        } else {
            holder.mPicWarrper.setBackgroundColor(App.getApp().getResources().getColor(R.color.transparent));
            holder.mTvTitle.setTextColor(App.getApp().getResources().getColor(R.color.black));
        }
        
    }

    /**
     * Equality and the hash use the base model's comparison plus picUrl and title only; selection
     * and listener take no part in either.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SelectSubtitleItem that = (SelectSubtitleItem) o;
        return Objects.equals(this.picUrl, that.picUrl) &&
                Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), picUrl, title);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.id_item_selectsubtitle_title_tv)
        TextView mTvTitle;
        @BindView(R.id.id_item_selectsubtitle_pic_iv)
        X5jImageView mIv;
        @BindView(R.id.warrper)
        FrameLayout mPicWarrper;

        /**
         * Clicks are wired after the base binding has run.
         */
        @Override
        protected void bindView(View view) {
            super.bindView(view);
            bindClicks(view);
        }
    }
}
