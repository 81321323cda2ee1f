/*
 * Epoxy model for one article block in the recommend feed. bind fills the holder from an ImageInfo
 * and an ArticleDetailInfo and, when an unlike listener is set, adds a long-press handler. A long
 * press with a known dislike type moves a marker dot into the visible part of the item and opens a
 * HotUnlikePopup anchored to that dot. The choice made in the popup goes back through
 * onClickUnLikeListener. Holders are recycled, so bind clears the avatar pile and sets visibility
 * both ways instead of assuming a fresh layout. Only the image and detail data count for equality.
 */
package com.lanridex.android.module.home.recommend;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.HotUnlikePopup;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.DisLikeType;
import com.lanridex.android.data.response.ImageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ArticleBlockItem extends EpoxyModelWithHolder<ArticleBlockItem.Holder> {
    /**
     * Background image, loaded even when detailInfo is null.
     */
    ImageInfo imageInfo;
    
    ArticleDetailInfo detailInfo;
    
    View.OnClickListener listener;
    
    OnClickUnLikeListener onClickUnLikeListener;
    
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        
        // Assigned on every bind so that a recycled holder does not keep the previous model's
        // click listener.
        holder.onClickListener = this.listener;
        
        final LayoutInflater inflater = LayoutInflater.from(holder.getContext());
        if (detailInfo != null) {
            holder.tvArticlelistBlockNum.setText(detailInfo.count);
            // Visibility is set in both cases because a recycled holder may still show an earlier
            // model's title.
            holder.titleLayout.setVisibility(TextUtils.isEmpty(detailInfo.title) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(detailInfo.title)) {
                holder.tvArticlelistBlockTitle.setText(detailInfo.title);
            }
            
            // Removes the previous bind's avatars before adding new ones; without this, a recycled
            // pile would grow on each bind.
            holder.plArticleListBlockHeadIcons.removeAllViews();
            Stream.ofNullable(detailInfo.avatarList)
                .forEach(url -> {
                    // Empty or null avatar urls are skipped, so the pile can hold fewer icons than
                    // avatarList has entries.
                    if (!TextUtils.isEmpty(url)) {
                        X5jCircleImageView imageView = (X5jCircleImageView) inflater.inflate(R.layout.item_praise,
                            holder.plArticleListBlockHeadIcons, false);
                        imageView.setBorderWidth(DisplayUtil.dip2px(holder.getContext(), 1.0F));
                        imageView.setBorderColor(holder.getContext().getResources().getColor(R.color.white));
                        ImageLoader.loadImage(imageView, url, ImageLoader.AVATAR_NORMAL);
                        holder.plArticleListBlockHeadIcons.addView(imageView);
                    }
                });
            List<String> comments = new ArrayList<>();
            Stream.ofNullable(detailInfo.comments)
                .forEach(comment -> {
                    if (!TextUtils.isEmpty(comment.content)) {
                        String content = comment.content;
                        // Texts longer than 10 characters are cut to their first 9 plus an
                        // ellipsis. A 12-character comment shows as 9 characters and "...", while
                        // one of exactly 10 characters is kept whole.
                        if (content.length() > 10) {
                            content = content.substring(0, 9) + "...";
                        }
                        comments.add(content);
                    }
                });
            // The comment row is hidden when no non-empty comment passes the filter, which
            // includes a null comments list.
            if (ListHelper.hasData(comments)) {
                holder.commentLayout.setVisibility(View.VISIBLE);
                holder.mvCommentView.startWithList(comments);
            } else {
                holder.commentLayout.setVisibility(View.GONE);
            }
        }
        
        ImageLoader.loadImage(holder.ivArticleListBlockBackground, imageInfo, true, ImageLoader.FEED_CARD_IMAGE);
        
        if (onClickUnLikeListener != null) {
            // The handler returns true on every path, so the long press is consumed even when no
            // popup opens. The null listener set in the else branch removes a handler left by an
            // earlier bind.
            holder.root.setOnLongClickListener(v -> {
                if (detailInfo != null && detailInfo.dislikeOptional != null) {
                    DisLikeType dislikeType = ConfigHelper.getInstance().getDisLikeType(detailInfo.dislikeOptional.type);
                    if (dislikeType != null) {
                        // The popup opens only for a dislike type found by ConfigHelper, and only
                        // while ScreenUtils reports the background image as visible.
                        if (ScreenUtils.checkViewIsVisible(holder.getContext(), holder.ivArticleListBlockBackground)) {
                            showArticleLongCLickPop(holder, dislikeType);
                        }
                    }
                }
                return true;
            });
        } else {
            holder.root.setOnLongClickListener(null);
        }
    }
    
    private void showArticleLongCLickPop(Holder holder, DisLikeType dislikeType) {
        if (holder == null) {
            return;
        }
        // Read once here and captured for the margin math in the callback.
        final int measuredHeight = holder.itemView.getMeasuredHeight();
        
        ScreenUtils.getViewCoverStatus(holder.itemView, (Top, isTop) -> {
            boolean clipped = Top < 0;
            // Worked case: a height of 300 and a Top of -100 give clippedHeight 100,
            // unClippedHeight 200 and margin 100 + 100 - 10 = 190. This places the dot 10 px above
            // the middle of the visible span, which runs from 100 to 300.
            int clippedHeight = Math.abs(Top);
            int unClippedHeight = measuredHeight - clippedHeight;
            int margin = clippedHeight + unClippedHeight / 2 - 10;
            
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            
            // An unclipped item centres the dot. A clipped item pins it to the top or bottom edge,
            // chosen by isTop, and offsets it by margin.
            layoutParams.gravity = (clipped ? (isTop ? Gravity.TOP : Gravity.BOTTOM) : Gravity.CENTER) | Gravity.CENTER_HORIZONTAL;
            // Margins are zeroed first because these are the dot's own layout params and still
            // hold the values from an earlier long press.
            layoutParams.setMargins(0, 0, 0, 0);
            if (clipped) {
                if (isTop) {
                    layoutParams.topMargin = margin;
                } else {
                    layoutParams.bottomMargin = margin;
                }
            }
            holder.unlikePopDot.setLayoutParams(layoutParams);
            // The dot becomes visible even when the early return below skips the popup.
            holder.unlikePopDot.setVisibility(View.VISIBLE);
            // Not enough of the item is left visible above the bottom cut to show the popup
            if (clipped && !isTop && unClippedHeight < DisplayUtil.dip2px(holder.getContext(), 101.0F)) {
                return;
            }
            showPop(holder, dislikeType);
        });
    }
    
    private void showPop(Holder holder, DisLikeType dislikeType) {
        // Posting runs the popup after the current message, so the dot's new layout params have
        // been set before the popup anchors to it.
        holder.unlikePopDot.post(() -> {
            HotUnlikePopup pop = HotUnlikePopup.create(holder.getContext())
                .setDisLikeInfo(dislikeType)
                .setAnchorView(holder.unlikePopDot)
                .apply();
            pop.show();
            // A choice is forwarded with its type and reasons, and the popup is then dismissed.
            // The null check covers a listener field cleared after the popup opened.
            pop.setOnClickListener((type, reasons) -> {
                if (onClickUnLikeListener != null) {
                    onClickUnLikeListener.onClick(type, reasons);
                }
                pop.dismiss();
            });
        });
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticleBlockItem that = (ArticleBlockItem) o;
        // The listeners are left out, so two models that differ only in their callbacks compare
        // equal.
        return Objects.equals(imageInfo, that.imageInfo) && Objects.equals(detailInfo, that.detailInfo);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), imageInfo, detailInfo);
    }
    
    /**
     * Views are filled in by ArticleBlockItem$Holder_ViewBinding for the annotated fields.
     * bindView calls bindClicks after the base binding.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.root)
        FrameLayout root;
        @BindView(R.id.iv_articleListBlock_background)
        RatioImageView ivArticleListBlockBackground;
        @BindView(R.id.tv_articleListBlock_chat)
        TextView tvArticleListBlockChat;
        @BindView(R.id.pl_articleListBlock_headIcons)
        PileLayout plArticleListBlockHeadIcons;
        @BindView(R.id.tv_articlelistBlock_num)
        TextView tvArticlelistBlockNum;
        @BindView(R.id.titleLayout)
        View titleLayout;
        @BindView(R.id.tv_articlelistBlock_title)
        TextView tvArticlelistBlockTitle;
        @BindView(R.id.comment_layout)
        View commentLayout;
        @BindView(R.id.mv_commentView)
        MarqueeView mvCommentView;
        @BindView(R.id.unlikePopDot)
        View unlikePopDot;
    
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
