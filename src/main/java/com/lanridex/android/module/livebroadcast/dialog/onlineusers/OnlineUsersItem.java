package com.lanridex.android.module.livebroadcast.dialog.onlineusers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserPageOtherInfo;

/**
 * One viewer in the live room's online list: rank, avatar with honour frame, nickname, fans and
 * notes counts, and for the anchor a mute / unmute button. Taps on the row and on the button go to
 * the click listener.
 */
public abstract class OnlineUsersItem extends EpoxyModelWithHolder<OnlineUsersItem.Holder> {

    /** 设置序号 */
    int index;
    /** 头像 */
    String avatar;
    String honorPic;
    String nick;
    String fansNum;
    String articleNum;
    /** 是否已被禁言 */
    boolean isNoword;
    /** 主播看时可禁言 */
    boolean isAuthor;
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
        holder.desc.setText("粉丝 " + (fansNum == null ? "0" : fansNum) + " · 笔记 " + (articleNum == null ? "0" : articleNum));
        int visibility = isAuthor ? View.VISIBLE : View.GONE;
        holder.noword.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(holder.noword, visibility);
        holder.noword.setText(isNoword ? "解除禁言" : "禁言");
        holder.onClickListener = clickListener;
    }

    public static class Holder extends BaseEpoxyHolder {
        TextView index;
        AvatarVipView avatar;
        TextView nick;
        TextView desc;
        TextView noword;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            index = itemView.findViewById(R.id.online_user_index);
            avatar = itemView.findViewById(R.id.online_user_avatar);
            nick = itemView.findViewById(R.id.online_user_nick);
            desc = itemView.findViewById(R.id.online_user_desc);
            noword = itemView.findViewById(R.id.online_user_noword);
            bindClicks(itemView, noword);
        }
    }
}
