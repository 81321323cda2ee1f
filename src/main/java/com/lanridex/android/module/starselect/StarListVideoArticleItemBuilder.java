/*
 * An Epoxy-style chained builder for the star-list video article row. Every method returns the
 * builder, so one expression can register lifecycle listeners, fill the row's display and playback
 * fields, attach click and mute listeners, and set the id, layout and span size.
 * StarListVideoArticleItem_ implements it with its own type as the return type.
 */
package com.lanridex.android.module.starselect;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

/**
 * A builder interface for {@link StarListVideoArticleItem_}
 */
public interface StarListVideoArticleItemBuilder {

  /**
   * Registers a callback that the implementation runs after the holder is bound; passing null
   * removes it. The onUnbind and visibility methods below follow the same pattern.
   */
  StarListVideoArticleItemBuilder onBind(
      OnModelBoundListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> listener);

  StarListVideoArticleItemBuilder onUnbind(
      OnModelUnboundListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> listener);

  StarListVideoArticleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> listener);

  StarListVideoArticleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> listener);

  StarListVideoArticleItemBuilder imageInfo(ImageInfo imageInfo);

  StarListVideoArticleItemBuilder title(String title);

  StarListVideoArticleItemBuilder avatar(String avatar);

  StarListVideoArticleItemBuilder nick(String nick);

  StarListVideoArticleItemBuilder likeNum(String likeNum);

  StarListVideoArticleItemBuilder idType(int idType);

  StarListVideoArticleItemBuilder isLike(boolean isLike);

  StarListVideoArticleItemBuilder commentList(List<ArticleDetailInfo.RecComment> commentList);

  StarListVideoArticleItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  StarListVideoArticleItemBuilder type(int type);

  StarListVideoArticleItemBuilder kolPic(String kolPic);

  StarListVideoArticleItemBuilder kolIntro(String kolIntro);

  StarListVideoArticleItemBuilder titleBgColor(int[] titleBgColor);

  StarListVideoArticleItemBuilder canScrollComment(boolean canScrollComment);

  StarListVideoArticleItemBuilder videoInfo(VideoInfo videoInfo);

  StarListVideoArticleItemBuilder isMute(boolean isMute);

  StarListVideoArticleItemBuilder isPlaying(boolean isPlaying);

  StarListVideoArticleItemBuilder descStr(String descStr);

  StarListVideoArticleItemBuilder isC5Tv(boolean isC5Tv);

  StarListVideoArticleItemBuilder index(int index);

  /**
   * This overload takes a listener that receives the model and holder. The implementation wraps it
   * so that it fits the same field as the plain View.OnClickListener overload below. Whichever
   * overload is called last replaces the other.
   */
  StarListVideoArticleItemBuilder clickListener(
      OnModelClickListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> clickListener
  );

  StarListVideoArticleItemBuilder clickListener(View.OnClickListener clickListener);

  StarListVideoArticleItemBuilder onMuteChangedListener(
      VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener);

  StarListVideoArticleItemBuilder info(BlockListInfo info);

  /**
   * The id overloads give Epoxy several ways to form a stable identity from numbers or keys, such
   * as a key plus a numeric id. That identity is how a row is matched across rebuilds.
   */
  StarListVideoArticleItemBuilder id(long id);

  StarListVideoArticleItemBuilder id(Number... ids);

  StarListVideoArticleItemBuilder id(long id1, long id2);

  StarListVideoArticleItemBuilder id(CharSequence key);

  StarListVideoArticleItemBuilder id(CharSequence key, long id);

  StarListVideoArticleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Overrides the default row layout resource for this model only.
   */
  StarListVideoArticleItemBuilder layout(int layoutRes);

  /**
   * Lets the row supply its own span count when it is placed in a grid layout.
   */
  StarListVideoArticleItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
