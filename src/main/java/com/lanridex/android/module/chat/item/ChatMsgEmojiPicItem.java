/*
 * Epoxy model for one emoji picture. On bind it hands its listener to the holder and loads the URL
 * into the holder's image at medium quality. equals and hashCode take only the URL and the base
 * model's state, so models that differ only in their listener compare equal.
 */
package com.lanridex.android.module.chat.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class ChatMsgEmojiPicItem extends EpoxyModelWithHolder<ChatMsgEmojiPicItem.Holder> {

    String url;

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;
        // An empty or null URL skips image loading entirely.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(holder.image, url, ImageLoader.MEDIUM_QUALITY);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatMsgEmojiPicItem)) return false;
        if (!super.equals(o)) return false;
        ChatMsgEmojiPicItem that = (ChatMsgEmojiPicItem) o;
        // The listener is not compared, so changing only the click listener does not count as a
        // model change.
        return Objects.equal(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), url);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_image)
        ImageView image;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // After the base binding, the image view is passed to bindClicks.
            bindClicks(itemView, image);
        }
    }
}
