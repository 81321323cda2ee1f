/*
 * An Epoxy row model for one blocked user, using the item_car_follower layout. bind copies the
 * nickname, avatar URL and grade picture into the holder's views, and stores the click listener on
 * the holder. The holder's bindView passes the avatar view to bindClicks.
 */
package com.lanridex.android.module.settings.blacklist;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ResUserInfo;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_car_follower)
public abstract class BlackUserItem extends EpoxyModelWithHolder<BlackUserItem.Holder> {
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String nickname;
    @EpoxyAttribute
    String grade_pic;
    @EpoxyAttribute
    ResUserInfo resUserInfo;
    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is assigned on every bind, so a recycled holder always carries the listener
        // of the current row.
        holder.onClickListener = clickListener;
        holder.nicknameTv.setText(nickname);
        holder.avatarIv.setAvatarUrl(avatar).setVipType(grade_pic);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality adds only avatar, nickname and grade_pic on top of the base model's check.
        // resUserInfo and clickListener are not compared, so a change to only those does not make
        // two models differ.
        if (!super.equals(o)) return false;
        BlackUserItem that = (BlackUserItem) o;
        return Objects.equals(avatar, that.avatar) &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(grade_pic, that.grade_pic);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two consistent.
        return Objects.hash(super.hashCode(), avatar, nickname, grade_pic);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.user_avatar)
        AvatarVipView avatarIv;

        @BindView(R.id.user_nickname)
        TextView nicknameTv;

        @Override
        protected void bindView(View view) {
            super.bindView(view);
            bindClicks(view, avatarIv);
        }
    }
}
