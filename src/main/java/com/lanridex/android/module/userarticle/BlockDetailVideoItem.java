/*
 * Fills a video row from the model's fields on each bind: bind stores the click listener on the
 * holder, then sets up the player, then sizes it from the video's aspect ratio. The player gets
 * the video info, the mute listener, the mute button's selected state, a proxied source URL, a
 * cover image and the duration; a null videoInfo releases the player and clears the cover instead.
 * equals and hashCode use only some of the fields, so that subset alone decides when the diff sees
 * a change.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

/**
 * The video of a block post's detail page (type 2): the player with its cover, mute button and
 * duration. The title, author and comments are the page's other rows; the fields for them are
 * kept for the diff. isPlaying starts or pauses the player on bind, and the mute state is handed
 * back through onMuteChangedListener.
 */
public abstract class BlockDetailVideoItem extends EpoxyModelWithHolder<BlockDetailVideoItem.Holder> {

    ImageInfo imageInfo;
    String title;
    CharSequence content;
    String avatar;
    String nick;
    String likeNum;
    String publishTime;
    String commentNum;
    int idType;
    boolean isLike;
    boolean isFollow;
    boolean followMe;
    List<ArticleDetailInfo.RecComment> comment;
    boolean isLogin;
    ResBlockInfo jieQuInfo;
    BrandInfo brandInfo;
    String uid;
    VideoInfo videoInfo;
    boolean isMute;
    boolean isPlaying;
    boolean canScrollComment;
    List<TreasureInfo> eGoods;
    int index;
    int blockFrom;
    ArticleDetailInfo info;
    View.OnClickListener clickListener;
    VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        bindVideoPlayer(holder);
        setVideoPlayerRatio(holder);
    }

    private void bindVideoPlayer(Holder holder) {
        holder.videoPlayer.setVideoInfo(videoInfo);
        holder.videoPlayer.setOnMuteChangedListener(onMuteChangedListener);
        // The mute button is selected while the sound is on.
        ImageView muteBtn = holder.videoPlayer.getMuteBtn();
        // The button flips only when it disagrees with the mute state: with isMute true it must
        // end up unselected, so a selected button is set to false and an unselected one is left
        // alone.
        if (muteBtn.isSelected() == isMute) {
            muteBtn.setSelected(!isMute);
        }
        // With no video, the player is released and its cover cleared, and no data source is set;
        // bind still goes on to size the player, with a ratio of 1.0.
        if (videoInfo == null) {
            holder.videoPlayer.release();
            holder.videoPlayer.thumbImageView.setImageDrawable(null);
            return;
        }
        // The source goes through the app's proxy for this context rather than using videoInfo.src
        // directly.
        String proxyUrl = App.getProxy(holder.getContext()).getProxyUrl(videoInfo.src);
        JZDataSource dataSource = new JZDataSource(proxyUrl);
        dataSource.looping = false;
        holder.videoPlayer.setUp(dataSource, 1);
        ImageLoader.loadImage(holder.videoPlayer.thumbImageView, imageInfo, ImageLoader.MEDIUM_QUALITY);
        holder.videoPlayer.setDuration(videoInfo.duration);
        // State 3 is playing: start only when not already playing, pause when it should not play.
        if (isPlaying) {
            // Avoids restarting a player that is already in the playing state when the row
            // rebinds.
            if (holder.videoPlayer.currentState != 3) {
                holder.videoPlayer.startVideo();
            }
        } else if (holder.videoPlayer.currentState == 3) {
            holder.videoPlayer.startButton.performClick();
        }
    }

    private void setVideoPlayerRatio(Holder holder) {
        float ratio = 1.0f;
        // Width over height, falling back to 1.0 when the info is missing or either side is 0 or
        // less. For example, 720 by 1280 gives 0.5625 (portrait), 1920 by 1080 gives about 1.78,
        // and 0 by 1080 gives 1.0.
        if (videoInfo != null && videoInfo.w > 0 && videoInfo.h > 0) {
            ratio = (float) videoInfo.w / (float) videoInfo.h;
        }
        ViewGroup.LayoutParams params = holder.videoPlayer.getLayoutParams();
        // Portrait covers fill the box by cropping, while wider ones fit inside it; the scale type
        // is set only when the cover view is an X5jImageView.
        if (holder.videoPlayer.thumbImageView instanceof X5jImageView) {
            ((X5jImageView) holder.videoPlayer.thumbImageView).getHierarchy().setActualImageScaleType(
                    ratio < 0.8 ? ScalingUtils.ScaleType.CENTER_CROP : ScalingUtils.ScaleType.FIT_CENTER);
        }
        // 0.8 is the split: 0.5625 takes this branch, while 1.0 and 1.78 keep the full width.
        if (ratio < 0.8) {
            // Portrait videos get a 4:5 box.
            ViewUtils.resetViewWidth(holder.videoPlayer, 1.25f, null);
            Jzvd.setVideoImageDisplayType(2);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            Jzvd.setVideoImageDisplayType(0);
        }
        holder.videoPlayer.setLayoutParams(params);
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid the row spans every column; rows under other layout managers are
        // left as they are.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockDetailVideoItem)) return false;
        if (!super.equals(o)) return false;
        BlockDetailVideoItem that = (BlockDetailVideoItem) o;
        // Only these flags and objects count: changes to content, nick, avatar, comment,
        // jieQuInfo, info and the other unlisted fields do not by themselves make two models
        // unequal.
        return isMute == that.isMute && isPlaying == that.isPlaying && idType == that.idType
                && isLike == that.isLike && isFollow == that.isFollow && isLogin == that.isLogin
                && Objects.equal(imageInfo, that.imageInfo) && Objects.equal(videoInfo, that.videoInfo)
                && Objects.equal(title, that.title) && Objects.equal(likeNum, that.likeNum)
                && Objects.equal(commentNum, that.commentNum);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models get equal hashes.
        return Objects.hashCode(super.hashCode(), isMute, isPlaying, idType, isLike, isFollow, isLogin,
                imageInfo, videoInfo, title, likeNum, commentNum);
    }

    /**
     * Holds the player view, which the ButterKnife binding fills in by id.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_block_detail_video_player)
        VideoPlayerWithVolume videoPlayer;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
            videoPlayer.setPage("page_block_detail");
        }
    }
}
