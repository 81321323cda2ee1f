/*
 * Epoxy list model for a limited-stock article card; bind fills the title, price, stock text and
 * image from info and hands the click listener to the holder. When an unlike listener is set, a
 * long press on the card can place a marker dot over the visible part of the card and open a
 * HotUnlikePopup anchored to it, and the popup's choice goes back to onClickUnLikeListener. Only
 * info takes part in equality, so changing either listener alone does not make two models differ.
 */
package com.lanridex.android.module.home.recommend;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.DisLikeType;

import java.util.Objects;

@EpoxyModelClass
public abstract class ArticleZeroItem extends EpoxyModelWithHolder<ArticleZeroItem.Holder> {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener listener;

    @EpoxyAttribute
    ArticleDetailInfo info;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    OnClickUnLikeListener onClickUnLikeListener;

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.unlikePopDot.setVisibility(View.GONE);
        holder.onClickListener = listener;
        // info must be non-null when bind runs, because its fields are read here without a check.
        holder.tvArticleListZeroTitle.setText(info.title);
        // The price is shown as the number followed by a unit suffix, and the stock count is
        // embedded in a fixed message.
        holder.tvArticleListZeroPrice.setText(info.sellPriceXimi + "街贝");
        holder.tvArticleListZeroNum.setText("限时抢兑，仅剩" + info.stock + "份！");
        ImageLoader.loadImage(holder.ivArticleListZeroImg,info.pictUrl, ImageLoader.MEDIUM_QUALITY);
        // The long-press handler is installed only when something listens for the unlike choice.
        if (onClickUnLikeListener != null){
            holder.root.setOnLongClickListener(v -> {
                // The popup opens only if info carries dislike options, the config maps their type
                // to a DisLikeType, and the image view passes ScreenUtils' visibility check.
                if (info != null && info.dislikeOptional != null) {
                    final DisLikeType disLikeType = ConfigHelper.getInstance().getDisLikeType(info.dislikeOptional.type);
                    if (disLikeType != null) {
                        if (ScreenUtils.checkViewIsVisible(holder.getContext(), holder.ivArticleListZeroImg)) {
                            showArticleLongCLickPop(holder, disLikeType);
                        }
                    }
                }
                // The long press is always consumed, even when no popup opens, so it does not also
                // go on to fire as a click.
                return true;
            });
        } else {
            holder.root.setOnLongClickListener(null);
        }
    }
    private void showArticleLongCLickPop(Holder holder, DisLikeType disLikeType) {
        if (holder == null) {
            return;
        }
        // The measured height is read now and captured by the callback below.
        final int viewH = holder.itemView.getMeasuredHeight();
        ScreenUtils.getViewCoverStatus(holder.itemView,(d, t) -> {
            // A negative d marks the card as partly covered, and t picks whether the covered side
            // is the top (true) or the bottom. Example: viewH 300, d -100 and t true give
            // remainHeight 200 and margin 100 + 100 - 10 = 190, which is set as topMargin with TOP
            // gravity; an uncovered card keeps zero margins and is centred.
            final boolean isCover = d < 0;
            d = Math.abs(d);
            final int remainHeight = viewH - d;
            //边距
            final int margin = d + remainHeight / 2 - 10;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            final int isCoverGravity = isCover ? (t ? Gravity.TOP : Gravity.BOTTOM ) : Gravity.CENTER;
            layoutParams.gravity = 0 | isCoverGravity | Gravity.CENTER_HORIZONTAL;
            // Margins are zeroed first because the dot's existing layout params object is modified
            // in place on every long press.
            layoutParams.setMargins(0, 0, 0 , 0);
            if (isCover) {
                if (t) {
                    layoutParams.topMargin = margin;
                } else {
                    layoutParams.bottomMargin = margin;
                }
            }
            holder.unlikePopDot.setLayoutParams(layoutParams);
            holder.unlikePopDot.setVisibility(View.VISIBLE);
            // Reports the visibility change to the VdsAgent hook.
            VdsAgent.onSetViewVisibility(holder.unlikePopDot, View.VISIBLE);
            //底部被遮挡且剩余高度不足时不弹出
            if (isCover && !t && remainHeight < DisplayUtil.dip2px(holder.getContext(), 101)){
                // The dot has already been made visible, so in this case it stays shown with no
                // popup.
                return;
            }
            showPop(holder, disLikeType);
        });
    }
    private void showPop(Holder holder, DisLikeType disLikeType) {
        // Posting defers popup creation until after the current UI-thread work, in which the dot's
        // new layout params were set.
        holder.unlikePopDot.post(()->{
            final HotUnlikePopup popup = HotUnlikePopup.create(holder.getContext())
                    .setDisLikeInfo(disLikeType)
                    .setAnchorView(holder.unlikePopDot)
                    .apply();
            popup.show();
            popup.setOnClickListener((v, opt) -> {
                // The listener is read again at click time, and the popup is dismissed whether or
                // not a listener is still set.
                if (onClickUnLikeListener != null) {
                    onClickUnLikeListener.onClick(v, opt);
                }
                popup.dismiss();
            });
        });
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticleZeroItem that = (ArticleZeroItem) o;
        // Only info is compared; the two listeners are excluded, in line with their DoNotHash
        // options.
        return Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), info);
    }

    /**
     * View references filled by ArticleZeroItem$Holder_ViewBinding; root carries the long-press
     * handler and unlikePopDot is the popup anchor.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_articleList_zero_num)
        TextView tvArticleListZeroNum;

        @BindView(R.id.tv_articleList_zero_price)
        TextView tvArticleListZeroPrice;

        @BindView(R.id.tv_articleList_zero_title)
        TextView tvArticleListZeroTitle;

        @BindView(R.id.iv_articleList_zero_img)
        RatioImageView ivArticleListZeroImg;

        @BindView(R.id.article_list_one_root)
        FrameLayout root;

        @BindView(R.id.article_list_one_unlike_pop_dot)
        View unlikePopDot;


        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
