/*
 * Epoxy model for one live-room row. bind copies the click listener onto the holder, sets the name
 * text and loads the picture through ImageLoader at medium quality. Equality and hash cover the
 * base model state plus picUrl and name only, so a change to the listener alone leaves two models
 * equal.
 */
package com.lanridex.android.module.livebroadcast.main.videolist;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

public abstract class LivingRoomListItem extends EpoxyModelWithHolder<LivingRoomListItem.Holder> {
    String picUrl;
    String name;
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = this.listener;

        holder.mTvName.setText(name);
        ImageLoader.loadImage(holder.mIvPic, this.picUrl, ImageLoader.MEDIUM_QUALITY);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals an instance of a
        // different class, even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        LivingRoomListItem that = (LivingRoomListItem) o;
        return Objects.equals(picUrl, that.picUrl) &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), picUrl, name);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.id_livingroom_item_pic_iv)
        X5jImageView mIvPic;
        @BindView(R.id.id_livingroom_name_pic_tv)
        TextView mTvName;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
