/*
 * Shows one video card of the gather list. bind sets the avatar, name and like count, sizes the
 * container and player from showType, and then calls bindVideoPlayer. bindVideoPlayer loads a
 * looping video through the app proxy and starts or stops the player so that it matches isPlaying.
 * The mute state is read from C5TvController. Holder finds the views and registers their clicks
 * once. equals and hashCode decide when a card is redrawn.
 */
package com.lanridex.android.module.video.c5tv;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.video.VideoPlayerC5Tv;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.log.SaLogHelper;

abstract class C5TvGatherSubItem extends EpoxyModelWithHolder<C5TvGatherSubItem.Holder> {
    String avatar;
    String nick;
    String likeNum;
    boolean isLike;
    int idType;
    int showType;
    String uid;
    ImageInfo maskImage;
    VideoInfo videoInfo;
    boolean isMute;
    boolean isPlaying;
    long playingTime;
    View.OnClickListener clickListener;
    VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener;
    int index;
    ArticleDetailInfo info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // The holder keeps the click listener for the views that Holder.bindView registered
        // through bindClicks.
        holder.onClickListener = clickListener;
        holder.avatarVipView.setAvatarUrl(avatar).setVipType(idType);
        holder.userName.setText(nick);
        // A count of exactly "0" shows the R.string.like text instead. For example, "0" shows that
        // string, while "12" shows "12".
        holder.likeNum.setText(TextUtils.equals(likeNum, "0") ? holder.getContext().getString(R.string.like) : likeNum);
        holder.likeNum.setSelected(isLike);

        // Converts the dp sizes to pixels for this context's screen density.
        int with300dp = DisplayUtil.dip2px(holder.getContext(), 300f);
        int with188dp = DisplayUtil.dip2px(holder.getContext(), 188f);
        int with150dp = DisplayUtil.dip2px(holder.getContext(), 150f);
        int with230dp = DisplayUtil.dip2px(holder.getContext(), 230f);
        ViewGroup.LayoutParams containerLayoutParams = holder.container.getLayoutParams();
        ViewGroup.LayoutParams playerLayoutParams = holder.videoPlayer.getLayoutParams();
        // showType 3 gives a 300×188 dp player and showType 4 gives a 150×230 dp one. Any other
        // value leaves the params as they are, and because they are changed in place on a reused
        // view, they may still hold an earlier card's size.
        if (showType == 3) {
            containerLayoutParams.width = with300dp;

            playerLayoutParams.width = with300dp;
            playerLayoutParams.height = with188dp;
        } else if (showType == 4) {
            containerLayoutParams.width = with150dp;

            playerLayoutParams.width = with150dp;
            playerLayoutParams.height = with230dp;
        }
        // The changed params are set back on the views so that their layout is requested again.
        holder.container.setLayoutParams(containerLayoutParams);
        holder.videoPlayer.setLayoutParams(playerLayoutParams);


        holder.likeNum.setTypeface(holder.typeface);


        bindVideoPlayer(holder);
    }

    private void bindVideoPlayer(final Holder holder) {
        // The mute listener is set before the null check, so even a card with no video replaces
        // the listener left by the view's previous card.
        holder.videoPlayer.setOnMuteChangedListener(onMuteChangedListener);
        holder.videoPlayer.removeCallbacks(holder.pendingStart);
        holder.pendingStart = null;
        if (videoInfo == null) {
            return;
        }
        holder.videoPlayer.setTimeText(videoInfo.duration);
        String playUrl = App.getProxy(holder.getContext()).getProxyUrl(videoInfo.src);
        JZDataSource jzDataSource = new JZDataSource(playUrl);
        jzDataSource.looping = true;

        // Looping is set before setUp hands the source to the player, so playback restarts at the
        // end instead of stopping.
        holder.videoPlayer.setUp(jzDataSource, 1);
        ProgressBar progressBar = holder.videoPlayer.loadingProgressBar;
        progressBar.setVisibility(View.GONE);
        // The loading spinner is hidden, and VdsAgent is told about the change in visibility.
        VdsAgent.onSetViewVisibility(progressBar, View.GONE);

        // When the video has no cover, maskImage's src is used instead, so maskImage must not be
        // null in that case.
        ImageLoader.loadImage(holder.videoPlayer.thumbImageView, TextUtils.isEmpty(videoInfo.cover) ? maskImage.realmGet$src() : videoInfo.cover, ImageLoader.MEDIUM_QUALITY);

        ImageView muteBtn = holder.videoPlayer.getMuteBtn();
        // state 3: the player is currently playing
        if (isPlaying) {

            // The card should play but is not playing. The exposure is logged with index and
            // info.id, and after 500 ms the start button is clicked only if the player still is
            // not playing. That second check keeps the click from stopping a player that started
            // in the meantime.
            if (holder.videoPlayer.currentState != 3) {
                SaLogHelper.getInstance().saveC5TVVideoExposureData(index, info.id);
                holder.pendingStart = () -> {
                    if (holder.videoPlayer.currentState != 3) {
                        holder.videoPlayer.startButton.performClick();
                    }
                };
                holder.videoPlayer.postDelayed(holder.pendingStart, 500);

            } else {
                // Already playing: the player takes the shared mute state from C5TvController
                // instead of being restarted.
                holder.videoPlayer.toggleMuteStateSimple(C5TvController.isMute());
            }
        } else {
            if (holder.videoPlayer.currentState == 3) {
                // The card should not play but the player is playing, so clicking the start button
                // stops it.
                holder.videoPlayer.startButton.performClick();
            }
        }
        // The mute button is selected when sound is on, and it is visible only while the card is
        // meant to play.
        muteBtn.setSelected(!C5TvController.isMute());
        holder.videoPlayer.muteBtn.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof C5TvGatherSubItem)) return false;
        if (!super.equals(o)) return false;
        C5TvGatherSubItem that = (C5TvGatherSubItem) o;
        // clickListener, onMuteChangedListener and info are left out. A change to only those
        // fields does not make the cards unequal, so the card is not rebound.
        return isLike == that.isLike && idType == that.idType && showType == that.showType
                && isMute == that.isMute && isPlaying == that.isPlaying && playingTime == that.playingTime
                && index == that.index && Objects.equal(avatar, that.avatar) && Objects.equal(nick, that.nick)
                && Objects.equal(likeNum, that.likeNum) && Objects.equal(uid, that.uid)
                && Objects.equal(maskImage, that.maskImage) && Objects.equal(videoInfo, that.videoInfo);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so cards that are equal always have the same hash.
        return Objects.hashCode(super.hashCode(), avatar, nick, likeNum, isLike, idType, showType, uid, maskImage,
                videoInfo, isMute, isPlaying, playingTime, index);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_user_avatar)
        AvatarVipView avatarVipView;
        @BindView(R.id.item_user_name)
        TextView userName;
        @BindView(R.id.container)
        View container;
        @BindView(R.id.item_video)
        VideoPlayerC5Tv videoPlayer;
        @BindView(R.id.item_like_num)
        TextView likeNum;
        Typeface typeface;
        Runnable pendingStart;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            typeface = TypefaceHelper.getInstance().sansBold;
            // This is a static call on Jzvd, so the display type is not tied to this holder's
            // player.
            Jzvd.setVideoImageDisplayType(2);
            // Registers clicks on the whole row and on the player, avatar, name and like count.
            bindClicks(itemView, videoPlayer, avatarVipView, userName, likeNum);

        }
    }
}
