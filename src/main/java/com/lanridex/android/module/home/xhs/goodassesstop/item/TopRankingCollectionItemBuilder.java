/*
 * Declares the chainable methods a controller uses to configure a TopRankingCollectionItem_ model:
 * ids, layout, span size, bind, unbind and visibility callbacks, click listeners, and the
 * collection's display fields.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TopRewardCollectionListBean;

/**
 * Every method returns the builder so calls chain. Listener types are parameterized on
 * TopRankingCollectionItem_ and its Holder, so callbacks receive that concrete model.
 */
public interface TopRankingCollectionItemBuilder {
  TopRankingCollectionItemBuilder layout(int layoutRes);

  /**
   * The six id overloads key a model by one number, two numbers, text, text with further text,
   * text plus a number, or a list of numbers.
   */
  TopRankingCollectionItemBuilder id(long id);

  TopRankingCollectionItemBuilder id(long id1, long id2);

  TopRankingCollectionItemBuilder id(CharSequence key);

  TopRankingCollectionItemBuilder id(CharSequence key1, CharSequence... key2);

  TopRankingCollectionItemBuilder id(CharSequence key1, long id2);

  TopRankingCollectionItemBuilder id(Number... ids);

  TopRankingCollectionItemBuilder onBind(
      OnModelBoundListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> listener);

  TopRankingCollectionItemBuilder onUnbind(
      OnModelUnboundListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> listener);

  TopRankingCollectionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> listener);

  TopRankingCollectionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> listener);

  TopRankingCollectionItemBuilder index(int index);

  TopRankingCollectionItemBuilder info(TopRewardCollectionListBean info);

  TopRankingCollectionItemBuilder spTitle(String spTitle);

  /**
   * rankNum takes a String, named rankTitle in the parameter list.
   */
  TopRankingCollectionItemBuilder rankNum(String rankTitle);

  TopRankingCollectionItemBuilder desc(String desc);

  TopRankingCollectionItemBuilder title(String title);

  TopRankingCollectionItemBuilder pictUrl(String pictUrl);

  /**
   * endTimeTimestamp is a boxed Long, so callers can pass null.
   */
  TopRankingCollectionItemBuilder endTimeTimestamp(Long endTimeTimestamp);

  /**
   * Two overloads: one listener receives the model and holder, the other is a plain
   * View.OnClickListener.
   */
  TopRankingCollectionItemBuilder listener(OnModelClickListener<TopRankingCollectionItem_, TopRankingCollectionItem.Holder> clickListener);

  TopRankingCollectionItemBuilder listener(View.OnClickListener clickListener);

  TopRankingCollectionItemBuilder nickName(String nickName);

  TopRankingCollectionItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
