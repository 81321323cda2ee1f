/*
 * Builds one goods row: bind sets the tap listener, starts the picture load and sets the title.
 * equals and hashCode take only the base state plus pic and title, so Epoxy rebinds a row only
 * when one of those changes.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.Objects;

/**
 * One goods row under a note of the live room's note list: picture and title; a tap goes to the
 * click listener.
 */
@EpoxyModelClass
public abstract class LiveArticleChildItem extends EpoxyModelWithHolder<LiveArticleChildItem.Holder> {

    /**
     * Tap target for the whole row; null leaves taps unhandled.
     */
    @EpoxyAttribute @Nullable View.OnClickListener clickListener;
    @EpoxyAttribute @Nullable String pic;
    @EpoxyAttribute @Nullable String title;
    /**
     * Goods data carried for the click handler's use; never drawn and left out of equals.
     */
    @EpoxyAttribute @Nullable LiveGoodsInfo info;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // Loads the picture at medium quality into the image view; pic may be null.
        ImageLoader.loadImage(holder.goodsImage, pic, ImageLoader.MEDIUM_QUALITY);
        holder.goodsTitle.setText(title);
    }

    /**
     * A change to clickListener or info alone leaves two models equal, so the row keeps its
     * earlier listener until pic or title changes too.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        LiveArticleChildItem that = (LiveArticleChildItem) o;
        return Objects.equals(pic, that.pic) && Objects.equals(title, that.title);
    }

    @Override public int hashCode() {
        // Hashes the same fields equals compares, keeping equal models' hashes equal.
        return Objects.hash(super.hashCode(), pic, title);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.goods_image)
        X5jImageView goodsImage;

        @BindView(R.id.goods_title)
        TextView goodsTitle;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            // No extra views are passed, so only a tap on the row reaches the listener.
            bindClicks(itemView);
        }
    }
}
