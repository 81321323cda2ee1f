/*
 * Fluent configuration contract for RecentBlockItem models, in which every setter returns the
 * builder so calls can be chained. It covers stable ids, the layout, span size, the block data,
 * click listeners and lifecycle and visibility callbacks, with callbacks typed to RecentBlockItem_
 * and its Holder.
 */
package com.lanridex.android.module.publish;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ResBlockInfo;

public interface RecentBlockItemBuilder {
  /**
   * The id overloads give alternative ways to supply the model's stable identity: numbers, string
   * keys or key and number combinations.
   */
  RecentBlockItemBuilder id(long id);

  RecentBlockItemBuilder id(long id1, long id2);

  RecentBlockItemBuilder id(CharSequence key);

  RecentBlockItemBuilder id(CharSequence key, CharSequence... otherKeys);

  RecentBlockItemBuilder id(CharSequence key, long id);

  RecentBlockItemBuilder id(Number... ids);

  RecentBlockItemBuilder layout(int layoutRes);

  RecentBlockItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The data that bind reads for the title and that equality compares.
   */
  RecentBlockItemBuilder resBlockInfo(ResBlockInfo resBlockInfo);

  /**
   * A plain view listener; the overload below takes a listener that also receives the model and
   * holder.
   */
  RecentBlockItemBuilder clickListener(View.OnClickListener clickListener);

  RecentBlockItemBuilder clickListener(
      OnModelClickListener<RecentBlockItem_, RecentBlockItem.Holder> clickListener);

  /**
   * Callbacks run after bind and after unbind of this model's holder.
   */
  RecentBlockItemBuilder onBind(
      OnModelBoundListener<RecentBlockItem_, RecentBlockItem.Holder> onModelBoundListener);

  RecentBlockItemBuilder onUnbind(
      OnModelUnboundListener<RecentBlockItem_, RecentBlockItem.Holder> onModelUnboundListener);

  RecentBlockItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentBlockItem_, RecentBlockItem.Holder> onModelVisibilityStateChangedListener);

  RecentBlockItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentBlockItem_, RecentBlockItem.Holder> onModelVisibilityChangedListener);
}
