/*
 * Lists the chained calls a caller makes to set up the top hint row before adding it to a
 * controller: listeners for bind, unbind and visibility, the goods-or-notes flag, an id, a layout
 * and a span size. Each call returns the builder, so the calls can be chained in any order.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.livebroadcast.livearticle.LiveManagerTopItem_ } object.
 */
public interface LiveManagerTopItemBuilder {
  LiveManagerTopItemBuilder onBind(OnModelBoundListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> listener);

  LiveManagerTopItemBuilder onUnbind(OnModelUnboundListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> listener);

  LiveManagerTopItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> listener);

  LiveManagerTopItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> listener);

  LiveManagerTopItemBuilder isGoods(boolean isGoods);

  /**
   * The id overloads give the row its identity across builds; keys that stay the same from build
   * to build let diffing keep the same row.
   */
  LiveManagerTopItemBuilder id(long id);

  LiveManagerTopItemBuilder id(Number... ids);

  LiveManagerTopItemBuilder id(long id1, long id2);

  LiveManagerTopItemBuilder id(CharSequence key);

  LiveManagerTopItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LiveManagerTopItemBuilder id(CharSequence key, long id);

  LiveManagerTopItemBuilder layout(int layoutRes);

  LiveManagerTopItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
