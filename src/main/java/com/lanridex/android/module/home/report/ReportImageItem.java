/*
 * An Epoxy model for one attached report image. Binding shows the image at path and hands the
 * click listener to the holder, whose bindView passes the delete icon to bindClicks. Remote URLs
 * load at medium quality, and any other path loads as a local image. Equality and hashing add path
 * to the base model's, so a changed path counts as a changed model.
 */
package com.lanridex.android.module.home.report;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

public abstract class ReportImageItem extends EpoxyModelWithHolder<ReportImageItem.Holder> {

    @EpoxyAttribute
    String path;

    /**
     * DoNotHash keeps the listener out of Epoxy's change detection, so a new listener instance
     * alone does not rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;
        if (ImageInfo.isRemoteUrl(path)) {
            ImageLoader.loadImage(holder.image, path, ImageLoader.MEDIUM_QUALITY);
        } else {
            ImageLoader.loadImage(holder.image, path, ImageLoader.LOCAL_IMAGE);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportImageItem)) return false;
        if (!super.equals(o)) return false;
        ReportImageItem that = (ReportImageItem) o;
        return Objects.equal(path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), path);
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.reoprt_image)
        ImageView image;
        @BindView(R.id.report_del_image)
        ImageView delBtn;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, delBtn);
        }
    }
}
