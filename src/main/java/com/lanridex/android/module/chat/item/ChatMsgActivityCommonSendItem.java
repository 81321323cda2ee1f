/*
 * Epoxy model for a sent common chat message showing an avatar, a time line, the delivery status
 * and a card built from info. bind fills the holder: avatar, pendant and honor picture go to the
 * avatar view, the message id becomes the resend button's tag, the time goes through
 * ChatReceivedMsgItem.setTimeLine, switchStatus sets the spinner, resend and hint views, and when
 * info is present the card's ratio, bottom bar, picture and title are set from type and info.
 * equals and hashCode decide when Epoxy treats two models as the same.
 */
package com.lanridex.android.module.chat.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.ChatMsgCommonInfo;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.util.Objects;

public abstract class ChatMsgActivityCommonSendItem extends EpoxyModelWithHolder<ChatMsgActivityCommonSendItem.Holder> {
    @EpoxyAttribute
    ChatMsg chatMsg;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String pendant;
    @EpoxyAttribute
    String honorPic;
    @EpoxyAttribute
    String time;
    @EpoxyAttribute
    String type;
    /**
     * True while the message is being sent; it makes switchStatus show only the progress bar.
     */
    @EpoxyAttribute
    boolean isSending;
    @EpoxyAttribute
    ChatMsgCommonInfo info;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    IView iView;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Handed to the holder on every bind, so a recycled holder uses this model's listener.
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        if (holder.resendBtn != null) {
            // chatMsg must be non-null whenever the layout has a resend button; its id is kept as
            // the button's tag.
            holder.resendBtn.setTag(chatMsg.realmGet$id());
        }
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);
        switchStatus(holder);
        // When info is null, the card's image, title and bottom layout are not touched here.
        if (info != null) {
            float ratio = 1f;
            // Ratio defaults to 1. "routerpub" narrows it to 0.66, "activity" hides the bottom
            // layout, and "gzh" shows it with the info logo and nick. Other types leave the ratio
            // at 1 and hide the bottom layout.
            holder.bottomLayout.setVisibility(View.GONE);
            // type must be non-null at this point, because switching on a null String throws
            // NullPointerException.
            switch (type) {
                case "activity":
                    holder.bottomLayout.setVisibility(View.GONE);
                    break;
                case "routerpub":
                    ratio = 0.66f;
                    break;
                case "gzh":
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                    holder.logo.setAvatarUrl(info.logo);
                    holder.nick.setText(info.nick);
                    break;
            }

            // For "routerpub" this passes 0.66 and a callback that loads info.pic at medium
            // quality; every other type passes 1.
            holder.image.setRatio(ratio, () -> ImageLoader.loadImage(holder.image, info.pic, ImageLoader.MEDIUM_QUALITY));
            holder.title.setText(info.title);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgActivityCommonSendItem that = (ChatMsgActivityCommonSendItem) o;
        // Equality covers isSending, chatMsg, the three avatar strings, time and info, and
        // hashCode hashes the same set, so equal models hash equally.
        return isSending == that.isSending &&
                Objects.equals(chatMsg, that.chatMsg) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(time, that.time) &&
                Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, isSending, info);
    }

    private void switchStatus(Holder holder) {
        // Layouts without the hint, resend or progress views skip status handling entirely.
        if (holder.progressBar == null || holder.resendBtn == null || holder.hintTv == null) {
            return;
        }

        if (isSending) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
            return;
        }

        // A status of -1 shows the resend button; any other status hides it.
        if (chatMsg.realmGet$status() != -1) {
            holder.progressBar.setVisibility(View.GONE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.resendBtn.setVisibility(View.VISIBLE);
        }

        // The hint follows the reason even in the failed branch: status -1 with reason "x" shows
        // both the resend button and "x", while status 0 with an empty reason hides all three
        // views.
        if (TextUtils.isEmpty(chatMsg.realmGet$reason())) {
            holder.hintTv.setVisibility(View.GONE);
        } else {
            holder.hintTv.setVisibility(View.VISIBLE);
            holder.hintTv.setText(chatMsg.realmGet$reason());
        }
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.msg_avatar)
        AvatarVipView avatarView;
        @BindView(R.id.msg_new)
        View newLayout;
        @BindView(R.id.msg_time)
        TextView timeTv;
        @BindView(R.id.msg_hint)
        TextView hintTv;
        @BindView(R.id.msg_resend)
        ImageView resendBtn;
        @BindView(R.id.msg_loading)
        ProgressBar progressBar;
        @BindView(R.id.msg_content)
        View contentLayout;
        @BindView(R.id.image)
        RatioImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.bottom_layout)
        View bottomLayout;
        @BindView(R.id.logo)
        AvatarVipView logo;
        @BindView(R.id.nick)
        TextView nick;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // resendBtn can be null here, since its binding is optional.
            bindClicks(itemView, avatarView, resendBtn);
        }
    }
}
