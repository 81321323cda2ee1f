/*
 * Model for one entry in an image-and-text publish list: it holds an image, a text, a position
 * index, a click listener and an info object, and fills a holder's views in bind. The holder's
 * three views are bound by annotation and handed to bindClicks. Each bind copies the model's
 * listener onto the holder. Equality and hash cover the base model plus index, image and text, but
 * not the listener or info.
 */
package com.lanridex.android.module.publish.imgtext;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

abstract class PubImageTextContentItem extends EpoxyModelWithHolder<PubImageTextContentItem.Holder> {

    ImageInfo imageInfo;

    String content;

    int index;

    View.OnClickListener clickListener;

    ImgTextContentInfo info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Reassigned on every bind, because a holder can be reused for a different model and would
        // otherwise keep that model's listener.
        holder.onClickListener = clickListener;

        // A null content is passed straight to setText.
        holder.content.setText(content);

        // remote images load at medium quality, anything else is read as a local file
        if (imageInfo != null && !TextUtils.isEmpty(imageInfo.realmGet$src())) {
            // Only a non-empty src reaches this point. A remote URL uses medium quality, and any
            // other src, such as a file path, goes through the local-image mode.
            if (ImageInfo.isRemoteUrl(imageInfo.realmGet$src())) {
                ImageLoader.loadImage(holder.addImage, imageInfo, ImageLoader.MEDIUM_QUALITY);
            } else {
                ImageLoader.loadImage(holder.addImage, imageInfo, ImageLoader.LOCAL_IMAGE);

            }
        } else {
            // When imageInfo is null or its src is empty, the image view shows the plus icon
            // instead, so an empty slot reads as "add image".
            holder.addImage.setImageResource(R.mipmap.ic_pub_plus);
        }


    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.content_image)
        ImageView addImage;

        @BindView(R.id.content_text)
        TextView content;

        @BindView(R.id.content_delete)
        ImageView deleteBtn;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // All three views, including the delete button, take part in click handling, so one
            // listener has to tell them apart.
            bindClicks(itemView, addImage, content, deleteBtn);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PubImageTextContentItem)) return false;
        // The base model's state must also match, so two items with equal fields but different ids
        // are still unequal.
        if (!super.equals(o)) return false;
        PubImageTextContentItem that = (PubImageTextContentItem) o;
        return index == that.index &&
                Objects.equal(imageInfo, that.imageInfo) &&
                Objects.equal(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal items always produce equal hashes.
        return Objects.hashCode(super.hashCode(), imageInfo, content, index);
    }
}
