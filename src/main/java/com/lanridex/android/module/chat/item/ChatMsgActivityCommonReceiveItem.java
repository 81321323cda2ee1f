/*
 * Renders a received chat message card for activity, gzh and routerpub items in an Epoxy list. The
 * model's attributes are set before bind, which copies them onto a Holder whose views are looked
 * up by id. The avatar and time row are always filled; when info is present, the card image and
 * title are filled too, plus a bottom row with logo and nick for gzh only. The type string picks
 * the image aspect ratio and whether the bottom row is shown.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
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
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.util.Objects;

// 接收活动和gzh消息
public abstract class ChatMsgActivityCommonReceiveItem extends EpoxyModelWithHolder<ChatMsgActivityCommonReceiveItem.Holder> {
    @EpoxyAttribute
    ChatMsg chatMsg;
    @EpoxyAttribute
    String type;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String pendant;
    @EpoxyAttribute
    String time;
    @EpoxyAttribute
    String honorPic;
    @EpoxyAttribute
    ChatMsgCommonInfo info;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    IView iView;

    /**
     * Fills a recycled Holder. Because views are reused, activity, gzh and routerpub set
     * bottomLayout visibility explicitly, while unknown types leave it as the previous binding
     * set it. With no info, the image, title and bottom row are not touched at all.
     */
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);
        if (info != null) {
            float ratio = 1;
            // type must be non-null here because switching on a null String throws
            // NullPointerException. A type matching no case keeps ratio 1 and leaves the bottom
            // row alone.
            switch (type) {
                case "routerpub":
                    ratio = 0.66f;
                    holder.bottomLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.bottomLayout, View.GONE);
                    break;
                case "activity":
                    holder.bottomLayout.setVisibility(View.GONE);
                    // Each visibility change is also reported to VdsAgent with the same value.
                    VdsAgent.onSetViewVisibility(holder.bottomLayout, View.GONE);
                    break;
                case "gzh":
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.bottomLayout, View.VISIBLE);
                    holder.logo.setAvatarUrl(info.logo);
                    holder.nick.setText(info.nick);
                    break;
            }
            // The load of info.pic at medium quality is handed to setRatio as a callback rather
            // than started directly, with ratio 0.66 for routerpub and 1 otherwise.
            holder.image.setRatio(ratio, () -> ImageLoader.loadImage(holder.image, info.pic, ImageLoader.MEDIUM_QUALITY));
            holder.title.setText(info.title);
        }
    }

    /**
     * Only chatMsg, avatar, pendant, honorPic, time and info are compared, so two models differing
     * only in type, clickListener or iView are equal. hashCode uses the same fields to stay
     * consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgActivityCommonReceiveItem that = (ChatMsgActivityCommonReceiveItem) o;
        return Objects.equals(chatMsg, that.chatMsg) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(time, that.time) &&
                Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, info);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.msg_avatar)
        AvatarVipView avatarView;
        @BindView(R.id.msg_new)
        View newLayout;
        @BindView(R.id.msg_time)
        TextView timeTv;
        /**
         * May be null when the layout has no msg_hint, since its binding is optional.
         */
        @BindView(R.id.msg_hint)
        TextView hintTv;
        @BindView(R.id.msg_content)
        View contentLayout;
        @BindView(R.id.image)
        RatioImageView image;
        @BindView(butterknife.R.id.title)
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
            // Runs after the base bindView. avatarView is the view handed to bindClicks, while
            // onClickListener itself is assigned later in bind.
            bindClicks(itemView, avatarView);
        }
    }
}
