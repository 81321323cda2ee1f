/*
 * Epoxy model for one picture cell: it shows the image at url and can show a "more" label over it.
 * On bind it loads the image, choosing an animated GIF loader when the url contains ".gif" and
 * ImageLoader otherwise. It also wires the model's click, long-click and touch-up listeners to the
 * holder's views. equals and hashCode cover only url and isShowMore on top of the base model, so
 * Epoxy treats a model as changed when one of those differs.
 */
package com.lanridex.android.common.view.dialog;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * Description: EpoxyModel ArticleCommentPubSelectPicItem
 */
@EpoxyModelClass(layout = R.layout.item_add_article_comment_select_pic)
public abstract class ArticleCommentPubSelectPicItem extends EpoxyModelWithHolder<ArticleCommentPubSelectPicItem.Holder> {

    @EpoxyAttribute
    String url;
    @EpoxyAttribute
    boolean isShowMore;
    @EpoxyAttribute
    View.OnClickListener listener;
    @EpoxyAttribute
    View.OnLongClickListener longClickListener;
    @EpoxyAttribute
    ArticleCommentPubSelectPicController.OnTouchUpListener onTouchUpListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder keeps this listener; bindView registered image and moreImage through
        // bindClicks, so clicks on either view use it.
        holder.onClickListener = listener;
        int visibility = isShowMore ? View.VISIBLE : View.GONE;
        holder.moreImage.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(holder.moreImage, visibility);
        if (!TextUtils.isEmpty(url)) {
            // The test matches ".gif" anywhere in the url, query string included; for example
            // "a.gif?x=1" still loads as an animation.
            if (url.contains(".gif")) {
                Glide.with(holder.getContext())
                        .asGif()
                        .load(url)
                        .centerCrop()
                        .into(holder.image);
            } else {
                ImageLoader.loadImage(holder.image, url, ImageLoader.MEDIUM_QUALITY);
            }
        }
        // Returning true consumes the long press even when no listener is set, so a long press
        // never also counts as a click.
        holder.image.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onLongClick(v);
            }
            return true;
        });
        // Returning false leaves the event unconsumed, so click and long-click handling still
        // runs; the touch-up callback fires at the end of every touch, including ones that become
        // a click.
        holder.image.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (onTouchUpListener != null) {
                    onTouchUpListener.onTouchUp();
                }
            }
            return false;
        });
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArticleCommentPubSelectPicItem)) return false;
        if (!super.equals(other)) return false;
        ArticleCommentPubSelectPicItem that = (ArticleCommentPubSelectPicItem) other;
        // Listeners are left out of the comparison, so models that differ only in their listeners
        // are equal and Epoxy does not rebind the view for them.
        return isShowMore == that.isShowMore &&
                Objects.equal(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), isShowMore, url);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_image)
        ImageView image;
        @BindView(R.id.tv_more_image)
        TextView moreImage;

        @Override
        protected void bindView(View view) {
            super.bindView(view);
            bindClicks(view, image, moreImage);
        }
    }
}
