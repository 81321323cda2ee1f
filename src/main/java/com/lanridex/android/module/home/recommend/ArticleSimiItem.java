/*
 * Binds one article item as an Epoxy model. bind fills the holder's image, two lottery text lines
 * and a pile of avatars from info, and sets a long-click handler on the root. A qualifying long
 * press positions the unlikePopDot marker inside the visible part of the item. It then opens a
 * HotUnlikePopup anchored to that marker, and the chosen option goes to onClickUnLikeListener. The
 * fields are set through the chained setters of ArticleSimiItem_ before bind runs.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.HotUnlikePopup;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.DisLikeType;

import java.util.Objects;

public abstract class ArticleSimiItem extends EpoxyModelWithHolder<ArticleSimiItem.Holder> {

    View.OnClickListener listener;

    /**
     * bind reads info and its lottery params without null checks, so both must be set before
     * binding; equals compares models by this field.
     */
    ArticleDetailInfo info;

    OnClickUnLikeListener onClickUnLikeListener;


    @Override
    public void bind(ArticleSimiItem.Holder holder) {
        super.bind(holder);
        // A long press on a recycled holder may have left the dot visible, so each bind hides it.
        holder.unlikePopDot.setVisibility(View.GONE);

        holder.onClickListener = listener;

        ImageLoader.loadImage(holder.ivArticleListSimiImg, info.pictUrl, ImageLoader.MEDIUM_QUALITY);
        holder.tvArticleListSimiTitle.setText(info.getLottery_params().getLottery_user_nums()+"人瓜分"+info.getLottery_params().getLottery_total_prize()+"街贝");
        holder.tvArticleListSimiDesc.setText(  info.getLottery_params().getPlaza_user_nums()+"人正在广场抽"+info.getLottery_params().getPlaza_total_prize()+"街贝");

        // Cleared first so that a reused holder does not keep the previous item's avatars.
        holder.plHeadIconsSimi.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(holder.getContext());
        // A null avatarList gives an empty stream and empty URLs are skipped, so a list of three
        // URLs with one empty adds two avatar views.
        Stream.ofNullable(info.avatarList).forEach(headUrl -> {
            if (!TextUtils.isEmpty(headUrl)) {
                X5jCircleImageView praiseView = (X5jCircleImageView)inflater.inflate(R.layout.item_praise, holder.plHeadIconsSimi, false);
                praiseView.setBorderWidth(DisplayUtil.dip2px(holder.getContext(), 1));
                praiseView.setBorderColor(holder.getContext().getResources().getColor(R.color.white));

                ImageLoader.loadImage(praiseView, headUrl,ImageLoader.AVATAR_NORMAL);
                holder.plHeadIconsSimi.addView(praiseView);
            }
        });
        // Without the else branch, a holder reused for a model with no unlike listener would keep
        // the old handler. The handler returns true, so it consumes the long click even when no
        // popup opens.
        if(onClickUnLikeListener != null)
            holder.root.setOnLongClickListener(v -> {
                // 如果长按类型存在并且文章缩略图还可见 那么就弹出弹窗
                if (info != null && info.dislikeOptional != null) {
                    DisLikeType disLikeType = ConfigHelper.getInstance().getDisLikeType(info.dislikeOptional.type);
                    if (disLikeType != null && ScreenUtils.checkViewIsVisible(holder.getContext(), holder.ivArticleListSimiImg)) {
                        showArticleLongCLickPop(holder, disLikeType);
                    }
                }
                return true;
            });
        else
            holder.root.setOnLongClickListener(null);
    }

    private void showArticleLongCLickPop(Holder holder, DisLikeType likeType){
        if(holder == null)
            return;
        int h = holder.itemView.getMeasuredHeight();
        // A negative offset means the item is partly covered; the dot is then placed in the middle of the visible part
        ScreenUtils.getViewCoverStatus(holder.itemView, (offset,isTop) -> {
            // Example with h = 300 and offset -100: mask is 1, offset becomes 100, availMax is
            // 200, availMaxMiddle is 100, and margin is 100 + 100 - 10 = 190, set as the top or
            // bottom margin depending on isTop. For an offset of 0 or more, mask is 0 and margin
            // goes unused.
            int mask = offset < 0 ? 1 : 0;
            offset = Math.abs(offset);

            int availMax = h - offset;
            int availMaxMiddle = availMax / 2;

            int margin = offset + availMaxMiddle - 10;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            // The same LayoutParams object persists between presses, so gravity and margins are
            // reset before the new values are applied.
            layoutParams.gravity = 0;

            // Centred horizontally, at the edge the margin is measured from.
            if(mask == 1)
                layoutParams.gravity |=Gravity.CENTER_HORIZONTAL | (isTop ? Gravity.TOP : Gravity.BOTTOM);
            else
                layoutParams.gravity |= Gravity.CENTER;

            layoutParams.setMargins(0, 0,0 ,0);
            if(mask == 1) {
                if(isTop)
                    layoutParams.topMargin = margin;
                else
                    layoutParams.bottomMargin = margin;
            }

            holder.unlikePopDot.setLayoutParams(layoutParams);
            holder.unlikePopDot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.unlikePopDot, View.VISIBLE);

            // The dot is shown either way; when mask is 1, isTop is false and availMax is below
            // 101 dp, no popup is opened.
            if(mask == 1 && !isTop &&  availMax < DisplayUtil.dip2px(holder.getContext(), 101)) {
                return;
            }

            showPop(holder, likeType);

        });
    }

    private void showPop(Holder holder, DisLikeType likeType) {
        // post runs the popup code later on the UI thread, after the dot's new layout params have
        // been set.
        holder.unlikePopDot.post(()-> {
            HotUnlikePopup hotUnlikePup = HotUnlikePopup.create(holder.getContext())
                    .setDisLikeInfo(likeType)
                    .setAnchorView(holder.unlikePopDot)
                    .apply();
            hotUnlikePup.show();
            hotUnlikePup.setOnClickListener((anchorView, optionItem) -> {
                // Checked again because the field may change while the popup is open.
                if(onClickUnLikeListener!=null) {
                    onClickUnLikeListener.onClick(anchorView,optionItem);
                }
                hotUnlikePup.dismiss();
            });
        });
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.root)
        FrameLayout root;

        @BindView(R.id.iv_articleList_simi_img)
        RatioImageView ivArticleListSimiImg;

        @BindView(R.id.tv_articleList_simi_title)
        TextView tvArticleListSimiTitle;

        @BindView(R.id.tv_articleList_simi_desc)
        TextView tvArticleListSimiDesc;

        @BindView(R.id.pl_headIcons_simi)
        PileLayout plHeadIconsSimi;

        /**
         * Hidden by bind; showArticleLongCLickPop positions it and anchors the popup to it.
         */
        @BindView(R.id.unlike_pop_dot)
        View unlikePopDot;



        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticleSimiItem that = (ArticleSimiItem) o;
        return Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), info);
    }
}
