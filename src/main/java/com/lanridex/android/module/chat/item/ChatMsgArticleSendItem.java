/*
 * Renders one outgoing chat message that shares an article, as an Epoxy model. bind copies the
 * sender avatar, the time line and the article card into the Holder, then switchStatus picks which
 * of the progress bar, resend button and hint text are visible. The Holder's views are filled in
 * by its ViewBinding, where the hint, resend and progress views are optional, so both bind and
 * switchStatus check them for null before use. equals and hashCode compare the displayed fields,
 * and Epoxy uses them to decide whether the model changed and must be rebound.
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
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.util.Objects;

public abstract class ChatMsgArticleSendItem extends EpoxyModelWithHolder<ChatMsgArticleSendItem.Holder> {

    /**
     * iView and clickListener are left out of equals and hashCode, so changing only these does not
     * make the model compare as different.
     */
    IView iView;

    ChatMsg chatMsg;

    View.OnClickListener clickListener;

    String avatar;

    String pendant;

    String honorPic;

    String time;

    /**
     * While true, this wins over the message's stored status: switchStatus shows only the progress
     * bar, whatever chatMsg holds.
     */
    boolean isSending;

    ArticleDetailInfo info;

    @Override
    public void bind(ChatMsgArticleSendItem.Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        // The resend button is optional in the layout, so it may be null here; its tag carries
        // this message's id so a click on it can be traced back to the message.
        if (holder.resendBtn != null) {
            holder.resendBtn.setTag(chatMsg.realmGet$id());
        }

        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);

        switchStatus(holder);

        // When info is null the article card views are not touched at all by this bind.
        if (info != null) {
            ImageLoader.loadImage(holder.image, info.pictUrl, true, ImageLoader.FEED_TOPIC_IMAGE);
            // A blank title falls back to the description, e.g. title "" and desc "abc" shows
            // "abc".
            holder.title.setText(TextUtils.isEmpty(info.title) ? info.desc : info.title);
            holder.avatar.setAvatarUrl(info.avatar).setVipType(info.idType);
            holder.nick.setText(info.nick);
            holder.nick.getPaint().setFakeBoldText(true);

            // Only type 2 shows the video icon; every other type hides it explicitly, so a holder
            // reused from a type 2 item does not keep the icon.
            if (info.type == 2) {
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.videoIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base model's equality also has to hold, so the fields it compares count as well as
        // the ones listed below.
        if (!super.equals(o)) return false;
        ChatMsgArticleSendItem that = (ChatMsgArticleSendItem) o;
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

    /**
     * Returns at once unless all three status views exist, so layouts without them show no sending
     * state at all.
     */
    private void switchStatus(ChatMsgArticleSendItem.Holder holder) {
        if (holder.progressBar == null || holder.resendBtn == null || holder.hintTv == null) {
            return;
        }

        if (isSending) {
            holder.progressBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.progressBar, View.VISIBLE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);

        } else {
            // Status -1 is the only value that brings up the resend button; any other value hides
            // it. The hint is left alone in the -1 branch because the reason check below sets it
            // in both cases.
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

            // The hint follows the reason text alone: null or empty hides it, otherwise it shows
            // the reason, even next to the resend button.
            if (TextUtils.isEmpty(chatMsg.realmGet$reason())) {
                holder.hintTv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
            } else {
                holder.hintTv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.hintTv, View.VISIBLE);
                holder.hintTv.setText(chatMsg.realmGet$reason());
            }
        }
    }

    /**
     * Fields are filled by ChatMsgArticleSendItem$Holder_ViewBinding; hintTv, resendBtn and
     * progressBar may be null there, all others are required.
     */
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
            // The root view, the sender avatar and the resend button are handed to bindClicks;
            // resendBtn can be null when the layout lacks it.
            bindClicks(new View[]{view, avatarView, resendBtn});
        }
    }
}
