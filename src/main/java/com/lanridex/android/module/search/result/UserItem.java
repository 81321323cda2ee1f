/*
 * Renders one user row in a search result list as an Epoxy model: its fields are set first, then
 * bind copies them onto a Holder's views. bind fills the nickname, admin badge, counts and avatar,
 * then picks the follow control from uid, owner, isFollow, followMe and isSelect. The two
 * listeners are handed to the Holder during bind, and the Holder's annotated click methods forward
 * to them. equals and hashCode cover every displayed field but not the listeners, so Epoxy's
 * diffing treats two rows as the same when only their listeners differ.
 */
package com.lanridex.android.module.search.result;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

/**
 * 用户item
 */
public abstract class UserItem extends EpoxyModelWithHolder<UserItem.Holder> {

    /**
     * Compared with uid in bind; when they are equal, or both null (TextUtils.equals treats two
     * nulls as equal), both follow controls are hidden.
     */
    String owner;

    String uid;

    String avatar;

    String pendant;

    String honorPic;

    String nickname;

    /**
     * Shown as given; null or empty becomes 0.
     */
    String fansCount;

    String articleCount;

    boolean isFollow;

    boolean followMe;

    boolean isAdmin;

    /**
     * Changes the display only for rows the viewer already follows, where a status label replaces
     * the button.
     */
    boolean isSelect;

    View.OnClickListener followBtnClick;

    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.nicknameTv.setText(nickname);
        // Every visibility change is repeated to VdsAgent.onSetViewVisibility with the same value,
        // so keep each pair in step.
        holder.adminTv.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(holder.adminTv, isAdmin ? View.VISIBLE : View.GONE);
        String fansText = TextUtils.isEmpty(fansCount) ? String.valueOf(0) : fansCount;
        String articleText = TextUtils.isEmpty(articleCount) ? String.valueOf(0) : articleCount;
        // The format receives the article count first and the fans count second, e.g. articleCount
        // "12" and fansCount null give "12" and "0".
        holder.descTv.setText(holder.getContext().getString(R.string.user_item_desc, articleText, fansText));
        holder.avatarIv.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        // 不能关注自己
        if (TextUtils.equals(uid, owner)) {
            holder.followBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.followBtn, View.GONE);
            holder.followStatus.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.followStatus, View.GONE);
        }else {
            String followBtnText;
            String followBtnTextColor;
            int followBtnBackground;
            // Followed and followed back gives 互相关注, followed only gives 已关注, followed back only
            // gives 回关, and neither gives 关注.
            if (isFollow) {
                followBtnText = followMe ? "互相关注" : "已关注";
            } else {
                followBtnText = followMe ? "回关" : "关注";
            }
            // Text color and background depend only on isFollow, never on followMe.
            if (isFollow) {
                followBtnTextColor = "#999999";
            } else {
                followBtnTextColor = "#05B0A8";
            }

            if (isFollow) {
                followBtnBackground = R.drawable.shape_articledetail_follow_gray;
            } else {
                followBtnBackground = R.drawable.shape_articledetail_follow_green;
            }

            // Example: isSelect and isFollow true with followMe false hides the button and shows
            // 已关注 as status text. With isFollow false the button appears exactly as in the
            // unselected case.
            if (isSelect) {
                if (isFollow) {
                    holder.followStatus.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.followStatus, View.VISIBLE);
                    holder.followStatus.setText(followMe ? "互相关注" : "已关注");
                    holder.followBtn.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.followBtn, View.GONE);
                }else {
                    holder.followBtn.setText(followBtnText);
                    holder.followBtn.setTextColor(Color.parseColor(followBtnTextColor));
                    holder.followBtn.setBackgroundResource(followBtnBackground);
                    holder.followBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.followBtn, View.VISIBLE);
                    holder.followStatus.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.followStatus, View.GONE);
                }
            }else {
                // Each branch sets both views' visibility, so a recycled holder never keeps the
                // other control showing.
                holder.followBtn.setText(followBtnText);
                holder.followBtn.setTextColor(Color.parseColor(followBtnTextColor));
                holder.followBtn.setBackgroundResource(followBtnBackground);
                holder.followBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.followBtn, View.VISIBLE);
                holder.followStatus.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.followStatus, View.GONE);
            }
        }
        // Copied on every bind, so a recycled holder drops the previous row's listener. A null
        // listener leaves the click doing nothing.
        holder.followBtnClick = followBtnClick;
        holder.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        UserItem userItem = (UserItem) o;
        return isFollow == userItem.isFollow &&
                followMe == userItem.followMe &&
                isAdmin == userItem.isAdmin &&
                isSelect == userItem.isSelect &&
                Objects.equals(owner, userItem.owner) &&
                Objects.equals(uid, userItem.uid) &&
                Objects.equals(avatar, userItem.avatar) &&
                Objects.equals(pendant, userItem.pendant) &&
                Objects.equals(honorPic, userItem.honorPic) &&
                Objects.equals(nickname, userItem.nickname) &&
                Objects.equals(fansCount, userItem.fansCount) &&
                Objects.equals(articleCount, userItem.articleCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), owner, uid, avatar, pendant, honorPic, nickname, fansCount, articleCount, isFollow, followMe, isAdmin, isSelect);
    }

    /**
     * ButterKnife fills these views by id, so the row layout must contain all six ids.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.user_avatar)
        AvatarVipView avatarIv;
        @BindView(R.id.user_nickname)
        TextView nicknameTv;
        @BindView(R.id.user_admin)
        TextView adminTv;
        @BindView(R.id.user_desc)
        TextView descTv;
        @BindView(R.id.user_follow_btn)
        TextView followBtn;
        @BindView(R.id.user_follow_status)
        TextView followStatus;

        View.OnClickListener followBtnClick;
        View.OnClickListener clickListener;

        /**
         * The null check lets a click arrive before any bind, or on a row given no listener,
         * without effect.
         */
        @OnClick(R.id.user_follow_btn)
        void clickFollowBtn(View view) {
            if (followBtnClick != null) {
                followBtnClick.onClick(view);
            }
        }

        /**
         * With no id this handles the row's root view, so a tap anywhere except the follow button,
         * which has its own listener, reaches clickListener.
         */
        @OnClick
        void clickView(View view) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }

}
