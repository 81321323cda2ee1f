/*
 * Renders one incoming chat message that shares an article, as an Epoxy model: the sender's
 * avatar, the time line and the article card (picture, title, author, and the video mark on a
 * video). The controller's click listener opens the sender's page from the avatar and the article
 * from anywhere else.
 */
package com.lanridex.android.module.chat.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;
import java.util.Objects;

/**
 * The concrete subclass ChatMsgArticleReceiveItem_ supplies the holder, the layout and the
 * setters; this class holds the data and does the binding.
 */
public abstract class ChatMsgArticleReceiveItem extends EpoxyModelWithHolder<ChatMsgArticleReceiveItem.Holder> {

    /**
     * iView and clickListener are left out of equals and hashCode.
     */
    IView iView;

    /**
     * Takes part in equals and hashCode but is never read by bind.
     */
    ChatMsg chatMsg;

    View.OnClickListener clickListener;

    /**
     * avatar, pendant and honorPic all go to the sender's avatar view, with honorPic applied as
     * its VIP type.
     */
    String avatar;

    String pendant;

    String honorPic;

    String time;

    ArticleDetailInfo info;

    @Override
    public void bind(ChatMsgArticleReceiveItem.Holder holder) {
        super.bind(holder);
        // Set on every bind so a recycled holder uses this model's listener and not one left by an
        // earlier model.
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);

        // With no info, none of the card views are touched; only the avatar and the time line
        // above are set.
        if (info != null) {
            ImageLoader.loadImage(holder.image, info.pictUrl, true, ImageLoader.FEED_TOPIC_IMAGE);
            // A blank title falls back to the description.
            holder.title.setText(TextUtils.isEmpty(info.title) ? info.desc : info.title);
            // The author's avatar takes idType as its VIP type and gets no pendant.
            holder.avatar.setAvatarUrl(info.avatar).setVipType(info.idType);
            holder.nick.setText(info.nick);
            holder.nick.getPaint().setFakeBoldText(true);
            // Only type 2 shows the video mark. Every other value hides it with GONE, which also
            // clears a mark left by a previous bind.
            holder.videoIcon.setVisibility(info.type == 2 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match before the cast, so only two instances of the same
        // concrete class can compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgArticleReceiveItem that = (ChatMsgArticleReceiveItem) o;
        return Objects.equals(chatMsg, that.chatMsg) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(time, that.time) &&
                Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, seeded with the base model's hash, so equal
        // models get equal hashes.
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, info);
    }

    /**
     * Holds the views of one article row; the view fields are filled through the holder's
     * bindView.
     */
    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.msg_avatar)
        AvatarVipView avatarView;

        @BindView(R.id.msg_new)
        View newLayout;

        @BindView(R.id.msg_time)
        TextView timeTv;

        @BindView(R.id.msg_content)
        View contentLayout;

        @BindView(R.id.article_image)
        RatioImageView image;

        @BindView(R.id.article_title)
        TextView title;

        @BindView(R.id.avatar)
        AvatarVipView avatar;

        @BindView(R.id.nick)
        TextView nick;

        @BindView(R.id.id_video_icon_iv)
        ImageView videoIcon;

        @Override
        protected void bindView(View view) {
            super.bindView(view);
            // avatarView is the only view handed to bindClicks here.
            bindClicks(view, avatarView);
        }
    }
}
