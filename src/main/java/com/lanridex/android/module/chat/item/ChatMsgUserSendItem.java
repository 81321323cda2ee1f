/*
 * An Epoxy model that shows a chat message the current user sent that carries a user's profile
 * card. bind copies the @EpoxyAttribute values into the Holder's views: the sender avatar, the
 * time line and, when userPageOtherInfo is present, the card's background, avatar, nick, counts
 * and signature. switchStatus then decides whether the spinner, the resend button and the failure
 * hint are shown, based on isSending and the message's status and reason. equals and hashCode
 * compare the display attributes but leave out clickListener and iView.
 */
package com.lanridex.android.module.chat.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.utils.ImageBackgroundUtils;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.layout_chat_msg_user_send)
abstract public class ChatMsgUserSendItem extends EpoxyModelWithHolder<ChatMsgUserSendItem.Holder> {
    /**
     * chatMsg must be non-null whenever the layout has the resend button or the other status
     * views, because bind and switchStatus read it without a null check.
     */
    @EpoxyAttribute ChatMsg chatMsg;
    @EpoxyAttribute String avatar;
    @EpoxyAttribute String pendant;
    @EpoxyAttribute String honorPic;
    @EpoxyAttribute String time;
    @EpoxyAttribute boolean isSending;
    @EpoxyAttribute View.OnClickListener clickListener;
    @EpoxyAttribute IView iView;
    @EpoxyAttribute UserPageOtherInfo userPageOtherInfo;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // The listener is stored on the holder, which passed itemView, the avatar and the resend
        // button to bindClicks in bindView.
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        if (holder.resendBtn != null) {
            // Tags the resend button with this message's id, so code that reads the tag on click
            // can tell which message it belongs to.
            holder.resendBtn.setTag(chatMsg.realmGet$id());
        }
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);
        switchStatus(holder);
        if (userPageOtherInfo != null) {
            // A null or empty bgimg falls back to the default background from
            // ImageBackgroundUtils. Both branches use the same placeholder while the image loads.
            if (!TextUtils.isEmpty(userPageOtherInfo.bgimg)) {
                GlideUtils.getInstance().loadImage(holder.getContext(),
                        ImageConfigImpl.builder().imageView(holder.image).placeholder(R.mipmap.bg_brand_detail_top).url(userPageOtherInfo.bgimg).build());
            } else {
                GlideUtils.getInstance().loadImage(holder.getContext(),
                        ImageConfigImpl.builder().imageView(holder.image).placeholder(R.mipmap.bg_brand_detail_top).url(ImageBackgroundUtils.getDefaultImageBackground()).build());
            }
            holder.avatar.setAvatarUrl(userPageOtherInfo.avatar)
                    .setVipType(userPageOtherInfo.honorPic);
            holder.nick.setText(userPageOtherInfo.nick);
            // The count is appended after a fixed label. For example, articleNum 12 is shown as
            // "笔记 12".
            holder.articleNum.setText("笔记 " + userPageOtherInfo.articleNum);
            holder.fansNum.setText("粉丝 " + userPageOtherInfo.fansNum);
            holder.desc.setText(userPageOtherInfo.signature);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, and then the base model's equality, before
        // comparing fields.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgUserSendItem that = (ChatMsgUserSendItem) o;
        return isSending == that.isSending
                && Objects.equals(chatMsg, that.chatMsg)
                && Objects.equals(avatar, that.avatar)
                && Objects.equals(pendant, that.pendant)
                && Objects.equals(honorPic, that.honorPic)
                && Objects.equals(time, that.time)
                && Objects.equals(userPageOtherInfo, that.userPageOtherInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so models that are equal also have equal
        // hashes.
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, isSending, userPageOtherInfo);
    }

    private void switchStatus(Holder holder) {
        // If the layout lacks any one of the three status views, the whole status area is left as
        // it is.
        if(holder.progressBar==null
                || holder.resendBtn == null
                || holder.hintTv == null ){
            return;
        }

        // Sending takes priority over status and reason. It shows only the spinner and returns
        // before the reason check.
        if (isSending) {
            holder.progressBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.progressBar, View.VISIBLE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
            return;
        }

        // Status -1 means the message failed and the resend button is shown. The hint is still
        // decided below, so with status 0 and a non-empty reason the hint becomes visible again
        // after being hidden here.
        if (chatMsg.realmGet$status() != -1) {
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

        // Whatever the status, a non-empty reason is shown in the hint. For example, status -1
        // with reason "blocked" shows the resend button and the text "blocked".
        if (TextUtils.isEmpty(chatMsg.realmGet$reason())) {
            holder.hintTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
        } else {
            holder.hintTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.VISIBLE);
            holder.hintTv.setText(chatMsg.realmGet$reason());
        }
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.msg_content) View contentLayout;
        @BindView(R.id.msg_avatar) AvatarVipView avatarView;
        @BindView(R.id.msg_new) View newLayout;
        @BindView(R.id.msg_time) TextView timeTv;
        @BindView(R.id.msg_resend) @Nullable ImageView resendBtn;
        @BindView(R.id.msg_loading) @Nullable ProgressBar progressBar;
        @BindView(R.id.msg_hint) @Nullable TextView hintTv;

        @BindView(R.id.image)
        RatioImageView image;
        @BindView(R.id.avatar)
        AvatarVipView avatar;
        @BindView(R.id.nick)
        TextView nick;
        @BindView(R.id.article_num)
        TextView articleNum;
        @BindView(R.id.fans_num)
        TextView fansNum;
        @BindView(R.id.desc)
        TextView desc;

        @Override
        protected void bindView(View itemView) {
            // The super call binds the fields first. Without it, avatarView and resendBtn would
            // still be null when the click array is built.
            super.bindView(itemView);
            bindClicks(new View[]{itemView, avatarView, resendBtn});
        }
    }
}
