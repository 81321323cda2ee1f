/*
 * Binds one recommended-video row. bind copies nick, title, watch count, avatar and VIP type onto
 * the holder's views, then bindVideoPlayer sets up a looping, proxied video and starts or pauses
 * it according to isPlaying. The mute state shown comes from C5TvController.isMute, not from this
 * model's isMute field. equals and hashCode leave out info, detailInfo and both listeners, so two
 * models that differ only in those compare equal. Holder binds the views and adjusts the mute
 * button once for each view.
 */
package com.lanridex.android.module.video.c5tv;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.video.VideoPlayerC5Tv;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.log.SaLogHelper;

abstract class C5TvRecVideoItem
    extends EpoxyModelWithHolder<C5TvRecVideoItem.Holder> {

  C5TvItemInfo info;
  VideoInfo videoInfo;
  ImageInfo maskImage;
  String avatar;
  String nick;
  int idType;
  String title;
  String readNum;
  //视频是否静音
  boolean isMute;
  boolean isPlaying;
  long playingTime;
  ArticleDetailInfo detailInfo;
  VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener;
  View.OnClickListener clickListener;

  @Override public void bind(Holder holder) {
    super.bind(holder);
    holder.onClickListener = clickListener;
    holder.avatarVipView.setAvatarBorder(avatar, 1).setVipType(idType);
    // An empty nick clears whatever text the reused view already shows.
    if (!TextUtils.isEmpty(nick)) {
      holder.videoPlayerNick.setText(nick);
    } else {
      holder.videoPlayerNick.setText("");
    }
    // A missing title hides the view instead of showing an empty line.
    if(TextUtils.isEmpty(title)){
      holder.videoPlayerTitle.setVisibility(View.GONE);
    }else{
      holder.videoPlayerTitle.setVisibility(View.VISIBLE);
      holder.videoPlayerTitle.setText(title);
    }
    holder.videoPlayerWatchNum.setText(
        holder.getContext().getString(R.string.watch_num, readNum));
    bindVideoPlayer(holder);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof C5TvRecVideoItem)) return false;
    if (!super.equals(o)) return false;
    C5TvRecVideoItem that = (C5TvRecVideoItem) o;
    return idType == that.idType
        && isMute == that.isMute
        && isPlaying == that.isPlaying
        && playingTime == that.playingTime
        && Objects.equal(maskImage, that.maskImage)
        && Objects.equal(videoInfo, that.videoInfo)
        && Objects.equal(avatar, that.avatar)
        && Objects.equal(nick, that.nick)
        && Objects.equal(title, that.title)
        && Objects.equal(readNum, that.readNum);
  }

  @Override public int hashCode() {
    return Objects.hashCode(super.hashCode(), maskImage, videoInfo, avatar, nick, idType, title,
        readNum, isMute, isPlaying, playingTime);
  }


  private void bindVideoPlayer(Holder holder) {
    // Set before the null check, so a reused player always gets this model's listener, even when
    // there is no video.
    holder.videoPlayer.setOnMuteChangedListener(onMuteChangedListener);
    if (videoInfo == null) {
      return;
    }
    String proxyUrl = App.getProxy(holder.getContext()).getProxyUrl(videoInfo.src);
    JZDataSource jzDataSource = new JZDataSource(proxyUrl);
    // The source URL goes through the app's proxy, and playback restarts when it reaches the end.
    jzDataSource.looping = true;
    holder.videoPlayer.setUp(jzDataSource, 1);
    holder.videoPlayer.loadingProgressBar.setVisibility(View.GONE);
    // Falls back to the mask image's src when the video has no cover.
    ImageLoader.loadImage(holder.videoPlayer.thumbImageView,
        TextUtils.isEmpty(videoInfo.cover) ? maskImage.realmGet$src() : videoInfo.cover,
        ImageLoader.MEDIUM_QUALITY);

    // State 3 is the player's playing state
    if (isPlaying) {
      // When not yet playing, logs an exposure and starts after 800 ms, rechecking the state first
      // so a start that already happened in the meantime is not repeated.
      if (holder.videoPlayer.currentState != 3) {
        SaLogHelper.getInstance().saveC5TVVideoExposureData(0,detailInfo.id);
        holder.videoPlayer.postDelayed(() -> {
          if (holder.videoPlayer.currentState != 3) {
            holder.videoPlayer.startVideo();
          }
        }, 800L);
      } else {
        // When already playing, this only syncs mute with the controller's global state.
        holder.videoPlayer.toggleMuteStateSimple(C5TvController.isMute());
      }
    } else {
      if (holder.videoPlayer.currentState == 3) {
        // Taps the start button in code to pause a player that should not be playing.
        holder.videoPlayer.startButton.performClick();
      }
    }
    // Selected means sound on, the inverse of C5TvController.isMute.
    holder.videoPlayer.getMuteBtn().setSelected(!C5TvController.isMute());
    holder.videoPlayer.muteBtn.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
  }

  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.video_player) VideoPlayerC5Tv videoPlayer;
    @BindView(R.id.video_player_avatar) AvatarVipView avatarVipView;
    @BindView(R.id.video_player_title) TextView videoPlayerTitle;
    @BindView(R.id.video_player_nickname) TextView videoPlayerNick;
    @BindView(R.id.video_player_watch_num) TextView videoPlayerWatchNum;

    @Override protected void bindView(View itemView) {
      super.bindView(itemView);
      // The cast requires the mute button's layout params to be MarginLayoutParams; only the top
      // margin changes, to 35dp.
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) videoPlayer.muteBtn.getLayoutParams();
      layoutParams.setMargins(layoutParams.leftMargin, DisplayUtil.dip2px(getContext(), 35.0F),
          layoutParams.rightMargin, layoutParams.bottomMargin);
      videoPlayer.muteBtn.setLayoutParams(layoutParams);
      videoPlayer.setMaskViewVis(View.GONE);
      bindClicks(itemView, videoPlayer, avatarVipView);
      Jzvd.setVideoImageDisplayType(2);
      videoPlayer.setMuteBtnBottom();
    }
  }
}
