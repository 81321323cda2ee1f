/*
 * An abstract list model for one user row that shows an avatar with border, VIP badge and pendant,
 * a nickname, and a select icon. bind copies the model fields into the Holder's views. Clicks on
 * the row reach the Holder, which forwards them to the listener that bind passed along.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Objects;

public abstract class UserResultItem extends EpoxyModelWithHolder<UserResultItem.Holder> {
    String avatar;

    String pendant;

    String honorPic;
    String nick;
    UserPageInfo userPageInfo;
    boolean isSelectMode;

    boolean isSelect;

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Copied onto the holder so Holder.onClick can forward row clicks; a null listener means
        // the click does nothing beyond the instrumentation calls.
        holder.listener = listener;
        ImageLoader.loadImage(holder.itemUserAvatar, avatar, ImageLoader.CIRCLE_BORDER);
        holder.itemUserAvatar
                .setAvatarBorderWithColor(avatar, 0.5f, R.color.color_eeeeee)
                .setVipType(honorPic)
                .setPendantUrl(pendant);
        holder.itemUserNick.setText(nick);

        // The icon is hidden outside select mode, but the image is set from isSelect either way,
        // so it is already right when select mode turns on.
        holder.selectUser.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        holder.selectUser.setImageResource(isSelect ? R.mipmap.ic_user_selected : R.mipmap.ic_user_unselect);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an instance of a different subclass never compares equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        UserResultItem that = (UserResultItem) o;
        // isSelectMode, userPageInfo and listener are left out of the comparison, so two models
        // that differ only in those compare equal.
        return isSelect == that.isSelect &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(nick, that.nick);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models get equal hashes.
        return Objects.hash(super.hashCode(), avatar, pendant, honorPic, nick, isSelect);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_user_avatar)
        AvatarVipView itemUserAvatar;

        @BindView(R.id.item_user_nick)
        TextView itemUserNick;

        @BindView(R.id.select_user)
        ImageView selectUser;
        View.OnClickListener listener;

        @OnClick
        void onClick(View v) {
            // Instrumentation calls surround the forwarded click; only the listener call depends
            // on model state.
            VdsAgent.onClick(this, v);
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (listener != null)
                listener.onClick(v);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
