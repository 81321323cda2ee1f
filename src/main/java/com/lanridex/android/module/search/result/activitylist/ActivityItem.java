/*
 * Epoxy model that fills one activity row: bind gives the click listener to the holder, loads pic
 * into the picture view and sets the title.
 */
package com.lanridex.android.module.search.result.activitylist;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.SearchActivityListInfo;

import java.util.Objects;

/**
 * One row of the search activities list: the activity's picture and title; a tap on the row goes
 * to clickListener.
 */
@EpoxyModelClass
public abstract class ActivityItem extends EpoxyModelWithHolder<ActivityItem.Holder> {
    @EpoxyAttribute String title;
    @EpoxyAttribute String pic;
    @EpoxyAttribute SearchActivityListInfo activityListInfo;
    @EpoxyAttribute View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set before the image and text, so the holder has this model's listener as soon as
        // binding starts; a null listener is passed on as is.
        holder.onClickListener = clickListener;
        // Loads the picture at the medium quality setting.
        ImageLoader.loadImage(holder.activityPic, pic, ImageLoader.MEDIUM_QUALITY);
        holder.activityTitle.setText(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ActivityItem that = (ActivityItem) o;
        // Only title and pic are compared here; activityListInfo and the listener do not affect
        // the result of this method.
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

        /**
         * bindClicks is given the row view after the parent has bound the holder's views.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
