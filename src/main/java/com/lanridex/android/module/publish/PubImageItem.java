/*
 * Shows one picked image or video thumbnail in the publish grid through an Epoxy holder. Binding
 * copies the model's click listener into the holder, where the @OnClick handler on the item root
 * calls it. The video overlay is shown only when limit equals 2. A non-empty remote url takes
 * priority over the local path. Equality covers url, path, limit and isCover but not the listener.
 */
package com.lanridex.android.module.publish;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class PubImageItem extends EpoxyModelWithHolder<PubImageItem.Holder> {

    String  url;
    String  path;
    int     limit;
    boolean isCover;
    View.OnClickListener listener;

    /**
     * The view fields are filled by PubImageItem$Holder_ViewBinding from the matching ids.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.pub_image)
        ImageView image;
        @BindView(R.id.pub_edit_btn)
        ImageView editBtn;
        @BindView(R.id.pub_video)
        ImageView video;
        @BindView(R.id.pub_video_layout)
        View videoLayout;
        @BindView(R.id.pub_video_cover_tip)
        TextView coverTip;

        /**
         * The holder's listener is replaced on every bind, so a recycled holder always forwards
         * clicks to the model it currently shows.
         */
        View.OnClickListener listener;

        @OnClick
        void clickItem(View view) {
            // When the model has no listener, a tap does nothing.
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        holder.listener = listener;

        // For example, limit 2 shows the video layout, while 1 or 9 makes it GONE, which removes
        // it from the layout.
        int visibility = limit == 2 ? View.VISIBLE : View.GONE;
        holder.videoLayout.setVisibility(visibility);
        // The visibility change is reported to the analytics agent after the view is updated.
        VdsAgent.onSetViewVisibility(holder.videoLayout, visibility);

        // With url null or empty, such as "", the local path is loaded with LOCAL_IMAGE. Otherwise
        // the url is loaded at MEDIUM_QUALITY.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(holder.image, url, ImageLoader.MEDIUM_QUALITY);
        } else {
            ImageLoader.loadImage(holder.image, path, ImageLoader.LOCAL_IMAGE);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PubImageItem))
            return false;
        if (!super.equals(o))
            return false;

        PubImageItem that = (PubImageItem) o;
        // The listener is left out, so swapping only the click handler does not count as a change
        // in diffing.
        return this.limit == that.limit && this.isCover == that.isCover && Objects.equal(this
                .url, that.url) && Objects.equal(this.path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), url, path, limit, isCover);
    }
}
