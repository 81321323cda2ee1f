/*
 * Declares the chained setters for a BoardAllItem model: one for each attribute on BoardAllItem,
 * plus Epoxy's id, layout, listener and span hooks. Every method returns the builder, so a
 * controller can set all of a row's fields in one expression before adding it. The listener types
 * are keyed to BoardAllItem_ and BoardAllItem.Holder.
 */
package com.lanridex.android.module.board;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public interface BoardAllItemBuilder {
  /**
   * Each id overload gives the model its Epoxy id. Ids must stay stable and unique among a
   * controller's models so that diffing can match rows between updates.
   */
  BoardAllItemBuilder id(long id);

  BoardAllItemBuilder id(long id1, long id2);

  BoardAllItemBuilder id(CharSequence key);

  BoardAllItemBuilder id(CharSequence key1, long id2);

  BoardAllItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BoardAllItemBuilder id(Number... ids);

  /**
   * Replaces the layout resource named in the annotation on BoardAllItem.
   */
  BoardAllItemBuilder layout(int layoutRes);

  /**
   * Called when the model is bound to or unbound from a holder, with both passed in.
   */
  BoardAllItemBuilder onBind(
      OnModelBoundListener<BoardAllItem_, BoardAllItem.Holder> onModelBoundListener);

  BoardAllItemBuilder onUnbind(
      OnModelUnboundListener<BoardAllItem_, BoardAllItem.Holder> onModelUnboundListener);

  /**
   * The two visibility hooks report changes in how much of the row is visible and in its
   * visibility state.
   */
  BoardAllItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BoardAllItem_, BoardAllItem.Holder> onModelVisibilityChangedListener);

  BoardAllItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoardAllItem_, BoardAllItem.Holder> onModelVisibilityStateChangedListener);

  BoardAllItemBuilder pic(String pic);

  BoardAllItemBuilder title(String title);

  BoardAllItemBuilder desc(String desc);

  BoardAllItemBuilder user(List<String> user);

  BoardAllItemBuilder pepopleNum(String pepopleNum);

  BoardAllItemBuilder list(List<TreasureInfo> list);

  BoardAllItemBuilder showChild(boolean showChild);

  /**
   * Takes a plain View.OnClickListener. The overload below takes an OnModelClickListener, which
   * also receives the model and the holder.
   */
  BoardAllItemBuilder clickListener(View.OnClickListener clickListener);

  BoardAllItemBuilder clickListener(
      OnModelClickListener<BoardAllItem_, BoardAllItem.Holder> clickListener);

  BoardAllItemBuilder iView(BoardContract.View iView);

  BoardAllItemBuilder info(TreasureBoardAllListInfo info);

  BoardAllItemBuilder boardId(String boardId);

  BoardAllItemBuilder color(String color);

  BoardAllItemBuilder type(String type);

  /**
   * Lets a grid layout give this row its own span count.
   */
  BoardAllItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
