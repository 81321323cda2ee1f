/*
 * Shows a card with a background image, a row of stacked avatars, a title, a description and the
 * first tag, filling a recycled Holder in bind. Title, description and tag row are each hidden
 * when they have no content, and every visibility change is also reported to VdsAgent. When an
 * unlike listener is set, a long press on the root looks up a dislike type from ConfigHelper. If
 * the background image is visible, it places the unlikePopDot marker inside the card and opens a
 * HotUnlikePopup anchored to it. Picking an option passes it to the listener and dismisses the
 * popup.
 */
package com.lanridex.android.module.home.recommend;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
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
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.DisLikeType;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;
import java.util.Objects;

public abstract class ArticleGatherItem extends EpoxyModelWithHolder<ArticleGatherItem.Holder> {

    ImageInfo imageInfo;

    ImageInfo logo;

    /**
     * logo and indexLogo are not read in bind, but they take part in equals and hashCode.
     */
    ImageInfo indexLogo;

    /**
     * Must be non-null when bind runs, since bind reads its fields without a check.
     */
    ArticleDetailInfo detailInfo;

    List<String> avatarList;

    /**
     * When null, bind removes the long-press handler, so no dislike popup can appear.
     */
    OnClickUnLikeListener onClickUnLikeListener;

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set on every bind so a recycled holder takes this model's click listener, not the
        // previous one's.
        holder.onClickListener = listener;
        // The holder is reused across models, so earlier avatars are removed first; otherwise they
        // would pile up.
        holder.plArticleListEnvaluationHeadIcons.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(holder.getContext());
        final List<String> avatarList = this.avatarList;
        // Empty URLs are skipped, so ["a", "", "b"] adds two avatars.
        if (ListHelper.hasData(avatarList)) {
            Stream.ofNullable(avatarList).forEach(s -> {
                if (!TextUtils.isEmpty(s)){
                    // Inflated with attachToRoot false and added by hand, so each image is added
                    // once to the PileLayout.
                    X5jCircleImageView image = (X5jCircleImageView) layoutInflater.inflate(R.layout.item_praise, holder.plArticleListEnvaluationHeadIcons, false);
                    image.setBorderWidth(DisplayUtil.dip2px(holder.getContext(), 1));
                    image.setBorderColor(holder.getContext().getResources().getColor(R.color.white));
                    ImageLoader.loadImage(image, s, ImageLoader.AVATAR_NORMAL);
                    holder.plArticleListEnvaluationHeadIcons.addView(image);
                }
            });
        }
        if (TextUtils.isEmpty(detailInfo.desc)) {
            holder.tvArticleListEnvaluationDesc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvArticleListEnvaluationDesc, View.GONE);
        } else {
            holder.tvArticleListEnvaluationDesc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvArticleListEnvaluationDesc, View.VISIBLE);
            holder.tvArticleListEnvaluationDesc.setText(detailInfo.desc);
        }
        // Only the first tag is shown, even when the list holds several.
        if (detailInfo.tags == null || detailInfo.tags.size() == 0) {
            holder.titleLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.titleLayout, View.GONE);
        } else {
            holder.titleLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.titleLayout, View.VISIBLE);
            holder.tvArticleListEvaluation.setText(detailInfo.tags.get(0));
        }
        if (TextUtils.isEmpty(detailInfo.title)) {
            holder.tvArticleListEnvaluationTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvArticleListEnvaluationTitle, View.GONE);
        } else {
            holder.tvArticleListEnvaluationTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvArticleListEnvaluationTitle, View.VISIBLE);
            holder.tvArticleListEnvaluationTitle.setText(detailInfo.title);
        }
        ImageLoader.loadImage(holder.ivArticleListEnvaluationBackground, imageInfo, true, ImageLoader.FEED_CARD_IMAGE);

        if (onClickUnLikeListener != null) {
            // Always returns true, so the long press is consumed even when no popup is shown.
            holder.root.setOnLongClickListener(v -> {
                if (detailInfo != null && detailInfo.dislikeOptional != null) {
                    DisLikeType disLikeType = ConfigHelper.getInstance()
                            .getDisLikeType(detailInfo.dislikeOptional.type);
                    // The popup opens only when the dislike type is known and ScreenUtils reports
                    // the background image as visible.
                    if (disLikeType != null && ScreenUtils.checkViewIsVisible(holder.getContext(), holder.ivArticleListEnvaluationBackground)) {
                        showArticleLongCLickPop(holder, disLikeType);
                    }
                }
                return true;
            });
        } else {
            // Cleared so a recycled holder does not keep a handler from a model that had a
            // listener.
            holder.root.setOnLongClickListener(null);
        }

    }

    private void showArticleLongCLickPop(Holder holder, DisLikeType disLikeType) {
        if (holder == null) return;
        // The item's measured height serves as the full card height for the marker placement
        // below.
        final int popupHeight = holder.itemView.getMeasuredHeight();
        ScreenUtils.getViewCoverStatus(holder.itemView, (coverHeight, isTopOut) -> {
            // a negative value means the item is partly off screen
            boolean cover = coverHeight < 0;
            // Example: popupHeight 300 and coverHeight -100 give cover true, coverHeight 100,
            // spaceHeight 100 + 200 / 2 - 10 = 190. That is the midpoint between coverHeight and
            // the card height, less 10 px.
            coverHeight = Math.abs(coverHeight);
            int spaceHeight = coverHeight + (popupHeight - coverHeight) / 2 - 10;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            // A card that is not cut off keeps the marker centered with zero margins.
            int gravity = Gravity.CENTER;
            if (cover) {
                gravity = isTopOut ? Gravity.TOP : Gravity.BOTTOM;
            }
            layoutParams.gravity = gravity | Gravity.CENTER_HORIZONTAL;
            // The layout params object is reused across presses, so earlier margins are reset
            // before new ones are set.
            layoutParams.setMargins(0, 0, 0, 0);
            if (cover) {
                if (isTopOut) {
                    layoutParams.topMargin = spaceHeight;
                } else {
                    layoutParams.bottomMargin = spaceHeight;
                }
            }
            holder.unlikePopDot.setLayoutParams(layoutParams);
            holder.unlikePopDot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.unlikePopDot, View.VISIBLE);
            // For a card cut off at the bottom, the popup is skipped when popupHeight -
            // coverHeight is under 101 dp. Example: 300 - 150 = 150 px is under 303 px at density
            // 3, so only the marker is shown.
            if (cover && !isTopOut) {
                int height = DisplayUtil.dip2px(holder.getContext(), 101);
                if (popupHeight - coverHeight < height) {
                    return;
                }
            }
            showPop(holder, disLikeType);
        });
    }

    private void showPop(Holder holder, DisLikeType disLikeType) {
        // Posted to the marker's queue so the popup is built after the new layout params were set
        // on the anchor.
        holder.unlikePopDot.post(() -> {
            HotUnlikePopup hotUnlikePopup = HotUnlikePopup.create(holder.getContext())
                    .setDisLikeInfo(disLikeType)
                    .setAnchorView(holder.unlikePopDot)
                    .apply();
            hotUnlikePopup.show();
            hotUnlikePopup.setOnClickListener((view, feedDislike) -> {
                // The listener field is read when an option is clicked, not when the popup opens.
                if (onClickUnLikeListener != null) {
                    onClickUnLikeListener.onClick(view, feedDislike);
                }
                hotUnlikePopup.dismiss();
            });
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals covers the base model state, such as id and layout.
        if (!super.equals(o)) return false;
        ArticleGatherItem that = (ArticleGatherItem) o;
        // Listeners are left out, so models that differ only in callbacks compare equal.
        return Objects.equals(imageInfo, that.imageInfo) &&
                Objects.equals(logo, that.logo) &&
                Objects.equals(indexLogo, that.indexLogo) &&
                Objects.equals(detailInfo, that.detailInfo) &&
                Objects.equals(avatarList, that.avatarList);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash the same.
        return Objects.hash(super.hashCode(), imageInfo, logo, indexLogo, detailInfo, avatarList);
    }

    public static class Holder extends BaseEpoxyHolder {


        @BindView(R.id.iv_articleListEnvaluation_background)
        RatioImageView ivArticleListEnvaluationBackground;
        @BindView(R.id.pl_articleListEnvaluation_headIcons)
        PileLayout plArticleListEnvaluationHeadIcons;
        @BindView(R.id.tv_articleListEnvaluation_title)
        TextView tvArticleListEnvaluationTitle;
        @BindView(R.id.tv_articleListEnvaluation_desc)
        TextView tvArticleListEnvaluationDesc;
        @BindView(R.id.title_layout)
        View titleLayout;
        @BindView(R.id.tv_articleList_evaluation)
        TextView tvArticleListEvaluation;
        @BindView(R.id.unlikePopDot)
        View unlikePopDot;
        @BindView(R.id.root)
        LinearLayout root;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
