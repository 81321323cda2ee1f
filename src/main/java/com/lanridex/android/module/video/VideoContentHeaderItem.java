/*
 * Describes one video header row showing an avatar with a vip badge, a nickname and a follow
 * button. bind copies the model's fields onto the Holder's views, and equals and hashCode decide
 * whether Epoxy must rebind the row. The Holder wires clicks on all three views to the model's
 * listener.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * Abstract; Epoxy works with the generated VideoContentHeaderItem_ subclass, whose setters match
 * VideoContentHeaderItemBuilder.
 */
abstract class VideoContentHeaderItem extends EpoxyModelWithHolder<VideoContentHeaderItem.Holder> {

    boolean isFollow;
    boolean isOwner;
    String avatar;
    int idType;
    String nick;

    /**
     * Not part of equals or hashCode, so changing only the listener does not mark the model as
     * changed.
     */
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is handed to the holder on every bind, because holders are reused across
        // rows.
        holder.onClickListener = clickListener;

        holder.avatarView.setAvatarUrl(avatar).setVipType(idType);

        holder.nickTv.setText(nick);
        // The owner cannot follow themselves, so the button is hidden. Otherwise its selected
        // state shows whether the user is already following.
        if (isOwner) {
            holder.followBtn.setVisibility(View.GONE);
        } else {
            holder.followBtn.setVisibility(View.VISIBLE);
            holder.followBtn.setSelected(isFollow);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof VideoContentHeaderItem)) {
            return false;
        }

        // super.equals also compares the Epoxy-level state such as id and layout before the header
        // fields are checked.
        if (!super.equals(o)) {
            return false;
        }

        VideoContentHeaderItem that = (VideoContentHeaderItem) o;

        if (idType != that.idType) { return false; }
        if (isFollow != that.isFollow) { return false; }
        if (isOwner != that.isOwner) { return false; }
        if (!Objects.equal(avatar, that.avatar)) { return false; }
        return Objects.equal(nick, that.nick);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models give equal hashes.
        return Objects.hashCode(super.hashCode(), avatar, idType, nick, isFollow, isOwner);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.video_player_avatar)
        AvatarVipView avatarView;

        @BindView(R.id.video_player_nickname)
        TextView nickTv;

        @BindView(R.id.video_player_follow)
        ImageView followBtn;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // bindClicks presumably routes clicks on the avatar, nickname and follow button to
            // onClickListener, the value bind sets.
            bindClicks(avatarView, nickTv, followBtn);
        }
    }
}
