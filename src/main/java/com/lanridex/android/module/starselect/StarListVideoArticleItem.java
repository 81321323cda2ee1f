/*
 * Epoxy list model for one video post in a star list. Its attributes describe the author, like
 * count, title, comments, video and a promotional badge, and bind copies them into a reused
 * Holder. bind runs fixed steps: header and block button, like text, title, comment area, title
 * gradient, player setup, player sizing, then the badge and the play-time listener. The comment
 * area picks one of three layouts by comment count, and the player is started or paused to match
 * isPlaying. Each Holder owns one MyStarPlayTimeListener, which shrinks the badge text after a few
 * seconds of playback and logs one click event; bind resets it for each new item.
 */
package com.lanridex.android.module.starselect;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.marquee.MarqueeView;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.video.VideoPlayerActivity;

import java.util.List;

/**
 * Epoxy generates a concrete subclass with a setter for each attribute. equals and hashCode below
 * decide whether a changed model is rebound.
 */
@EpoxyModelClass
public abstract class StarListVideoArticleItem extends EpoxyModelWithHolder<StarListVideoArticleItem.Holder> {

    @EpoxyAttribute @Nullable ImageInfo imageInfo;
    @EpoxyAttribute String title; // 标题
    @EpoxyAttribute String avatar;  // 头像
    @EpoxyAttribute String nick;
    @EpoxyAttribute String likeNum; // 点赞数目
    /**
     * Passed to the avatar view as its VIP type.
     */
    @EpoxyAttribute int idType;
    @EpoxyAttribute boolean isLike;
    @EpoxyAttribute List<ArticleDetailInfo.RecComment> commentList;
    /**
     * When non-empty, its name is shown on the block button; otherwise the button is hidden.
     */
    @EpoxyAttribute ResBlockInfo jieQuInfo;
    @EpoxyAttribute int type;
    /**
     * Shown only when kolIntro is also non-empty, because the no-intro branch hides the badge
     * icon.
     */
    @EpoxyAttribute String kolPic;
    @EpoxyAttribute String kolIntro;
    /**
     * Gradient colors for the title background, painted top to bottom.
     */
    @EpoxyAttribute int[] titleBgColor;
    @EpoxyAttribute boolean canScrollComment; // 当滑动再开始滚动留言，否则只显示第一条
    @EpoxyAttribute VideoInfo videoInfo;
    @EpoxyAttribute boolean isMute;
    /**
     * Stored on the holder and set on the player on each bind.
     */
    @EpoxyAttribute VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener;
    @EpoxyAttribute boolean isPlaying;
    @EpoxyAttribute String descStr;     // 没有title的时候使用
    @EpoxyAttribute BlockListInfo info; // 用来做埋点
    /**
     * Copied to the holder, which forwards clicks from the bound child views to it.
     */
    @EpoxyAttribute @Nullable View.OnClickListener clickListener;
    /**
     * Shows the badge layout and resets the badge text to its full width.
     */
    @EpoxyAttribute boolean isC5Tv;
    /**
     * Position sent with info to the play-time listener for the logged event.
     */
    @EpoxyAttribute int index;

    /**
     * Every branch sets visibility both ways, because a holder reused from another item may still
     * carry the opposite state. Each VdsAgent call reports the same visibility change to the
     * tracking agent.
     */
    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        holder.listener = clickListener;

        holder.avatar.setAvatarUrl(avatar).setVipType(idType);
        holder.nick.setText(nick);
        // With no intro, the intro line and the badge icon are both hidden, whatever kolPic holds.
        if (TextUtils.isEmpty(kolIntro)) {
            holder.time.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.time, View.GONE);
            holder.starKolIv.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.time, View.VISIBLE);
            holder.time.setText(kolIntro);
            if (TextUtils.isEmpty(kolPic)){
                holder.starKolIv.setVisibility(View.GONE);
            } else {
                holder.starKolIv.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(holder.starKolIv, kolPic, ImageLoader.SMALL_ICON_NO_PLACEHOLDER);
            }
        }

        if (!ObjectUtils.isEmpty(jieQuInfo)) {
            holder.blockBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.blockBtn, View.VISIBLE);
            holder.blockBtn.setText(jieQuInfo.jqName);
        } else {
            holder.blockBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.blockBtn, View.GONE);
        }

        // A count of exactly "0" is replaced by the localized like label. Any other value, null
        // included, is set directly.
        if (!TextUtils.equals(likeNum, "0")) {
            holder.likeNum.setText(likeNum);
        } else {
            holder.likeNum.setText(holder.getContext().getString(R.string.like));
        }
        // The selected state marks whether the current user liked the post.
        holder.likeNum.setSelected(isLike);

        bindTitleDesc(holder);

        // 处理留言
        bindComment(holder, commentList);

        setTitleBg(holder.bgTitle, titleBgColor);

        // 播放
        bindVideoPlayer(holder);
        // 设置视频播放样式
        setVideoPlayerRatio(holder);

        if (isC5Tv){
            holder.c5TvTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.c5TvTv, View.VISIBLE);
            holder.c5TvLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.c5TvLayout, View.VISIBLE);
            // Restores the wrap_content width because the play-time listener animates this same
            // view down to width 0 and hides it. Without this, a reused holder would show a
            // collapsed badge.
            ViewGroup.LayoutParams params = holder.c5TvTv.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.c5TvTv.setLayoutParams(params);
        } else {
            // Only the outer layout is hidden here; the inner text keeps whatever state it had.
            holder.c5TvLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.c5TvLayout, View.GONE);
        }
        // Resets the shared listener's once-only flags so the new item can shrink the badge and
        // log again.
        holder.playTimeListener.setInfo(info, index);
    }

    /**
     * Chooses the player size and thumbnail scaling from the video's width-to-height ratio. For
     * 720x1280 the ratio is 0.5625, below 0.8, so the width is reset with factor 1.25, the display
     * type is 2 and the thumbnail is center-cropped. For 1280x720 the ratio is about 1.78, so the
     * player fills the parent width with type 0 and fit-center. A missing video or a zero side
     * keeps 1.0 and takes the wide branch.
     */
    private void setVideoPlayerRatio(Holder holder){
        // Casting assumes the player's thumbnail is an X5jImageView drawee view, so its
        // hierarchy's scale type can be set.
        GenericDraweeHierarchy hierarchy = ((X5jImageView)holder.videoPlayer.thumbImageView).getHierarchy();

        float ratio = 1.0f;
        // Requiring both sides to be positive also rules out dividing by zero.
        if (null != videoInfo && videoInfo.w > 0 && videoInfo.h > 0){
            ratio = (float)videoInfo.w * 1.0f / (float)videoInfo.h;
        }

        ViewGroup.LayoutParams params = holder.videoPlayer.getLayoutParams();

        if (ratio < 0.8) { // 留白去
            ViewUtils.resetViewWidth(holder.videoPlayer, 1.25f, null);
            // The display type is set through a static Jzvd call, so it applies to every Jzvd
            // player, not just this one; each bind sets it again.
            Jzvd.setVideoImageDisplayType(2);
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            Jzvd.setVideoImageDisplayType(0);
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        }

        // Applied in both branches so the wide branch's MATCH_PARENT width takes effect.
        holder.videoPlayer.setLayoutParams(params);
    }

    /**
     * Two models match only when every listed primitive and object attribute matches.
     * clickListener, onMuteChangedListener and info are not compared, so changing only those does
     * not count as a change on its own.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StarListVideoArticleItem)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        }
        StarListVideoArticleItem that = (StarListVideoArticleItem)o;
        return (this.idType != that.idType
                || this.isLike != that.isLike
                || this.type != that.type
                || this.canScrollComment != that.canScrollComment
                || this.isMute != that.isMute
                || this.isPlaying != that.isPlaying
                || this.isC5Tv != that.isC5Tv
                || this.index != that.index
                || !Objects.equal(this.imageInfo, that.imageInfo)
                || !Objects.equal(this.title, that.title)
                || !Objects.equal(this.avatar, that.avatar)
                || !Objects.equal(this.nick, that.nick)
                || !Objects.equal(this.likeNum, that.likeNum)
                || !Objects.equal(this.commentList, that.commentList)
                || !Objects.equal(this.jieQuInfo, that.jieQuInfo)
                || !Objects.equal(this.kolPic, that.kolPic)
                || !Objects.equal(this.kolIntro, that.kolIntro)
                || !Objects.equal(this.titleBgColor, that.titleBgColor)
                || !Objects.equal(this.videoInfo, that.videoInfo)
                || !Objects.equal(this.descStr, that.descStr))? false: true;
    }

    /**
     * Hashes exactly the attributes that equals compares, plus the superclass hash, so equal
     * models get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), this.imageInfo, this.title, this.avatar
                , this.nick, this.likeNum, this.idType, this.isLike, this.commentList, this.jieQuInfo
                , this.type, this.kolPic, this.kolIntro, this.titleBgColor
                , this.canScrollComment, this.videoInfo, this.isMute
                , this.isPlaying, this.descStr, this.isC5Tv, this.index);
    }

    /**
     * Picks a layout by comment count. None shows a prompt with the current user's avatar, one
     * shows that comment in the static layout, and two or more switch to the marquee. For example,
     * three comments hide the static layout and hand all three to setMarquee.
     */
    public void bindComment(Holder holder, List<ArticleDetailInfo.RecComment> comments) {
        if(ListHelper.isEmpty(comments)) {
            setDefComment(holder);
        } else if(ListHelper.size(comments) == 1) {
            setCommentOne(holder, comments.get(0));
        } else {
            holder.commentLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.commentLayout, View.GONE);
            holder.marqueeView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.marqueeView, View.VISIBLE);

            setMarquee(holder.marqueeView, comments);
        }
    }

    /**
     * mutate() gives this view its own drawable state, so recoloring one row does not recolor
     * other views sharing the background resource. The background must be a GradientDrawable, or
     * the cast throws.
     */
    private void setTitleBg(View view, int[] colors) {
        GradientDrawable drawable = (GradientDrawable)view.getBackground().mutate();
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(colors);
    }

    private void setCommentOne(Holder holder, ArticleDetailInfo.RecComment comment) {
        holder.marqueeView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.marqueeView, View.GONE);
        holder.commentLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.commentLayout, View.VISIBLE);
        // The text color is reset here because setDefComment may have left its grey default color
        // on a reused holder.
        ImageLoader.loadImage(holder.commentAvatar, comment.avatar, ImageLoader.CIRCLE_BORDER);
        holder.hotComment.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.xwjTitle));
        holder.hotComment.setText(comment.content);

        if (TextUtils.isEmpty(comment.hotTag)) {
            holder.hotCommentTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hotCommentTag, View.GONE);
        } else {
            holder.hotCommentTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.hotCommentTag, View.VISIBLE);
            holder.hotCommentTag.setText(comment.hotTag);
        }
    }

    /**
     * Shows the empty-state prompt in the static layout. The avatar comes from the signed-in user
     * when there is one, so the prompt shows the viewer's own picture.
     */
    private void setDefComment(Holder holder) {
        holder.commentLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.commentLayout, View.VISIBLE);
        holder.hotCommentTag.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.hotCommentTag, View.GONE);
        holder.marqueeView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.marqueeView, View.GONE);
        Context context = holder.getContext();
        // The prompt text and color are set only when the holder has a context.
        if (null != context) {
            holder.hotComment.setTextColor(ContextCompat.getColor(context, R.color.blockDesc));
            holder.hotComment.setText(context.getString(R.string.block_comment_def));
        }
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (null != userInfo) {
            ImageLoader.loadImage(holder.commentAvatar, userInfo.avatar, ImageLoader.CIRCLE_BORDER);
        } else {
            ImageLoader.loadImage(holder.commentAvatar, "", ImageLoader.CIRCLE_BORDER);
        }
    }

    /**
     * Reached only with two or more comments. The layout listener fills each marquee child the
     * same way setCommentOne fills the static layout, finding views by the same ids.
     */
    private void setMarquee(MarqueeView view, List<ArticleDetailInfo.RecComment> comments) {
        view.setLayoutListener((v, comment) -> {
            ImageView avatar = v.findViewById(R.id.item_focus_comment_avatar);
            TextView hotComment = v.findViewById(R.id.item_focus_hot_comment);
            TextView hotTag = v.findViewById(R.id.hot_comment_tag);

            hotComment.setTextColor(ContextCompat.getColor(v.getContext(), R.color.xwjTitle));
            ImageLoader.loadImage(avatar, comment.avatar, ImageLoader.CIRCLE_BORDER);
            hotComment.setText(comment.content);
            if (TextUtils.isEmpty(comment.hotTag)) {
                hotTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(hotTag, View.GONE);
            } else {
                hotTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(hotTag, View.VISIBLE);
                hotTag.setText(comment.hotTag);
            }
        });

        // Without scrolling, the first comment is shown on every bind.
        if (!canScrollComment) {
            // Stops any flipping left from an earlier bind and rebuilds a single child from the
            // first comment. subList(0, 1) is in range because the list has at least two items
            // here.
            view.stopFlipping();
            view.removeAllViews();
            view.setMarquees(comments.subList(0, 1));
            view.addView(view.createView(0));
        } else {
            // Hands over the full list, advances once and starts automatic flipping.
            view.setMarquees(comments);
            view.showNext();
            view.start();
        }
    }

    /**
     * The title wins over descStr; when both are empty, the line is hidden.
     */
    private void bindTitleDesc(Holder holder) {
        if (!TextUtils.isEmpty(title)) {
            holder.desc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.desc, View.VISIBLE);
            holder.desc.setText(title);
        } else if (!TextUtils.isEmpty(descStr)) {
            holder.desc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.desc, View.VISIBLE);
            holder.desc.setText(descStr);
        } else {
            holder.desc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.desc, View.GONE);
        }
    }

    /**
     * Sets up the player for this item and brings its play state in line with isPlaying. A null
     * videoInfo releases the player and clears its thumbnail.
     */
    private void bindVideoPlayer(Holder holder) {
        holder.videoPlayer.setVideoInfo(videoInfo);
        holder.onMuteChangedListener = onMuteChangedListener;
        holder.videoPlayer.setOnMuteChangedListener(onMuteChangedListener);

        // 静音与否
        ImageView button = holder.videoPlayer.getMuteBtn();
        // The mute button's selected state is the inverse of isMute, so it is flipped only when it
        // currently equals isMute. For example, isMute true with the button selected sets selected
        // to false.
        if (button.isSelected() == isMute) {
            button.setSelected(!isMute);
        }

        // 判断恢复播放
        if (null == videoInfo) {
            holder.videoPlayer.release();
            holder.videoPlayer.thumbImageView.setImageDrawable(null);
        } else {
            // The source URL is rewritten by the app's proxy before the player receives it.
            String proxyUrl = App.getProxy(holder.getContext()).getProxyUrl(videoInfo.src);

            JZDataSource jzDataSource = new JZDataSource(proxyUrl);
            jzDataSource.looping = false;

            holder.videoPlayer.setUp(jzDataSource, 1);

            ImageLoader.loadImage(holder.videoPlayer.thumbImageView, imageInfo, ImageLoader.MEDIUM_QUALITY);

            holder.videoPlayer.setDuration(videoInfo.duration);

            // 3: 播放中
            if (isPlaying) {
                // Starts only when not already playing, so rebinding the playing row does not
                // restart it.
                if (holder.videoPlayer.currentState != 3) {
                    holder.videoPlayer.startVideo();
                }
            } else {
                if (holder.videoPlayer.currentState == 3) {
                    // Pausing goes through the start button's click, the same path a user tap
                    // takes.
                    holder.videoPlayer.startButton.performClick();
                }
            }
        }
    }

    /**
     * Receives playback progress for one holder's player. Once per item, it collapses the badge
     * text and logs a click event; setInfo starts each new item.
     */
    public static class MyStarPlayTimeListener implements VideoPlayerActivity.PlayTimeListener{

        TextView c5TvTv;
        /**
         * Once-only flags: haveScale guards the shrink animation and haveBuryPoint guards the
         * logged event.
         */
        boolean haveScale, haveBuryPoint;
        private ArticleDetailInfo info;
        private int index;

        public MyStarPlayTimeListener(TextView tv){
            c5TvTv = tv;
        }

        public void setInfo(ArticleDetailInfo info, int index) {
            this.info = info;
            this.index = index;
            haveBuryPoint = false;
            haveScale = false;
        }

        @Override
        public void playTime(long time, long duration) {
            // Fires at 3 seconds, or earlier within 100 ms of the end so short clips also
            // collapse. With a duration of 2000, it triggers at time 1900, since 1900 >= 2000 -
            // 100.
            if (!haveScale && (time >= duration - 100 || time >= 3 * 1000)){
                haveScale = true;
                int oldWidth = c5TvTv.getMeasuredWidth();
                // Before layout the measured width is 0, and the animator then runs from 0 to 0,
                // which simply hides the view.
                if (oldWidth >= 0){
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(oldWidth, 0);
                    valueAnimator.setDuration(800);
                    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

                    // Each frame sets the width; at 0 the view is set GONE so no empty space
                    // remains.
                    valueAnimator.addUpdateListener(valueAnimator1 -> {
                        ViewGroup.LayoutParams params = c5TvTv.getLayoutParams();
                        params.width = (int)valueAnimator1.getAnimatedValue();
                        int visibility = params.width <= 0 ? View.GONE : View.VISIBLE;
                        c5TvTv.setVisibility(visibility);
                        VdsAgent.onSetViewVisibility(c5TvTv, visibility);
                        c5TvTv.setLayoutParams(params);
                    });

                    valueAnimator.start();
                }
            }
            // Logged at most once per item and only after 3 seconds. With a null info nothing is
            // logged and the flag stays false.
            if (time >= 3 * 1000 && !haveBuryPoint && null != info) {
                SaLogHelper.getInstance().saveClickData(info, index, "articleRecommend", null);
                haveBuryPoint = true;
            }
        }
    }

    /**
     * View holder reused across items. bindView runs when the holder is created, so its setup is
     * shared by every item later bound to it.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_focus_avatar) AvatarVipView avatar;
        @BindView(R.id.item_focus_nick) TextView nick;
        @BindView(R.id.item_focus_time) TextView time;
        @BindView(R.id.item_focus_desc) TextView desc;
        @BindView(R.id.item_focus_like_num) TextView likeNum;
        @BindView(R.id.item_focus_share) View share;
        @BindView(R.id.item_focus_comment_default) View defCommentLayout;
        @BindView(R.id.item_focus_comment_avatar) ImageView commentAvatar;
        @BindView(R.id.block_btn) TextView blockBtn;
        @BindView(R.id.item_focus_hot_comment) TextView hotComment;
        @BindView(R.id.hot_comment_tag) TextView hotCommentTag;
        @BindView(R.id.star_kol_iv) ImageView starKolIv;
        @BindView(R.id.marquee_layout) MarqueeView marqueeView;
        @BindView(R.id.def_comment_layout) View commentLayout;
        @BindView(R.id.bg_title) View bgTitle;
        @BindView(R.id.item_star_video) VideoPlayerWithVolume videoPlayer;
        @BindView(R.id.c5tv_layout) View c5TvLayout;
        @BindView(R.id.c5tv_tv) TextView c5TvTv;
        @BindView(R.id.c5tv_image) ImageView c5TVImage;

        /**
         * Set on every bind, so clicks go to whichever listener the latest model supplied.
         */
        View.OnClickListener listener;
        VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener;
        MyStarPlayTimeListener playTimeListener;

        @Override
        protected void bindView(@NonNull View view) {
            super.bindView(view);
            bindClicks(view, share, likeNum, avatar, nick, time, defCommentLayout, blockBtn, marqueeView, desc, videoPlayer, c5TvLayout);
            videoPlayer.setPage("page_star");
            videoPlayer.setOnMuteChangedListener(onMuteChangedListener);
            // One listener per holder, holding the badge text view it animates; bind updates its
            // item data.
            playTimeListener = new MyStarPlayTimeListener(c5TvTv);
            videoPlayer.setPlayTimeListener(playTimeListener);
        }

        @Override
        protected void clickBtns(View v) {
            super.clickBtns(v);
            // Null when the model supplied no clickListener; the click then goes no further here.
            if (null != listener) {
                listener.onClick(v);
            }
        }
    }
}
