package com.lanridex.android.module.home.xhs.goodassesstop.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

/**
 * Epoxy Builder Interface - Code Generated.
 */
public interface MoneyRewardRankingVideoItemBuilder {
  /**
   * @param layoutRes Layout resource to use for this model in a RecyclerView
   */
  MoneyRewardRankingVideoItemBuilder layout(int layoutRes);

  /**
   * Each setter returns the builder, so calls can be chained in any order before the model is
   * added.
   */
  MoneyRewardRankingVideoItemBuilder isLikeAnim(boolean isLikeAnim);

  MoneyRewardRankingVideoItemBuilder isLike(boolean isLike);

  MoneyRewardRankingVideoItemBuilder isBottomLike(boolean isBottomLike);

  /**
   * This builder has isPlaying, imageInfo and videoInfo, while the small item's builder has
   * isVideo and pictUrl.
   */
  MoneyRewardRankingVideoItemBuilder isPlaying(boolean isPlaying);

  MoneyRewardRankingVideoItemBuilder nickName(String nickName);

  MoneyRewardRankingVideoItemBuilder isOwner(boolean isOwner);

  MoneyRewardRankingVideoItemBuilder avatar(String avatar);

  MoneyRewardRankingVideoItemBuilder title(String title);

  MoneyRewardRankingVideoItemBuilder desc(String desc);

  MoneyRewardRankingVideoItemBuilder idtype(int idtype);

  MoneyRewardRankingVideoItemBuilder index(int index);

  /**
   * Image and video data are passed as whole objects rather than as a single picture URL string.
   */
  MoneyRewardRankingVideoItemBuilder imageInfo(ImageInfo imageInfo);

  MoneyRewardRankingVideoItemBuilder videoInfo(VideoInfo videoInfo);

  MoneyRewardRankingVideoItemBuilder rankReward(String rankReward);

  MoneyRewardRankingVideoItemBuilder emv(String emv);

  MoneyRewardRankingVideoItemBuilder likeNum(String likeNum);

  /**
   * isPrize is a String, not a boolean, so its meaning depends on the text passed in.
   */
  MoneyRewardRankingVideoItemBuilder isPrize(String isPrize);

  MoneyRewardRankingVideoItemBuilder userHonor(UserAuthShowTagsInfo userHonor);

  MoneyRewardRankingVideoItemBuilder rankStatus(int rankStatus);

  MoneyRewardRankingVideoItemBuilder info(XhsWeektopDetailInfo info);

  /**
   * This overload gives the click handler the model and holder. The View.OnClickListener overload
   * below gives only the clicked view.
   */
  MoneyRewardRankingVideoItemBuilder listener(OnModelClickListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> listener);

  MoneyRewardRankingVideoItemBuilder listener(View.OnClickListener listener);

  /**
   * @param id Model ID for the purpose of view recycling, model matching, stable ordering, etc.
   */
  MoneyRewardRankingVideoItemBuilder id(long id);

  /**
   * @param ids Model ID for the purpose of view recycling, model matching, stable ordering, etc.
   */
  MoneyRewardRankingVideoItemBuilder id(Number... ids);

  /**
   * Model ID for the purpose of view recycling, model matching, stable ordering, etc.
   */
  MoneyRewardRankingVideoItemBuilder id(long id1, long id2);

  /**
   * @param key Model ID for the purpose of view recycling, model matching, stable ordering, etc.
   */
  MoneyRewardRankingVideoItemBuilder id(CharSequence key);

  /**
   * Model ID for the purpose of view recycling, model matching, stable ordering, etc.
   */
  MoneyRewardRankingVideoItemBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Model ID for the purpose of view recycling, model matching, stable ordering, etc.
   */
  MoneyRewardRankingVideoItemBuilder id(CharSequence key, long id);

  /**
   * @param listener Called when binding
   */
  MoneyRewardRankingVideoItemBuilder onBind(OnModelBoundListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> listener);

  /**
   * @param listener Called when unbinding
   */
  MoneyRewardRankingVideoItemBuilder onUnbind(OnModelUnboundListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> listener);

  /**
   * @param listener Called when visibility state changed
   */
  MoneyRewardRankingVideoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> listener);

  /**
   * @param listener Called when visibility changed
   */
  MoneyRewardRankingVideoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MoneyRewardRankingVideoItem_, MoneyRewardRankingVideoItem.Holder> listener);

  /**
   * @param spanSizeCallback Callback to override the amount of spans this model takes
   */
  MoneyRewardRankingVideoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
