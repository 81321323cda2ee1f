package com.lanridex.android.module.publish.brand;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.TreasureHotSearchInfo;

/**
 * Builder for constructing a version of `HotSearchTreasureItem_`.
 *
 * <p>This is generated code. Do not edit!
 */
@SuppressWarnings({"rawtypes", "NullableProblems"})
public interface HotSearchTreasureItemBuilder {
  /** Listener called when the model is bound. */
  HotSearchTreasureItemBuilder onBind(
      OnModelBoundListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> listener);

  /** Listener called when the model is unbound. */
  HotSearchTreasureItemBuilder onUnbind(
      OnModelUnboundListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> listener);

  /** Listener called when the model's visibility state changes. */
  HotSearchTreasureItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> listener);

  /** Listener called when the model's visible area changes. */
  HotSearchTreasureItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> listener
      );

  /** treasureHotSearchInfo */
  HotSearchTreasureItemBuilder treasureHotSearchInfo(TreasureHotSearchInfo treasureHotSearchInfo);

  /** tagItemClickListener */
  HotSearchTreasureItemBuilder tagItemClickListener(TagLayout.TagItemClickListener tagItemClickListener);

  HotSearchTreasureItemBuilder id(long id);

  HotSearchTreasureItemBuilder id(long id1, long id2);

  HotSearchTreasureItemBuilder id(CharSequence key);

  HotSearchTreasureItemBuilder id(CharSequence key, long id);

  HotSearchTreasureItemBuilder id(CharSequence key, CharSequence... otherKeys);

  HotSearchTreasureItemBuilder id(Number... ids);

  HotSearchTreasureItemBuilder layout(int arg);

  HotSearchTreasureItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
