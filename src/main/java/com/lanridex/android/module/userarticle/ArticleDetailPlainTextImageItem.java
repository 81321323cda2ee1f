/*
 * Shows one article picture in an Epoxy list. On bind, the image's width and height are handed to
 * the ratio view together with a callback that loads the picture, and the holder's click handler
 * is refreshed from the model. In a staggered grid the item spans all columns.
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
 * One banner picture of a plain-text article (type 4), full width at the picture's own ratio. A
 * tap goes to clickListener, which opens the picture viewer.
 */
public abstract class ArticleDetailPlainTextImageItem extends EpoxyModelWithHolder<ArticleDetailPlainTextImageItem.Holder> {

    ImageInfo detailImage;

    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // With no image nothing is touched, so a reused holder keeps whatever picture and ratio it
        // showed last.
        if (detailImage != null) {
            // Loading is passed into the callback given to setRatio instead of being started here.
            holder.image.setRatio(detailImage.realmGet$w(), detailImage.realmGet$h(),
                    () -> ImageLoader.loadImage(holder.image, detailImage, ImageLoader.MEDIUM_QUALITY));
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailPlainTextImageItem)) return false;
        if (!super.equals(o)) return false;
        // Only detailImage is compared, so a new clickListener alone does not make two models
        // differ.
        return Objects.equal(detailImage, ((ArticleDetailPlainTextImageItem) o).detailImage);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), detailImage);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_detail_plain_text_image)
        RatioImageView image;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
