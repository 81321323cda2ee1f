/*
 * An Epoxy model that renders one sent chat message as a card with an avatar, a time line, an
 * image, a title and two price lines. bind copies the model's fields into the Holder's views and
 * then calls switchStatus to choose between the sending, sent and failed views. equals and
 * hashCode compare the displayed data, so Epoxy's diffing rebinds a row only when that data
 * changes. Holder's views come from the ButterKnife binding, which leaves optional views null when
 * the layout lacks them.
 */
package com.lanridex.android.module.chat.item;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.text.DecimalFormat;
import java.util.Objects;

public abstract class ChatMsgXhsSendItem extends EpoxyModelWithHolder<ChatMsgXhsSendItem.Holder> {

    ChatMsg chatMsg;
    String avatar;
    String pendant;
    String honorPic;
    String time;
    boolean isSending;
    XhsGoodsDetailInfo info;
    View.OnClickListener clickListener;
    /**
     * The pattern always gives two decimals and at least one integer digit, so 0.5 formats as
     * "0.50" and 12 as "12.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    IView iView;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        if (holder.resendBtn != null) {
            // The message id is stored on the resend button so a click listener can read which
            // message the tapped view belongs to.
            holder.resendBtn.setTag(chatMsg.realmGet$id());
        }
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);
        // switchStatus reads chatMsg and does nothing unless all three optional status views
        // exist.
        switchStatus(holder);

        // When info is null the image, title and price views keep whatever a previous bind left in
        // them.
        if (info != null) {
            ImageLoader.loadImage(holder.image, info.fmt, ImageLoader.MEDIUM_QUALITY);

            if (info.type == 2) {
                // Prefix the title with an icon drawn in place of the "icon" placeholder text
                Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.ic_xhs_tsy);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                // The span covers characters 0 to 4, only the word "icon", so the space stays as a
                // gap. For example, a name of "Cup" becomes "icon Cup", shown as the icon followed
                // by " Cup".
                String testStr = "icon " + info.name;
                SpannableString spannableString = new SpannableString(testStr);
                spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.title.setText(spannableString);
            } else {
                holder.title.setText(info.name);
            }

            // Both prices are stored as strings in hundredths, so "1999" becomes 19.99. A
            // non-numeric string throws NumberFormatException, and a null one throws
            // NullPointerException.
            double syjPrice = Double.parseDouble(info.syj) / 100;
            double spjPrice = Double.parseDouble(info.spjg) / 100;

            boolean hasLsmsPrice = info.actType == 1;
            holder.syjTitle.setText(hasLsmsPrice ? "限时秒杀价" : "试用价");
            // A parsed value of exactly 0 shows a fixed label instead of a price. Otherwise it
            // shows "¥" plus the formatted value, for example "¥19.99".
            holder.syjText.setText(syjPrice == 0 ? "免费" : "¥" + df.format(syjPrice));
            holder.spjText.setText("商品价¥" + df.format(spjPrice));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgXhsSendItem that = (ChatMsgXhsSendItem) o;
        // clickListener, iView and df are left out, so a model that differs only in those counts
        // as equal and is not rebound.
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
        // Hashes the same fields that equals compares, keeping the two consistent.
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, isSending, info);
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
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.syj_title)
        TextView syjTitle;
        @BindView(R.id.syj_text)
        TextView syjText;
        @BindView(R.id.spj_text)
        TextView spjText;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // resendBtn may be null here because it is optional in the binding. avatarView is
            // always present.
            bindClicks(itemView, avatarView, resendBtn);
        }
    }

    private void switchStatus(Holder holder) {
        // If any of the three status views is missing, none of them is changed.
        if (holder.progressBar == null || holder.resendBtn == null || holder.hintTv == null) return;
        // While sending, only the progress bar shows, and the failure reason is not consulted.
        if (isSending) {
            holder.progressBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.progressBar, View.VISIBLE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
        } else {
            // A status of -1 is the one case that shows the resend button. Any other status hides
            // it along with the progress bar.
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

            // The hint runs after the status branch, so a non-empty reason shows the hint whatever
            // the status. An empty or null reason hides it.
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
}
