/*
 * Declares the chainable setters for the recommended-video row model. Each method returns the
 * builder, so calls can be strung together before the model is added to an Epoxy controller. The
 * model class implements this interface. The listener setters are typed to that model and its
 * holder, so callbacks receive both without casts.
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
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

public interface C5TvRecVideoItemBuilder {
  C5TvRecVideoItemBuilder onBind(
      OnModelBoundListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> listener);

  C5TvRecVideoItemBuilder onUnbind(
      OnModelUnboundListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> listener);

  C5TvRecVideoItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> listener);

  C5TvRecVideoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> listener);

  C5TvRecVideoItemBuilder maskImage(ImageInfo maskImage);

  C5TvRecVideoItemBuilder videoInfo(VideoInfo videoInfo);

  C5TvRecVideoItemBuilder avatar(String avatar);

  C5TvRecVideoItemBuilder nick(String nick);

  C5TvRecVideoItemBuilder idType(int idType);

  C5TvRecVideoItemBuilder title(String title);

  C5TvRecVideoItemBuilder readNum(String readNum);

  C5TvRecVideoItemBuilder isMute(boolean isMute);

  C5TvRecVideoItemBuilder isPlaying(boolean isPlaying);

  C5TvRecVideoItemBuilder playingTime(long playingTime);

  /**
   * Two overloads feed a single click slot. The model-aware form gives the callback the model and
   * holder; the plain View form does not. Whichever of the two is called last replaces the other.
   */
  C5TvRecVideoItemBuilder clickListener(OnModelClickListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> clickListener);

  C5TvRecVideoItemBuilder clickListener(View.OnClickListener clickListener);

  C5TvRecVideoItemBuilder onMuteChangedListener(VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener);

  C5TvRecVideoItemBuilder info(C5TvItemInfo info);

  C5TvRecVideoItemBuilder detailInfo(ArticleDetailInfo detailInfo);

  /**
   * The id overloads set the Epoxy model id, which matches rows across diffs. The key and varargs
   * forms build the id from several parts, so the same inputs should give the same id on every
   * rebuild.
   */
  C5TvRecVideoItemBuilder id(long id);

  C5TvRecVideoItemBuilder id(long id1, long id2);

  C5TvRecVideoItemBuilder id(CharSequence key);

  C5TvRecVideoItemBuilder id(CharSequence key, long id);

  C5TvRecVideoItemBuilder id(CharSequence key, CharSequence... otherKeys);

  C5TvRecVideoItemBuilder id(Number... ids);

  C5TvRecVideoItemBuilder layout(int layoutRes);

  C5TvRecVideoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
