/*
 * List row model for the video screen that shows a goods image, one line of text and an optional
 * button. bind copies the model's fields onto the holder's views. equals and hashCode cover pic,
 * title, desc and showBtn but not listener, so changing only the click listener does not make the
 * model compare different.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

public abstract class VideoGoodsItem extends EpoxyModelWithHolder<VideoGoodsItem.Holder> {

    String pic;

    String title;

    String desc;

    boolean showBtn;

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.detailImage, pic,
                ImageLoader.MEDIUM_QUALITY);
        // Java string concatenation turns a null part into "null". For example, title "Lamp" and
        // desc "Oak" give "Lamp | Oak".
        holder.detailContent.setText(title + " | " + desc);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
        int visibility = showBtn ? View.VISIBLE : View.GONE;
        holder.detailContentBtn.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) holder.detailContentBtn, visibility);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass() rather than instanceof, so an instance of another subclass never counts as
        // equal.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        VideoGoodsItem that = (VideoGoodsItem) o;
        return showBtn == that.showBtn &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(title, that.title) &&
                Objects.equals(desc, that.desc);
    }


    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), pic, title, desc, showBtn);
    }


    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.detail_image)
        X5jImageView detailImage;

        @BindView(R.id.detail_content)
        TextView detailContent;


        @BindView(R.id.detail_content_btn)
        TextView detailContentBtn;

        @Override
        protected void bindView(View view) {
            super.bindView(view);
            // Only the row's root view is passed to bindClicks.
            bindClicks(new View[]{view});
        }
    }
}
