/*
 * Declares the chained setters a controller uses to configure a MoneyRewardRankingSmallItem_
 * before adding it: ids, layout, span size, bind, unbind and visibility callbacks, the row's
 * display fields and its click listener. Each method returns the builder, so calls can be strung
 * together in any order.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

public interface MoneyRewardRankingSmallItemBuilder {
  MoneyRewardRankingSmallItemBuilder id(long id);

  MoneyRewardRankingSmallItemBuilder id(long id1, long id2);

  MoneyRewardRankingSmallItemBuilder id(CharSequence id);

  MoneyRewardRankingSmallItemBuilder id(CharSequence id, long id2);

  MoneyRewardRankingSmallItemBuilder id(CharSequence id, CharSequence... otherIds);

  MoneyRewardRankingSmallItemBuilder id(Number... ids);

  MoneyRewardRankingSmallItemBuilder layout(int layoutRes);

  /**
   * The callbacks are typed on MoneyRewardRankingSmallItem_ and its Holder, so a listener receives
   * the concrete model and its view references.
   */
  MoneyRewardRankingSmallItemBuilder onBind(
      OnModelBoundListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> listener);

  MoneyRewardRankingSmallItemBuilder onUnbind(
      OnModelUnboundListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> listener);

  MoneyRewardRankingSmallItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> listener);

  MoneyRewardRankingSmallItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> listener);

  MoneyRewardRankingSmallItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Besides the fields that the picture item's setters also cover, this builder takes isVideo and
   * pictUrl.
   */
  MoneyRewardRankingSmallItemBuilder isVideo(boolean isVideo);

  MoneyRewardRankingSmallItemBuilder isLikeAnim(boolean isLikeAnim);

  MoneyRewardRankingSmallItemBuilder isLike(boolean isLike);

  MoneyRewardRankingSmallItemBuilder isBottomLike(boolean isBottomLike);

  MoneyRewardRankingSmallItemBuilder nickName(String nickName);

  MoneyRewardRankingSmallItemBuilder isOwner(boolean isOwner);

  MoneyRewardRankingSmallItemBuilder avatar(String avatar);

  MoneyRewardRankingSmallItemBuilder title(String title);

  MoneyRewardRankingSmallItemBuilder desc(String desc);

  MoneyRewardRankingSmallItemBuilder idtype(int idtype);

  MoneyRewardRankingSmallItemBuilder index(int index);

  MoneyRewardRankingSmallItemBuilder rankReward(String rankReward);

  MoneyRewardRankingSmallItemBuilder emv(String emv);

  MoneyRewardRankingSmallItemBuilder likeNum(String likeNum);

  MoneyRewardRankingSmallItemBuilder isPrize(String isPrize);

  MoneyRewardRankingSmallItemBuilder rankStatus(int rankStatus);

  MoneyRewardRankingSmallItemBuilder userHonor(UserAuthShowTagsInfo userHonor);

  MoneyRewardRankingSmallItemBuilder info(XhsWeektopDetailInfo info);

  MoneyRewardRankingSmallItemBuilder pictUrl(String pictUrl);

  /**
   * There are two listener forms: one receives the model and holder on click, the other is a plain
   * View.OnClickListener.
   */
  MoneyRewardRankingSmallItemBuilder listener(
      OnModelClickListener<MoneyRewardRankingSmallItem_, MoneyRewardRankingSmallItem.Holder> listener);

  MoneyRewardRankingSmallItemBuilder listener(View.OnClickListener listener);
}
