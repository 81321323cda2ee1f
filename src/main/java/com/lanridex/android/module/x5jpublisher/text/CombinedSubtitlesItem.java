/*
 * An Epoxy model for one subtitle tile. CombinedSubtitlesController fills its attributes from a
 * SourceListBean. The nested Holder keeps the tile's views. bind turns the isSelect, isLocal and
 * isDownload flags into overlay, arrow, progress and text-colour states, then loads the thumbnail
 * with Glide.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

public abstract class CombinedSubtitlesItem extends EpoxyModelWithHolder<CombinedSubtitlesItem.Holder> {

    @EpoxyAttribute
    long duration;
    @EpoxyAttribute
    String img;
    @EpoxyAttribute
    boolean isSelect;
    @EpoxyAttribute
    boolean isLocal;
    @EpoxyAttribute
    boolean isDownload;
    @EpoxyAttribute
    String title;
    /**
     * DoNotHash keeps this listener out of the model's hash, so the new method reference passed on
     * each build does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_subtitles_photo)
        ImageView ivSubtitlesPhoto;
        @BindView(R.id.download_arrow)
        ImageView downloadArrow;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.subtitles_mantle)
        View subtitlesMantle;
        @BindView(R.id.subtitles_select)
        View subtitlesSelect;
        @BindView(R.id.tv_subtitles_title)
        TextView tvSubtitlesTitle;

        Holder() {
        }

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Calls bindClicks on the item view after the base binding.
            bindClicks(itemView);

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        CombinedSubtitlesItem that = (CombinedSubtitlesItem) o;
        return isSelect == that.isSelect &&
                isLocal == that.isLocal &&
                isDownload == that.isDownload;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), isSelect, isLocal, isDownload);
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // A selected tile shows its selection overlay and white title. An unselected one hides the
        // overlay and uses indicator_normal_color.
        holder.subtitlesSelect.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        holder.tvSubtitlesTitle.setTextColor(isSelect ? App.getApp().getResources().getColor(R.color.white) : App.getApp().getResources().getColor(R.color.indicator_normal_color));

        // Three cases set the download widgets. Downloading and not local shows progress and hides
        // the arrow, leaving the mantle as it was. Neither downloading nor local shows the mantle
        // and arrow. Local hides all three, whatever isDownload is. For example, isDownload true
        // with isLocal true matches only the last block.
        if (isDownload && !isLocal) {
            holder.downloadArrow.setVisibility(View.GONE);
            holder.progress.setVisibility(View.VISIBLE);
        }
        if (!isDownload && !isLocal) {
            holder.subtitlesMantle.setVisibility(View.VISIBLE);
            holder.downloadArrow.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.GONE);
        }
        if (isLocal) {
            holder.downloadArrow.setVisibility(View.GONE);
            holder.progress.setVisibility(View.GONE);
            holder.subtitlesMantle.setVisibility(View.GONE);
        }
        holder.tvSubtitlesTitle.setText(title);
        CenterCrop crop = new CenterCrop();
        WebpDrawableTransformation webpTransform = new WebpDrawableTransformation(crop);
        // The base options centre the image inside the view. The optional transforms apply
        // CenterCrop to bitmaps and, through WebpDrawableTransformation wrapping the same crop, to
        // animated WebP drawables.
        Glide.with(holder.getContext())
                .load(img)
                .apply(new RequestOptions().centerInside())
                .optionalTransform(crop)
                .optionalTransform(WebpDrawable.class, webpTransform)
                .into(holder.ivSubtitlesPhoto);
    }

}
