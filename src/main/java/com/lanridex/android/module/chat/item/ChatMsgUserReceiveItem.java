/*
 * Binds a received chat row that shows a user profile card. The avatar, time line and click
 * listener are always applied from the model's attributes. The card's background, avatar, nick,
 * counts and signature are filled in only when userPageOtherInfo is set. Holder finds the views by
 * id and wires avatar clicks when it is attached to an item view.
 */
package com.lanridex.android.module.chat.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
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

@EpoxyModelClass
public abstract class ChatMsgUserReceiveItem extends EpoxyModelWithHolder<ChatMsgUserReceiveItem.Holder> {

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
    View.OnClickListener clickListener;

    @EpoxyAttribute
    IView iView;

    @EpoxyAttribute
    UserPageOtherInfo userPageOtherInfo;

    /**
     * Fills the holder in a fixed order: click listener, message avatar and time line, then the
     * card views if there is profile data.
     */
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Stored on the holder for the avatar click handling that Holder.bindView sets up.
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);

        // With no profile info, none of the card views are touched by this bind.
        if (null != userPageOtherInfo) {
            // An empty or null bgimg falls back to the default background URL; both branches use
            // the same placeholder while the image loads.
            if (!TextUtils.isEmpty(userPageOtherInfo.bgimg)) {
                GlideUtils.getInstance().loadImage(holder.getContext(), ImageConfigImpl.builder()
                        .imageView(holder.image)
                        .placeholder(R.mipmap.bg_brand_detail_top)
                        .url(userPageOtherInfo.bgimg)
                        .build());
            } else {
                GlideUtils.getInstance().loadImage(holder.getContext(), ImageConfigImpl.builder()
                        .imageView(holder.image)
                        .placeholder(R.mipmap.bg_brand_detail_top)
                        .url(ImageBackgroundUtils.getDefaultImageBackground())
                        .build());
            }

            holder.avatar.setAvatarUrl(userPageOtherInfo.avatar).setVipType(userPageOtherInfo.honorPic);
            holder.nick.setText(userPageOtherInfo.nick);
            // The counts are joined to fixed labels with string concatenation, so a missing count
            // appears as text and does not throw.
            holder.articleNum.setText("笔记 " + userPageOtherInfo.articleNum);
            holder.fansNum.setText("粉丝 " + userPageOtherInfo.fansNum);
            holder.desc.setText(userPageOtherInfo.signature);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a subclass instance is never equal to an instance of another
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgUserReceiveItem that = (ChatMsgUserReceiveItem) o;
        // clickListener and iView are left out, so changing only those does not make Epoxy see the
        // model as changed.
        return Objects.equals(chatMsg, that.chatMsg) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(time, that.time) &&
                Objects.equals(userPageOtherInfo, that.userPageOtherInfo);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models always share a hash.
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, userPageOtherInfo);
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.msg_avatar) AvatarVipView avatarView;
        @BindView(R.id.msg_new) View newLayout;
        @BindView(R.id.msg_time) TextView timeTv;
        @BindView(R.id.msg_hint) TextView hintTv;
        @BindView(R.id.msg_content) View contentLayout;
        @BindView(R.id.image) RatioImageView image;
        @BindView(R.id.avatar) AvatarVipView avatar;
        @BindView(R.id.nick) TextView nick;
        @BindView(R.id.article_num) TextView articleNum;
        @BindView(R.id.fans_num) TextView fansNum;
        @BindView(R.id.desc) TextView desc;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Connects clicks on the message avatar once per holder, when it is attached to the
            // item view.
            bindClicks(itemView, avatarView);
        }

    }

}
