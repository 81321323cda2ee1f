/*
 * Fluent setter interface for BoardDetailListItem_ models, in which every method returns the
 * builder so calls chain, as BoardDetailController does when it builds a treasure row. It pairs
 * Epoxy's standard id, layout, span, lifecycle and visibility hooks with the row's own data: rank,
 * picture, title, tags, board tags, score, people count, card style, share mode and the backing
 * TreasureInfo.
 */
package com.lanridex.android.module.board;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInBoard;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public interface BoardDetailListItemBuilder {
  /**
   * Receives the boards the item belongs to; the controller passes TreasureInfo.boardList here.
   */
  BoardDetailListItemBuilder boardTags(List<? extends TreasureInBoard> boardTags);

  BoardDetailListItemBuilder clickListener(View.OnClickListener listener);

  /**
   * This overload gives the listener the model, parent view, clicked view and position, which lets
   * the controller read model.info on click.
   */
  BoardDetailListItemBuilder clickListener(
      OnModelClickListener<BoardDetailListItem_, BoardDetailListItem.Holder> listener);

  BoardDetailListItemBuilder id(long id);

  BoardDetailListItemBuilder id(long id1, long id2);

  BoardDetailListItemBuilder id(CharSequence key);

  BoardDetailListItemBuilder id(CharSequence key, long id);

  /**
   * Joins several string keys into one id, an alternative to the single concatenated key the
   * controller builds.
   */
  BoardDetailListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BoardDetailListItemBuilder id(Number... ids);

  /**
   * Keeps the full TreasureInfo on the model so click handlers can use fields that are not set one
   * by one.
   */
  BoardDetailListItemBuilder info(TreasureInfo info);

  BoardDetailListItemBuilder isShare(boolean isShare);

  BoardDetailListItemBuilder layout(int layoutRes);

  BoardDetailListItemBuilder onBind(
      OnModelBoundListener<BoardDetailListItem_, BoardDetailListItem.Holder> listener);

  BoardDetailListItemBuilder onUnbind(
      OnModelUnboundListener<BoardDetailListItem_, BoardDetailListItem.Holder> listener);

  BoardDetailListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BoardDetailListItem_, BoardDetailListItem.Holder> listener);

  BoardDetailListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoardDetailListItem_, BoardDetailListItem.Holder> listener);

  BoardDetailListItemBuilder pepopleNum(String pepopleNum);

  BoardDetailListItemBuilder pic(ImageInfo pic);

  BoardDetailListItemBuilder rank(String rank);

  BoardDetailListItemBuilder score(float score);

  /**
   * Lets a caller choose how many grid columns this row takes.
   */
  BoardDetailListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BoardDetailListItemBuilder tags(List<String> tags);

  BoardDetailListItemBuilder title(String title);

  BoardDetailListItemBuilder transCardStyle(boolean transCardStyle);
}
