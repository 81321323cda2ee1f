package com.lanridex.android.module.home.notify;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.db.ChatConversation;

/**
 * One private-chat conversation of the Messages tab: the other user's avatar, name and last
 * message, its time, the unread count (99+ beyond 99), and a mark on a pinned conversation.
 */
@EpoxyModelClass
public abstract class NotifyChatItem extends EpoxyModelWithHolder<NotifyChatItem.Holder> {

    @EpoxyAttribute
    ChatConversation conversation;
    @EpoxyAttribute
    String time;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnLongClickListener longClickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.onLongClickListener = longClickListener;
        holder.avatarView.setAvatarUrl(conversation.realmGet$avatar())
                .setVipType(conversation.realmGet$honorPic())
                .setPendantUrl(conversation.realmGet$pendant());
        holder.nickTv.setText(conversation.realmGet$nick());
        holder.contentTv.setText(conversation.realmGet$content());
        holder.timeTv.setText(time);
        int unReads = conversation.realmGet$unReads();
        holder.numTv.setText(unReads > 99 ? "99+" : String.valueOf(unReads));
        setVisible(holder.numTv, unReads > 0);
        setVisible(holder.topView, conversation.realmGet$isTop() == 1);
    }

    private static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.notify_chat_avatar)
        AvatarVipView avatarView;
        @BindView(R.id.notify_chat_nick)
        TextView nickTv;
        @BindView(R.id.notify_chat_content)
        TextView contentTv;
        @BindView(R.id.notify_chat_time)
        TextView timeTv;
        @BindView(R.id.notify_chat_num)
        TextView numTv;
        @BindView(R.id.notify_chat_top)
        View topView;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
            bindLongClicks(itemView);
        }
    }
}
