/*
 * Renders a sent collection-folder card in a chat thread. bind copies the sender's avatar
 * decorations, the time line and the folder details into the holder's views, then switchStatus
 * sets the delivery indicators from isSending and the stored ChatMsg. The Holder binds its views
 * by id and passes the avatar and resend button to bindClicks, together with the clickListener
 * that bind stores on it. The hint, resend and loading views may be absent from a layout, and
 * every path that touches them checks for null first.
 */
package com.lanridex.android.module.chat.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.CollectionFolderSimpleInfo;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.util.Objects;

@EpoxyModelClass
public abstract class ChatMsgCollectionFolderSendItem extends EpoxyModelWithHolder<ChatMsgCollectionFolderSendItem.Holder> {
    /**
     * Supplies the resend tag and the status and reason read in switchStatus. bind dereferences it
     * whenever the layout has a resend button, so it must be set in that case.
     */
    @EpoxyAttribute
    ChatMsg chatMsg;
    @EpoxyAttribute
    String time;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String pendant;
    @EpoxyAttribute
    String honorPic;
    /**
     * When true it overrides the stored status, and only the progress bar is shown.
     */
    @EpoxyAttribute
    boolean isSending;
    @EpoxyAttribute
    CollectionFolderSimpleInfo info;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    IView iView;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = this.clickListener;

        // The inner avatar view is hidden on every bind. The sender's picture goes in avatarView,
        // whose setters chain.
        holder.avatar.setVisibility(View.GONE);
        holder.avatarView
                .setAvatarUrl(avatar)
                .setVipType(honorPic)
                .setPendantUrl(pendant);

        if (holder.resendBtn != null) {
            // Tags the button with the message id, so the view that a click reaches carries the id
            // of its message.
            holder.resendBtn.setTag(chatMsg.realmGet$id());
        }
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);
        switchStatus(holder);
        if (info != null) {
            ImageLoader.loadImage(holder.image, info.imageInfo, true, ImageLoader.FEED_TOPIC_IMAGE);
            holder.title.setText(info.folderName);
            // Example: a creator nickname "abc" with articleNum 12 shows as "abc | 12篇笔记". Fake
            // bold is cleared explicitly so the text is not drawn bold.
            holder.nick.setText(info.createrNickName + " | " + info.articleNum + "篇笔记");
            holder.nick.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgCollectionFolderSendItem message = (ChatMsgCollectionFolderSendItem) o;
        // Every field is compared with Objects.equals, so clickListener and iView match only when
        // they are equal objects. A new listener instance on each build makes the models unequal,
        // and the row is rebound.
        return isSending == message.isSending &&
                Objects.equals(chatMsg, message.chatMsg) &&
                Objects.equals(time, message.time) &&
                Objects.equals(avatar, message.avatar) &&
                Objects.equals(pendant, message.pendant) &&
                Objects.equals(honorPic, message.honorPic) &&
                Objects.equals(info, message.info) &&
                Objects.equals(clickListener, message.clickListener) &&
                Objects.equals(iView, message.iView);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), chatMsg, time, avatar, pendant, honorPic, isSending, info, clickListener, iView);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.msg_avatar)
        AvatarVipView avatarView;
        @BindView(R.id.msg_time)
        TextView timeTv;
        @Nullable
        @BindView(R.id.msg_hint)
        TextView hintTv;
        @Nullable
        @BindView(R.id.msg_resend)
        ImageView resendBtn;
        @Nullable
        @BindView(R.id.msg_loading)
        ProgressBar progressBar;

        @BindView(R.id.article_image)
        RatioImageView image;
        @BindView(R.id.article_title)
        TextView title;

        @BindView(R.id.avatar)
        AvatarVipView avatar;
        @BindView(R.id.nick)
        TextView nick;
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, avatarView, resendBtn);
        }
    }

    /**
     * Returns without changes unless all three optional views exist. Example: status 0 with reason
     * "x" hides the spinner, the button and the hint, then shows the hint with "x". Status -1 with
     * an empty reason shows the resend button and hides the hint.
     */
    private void switchStatus(Holder holder) {
        if (holder.progressBar == null
                || holder.resendBtn == null
                || holder.hintTv == null) {
            return;
        }
        if (this.isSending) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
            return;
        }
        int status = chatMsg.realmGet$status();
        if (status != -1) {
            holder.progressBar.setVisibility(View.GONE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.resendBtn.setVisibility(View.VISIBLE);
        }
        // Runs after both status branches, so the hint's final visibility follows the reason and
        // not the status.
        String reason = chatMsg.realmGet$reason();
        if (TextUtils.isEmpty(reason)) {
            holder.hintTv.setVisibility(View.GONE);
        } else {
            holder.hintTv.setVisibility(View.VISIBLE);
            holder.hintTv.setText(reason);
        }
    }
}
