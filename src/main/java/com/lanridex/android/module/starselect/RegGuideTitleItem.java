/*
 * Defines the Epoxy model for a full-width guide row with a heading and three image-and-title
 * entries, using the item_reg_guide_title layout. Epoxy generates RegGuideTitleItem_ from the
 * annotated fields. The nested Holder receives its views through the ButterKnife binder. bind
 * copies the model's strings into those views each time the row is bound. equals and hashCode
 * cover the seven strings but not the click listener, so the diff compares content only.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_reg_guide_title)
public abstract class RegGuideTitleItem extends EpoxyModelWithHolder<RegGuideTitleItem.Holder> {

    /**
     * Each string attribute is placed in the view of the same name when the row is bound. The
     * image strings go to ImageLoader as image sources.
     */
    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    String image1;

    @EpoxyAttribute
    String image2;

    @EpoxyAttribute
    String image3;

    @EpoxyAttribute
    String title1;

    @EpoxyAttribute
    String title2;

    @EpoxyAttribute
    String title3;

    /**
     * Not part of equals or hashCode. bind reassigns it to the holder on every bind.
     */
    @EpoxyAttribute
    View.OnClickListener listener;

    public static class Holder extends BaseEpoxyHolder {

        @BindView(butterknife.R.id.title)
        TextView title;

        @BindView(R.id.image_1)
        X5jImageView image1;

        @BindView(R.id.title_1)
        TextView title1;

        @BindView(R.id.publish_1)
        TextView publish1;

        @BindView(R.id.image_2)
        X5jImageView image2;

        @BindView(R.id.title_2)
        TextView title2;

        @BindView(R.id.publish_2)
        TextView publish2;

        @BindView(R.id.image_3)
        X5jImageView image3;

        @BindView(R.id.title_3)
        TextView title3;

        @BindView(R.id.publish_3)
        TextView publish3;

        /**
         * The base holder's bindView runs first. The three publish views are then passed to the
         * base holder's bindClicks.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);

            bindClicks(publish1, publish2, publish3);
        }
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // The listener is set on the holder before the views are filled in, so a recycled holder
        // never keeps the listener from an earlier model.
        holder.onClickListener = listener;
        // All three images load at MEDIUM_QUALITY. The publish views are not given text here.
        ImageLoader.loadImage(holder.image1, image1, ImageLoader.MEDIUM_QUALITY);
        ImageLoader.loadImage(holder.image2, image2, ImageLoader.MEDIUM_QUALITY);
        ImageLoader.loadImage(holder.image3, image3, ImageLoader.MEDIUM_QUALITY);
        holder.title.setText(title);
        holder.title1.setText(title1);
        holder.title2.setText(title2);
        holder.title3.setText(title3);
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);

        // Only in a StaggeredGridLayoutManager is the row set to span every column. Other layout
        // managers leave the layout params unchanged.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
            layoutParams.setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so only models of exactly the same class can be
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RegGuideTitleItem that = (RegGuideTitleItem) o;
        // Only the seven strings decide equality. Two models that differ only in listener compare
        // equal, so a new listener alone does not make Epoxy see a change.
        return Objects.equals(title, that.title) &&
                Objects.equals(image1, that.image1) &&
                Objects.equals(image2, that.image2) &&
                Objects.equals(image3, that.image3) &&
                Objects.equals(title1, that.title1) &&
                Objects.equals(title2, that.title2) &&
                Objects.equals(title3, that.title3);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, together with the superclass hash, so equal
        // models always get the same hash.
        return Objects.hash(super.hashCode(), title, image1, image2, image3, title1, title2, title3);
    }
}
