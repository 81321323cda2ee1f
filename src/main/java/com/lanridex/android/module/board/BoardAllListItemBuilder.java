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

/**
 * A builder interface to configure {@link BoardAllListItem} instances.
 */
public interface BoardAllListItemBuilder {
  /**
   * Add an ID to this model
   *
   * @param id The value to uniquely identify this model.
   */
  BoardAllListItemBuilder id(long id);

  /**
   * Add an ID to this model
   *
   * @param id1 The first value to uniquely identify this model.
   * @param id2 The second value to uniquely identify this model.
   */
  BoardAllListItemBuilder id(long id1, long id2);

  /**
   * Add an ID to this model
   *
   * @param key The key value to uniquely identify this model.
   */
  BoardAllListItemBuilder id(CharSequence key);

  /**
   * Add an ID to this model
   *
   * @param key The key value to uniquely identify this model.
   */
  BoardAllListItemBuilder id(CharSequence key, long id);

  /**
   * Add an ID to this model
   *
   * @param key The key value to uniquely identify this model.
   */
  BoardAllListItemBuilder id(CharSequence key, CharSequence... idPrefixes);

  /**
   * Add an ID to this model
   *
   * @param ids The values to uniquely identify this model.
   */
  BoardAllListItemBuilder id(Number... ids);

  /**
   * Set the layout for this model
   *
   * @param layoutRes R.layout for this model
   */
  BoardAllListItemBuilder layout(int layoutRes);

  /**
   * Set a listener for when the model is bound.
   */
  BoardAllListItemBuilder onBind(OnModelBoundListener<BoardAllListItem_, BoardAllListItem.Holder> onModelBoundListener);

  /**
   * Set a listener for when the model is unbound.
   */
  BoardAllListItemBuilder onUnbind(OnModelUnboundListener<BoardAllListItem_, BoardAllListItem.Holder> onModelUnboundListener);

  /**
   * Set a listener for model visibility state changed.
   */
  BoardAllListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BoardAllListItem_, BoardAllListItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Set a listener for model visibility changed.
   */
  BoardAllListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BoardAllListItem_, BoardAllListItem.Holder> onModelVisibilityChangedListener);

  /**
   * Set a click listener that is given the clicked model.
   */
  BoardAllListItemBuilder clickListener(OnModelClickListener<BoardAllListItem_, BoardAllListItem.Holder> listener);

  /**
   * Set a callback that overrides the span size of this model.
   */
  BoardAllListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Kept as a string. A numeric value picks the badge background and text size; any other text is
   * only displayed.
   */
  BoardAllListItemBuilder rank(String rank);

  BoardAllListItemBuilder pic(ImageInfo pic);

  BoardAllListItemBuilder title(String title);

  BoardAllListItemBuilder tags(List<String> tags);

  /**
   * Only the first two entries are used. Each one needs a title and a numeric rank to get a label.
   */
  BoardAllListItemBuilder boardTags(List<TreasureInBoard> boardTags);

  /**
   * Shown with two decimals. The star bar gets half of this value.
   */
  BoardAllListItemBuilder score(float score);

  /**
   * Shown followed by a fixed suffix.
   */
  BoardAllListItemBuilder pepopleNum(String pepopleNum);

  BoardAllListItemBuilder showLine(boolean showLine);

  /**
   * Not part of equals or hashCode, so a change to this value alone is not seen as a change to the
   * model.
   */
  BoardAllListItemBuilder info(TreasureInfo info);

  /**
   * A plain view listener handed to the holder on each bind, unlike the model-aware overload
   * above. It is not included in the model hash.
   */
  BoardAllListItemBuilder clickListener(View.OnClickListener clickListener);
}
