/*
 * Fills one recycled article card from the model's package-private fields each time Epoxy binds
 * it. bind works down the card: author and intro row, block button and like count. It then hands
 * the title text, the comment area and the title background to private helpers, and ends with the
 * optional picture. The comment area has three layouts, chosen by list size. Each branch sets
 * visibility and text color in both directions, so a holder reused from another card keeps no
 * stale state.
 */
package com.lanridex.android.module.starselect;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.marquee.MarqueeView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResUserInfo;

import java.util.List;

/**
 * Epoxy model for one article card of the recommend feed with a single picture (or none): author
 * row, title or description, like count, comment area and gradient title background, as
 * StarListArticleBannerItem shows them around its banner. A tap on the picture or the card opens
 * the article.
 */
public abstract class StarListArticleItem extends EpoxyModelWithHolder<StarListArticleItem.Holder> {
    View.OnClickListener clickListener;
    ImageInfo imageInfo;
    String title;
    String avatar;
    String nick;
    String likeNum;
    /**
     * Passed to the avatar view as its vip type alongside the avatar URL.
     */
    int idType;
    boolean isLike;
    List<ArticleDetailInfo.RecComment> commentList;
    ResBlockInfo jieQuInfo;
    int type;
    String kolPic;
    String kolIntro;   //不为空时显示kolIntro
    /**
     * Handed as is to GradientDrawable.setColors for the title background, drawn top to bottom.
     */
    int[] titleBgColor;
    /**
     * Matters only with two or more comments: true makes the marquee roll through all of them,
     * false pins it to the first.
     */
    boolean canScrollComment;
    String descStr;   //没有标题时显示
    BlockListInfo info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Refreshed on every bind because the holder may have served another card and still hold
        // that card's listener.
        holder.onClickListener = clickListener;
        holder.avatar.setAvatarUrl(avatar)
                .setVipType(idType);
        holder.nick.setText(nick);
        // The time view shows kolIntro; the kol icon needs both kolIntro and kolPic.
        if (TextUtils.isEmpty(kolIntro)) {
            holder.time.setVisibility(View.GONE);
            holder.starKolIv.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(kolIntro);
            if (TextUtils.isEmpty(kolPic)) {
                holder.starKolIv.setVisibility(View.GONE);
            } else {
                holder.starKolIv.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(holder.starKolIv, kolPic, ImageLoader.SMALL_ICON_NO_PLACEHOLDER);
            }
        }

        // A null or empty block info hides the button; otherwise the button shows its jqName.
        if (!ObjectUtils.isEmpty(jieQuInfo)) {
            holder.blockBtn.setVisibility(View.VISIBLE);
            holder.blockBtn.setText(jieQuInfo.jqName);
        } else {
            holder.blockBtn.setVisibility(View.GONE);
        }

        // Only the exact string "0" becomes the localized like label: "25" shows 25 and "0" shows
        // the label. A null likeNum is not equal to "0", so it goes to setText unchanged.
        if (!TextUtils.equals(likeNum, "0")) {
            holder.likeNum.setText(likeNum);
        } else {
            holder.likeNum.setText(holder.getContext().getString(R.string.like));
        }
        // Selected state follows isLike on every bind, so a recycled card never keeps the previous
        // card's liked look.
        holder.likeNum.setSelected(isLike);

        bindTitleDesc(holder);
        bindComment(holder, commentList);
        setTitleBg(holder.bgTitle, titleBgColor);

        // Without a picture the card shows its text only.
        if (imageInfo != null) {
            holder.image.setVisibility(View.VISIBLE);
            // ImageLoader takes the ImageInfo itself here rather than a URL, at medium quality.
            ImageLoader.loadImage(holder.image, imageInfo, ImageLoader.MEDIUM_QUALITY);
        } else {
            holder.image.setVisibility(View.GONE);
        }
    }

    /**
     * No comment shows the default prompt, one a static row, two or more the marquee.
     */
    private void bindComment(Holder holder, List<ArticleDetailInfo.RecComment> list) {
        // ListHelper decides emptiness and size 1 goes to the static row. The marquee branch
        // therefore only ever receives two or more comments, which setMarquee relies on for
        // subList(0, 1).
        if (ListHelper.isEmpty(list)) {
            setDefComment(holder);
        } else if (ListHelper.size(list) == 1) {
            setCommentOne(holder, list.get(0));
        } else {
            // The single-row layout is hidden because the marquee builds its own rows from the
            // comments.
            holder.commentLayout.setVisibility(View.GONE);
            holder.marqueeView.setVisibility(View.VISIBLE);
            setMarquee(holder.marqueeView, list);
        }
    }

    private void setTitleBg(View bgTitle, int[] colors) {
        // Only a GradientDrawable background is recolored; a missing view or any other background
        // is left as is.
        if (bgTitle != null && bgTitle.getBackground() instanceof GradientDrawable) {
            // mutate() gives this view its own drawable state, so new colors do not spill onto
            // other views inflated from the same background resource.
            GradientDrawable drawable = (GradientDrawable) bgTitle.getBackground().mutate();
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            drawable.setColors(colors);
        }
    }

    private void setCommentOne(Holder holder, ArticleDetailInfo.RecComment comment) {
        holder.marqueeView.setVisibility(View.GONE);
        holder.commentLayout.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(holder.commentAvatar, comment.avatar, ImageLoader.CIRCLE_BORDER);
        // The color is set again here because setDefComment gives the same view a different prompt
        // color, and a recycled holder may still carry it.
        holder.hotComment.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.xwjTitle));
        holder.hotComment.setText(comment.content);
        if (TextUtils.isEmpty(comment.hotTag)) {
            holder.hotCommentTag.setVisibility(View.GONE);
        } else {
            holder.hotCommentTag.setVisibility(View.VISIBLE);
            holder.hotCommentTag.setText(comment.hotTag);
        }
    }

    private void setDefComment(Holder holder) {
        holder.commentLayout.setVisibility(View.VISIBLE);
        holder.hotCommentTag.setVisibility(View.GONE);
        holder.marqueeView.setVisibility(View.GONE);
        Context context = holder.getContext();
        // With no context the prompt text and color are skipped, but the avatar below is still
        // loaded.
        if (context != null) {
            holder.hotComment.setTextColor(ContextCompat.getColor(context, R.color.blockDesc));
            holder.hotComment.setText(context.getString(R.string.block_comment_def));
        }
        // The prompt shows the signed-in user's avatar; when UserHelper has no user info an empty
        // URL is passed instead of null.
        ResUserInfo info = UserHelper.getInstance().getUserInfo();
        ImageLoader.loadImage(holder.commentAvatar, info != null ? info.avatar : "", ImageLoader.CIRCLE_BORDER);
    }

    /**
     * Rolls through the comments while canScrollComment is set, otherwise shows the first one.
     */
    private void setMarquee(MarqueeView marqueeView, List<ArticleDetailInfo.RecComment> list) {
        // Each row view the marquee creates is filled from its comment, looking up the row's
        // children by id, with the same color and tag rules as setCommentOne.
        marqueeView.setLayoutListener((view, data) -> {
            ImageView commentAvatar = view.findViewById(R.id.item_focus_comment_avatar);
            TextView hotComment = view.findViewById(R.id.item_focus_hot_comment);
            TextView hotCommentTag = view.findViewById(R.id.hot_comment_tag);
            hotComment.setTextColor(ContextCompat.getColor(view.getContext(), R.color.xwjTitle));
            ImageLoader.loadImage(commentAvatar, data.avatar, ImageLoader.CIRCLE_BORDER);
            hotComment.setText(data.content);
            if (TextUtils.isEmpty(data.hotTag)) {
                hotCommentTag.setVisibility(View.GONE);
            } else {
                hotCommentTag.setVisibility(View.VISIBLE);
                hotCommentTag.setText(data.hotTag);
            }
        });
        if (!canScrollComment) {
            // Flipping is stopped and old rows removed before one row is built for index 0, so a
            // marquee that was rolling on a recycled holder shows a single still comment.
            marqueeView.stopFlipping();
            marqueeView.removeAllViews();
            // subList(0, 1) is a view of just the first element; bindComment calls this method
            // only with two or more items, so index 0 exists.
            marqueeView.setMarquees(list.subList(0, 1));
            marqueeView.addView(marqueeView.createView(0));
        } else {
            marqueeView.setMarquees(list);
            // showNext advances to the next row before start begins the automatic flipping.
            marqueeView.showNext();
            marqueeView.start();
        }
    }

    private void bindTitleDesc(Holder holder) {
        // Title takes priority: title "A" with descStr "B" shows "A", an empty title shows "B",
        // and both empty hide the view.
        if (!TextUtils.isEmpty(title)) {
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(title);
        } else if (!TextUtils.isEmpty(descStr)) {
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(descStr);
        } else {
            holder.desc.setVisibility(View.GONE);
        }
    }

    /**
     * Butter Knife binds each field from the card layout by id.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_focus_avatar)
        AvatarVipView avatar;
        @BindView(R.id.item_focus_nick)
        TextView nick;
        @BindView(R.id.item_focus_time)
        TextView time;
        @BindView(R.id.item_focus_desc)
        TextView desc;
        @BindView(R.id.item_focus_like_num)
        TextView likeNum;
        @BindView(R.id.item_focus_share)
        View share;
        @BindView(R.id.item_focus_comment_default)
        View defCommentLayout;
        @BindView(R.id.item_focus_comment_avatar)
        ImageView commentAvatar;
        @BindView(R.id.block_btn)
        TextView blockBtn;
        @BindView(R.id.item_focus_hot_comment)
        TextView hotComment;
        @BindView(R.id.hot_comment_tag)
        TextView hotCommentTag;
        @BindView(R.id.star_kol_iv)
        ImageView starKolIv;
        @BindView(R.id.bg_title)
        View bgTitle;
        @BindView(R.id.marquee_layout)
        MarqueeView marqueeView;
        @BindView(R.id.def_comment_layout)
        View commentLayout;
        @BindView(R.id.item_star_image)
        X5jImageView image;

        @Override
        protected void bindView(View view) {
            super.bindView(view);
            // share is bound only to be registered here for clicks; bind never sets its content.
            bindClicks(view, share, likeNum, avatar, nick, time, defCommentLayout, blockBtn, marqueeView, desc, image);
        }
    }
}
