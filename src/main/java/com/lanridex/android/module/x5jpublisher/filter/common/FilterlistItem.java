/*
 * Row model for one filter entry. The controller sets the entry, the divider and selection flags,
 * the download status and a click listener. bind maps these onto the holder's views: divider,
 * thumbnail, download overlay, title and selection marker. equals and hashCode combine the base
 * model's state with the four display fields and leave out clickListener, consistent with its
 * DoNotHash option.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.view.View;
import android.widget.FrameLayout;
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager;

import java.util.Objects;

public abstract class FilterlistItem extends EpoxyModelWithHolder<FilterlistItem.Holder> {

    @EpoxyAttribute
    PublishFilterStickerInfo.SourceInfo sourceInfo;
    @EpoxyAttribute
    boolean isFirst;
    @EpoxyAttribute
    boolean isSelect;
    @EpoxyAttribute
    int downloadStatus;
    /**
     * DoNotHash keeps the listener out of model comparison, so a fresh lambda on each build does
     * not by itself mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FilterlistItem that = (FilterlistItem) o;
        return isFirst == that.isFirst &&
                isSelect == that.isSelect &&
                downloadStatus == that.downloadStatus &&
                Objects.equals(sourceInfo, that.sourceInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), sourceInfo, isFirst, isSelect, downloadStatus);
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // Stored on the holder so the holder's own click binding can dispatch to it.
        holder.onClickListener = clickListener;
        // Only the first entry of a later category shows the divider, per the isFirst rule set by
        // the controller.
        int dividerVisibility = isFirst ? View.VISIBLE : View.GONE;
        holder.dividerLine.setVisibility(dividerVisibility);
        // Each visibility change is also reported to an instrumentation hook with the same value.
        VdsAgent.onSetViewVisibility(holder.dividerLine, dividerVisibility);

        if (sourceInfo != null) {
            // One CenterCrop instance serves static images directly and animated WebP through the
            // wrapping transformation. The optional transforms skip resource types they do not
            // handle.
            CenterCrop centerCrop = new CenterCrop();
            WebpDrawableTransformation transformation = new WebpDrawableTransformation(centerCrop);
            Glide.with(holder.getContext())
                    .load(sourceInfo.pic)
                    .apply(new RequestOptions().centerInside())
                    .optionalTransform(centerCrop)
                    .optionalTransform(WebpDrawable.class, transformation)
                    .into(holder.filterPhoto);

            // An asset already present hides the overlay whatever downloadStatus says, so a
            // selected row with status 1 shows no spinner once its file exists.
            if (NvAssetManager.sharedInstance().isDownload(2, sourceInfo.uuid)) {
                holder.undownloadLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.undownloadLayout, View.GONE);
            } else {
                holder.undownloadLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.undownloadLayout, View.VISIBLE);
                holder.downloadArrow.setVisibility(View.VISIBLE);
                // For a missing asset, 0 shows the arrow, 1 shows the spinner and 2 hides the
                // whole overlay. Any other value, such as -1, leaves the arrow visible and the
                // progress bar as it was from the previous bind.
                switch (downloadStatus) {
                    case 0: {
                        holder.downloadArrow.setVisibility(View.VISIBLE);
                        holder.downloadProgress.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.downloadProgress, View.GONE);
                        break;
                    }
                    case 1: {
                        holder.downloadArrow.setVisibility(View.GONE);
                        holder.downloadProgress.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(holder.downloadProgress, View.VISIBLE);
                        break;
                    }
                    case 2: {
                        holder.undownloadLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.undownloadLayout, View.GONE);
                        holder.downloadArrow.setVisibility(View.VISIBLE);
                        holder.downloadProgress.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.downloadProgress, View.GONE);
                        break;
                    }
                }
            }

            // The title, thumbnail and overlay are updated only when sourceInfo is set; a null
            // entry leaves them as they were from the previous bind.
            holder.title.setText(sourceInfo.title);
        }

        // The selection marker is applied even when sourceInfo is null.
        int selectVisibility = isSelect ? View.VISIBLE : View.GONE;
        holder.filterSelect.setVisibility(selectVisibility);
        VdsAgent.onSetViewVisibility(holder.filterSelect, selectVisibility);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.divider_line)
        View dividerLine;

        @BindView(R.id.iv_filter_photo)
        ImageView filterPhoto;

        @BindView(R.id.undownload_layout)
        FrameLayout undownloadLayout;

        @BindView(R.id.download_arrow)
        ImageView downloadArrow;

        @BindView(R.id.progress)
        ProgressBar downloadProgress;

        @BindView(R.id.filter_select)
        View filterSelect;

        @BindView(R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Clicks are attached only after the views are bound, so the click setup can reach
            // them.
            bindClicks(itemView);
        }
    }
}
