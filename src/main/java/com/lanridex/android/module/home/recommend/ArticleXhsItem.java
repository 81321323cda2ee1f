/*
 * Binds one article card to its holder views: cover image, price, title, quota text, a pile of
 * platform icons chosen from numeric codes, and a joined tag line. When an unlike listener is set,
 * a long press on the card looks up the dislike type and places a small dot on the card from its
 * cover status. It then shows a popup anchored to that dot, and a choice in the popup is forwarded
 * to the unlike listener. The Holder gets its views through Butter Knife annotations. Beyond the
 * base model, equals and hashCode compare only the article info.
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
import com.lanridex.android.App;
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

import java.util.Objects;

public abstract class ArticleXhsItem extends EpoxyModelWithHolder<ArticleXhsItem.Holder> {
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The click listener is handed to the holder on every bind, so a recycled holder takes the
        // current model's listener.
        holder.onClickListener = listener;
        // Hidden on each bind because a recycled holder may still show the dot from an earlier
        // long press.
        holder.unlikePopDot.setVisibility(View.GONE);
        ImageLoader.loadImage(holder.ivStartArticleListImg, info.pictUrl, ImageLoader.MEDIUM_QUALITY);
        // A price of exactly 0 shows a fixed text. Any other value prints as a float, so 12
        // becomes "12.0".
        holder.tvArticleListXhsPrice.setText(info.sellPriceRmb == 0f ? "免费" : info.sellPriceRmb + "");

        // An empty or null title hides the title view.
        holder.tvStartArticleListTitle.setVisibility(TextUtils.isEmpty(info.title) ? View.GONE : View.VISIBLE);
        holder.tvStartArticleListTitle.setText(info.title);
        holder.tvXhsItemProductNumTv.setText("提供" + info.quota + "份");

        if (ListHelper.hasData(info.getPublish_platform())) {
            holder.plHeadIcons.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = LayoutInflater.from(App.getApp());
            // Cleared first, so rebinding a recycled holder does not stack icons left from the
            // previous item.
            holder.plHeadIcons.removeAllViews();
            Stream.ofNullable(info.getPublish_platform()).forEach(integer -> {
                // Null entries in the platform list are skipped.
                if (integer != null) {
                    X5jCircleImageView platyIcon = (X5jCircleImageView) layoutInflater.inflate(R.layout.item_xhs_special_detail_platy, holder.plHeadIcons, false);
                    platyIcon.setBorderWidth(DisplayUtil.dip2px(App.getApp(), 0));
                    platyIcon.setBorderColor(App.getApp().getResources().getColor(R.color.white));
                    // Codes 1 to 7 each select one icon resource. Any other code keeps resId at 0,
                    // which is still passed to setActualImageResource.
                    int resId = 0;
                    switch (String.valueOf(integer)) {
                        case "1":
                            resId = R.mipmap.ic_auth_xwj_applyed;
                            break;
                        case "2":
                            resId = R.mipmap.ic_auth_weibo;
                            break;
                        case "3":
                            resId = R.mipmap.ic_auth_bili;
                            break;
                        case "4":
                            resId = R.mipmap.ic_auth_xhs;
                            break;
                        case "5":
                            resId = R.mipmap.ic_auth_dy;
                            break;
                        case "6":
                            resId = R.mipmap.ic_profile_green_circle;
                            break;
                        case "7":
                            resId = R.mipmap.ic_profile_ks_circle;
                            break;
                        default:
                            break;
                    }
                    platyIcon.setActualImageResource(resId);
                    holder.plHeadIcons.addView(platyIcon);
                }
            });
        } else {
            holder.plHeadIcons.setVisibility(View.GONE);
        }
        // Tags are joined with " | " and nothing follows the last one: ["a","b","c"] gives "a | b
        // | c", and a single tag gives just that tag.
        String tagText = "";
        // With no tags, the whole tag row is hidden.
        if (info.tags.size() == 0) {
            holder.llArticleListXhsTag.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < info.tags.size(); i++) {
                if (i < info.tags.size() - 1) {
                    tagText += info.tags.get(i) + " | ";
                } else {
                    tagText += info.tags.get(i);
                }
            }
            holder.llArticleListXhsTag.setVisibility(View.VISIBLE);
            holder.tvArticleListXhsTag.setText(tagText);
        }

        if (onClickUnLikeListener != null) {
            // The long click is consumed in every case, including when no popup is shown.
            holder.root.setOnLongClickListener(view -> {
                if (info != null && info.dislikeOptional != null) {
                    DisLikeType disLikeType = ConfigHelper.getInstance().getDisLikeType(info.dislikeOptional.type);
                    // The popup is offered only when the config knows this dislike type and the
                    // cover image is visible on screen.
                    if (disLikeType != null &&ScreenUtils.checkViewIsVisible(holder.getContext(), holder.ivStartArticleListImg)) {
                        showArticleLongCLickPop(holder, disLikeType);
                        return true;
                    }
                }
                return true;
            });
        } else {
            // Cleared when there is no unlike listener, so a recycled root does not keep a handler
            // from an earlier bind.
            holder.root.setOnLongClickListener(null);
        }
    }

    /**
     * 展示长按的pop
     */
    private void showArticleLongCLickPop(Holder holder, DisLikeType disLikeType) {
        if (holder == null) return;
        // The measured height is read once, before the callback, and the dot margins below are
        // derived from it.
        int itemHeight = holder.itemView.getMeasuredHeight();
        ScreenUtils.getViewCoverStatus(holder.itemView, (value, isAbove) -> {
            boolean top = false;
            // A negative value selects edge placement, and the value's magnitude becomes the
            // offset.
            if (value < 0) {
                top = true;
            }
            int offset = Math.abs(value);

            // Worked example: itemHeight 400 and value -100 give top true, offset 100, dotHeight
            // 300 and dotMargin 150 + 100 - 10 = 240.
            int dotHeight = itemHeight - offset;
            int dotMargin = dotHeight / 2 + offset - 10;

            FrameLayout.LayoutParams dotParams = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            // With top set, the dot sits at the top or bottom edge, depending on isAbove, with the
            // computed margin. Otherwise it sits in the centre with no margins.
            dotParams.gravity = top ? Gravity.CENTER_HORIZONTAL | (isAbove ? Gravity.TOP : Gravity.BOTTOM) : Gravity.CENTER;
            // Margins are zeroed first, so values from an earlier long press do not carry over.
            dotParams.setMargins(0, 0, 0, 0);
            if (top) {
                if (isAbove) {
                    dotParams.topMargin = dotMargin;
                } else {
                    dotParams.bottomMargin = dotMargin;
                }
            }
            holder.unlikePopDot.setLayoutParams(dotParams);
            holder.unlikePopDot.setVisibility(View.VISIBLE);

            // Not enough visible room for the popup
            if (top && !isAbove) {
                // With the dot at the bottom edge, a dotHeight under 101 dp still shows the dot
                // but skips the popup.
                if (dotHeight < DisplayUtil.dip2px(holder.getContext(), 101)) return;
            }

            showPop(holder, disLikeType);
        });
    }

    /**
     * 展示pop
     */
    private void showPop(Holder holder, DisLikeType disLikeType) {
        // Posted to the dot's message queue, so the popup is built after the dot's new layout
        // params and visibility have been set.
        holder.unlikePopDot.post(() -> {
            HotUnlikePopup popup = HotUnlikePopup.create(holder.getContext())
                    .setDisLikeInfo(disLikeType)
                    .setAnchorView(holder.unlikePopDot)
                    .apply();
            popup.show();
            popup.setOnClickListener((view, disLikeItem) -> {
                // Checked again because the popup outlives the bind call that created it. The
                // popup is dismissed after any choice.
                if (onClickUnLikeListener != null) {
                    onClickUnLikeListener.onClick(view, disLikeItem);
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
        ArticleXhsItem that = (ArticleXhsItem) o;
        // Only info is compared beyond the base model, so swapping just a listener does not make
        // the item count as changed.
        return Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so the two stay consistent.
        return Objects.hash(super.hashCode(), info);
    }

    /**
     * The article shown by bind, and also the source of the dislike type for the long-press popup.
     */
    ArticleDetailInfo info;
    View.OnClickListener listener;
    /**
     * When null, bind removes the long-press handler, so no popup appears.
     */
    OnClickUnLikeListener onClickUnLikeListener;

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_startArticleList_img)
        RatioImageView ivStartArticleListImg;

        @BindView(R.id.tv_startArticleList_title)
        TextView tvStartArticleListTitle;

        @BindView(R.id.tv_xhs_item_product_num_tv)
        TextView tvXhsItemProductNumTv;

        @BindView(R.id.tv_articleList_xhs_price)
        TextView tvArticleListXhsPrice;

        @BindView(R.id.tv_articleList_xhs_tag)
        TextView tvArticleListXhsTag;

        @BindView(R.id.tv_articleList_xhs_symbol)
        TextView tvArticleListXhsSymbol;

        @BindView(R.id.ll_articleList_xhs_tag)
        LinearLayout llArticleListXhsTag;

        @BindView(R.id.pl_headIcons)
        PileLayout plHeadIcons;

        @BindView(R.id.root)
        FrameLayout root;
        @BindView(R.id.unlikePopDot)
        View unlikePopDot;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click bindings are attached only after the base view binding has run.
            bindClicks(itemView);
        }
    }
}
