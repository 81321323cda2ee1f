/*
 * Shows a brand title and image as one full-width row in an article detail list. bind hides
 * brandBox when no title or no image is set; otherwise it fills in the title and loads the image
 * as a brand icon. The row background is transparent when isVideo is set and white otherwise, and
 * the listener is passed on to the holder. The holder's views are bound through @BindView when
 * bindView runs.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;

public abstract class ArticleDetailBrandItem extends EpoxyModelWithHolder<ArticleDetailBrandItem.Holder> {

    String title;
    ImageInfo brandPic;
    BrandInfo brand;
    View.OnClickListener listener;
    boolean isVideo;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // A null or empty title, or a null brandPic, hides the whole box. Each visibility change
        // is also passed to VdsAgent.
        if (TextUtils.isEmpty(title) || brandPic == null) {
            holder.brandBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.brandBox, View.GONE);
        } else {
            holder.title.setText(title);
            ImageLoader.loadImage(holder.brandImage, brandPic, ImageLoader.BRAND_ICON);
            holder.brandBox.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.brandBox, View.VISIBLE);
        }
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.getContext(), isVideo ? R.color.transparent :R.color.backgroundWhite));
        holder.onClickListener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleDetailBrandItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleDetailBrandItem that = (ArticleDetailBrandItem) o;
        // Besides the parent's state, only isVideo, title and brandPic are compared. brand and
        // listener are not compared, so two models that differ only in those still compare equal.
        return isVideo == that.isVideo &&
            Objects.equal(title, that.title) &&
            Objects.equal(brandPic, that.brandPic);
    }

    @Override
    public int hashCode() {
        // This hashes the same fields that equals compares, so equal models share a hash.
        return com.google.common.base.Objects.hashCode(super.hashCode(), title, brandPic, isVideo);
    }

    @Override
    public void onViewAttachedToWindow(ArticleDetailBrandItem.Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Under a StaggeredGridLayoutManager the row spans every column; any other layout params
        // are left unchanged.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            layoutParams.setFullSpan(true);
        }
    }

    public static class Holder extends BaseEpoxyHolder {
        /**
         * These fields are filled by ArticleDetailBrandItem$Holder_ViewBinding, which throws if
         * one of the views is missing.
         */
        @BindView(R.id.brand_box) View brandBox;
        @BindView(R.id.brand_title) TextView title;
        @BindView(R.id.brand_image) ImageView brandImage;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
