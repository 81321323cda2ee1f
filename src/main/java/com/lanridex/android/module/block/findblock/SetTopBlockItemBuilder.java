/*
 * Chained setter interface for the pinned-blocks card model: each method sets one id, layout,
 * listener, span or attribute value and returns the builder, so calls can be strung together
 * before the model is added.
 */
package com.lanridex.android.module.block.findblock;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TabDataList;

import java.util.List;

public interface SetTopBlockItemBuilder {

  /**
   * The id overloads let the model's identity come from numbers, text keys or a mix of the two.
   */
  SetTopBlockItemBuilder id(long id);

  SetTopBlockItemBuilder id(Number... ids);

  SetTopBlockItemBuilder id(long id1, long id2);

  SetTopBlockItemBuilder id(CharSequence key);

  SetTopBlockItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SetTopBlockItemBuilder id(CharSequence key, long id);

  SetTopBlockItemBuilder layout(int layoutRes);

  /**
   * The four listener setters are typed on SetTopBlockItem_ and its Holder, so each callback gets
   * that model and holder.
   */
  SetTopBlockItemBuilder onBind(
      OnModelBoundListener<SetTopBlockItem_, SetTopBlockItem.Holder> onModelBoundListener);

  SetTopBlockItemBuilder onUnbind(
      OnModelUnboundListener<SetTopBlockItem_, SetTopBlockItem.Holder> onModelUnboundListener);

  SetTopBlockItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SetTopBlockItem_, SetTopBlockItem.Holder> onModelVisibilityStateChangedListener);

  SetTopBlockItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SetTopBlockItem_, SetTopBlockItem.Holder> onModelVisibilityChangedListener);

  SetTopBlockItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the tabs that bind passes to the card's controller and counts for the header text.
   */
  SetTopBlockItemBuilder dataList(List<TabDataList.Tab> dataList);

  /**
   * Sets the view contract that bind passes to the holder and its controller.
   */
  SetTopBlockItemBuilder iView(FindBlockContract.View iView);
}
