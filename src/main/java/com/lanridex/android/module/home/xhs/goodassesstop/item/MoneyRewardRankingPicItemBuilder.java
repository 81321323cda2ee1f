/*
 * Declares the chainable setter contract for the MoneyRewardRankingPicItem Epoxy model. Every
 * method returns the builder itself, so a caller can set ids, layout, lifecycle listeners, display
 * fields and the click listener in one expression before adding the model to a controller. The
 * listener types are bound to MoneyRewardRankingPicItem_ and its Holder, so callbacks receive the
 * concrete model.
 */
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
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

/**
 * A Epoxy model builder for creating {@link MoneyRewardRankingPicItem}.
 */
public interface MoneyRewardRankingPicItemBuilder {
  /**
   * These six overloads all build the model's Epoxy id in different ways: from longs, character
   * sequences, a key paired with a number, or a varargs list. Any of them can be used, and the id
   * is what Epoxy diffing matches models by.
   */
  MoneyRewardRankingPicItemBuilder id(long id);

  MoneyRewardRankingPicItemBuilder id(long id1, long id2);

  MoneyRewardRankingPicItemBuilder id(CharSequence key);

  MoneyRewardRankingPicItemBuilder id(CharSequence key1, long id2);

  MoneyRewardRankingPicItemBuilder id(CharSequence key, CharSequence... keys);

  MoneyRewardRankingPicItemBuilder id(Number... ids);

  MoneyRewardRankingPicItemBuilder layout(int layoutRes);

  /**
   * The four lifecycle hooks below take listeners that receive the concrete model and holder
   * types. Passing null removes a previously set hook.
   */
  MoneyRewardRankingPicItemBuilder onBind(
      OnModelBoundListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> listener);

  MoneyRewardRankingPicItemBuilder onUnbind(
      OnModelUnboundListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> listener);

  MoneyRewardRankingPicItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> listener);

  MoneyRewardRankingPicItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> listener);

  MoneyRewardRankingPicItemBuilder imageInfo(ImageInfo imageInfo);

  MoneyRewardRankingPicItemBuilder isPrize(String isPrize);

  MoneyRewardRankingPicItemBuilder emv(String emv);

  MoneyRewardRankingPicItemBuilder isLikeAnim(boolean isLikeAnim);

  MoneyRewardRankingPicItemBuilder isLike(boolean isLike);

  MoneyRewardRankingPicItemBuilder nickName(String nickName);

  MoneyRewardRankingPicItemBuilder isOwner(boolean isOwner);

  MoneyRewardRankingPicItemBuilder avatar(String avatar);

  MoneyRewardRankingPicItemBuilder likeNum(String likeNum);

  MoneyRewardRankingPicItemBuilder title(String title);

  MoneyRewardRankingPicItemBuilder desc(String desc);

  MoneyRewardRankingPicItemBuilder idtype(int idtype);

  MoneyRewardRankingPicItemBuilder index(int index);

  MoneyRewardRankingPicItemBuilder rankStatus(int rankStatus);

  MoneyRewardRankingPicItemBuilder rankReward(String rankReward);

  MoneyRewardRankingPicItemBuilder userHonor(UserAuthShowTagsInfo userHonor);

  MoneyRewardRankingPicItemBuilder isBottomLike(boolean isBottomLike);

  MoneyRewardRankingPicItemBuilder info(XhsWeektopDetailInfo info);

  /**
   * There are two ways to set the same click handler. The first takes a model-aware listener that
   * also receives the model and holder; the second takes a plain Android click listener.
   */
  MoneyRewardRankingPicItemBuilder listener(
      OnModelClickListener<MoneyRewardRankingPicItem_, MoneyRewardRankingPicItem.Holder> listener);

  MoneyRewardRankingPicItemBuilder listener(View.OnClickListener listener);

  /**
   * Lets a caller supply a span size callback for grid layouts, overriding the model's default
   * span count.
   */
  MoneyRewardRankingPicItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
