/*
 * Describes one image cell of an Epoxy list: bind copies the click listener into the holder, hides
 * the image view when imageInfo is the ADDIMAGE_URL marker and otherwise shows it, then asks Glide
 * to load imageInfo with rounded corners and a placeholder. equals and hashCode fold imageInfo
 * into Epoxy's own comparison, so two models differing only in the image are seen as changed.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

public abstract class OtherInfoImageItem extends EpoxyModelWithHolder<OtherInfoImageItem.Holder> {
    public static final String ADDIMAGE_URL = "addimage_url";
    public String imageInfo;

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Assigned on every bind, since a recycled holder would otherwise keep the listener of the
        // model it showed before.
        holder.onClickListener = listener;

        if (ADDIMAGE_URL.equals(imageInfo)) {
            holder.mIv.setVisibility(View.GONE);
        } else {
            holder.mIv.setVisibility(View.VISIBLE);
        }

        GlideUtils.getInstance().loadRoundTransImage(App.getApp(),
                ImageConfigImpl.builder()
                        .imageView(holder.mIv)
                        .imageRadius(4)
                        .url(imageInfo)
                        .placeholder(R.mipmap.error_item_image)
                        .build());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a model only equals one of the same concrete class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        OtherInfoImageItem that = (OtherInfoImageItem) o;
        return Objects.equals(imageInfo, that.imageInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), imageInfo);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.id_item_evaluation_iv)
        ImageView mIv;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }

    }
}
