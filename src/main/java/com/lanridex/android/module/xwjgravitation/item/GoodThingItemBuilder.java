/*
 * Chained builder contract for GoodThingItem_. Callers can set the id, layout, span size,
 * lifecycle callbacks, expanded flag, click listener and item list on the model in one expression.
 */
package com.lanridex.android.module.xwjgravitation.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.xwjgravitation.item.GoodThingItem_ } object.
 */
public interface GoodThingItemBuilder {
  /**
   * Each method returns the builder so calls can chain. The id overloads build the model's
   * identity from numbers, strings or a mix of both.
   */
  GoodThingItemBuilder id(long id);

  GoodThingItemBuilder id(long id1, long id2);

  GoodThingItemBuilder id(CharSequence key);

  GoodThingItemBuilder id(CharSequence key, long secondaryKey);

  GoodThingItemBuilder id(CharSequence key, CharSequence... otherKeys);

  GoodThingItemBuilder id(Number... ids);

  GoodThingItemBuilder layout(int layoutRes);

  GoodThingItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The lifecycle callbacks receive the concrete GoodThingItem_ and its Holder.
   */
  GoodThingItemBuilder onBind(OnModelBoundListener<GoodThingItem_, GoodThingItem.Holder> listener);

  GoodThingItemBuilder onUnbind(OnModelUnboundListener<GoodThingItem_, GoodThingItem.Holder> listener);

  GoodThingItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GoodThingItem_, GoodThingItem.Holder> listener);

  GoodThingItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GoodThingItem_, GoodThingItem.Holder> listener);

  GoodThingItemBuilder isExpand(boolean isExpand);

  /**
   * Two click forms: a model-aware callback, which GoodThingItem_ wraps, and a plain
   * View.OnClickListener.
   */
  GoodThingItemBuilder listener(OnModelClickListener<GoodThingItem_, GoodThingItem.Holder> listener);

  GoodThingItemBuilder listener(View.OnClickListener listener);

  /**
   * Accepts a list of TreasureInfo or any of its subtypes.
   */
  GoodThingItemBuilder mGoodThingList(List<? extends TreasureInfo> mGoodThingList);
}
