/*
 * Base model for one row on the goods-management screen. It holds a picture, title, list position,
 * goods id and click listener. bind loads the picture and title into a Holder whose four views
 * Butter Knife binds. equals and hashCode cover pic, title, position and goodsId but not
 * clickListener, so changing only the listener does not mark the row as changed.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

public abstract class LiveGoodsManagerItem extends EpoxyModelWithHolder<LiveGoodsManagerItem.Holder> {

    String pic;
    String title;
    int position;
    long goodsId;


    View.OnClickListener clickListener;


    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Assigned on every bind, so a recycled holder always carries the listener of the model it
        // now shows.
        holder.onClickListener = clickListener;
        // The pic string is loaded as given, at MEDIUM_QUALITY.
        ImageLoader.loadImage(holder.image, pic, ImageLoader.MEDIUM_QUALITY);
        holder.title.setText(title);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        LiveGoodsManagerItem that = (LiveGoodsManagerItem) o;
        return position == that.position &&
                goodsId == that.goodsId &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), pic, title, position, goodsId);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.image)
        X5jImageView image;
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.del)
        ImageView del;
        @BindView(R.id.top_manager_icon)
        ImageView topIcon;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The whole row view and the del and topIcon views are all passed to bindClicks from
            // BaseEpoxyHolder, not just the row.
            bindClicks(new View[]{itemView, del, topIcon});
        }
    }
}
