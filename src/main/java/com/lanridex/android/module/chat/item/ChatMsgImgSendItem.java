/*
 * Epoxy model for a sent chat image that binds a message's avatar, time line, send status and
 * picture into its Holder. bind hands the click listener to the Holder and tags the resend button
 * with the message id. switchStatus then chooses between a loading spinner, a resend button and a
 * reason hint. equals and hashCode cover the shown data and the sending flag, but not the click
 * listener or IView.
 */
package com.lanridex.android.module.chat.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.util.Objects;

/**
 * Abstract, with package-private fields so the model subclass named in ChatMsgImgSendItemBuilder
 * can set them.
 */
public abstract class ChatMsgImgSendItem extends EpoxyModelWithHolder<ChatMsgImgSendItem.Holder> {
    ChatMsg chatMsg;
    String avatar;
    String pendant;
    String honorPic;
    View.OnClickListener clickListener;
    IView iView;
    String time;
    /**
     * When true, only the spinner shows, whatever chatMsg's status is.
     */
    boolean isSending;
    String img;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        // resendBtn is optional in the layout; when it is present, chatMsg must not be null here.
        if(holder.resendBtn != null) holder.resendBtn.setTag(chatMsg.realmGet$id());
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);
        switchStatus(holder);
        // Loading is skipped for a null or empty img, and in that case the view's current image is
        // not cleared.
        if(!TextUtils.isEmpty(img)) {
            ImageLoader.loadImage(holder.image, img, ImageLoader.MEDIUM_QUALITY);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgImgSendItem that = (ChatMsgImgSendItem) o;
        // clickListener and iView are left out, so swapping only them does not make two models
        // unequal.
        return isSending == that.isSending &&
                Objects.equals(chatMsg, that.chatMsg) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(time, that.time) &&
                Objects.equals(img, that.img);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, isSending, img);
    }

    private void switchStatus(Holder holder) {
        // Returns at once unless all three optional views exist, leaving their visibility as the
        // layout set it.
        if(holder.progressBar == null || holder.resendBtn == null || holder.hintTv == null) return;
        // While sending, only the spinner shows, and the method returns before the reason text is
        // read. Otherwise chatMsg must be non-null. A status of -1 shows the resend button and any
        // other status hides it; in both cases the hint is then shown with the reason text if
        // there is any. Each visibility change except the resend button's is also passed to
        // VdsAgent.onSetViewVisibility.
        if(isSending) {
            holder.progressBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.progressBar, View.VISIBLE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
            return;
        } else if(chatMsg.realmGet$status() != -1) {
            holder.progressBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.progressBar, View.GONE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.progressBar, View.GONE);
            holder.resendBtn.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(chatMsg.realmGet$reason())) {
            holder.hintTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
        } else {
            holder.hintTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.VISIBLE);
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

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // bindClicks from BaseEpoxyHolder receives avatarView and resendBtn; resendBtn may be
            // null when the layout has no msg_resend view.
            bindClicks(itemView, avatarView, resendBtn);
        }
    }
}
