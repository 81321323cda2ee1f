/*
 * Epoxy model for a promoted article card. bind loads the image and hands the click listener to
 * the holder. Only when an unlike listener is set does it install a long press. That long press
 * looks up a dislike type from the article's dislikeOptional and shows a popup only if the image
 * passes ScreenUtils.checkViewIsVisible. The popup is anchored to a small dot placed inside the
 * uncovered part of the card, and picking an option forwards it to the unlike listener and
 * dismisses the popup. Equality and hash add only the image and detail info to the base model's.
 */
package com.lanridex.android.module.home.recommend;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.HotUnlikePopup;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.DisLikeType;
import com.lanridex.android.data.response.ImageInfo;

import java.util.Objects;

/**
 * 文章推广
 */
public abstract class ArticlePopularizedItem extends EpoxyModelWithHolder<ArticlePopularizedItem.Holder> {

    /**
     * Package-private and set from outside the class, such as through the builder setters of the
     * same names.
     */
    ImageInfo imageInfo;
    View.OnClickListener listener;
    ArticleDetailInfo detailInfo;
    /**
     * Non-null is what turns on the long-press dislike popup in bind.
     */
    OnClickUnLikeListener onClickUnLikeListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Holders are reused, so the dot left visible by an earlier long press is hidden again on
        // each bind.
        holder.unlikePopDot.setVisibility(View.GONE);
        ImageLoader.loadImage(holder.ratioImageView, imageInfo, ImageLoader.MEDIUM_QUALITY, true);
        holder.onClickListener = listener;
        if (onClickUnLikeListener != null) {
            holder.root.setOnLongClickListener(v -> {
                if (detailInfo != null && detailInfo.dislikeOptional != null) {
                    DisLikeType disLikeType = ConfigHelper.getInstance().getDisLikeType(detailInfo.dislikeOptional.type);
                    if (disLikeType != null && ScreenUtils.checkViewIsVisible(holder.getContext(), holder.ratioImageView))
                        showArticleLongCLickPop(holder, disLikeType);
                }
                // Returns true even when no popup is shown, so every long press is consumed.
                return true;
            });
        } else {
            // Cleared so a reused holder does not keep a long press from another model.
            holder.root.setOnLongClickListener(null);
        }
    }

    private void showArticleLongCLickPop(Holder holder, DisLikeType disLikeType) {
        if (holder == null)
            return;
        // Read before the callback, whose offset is measured against this height.
        int itemHeight = holder.itemView.getMeasuredHeight();
        // Place the anchor dot in the visible part of a partly covered item
        ScreenUtils.getViewCoverStatus(holder.itemView, (offset, isTop) -> {
            // A negative offset marks the item as covered; the sign is dropped after this test.
            boolean isCoverTop = offset < 0;
            offset = Math.abs(offset);
            int left = itemHeight - offset;
            // Example: height 600 and offset -200 give left 400 and margin 200 + 200 - 10 = 390,
            // so with isTop the dot sits 390px from the top, near the middle of the uncovered
            // band.
            int margin = offset + left / 2 - 10;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            layoutParams.gravity = (isCoverTop
                    ? Gravity.CENTER_HORIZONTAL | (isTop ? Gravity.TOP : Gravity.BOTTOM)
                    : Gravity.CENTER);
            // The layout params object carries margins from earlier presses, so they are zeroed
            // before one is set.
            layoutParams.setMargins(0, 0, 0, 0);
            if (isCoverTop) {
                if (isTop) {
                    layoutParams.topMargin = margin;
                } else {
                    layoutParams.bottomMargin = margin;
                }
            }
            holder.unlikePopDot.setLayoutParams(layoutParams);
            holder.unlikePopDot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.unlikePopDot, View.VISIBLE);
            // Covered with isTop false and fewer than 101dp uncovered: the dot stays shown but no
            // popup opens.
            if (isCoverTop && !isTop && (left < DisplayUtil.dip2px(holder.getContext(), 101.0F))) {
                return;
            }
            showPop(holder, disLikeType);
        });
    }

    private void showPop(Holder holder, DisLikeType disLikeType) {
        // Posted so the popup is built after this callback returns and the dot's new layout params
        // have had a chance to apply.
        holder.unlikePopDot.post(() -> {
            HotUnlikePopup popup = HotUnlikePopup.create(holder.getContext())
                    .setDisLikeInfo(disLikeType)
                    .setAnchorView(holder.unlikePopDot)
                    .apply();
            popup.show();
            popup.setOnClickListener((view, opt) -> {
                // Checked again at click time, since the field may have changed after the long
                // press.
                if (onClickUnLikeListener != null)
                    onClickUnLikeListener.onClick(view, opt);
                popup.dismiss();
            });
        });
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticlePopularizedItem that = (ArticlePopularizedItem) o;
        // True only when both imageInfo and detailInfo are equal; the listeners are left out, so
        // models differing only in listeners compare equal.
        return !(!Objects.equals(imageInfo, that.imageInfo) || !Objects.equals(detailInfo, that.detailInfo));
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), imageInfo, detailInfo);
    }


    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.root)
        FrameLayout root;
        @BindView(R.id.iv_article_model_image)
        RatioImageView ratioImageView;
        @BindView(R.id.unlike_pop_dot)
        View unlikePopDot;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
