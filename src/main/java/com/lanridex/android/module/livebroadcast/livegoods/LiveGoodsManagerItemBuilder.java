/*
 * Lists the chained setters that callers use to configure a goods-management row model. These
 * cover ids, layout, span size, lifecycle and visibility listeners, and the row's pic, title,
 * position, goodsId and click listener. Each setter returns the builder, so calls can be chained
 * before the model is added to a controller, as getTopManagerItem in LiveGoodsManagerController
 * does.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LiveGoodsManagerItemBuilder {
  /**
   * The id overloads mirror EpoxyModel's, so a row can be keyed by numbers, strings or a mix of
   * both. The controller uses goodsId.
   */
  LiveGoodsManagerItemBuilder id(long id);
  LiveGoodsManagerItemBuilder id(long id1, long id2);
  LiveGoodsManagerItemBuilder id(CharSequence key);
  LiveGoodsManagerItemBuilder id(CharSequence key1, long key2);
  LiveGoodsManagerItemBuilder id(CharSequence key1, CharSequence... key2);
  LiveGoodsManagerItemBuilder id(Number... others);
  LiveGoodsManagerItemBuilder layout(int layoutRes);
  LiveGoodsManagerItemBuilder onBind(OnModelBoundListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> listener);
  LiveGoodsManagerItemBuilder onUnbind(OnModelUnboundListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> listener);
  LiveGoodsManagerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> listener);
  LiveGoodsManagerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> listener);
  LiveGoodsManagerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  LiveGoodsManagerItemBuilder pic(String pic);
  LiveGoodsManagerItemBuilder title(String title);
  /**
   * position is the row's index in the goods list and takes part in the model's equality.
   */
  LiveGoodsManagerItemBuilder position(int position);
  LiveGoodsManagerItemBuilder goodsId(long goodsId);
  /**
   * There are two click setters. The typed one takes an OnModelClickListener typed on
   * LiveGoodsManagerItem_ and its Holder. The plain one takes a bare View.OnClickListener.
   */
  LiveGoodsManagerItemBuilder clickListener(OnModelClickListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> clickListener);
  LiveGoodsManagerItemBuilder clickListener(View.OnClickListener clickListener);
}
