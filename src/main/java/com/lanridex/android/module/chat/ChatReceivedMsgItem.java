/*
 * Epoxy model for one received chat message row, bound into a ChatMsgHolder. The attributes, set
 * through the generated builder, are pushed into the holder on bind: listeners, the avatar with
 * VIP and pendant, the content with link handling, an optional tip, a time label and a "new"
 * marker. Each visibility change is also reported to VdsAgent next to the real setVisibility call.
 * equals and hashCode cover the message and display fields but not iView or the listeners.
 */
package com.lanridex.android.module.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ChatUtils;
import com.lanridex.android.common.view.expandabletextview.app.LinkType;
import com.lanridex.android.data.db.ChatMsg;

import java.util.Objects;

public abstract class ChatReceivedMsgItem extends EpoxyModelWithHolder<ChatMsgHolder> {

    @EpoxyAttribute
    IView iView;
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
    boolean showNew;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    View.OnLongClickListener longClickListener;

    @Override
    public void bind(ChatMsgHolder holder) {
        super.bind(holder);
        // Listeners are copied on every bind, so a recycled holder carries this model's listeners
        // and not those of the last row it showed.
        holder.onClickListener = clickListener;
        holder.onLongClickListener = longClickListener;
        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        holder.rawMsg = chatMsg.realmGet$content();
        // The lambda captures this bind's holder and chatMsg; it is replaced on each bind, so link
        // taps always act on the message now shown.
        holder.contentTv.setLinkClickListener((type, content, selfContent) -> {
            Context context = holder.getContext();
            // A link with null content is ignored, with no page opened and no event tracked.
            if (content == null) {
                return;
            }
            // Only LINK_TYPE links open a page and record a click; other link types do nothing
            // here.
            if (type.equals(LinkType.LINK_TYPE)) {
                ChatUtils.openPage(context, iView, content);
                String taskId = chatMsg.realmGet$taskId();
                // A null or empty taskId is reported as "0", so the event always carries a task
                // value.
                SaDataHelper.trackViewAppClick(holder.itemView, "9641", null, TextUtils.isEmpty(taskId) ? "0" : taskId, null, null);
            }
        });
        holder.contentTv.setContent(chatMsg.realmGet$content());

        // An empty or null tip hides the hint row; a tip such as "Sent" shows it with that text.
        if (TextUtils.isEmpty(chatMsg.realmGet$tip())) {
            holder.hintTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
        } else {
            holder.hintTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.VISIBLE);
            holder.hintTv.setText(chatMsg.realmGet$tip());
        }
        setTimeLine(holder.timeTv, time);
        // The "new" marker shows only when showNew is true and is otherwise GONE, so it takes no
        // space.
        holder.newLayout.setVisibility(showNew ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(holder.newLayout, showNew ? View.VISIBLE : View.GONE);
    }

    /**
     * Static so other items can reuse it; a null or empty time hides the label, and any other
     * value is shown as the label's text.
     */
    public static void setTimeLine(TextView view, String time) {
        if (TextUtils.isEmpty(time)) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        } else {
            view.setText(time);
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatReceivedMsgItem that = (ChatReceivedMsgItem) o;
        // iView and both listeners are left out, so two models that differ only in them compare
        // equal.
        return showNew == that.showNew && Objects.equals(chatMsg, that.chatMsg) && Objects.equals(avatar, that.avatar) && Objects.equals(pendant, that.pendant) && Objects.equals(honorPic, that.honorPic) && Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models get equal hash codes.
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, showNew);
    }
}
