/*
 * Binds one picture tile from an ImageInfo, using only its src. bind shows the add tile when
 * ImageInfo or src is null; otherwise it loads the picture with rounded corners. equals and
 * hashCode compare tiles by that same src, so at this level model equality rests on src alone.
 */
package com.lanridex.android.module.xhs.submitevaluation;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

import java.util.Objects;

/**
 * One picture tile of a picture list being submitted (proof, refund, certification pictures), with
 * a delete button. The tile whose src is ADDIMAGE_URL is the "add a picture" tile: it loads no
 * picture and has no delete button. Clicks on the tile and on the delete button go to listener.
 */
@EpoxyModelClass(layout = R.layout.item_evaluation_image)
public abstract class EvaluationImageItem extends EpoxyModelWithHolder<EvaluationImageItem.Holder> {
    /**
     * Compared with equals against src; a null src takes the same path in bind.
     */
    public static final String ADDIMAGE_URL = "addimage_url";

    @EpoxyAttribute
    public ImageInfo imageInfo;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;
        String src = imageInfo == null ? null : imageInfo.realmGet$src();
        if (src == null || ADDIMAGE_URL.equals(src)) {
            holder.mIvDel.setVisibility(View.GONE);
            // Cleared so a recycled tile shown as the add tile does not keep a picture loaded for
            // another tile.
            holder.mIv.setImageDrawable(null);
            return;
        }
        holder.mIvDel.setVisibility(View.VISIBLE);
        // Uses corner radius 4, with error_item_image as the placeholder while loading.
        GlideUtils.getInstance().loadRoundTransImage(App.getApp(),
                ImageConfigImpl.builder()
                        .imageView(holder.mIv)
                        .imageRadius(4)
                        .url(src)
                        .placeholder(R.mipmap.error_item_image)
                        .build());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, not instanceof, so only objects of exactly the same class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        EvaluationImageItem that = (EvaluationImageItem) o;
        String src = imageInfo == null ? null : imageInfo.realmGet$src();
        String thatSrc = that.imageInfo == null ? null : that.imageInfo.realmGet$src();
        return Objects.equals(src, thatSrc);
    }

    @Override
    public int hashCode() {
        // Hashes the same src that equals compares, keeping equal tiles at equal hashes.
        return Objects.hash(super.hashCode(), imageInfo == null ? null : imageInfo.realmGet$src());
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.id_item_evaluation_iv)
        ImageView mIv;
        @BindView(R.id.id_item_evaluation_del_image)
        ImageView mIvDel;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Only the delete button is passed to bindClicks.
            bindClicks(itemView, mIvDel);
        }
    }
}
