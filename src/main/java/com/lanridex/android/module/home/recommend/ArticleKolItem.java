/*
 * Epoxy model for one article card. bind copies the model's fields into a possibly recycled
 * Holder, switches between a plain-text layout (articleType 4) and an image layout, and picks a
 * corner icon by type. When an unlike listener is set, a long press may open a dislike popup. bind
 * installs the handler, showArticleLongCLickPop places an anchor dot from the card's cover status,
 * and showPop opens the popup on that dot and forwards the chosen option to onClickUnLikeListener.
 * equals and hashCode cover the displayed content fields used for model diffing.
 */
package com.lanridex.android.module.home.recommend;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.HotUnlikePopup;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.DisLikeType;
import com.lanridex.android.data.response.ImageInfo;

abstract class ArticleKolItem extends EpoxyModelWithHolder<ArticleKolItem.Holder> {

    /**
     * Selects the layout in bind: 4 uses the plain-text views and any other value the image views.
     * The values 1, 2 and 3 also choose the corner icon.
     */
    int articleType;

    String title;

    String desc;

    String bgColor;

    String avatar;

    String nick;

    String userIntro;

    /**
     * Passed to ImageLoader only in the image layout; the plain-text layout never reads it.
     */
    ImageInfo pictUrl;

    int idType;

    /**
     * Copied into holder.onClickListener on every bind.
     */
    View.OnClickListener listener;

    /**
     * Supplies the plain-text background color and the dislike type. It may be null: the color
     * parse catches the failure, and the long-click handler checks for null first.
     */
    ArticleDetailInfo info;
    OnClickUnLikeListener onClickUnLikeListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;

        // Username and intro are set to GONE when empty, so a blank TextView takes no space in the
        // card.
        holder.avatar.setAvatarBorder(avatar, 1).setVipType(idType);
        holder.username.setText(nick);
        int usernameVisibility = TextUtils.isEmpty(nick) ? View.GONE : View.VISIBLE;
        holder.username.setVisibility(usernameVisibility);
        VdsAgent.onSetViewVisibility(holder.username, usernameVisibility);
        holder.userIntro.setText(this.userIntro);
        int userIntroVisibility = TextUtils.isEmpty(this.userIntro) ? View.GONE : View.VISIBLE;
        holder.userIntro.setVisibility(userIntroVisibility);
        VdsAgent.onSetViewVisibility(holder.userIntro, userIntroVisibility);

        // Both branches set every affected view explicitly, because the same holder can be rebound
        // from a model of the other type.
        if (this.articleType == 4) {
            //纯文字类型
            holder.articleImage.setVisibility(View.GONE);
            holder.articleTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.GONE);
            holder.titleShadow.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.titleShadow, View.GONE);

            int plainTextTitleVisibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
            holder.plainTextTitle.setVisibility(plainTextTitleVisibility);
            VdsAgent.onSetViewVisibility(holder.plainTextTitle, plainTextTitleVisibility);
            holder.plainTextContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.plainTextContent, View.VISIBLE);
            holder.plainTextTitle.setText(this.title);
            holder.plainTextContent.setText(desc);

            // If info is null, or info.bgColor is null or cannot be parsed, an exception is thrown
            // inside the try and the Holder's plain_text_bg color stays in place.
            int colorValue = holder.plaintextBg;
            try {
                colorValue = Color.parseColor(info.bgColor);
            } catch (Exception e) {
                // missing or invalid color: keep the default background
            }
            holder.imageBox.setBackgroundColor(colorValue);
        } else {
            //图片类型
            holder.articleImage.setVisibility(View.VISIBLE);
            holder.articleTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.VISIBLE);
            holder.titleShadow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.titleShadow, View.VISIBLE);

            holder.plainTextTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.plainTextTitle, View.GONE);
            holder.plainTextContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.plainTextContent, View.GONE);

            // Replaces any plain-text background left by a previously bound model with opaque
            // white.
            holder.imageBox.setBackgroundColor(0xFFFFFFFF);
            ImageLoader.loadImage(holder.articleImage, this.pictUrl, true, ImageLoader.MEDIUM_QUALITY);
            // An empty title falls back to desc: title "" with desc "abc" shows "abc".
            holder.articleTitle.setText(TextUtils.isEmpty(title) ? desc : title);
        }

        // Type 2 shows ic_article_video, and types 1 and 3 show ic_article_multiple. Any other
        // type, including 4, hides the icon.
        if (this.articleType == 2) {
            holder.video.setImageResource(R.mipmap.ic_article_video);
            holder.video.setVisibility(View.VISIBLE);
        } else if (this.articleType == 3 || this.articleType == 1) {
            holder.video.setImageResource(R.mipmap.ic_article_multiple);
            holder.video.setVisibility(View.VISIBLE);
        } else {
            holder.video.setVisibility(View.GONE);
        }

        // Without an unlike listener the long-click handler is removed, so a recycled card keeps
        // no handler from an earlier model.
        if (onClickUnLikeListener != null) {
            // Returns true in every case, consuming the long press even when no popup opens.
            holder.root.setOnLongClickListener((v)->{
                if (this.info != null && this.info.dislikeOptional != null) {
                    DisLikeType disLikeType = ConfigHelper.getInstance().getDisLikeType(this.info.dislikeOptional.type);
                    // The popup is offered only when the config knows the dislike type and
                    // ScreenUtils reports the card's shown content (image, or a plain-text card's
                    // text) visible.
                    if (null != disLikeType && ScreenUtils.checkViewIsVisible(holder.getContext(), this.articleType == 4 ? holder.plainTextContent : holder.articleImage)){
                        showArticleLongCLickPop(holder, disLikeType);
                    }
                }
                return true;
            });
        } else {
            holder.root.setOnLongClickListener(null);
        }
    }

    /**
     * Positions the anchor dot from the values ScreenUtils.getViewCoverStatus passes to the
     * callback. It then opens the popup unless a bottom-covered card has too little height left.
     */
    private void showArticleLongCLickPop(Holder holder, DisLikeType disLikeType){
        if (holder == null){
            return;
        }

        // Read once, before the callback is registered, and used inside it.
        int itemViewHeight = holder.itemView.getMeasuredHeight();
        ScreenUtils.getViewCoverStatus(holder.itemView, (offset, isTop) -> {
            // A negative offset marks the card as covered; its magnitude is taken as the covered
            // height, and isTop picks the edge. For example, height 300 and offset -100 give
            // maxHeight 200 and calcMargin 100 + 200/2 = 200. A top-covered card then gets gravity
            // CENTER_HORIZONTAL|TOP and topMargin 190, placing the dot mid-way in the uncovered
            // part. Any other offset gives plain CENTER with no margins.
            boolean isStatusCover = offset < 0;
            offset = Math.abs(offset);
            int maxHeight = itemViewHeight - offset;
            int calcMargin = offset + maxHeight/2;

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            int gravity = isStatusCover ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
            if (isStatusCover) {
                gravity |= isTop ? Gravity.TOP : Gravity.BOTTOM;
            }
            params.gravity = gravity;
            // Zeroing all margins first keeps a margin from an earlier long press from carrying
            // over.
            params.setMargins(0, 0 , 0, 0);
            if (isStatusCover){
                if (isTop){
                    params.topMargin = calcMargin - 10;
                }else {
                    params.bottomMargin = calcMargin - 10;
                }
            }
            holder.unlikePopDot.setLayoutParams(params);
            holder.unlikePopDot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.unlikePopDot, View.VISIBLE);

            //顶部置顶，不够的显示不全就不展示了
            if (isStatusCover && !isTop && maxHeight < DisplayUtil.dip2px(holder.getContext(), 101f)){
                return;
            }

            showPop(holder, disLikeType);
        });
    }

    /**
     * The popup is built inside a Runnable posted to the dot, so it runs on a later pass of the
     * main thread, after the dot's new layout params were set.
     */
    private void showPop(Holder holder, DisLikeType disLikeType){
        holder.unlikePopDot.post(() -> {
            HotUnlikePopup popup = HotUnlikePopup.create(holder.getContext())
                    .setDisLikeInfo(disLikeType)
                    .setAnchorView(holder.unlikePopDot)
                    .apply();
            popup.show();
            popup.setOnClickListener((view, disLikeOpt) -> {
                // The listener is read from the model at click time, not when the popup opens. The
                // popup is dismissed whether or not a listener exists.
                OnClickUnLikeListener listener = this.onClickUnLikeListener;
                if (listener != null) {
                    listener.onClick(view, disLikeOpt);
                }
                popup.dismiss();
            });
        });
    }

    /**
     * ButterKnife fills these fields through ArticleKolItem$Holder_ViewBinding. plaintextBg holds
     * a resolved color int; the other fields hold views.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_image_box)
        View imageBox;
        @BindView(R.id.item_article_image)
        RatioImageView articleImage;
        @BindView(R.id.item_article_title)
        TextView articleTitle;
        @BindView(R.id.item_article_title_shadow)
        View titleShadow;
        @BindView(R.id.item_article_user_avatar)
        AvatarVipView avatar;
        @BindView(R.id.item_article_user_name)
        TextView username;
        @BindView(R.id.item_article_user_intro)
        TextView userIntro;
        @BindView(R.id.item_article_video)
        ImageView video;
        @BindView(R.id.plain_text_title)
        TextView plainTextTitle;
        @BindView(R.id.plain_text_content)
        TextView plainTextContent;
        @BindColor(R.color.plain_text_bg)
        int plaintextBg;
        @BindView(R.id.unlike_pop_dot)
        View unlikePopDot;
        @BindView(R.id.root)
        FrameLayout root;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Passes avatar, userIntro and username to BaseEpoxyHolder.bindClicks together with
            // the item view.
            bindClicks(itemView, avatar, userIntro, username);
        }
    }

    /**
     * After the Epoxy base check, only articleType, title, desc, avatar, nick, userIntro and
     * pictUrl are compared. idType, bgColor, listener, info and onClickUnLikeListener play no
     * part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleKolItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ArticleKolItem that = (ArticleKolItem) o;

        if (articleType != that.articleType) {
            return false;
        }
        if (!com.google.common.base.Objects.equal(title, that.title)){
            return false;
        }
        if (!com.google.common.base.Objects.equal(desc, that.desc)){
            return false;
        }
        if (!com.google.common.base.Objects.equal(avatar, that.avatar)){
            return false;
        }
        if (!com.google.common.base.Objects.equal(nick, that.nick)){
            return false;
        }
        if (!com.google.common.base.Objects.equal(userIntro, that.userIntro)){
            return false;
        }
        return com.google.common.base.Objects.equal(pictUrl, that.pictUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the base hash plus the same fields equals compares, so models that are equal also
        // hash alike.
        return com.google.common.base.Objects.hashCode(super.hashCode(), title, desc, articleType, avatar, nick, userIntro, pictUrl);
    }
}
