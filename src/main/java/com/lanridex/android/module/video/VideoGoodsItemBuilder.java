/*
 * Fluent builder for a VideoGoodsItem row. Each setter returns the builder, so a row can be
 * described in one chained expression. The data setters fill the row's fields, and the id and
 * layout methods set its identity and layout. The on* methods attach callbacks for bind, unbind
 * and visibility events.
 */
package com.lanridex.android.module.video;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface VideoGoodsItemBuilder {
  VideoGoodsItemBuilder pic(String pic);

  VideoGoodsItemBuilder title(String title);

  VideoGoodsItemBuilder desc(String desc);

  VideoGoodsItemBuilder showBtn(boolean showBtn);

  /**
   * Takes a model-aware click listener instead of the plain View.OnClickListener of the next
   * overload. Both overloads set the same row listener.
   */
  VideoGoodsItemBuilder listener(OnModelClickListener<VideoGoodsItem_, VideoGoodsItem.Holder> listener);

  VideoGoodsItemBuilder listener(View.OnClickListener listener);

  VideoGoodsItemBuilder id(long id);

  VideoGoodsItemBuilder id(CharSequence key);

  VideoGoodsItemBuilder id(long id1, long id2);

  VideoGoodsItemBuilder id(CharSequence key1, CharSequence... keys);

  VideoGoodsItemBuilder id(CharSequence key, long id);

  /**
   * Accepts any number of Number values as one composite id.
   */
  VideoGoodsItemBuilder id(Number... ids);

  VideoGoodsItemBuilder layout(int layoutRes);

  VideoGoodsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  VideoGoodsItemBuilder onBind(OnModelBoundListener<VideoGoodsItem_, VideoGoodsItem.Holder> onModelBoundListener);

  VideoGoodsItemBuilder onUnbind(OnModelUnboundListener<VideoGoodsItem_, VideoGoodsItem.Holder> onModelUnboundListener);

  VideoGoodsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoGoodsItem_, VideoGoodsItem.Holder> onModelVisibilityStateChangedListener);

  VideoGoodsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoGoodsItem_, VideoGoodsItem.Holder> onModelVisibilityChangedListener);
}
