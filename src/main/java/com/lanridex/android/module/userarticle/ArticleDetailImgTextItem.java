/*
 * Shows one article block made of an optional full-width picture with an optional caption under
 * it. bind hands the tap listener to the holder. It shows and loads the picture only when
 * imageInfo is present, and hides the caption when its text is empty. onViewAttachedToWindow makes
 * the row span all columns of a staggered grid. equals and hashCode cover the picture and the
 * caption, but not the listener.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * An "imgtext" block of an article: a full-width picture with its caption below. A tap on the
 * picture goes to clickListener, which opens the picture viewer.
 */
public abstract class ArticleDetailImgTextItem extends EpoxyModelWithHolder<ArticleDetailImgTextItem.Holder> {

    /**
     * Null hides the picture view entirely. Otherwise its width and height set the view's ratio.
     */
    ImageInfo imageInfo;

    /**
     * Caption text. Null or empty hides the caption view.
     */
    String content;

    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set on every bind, so a reused holder takes this model's listener.
        holder.onClickListener = clickListener;
        // Both branches set visibility because a recycled holder may come from a row in the other
        // state.
        if (imageInfo != null) {
            holder.image.setVisibility(View.VISIBLE);
            // MEDIUM_QUALITY is requested here, unlike the single-picture row. The load waits
            // inside setRatio's callback.
            holder.image.setRatio(imageInfo.realmGet$w(), imageInfo.realmGet$h(),
                    () -> ImageLoader.loadImage(holder.image, imageInfo, ImageLoader.MEDIUM_QUALITY));
        } else {
            holder.image.setVisibility(View.GONE);
        }
        // setText runs even for empty text, so a reused view does not keep an old caption.
        // TextUtils.isEmpty treats null and empty alike.
        holder.content.setText(content);
        holder.content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only a staggered grid supplies these params, and there setFullSpan stretches the row
        // over every column.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailImgTextItem)) return false;
        if (!super.equals(o)) return false;
        ArticleDetailImgTextItem that = (ArticleDetailImgTextItem) o;
        // Both the picture and the caption must match, and Guava's Objects.equal treats two nulls
        // as equal.
        return Objects.equal(imageInfo, that.imageInfo) && Objects.equal(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), imageInfo, content);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_img_text_image)
        RatioImageView image;
        @BindView(R.id.item_article_img_text_content)
        TextView content;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Only the picture goes to bindClicks, so the caption is not registered for clicks
            // here.
            bindClicks(image);
        }
    }
}
