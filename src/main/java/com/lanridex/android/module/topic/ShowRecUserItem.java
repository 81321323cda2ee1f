/*
 * Epoxy model for one recommended user: bind shows the user's avatar and VIP badge, shows or hides
 * the delete icon, and passes the click listener to the holder. equals and hashCode use showDel
 * and resUserInfo on top of the base fields, while clickListener is left out of both.
 */
package com.lanridex.android.module.topic;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ResUserInfo;

@EpoxyModelClass(layout = R.layout.item_show_rec_user)
public abstract class ShowRecUserItem extends EpoxyModelWithHolder<ShowRecUserItem.Holder> {

    /**
     * resUserInfo must be non-null at bind, because its avatar and honorPic are read directly.
     */
    @EpoxyAttribute ResUserInfo resUserInfo;
    @EpoxyAttribute View.OnClickListener clickListener;
    @EpoxyAttribute boolean showDel;

    @Override
    public void bind(ShowRecUserItem.Holder holder) {
        super.bind(holder);
        // The listener is stored on the holder rather than on the views, so rebinding with another
        // listener needs no new view wiring.
        holder.onClickListener = clickListener;
        holder.avatar.setAvatarUrl(resUserInfo.avatar).setVipType(resUserInfo.honorPic);
        holder.del.setVisibility(showDel ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowRecUserItem)) return false;
        if (!super.equals(o)) return false;
        ShowRecUserItem that = (ShowRecUserItem) o;
        return showDel == that.showDel &&
                Objects.equal(resUserInfo, that.resUserInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), showDel, resUserInfo);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.user_avatar) AvatarVipView avatar;
        @BindView(R.id.user_del) ImageView del;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers the avatar and the delete icon with bindClicks, so both views' clicks go
            // through the holder's click handling.
            bindClicks(itemView, avatar, del);
        }
    }
}
