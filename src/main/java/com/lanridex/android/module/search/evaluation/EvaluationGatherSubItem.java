/*
 * Epoxy model for one feed card: bind copies the model's fields into a reused Holder. It shows the
 * title or description, the avatar and nick, the like count, at most one tag line, and either a
 * still image or a looping video. showType picks the card size. bindVideoPlayer starts the player
 * or moves it out of its playing state according to isPlaying, through a delayed Runnable the
 * holder keeps so the next bind can cancel it. equals and hashCode decide which fields make two
 * models differ for Epoxy's diffing.
 */
package com.lanridex.android.module.search.evaluation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.video.VideoPlayerC5Tv;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.video.c5tv.C5TvController;

import java.util.List;

public abstract class EvaluationGatherSubItem extends EpoxyModelWithHolder<EvaluationGatherSubItem.Holder> {

    View.OnClickListener listener;

    ImageInfo imageInfo;

    String title;

    String desc;

    /**
     * In this class, articleType, recHadFr, tipList, topicList, commentList, recCommentContent and
     * from are read only by equals and hashCode, so they affect diffing but not what bind draws.
     */
    int articleType;

    String avatar;

    int idType;

    String nick;

    boolean recHadFr;

    List<ArticleDetailMarkInfo> tipList;

    List<ArticleDetailMarkInfo> topicList;

    List<ArticleDetailInfo.RecComment> commentList;

    String likeNum;

    boolean isLike;

    String recCommentContent;

    int from;

    List<ArticleTagsInfo> artTags;

    /**
     * A non-null videoInfo switches the card from the image view to the video player.
     */
    VideoInfo videoInfo;

    /**
     * When true, bind makes this card's player play and shows its mute button; when false, a
     * player in state 3 gets its start button clicked and the mute button is hidden.
     */
    boolean isPlaying;

    boolean isMute;

    long playingTime;

    /**
     * Cover fallback when videoInfo.cover is empty; it must be non-null in that case, because
     * bindVideoPlayer reads its src without a check.
     */
    ImageInfo maskImage;

    /**
     * index and info.id go into the exposure log when a start is scheduled, so info must be
     * non-null for a playing video that is not yet in state 3.
     */
    int index;

    ArticleDetailInfo info;

    VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener;

    int showType;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Replaced on every bind so that a reused holder reports clicks to this model's listener,
        // not to an earlier model's.
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.articleImage, imageInfo, ImageLoader.FEED_TOPIC_IMAGE);

        // A non-empty title wins even if it is only whitespace: a title of two spaces gives empty
        // text even when desc has content, and with both empty the text is set to null.
        String titleText = null;
        if (!TextUtils.isEmpty(title)) {
            titleText = title.trim();
        } else if (!TextUtils.isEmpty(desc)) {
            titleText = desc.trim();
        }
        holder.articleTitle.setVisibility(View.VISIBLE);
        holder.articleTitle.setText(titleText);

        holder.avatar.setAvatarBorder(avatar, 1).setVipType(idType);
        holder.username.setText(nick);
        holder.likeNum.setText(likeNum);
        holder.likeNum.setSelected(isLike);
        holder.frameLayout.setVisibility(View.VISIBLE);
        // All four tag views are hidden first because the holder is reused; the block below shows
        // at most one of them again.
        holder.tipTv.setVisibility(View.GONE);
        holder.jiequTv.setVisibility(View.GONE);
        holder.tagTv.setVisibility(View.GONE);
        holder.recComment.setVisibility(View.GONE);
        //只展示第1条标签
        if (ListHelper.hasData(artTags)) {
            ArticleTagsInfo tagInfo = artTags.get(0);
            if (tagInfo != null) {
                ArticleDetailInfo.RecComment recComment = null;
                // Only the first tipsData entry is used; with no entries recComment stays null and
                // no tag view is shown, whatever the type.
                List<ArticleDetailInfo.RecComment> tipsData = tagInfo.tipsData;
                if (ListHelper.hasData(tipsData)) {
                    recComment = tipsData.get(0);
                }
                if (!TextUtils.isEmpty(tagInfo.type) && recComment != null) {
                    // An unknown type leaves all tag views hidden; rec_cmts shows
                    // recComment.content, while the other three types show recComment.name.
                    if ("rec_tips".equals(tagInfo.type)) {
                        holder.tipTv.setVisibility(View.VISIBLE);
                        holder.tipTv.setText(recComment.name);
                    } else if ("jiequ".equals(tagInfo.type)) {
                        holder.jiequTv.setVisibility(View.VISIBLE);
                        holder.jiequTv.setText(recComment.name);
                    } else if ("rec_cmts".equals(tagInfo.type)) {
                        Holder.setRecComments(holder.recComment, recComment.content);
                    } else if ("rec_topic".equals(tagInfo.type)) {
                        holder.tagTv.setText(recComment.name);
                        holder.tagTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        int widthBig = DisplayUtil.dip2px(holder.getContext(), 300);
        int heightBig = DisplayUtil.dip2px(holder.getContext(), 190);
        int widthSmall = DisplayUtil.dip2px(holder.getContext(), 150);
        int heightSmall = DisplayUtil.dip2px(holder.getContext(), 150);

        ViewGroup.LayoutParams params = holder.container.getLayoutParams();
        ViewGroup.LayoutParams params1 = holder.articleImage.getLayoutParams();
        ViewGroup.LayoutParams params2 = holder.videoPlayer.getLayoutParams();

        // showType 3 gives the container, image and video the same 300 by 190 box. showType 4
        // shrinks the container and image to 150 by 150 but keeps the video at 300 by 190. Any
        // other value writes nothing, so the params keep what an earlier bind of this reused view
        // set.
        if (showType == 3) {
            params.width = widthBig;
            params1.width = widthBig;
            params1.height = heightBig;
            params2.width = widthBig;
            params2.height = heightBig;

        } else if (showType == 4) {
            params.width = widthSmall;
            params1.width = widthSmall;
            params1.height = heightSmall;
            params2.width = widthBig;
            params2.height = heightBig;

        }

        // The params objects were changed in place; setting them back makes each view lay out
        // again with the new sizes.
        holder.container.setLayoutParams(params);
        holder.articleImage.setLayoutParams(params1);
        holder.videoPlayer.setLayoutParams(params2);
        // Cancels a delayed start posted by an earlier bind of this holder, so a card rebound to
        // another model, or to isPlaying false, is not started 500 ms later.
        holder.videoPlayer.removeCallbacks(holder.pendingStart);
        holder.pendingStart = null;

        // Image and video player are shown one at a time; only the video path runs
        // bindVideoPlayer.
        if (videoInfo != null) {
            holder.articleImage.setVisibility(View.GONE);
            holder.videoPlayer.setVisibility(View.VISIBLE);
            bindVideoPlayer(holder);
        } else {
            holder.articleImage.setVisibility(View.VISIBLE);
            holder.videoPlayer.setVisibility(View.GONE);
        }
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(com.sun.easysnackbar.R.id.container)
        View container;
        @BindView(R.id.item_article_image)
        RatioImageView articleImage;
        @BindView(R.id.item_video)
        VideoPlayerC5Tv videoPlayer;
        @BindView(R.id.item_article_title)
        TextView articleTitle;
        @BindView(R.id.avatar)
        AvatarVipView avatar;
        @BindView(R.id.username_tv)
        TextView username;
        @BindView(R.id.item_article_num)
        TextView likeNum;
        @BindView(R.id.item_article_frame)
        View frameLayout;
        @BindView(R.id.tv_tag_topic)
        TextView tagTv;
        @BindView(R.id.item_article_tip_tv)
        TextView tipTv;
        @BindView(R.id.item_article_jiequ_tv)
        TextView jiequTv;
        @BindView(R.id.item_article_rec_comment)
        TextView recComment;

        int space;

        /**
         * Delayed start task that bindVideoPlayer posts on videoPlayer; kept here so that bind can
         * remove it.
         */
        Runnable pendingStart;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            space = DisplayUtil.dip2px(getContext(), 10);
            // A static Jzvd setting, so it reaches beyond this holder and is set again each time a
            // holder binds its view.
            Jzvd.setVideoImageDisplayType(2);
            bindClicks(300, itemView, videoPlayer, avatar, username, tagTv, recComment, likeNum);
        }

        static void setRecComments(TextView recComment, String content) {
            // With no context nothing changes, so when called from bind the view stays hidden.
            if (recComment.getContext() == null) {
                return;
            }
            if (!TextUtils.isEmpty(content)) {
                //直接展示
                recComment.setVisibility(View.VISIBLE);
                recComment.setText(content);
            } else {
                recComment.setVisibility(View.GONE);
            }

        }

    }

    private void bindVideoPlayer(Holder holder) {
        // The mute listener is set before the null check, so it is replaced even when no video is
        // bound.
        holder.videoPlayer.setOnMuteChangedListener(onMuteChangedListener);
        if (videoInfo == null) {
            return;
        }
        holder.videoPlayer.setTimeText(videoInfo.duration);

        // The source URL is passed through the app's proxy, and the data source is set to loop.
        String proxyUrl = App.getProxy(holder.getContext()).getProxyUrl(videoInfo.src);
        JZDataSource dataSource = new JZDataSource(proxyUrl);
        dataSource.looping = true;
        holder.videoPlayer.setUp(dataSource, 1);
        holder.videoPlayer.loadingProgressBar.setVisibility(View.GONE);
        String cover;
        // Example: a video with an empty cover shows maskImage's src as its thumbnail instead.
        cover = TextUtils.isEmpty(videoInfo.cover) ? maskImage.realmGet$src() : videoInfo.cover;
        ImageLoader.loadImage(holder.videoPlayer.thumbImageView, cover, ImageLoader.MEDIUM_QUALITY);

        ImageView muteBtn = holder.videoPlayer.getMuteBtn();
        // state 3 is the playing state
        if (isPlaying) {
            // Not yet playing: log the exposure and start after 500 ms. The runnable checks the
            // state again, so it clicks only if the player has still not reached state 3.
            if (holder.videoPlayer.currentState != 3) {
                SaLogHelper.getInstance().saveC5TVVideoExposureData(index, info.id);
                holder.pendingStart = () -> {
                    if (holder.videoPlayer.currentState != 3) {
                        holder.videoPlayer.startButton.performClick();
                    }
                };
                holder.videoPlayer.postDelayed(holder.pendingStart, 500);
            } else {
                // Already playing: only the mute state is brought in line with
                // C5TvController.isMute().
                holder.videoPlayer.toggleMuteStateSimple(C5TvController.isMute());
            }
        } else {
            if (holder.videoPlayer.currentState == 3) {
                holder.videoPlayer.startButton.performClick();
            }
        }
        // Selected means sound on, that is when C5TvController.isMute() is false; the model's own
        // isMute field is not read here.
        muteBtn.setSelected(!C5TvController.isMute());
        holder.videoPlayer.muteBtn.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy's diffing uses this to decide on a rebind. Apart from the base model's equality,
        // only the listed fields count; models that differ only in video, tag, play-state,
        // showType or listener fields compare equal.
        if (this == o) return true;
        if (!(o instanceof EvaluationGatherSubItem)) return false;
        if (!super.equals(o)) return false;
        EvaluationGatherSubItem item = (EvaluationGatherSubItem) o;
        return articleType == item.articleType
            && idType == item.idType
            && recHadFr == item.recHadFr
            && isLike == item.isLike
            && from == item.from
            && Objects.equal(title, item.title)
            && Objects.equal(desc, item.desc)
            && Objects.equal(avatar, item.avatar)
            && Objects.equal(nick, item.nick)
            && Objects.equal(tipList, item.tipList)
            && Objects.equal(topicList, item.topicList)
            && Objects.equal(commentList, item.commentList)
            && Objects.equal(likeNum, item.likeNum)
            && Objects.equal(imageInfo, item.imageInfo)
            && Objects.equal(recCommentContent, item.recCommentContent);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals; a field added to one must be added to the other, or
        // equal models can get different hashes.
        return Objects.hashCode(super.hashCode(), title, desc, articleType, avatar, idType, nick,
            recHadFr, tipList, topicList, commentList, likeNum, isLike, imageInfo, recCommentContent, from);
    }
}
