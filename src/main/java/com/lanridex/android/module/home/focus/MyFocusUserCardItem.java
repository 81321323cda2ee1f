/*
 * Shows one recommended user as a card with an avatar and VIP badge, name, description, a follow
 * button whose label and colours follow the two follow flags, and up to three article preview
 * images. The card's data sits in package-visible fields, and bind copies it into the Holder's
 * views on every bind, also handing the click listener to the holder. The Holder registers the
 * card root and its follow and close buttons for clicks when its view is bound. equals and
 * hashCode cover the data fields but not the click listener.
 */
package com.lanridex.android.module.home.focus;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

/**
 * 推荐用户卡片
 */
public abstract class MyFocusUserCardItem extends EpoxyModelWithHolder<MyFocusUserCardItem.Holder> {

    /**
     * uid is never shown in bind; it only takes part in equals and hashCode, so two cards with the
     * same display data but different users still differ.
     */
    String uid;
    String avatar;
    String name;
    String desc;
    /**
     * Passed to the avatar view as its VIP type.
     */
    int idType;
    boolean isFollow;
    boolean followMe; // 是否关注自己
    List<ArticleDetailInfo> articles; // 预览文章
    View.OnClickListener clickListener; // 卡片、关注和关闭按钮的点击

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // Reassigned on every bind because a holder is reused across cards, while the views
        // registered for clicks stay the same.
        holder.onClickListener = clickListener;

        holder.avatarView.setAvatarUrl(avatar);
        holder.avatarView.setVipType(idType);
        holder.descTv.setText(desc);
        holder.nameTv.setText(name);

        String followBtnText;
        String followBtnTextColor;
        int followBtnBg;
        // The two flags pick one of four labels. Following and followed back gives 互相关注, and
        // following only gives 已关注, both in grey. Followed back only gives 回关, and neither gives
        // 关注, both in green. For example, isFollow=false and followMe=true shows 回关 in #05B0A8 on
        // the green shape.
        if (isFollow) {
            if (followMe) {
                followBtnText = "互相关注";
            } else {
                followBtnText = "已关注";
            }
            followBtnTextColor = "#999999";
            followBtnBg = R.drawable.shape_articledetail_follow_gray;
        } else {
            if (followMe) {
                followBtnText = "回关";
            } else {
                followBtnText = "关注";
            }
            followBtnTextColor = "#05B0A8";
            followBtnBg = R.drawable.shape_articledetail_follow_green;
        }

        holder.followBtn.setText(followBtnText);
        holder.followBtn.setTextColor(Color.parseColor(followBtnTextColor));
        holder.followBtn.setBackgroundResource(followBtnBg);

        // Every branch sets all three visibilities, because a recycled holder may still show
        // images from an earlier card. Empty slots use INVISIBLE so they keep their space. With
        // five articles the last branch runs, and only the first three pictures load.
        if (ListHelper.size(articles) == 0) {
            setImagesState(holder, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        } else if (ListHelper.size(articles) == 1) {
            ImageLoader.loadImage(holder.focusUserImage1, articles.get(0).pictUrl, ImageLoader.MEDIUM_QUALITY);
            setImagesState(holder, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        } else if (ListHelper.size(articles) == 2) {
            ImageLoader.loadImage(holder.focusUserImage1, articles.get(0).pictUrl, ImageLoader.MEDIUM_QUALITY);
            ImageLoader.loadImage(holder.focusUserImage2, articles.get(1).pictUrl, ImageLoader.MEDIUM_QUALITY);
            setImagesState(holder, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        } else {
            ImageLoader.loadImage(holder.focusUserImage1, articles.get(0).pictUrl, ImageLoader.MEDIUM_QUALITY);
            ImageLoader.loadImage(holder.focusUserImage2, articles.get(1).pictUrl, ImageLoader.MEDIUM_QUALITY);
            ImageLoader.loadImage(holder.focusUserImage3, articles.get(2).pictUrl, ImageLoader.MEDIUM_QUALITY);
            setImagesState(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        }
    }

    /**
     * Applies the given View visibility constants to the three preview slots, in order.
     */
    public void setImagesState(Holder holder, int image1,
                               int image2, int image3) {
        holder.focusUserImage1.setVisibility(image1);
        holder.focusUserImage2.setVisibility(image2);
        holder.focusUserImage3.setVisibility(image3);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.user_card_avatar) AvatarVipView avatarView;
        @BindView(R.id.user_card_name) TextView nameTv;
        @BindView(R.id.user_card_desc) TextView descTv;
        @BindView(R.id.user_card_close) ImageView closeBtn;
        @BindView(R.id.user_card_follow_btn) TextView followBtn;
        @BindView(R.id.focus_user_image1) X5jImageView focusUserImage1;
        @BindView(R.id.focus_user_image2) X5jImageView focusUserImage2;
        @BindView(R.id.focus_user_image3) X5jImageView focusUserImage3;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers the whole card plus the follow and close buttons with the base holder's
            // click handling.
            bindClicks(new View[]{itemView, followBtn, closeBtn});
        }

        @Override
        protected void clickBtns(View v) {
            super.clickBtns(v);
        }
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // The base model must match as well; clickListener is left out, so a new listener on its
        // own does not mark the card as changed.
        if(!(o instanceof MyFocusUserCardItem)) return false;
        if(!super.equals(o)) return false;
        MyFocusUserCardItem other = (MyFocusUserCardItem)
                o;
        return idType == other.idType
                && isFollow == other.isFollow
                && followMe == other.followMe
                && Objects.equal(uid, other.uid) && Objects.equal(avatar, other.avatar)
                && Objects.equal(name, other.name) && Objects.equal(desc, other.desc)
                && Objects.equal(articles, other.articles);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, plus the base hash, so equal cards get equal
        // hashes.
        return Objects.hashCode(super.hashCode(), uid, avatar, name, desc, idType, isFollow, followMe, articles);
    }
}
