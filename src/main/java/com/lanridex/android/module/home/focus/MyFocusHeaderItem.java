package com.lanridex.android.module.home.focus;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.List;

/**
 * Head of the follow feed: the avatars of the users who commented on or mentioned the user, with
 * their count. With no such message (num 0) the bar is hidden; a tap opens the notification list.
 */
public abstract class MyFocusHeaderItem extends EpoxyModelWithHolder<MyFocusHeaderItem.Holder> {
    /**
     * At most this many avatars are shown, the first ones of the list.
     */
    private static final int MAX_AVATAR_COUNT = 3;
    private static final float AVATAR_SIZE_DP = 24f;

    List<String> avatarList;
    int num;
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        if (num <= 0) {
            holder.headerLayout.setVisibility(View.GONE);
            holder.avatarBox.setVisibility(View.GONE);
            holder.numTv.setVisibility(View.GONE);
            return;
        }
        holder.headerLayout.setVisibility(View.VISIBLE);
        holder.numTv.setVisibility(View.VISIBLE);
        holder.numTv.setText(num + "条新的评论和@");
        // The avatar views are made again on each bind, so a recycled holder shows this model's
        // avatars only.
        holder.avatarBox.removeAllViews();
        int size = Math.min(ListHelper.size(avatarList), MAX_AVATAR_COUNT);
        int avatarSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, AVATAR_SIZE_DP,
                holder.getContext().getResources().getDisplayMetrics());
        for (int i = 0; i < size; i++) {
            ImageView avatarView = new ImageView(holder.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(avatarSize, avatarSize);
            // Each avatar after the first overlaps the one before it by a third.
            if (i > 0) {
                params.leftMargin = -avatarSize / 3;
            }
            holder.avatarBox.addView(avatarView, params);
            ImageLoader.loadImage(avatarView, avatarList.get(i), ImageLoader.CIRCLE_BORDER);
        }
        holder.avatarBox.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyFocusHeaderItem)) return false;
        if (!super.equals(o)) return false;
        MyFocusHeaderItem that = (MyFocusHeaderItem) o;
        return num == that.num && Objects.equal(avatarList, that.avatarList);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), avatarList, num);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.focus_header_layout)
        View headerLayout;
        @BindView(R.id.focus_header_avatars)
        LinearLayout avatarBox;
        @BindView(R.id.focus_header_num)
        TextView numTv;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
