/*
 * Defines the data and view binding for one search user row. The generated SearchUserItem_
 * subclass supplies the setters, and bind copies the avatar, honor picture, nickname and click
 * listener into the Holder.
 */
package com.lanridex.android.module.search.result.total;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ResUserInfo;

import java.util.Objects;

public abstract class SearchUserItem extends EpoxyModelWithHolder<SearchUserItem.Holder> {
    /**
     * Package-private so the generated subclass in this package can assign them.
     */
    String avatar;
    String honorPic;
    String nick;
    View.OnClickListener clickListener;
    ResUserInfo resUserInfo;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.avatar.setAvatarUrl(avatar).setVipType(honorPic);
        holder.nick.setText(nick);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SearchUserItem that = (SearchUserItem) o;
        // Only avatar, honorPic and nick are compared here. The click listener and resUserInfo are
        // left to the generated subclass, which checks them by nullness.
        return  Objects.equals(avatar, that.avatar) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(nick, that.nick);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, keeping the two consistent.
        return Objects.hash(super.hashCode(), avatar, honorPic, nick);
    }

    /**
     * Its two view fields are filled by SearchUserItem$Holder_ViewBinding.
     */
    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.avatar)
        AvatarVipView avatar;
        @BindView(R.id.nick)
        TextView nick;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
