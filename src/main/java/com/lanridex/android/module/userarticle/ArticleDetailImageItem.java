/*
 * Shows one article picture across the full list width, sized by the picture's own width and
 * height. bind hands the tap listener to the holder. It then gives the ratio view a callback that
 * loads the picture. onViewAttachedToWindow widens the row when the list is a staggered grid.
 * equals and hashCode make the picture the only field of this class that decides whether a list
 * diff sees a change.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

/**
 * An animated (gif) picture in the content of an article, full width at its own ratio; other
 * pictures use XhsDetailImageItem. A tap goes to clickListener.
 */
public abstract class ArticleDetailImageItem extends EpoxyModelWithHolder<ArticleDetailImageItem.Holder> {

    /**
     * Picture data whose width and height set the view's ratio. When it is null, bind does nothing
     * to the image view.
     */
    ImageInfo imageUrl;

    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder gets the listener on every bind, so a reused holder takes the current model's
        // listener.
        holder.onClickListener = clickListener;
        if (imageUrl != null) {
            // The load runs inside the callback given to setRatio, so RatioImageView decides when
            // it happens. This row asks for HIGH_QUALITY.
            holder.image.setRatio(imageUrl.realmGet$w(), imageUrl.realmGet$h(),
                    () -> ImageLoader.loadImage(holder.image, imageUrl, ImageLoader.HIGH_QUALITY));
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only a staggered grid gives params of this type, so any other layout manager leaves the
        // row as it is.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailImageItem)) return false;
        if (!super.equals(o)) return false;
        // clickListener is left out, so a different listener alone does not make two models
        // differ.
        return Objects.equal(imageUrl, ((ArticleDetailImageItem) o).imageUrl);
    }

    @Override
    public int hashCode() {
        // Guava's Objects.hashCode folds the base hash and the picture into one array hash,
        // matching the fields used in equals.
        return Objects.hashCode(super.hashCode(), imageUrl);
    }

    /**
     * Holds the picture view, filled by view binding when the item view is bound.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_detail_image)
        RatioImageView image;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The whole item view goes to bindClicks. The imgtext row passes only its picture.
            bindClicks(itemView);
        }
    }
}
