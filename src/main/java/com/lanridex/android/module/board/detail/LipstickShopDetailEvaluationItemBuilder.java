/*
 * Declares the chainable setup calls for an Epoxy model, LipstickShopDetailEvaluationItem_, that
 * shows one evaluation with its author, text, score, time, like state and pictures. The caller
 * building the list also passes in an isLast flag and a ViewPagerHeight callback. Each call
 * returns the builder type, so one item can be set up in a single chained expression.
 */
package com.lanridex.android.module.board.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public interface LipstickShopDetailEvaluationItemBuilder {

  /**
   * The id overloads all set the Epoxy model's identity, which must be distinct among items in one
   * list; the multi-part forms combine several values into one key.
   */
  LipstickShopDetailEvaluationItemBuilder id(long id);

  LipstickShopDetailEvaluationItemBuilder id(long id1, long id2);

  LipstickShopDetailEvaluationItemBuilder id(CharSequence key);

  LipstickShopDetailEvaluationItemBuilder id(CharSequence key1, long id1);

  LipstickShopDetailEvaluationItemBuilder id(CharSequence key1, CharSequence... key2);

  LipstickShopDetailEvaluationItemBuilder id(Number... ids);

  LipstickShopDetailEvaluationItemBuilder layout(int layoutRes);

  LipstickShopDetailEvaluationItemBuilder onBind(OnModelBoundListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> listener);

  LipstickShopDetailEvaluationItemBuilder onUnbind(OnModelUnboundListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> listener);

  LipstickShopDetailEvaluationItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> listener);

  LipstickShopDetailEvaluationItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> listener);

  LipstickShopDetailEvaluationItemBuilder clickListener(OnModelClickListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> clickListener);

  LipstickShopDetailEvaluationItemBuilder clickListener(View.OnClickListener clickListener);

  LipstickShopDetailEvaluationItemBuilder addTime(String addTime);

  LipstickShopDetailEvaluationItemBuilder avatar(String avatar);

  LipstickShopDetailEvaluationItemBuilder callBack(LipstickShopDetailEvaluationItem.ViewPagerHeight callBack);

  /**
   * The score is a float, so a fractional value such as 4.5 is passed through unchanged.
   */
  LipstickShopDetailEvaluationItemBuilder comprehensiveScore(float comprehensiveScore);

  LipstickShopDetailEvaluationItemBuilder contentDesc(String contentDesc);

  LipstickShopDetailEvaluationItemBuilder idtype(int idtype);

  /**
   * The caller decides which item is last: for a five-item list, true for index 4 and false for 0
   * to 3.
   */
  LipstickShopDetailEvaluationItemBuilder isLast(boolean isLast);

  LipstickShopDetailEvaluationItemBuilder isLike(boolean isLike);

  /**
   * The like count is a String, so any number formatting must happen before it is passed in.
   */
  LipstickShopDetailEvaluationItemBuilder likeNum(String likeNum);

  LipstickShopDetailEvaluationItemBuilder nick(String nick);

  /**
   * The pictures are the same ImageInfo type that EvaluationImgItemsBuilder takes one at a time
   * through pictInfo.
   */
  LipstickShopDetailEvaluationItemBuilder picList(List<ImageInfo> picList);

  LipstickShopDetailEvaluationItemBuilder uid(String uid);

  /**
   * Lets a grid layout give this item its own span count instead of the default.
   */
  LipstickShopDetailEvaluationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
