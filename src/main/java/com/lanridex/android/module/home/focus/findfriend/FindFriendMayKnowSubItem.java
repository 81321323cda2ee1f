/*
 * Describes one user inside the may-know row. bind copies the avatar URL, the VIP type taken from
 * idType, the name and the follow state onto the holder's views, and stores the click listener on
 * the holder. The holder's bindView passes the avatar, name and follow views to bindClicks from
 * BaseEpoxyHolder. equals and hashCode decide when Epoxy treats the model as changed.
 */
package com.lanridex.android.module.home.focus.findfriend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserPageInfo;

public abstract class FindFriendMayKnowSubItem extends EpoxyModelWithHolder<FindFriendMayKnowSubItem.Holder> {

    @EpoxyAttribute
    String uid;
    @EpoxyAttribute
    String avatar;

    @EpoxyAttribute
    String name;

    @EpoxyAttribute
    int idType;

    @EpoxyAttribute
    boolean isFollow;
    @EpoxyAttribute
    UserPageInfo info;
    /**
     * DoNotHash keeps the listener out of Epoxy's change check, so a fresh lambda on each build
     * does not by itself force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(FindFriendMayKnowSubItem.Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar);
        holder.avatarView.setVipType(idType);

        holder.nameTv.setText(name);
        // Follow state is shown through the button's selected state.
        holder.followBtn.setSelected(isFollow);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FindFriendMayKnowSubItem)) return false;
        if (!super.equals(o)) return false;

        FindFriendMayKnowSubItem that = (FindFriendMayKnowSubItem) o;

        if (idType != that.idType) return false;
        if (isFollow != that.isFollow) return false;
        if (!Objects.equal(uid, that.uid)) return false;
        if (!Objects.equal(avatar, that.avatar)) return false;
        return Objects.equal(name, that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, keeping equal models' hash codes equal.
        return Objects.hashCode(super.hashCode(), uid, avatar, name, idType, isFollow);
    }

    static class Holder extends BaseEpoxyHolder{
        @BindView(R.id.item_find_friend_avatar)
        AvatarVipView avatarView;
        @BindView(R.id.item_find_friend_nick)
        TextView nameTv;
        @BindView(R.id.item_find_friend_follow)
        ImageView followBtn;


        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView,avatarView,nameTv,followBtn);
        }
    }
}
