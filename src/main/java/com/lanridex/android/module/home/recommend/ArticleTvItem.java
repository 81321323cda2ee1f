/*
 * An Epoxy model that fills one article card: its title, description, background picture, a
 * looping hot-broadcast animation and a stack of avatar icons. bind runs on every reuse of a
 * holder and resets the per-item state first, so nothing from a previous article remains. A long
 * press goes through showArticleLongCLickPop, which places the unlikePopDot anchor inside the
 * visible part of the card. It then calls showPop, which opens HotUnlikePopup on that anchor and
 * passes the chosen option to onClickUnLikeListener. equals and hashCode compare only imageInfo
 * and detailInfo on top of super.
 */
package com.lanridex.android.module.home.recommend;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy;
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
import com.lanridex.android.data.response.ImageInfo;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_article_list_c5tv)
public abstract class ArticleTvItem extends EpoxyModelWithHolder<ArticleTvItem.Holder> {

    @EpoxyAttribute
    ImageInfo imageInfo;

    @EpoxyAttribute
    ArticleDetailInfo detailInfo;

    /**
     * A non-null value turns on the long-press dislike flow; when it is null, bind removes the
     * long-click listener.
     */
    @EpoxyAttribute
    OnClickUnLikeListener onClickUnLikeListener;

    /**
     * DoNotHash keeps the click listener out of the model's hash, so a fresh lambda on each
     * rebuild does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener listener;



    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // The dot is shown only during a long press, so it is hidden again here in case a recycled
        // holder left it visible.
        holder.unlikePopDot.setVisibility(View.GONE);
        holder.onClickListener = listener;

        String assetName = "hotbroadcast.json";
        // The animation is parsed synchronously from assets on every bind. If getValue returns
        // null, the animation view is left as it was.
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(App.getApp(), assetName).getValue();
        if (composition != null) {
            // Cancelling before the composition is swapped restarts the loop from a clean state on
            // a reused view.
            holder.lavHotBroadcast.cancelAnimation();
            holder.lavHotBroadcast.setComposition(composition);
            holder.lavHotBroadcast.setRepeatCount(LottieDrawable.INFINITE);
            holder.lavHotBroadcast.playAnimation();
        }

        if (detailInfo != null) {
            // The pile is reused across items and is cleared first; otherwise avatars would build
            // up with each bind.
            holder.plArticleListC5tvHeadIcons.removeAllViews();

            LayoutInflater inflater = LayoutInflater.from(holder.getContext());
            // ofNullable turns a null avatarList into an empty stream. Empty URLs are skipped, so
            // the pile can end up with no icons.
            Stream.ofNullable(detailInfo.avatarList).forEach(avatarUrl->{
                if (!TextUtils.isEmpty(avatarUrl)) {
                    // The view is inflated with attachToRoot false so it gets the pile's layout
                    // params, then it is added explicitly below.
                    X5jCircleImageView header = (X5jCircleImageView) inflater.inflate(R.layout.item_praise, holder.plArticleListC5tvHeadIcons, false);
                    header.setBorderWidth(DisplayUtil.dip2px(holder.getContext(), 1));
                    header.setBorderColor(holder.getContext().getResources().getColor(R.color.white));
                    ImageLoader.loadImage(header, avatarUrl, ImageLoader.AVATAR_NORMAL);
                    holder.plArticleListC5tvHeadIcons.addView(header);
                }
            });

            if (!TextUtils.isEmpty(detailInfo.desc)) {
                holder.tvArticleListC5tvDesc.setText(detailInfo.desc);
            } else {
                // The description is cleared explicitly so a recycled view does not keep the
                // previous article's text.
                holder.tvArticleListC5tvDesc.setText("");
            }
            holder.tvArticleListC5tvTitle.setText(detailInfo.title);
            holder.tvArticleListC5tvTitle.setVisibility(TextUtils.isEmpty(detailInfo.title)? View.GONE:View.VISIBLE);
        }


        if (detailInfo != null) {
            // When detailInfo is null, this load and the text updates above are skipped, so the
            // views keep whatever they showed before.
            ImageLoader.loadImage(holder.ivArticleListC5tvBackground, detailInfo.pictUrl, true, new DeviceRelateStrategy(80, 1.666666f, 0.75f));
        }

        if (onClickUnLikeListener!=null) {
            // The handler always returns true and consumes the long press, even when no popup
            // opens. A popup needs a dislikeOptional whose type ConfigHelper resolves, and a
            // background image that is visible on screen.
            holder.root.setOnLongClickListener(view -> {
                if (detailInfo != null && detailInfo.dislikeOptional != null) {
                    DisLikeType disLikeType = ConfigHelper.getInstance().getDisLikeType(detailInfo.dislikeOptional.type);
                    if (disLikeType != null) {
                        if (ScreenUtils.checkViewIsVisible(holder.getContext(), holder.ivArticleListC5tvBackground)) {
                            showArticleLongCLickPop(holder, disLikeType);
                        }
                    }
                }
                return true;
            });
        } else {
            holder.root.setOnLongClickListener(null);
        }

    }

    private void showArticleLongCLickPop(Holder holder, DisLikeType disLikeType){
        if (holder == null) {
            return;
        }

        // The item's measured height is read before the callback and is used to find the extent of
        // the visible part.
        int h = holder.itemView.getMeasuredHeight();

        ScreenUtils.getViewCoverStatus(holder.itemView, (offset, top) -> {

            // A negative offset means the item is partly covered; the dot goes to the middle of the visible part
            boolean isCover = offset < 0;
            offset = Math.abs(offset);
            int dotToMargin = h - offset;
            // Worked example: with h 300 and offset -100, isCover is true, dotToMargin is 200 and
            // margin is 100 + 100 - 10 = 190, measured from the covered edge.
            int margin = dotToMargin / 2 + offset - 10;


            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            if (isCover) {
                lp.gravity =(top? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
            } else {
                lp.gravity = Gravity.CENTER;
            }
            // Margins are zeroed because these layout params are reused from the previous press.
            lp.setMargins(0,0,0,0);
            if (isCover) {
                if (top) {
                    lp.topMargin = margin;
                } else {
                    lp.bottomMargin = margin;
                }
            }
            holder.unlikePopDot.setLayoutParams(lp);
            holder.unlikePopDot.setVisibility(View.VISIBLE);


            // When the bottom is covered and less than 101 dp stays visible, the dot is still
            // shown but no popup opens.
            if (isCover && !top) {
                if (dotToMargin < DisplayUtil.dip2px(holder.getContext(), 101)) {
                    return;
                }
            }

            showPop(holder, disLikeType);

        });

    }

    private void showPop(Holder holder, DisLikeType disLikeType) {
        // The popup is posted so it anchors after the dot's new layout params have gone through a
        // layout pass.
        holder.unlikePopDot.post(() -> {
            HotUnlikePopup hotUnlikePopup = HotUnlikePopup.create(holder.getContext())
                    .setDisLikeInfo(disLikeType)
                    .setAnchorView(holder.unlikePopDot).apply();
            hotUnlikePopup.show();
            // Each option click is passed on if a listener exists, and the popup is then
            // dismissed.
            hotUnlikePopup.setOnClickListener((view, opt) -> {
                if (onClickUnLikeListener!=null) {
                    onClickUnLikeListener.onClick(view, opt);
                }
                hotUnlikePopup.dismiss();
            });
        });
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticleTvItem that = (ArticleTvItem) o;
        return Objects.equals(imageInfo, that.imageInfo) &&
                Objects.equals(detailInfo, that.detailInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), imageInfo, detailInfo);
    }


    /**
     * The view fields are filled by the generated ArticleTvItem$Holder_ViewBinding. bindView adds
     * bindClicks on the item view after the base binding.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_articleListC5tv_title)
        TextView tvArticleListC5tvTitle;
        @BindView(R.id.pl_articleListC5tv_headIcons)
        PileLayout plArticleListC5tvHeadIcons;
        @BindView(R.id.tv_articleListC5tv_desc)
        TextView tvArticleListC5tvDesc;
        @BindView(R.id.iv_articleList_c5tv_background)
        RatioImageView ivArticleListC5tvBackground;
        @BindView(R.id.root)
        FrameLayout root;
        @BindView(R.id.lav_hotBroadcast)
        LottieAnimationView lavHotBroadcast;
        /**
         * An anchor for the dislike popup. Its layout params are cast to FrameLayout.LayoutParams,
         * so its parent must be a FrameLayout.
         */
        @BindView(R.id.unlikePopDot)
        View unlikePopDot;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
