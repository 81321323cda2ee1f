/*
 * An Epoxy model for one small item of a weekly top list, showing a ratio-sized image, a title or
 * description, the author's avatar and nickname, and a like count with its liked state. bind
 * copies the package-private fields into the Holder's views. Holder gets its views through
 * @BindView and registers click handling when its view is bound. equals and hashCode cover every
 * field, including the listener by equality, and Epoxy uses them to decide whether to rebind.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

import java.util.Objects;

public abstract class XhsWeektopSmallItem
        extends EpoxyModelWithHolder<XhsWeektopSmallItem.Holder> {

    /**
     * Row data read by bind. Nulls are allowed; bind hides the title or falls back to zero sizes
     * where needed.
     */
    String title;
    String desc;
    String avatar;
    String nick;
    String likeNum;
    boolean isLike;
    ImageInfo imageInfo;
    XhsWeektopDetailInfo info;
    View.OnClickListener listener;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass comparison means an instance of a different subclass is never equal, even
        // with identical fields.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        XhsWeektopSmallItem that = (XhsWeektopSmallItem) o;
        return isLike == that.isLike &&
                Objects.equals(title, that.title) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(nick, that.nick) &&
                Objects.equals(likeNum, that.likeNum) &&
                Objects.equals(imageInfo, that.imageInfo) &&
                Objects.equals(info, that.info) &&
                Objects.equals(listener, that.listener);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, with isLike boxed, so equal models hash
        // alike.
        return Objects.hash(super.hashCode(), title, desc, avatar, nick, likeNum, isLike,
                imageInfo, info, listener);
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Assigned on every bind, including null, so a recycled holder never keeps the previous
        // row's listener.
        holder.onClickListener = listener;
        // With no imageInfo the ratio is set from 0 and 0.
        int w = 0, h = 0;
        if (imageInfo != null) {
            w = imageInfo.realmGet$w();
            h = imageInfo.realmGet$h();
        }
        // The image is loaded only inside the callback given to setRatio, and only when imageInfo
        // has a non-empty src.
        holder.articleImage.setRatio(w, h, () -> {
            if (imageInfo == null || TextUtils.isEmpty(imageInfo.realmGet$src())) {
                return;
            }
            ImageLoader.loadImage(holder.articleImage, imageInfo.realmGet$src(),
                                  ImageLoader.MEDIUM_QUALITY);
        });
        // Prefer the title, fall back to the description
        String t = null;
        // Emptiness is checked after trimming. A title of "  " with desc "Hi" falls back to desc.
        if (title != null && !title.trim().isEmpty()) {
            t = title.trim();
        } else if (!TextUtils.isEmpty(desc)) {
            // desc is checked before trimming, so a desc of "  " gives an empty t, and the check
            // below then hides the title view.
            t = desc.trim();
        }
        if (TextUtils.isEmpty(t)) {
            holder.articleTitle.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent with the same value, in both
            // branches.
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.GONE);
        } else {
            holder.articleTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.VISIBLE);
            holder.articleTitle.setText(t);
        }
        // Sets the avatar with a border argument of 1 and clears any VIP type.
        holder.avatar.setAvatarBorder(avatar, 1).setVipType(null);
        holder.username.setText(nick);
        holder.likeNum.setText(likeNum);
        // The like count's selected state carries isLike, so the view can style liked and unliked
        // counts differently.
        holder.likeNum.setSelected(isLike);
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.root) View root;
        @BindView(R.id.item_article_image) RatioImageView articleImage;
        @BindView(R.id.item_article_title) TextView articleTitle;
        @BindView(R.id.avatar) AvatarVipView avatar;
        @BindView(R.id.username) TextView username;
        @BindView(R.id.item_article_num) TextView likeNum;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers the item view together with the avatar, username and like count views
            // through bindClicks, after the base class has bound the views.
            bindClicks(300L, itemView, avatar, username, likeNum);
        }

    }
}
