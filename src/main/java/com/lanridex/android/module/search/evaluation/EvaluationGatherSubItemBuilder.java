/*
 * Fluent setup contract for the EvaluationGatherSubItem_ model: each method sets one property and
 * returns the builder, so calls chain while a list is built. The id overloads and the layout,
 * onBind, onUnbind, visibility and spanSizeOverride methods set Epoxy's model options. The rest
 * mirror the fields of EvaluationGatherSubItem that bind, bindVideoPlayer, equals and hashCode
 * work with.
 */
package com.lanridex.android.module.search.evaluation;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.video.VideoPlayerC5Tv;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

public interface EvaluationGatherSubItemBuilder {
  /**
   * Each id overload gives the model its Epoxy id; models in one list should get distinct ids,
   * whichever form is used.
   */
  EvaluationGatherSubItemBuilder id(long id);

  EvaluationGatherSubItemBuilder id(Number... ids);

  EvaluationGatherSubItemBuilder id(long key1, long key2);

  EvaluationGatherSubItemBuilder id(CharSequence key);

  EvaluationGatherSubItemBuilder id(CharSequence key1, long key2);

  EvaluationGatherSubItemBuilder id(CharSequence key, CharSequence... otherKeys);

  EvaluationGatherSubItemBuilder layout(int layoutRes);

  EvaluationGatherSubItemBuilder onBind(OnModelBoundListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> listener);

  EvaluationGatherSubItemBuilder onUnbind(OnModelUnboundListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> listener);

  EvaluationGatherSubItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> listener);

  EvaluationGatherSubItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> listener);

  EvaluationGatherSubItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Two forms of the click listener: a plain View.OnClickListener, or an OnModelClickListener that
   * also receives the model and its holder.
   */
  EvaluationGatherSubItemBuilder listener(View.OnClickListener listener);

  EvaluationGatherSubItemBuilder listener(OnModelClickListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> listener);

  EvaluationGatherSubItemBuilder imageInfo(ImageInfo imageInfo);

  EvaluationGatherSubItemBuilder title(String title);

  EvaluationGatherSubItemBuilder desc(String desc);

  EvaluationGatherSubItemBuilder articleType(int articleType);

  EvaluationGatherSubItemBuilder avatar(String avatar);

  EvaluationGatherSubItemBuilder idType(int idType);

  EvaluationGatherSubItemBuilder nick(String nick);

  EvaluationGatherSubItemBuilder recHadFr(boolean recHadFr);

  EvaluationGatherSubItemBuilder tipList(List<ArticleDetailMarkInfo> tipList);

  EvaluationGatherSubItemBuilder topicList(List<ArticleDetailMarkInfo> topicList);

  EvaluationGatherSubItemBuilder commentList(List<ArticleDetailInfo.RecComment> commentList);

  EvaluationGatherSubItemBuilder likeNum(String likeNum);

  EvaluationGatherSubItemBuilder isLike(boolean isLike);

  EvaluationGatherSubItemBuilder recCommentContent(String recCommentContent);

  EvaluationGatherSubItemBuilder from(int from);

  /**
   * bind displays only the first tag and only the first tipsData entry of that tag.
   */
  EvaluationGatherSubItemBuilder artTags(List<ArticleTagsInfo> artTags);

  /**
   * Setting a video makes the card show the player instead of the image; when the video has an
   * empty cover, maskImage must also be set.
   */
  EvaluationGatherSubItemBuilder videoInfo(VideoInfo videoInfo);

  /**
   * isPlaying decides whether this card's player is started; index and info are logged with the
   * exposure when a start is scheduled.
   */
  EvaluationGatherSubItemBuilder isPlaying(boolean isPlaying);

  EvaluationGatherSubItemBuilder isMute(boolean isMute);

  EvaluationGatherSubItemBuilder playingTime(long playingTime);

  EvaluationGatherSubItemBuilder maskImage(ImageInfo maskImage);

  EvaluationGatherSubItemBuilder index(int index);

  EvaluationGatherSubItemBuilder info(ArticleDetailInfo info);

  EvaluationGatherSubItemBuilder onMuteChangedListener(VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener);

  /**
   * 3 picks the 300 by 190 card and 4 the 150 by 150 card with a 300 by 190 video; other values
   * leave the sizes unchanged.
   */
  EvaluationGatherSubItemBuilder showType(int showType);
}
