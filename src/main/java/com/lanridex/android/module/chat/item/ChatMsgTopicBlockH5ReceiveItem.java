/*
 * Epoxy model for a received chat card that shows a topic, a block or an H5 share, chosen by the
 * type string. bind fills the avatar and time for every type. The type then decides whether
 * numLayout or desc is shown, and which info object supplies the image, title and text. Holder
 * gets its views through ButterKnife @BindView fields, and equals and hashCode compare the display
 * fields so Epoxy rebinds only when the shown content changes.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.LinearLayout;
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
import com.lanridex.android.data.response.ChatMsgCommonInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.util.Objects;

public abstract class ChatMsgTopicBlockH5ReceiveItem extends EpoxyModelWithHolder<ChatMsgTopicBlockH5ReceiveItem.Holder> {

    /**
     * type must be non-null before bind, because a switch on a null String throws
     * NullPointerException. Of the three info objects, bind reads only the one that matches type.
     */
    ChatMsg chatMsg;
    String avatar;
    String pendant;
    String honorPic;
    String time;
    TopicInfo topicInfo;
    ResBlockInfo resBlockInfo;
    ChatMsgCommonInfo h5Info;
    View.OnClickListener clickListener;
    IView iView;
    String type;


    @Override
    public void bind(ChatMsgTopicBlockH5ReceiveItem.Holder holder) {
        super.bind(holder);
        // Assigned on every bind, so a reused holder carries this model's listener rather than an
        // earlier one's.
        holder.onClickListener = clickListener;


        // The three avatar calls chain because each returns the view.
        holder.avatarView.setAvatarUrl(avatar)
                .setVipType(honorPic)
                .setPendantUrl(pendant);
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);
        // Each case sets the visibility of both numLayout and desc, because holders are reused and
        // an earlier row may have shown the other one. A type matching no case leaves both views,
        // the image and the texts as they were.
        switch (type) {
            case "subject":
                holder.numLayout.setVisibility(View.VISIBLE);
                // Each visibility change is passed to VdsAgent right after it is made.
                VdsAgent.onSetViewVisibility(holder.numLayout, View.VISIBLE);
                holder.desc.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.desc, View.GONE);
                // When the info object is null, the image and texts keep whatever the holder
                // showed before, and only the visibility above changes.
                if (topicInfo != null) {
                    ImageLoader.loadImage(holder.image, topicInfo.feedPic, ImageLoader.MEDIUM_QUALITY);
                    holder.title.setText(topicInfo.title);
                    // Each count is shown as the number, a space and a fixed label. For example,
                    // articleNums 12 gives text that starts with "12 ".
                    holder.articleNum.setText(topicInfo.articleNums + " 篇笔记");
                    holder.commentNum.setText(topicInfo.commentNum + " 条评论");
                }
                break;
            case "jiequ":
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
            // Both types read h5Info and use the same layout.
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
        }

    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.msg_new)
        View newLayout;
        @BindView(R.id.msg_time)
        TextView timeTv;
        @BindView(R.id.msg_hint)
        TextView hintTv;
        @BindView(R.id.msg_avatar)
        AvatarVipView avatarView;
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
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // avatarView is passed to the base class's bindClicks after super.bindView has run.
            bindClicks(itemView, avatarView);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only objects of the same concrete class can be equal.
        // clickListener and iView are not compared, so models that differ only in them count as
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgTopicBlockH5ReceiveItem item = (ChatMsgTopicBlockH5ReceiveItem) o;
        return !(!Objects.equals(chatMsg, item.chatMsg) ||
                !Objects.equals(avatar, item.avatar) ||
                !Objects.equals(pendant, item.pendant) ||
                !Objects.equals(honorPic, item.honorPic) ||
                !Objects.equals(time, item.time) ||
                !Objects.equals(type, item.type) ||
                !Objects.equals(topicInfo, item.topicInfo) ||
                !Objects.equals(resBlockInfo, item.resBlockInfo) ||
                !Objects.equals(h5Info, item.h5Info));
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models always get equal hashes.
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, type, topicInfo, resBlockInfo, h5Info);
    }
}
