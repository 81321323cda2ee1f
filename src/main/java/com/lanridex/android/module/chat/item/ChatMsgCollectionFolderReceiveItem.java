/*
 * Displays a received chat message that shares a collection folder. bind copies the click listener
 * to the holder, configures the sender avatar with its VIP badge and pendant, and formats the time
 * line. It then hides the secondary avatar and fills the cover image, title and creator line from
 * info. Holder fields are tied to layout view ids. equals and hashCode cover every field, so
 * changing any of them makes Epoxy rebind.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CollectionFolderSimpleInfo;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.util.Objects;

abstract public class ChatMsgCollectionFolderReceiveItem extends EpoxyModelWithHolder<ChatMsgCollectionFolderReceiveItem.Holder> {
    String time;
    String avatar;
    String pendant;
    String honorPic;
    CollectionFolderSimpleInfo info;
    View.OnClickListener clickListener;
    IView iView;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is copied to the holder on every bind, so a reused holder takes the current
        // model's handler.
        holder.onClickListener = this.clickListener;
        holder.avatarView
                .setAvatarUrl(avatar)
                .setVipType(honorPic)
                .setPendantUrl(pendant);
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);

        // The secondary avatar is hidden on every bind, and the change is reported to VdsAgent as
        // well.
        holder.avatar.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.avatar, View.GONE);

        // When info is null, the image, title and nick views are not touched and keep whatever a
        // previous bind left in them.
        if (info != null) {
            ImageLoader.loadImage(holder.image, info.imageInfo,
                    true, ImageLoader.FEED_TOPIC_IMAGE);
            holder.title.setText(info.folderName);
            // Joins the creator nickname and article count with a fixed suffix. For example,
            // nickname "nick" and articleNum 12 give "nick | 12篇笔记".
            holder.nick.setText(info.createrNickName + " | " + info.articleNum + "篇笔记");
            // Bold is switched off explicitly, because a reused holder may still have it set.
            holder.nick.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, not just a subtype.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgCollectionFolderReceiveItem that = (ChatMsgCollectionFolderReceiveItem) o;
        // clickListener and iView use Objects.equals, so two models holding different listener
        // instances are unequal unless the listener overrides equals.
        return Objects.equals(time, that.time) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(info, that.info) &&
                Objects.equals(clickListener, that.clickListener) &&
                Objects.equals(iView, that.iView);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent.
        return Objects.hash(
                super.hashCode(),
                time,
                avatar,
                pendant,
                honorPic,
                info,
                clickListener,
                iView
        );
    }

    /**
     * avatar and avatarView are separate views: bind hides avatar and fills avatarView with the
     * sender's details.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.avatar)
        AvatarVipView avatar;
        @BindView(R.id.msg_avatar)
        AvatarVipView avatarView;

        @BindView(R.id.msg_time)
        TextView timeTv;

        @BindView(R.id.nick)
        TextView nick;
        @BindView(R.id.article_image)
        RatioImageView image;
        @BindView(R.id.article_title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // avatarView is passed to bindClicks after the base bindView step, together with the
            // item's root view.
            bindClicks(itemView, avatarView);
        }
    }
}
