/*
 * Epoxy model for a battle list row showing a video, filled from attributes set through the
 * generated builder. On bind, the header, footer and comment go through the base holder first. The
 * player is then synced to isMute and isPlaying, and the card and container are sized from the
 * video's width and height. equals and hashCode read info's challenge id plus most attributes, so
 * Epoxy can tell when a row changed. blockFrom and both listeners take no part in the comparison.
 */
package com.lanridex.android.module.home.vsnew.battle;

import static com.google.common.base.Objects.equal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.jzvd.JZDataSource;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.module.home.focus.MyFollowVideoItem;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_main_video_play)
public abstract class XWJNewBattleVideoItem extends EpoxyModelWithHolder<XWJNewBattleVideoItem.Holder>
        implements XWJNewBattleInterface {

    /**
     * Equals 9/16. Ratios above it get a fixed 16:9 container; ratios at or below it get a
     * container shaped like the video itself.
     */
    private static final float MIN_RATIO = 0.5625f;

    /**
     * Must be set, because equals and hashCode read its challenge id without a null check.
     */
    @NonNull
    @EpoxyAttribute
    VsDetailInfo info;

    @EpoxyAttribute
    String aid;

    @EpoxyAttribute
    ImageInfo imageInfo;

    @EpoxyAttribute
    int blockFrom;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    CharSequence content;

    @EpoxyAttribute
    String avatar;

    @EpoxyAttribute
    String nick;

    @EpoxyAttribute
    String point;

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
    ArticleDetailCommentInfo comment;

    @EpoxyAttribute
    boolean isLogin;

    @EpoxyAttribute
    String uid;

    @EpoxyAttribute
    VideoInfo videoInfo;

    @EpoxyAttribute
    boolean isMute;

    @EpoxyAttribute
    boolean isPlaying;

    @EpoxyAttribute
    int index;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener;

    /**
     * Exposes info as this row's block data through XWJNewBattleInterface.
     */
    @Override
    public VsDetailInfo getBlockListInfo() {
        return info;
    }

    /**
     * The click listener is stored on the holder before the header is bound. holder.title is
     * passed so that the base header binding writes into this layout's title view.
     */
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.bindHeaderInfo(content, title, point, avatar, idType, nick, holder.title);
        holder.bindFooterInfo(likeNum, isLike, blockFrom, null);
        holder.bindComment(comment);
        bindVideoPlayer(holder);
        setVideoViewShow(holder);
        Log.d("22222", " uid ${uid} avatar ${avatar}");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // super.equals covers Epoxy's own model state, such as id and layout, before the attribute
        // checks.
        if (!(o instanceof XWJNewBattleVideoItem)) return false;
        if (!super.equals(o)) return false;
        XWJNewBattleVideoItem item = (XWJNewBattleVideoItem) o;
        return Objects.equals(aid, item.aid)
                && equal(info.getChallengeId(), item.info.getChallengeId())
                && equal(point, item.point)
                && idType == item.idType
                && isLike == item.isLike
                && isLogin == item.isLogin
                && isMute == item.isMute
                && isPlaying == item.isPlaying
                && index == item.index
                && equal(imageInfo, item.imageInfo)
                && equal(title, item.title)
                && equal(content, item.content)
                && equal(avatar, item.avatar)
                && equal(nick, item.nick)
                && equal(likeNum, item.likeNum)
                && equal(publishTime, item.publishTime)
                && equal(commentNum, item.commentNum)
                && equal(comment, item.comment)
                && equal(uid, item.uid)
                && equal(videoInfo, item.videoInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode()
                , aid
                , imageInfo
                , title
                , info.getChallengeId()
                , content
                , avatar
                , nick
                , likeNum
                , publishTime
                , commentNum
                , idType
                , isLike
                , comment
                , isLogin
                , uid
                , videoInfo
                , isMute
                , isPlaying
                , index
        );
    }

    /**
     * Sizes the card and its container from videoInfo.w and videoInfo.h. With no context or no
     * videoInfo it returns early, leaving whatever layout params the recycled views already had.
     */
    private void setVideoViewShow(Holder holder) {
        if(holder.getContext() == null){
            return;
        }
        if(this.videoInfo == null){
            return;
        }

        float ratio = ViewUtils.getRatio(this.videoInfo.w,this.videoInfo.h);
        ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams)holder.container.getLayoutParams();
        ConstraintLayout.LayoutParams videoCardLayoutParams = (ConstraintLayout.LayoutParams)holder.videoCardView.getLayoutParams();
        // Above the threshold, the card fills the height and takes its width from its ratio inside
        // a 16:9 container. Otherwise the card fills the width and takes its height, and the
        // container uses the video's own w:h.
        if (ratio > MIN_RATIO) {
            videoCardLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            videoCardLayoutParams.width = 0;
            contentLayoutParams.dimensionRatio = "16:9";
        }else{
            videoCardLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            videoCardLayoutParams.height = 0;
            contentLayoutParams.dimensionRatio = this.videoInfo.w + ":" + this.videoInfo.h;
        }
        // The card always keeps the video's own proportions, for example "720:1280", whichever
        // branch ran.
        videoCardLayoutParams.dimensionRatio = this.videoInfo.w + ":" + this.videoInfo.h;
        // Setting the params back asks the views to lay out again with the changed sizes.
        holder.videoCardView.setLayoutParams(videoCardLayoutParams);
        holder.container.setLayoutParams(contentLayoutParams);
    }

    /**
     * Syncs the player with isMute and isPlaying. The mute listener is attached first, so user
     * toggles report back before any playback starts.
     */
    private void bindVideoPlayer(Holder holder) {
        ImageView muteBtn = holder.videoPlayer.getMuteBtn();
        // A selected button means not muted; it is only touched when it disagrees. For example,
        // isMute true with the button selected deselects it.
        if (muteBtn.isSelected() == isMute) {
            muteBtn.setSelected(!isMute);
        }
        holder.videoPlayer.setOnMuteChangedListener(onMuteChangedListener);

        // With no video, the player is released and the thumbnail cleared, so a recycled holder
        // shows nothing from its previous row.
        if (videoInfo == null) {
            holder.videoPlayer.release();
            holder.videoPlayer.thumbImageView.setImageDrawable(null);
        } else {
            // The source URL is routed through the app's proxy, and looping is turned off.
            String proxyUrl = App.getProxy(holder.getContext()).getProxyUrl(videoInfo.src);
            JZDataSource dataSource = new JZDataSource(proxyUrl);
            dataSource.looping = false;
            // 1: list screen mode
            holder.videoPlayer.setUp(dataSource, 1);
            ImageLoader.loadImage(holder.videoPlayer.thumbImageView, imageInfo, ImageLoader.MEDIUM_QUALITY);

            holder.videoPlayer.setDuration(videoInfo.duration);

            // state 3: playing
            if (isPlaying) {
                // Starts only when not already playing. Any music service player is cleared first
                // so two audio sources don't overlap.
                if (holder.videoPlayer.currentState != 3) {
                    MusicService musicService = App.getApp().getMusicService();
                    if (musicService != null) musicService.clearMediaPlayer();
                    holder.videoPlayer.startVideo();
                }
            } else {
                if (holder.videoPlayer.currentState == 3) {
                    // Pauses by simulating a tap on the start button, rather than stopping the
                    // player directly.
                    holder.videoPlayer.startButton.performClick();
                }
            }
        }
    }

    /**
     * Row holder whose four views are filled by the generated ViewBinding.
     */
    static class Holder extends XWJNewBattleBaseHolder {
        @BindView(R.id.item_focus_title)
        TextView title;
        @BindView(R.id.item_focus_video_player)
        VideoPlayerWithVolume videoPlayer;
        @BindView(R.id.item_focus_video_card)
        CardView videoCardView;
        @BindView(R.id.item_block_content)
        View container;

        MyFollowVideoItem.MyPlayTimeListener playTimeListener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);

            // Passes the player view to the base holder's bindClicks after the base views are
            // bound.
            bindClicks(videoPlayer);
        }
    }
}
