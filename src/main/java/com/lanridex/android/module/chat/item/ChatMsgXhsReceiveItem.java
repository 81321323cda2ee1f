/*
 * Defines an abstract list model for a chat row with a goods card. bind fills the avatar view and
 * the time line, and when info is present also the image, the title and two price lines from an
 * XhsGoodsDetailInfo. The @EpoxyAttribute fields are set from outside before bind. clickListener
 * and iView are marked DoNotHash and are left out of equals and hashCode, so changing only them
 * never forces a rebind.
 */
package com.lanridex.android.module.chat.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.text.DecimalFormat;
import java.util.Objects;

public abstract class ChatMsgXhsReceiveItem extends EpoxyModelWithHolder<ChatMsgXhsReceiveItem.Holder> {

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
    XhsGoodsDetailInfo info;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    IView iView;

    /**
     * Formats a price with at least one integer digit and exactly two decimals, so 19.9 becomes
     * 19.90 and 0.05 stays 0.05; every bind of this instance shares it.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.msg_avatar)
        AvatarVipView avatarView;
        @BindView(R.id.msg_new)
        View newLayout;
        @BindView(R.id.msg_time)
        TextView timeTv;
        /**
         * hintTv is bound optionally and may be null, so any code that uses it must check first.
         */
        @BindView(R.id.msg_hint)
        TextView hintTv;
        @BindView(R.id.msg_content)
        View contentLayout;

        // 以下是xhs
        @BindView(R.id.image)
        RatioImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.syj_title)
        TextView syjTitle;
        @BindView(R.id.syj_text)
        TextView syjText;
        @BindView(R.id.spj_text)
        TextView spjText;

        @Override
        protected void bindView(View itemView) {
            // super.bindView must run first, because avatarView is read right after it.
            super.bindView(itemView);
            bindClicks(
                    itemView,
                    avatarView
            );
        }
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder takes this model's listener on each bind, and it holds null when
        // clickListener is null.
        holder.onClickListener = clickListener;

        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);

        // Without info, only the avatar and time are refreshed; the image, title and prices keep
        // whatever an earlier bind on the recycled holder put there.
        if (info != null) {
            ImageLoader.loadImage(holder.image, info.fmt, ImageLoader.MEDIUM_QUALITY);
            // 标题问题
            if (info.type == 2) {
                // For info.type 2 the title starts with the ic_xhs_tsy icon; the bounds are set to
                // the drawable's own size so the span can measure it.
                Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.ic_xhs_tsy);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                SpannableString spannableString = new SpannableString("icon " +info.name);
                // The span covers indexes 0 to 3, the word icon, which the drawable replaces, and
                // the space at index 4 stays as a gap. Example: the name Tea gives "icon Tea",
                // shown as the icon, a space, then Tea.
                spannableString.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.title.setText(spannableString);
            } else {
                holder.title.setText(info.name);
            }
            // 出售价
            double syjPrice = Double.parseDouble(info.syj)/100;
            // 商品价格
            double spjPrice = Double.parseDouble(info.spjg)/100;
            // Both price strings are divided by 100 before display, so syj "1990" gives 19.9.
            // Double.parseDouble throws for null or non-numeric text, which ends bind before the
            // price views are set.
            boolean isSecKill = info.actType == 1;
            // actType 1 selects the first label, and any other value selects the second.
            holder.syjTitle.setText(isSecKill ? "限时秒杀价" : "试用价");
            // A zero syj price shows the free text instead of an amount; otherwise df formats it,
            // so 19.9 appears as ¥19.90.
            holder.syjText.setText(syjPrice == 0 ? "免费" : "¥" + df.format(syjPrice));
            holder.spjText.setText("商品价¥" + df.format(spjPrice));

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only instances of the same runtime class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgXhsReceiveItem that = (ChatMsgXhsReceiveItem) o;
        // clickListener and iView are left out to match their DoNotHash marking, so two models
        // that differ only in those fields stay equal.
        return Objects.equals(chatMsg, that.chatMsg) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(time, that.time) &&
                Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models always get equal hashes.
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, info);
    }
}
