/*
 * Epoxy model for one card in an article feed. Its fields carry the article data and display
 * flags, and bind copies them onto the views a Holder has found. bind works in one pass: it picks
 * the cover source and starts one of three image loading paths. It then sets the title, badges,
 * author, like count, recommendation tag, edit checkbox, topic controls, status labels and
 * sponsored goods. Last, it installs long-press handlers that depend on from. Because holders are
 * reused, most views are first reset to hidden. A long press with from 2 or 5 goes through
 * showArticleLongCLickPop to showPop, which opens the dislike popup.
 */
package com.lanridex.android.module.home.recommend;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.imageview.base.X5jImageViewInterface;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.HotUnlikePopup;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.DisLikeType;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.Opt;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.topic.TopicArticleListFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * equals and hashCode below cover most of these fields. Epoxy's diffing uses them to tell whether
 * a rebuilt model has changed and must be rebound.
 */
public abstract class ArticleListItem extends EpoxyModelWithHolder<ArticleListItem.Holder> {

    String title;

    String desc;

    /**
     * Picks the corner icon in bind: 2 gives the video icon, 1 or 3 the multiple icon, and any
     * other value hides it.
     */
    int articleType;

    String avatar;

    /**
     * Passed to setVipType only when honorpic is empty; otherwise honorpic is passed instead.
     */
    int idType;

    String honorpic;

    String nick;

    boolean recHadFr;

    List<ArticleDetailMarkInfo> tipList;

    List<ArticleDetailMarkInfo> topicList;

    /**
     * Only the first entry is read. It is read only when the card is not showing the follow label
     * and info.isWeed is false.
     */
    List<ArticleTagsInfo> artTags;

    List<ArticleDetailInfo.RecComment> commentList;

    String likeNum;

    boolean isLike;

    /**
     * Cover source when info.video is null. bind dereferences it in that case, so it must be set
     * whenever info has no video.
     */
    ImageInfo imageInfo;

    String cover;

    boolean isStar;

    boolean isRec;

    boolean isC5tv;

    boolean checked;

    boolean editMode;

    View.OnClickListener selectListener;

    /**
     * When true, the like count view is hidden entirely.
     */
    boolean hideLike;

    View.OnLongClickListener longClickListener;

    String recCommentContent;

    /**
     * Shows the top marker. With a non-null topicDetail and tab 0, it also picks the first manager
     * button's text.
     */
    boolean isTop;

    /**
     * When true, the title is drawn with an inline icon in front of it.
     */
    boolean isRaffle;

    /**
     * Compared against fixed values in bind. 7 with editMode hides the type icon; 4 enables the
     * status and privacy labels; 2, 3 and 4 allow the weed badge; 2 and 5 enable the dislike long
     * press; 201 shows the status action bar.
     */
    int from;

    boolean showTopic;

    int tab;//0：置顶 1：推荐

    /**
     * When non-null, bind shows the topic management controls and installs the topic long press.
     */
    ResTopicDetailInfo topicDetail;

    /**
     * Null-checked at press time, so it may be left unset.
     */
    TopicArticleListFragment.TopicManagerListener topicManagerListener;

    /**
     * Read only when from is 4. -2 shows the status label; 1 and any other value leave it hidden.
     */
    int status;

    /**
     * Read only when from is 4, where 1 shows the own-visible label.
     */
    int ownVisible;

    int publishType;

    int publishStatus;

    /**
     * A non-zero value together with info.type 4 switches the cover to the fixed-ratio VS layout.
     * 1 picks the red icon and any other non-zero value the blue one.
     */
    int challengeFactions;

    /**
     * Text placed over the cover, but only in the VS cover case.
     */
    String challengePoint;

    /**
     * Copied to holder.onClickListener on every bind, even when info is null.
     */
    View.OnClickListener listener;

    /**
     * Required for the dislike long press to be installed. It is read again when a popup option is
     * clicked.
     */
    OnClickUnLikeListener onClickUnLikeListener;

    /**
     * Without it, bind only copies the two listeners and returns. Every other view then keeps what
     * an earlier bind set.
     */
    ArticleDetailInfo info;

    @Override
    public void bind(@NonNull final Holder holder) {
        super.bind(holder);
        holder.selectListener = selectListener;
        holder.onClickListener = listener;
        if (info == null) {
            return;
        }
        String tmImage;
        int tmW;
        int tmH;
        // A video's cover image and size take precedence over imageInfo; without a video,
        // imageInfo supplies all three.
        if (info.video != null) {
            VideoInfo videoInfo = info == null ? null : info.video;
            tmImage = videoInfo == null ? imageInfo.src : videoInfo.cover;
            tmW = videoInfo == null ? imageInfo.w : videoInfo.w;
            tmH = videoInfo == null ? imageInfo.h : videoInfo.h;
        } else {
            tmImage = imageInfo.src;
            tmW = imageInfo.w;
            tmH = imageInfo.h;
        }
        // Final copies so that the anonymous targets and the lambda below can capture them.
        final String finalImageSrc = tmImage;
        final int finalW = tmW;
        final int finalH = tmH;

        // Hidden here and shown again only by the VS cover path inside the runnable below.
        holder.coverPointText.setVisibility(View.GONE);
        // Cancels any GIF chain started by an earlier bind of this holder, so a slow load for the
        // previous article cannot land in articleImage after it shows a new one. The fields stay
        // null until this bind starts a new chain.
        Glide.with(holder.getContext()).clear(holder.gifCoverTarget);
        Glide.with(holder.getContext()).clear(holder.gifFileTarget);
        Glide.with(holder.getContext()).clear(holder.gifViewTarget);
        holder.gifCoverTarget = holder.gifFileTarget = holder.gifViewTarget = null;
        // A source whose URL contains .gif anywhere goes through a three-step chain. First a
        // drawable load, then a file load of the same URL, then a GIF load from that file with the
        // drawable as placeholder.
        if (!TextUtils.isEmpty(finalImageSrc) && finalImageSrc.contains(".gif")) {
            // This ImageLoader call shows a still image right away, while the three-step chain
            // below is still running.
            ImageInfo imageInfo1 = new ImageInfo(finalImageSrc, finalW, finalH, "image/jpeg");
            ImageLoader.loadImage(holder.articleImage, imageInfo1, true, ImageLoader.FEED_TOPIC_IMAGE);
            // The override sizes let Glide start without asking the target. getSize here never
            // answers, so if either size is not positive the load never starts. The empty
            // lifecycle methods mean nothing ties this request to the view's lifecycle; the
            // holder keeps the targets so the next bind can clear them.
            holder.gifCoverTarget = Glide.with(holder.getContext())
                    .asDrawable()
                    .load(finalImageSrc)
                    .override(finalW, finalH)
                    .into(new Target<Drawable>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(@NonNull final Drawable placeDrawable, @Nullable Transition<? super Drawable> transition) {
                            // Starts only after the drawable arrives. It is kept in gifFileTarget
                            // so that the next bind's clear can cancel it too.
                            holder.gifFileTarget = Glide.with(holder.getContext())
                                    .asFile()
                                    .load(finalImageSrc)
                                    .override(finalW, finalH)
                                    .into(new Target<File>() {
                                        @Override
                                        public void onLoadStarted(@Nullable Drawable placeholder) {

                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                        }

                                        @Override
                                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                            // The final request targets articleImage directly, so
                                            // Glide treats it as a normal view load.
                                            // placeDrawable, the result of step one, fills the
                                            // view until the GIF decodes.
                                            holder.gifViewTarget = Glide.with(holder.getContext())
                                                    .asGif()
                                                    .load(resource)
                                                    .placeholder(placeDrawable)
                                                    .into(holder.articleImage);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }

                                        @Override
                                        public void getSize(@NonNull SizeReadyCallback cb) {

                                        }

                                        @Override
                                        public void removeCallback(@NonNull SizeReadyCallback cb) {

                                        }

                                        // Glide stores and reads the active request through these
                                        // two methods. Clearing this target depends on them to
                                        // find the request to cancel.
                                        private Request request;

                                        @Nullable
                                        @Override
                                        public Request getRequest() {
                                            return request;
                                        }

                                        @Override
                                        public void setRequest(@Nullable Request request) {
                                            this.request = request;
                                        }

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onStop() {

                                        }

                                        @Override
                                        public void onDestroy() {

                                        }
                                    });
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void getSize(@NonNull SizeReadyCallback cb) {

                        }

                        @Override
                        public void removeCallback(@NonNull SizeReadyCallback cb) {

                        }

                        private Request request;

                        @Nullable
                        @Override
                        public Request getRequest() {
                            return request;
                        }

                        @Override
                        public void setRequest(@Nullable Request request) {
                            this.request = request;
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {

                        }

                        @Override
                        public void onDestroy() {

                        }
                    });
        } else {
            // This local shadows the field imageInfo. It is built from the chosen source and size,
            // and the lambda below reads this one.
            ImageInfo imageInfo = new ImageInfo(finalImageSrc, finalW, finalH, "image/jpeg");
            if (info.video != null) {
                // Preloads into Glide's disk cache only when the URL is non-empty and both sizes
                // are positive. A zero size skips the preload but not the display below.
                if (!TextUtils.isEmpty(finalImageSrc) && finalW > 0 && finalH > 0) {
                    Glide.with(App.getApp()).load(finalImageSrc).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).preload(finalW, finalH);
                }
                ImageLoader.loadImage(
                        holder.articleImage,
                        imageInfo,
                        true,
                        new DeviceRelateStrategy(80, 1.333333f, (float) 0.75)
                );
            } else {
                // Sizing needs the view's laid-out width, so the work is wrapped in a runnable
                // that reaches the view through a weak reference.
                WeakReference<X5jImageViewInterface> imageView = new WeakReference<>(holder.articleImage);
                Runnable runnable = () -> {
                    X5jImageViewInterface imageViewInterface = imageView.get();
                    // A cleared reference yields null, which fails this instanceof check, so the
                    // runnable then does nothing.
                    if (imageViewInterface instanceof View) {
                        View view = (View) imageViewInterface;
                        int w = view.getWidth();
                        // VS style: the height comes from a fixed ratio of the width, the point
                        // text is shown, and a local icon replaces any network cover.
                        if (info.type == 4 && challengeFactions != 0) {//vs封面样式
                            ViewUtils.resetViewHeight(
                                    view,
                                    ViewUtils.getRatio(177, 152),
                                    w
                            );
                            holder.coverPointText.setVisibility(View.VISIBLE);
                            holder.coverPointText.setText(challengePoint);
                            holder.coverPointText.setTypeface(TypefaceHelper.getInstance().hyYakuHei);
                            int vsIconRes = challengeFactions == 1 ? R.mipmap.card_list_vs_cover_red : R.mipmap.card_list_vs_cover_blue;
                            holder.articleImage.setImageRes(vsIconRes);
                        } else {
                            // Other covers: the height is set from getRatio over imageInfo and the
                            // two ratio arguments, applied to the current width. The URL then goes
                            // through ImageUrlProcess with a 130 dp target before loading.
                            ViewUtils.resetViewHeight(
                                    view,
                                    ViewUtils.getRatio(imageInfo, (float) 0.5625, 1.333333f),
                                    w
                            );
                            String imagePath = ImageUrlProcess.transformUrl(imageInfo.src, DisplayUtil.dip2px(holder.getContext(), 130), imageInfo.w, 80);
                            holder.articleImage.setImageUrl(imagePath);
                        }
                    }
                };
                // getWidth is 0 before the first layout, as in a freshly created holder. Posting
                // defers the runnable to a later turn of the view's message queue instead of
                // sizing against 0.
                if (holder.articleImage.getWidth() > 0) {
                    runnable.run();
                } else {
                    holder.articleImage.post(runnable);
                }
            }
        }
        // Takes title if it is non-empty, otherwise desc, and trims only the one taken. A title of
        // two spaces trims to "" and hides the view even when desc has text, because desc is
        // consulted only when title is null or empty.
        String titleStr;
        if (!TextUtils.isEmpty(title)) {
            titleStr = title.trim();
        } else if (!TextUtils.isEmpty(desc)) {
            titleStr = desc.trim();
        } else {
            titleStr = null;
        }
        if (TextUtils.isEmpty(titleStr)) {
            holder.articleTitle.setVisibility(View.GONE);
        } else {
            holder.articleTitle.setVisibility(View.VISIBLE);
            if (isRaffle) {
                // The span below draws the icon over index 0 to 1. The space that follows keeps
                // the icon apart from the text.
                SpannableString msp = new SpannableString("@ " + titleStr);
                Drawable d = App.getApp().getResources().getDrawable(R.mipmap.icon_ximihot);
                // 设置图片的大小
                d.setBounds(0, 0, d.getIntrinsicWidth(), d
                        .getIntrinsicHeight());
                // 创建一个 ImageSpan
                CenterAlignImageSpan span = new CenterAlignImageSpan(d);
                // 使用这个 span 替换开头的 "@"
                msp.setSpan(span, 0, "@".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.articleTitle.setText(msp);
            } else {
                holder.articleTitle.setText(titleStr);
            }
        }

        // Edit mode with from 7 hides the type icon, whatever articleType is.
        if (editMode && from == 7) {
            holder.video.setVisibility(View.GONE);
        } else {
            if (articleType == 2) {
                holder.video.setImageResource(R.mipmap.ic_article_video);
                holder.video.setVisibility(View.VISIBLE);
            } else if (articleType == 3 || articleType == 1) {
                holder.video.setImageResource(R.mipmap.ic_article_multiple);
                holder.video.setVisibility(View.VISIBLE);
            } else {
                holder.video.setVisibility(View.GONE);
            }
        }

        // Anchors the type icon to the parent's end and drops its start constraint. In
        // ConstraintLayout, -1 means unset and 0 is the parent id. The params object is changed in
        // place.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.video.getLayoutParams();
        layoutParams.startToStart = -1;
        layoutParams.endToEnd = 0;
        holder.topIv.setVisibility(isTop ? View.VISIBLE : View.GONE);
        if (isStar) {
            holder.star.setVisibility(View.VISIBLE);
        } else {
            holder.star.setVisibility(View.GONE);
        }
        holder.editerTip.setVisibility(isRec ? View.VISIBLE : View.GONE);
        holder.c5tvTip.setVisibility(isC5tv ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(honorpic)) {
            holder.avatar.setAvatarBorderWithColor(avatar, 0.5f, R.color.color_f7f7f7).setVipType(idType);
        } else {
            holder.avatar.setAvatarBorderWithColor(avatar, 0.5f, R.color.color_f7f7f7).setVipType(honorpic);
        }
        holder.username.setText(nick);

        holder.likeNum.setText(likeNum);
        // setCompoundDrawables uses the drawable's bounds as given, so they are first set to a
        // square of the dip_13 size. setSelected then drives the selector's selected state.
        int drawableSize = holder.getContext().getResources().getDimensionPixelOffset(R.dimen.dip_13);
        Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.selector_comment_like);
        drawable.setBounds(0, 0, drawableSize, drawableSize);
        holder.likeNum.setCompoundDrawables(drawable, null, null, null);
        holder.likeNum.setSelected(isLike);
        holder.likeNum.setVisibility(hideLike ? View.GONE : View.VISIBLE);
        holder.frameLayout.setVisibility(View.VISIBLE);

        // All four recommendation views start hidden, and at most one of them is shown below.
        holder.tipTv.setVisibility(View.GONE);
        holder.jiequTv.setVisibility(View.GONE);
        holder.tagTv.setVisibility(View.GONE);
        holder.recComment.setVisibility(View.GONE);
        // The follow label takes priority, except for business articles that carry goods. followMe
        // only changes its wording.
        if (info.isFollow && !(info.isBusiness && ListHelper.hasData(info.goodsList))) {//展示关注
            if (info.followMe) {
                holder.tvArticleListFollow.setText("你的朋友");
            } else {
                holder.tvArticleListFollow.setText("你的关注");
            }
            holder.llArticleListMyFollow.setVisibility(View.VISIBLE);
        } else {//展示推荐标签
            holder.llArticleListMyFollow.setVisibility(View.GONE);
            // Only the first tag and its first tipsData entry are used. An empty or unknown type,
            // or no entry, leaves all four views hidden. Type rec_cmts with empty content also
            // ends hidden, because setRecComments hides an empty comment.
            if (ListHelper.hasData(artTags) && !info.isWeed) {
                ArticleTagsInfo tagsBean = artTags.get(0);
                if (tagsBean != null) {
                    List<ArticleDetailInfo.RecComment> recCommentList = tagsBean.tipsData;
                    ArticleDetailInfo.RecComment recComment = ListHelper.hasData(recCommentList) ? recCommentList.get(0) : null;
                    if (!TextUtils.isEmpty(tagsBean.type)) {
                        if (recComment != null) {
                            if ("rec_tips".equals(tagsBean.type)) {
                                holder.tipTv.setVisibility(View.VISIBLE);
                                holder.tipTv.setText(recComment.name);
                            } else if ("jiequ".equals(tagsBean.type)) {
                                holder.jiequTv.setVisibility(View.VISIBLE);
                                holder.jiequTv.setText(recComment.name);
                            } else if ("rec_cmts".equals(tagsBean.type)) {
                                Holder.setRecComments(holder.recComment, recComment.content);

                            } else if ("rec_topic".equals(tagsBean.type)) {
                                holder.tagTv.setText(recComment.name);
                                holder.tagTv.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                }

            }
        }
        // Visible only in edit mode, but its background is updated from checked on every bind.
        holder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.checkBox.setBackground(
                holder.getContext().getResources().getDrawable(checked ? R.mipmap.icon_select_green : R.mipmap.icon_unselect_white)
        );
        // Tab 0 and tab 1 set the two button labels; any other tab keeps the labels from an
        // earlier bind. The long press set here is replaced later in bind when the dislike or from
        // 201 handler applies.
        if (topicDetail != null) {
            holder.topicManageLayout.setVisibility(showTopic ? View.VISIBLE : View.GONE);
            if (tab == 0) {
                holder.topicManageBtn1.setText(isTop ? "取消置顶" : "置顶");
                holder.topicManageBtn2.setText("最新");
            } else if (tab == 1) {
                holder.topicManageBtn1.setText(R.string.text_recommend);
                holder.topicManageBtn2.setText("移除");
            }

            holder.root.setOnLongClickListener(v -> {
                if (topicManagerListener != null) {
                    topicManagerListener.showTopicManagerView(info.id);
                }
                return true;
            });

            holder.topicManageLayout.setOnClickListener(v -> {
                if (topicManagerListener != null) {
                    topicManagerListener.hideTopicManagerView(info.id);
                }
            });
        }
        // Both labels start hidden, and only from 4 can show them again.
        holder.articleStatus.setVisibility(View.GONE);
        holder.articleOwnVisible.setVisibility(View.GONE);
        if (from == 4) {
            //状态 -2:违规笔记
            if (status == 1) {
                holder.articleStatus.setVisibility(View.GONE);
            } else if (status == -2) {
                holder.articleStatus.setVisibility(View.VISIBLE);
                // publishStatus 0 picks the appeal text; otherwise publishType 2 or 3 picks one of
                // two texts. Any other publishType leaves the visible label with its earlier text.
                if (publishStatus == 0) {
                    holder.articleStatus.setText("违规笔记申诉中");
                } else {
                    if (publishType == 2) {
                        holder.articleStatus.setText("笔记违规下架");
                    } else if (publishType == 3) {
                        holder.articleStatus.setText("笔记违规限流");
                    }
                }
            }
            //隐私帖
            holder.articleOwnVisible.setVisibility(ownVisible == 1 ? View.VISIBLE : View.GONE);
        }

        /*VS卡片*/
        holder.articleVsLayout.setVisibility(View.GONE);
        // These badges are exclusive, in order. A non-zero assemblyType shows the VS tag, with 1
        // and 2 picking its text. Otherwise isPk 1 shows the PK badge. Otherwise isWeed shows the
        // weed badge, but only for from 2, 3 or 4.
        holder.articlePk.setVisibility(View.GONE);
        holder.articleWeed.setVisibility(View.GONE);
        if (info.assemblyType != 0) {
            holder.articleVsLayout.setVisibility(View.VISIBLE);
            if (info.assemblyType == 1) {
                holder.articleVsText.setText("来站队 ");
            } else if (info.assemblyType == 2) {
                holder.articleVsText.setText("不服来战 ");
            }
        } else if (info.isPk == 1) {
            holder.articlePk.setVisibility(View.VISIBLE);
        } else if (info.isWeed) {
            if (from == 2
                    || from == 4
                    || from == 3) {
                holder.articleWeed.setVisibility(View.VISIBLE);
            } else {
                holder.articleWeed.setVisibility(View.GONE);
            }
        } else {
            holder.articleWeed.setVisibility(View.GONE);
        }

        //商业化：品牌赞助
        if (info.isBusiness) {
            // The sponsor text appears only for business articles with a non-empty mark.
            if (!TextUtils.isEmpty(info.mark)) {
                holder.itemArticleSponsor.setVisibility(View.VISIBLE);
                holder.itemArticleSponsor.setText(info.mark);
            } else {
                holder.itemArticleSponsor.setVisibility(View.GONE);
            }

            //如果有好物
            List<ArticleDetailInfo.ArticleDetailGoods> goodsList = info.goodsList;
            // Up to three thumbnails are shown: one entry fills the first slot, two fill two, and
            // three or more fill the first three, so a list of five shows three. A null entry
            // leaves its slot visible with no new image loaded into it.
            if (ListHelper.hasData(goodsList)) {
                holder.itemArticleTreasureGoods.setVisibility(View.VISIBLE);
                switch (ListHelper.size(goodsList)) {
                    case 1:
                        holder.firstImageLayout.setVisibility(View.VISIBLE);
                        holder.secondImageLayout.setVisibility(View.GONE);
                        holder.thirdImageLayout.setVisibility(View.GONE);
                        ArticleDetailInfo.ArticleDetailGoods goods = goodsList.get(0);
                        if (goods != null) {
                            ImageLoader.loadImage(holder.firstImage, goods.pict, ImageLoader.MEDIUM_QUALITY);
                        }
                        break;
                    case 2:
                        holder.firstImageLayout.setVisibility(View.VISIBLE);
                        holder.secondImageLayout.setVisibility(View.VISIBLE);
                        holder.thirdImageLayout.setVisibility(View.GONE);

                        ArticleDetailInfo.ArticleDetailGoods goods3_1 = goodsList.get(0);
                        ArticleDetailInfo.ArticleDetailGoods goods3_2 = goodsList.get(1);
                        if (goods3_1 != null) {
                            ImageLoader.loadImage(holder.firstImage, goods3_1.pict, ImageLoader.MEDIUM_QUALITY);
                        }
                        if (goods3_2 != null) {
                            ImageLoader.loadImage(holder.secondImage, goods3_2.pict, ImageLoader.MEDIUM_QUALITY);
                        }
                        break;
                    default:
                        if (ListHelper.size(goodsList) >= 3) {
                            holder.firstImageLayout.setVisibility(View.VISIBLE);
                            holder.secondImageLayout.setVisibility(View.VISIBLE);
                            holder.thirdImageLayout.setVisibility(View.VISIBLE);

                            ArticleDetailInfo.ArticleDetailGoods goods1 = goodsList.get(0);
                            ArticleDetailInfo.ArticleDetailGoods goods2 = goodsList.get(1);
                            ArticleDetailInfo.ArticleDetailGoods goods3 = goodsList.get(2);
                            if (goods1 != null) {
                                ImageLoader.loadImage(holder.firstImage, goods1.pict, ImageLoader.MEDIUM_QUALITY);
                            }
                            if (goods2 != null) {
                                ImageLoader.loadImage(holder.secondImage, goods2.pict, ImageLoader.MEDIUM_QUALITY);
                            }
                            if (goods3 != null) {
                                ImageLoader.loadImage(holder.thirdImage, goods3.pict, ImageLoader.MEDIUM_QUALITY);
                            }
                        }
                        break;
                }
            } else {
                holder.itemArticleTreasureGoods.setVisibility(View.GONE);
            }
        } else {
            holder.itemArticleTreasureGoods.setVisibility(View.GONE);
            holder.itemArticleSponsor.setVisibility(View.GONE);
        }

        // For from 2 or 5, this replaces the topic long press set above. The popup needs a dislike
        // option on info and a type known to ConfigHelper. The press is consumed (returns true)
        // even when nothing shows.
        if ((from == 2 || from == 5) && onClickUnLikeListener != null) {
            holder.root.setOnLongClickListener(v -> {
                if (info != null && info.dislikeOptional != null) {
                    DisLikeType disLikeType = ConfigHelper.getInstance().getDisLikeType(info.dislikeOptional.type);
                    //封面在屏幕上可见时才响应长按
                    if (disLikeType != null && ScreenUtils.checkViewIsVisible(holder.getContext(), holder.articleImage)) {
                        this.showArticleLongCLickPop(holder, disLikeType);
                    }
                }
                return true;
            });
        }
        // tab 0 shows the topping action and sets one label text, and tab 1 sets the other; any
        // other tab keeps the earlier text. With showTopic, the bar takes the item's current
        // height, which is 0 if the item has not been laid out yet.
        if (from == 201) {
            holder.llArticleListtatus.setVisibility(showTopic ? View.VISIBLE : View.GONE);
            holder.tvArticleListTopping.setVisibility(View.GONE);

            switch (tab) {
                case 0:
                    holder.tvArticleListTopping.setVisibility(View.VISIBLE);
                    holder.tvArticleListSelected.setText("取消精选");
                    break;
                case 1:
                    holder.tvArticleListSelected.setText("精选");
                    break;
            }
            if (showTopic) {
                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) holder.llArticleListtatus.getLayoutParams();
                layoutParams1.height = holder.itemView.getHeight();
                holder.llArticleListtatus.setLayoutParams(layoutParams1);
                holder.llArticleListtatus.setVisibility(View.VISIBLE);
            } else {
                holder.llArticleListtatus.setVisibility(View.GONE);
            }

            // Replaces any earlier long press on root. It checks info at press time before
            // reporting info.id.
            holder.root.setOnLongClickListener(v -> {
                if (info == null) return true;
                if (topicManagerListener != null) {
                    topicManagerListener.showTopicManagerView(info.id);
                }
                return true;
            });


            // Tapping the bar asks the listener to hide the manager view for this article.
            holder.llArticleListtatus.setOnClickListener(v -> {
                if (topicManagerListener != null) {
                    topicManagerListener.hideTopicManagerView(info.id);
                }
            });

        }


    }


    /**
     * 展示帖子长按事件处理
     */
    private void showArticleLongCLickPop(final Holder holder, DisLikeType disLikeType) {
        if (holder == null) {
            return;
        }
        // The card's measured height, read before the asynchronous callback, is the basis for
        // centring the dot on the part still on screen.
        final int maxHeight = holder.itemView.getMeasuredHeight();
        // A negative offset means the card is partly covered, and isCoverTop tells which edge is
        // covered.
        ScreenUtils.getViewCoverStatus(holder.itemView, (offset, isCoverTop) -> {
            boolean isCover = offset < 0; //判断是否被遮挡
            offset = Math.abs(offset); //被偏移的距离
            int diff = maxHeight - offset; //高度差
            // Example: height 600 and offset -200 give offset 200, diff 400 and margin 200 + 200 -
            // 10 = 390. The dot sits 390 px in from the covered edge, near the middle of the 400
            // px that remain visible.
            int margin = offset + diff / 2 - 10;//计算中心点
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.unlikePopDot.getLayoutParams();
            layoutParams.gravity = isCover ? ((isCoverTop ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL) : Gravity.CENTER;
            // Margins are zeroed first because the params object persists across long presses.
            // Only the covered edge then gets a margin, and an uncovered card centres the dot.
            layoutParams.setMargins(0, 0, 0, 0);
            if (isCover) {
                if (isCoverTop) {
                    layoutParams.topMargin = margin;
                } else {
                    layoutParams.bottomMargin = margin;
                }
            }

            holder.unlikePopDot.setLayoutParams(layoutParams);
            holder.unlikePopDot.setVisibility(View.VISIBLE);
            /*遮挡*/
            if (isCover && !isCoverTop) {

                // Only a card covered at the bottom is checked. With less than 101 dp visible, the
                // method returns after the dot is already visible, and no popup opens. A card
                // covered at the top always opens the popup.
                if (diff < DisplayUtil.dip2px(holder.getContext(), 101)) {
                    /*如果可见部分太小，就不用显示了*/
                    return;
                }
            }
            showPop(holder, disLikeType);
        });

    }

    private void showPop(Holder holder, DisLikeType disLikeType) {
        // Deferred to the dot's message queue rather than run inside the cover-status callback.
        // The popup is anchored to the dot placed above.
        holder.unlikePopDot.post(() -> {
            HotUnlikePopup popup = HotUnlikePopup.create(holder.getContext())
                    .setDisLikeInfo(disLikeType)
                    .setAnchorView(holder.unlikePopDot)
                    .apply();
            popup.show();
            // Any option click is forwarded with the chosen Opt, and then the popup always closes.
            // A null listener only skips the forward.
            popup.setOnClickListener((View v, Opt optBean) -> {
                if (onClickUnLikeListener != null) {
                    onClickUnLikeListener.onClick(v, optBean);
                }
                popup.dismiss();
            });
        });
    }

    /**
     * Compares the same fields that hashCode mixes, keeping the two consistent. The listeners,
     * challengeFactions and challengePoint are left out, so a model that differs only in those
     * counts as equal, and Epoxy's diff may skip rebinding it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleListItem)) return false;
        // Checks the base model's own state before any field of this class.
        if (!super.equals(o)) return false;
        ArticleListItem that = (ArticleListItem) o;
        return articleType == that.articleType
                && idType == that.idType
                && recHadFr == that.recHadFr
                && isLike == that.isLike
                && isStar == that.isStar
                && isRec == that.isRec
                && isC5tv == that.isC5tv
                && checked == that.checked
                && editMode == that.editMode
                && hideLike == that.hideLike
                && isTop == that.isTop
                && isRaffle == that.isRaffle
                && from == that.from
                && showTopic == that.showTopic
                && tab == that.tab
                && status == that.status
                && ownVisible == that.ownVisible
                && publishType == that.publishType
                && publishStatus == that.publishStatus
                && Objects.equal(title, that.title)
                && Objects.equal(desc, that.desc)
                && Objects.equal(avatar, that.avatar)
                && Objects.equal(honorpic, that.honorpic)
                && Objects.equal(nick, that.nick)
                && Objects.equal(tipList, that.tipList)
                && Objects.equal(topicList, that.topicList)
                && Objects.equal(artTags, that.artTags)
                && Objects.equal(commentList, that.commentList)
                && Objects.equal(likeNum, that.likeNum)
                && Objects.equal(imageInfo, that.imageInfo)
                && Objects.equal(cover, that.cover)
                && Objects.equal(recCommentContent, that.recCommentContent)
                && Objects.equal(topicDetail, that.topicDetail)
                && Objects.equal(info, that.info);
    }

    @Override
    public int hashCode() {
        // super.hashCode comes first. The field order here need not match equals; only the set of
        // fields has to match.
        return Objects.hashCode(super.hashCode(), title, desc, articleType, avatar, idType, honorpic, nick, recHadFr, tipList, topicList, artTags, commentList, likeNum, isLike, imageInfo, cover, isStar, isRec, isC5tv, checked, editMode, hideLike, recCommentContent, isTop, isRaffle, from, showTopic, tab, topicDetail, status, ownVisible, publishType, publishStatus, info);
    }

    /**
     * ArticleListItem$Holder_ViewBinding assigns these views by the BindView ids, so each id must
     * exist in the item layout.
     */
    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.item_article_c5tv_tip)
        ImageView c5tvTip;
        @BindView(R.id.item_article_editer_tip)
        ImageView editerTip;
        @BindView(R.id.item_article_top)
        ImageView topIv;
        @BindView(R.id.item_article_image)
        RatioImageView articleImage;
        @BindView(R.id.cover_point_text)
        TextView coverPointText;
        @BindView(R.id.item_article_video)
        ImageView video;
        @BindView(R.id.item_article_checkbox)
        ImageView checkBox;
        @BindView(R.id.item_article_status)
        TextView articleStatus;//笔记状态
        @BindView(R.id.item_article_own_visible)
        TextView articleOwnVisible;//仅自己可见

        @BindView(R.id.root)
        FrameLayout root;
        @BindView(R.id.item_article_star)
        TextView star;
        @BindView(R.id.item_article_title)
        TextView articleTitle;
        @BindView(R.id.item_article_tip_tv)
        TextView tipTv;
        @BindView(R.id.item_article_jiequ_tv)
        TextView jiequTv;
        @BindView(R.id.tv_tag_topic)
        TextView tagTv;
        @BindView(R.id.llArticleListtatus)
        LinearLayout llArticleListtatus;
        @BindView(R.id.tvArticleListFollow)
        TextView tvArticleListFollow;
        @BindView(R.id.llArticleListMyFollow)
        LinearLayout llArticleListMyFollow;


        @BindView(R.id.item_article_avatar)
        AvatarVipView avatar;
        @BindView(R.id.item_article_username)
        TextView username;
        @BindView(R.id.item_article_num)
        TextView likeNum;
        @BindView(R.id.item_article_frame)
        View frameLayout;
        @BindView(R.id.item_article_rec_comment)
        TextView recComment;
        @BindView(R.id.topic_manage_layout)
        View topicManageLayout;
        @BindView(R.id.topic_manage_btn1)
        TextView topicManageBtn1;
        @BindView(R.id.topic_manage_btn2)
        TextView topicManageBtn2;
        @BindView(R.id.item_article_weed_tip)
        ImageView articleWeed;
        @BindView(R.id.item_article_vs_tip_text)
        TextView articleVsText;
        @BindView(R.id.item_article_vs_tip_layout)
        RelativeLayout articleVsLayout;
        @BindView(R.id.item_article_pk_tip)
        ImageView articlePk;
        @BindView(R.id.item_article_sponsor)
        TextView itemArticleSponsor;
        @BindView(R.id.unlike_pop_dot)
        View unlikePopDot;
        /**
         * 3 dp converted to pixels, computed once per holder in bindView.
         */
        int space;
        @BindView(R.id.item_article_treasure_goods)
        View itemArticleTreasureGoods;
        @BindView(R.id.first_image_layout)
        View firstImageLayout;
        @BindView(R.id.first_image)
        X5jImageView firstImage;
        @BindView(R.id.second_image_layout)
        View secondImageLayout;
        @BindView(R.id.second_image)
        X5jImageView secondImage;
        @BindView(R.id.third_image_layout)
        View thirdImageLayout;
        @BindView(R.id.third_image)
        X5jImageView thirdImage;
        @BindView(R.id.tv_articleList_topping)
        TextView tvArticleListTopping;
        @BindView(R.id.tv_articleList_selected)
        TextView tvArticleListSelected;
        @BindView(R.id.tv_articleList_deleteArticle)
        TextView tvArticleListDeleteArticle;

        /**
         * Set from the model on every bind. clickImage forwards to it and does nothing while it is
         * null.
         */
        View.OnClickListener selectListener;

        /**
         * The three stages of the GIF chain started in bind. They are kept so that the next bind
         * can clear each one before starting again.
         */
        Target<?> gifCoverTarget;
        Target<?> gifFileTarget;
        Target<?> gifViewTarget;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Computes space once per holder, then passes the item view and eleven child views to
            // bindClicks.
            this.space = DisplayUtil.dip2px(getContext(), 3f);
            bindClicks(300, itemView,
                    topicManageLayout,
                    topicManageBtn1,
                    topicManageBtn2,
                    avatar, username, tagTv, recComment, likeNum,tvArticleListTopping,tvArticleListSelected,tvArticleListDeleteArticle);
        }


        /**
         * Shows the comment text, or hides the view when the text is null or empty. A view whose
         * getContext returns null is left untouched.
         */
        static void setRecComments(TextView reccommentTv, String recComment) {
            if (reccommentTv.getContext() == null) return;
            if (!TextUtils.isEmpty(recComment)) {
                reccommentTv.setVisibility(View.VISIBLE);
                reccommentTv.setText(recComment);
            } else {
                reccommentTv.setVisibility(View.GONE);
            }
        }

        /**
         * A bare OnClick with no ids attaches to the item's root; that is the listener the binding
         * installs on source. Clicks there reach selectListener.
         */
        @OnClick
        void clickImage(View view) {
            if (selectListener != null) {
                selectListener.onClick(view);
            }
        }
    }
}
