/*
 * Base Epoxy model for one image cell. bind shows a selection overlay and a 1-based number when
 * select is set, loads the image from url or else from a local path, and wires the click and
 * long-click listeners. Equality adds url and path to the base model's own comparison.
 */
package com.lanridex.android.module.publish.edit;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class PhotoEditorImageItem extends EpoxyModelWithHolder<PhotoEditorImageItem.Holder> {

    View.OnClickListener longClickListener;
    View.OnClickListener listener;
    String url;
    String path;

    int     index;
    boolean select;

    @Override
    public void bind(PhotoEditorImageItem.Holder holder) {
        super.bind(holder);

        holder.onClickListener = listener;
        // Overlay and number share one visibility; index 0 shows as "1".
        int selectVisibility = select ? View.VISIBLE : View.GONE;
        holder.select.setVisibility(selectVisibility);
        VdsAgent.onSetViewVisibility(holder.select, selectVisibility);
        holder.selectText.setVisibility(selectVisibility);
        VdsAgent.onSetViewVisibility((View) holder.selectText, selectVisibility);
        holder.selectText.setText(String.valueOf(index + 1));

        // A non-empty url wins; otherwise path is passed with the local-image quality.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(holder.image, url, ImageLoader.MEDIUM_QUALITY);
        } else {
            ImageLoader.loadImage(holder.image, path, ImageLoader.LOCAL_IMAGE);
        }
        // Always returns true, so the long click is consumed whether or not a listener is set.
        holder.image.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onClick(v);
            }
            return true;
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoEditorImageItem)) return false;
        if (!super.equals(o)) return false;

        PhotoEditorImageItem that = (PhotoEditorImageItem) o;

        if (!Objects.equal(url, that.url)) return false;
        return Objects.equal(path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), url, path);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_editor_photo) ImageView image;
        @BindView(R.id.image_select)    View      select;
        @BindView(R.id.tv_image_select) TextView  selectText;

        View.OnClickListener listener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);

            // Only the image view is passed to bindClicks, while the add cell passes its whole
            // item view.
            bindClicks(new View[]{image});
        }
    }
}
