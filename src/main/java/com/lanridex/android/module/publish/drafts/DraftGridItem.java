/*
 * Backs one cell of the draft grid. bind copies the draft text, time, cover image and video flag
 * into the holder's views and hands the two click listeners to the holder, whose handlers forward
 * taps, long presses and delete taps to them. equals and hashCode compare only content, time and
 * image beyond the base model, so two models that differ only in listeners or isVideo count as
 * equal.
 */
package com.lanridex.android.module.publish.drafts;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.TopicFormatTextView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

/**
 * 草稿列表栅格
 */
@EpoxyModelClass(layout = R.layout.item_draft_grid)
abstract class DraftGridItem extends EpoxyModelWithHolder<DraftGridItem.Holder> {

    @EpoxyAttribute
    CharSequence content;

    @EpoxyAttribute
    CharSequence time;

    @EpoxyAttribute
    ImageInfo image;

    @EpoxyAttribute
    View.OnClickListener listener;

    @EpoxyAttribute
    View.OnClickListener deleteListener;

    @EpoxyAttribute
    boolean isVideo;

    @Override
    public void bind(DraftGridItem.Holder holder) {
        super.bind(holder);
        // Null or empty content hides the text view instead of showing a blank line.
        if (!TextUtils.isEmpty(content)) {
            // Newlines become spaces so a multi-line draft shows on one line; for example, "a\nb"
            // displays as "a b". The local variable shadows the field.
            String content = String.valueOf(this.content).replaceAll("\n", " ");
            holder.contentTv.setText(content);
            holder.contentTv.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(holder.contentTv, View.VISIBLE);
        } else {
            holder.contentTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.contentTv, View.GONE);
        }
        holder.timeTv.setText(time);

        // A remote image loads at medium quality; a local image, or a null image, uses the
        // draft-box local image setting.
        if (image != null && image.isRemoteUrl()) {
            ImageLoader.loadImage(holder.imageView, image, ImageLoader.MEDIUM_QUALITY);
        } else {
            ImageLoader.loadImage(holder.imageView, image, ImageLoader.DRAFT_BOX_LOCAL_IMAGE);
        }
        holder.videoIv.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // Listeners are copied onto the holder on every bind because a holder can be rebound to
        // another model; a null listener makes that holder's handlers do nothing.
        holder.listener = listener;
        holder.deleteListener = deleteListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof DraftGridItem)) {
            return false;
        }

        // super.equals compares base model state such as the id, so two drafts with the same text
        // but different ids are not equal.
        if (!super.equals(o)) return false;

        DraftGridItem that = (DraftGridItem) o;
        return Objects.equal(content, that.content) &&
                Objects.equal(time, that.time) &&
                Objects.equal(image, that.image);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), content, time, image);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.draft_image) ImageView imageView;
        @BindView(R.id.draft_video) ImageView videoIv;
        @BindView(R.id.draft_content) TopicFormatTextView contentTv;
        @BindView(R.id.draft_time) TextView timeTv;

        View.OnClickListener listener;
        View.OnClickListener deleteListener;

        @OnClick void clickItem(View view) {
            if (listener != null) {
                listener.onClick(view);
            }
        }
        /**
         * A long press is treated as a delete request and returns true only when a delete listener
         * exists; otherwise the press is left unhandled.
         */
        @OnLongClick boolean longClickItem(View view) {
            if (deleteListener != null) {
                deleteListener.onClick(view);
                return true;
            }
            return false;
        }
        @OnClick(R.id.draft_content) void clickContent(View view) {
            if (listener != null) {
                listener.onClick(view);
            }
        }
        @OnClick(R.id.draft_del) void clickDel(View view) {
            if (deleteListener != null) {
                deleteListener.onClick(view);
            }
        }
    }
}
