/*
 * Declares the chainable setters for the C5TvGatherSubItem_ model. Each method takes one value and
 * returns the builder, so calls can be strung together when the item is added to an Epoxy
 * controller. The id overloads, layout, spanSizeOverride and the four listener setters follow
 * Epoxy's model API. The setters from avatar through onMuteChangedListener set the item's own
 * display and playback state.
 */
package com.lanridex.android.module.video.c5tv;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.video.VideoPlayerC5Tv;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

public interface C5TvGatherSubItemBuilder {
  C5TvGatherSubItemBuilder id(long id);

  C5TvGatherSubItemBuilder id(long id1, long id2);

  C5TvGatherSubItemBuilder id(CharSequence id);

  C5TvGatherSubItemBuilder id(CharSequence id, long id2);

  /**
   * Combines one key with any number of further keys into a single model id.
   */
  C5TvGatherSubItemBuilder id(CharSequence key1, CharSequence... key2);

  C5TvGatherSubItemBuilder id(Number... ids);

  C5TvGatherSubItemBuilder layout(int layoutRes);

  /**
   * The listener types are bound to C5TvGatherSubItem_ and its Holder, so callbacks receive the
   * concrete model and holder rather than a plain EpoxyModel.
   */
  C5TvGatherSubItemBuilder onBind(
      OnModelBoundListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> listener);

  C5TvGatherSubItemBuilder onUnbind(
      OnModelUnboundListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> listener);

  C5TvGatherSubItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> listener);

  C5TvGatherSubItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> listener);

  C5TvGatherSubItemBuilder avatar(String avatar);

  C5TvGatherSubItemBuilder nick(String nick);

  C5TvGatherSubItemBuilder likeNum(String likeNum);

  C5TvGatherSubItemBuilder isLike(boolean isLike);

  C5TvGatherSubItemBuilder idType(int idType);

  C5TvGatherSubItemBuilder showType(int showType);

  C5TvGatherSubItemBuilder uid(String uid);

  C5TvGatherSubItemBuilder maskImage(
      ImageInfo maskImage);

  C5TvGatherSubItemBuilder videoInfo(
      VideoInfo videoInfo);

  C5TvGatherSubItemBuilder isMute(boolean isMute);

  C5TvGatherSubItemBuilder isPlaying(boolean isPlaying);

  C5TvGatherSubItemBuilder playingTime(long playingTime);

  C5TvGatherSubItemBuilder index(int index);

  C5TvGatherSubItemBuilder info(
      ArticleDetailInfo info);

  /**
   * In C5TvGatherSubItem_ both clickListener overloads write the same field. The model-aware one
   * receives the model and holder, and whichever call comes last replaces the other.
   */
  C5TvGatherSubItemBuilder clickListener(OnModelClickListener<C5TvGatherSubItem_, C5TvGatherSubItem.Holder> clickListener);

  C5TvGatherSubItemBuilder clickListener(View.OnClickListener clickListener);

  C5TvGatherSubItemBuilder onMuteChangedListener(VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener);

  C5TvGatherSubItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
