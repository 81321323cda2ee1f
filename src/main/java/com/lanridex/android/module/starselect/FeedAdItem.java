/*
 * Epoxy list model for one image card in a feed. bind loads the image, shows an optional sponsor
 * label and, for adType 1, forces a fixed label and caps the image height. A long press runs
 * showArticleLongCLickPop, which places a small anchor dot over the visible part of the card.
 * showPop then opens HotUnlikePopup on that dot and passes the chosen option to
 * onClickUnLikeListener. The last bound holder is kept so getFeedAdView can return its image view.
 */
package com.lanridex.android.module.starselect;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.HotUnlikePopup;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.DisLikeType;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.home.recommend.OnClickUnLikeListener;
import com.lanridex.android.module.x5jpublisher.util.OperationUtils;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_article_pic)
public abstract class FeedAdItem extends EpoxyModelWithHolder<FeedAdItem.Holder> {
    /**
     * A value of 1 replaces the mark text with a fixed label and limits the image's height.
     */
    @EpoxyAttribute
    int adType;
    @EpoxyAttribute
    String mark;
    @EpoxyAttribute
    ImageInfo imageInfo;
    @EpoxyAttribute
    ArticleDetailInfo detailInfo;
    @EpoxyAttribute
    AdContentInfo adContentInfo;
    @EpoxyAttribute
    OnClickUnLikeListener onClickUnLikeListener;
    /**
     * DoNotHash keeps the listener out of Epoxy's model diffing, so a new listener instance alone
     * does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener listener;
    /**
     * Set on every bind and never cleared; getFeedAdView throws NullPointerException if it is
     * called before the first bind.
     */
    Holder holder;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        this.holder = holder;
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.ratioImageView,imageInfo, ImageLoader.MEDIUM_QUALITY,true);
        if (!TextUtils.isEmpty(mark)) {
            holder.itemArticleSponsor.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.itemArticleSponsor, View.VISIBLE);
            holder.itemArticleSponsor.setText(mark);
        } else {
            holder.itemArticleSponsor.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.itemArticleSponsor, View.GONE);
        }


        // This runs after the mark branch, so for adType 1 the fixed label replaces any mark text.
        if (1 == adType) {
            holder.itemArticleSponsor.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.itemArticleSponsor, View.VISIBLE);
            holder.itemArticleSponsor.setText("广告");
            // Posting waits for layout, so getWidth returns the real width; imageInfo must be
            // non-null here.
            holder.ratioImageView.post(() -> {
                // div with scale 4 gives h/w. Above 3, the height is capped at three times the
                // width: w=100 and h=400 give 4.0, so a view 300 pixels wide is set to 900 pixels
                // tall.
                if (OperationUtils.div(imageInfo.realmGet$h(), imageInfo.realmGet$w(), 4) > 3) {
                    ViewUtils.resetViewHeight(holder.ratioImageView, holder.ratioImageView.getWidth() * 3);
                }
            });
        }

        if(null != onClickUnLikeListener) {
            holder.root.setOnLongClickListener(view -> {
                if (null != detailInfo) {
                    if (null!=detailInfo.dislikeOptional){
                        DisLikeType disLikeType = ConfigHelper.getInstance().getDisLikeType(detailInfo.dislikeOptional.type);
                        // The pop-up opens only when the config knows the dislike type and the
                        // image view is visible on screen.
                        if( disLikeType != null && ScreenUtils.checkViewIsVisible(holder.getContext(), holder.ratioImageView)){
                            showArticleLongCLickPop(holder,disLikeType);
                        }
                    }
                }
                // Always returns true, so the long press counts as handled even when no pop-up
                // opens.
                return true;
            });
        } else {
            // Holders are reused, so a listener set by an earlier bind must be removed.
            holder.root.setOnLongClickListener(null);
        }
    }

    private void showArticleLongCLickPop(Holder holder, DisLikeType disLikeType) {
        if(holder == null) return;

        int itemHeight = holder.itemView.getMeasuredHeight();

        ScreenUtils.getViewCoverStatus(holder.itemView, (offset, isTop) -> {
            // A negative offset means part of the card is covered, and its absolute value is the
            // covered height.
            boolean isHeaderCover = offset < 0;
            int coverHeight = Math.abs(offset);
            int visibleHeight = itemHeight - coverHeight;
            // The dot sits in the middle of the visible part, less 10 pixels. For example,
            // itemHeight 600 with offset -200 gives a visible height of 400 and a margin of
            // 200+200-10=390.
            int dotMargin = coverHeight + visibleHeight / 2 - 10;

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            // A covered card pins the dot to its top or bottom edge, as isTop says, and pushes it
            // inward by dotMargin; an uncovered card centers it.
            layoutParams.gravity = isHeaderCover ? (isTop ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
            // Margins are reset first so values from an earlier long press on this reused holder
            // do not remain.
            layoutParams.setMargins(0, 0, 0, 0);
            if (isHeaderCover) {
                if (isTop) {
                    layoutParams.topMargin = dotMargin;
                } else {
                    layoutParams.bottomMargin = dotMargin;
                }
            }

            holder.unlikePopDot.setLayoutParams(layoutParams);
            holder.unlikePopDot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.unlikePopDot, View.VISIBLE);

            // 可视部分不足以弹出Pop时不弹出
            if (isHeaderCover && !isTop && visibleHeight < DisplayUtil.dip2px(holder.getContext(), 101)) {
                // When the card is covered from below and less than 101dp is visible, the dot is
                // shown but no pop-up opens.
                return;
            }
            showPop(holder, disLikeType);
        });
    }

    private void showPop(Holder holder, DisLikeType disLikeType) {
        // Posting to the dot lets its new layout params take effect first, so the pop-up anchors
        // at the updated position.
        holder.unlikePopDot.post(() -> {
            final HotUnlikePopup popup = HotUnlikePopup.create(holder.getContext())
                    .setDisLikeInfo(disLikeType)
                    .setAnchorView(holder.unlikePopDot)
                    .apply();
            popup.show();
            // Each option click goes to the listener if it is still set, and then the pop-up
            // closes.
            popup.setOnClickListener((view, option) -> {
                if (null != onClickUnLikeListener) {
                    onClickUnLikeListener.onClick(view, option);
                }
                popup.dismiss();
            });
        });
    }


    public View getFeedAdView() {
        return holder.ratioImageView;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FeedAdItem that = (FeedAdItem) o;
        // Equality adds only adType and imageInfo to the base check, so models that differ only in
        // mark, detailInfo or listeners compare equal; hashCode uses the same fields.
        return adType == that.adType &&
                Objects.equals(imageInfo, that.imageInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), adType, imageInfo);
    }


    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_article_model_image)
        RatioImageView ratioImageView;
        @BindView(R.id.item_article_sponsor)
        TextView itemArticleSponsor;

        @BindView(R.id.root)
        FrameLayout root;
        @BindView(R.id.unlike_pop_dot)
        View unlikePopDot;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

}
