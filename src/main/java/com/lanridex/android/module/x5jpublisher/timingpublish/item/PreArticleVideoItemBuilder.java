/*
 * Declares the chained setup calls for the video version of the timed-publish row. They cover
 * identity, layout, span size, lifecycle and visibility callbacks, the text fields, video and
 * image data, mute and playing flags, and a click listener. Each call returns the builder, so
 * several calls can be chained before the model is added.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.video.FollowVideoPlayerWithVolume;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

public interface PreArticleVideoItemBuilder {
  PreArticleVideoItemBuilder id(long id);

  PreArticleVideoItemBuilder id(Number... ids);

  PreArticleVideoItemBuilder id(long id1, long id2);

  PreArticleVideoItemBuilder id(CharSequence key);

  PreArticleVideoItemBuilder id(CharSequence key, CharSequence... otherKeys);

  PreArticleVideoItemBuilder id(CharSequence key, long id);

  PreArticleVideoItemBuilder layout(int layoutRes);

  /**
   * The lifecycle and visibility callbacks are typed with the concrete PreArticleVideoItem_ model
   * and its Holder, so handlers can read the model's values directly.
   */
  PreArticleVideoItemBuilder onBind(
      OnModelBoundListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> listener);

  PreArticleVideoItemBuilder onUnbind(
      OnModelUnboundListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> listener);

  PreArticleVideoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> listener);

  PreArticleVideoItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> listener);

  PreArticleVideoItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PreArticleVideoItemBuilder title(String title);

  PreArticleVideoItemBuilder desc(String desc);

  PreArticleVideoItemBuilder createTime(String createTime);

  PreArticleVideoItemBuilder videoInfo(VideoInfo videoInfo);

  PreArticleVideoItemBuilder imageInfo(ImageInfo imageInfo);

  /**
   * isMute and isPlaying take plain flags, while this call takes a listener of the video player's
   * OnMuteChangedListener type.
   */
  PreArticleVideoItemBuilder onMuteChangedListener(FollowVideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener);

  PreArticleVideoItemBuilder isMute(boolean isMute);

  PreArticleVideoItemBuilder isPlaying(boolean isPlaying);

  /**
   * There are two overloads: one takes a click listener typed with the model and its holder, the
   * other a plain View.OnClickListener.
   */
  PreArticleVideoItemBuilder listener(
      OnModelClickListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> listener);

  PreArticleVideoItemBuilder listener(View.OnClickListener listener);
}
