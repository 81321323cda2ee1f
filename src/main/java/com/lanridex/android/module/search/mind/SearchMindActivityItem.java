/*
 * Builds the activity suggestion row: bind hands the click listener to the holder, loads pic into
 * the image view at medium quality and sets the title text. Equality and hashing cover only title
 * and pic on top of the base model, so two models differing only in clickListener or
 * searchMindInfo count as unchanged.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.SearchMindInfo;

import java.util.Objects;

/**
 * Row for the activity (type 72) entry of the search suggestions: the activity's picture and
 * title; a tap anywhere on the row goes to clickListener.
 */
public abstract class SearchMindActivityItem extends EpoxyModelWithHolder<SearchMindActivityItem.Holder> {
    @EpoxyAttribute String title;
    @EpoxyAttribute String pic;
    @EpoxyAttribute View.OnClickListener clickListener;
    /**
     * Carried with the row but not read by bind, equals or hashCode in this class.
     */
    @EpoxyAttribute SearchMindInfo searchMindInfo;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // Assigned on every bind, so a reused holder takes this row's listener rather than the
        // previous row's.
        holder.onClickListener = clickListener;
        ImageLoader.loadImage(holder.activityPic, pic, ImageLoader.MEDIUM_QUALITY);
        holder.activityTitle.setText(title);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SearchMindActivityItem that = (SearchMindActivityItem) o;
        return Objects.equals(title, that.title) && Objects.equals(pic, that.pic);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title, pic);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.activity_pic)
        X5jImageView activityPic;
        @BindView(R.id.activity_title)
        TextView activityTitle;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click setup follows the base view binding, so it runs once per holder, not once per
            // bind.
            bindClicks(itemView);
        }
    }
}
