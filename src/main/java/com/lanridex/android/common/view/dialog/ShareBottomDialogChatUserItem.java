/*
 * Epoxy model for one user row in the share dialog. bind writes the user's avatar, honor image and
 * nickname into the holder and hands it the current click listener; the holder passes the whole
 * row, the avatar and the name to bindClicks. Equality adds userPageInfo to the base model
 * equality and leaves the listener out, so a new listener alone does not make two models unequal.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserPageInfo;

public abstract class ShareBottomDialogChatUserItem extends EpoxyModelWithHolder<ShareBottomDialogChatUserItem.Holder> {
    /**
     * Set through the generated subclass; bind reads its fields without a null check, so it must
     * be set before binding.
     */
    UserPageInfo userPageInfo;

    View.OnClickListener clickListener;

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.user_avatar)
        AvatarVipView avatar;
        @BindView(R.id.user_nick)
        TextView nick;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(new View[]{itemView, avatar, nick});
        }
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Assigned on every bind so a recycled holder carries this row's listener, not one from a
        // previously shown user.
        holder.onClickListener = clickListener;
        holder.avatar.setAvatarUrl(userPageInfo.avatar).setVipType(userPageInfo.honorPic);
        holder.nick.setText(userPageInfo.nick);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareBottomDialogChatUserItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ShareBottomDialogChatUserItem that = (ShareBottomDialogChatUserItem) o;

        return Objects.equal(this.userPageInfo, that.userPageInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), userPageInfo);
    }
}
