/*
 * Displays a row with the number of scheduled posts, styled for a dark or light background, and
 * makes it span the full width of a staggered grid. bind copies the click listener onto the holder
 * and sets the text and backgrounds from the attributes, while equals and hashCode decide when
 * Epoxy rebinds.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

public abstract class PublishScheduleItem extends EpoxyModelWithHolder<PublishScheduleItem.Holder> {
    @EpoxyAttribute
    View.OnClickListener listener;

    @EpoxyAttribute
    int scheduleNum;

    @EpoxyAttribute
    boolean darkBg;


    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;
        // For scheduleNum 3 the text reads 有3篇内容待定时发布.
        holder.mTvScheduleText.setText("有" + scheduleNum + "篇内容待定时发布");

        // darkBg picks bg_grade_input for the inner row inside a white outer frame; otherwise
        // bg_white_radius_8 sits inside a transparent frame.
        holder.mLlScheduleWarrper.setBackgroundResource(darkBg ? R.drawable.bg_grade_input : R.drawable.bg_white_radius_8);
        holder.mWarrper.setBackgroundColor(holder.getContext().getResources().getColor(darkBg ? R.color.white : R.color.transparent));
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // Only staggered grid params are changed; under other layout managers the params are left
        // as they are.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    public static class Holder extends BaseEpoxyHolder {


        @BindView(R.id.id_item_schedule_num_tv)
        TextView mTvScheduleText;

        @BindView(R.id.id_scheduled_warrper)
        LinearLayout mLlScheduleWarrper;

        @BindView(R.id.warrper)
        ViewGroup mWarrper;


        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The base bindView runs first, then bindClicks is given the same item view.
            bindClicks(itemView);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        PublishScheduleItem that = (PublishScheduleItem) o;
        // listener is left out, so a new listener alone does not make two models unequal.
        return scheduleNum == that.scheduleNum &&
                darkBg == that.darkBg;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), scheduleNum, darkBg);
    }
}
