/*
 * An Epoxy model that draws one sent chat card: a topic, a block or an H5 page. bind wires the
 * click listener, avatar, resend tag and time line first. It then calls switchStatus to show the
 * sending, failed or reason state, and fills the card body according to type. equals and hashCode
 * compare every attribute except iView and clickListener, so a new listener alone does not make
 * the model differ. Holder registers the avatar and the resend button for clicks when its views
 * are bound.
 */
package com.lanridex.android.module.chat.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.ChatMsgCommonInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.util.Objects;

/**
 * 发送话题卡片H5卡片
 */
@EpoxyModelClass(layout = R.layout.chat_msg_send_topic_block_h5)
public abstract class ChatMsgTopicBlockH5SendItem extends EpoxyModelWithHolder<ChatMsgTopicBlockH5SendItem.Holder> {

    /**
     * Must be non-null for bind, which reads its id when a resend button exists and its status and
     * reason in switchStatus.
     */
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
    IView iView;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    /**
     * When true, the spinner is shown and the failed/reason state is ignored.
     */
    @EpoxyAttribute
    boolean isSending;
    /**
     * Must be non-null, because a switch on a null String throws NullPointerException; it also
     * selects which of the three info fields below is read.
     */
    @EpoxyAttribute
    String type;
    @EpoxyAttribute
    TopicInfo topicInfo;
    @EpoxyAttribute
    ResBlockInfo resBlockInfo;
    @EpoxyAttribute
    ChatMsgCommonInfo h5Info;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);

        // Set on every bind, so a recycled holder never keeps an earlier row's listener.
        holder.onClickListener = clickListener;

        holder.avatarView.setAvatarUrl(avatar)
                .setVipType(honorPic)
                .setPendantUrl(pendant);
        if (holder.resendBtn != null) {
            // Tags the resend button with this message's id, so whatever handles its click can
            // tell which message it belongs to.
            holder.resendBtn.setTag(chatMsg.realmGet$id());
        }
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);
        // Runs before the body switch; it only touches the status views, so the order between the
        // two does not matter.
        switchStatus(holder);
        /**
         * subject 话题
         * jiequ 根据原型tid拿到的接取
         * h5activity H5活动
         * shareImgList 图文列表
         */
        switch (type) {
            case "subject":
                // Topic cards show the article and comment counts instead of the description.
                holder.numLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.numLayout, View.VISIBLE);
                holder.desc.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.desc, View.GONE);
                // If topicInfo is null, the image, title and counts keep whatever a previous bind
                // of this holder put there.
                if (topicInfo != null) {
                    ImageLoader.loadImage(holder.image, topicInfo.feedPic, ImageLoader.MEDIUM_QUALITY);
                    holder.title.setText(topicInfo.title);
                    // For example, articleNums 3 shows as "3 篇笔记".
                    holder.articleNum.setText(topicInfo.articleNums + " 篇笔记");
                    holder.commentNum.setText(topicInfo.commentNum + " 条评论");
                }
                break;
            case "jiequ":
                // Block and H5 cards hide the counts and show a description instead.
                holder.numLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.numLayout, View.GONE);
                holder.desc.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.desc, View.VISIBLE);
                if (resBlockInfo != null) {
                    ImageLoader.loadImage(holder.image, resBlockInfo.pic, ImageLoader.MEDIUM_QUALITY);
                    holder.title.setText(resBlockInfo.jqName);
                    holder.desc.setText(resBlockInfo.desc);
                }
                break;
            case "h5activity":
            case "shareImgList":
                holder.numLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.numLayout, View.GONE);
                holder.desc.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.desc, View.VISIBLE);
                if (h5Info != null) {
                    ImageLoader.loadImage(holder.image, h5Info.pic, ImageLoader.MEDIUM_QUALITY);
                    holder.title.setText(h5Info.title);
                    holder.desc.setText(h5Info.desc);
                }
                break;
            // An unknown type leaves every body view's visibility and content unchanged.
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChatMsgTopicBlockH5SendItem that = (ChatMsgTopicBlockH5SendItem) o;
        // isSending is compared first as a cheap primitive check before the object fields.
        return isSending == that.isSending &&
                Objects.equals(chatMsg, that.chatMsg) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(time, that.time) &&
                Objects.equals(type, that.type) &&
                Objects.equals(topicInfo, that.topicInfo) &&
                Objects.equals(resBlockInfo, that.resBlockInfo) &&
                Objects.equals(h5Info, that.h5Info);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, plus super's hash, so equal models always hash alike.
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, isSending, type, topicInfo, resBlockInfo, h5Info);
    }

    private void switchStatus(Holder holder) {
        // All three status views must exist, and if any is absent the whole status display is
        // skipped.
        if (holder.progressBar == null || holder.resendBtn == null || holder.hintTv == null) {
            return;
        }
        // While sending, only the spinner shows, and both the resend button and the hint are
        // hidden.
        if (this.isSending) {
            holder.progressBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.progressBar, View.VISIBLE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
        } else {
            // status -1: sending failed
            if (chatMsg.realmGet$status() != -1) {
                holder.progressBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.progressBar, View.GONE);
                holder.resendBtn.setVisibility(View.GONE);
                holder.hintTv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
            } else {
                // A failed message swaps the spinner for the resend button; the hint is decided
                // just below.
                holder.progressBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.progressBar, View.GONE);
                holder.resendBtn.setVisibility(View.VISIBLE);
            }
            // This runs after the status branch and overrides the hint visibility set there. For
            // example, status -1 with reason "x" leaves the spinner hidden, resend visible and the
            // hint showing "x".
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
     * The last three status views may be absent from the layout and are then null.
     */
    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.msg_avatar)
        AvatarVipView avatarView;
        @BindView(R.id.msg_new)
        View newLayout;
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

        @BindView(R.id.msg_content)
        View contentLayout;
        @BindView(R.id.image)
        RatioImageView image;
        @BindView(R.id.item_title)
        TextView title;
        @BindView(R.id.num_layout)
        View numLayout;
        @BindView(R.id.item_article_num)
        TextView articleNum;
        @BindView(R.id.item_comment_num)
        TextView commentNum;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.barrage_layout)
        LinearLayout barrageLayout;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            // Registers the avatar and the resend button, which may be null, for clicks after the
            // views are bound.
            bindClicks(itemView, avatarView, resendBtn);
        }
    }
}
