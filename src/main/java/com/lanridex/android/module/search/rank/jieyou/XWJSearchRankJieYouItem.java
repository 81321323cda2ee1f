/*
 * Epoxy model that turns one user's rank data into the row views. bind writes text, visibility and
 * follow styling into the holder, then hands the two click listeners to it. The holder's
 * ButterKnife methods forward taps on the follow button and on the whole row to those listeners,
 * so the listeners take effect only after a bind. equals and hashCode cover the data fields, which
 * is how Epoxy's diffing decides whether a row changed.
 */
package com.lanridex.android.module.search.rank.jieyou;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

/**
 * One row of the users' hot rank in search: the rank (index, from 1), avatar, nickname, the first
 * authentication label, article and fan counts, and the follow button. The follow control follows
 * the rules of the search result's user row: none on one's own row; "互相关注"/"已关注" when
 * followed, "回关"/"关注" when not.
 */
public abstract class XWJSearchRankJieYouItem extends EpoxyModelWithHolder<XWJSearchRankJieYouItem.Holder> {

    @EpoxyAttribute Integer index;
    @EpoxyAttribute String authText;
    /**
     * Compared with uid in bind; when the two match, the follow button is hidden.
     */
    @EpoxyAttribute String owner;
    @EpoxyAttribute String uid;
    @EpoxyAttribute String avatar;
    @EpoxyAttribute String pendant;
    @EpoxyAttribute String honorPic;
    @EpoxyAttribute String nickname;
    @EpoxyAttribute String fansCount;
    @EpoxyAttribute String articleCount;
    /**
     * isFollow chooses between followed and unfollowed styling; followMe chooses the label within
     * each case.
     */
    @EpoxyAttribute boolean isFollow;
    @EpoxyAttribute boolean followMe;
    /**
     * isAdmin and isSelect take part only in equals and hashCode.
     */
    @EpoxyAttribute boolean isAdmin;
    @EpoxyAttribute boolean isSelect;
    @EpoxyAttribute View.OnClickListener clickListener;
    @EpoxyAttribute View.OnClickListener followBtnClick;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // For example, index 3 shows "3". A null index clears the text, where String.valueOf would
        // otherwise print "null".
        holder.indexTv.setText(index == null ? "" : String.valueOf(index));
        holder.nicknameTv.setText(nickname);
        // An empty or null authText hides the label with GONE, so it takes no space.
        int authVisibility = TextUtils.isEmpty(authText) ? View.GONE : View.VISIBLE;
        holder.authTv.setText(authText);
        holder.authTv.setVisibility(authVisibility);
        // Each visibility change is also passed to VdsAgent with the same value.
        VdsAgent.onSetViewVisibility(holder.authTv, authVisibility);
        // Missing counts show as "0"; non-empty counts are shown exactly as received.
        String fansText = TextUtils.isEmpty(fansCount) ? String.valueOf(0) : fansCount;
        String articleText = TextUtils.isEmpty(articleCount) ? String.valueOf(0) : articleCount;
        // The article count goes in as the first format argument and the fan count as the second.
        holder.descTv.setText(holder.getContext().getString(R.string.user_item_desc, articleText, fansText));
        holder.avatarIv.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        // TextUtils.equals treats two nulls as equal, so a row with neither uid nor owner also
        // hides the button.
        if (TextUtils.equals(uid, owner)) {
            holder.followBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.followBtn, View.GONE);
        } else {
            String followBtnText;
            if (isFollow) {
                followBtnText = followMe ? "互相关注" : "已关注";
            } else {
                followBtnText = followMe ? "回关" : "关注";
            }
            holder.followBtn.setText(followBtnText);
            // Text color and background both depend only on isFollow: gray when already followed,
            // green when not.
            holder.followBtn.setTextColor(Color.parseColor(isFollow ? "#999999" : "#05B0A8"));
            holder.followBtn.setBackgroundResource(isFollow ? R.drawable.shape_articledetail_follow_gray : R.drawable.shape_articledetail_follow_green);
            // Visibility is set on every bind because a recycled holder may still carry GONE from
            // an owner's row.
            holder.followBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.followBtn, View.VISIBLE);
        }
        // Assigned even when null, so a reused holder never keeps a previous row's listener.
        holder.followBtnClick = followBtnClick;
        holder.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means only models of the same concrete class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        XWJSearchRankJieYouItem that = (XWJSearchRankJieYouItem) o;
        return isFollow == that.isFollow &&
                followMe == that.followMe &&
                isAdmin == that.isAdmin &&
                isSelect == that.isSelect &&
                Objects.equals(index, that.index) &&
                Objects.equals(authText, that.authText) &&
                Objects.equals(owner, that.owner) &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(fansCount, that.fansCount) &&
                Objects.equals(articleCount, that.articleCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), index, authText, owner, uid, avatar, pendant, honorPic, nickname, fansCount, articleCount, isFollow, followMe, isAdmin, isSelect);
    }

    /**
     * The generated binding fills the view fields; bind writes the two listener fields.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.user_index)
        TextView indexTv;
        @BindView(R.id.user_avatar)
        AvatarVipView avatarIv;
        @BindView(R.id.user_nickname)
        TextView nicknameTv;
        @BindView(R.id.user_auth)
        TextView authTv;
        @BindView(R.id.user_desc)
        TextView descTv;
        @BindView(R.id.user_follow_btn)
        TextView followBtn;

        View.OnClickListener followBtnClick;
        View.OnClickListener clickListener;

        /**
         * Does nothing until bind has supplied a non-null followBtnClick.
         */
        @OnClick(R.id.user_follow_btn)
        void clickFollowBtn(View view) {
            if (followBtnClick != null) {
                followBtnClick.onClick(view);
            }
        }

        /**
         * With no id given, ButterKnife attaches this handler to the row's root view.
         */
        @OnClick
        void clickView(View view) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }
}
