/*
 * Epoxy model for one user card showing an avatar with an honor badge, a name, a description and a
 * follow button. Data comes in through annotated attributes, and bind copies them into the
 * Holder's views and hands the click listener to the Holder. The follow button icon is chosen from
 * the two follow flags. Custom equals and hashCode compare every attribute except clickListener.
 */
package com.lanridex.android.module.home.my.myfollow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.Objects;

/**
 * @Description: 用户卡片
 */
@EpoxyModelClass(layout = R.layout.item_user_follow_sub)
public abstract class UserFollowSubItem extends EpoxyModelWithHolder<UserFollowSubItem.Holder> {

    /**
     * Passed to the user page route when the card is tapped.
     */
    @EpoxyAttribute
    String uid;
    @EpoxyAttribute String avatar;
    @EpoxyAttribute String honorPic;
    @EpoxyAttribute String name;
    @EpoxyAttribute String desc;
    /**
     * Stored and compared in equals, but bind does not read it.
     */
    @EpoxyAttribute int idType;
    @EpoxyAttribute boolean isFollow;
    @EpoxyAttribute boolean followMe;
    /**
     * DoNotHash keeps the listener and info out of Epoxy's generated change detection; equals
     * below still compares info.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    UserPageInfo info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // The Holder keeps the listener so that clicks on the views it registers can reach it.
        holder.onClickListener = clickListener;

        holder.avatarView.setAvatarUrl(avatar)
                .setVipType(honorPic);
        holder.descTv.setText(desc);
        holder.nameTv.setText(name);

        // Icon choice: isFollow and followMe gives ic_follow_each, isFollow alone gives
        // ic_followed, followMe alone gives ic_follow_back, and neither gives ic_follow_add.
        int followBtnRes = R.mipmap.ic_follow_add;
        if (isFollow) {
            followBtnRes = followMe ? R.mipmap.ic_follow_each : R.mipmap.ic_followed;
        } else {
            if (followMe) {
                followBtnRes = R.mipmap.ic_follow_back;
            }
        }
        holder.followBtn.setImageResource(followBtnRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        UserFollowSubItem that = (UserFollowSubItem) o;
        // Leaves out clickListener, so two cards that differ only in their listener count as
        // equal.
        return idType == that.idType &&
                isFollow == that.isFollow &&
                followMe == that.followMe &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(name, that.name) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps equal models with equal hash codes.
        return Objects.hash(super.hashCode(),uid, avatar, honorPic, name, desc, idType, isFollow, followMe ,info);
    }

    /**
     * Holds the card's views, which are filled in by the generated binding class.
     */
    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.user_card_avatar)
        AvatarVipView avatarView;
        @BindView(R.id.user_card_name)
        TextView nameTv;
        @BindView(R.id.user_card_desc)
        TextView descTv;
        @BindView(R.id.user_card_follow_btn)
        ImageView followBtn;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Runs after the base binding so that followBtn is already bound when it is passed to
            // bindClicks.
            bindClicks(itemView ,followBtn);
        }

        @Override
        protected void clickBtns(View view) {
            super.clickBtns(view);
            if (view.getId() == R.id.user_card_follow_btn) {
                // Only the follow button is marked selected; other clicked views keep their
                // selected state.
                followBtn.setSelected(true);
            }
        }
    }
}
