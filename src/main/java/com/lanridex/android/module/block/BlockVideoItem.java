/*
 * Binds one block video post to a recycled list row. Epoxy fills the attributes, and bind passes
 * them in order to the Holder's inherited binders for header, footer and comments, then to
 * bindVideoPlayer. bindVideoPlayer syncs the mute button, points the player at a proxied URL, and
 * starts or stops playback to match isPlaying. The Holder keeps the click listener of its latest
 * bind and passes each wired click on after its base class has handled it.
 */
package com.lanridex.android.module.block;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZDataSource;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

/**
 * Epoxy model of a block video post bound to item_block_video: the video header, the inline
 * player (cover, mute button, list-mode playback that follows isPlaying), the footer and the
 * comments. equals and hashCode are the generated ones of BlockVideoItem_.
 */
@EpoxyModelClass(layout = R.layout.item_block_video)
public abstract class BlockVideoItem extends EpoxyModelWithHolder<BlockVideoItem.Holder> implements BlockListInfoInterface {
    @EpoxyAttribute
    ImageInfo imageInfo;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    CharSequence content;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String nick;
    @EpoxyAttribute
    String likeNum;
    @EpoxyAttribute
    String publishTime;
    @EpoxyAttribute
    String commentNum;
    @EpoxyAttribute
    int idType;
    @EpoxyAttribute
    boolean isLike;
    @EpoxyAttribute
    boolean isFollow;
    @EpoxyAttribute
    boolean followMe;
    @EpoxyAttribute
    List<ArticleDetailInfo.RecComment> comment;
    @EpoxyAttribute
    boolean isLogin;
    @EpoxyAttribute
    ResBlockInfo jieQuInfo;
    @EpoxyAttribute
    BrandInfo brandInfo;
    @EpoxyAttribute
    String uid;
    @EpoxyAttribute
    VideoInfo videoInfo;
    @EpoxyAttribute
    boolean isMute;
    @EpoxyAttribute
    boolean isPlaying;
    @EpoxyAttribute
    boolean canScrollComment;
    @EpoxyAttribute
    List<TreasureInfo> eGoods;
    @EpoxyAttribute
    int index;
    @EpoxyAttribute
    int blockFrom;
    /**
     * DoNotHash leaves these out of the generated equals and hashCode, so a change in them alone
     * does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(DoNotHash)
    BlockListInfo info;
    @EpoxyAttribute(DoNotHash)
    View.OnClickListener clickListener;
    @EpoxyAttribute(DoNotHash)
    VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener;

    /**
     * Lets BlockListInfoInterface callers reach the post behind the row; it is the same object
     * bind reads its block and topics from.
     */
    @Override
    public BlockListInfo getBlockListInfo() {
        return info;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set before any binding so that clicks reaching clickBtns use this bind's listener, not
        // the one left on a recycled holder.
        holder.listener = clickListener;
        // info must be non-null: its block, topics and location are read here.
        holder.bindVideoHeaderInfo(content, title, isLogin, avatar, idType, publishTime, nick,
                isFollow, uid, info.jieQu, blockFrom, info);
        holder.bindFooterInfo(likeNum, isLike, info.topic, brandInfo, eGoods, blockFrom, null);
        holder.bindComment(comment, canScrollComment);
        bindVideoPlayer(holder);
    }

    private void bindVideoPlayer(Holder holder) {
        ImageView muteBtn = holder.videoPlayer.getMuteBtn();
        // The button is selected when sound is on. With isMute true it should be unselected, so it
        // is changed only when its state equals isMute.
        if (muteBtn.isSelected() == isMute) {
            muteBtn.setSelected(!isMute);
        }
        holder.videoPlayer.setOnMuteChangedListener(onMuteChangedListener);

        if (videoInfo == null) {
            // A recycled holder must not keep the previous post's video or cover.
            holder.videoPlayer.release();
            holder.videoPlayer.thumbImageView.setImageDrawable(null);
            return;
        }
        // Playback goes through the app's proxy URL for the source rather than the raw src.
        JZDataSource dataSource = new JZDataSource(App.getProxy(holder.getContext()).getProxyUrl(videoInfo.src));
        dataSource.looping = false;
        // 1: list screen mode
        holder.videoPlayer.setUp(dataSource, 1);
        ImageLoader.loadImage(holder.videoPlayer.thumbImageView, imageInfo, ImageLoader.MEDIUM_QUALITY);
        // Duration comes from videoInfo, so it is known before the video has loaded.
        holder.videoPlayer.setDuration(videoInfo.duration);

        // state 3: playing. The list picks one video to play (isPlaying); a playing one that is no
        // longer picked is stopped through its start button.
        if (isPlaying) {
            if (holder.videoPlayer.currentState != 3) {
                // When the app's music service is running, its media player is cleared before the
                // video starts.
                MusicService musicService = App.getApp().getMusicService();
                if (musicService != null) musicService.clearMediaPlayer();
                holder.videoPlayer.startVideo();
            }
        } else if (holder.videoPlayer.currentState == 3) {
            // Clicking the start button stops the video through the same path as a user tap.
            holder.videoPlayer.startButton.performClick();
        }
    }

    static class Holder extends BlockBaseHolder {
        @BindView(R.id.item_focus_video_player)
        VideoPlayerWithVolume videoPlayer;

        View.OnClickListener listener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Clicks on these views, the player included, go to clickBtns.
            bindClicks(itemView, follow, share, likeNum, avatar, nick, time, defCommentLayout, brandLayout, marqueeView, desc, videoPlayer);
        }

        @Override
        protected void clickBtns(View v) {
            super.clickBtns(v);
            // listener is null until a bind sets it, or when the model was given none.
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
