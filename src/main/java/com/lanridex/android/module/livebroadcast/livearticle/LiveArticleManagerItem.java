/*
 * Abstract Epoxy model for one pinned article row: bind pushes the click listener, image and title
 * into a Holder whose views come from the @BindView fields. The generated LiveArticleManagerItem_
 * subclass supplies the setters, holder creation and layout.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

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

/**
 * 文章置顶/管理Item
 */
public abstract class LiveArticleManagerItem extends EpoxyModelWithHolder<LiveArticleManagerItem.Holder> {

    long articleId;
    View.OnClickListener clickListener;
    String pic;
    int position;
    String title;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set on every bind, so a reused holder takes this model's listener rather than the one
        // from the model it showed before.
        holder.onClickListener = clickListener;

        ImageLoader.loadImage(holder.image, pic, ImageLoader.MEDIUM_QUALITY);
        holder.title.setText(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        LiveArticleManagerItem that = (LiveArticleManagerItem) o;
        // position counts toward equality, so an article that moves to a new index no longer
        // equals its old model and is rebound.
        return position == that.position &&
                articleId == that.articleId &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), pic, title, position, articleId);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.image)
        X5jImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.del)
        ImageView del;
        @BindView(R.id.top_manager_icon)
        ImageView topIcon;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, del, topIcon);
        }
    }
}
