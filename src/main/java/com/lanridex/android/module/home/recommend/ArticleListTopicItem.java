/*
 * Shows one topic card in an Epoxy list: two optional colored header cards, a themed background, a
 * top icon, a title, a count line, a description and a row of avatars. bind() copies the model's
 * attributes onto a possibly recycled Holder, resetting each view so that no state is left from
 * the previous item. Images load asynchronously, and the background callback checks that the
 * holder still expects the same source. When an unlike listener is set, a long press works out
 * where the item is covered on screen, positions a small anchor dot, and opens a popup whose
 * choice is forwarded to that listener.
 */
package com.lanridex.android.module.home.recommend;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FrescoLoadUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.HotUnlikePopup;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.DisLikeType;
import com.lanridex.android.data.response.HeadColor;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;
import java.util.Objects;

@EpoxyModelClass
public abstract class ArticleListTopicItem extends EpoxyModelWithHolder<ArticleListTopicItem.Holder> {
    @EpoxyAttribute
    ImageInfo imageInfo;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String desc;
    @EpoxyAttribute
    String code;          // 话题的code
    @EpoxyAttribute
    String num;            // 总共多少内容数
    @EpoxyAttribute
    List<String> tags;
    @EpoxyAttribute
    List<String> avatarList; // 内容的 头像
    @EpoxyAttribute
    String commentNum;    // 评论数量
    @EpoxyAttribute
    String icon;
    @EpoxyAttribute
    HeadColor headColor;
    @EpoxyAttribute
    ImageInfo themeImg;
    @EpoxyAttribute
    ArticleDetailInfo info;
    @EpoxyAttribute
    View.OnClickListener listener;
    @EpoxyAttribute
    OnClickUnLikeListener onClickUnLikeListener;


    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The row click goes through the holder. A null listener is passed on as null.
        holder.onClickListener = listener;


        // Both headers show only when both colors are present, otherwise both are hidden.
        // Color.parseColor throws IllegalArgumentException on a string it can't parse, which fails
        // the bind.
        if (headColor != null && !TextUtils.isEmpty(headColor.getColor1())
                && !TextUtils.isEmpty(headColor.getColor2())
        ) {
            holder.header1.setVisibility(View.VISIBLE);
            holder.header2.setVisibility(View.VISIBLE);
            //设置背景颜色
            holder.header1.setCardBackgroundColor(Color.parseColor(headColor.getColor1()));
            holder.header2.setCardBackgroundColor(Color.parseColor(headColor.getColor2()));

        } else {
            holder.header1.setVisibility(View.GONE);
            holder.header2.setVisibility(View.GONE);
        }
        // The holder records which background source it now expects, and the load callback
        // compares against this. For example, if a holder is recycled from source A to B before A
        // finishes loading, A's bitmap is dropped.
        final String themeSrc = themeImg != null ? themeImg.realmGet$src() : null;
        holder.themeImgSrc = themeSrc;
        // The background is cleared before loading, so a recycled card never shows the previous
        // item's image while the new one loads, or if the new one fails.
        holder.ivArticleListTopicBackground.setImageDrawable(null);
        if (themeImg != null) {
            // The bitmap is set only on success with a non-null result, and only while the holder
            // still shows this image. Cancel and failure leave the background cleared.
            FrescoLoadUtil.getInstance().loadImageBitmap(themeImg.realmGet$src(), new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri requestUri, Bitmap result) {
                    if (result != null && Objects.equals(themeSrc, holder.themeImgSrc)) {
                        holder.ivArticleListTopicBackground.setImageBitmap(result);
                    }
                }

                @Override
                public void onCancel(Uri uri) {

                }

                @Override
                public void onFailure(Uri uri, Throwable throwable) {

                }
            });
        }
        // The icon is hidden when empty. Its bitmap is set on any non-null success, without the
        // source check used for the background.
        if (!TextUtils.isEmpty(icon)) {
            holder.ivArticleListTopicTop.setVisibility(View.VISIBLE);
            FrescoLoadUtil.getInstance().loadImageBitmap(icon, new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri requestUri, Bitmap result) {
                    if (result != null) {
                        holder.ivArticleListTopicTop.setImageBitmap(result);
                    }
                }

                @Override
                public void onCancel(Uri uri) {

                }

                @Override
                public void onFailure(Uri uri, Throwable throwable) {

                }
            });
        } else {
            holder.ivArticleListTopicTop.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(holder.ivArticleListTopic, imageInfo, ImageLoader.MEDIUM_QUALITY);
        holder.tv_articleListTopic_title.setText(title);

        // The count line is formatted from commentNum and then num, in that order, into
        // R.string.topic_count.
        holder.tvArticleListTopicNum.setText(holder.getContext().getString(R.string.topic_count, commentNum, num));
        // bind() reads info.desc directly, so info must be set before the model is bound.
        if (!TextUtils.isEmpty(info.desc)) {
            holder.tvArticleListTopicContent.setVisibility(View.VISIBLE);
            holder.tvArticleListTopicContent.setText(info.desc);
        } else {
            holder.tvArticleListTopicContent.setVisibility(View.GONE);
        }
        // A recycled holder still holds the previous item's avatars, so the pile is emptied before
        // refilling. With no avatar data it stays empty.
        holder.plArticleListTopic.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(holder.getContext());
        if (ListHelper.hasData(avatarList)) {
            // Empty avatar strings are skipped. Each other entry inflates its own circle view with
            // a 1 dp white border and adds it in list order.
            Stream.ofNullable(avatarList).forEach(
                    (avatar) -> {
                        if (TextUtils.isEmpty(avatar)) {
                            return;
                        }

                        X5jCircleImageView imageView = (X5jCircleImageView) inflater.inflate(R.layout.item_praise, holder.plArticleListTopic, false);
                        imageView.setBorderWidth(DisplayUtil.dip2px(holder.getContext(), 1));
                        imageView.setBorderColor(holder.getContext().getResources().getColor(R.color.white));
                        ImageLoader.loadImage(imageView, avatar, ImageLoader.AVATAR_NORMAL);
                        holder.plArticleListTopic.addView(imageView);
                    }
            );
        }

        // 不喜欢的 点 若有 则绑定长按事件
        if (onClickUnLikeListener != null) {

            // The long press shows the popup only if info has a dislike option, the config
            // resolves it to a DisLikeType, and the background image is visible on screen.
            holder.root.setOnLongClickListener(v -> {
                if (info != null && info.dislikeOptional != null) {

                    DisLikeType likeType = ConfigHelper.getInstance().getDisLikeType(info.dislikeOptional.type);
                    if (likeType != null) {
                        if (ScreenUtils.checkViewIsVisible(holder.getContext(), holder.ivArticleListTopicBackground)) {
                            showArticleLongCLickPop(holder, likeType);
                        }
                    }
                }


                // The press is consumed even when none of those checks pass and no popup appears.
                return true;
            });
        } else {
            // The long-click handler is cleared so a recycled holder doesn't keep a previous
            // model's handler.
            holder.root.setOnLongClickListener(null);
        }
    }

    private void showArticleLongCLickPop(ArticleListTopicItem.Holder holder, DisLikeType likeType) {
        if (holder == null) {
            return;
        }


        int measuredHeight = holder.itemView.getMeasuredHeight();
        ScreenUtils.getViewCoverStatus(holder.itemView, (top, topOrBottom) -> {

            // top < 0 is read as the item being partly covered. The margin puts the dot at the
            // middle of the visible part, 10 px short. For example, with a height of 400 and top
            // -100: coverNum = 100, and margin = (400 - 100) / 2 + 100 - 10 = 240.
            boolean isCoverTop = top < 0 ? true : false;
            int coverNum = Math.abs(top);
            int margin = (measuredHeight - coverNum) / 2 + coverNum - 10;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            // The ternary is true only when isCoverTop holds. A covered item pins the dot to the
            // top or bottom, centered horizontally, following topOrBottom; otherwise the dot sits
            // in the center.
            layoutParams.gravity = (isCoverTop == true ? 1 : -1) != -1 ? (topOrBottom ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
            // Margins are reset first, so values from an earlier long press on this recycled view
            // don't carry over.
            layoutParams.setMargins(0, 0, 0, 0);
            if (isCoverTop) {
                if (topOrBottom) {
                    layoutParams.topMargin = margin;
                } else {
                    layoutParams.bottomMargin = margin;
                }
            }
            holder.unlikePopDot.setLayoutParams(layoutParams);
            holder.unlikePopDot.setVisibility(View.VISIBLE);
            // When covered with topOrBottom false and less than 101 dp of the item visible, the
            // dot is still shown but no popup opens. For example, a height of 400 with top -350
            // leaves only 50 px visible.
            if (isCoverTop &&
                    !topOrBottom && measuredHeight - coverNum < DisplayUtil.dip2px(holder.getContext(), 101)) {
                return;
            } else {
                showPop(holder, likeType);
            }

        });
    }

    /**
     * 对话框
     */
    private void showPop(ArticleListTopicItem.Holder holder, DisLikeType likeType) {
        // The popup is built on a later turn of the dot's message queue, after the dot has its new
        // params and is visible, because the dot serves as its anchor.
        holder.unlikePopDot.post(() -> {
            HotUnlikePopup hotUnlikePopup = HotUnlikePopup.create(holder.getContext())
                    .setDisLikeInfo(likeType)
                    .setAnchorView(holder.unlikePopDot)
                    .apply();
            hotUnlikePopup.show();

            // The chosen id and view go to onClickUnLikeListener if it is still set, and the popup
            // is dismissed in either case.
            hotUnlikePopup.setOnClickListener((id, v) -> {
                if (onClickUnLikeListener != null) {
                    onClickUnLikeListener.onClick(id, v);
                }
                hotUnlikePopup.dismiss();
            });
        });
    }

    /**
     * Compares every data attribute plus Epoxy's own state, but not listener or
     * onClickUnLikeListener, so two models that differ only in those callbacks are equal. hashCode
     * uses the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticleListTopicItem that = (ArticleListTopicItem) o;
        return Objects.equals(imageInfo, that.imageInfo) && Objects.equals(title, that.title) && Objects.equals(desc, that.desc) && Objects.equals(code, that.code) && Objects.equals(num, that.num) && Objects.equals(tags, that.tags) && Objects.equals(avatarList, that.avatarList) && Objects.equals(commentNum, that.commentNum) && Objects.equals(icon, that.icon) && Objects.equals(headColor, that.headColor) && Objects.equals(themeImg, that.themeImg) && Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), imageInfo, title, desc, code, num, tags, avatarList, commentNum, icon, headColor, themeImg, info);
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.root)
        FrameLayout root;
        @BindView(R.id.header1)
        CardView header1;
        @BindView(R.id.header2)
        CardView header2;
        @BindView(R.id.iv_articleListTopic_background)
        RatioImageView ivArticleListTopicBackground;
        @BindView(R.id.iv_articleListTopic_top)
        X5jImageView ivArticleListTopicTop;
        @BindView(R.id.tv_articleListTopic_title)
        TextView tv_articleListTopic_title;
        @BindView(R.id.tv_articleListTopic_num)
        TextView tvArticleListTopicNum;
        @BindView(R.id.pl_articleListTopic)
        PileLayout plArticleListTopic;
        @BindView(R.id.tv_articleListTopic_content)
        TextView tvArticleListTopicContent;
        @BindView(R.id.iv_articleListTopic)
        X5jImageView ivArticleListTopic;
        @BindView(R.id.unlikePopDot)
        View unlikePopDot;

        /**
         * The background source this holder currently expects. It is null when the item has no
         * themeImg, so a late callback for any older source is ignored.
         */
        String themeImgSrc;

        @Override
        protected void bindView(View root) {
            // Binding happens in super.bindView before bindClicks, so the views exist when clicks
            // are attached.
            super.bindView(root);
            bindClicks(root);
        }
    }
}
