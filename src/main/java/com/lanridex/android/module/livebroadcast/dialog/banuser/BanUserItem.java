package com.lanridex.android.module.livebroadcast.dialog.banuser;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserPageOtherInfo;

/**
 * One user of the room's blocked or muted list: rank, avatar with honour frame, nickname and the
 * button that lifts the ban. Taps on the row and on the button go to the click listener.
 */
public abstract class BanUserItem extends EpoxyModelWithHolder<BanUserItem.Holder> {

    /** 设置序号 */
    int index;
    /** 头像 */
    String avatar;
    String honorPic;
    String nick;
    /** 点击事件 */
    View.OnClickListener clickListener;
    /** 相关的用户信息 */
    UserPageOtherInfo info;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.index.setText(String.valueOf(index));
        holder.avatar.setAvatarUrl(avatar).setVipType(honorPic);
        holder.nick.setText(nick);
        holder.onClickListener = clickListener;
    }

    public static class Holder extends BaseEpoxyHolder {
        TextView index;
        AvatarVipView avatar;
        TextView nick;
        View unban;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            index = itemView.findViewById(R.id.ban_user_index);
            avatar = itemView.findViewById(R.id.ban_user_avatar);
            nick = itemView.findViewById(R.id.ban_user_nick);
            unban = itemView.findViewById(R.id.unban);
            bindClicks(itemView, unban);
        }
    }
}
