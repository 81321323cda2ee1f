package com.lanridex.android.module.home.my.treasure.board;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface to assist in the creation of Epoxy models.
 *
 * This interface simulates what a normal Epoxy model would look like if it implemented {@link com.airbnb.epoxy.EpoxyModelWithHolder}
 */
public interface TreasureBoardAllListItemBuilder {
  /**
   * Set a hashcode for this model. This can be useful to set if you have multiple models in a list
   * that have the same content.
   */
  TreasureBoardAllListItemBuilder id(CharSequence key);

  /**
   * Set a hashcode for this model. This can be useful to set if you have multiple models in a list
   * that have the same content.
   */
  TreasureBoardAllListItemBuilder id(CharSequence key, long secondaryKey);

  /**
   * Set a hashcode for this model. This can be useful to set if you have multiple models in a list
   * that have the same content.
   */
  TreasureBoardAllListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set a hashcode for this model. This can be useful to set if you have multiple models in a list
   * that have the same content.
   */
  TreasureBoardAllListItemBuilder id(long id);

  /**
   * Set a hashcode for this model. This can be useful to set if you have multiple models in a list
   * that have the same content.
   */
  TreasureBoardAllListItemBuilder id(long id1, long id2);

  /**
   * Set a hashcode for this model. This can be useful to set if you have multiple models in a list
   * that have the same content.
   */
  TreasureBoardAllListItemBuilder id(Number... ids);

  /**
   * The layout must hold every view id the Holder binds, or binding throws when the row is
   * created.
   */
  TreasureBoardAllListItemBuilder layout(int arg0);

  TreasureBoardAllListItemBuilder onBind(
      OnModelBoundListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> arg0);

  TreasureBoardAllListItemBuilder onUnbind(
      OnModelUnboundListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> arg0);

  TreasureBoardAllListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> arg0);

  TreasureBoardAllListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> arg0);

  TreasureBoardAllListItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TreasureBoardAllListItemBuilder clickListener(
      OnModelClickListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> clickListener);

  TreasureBoardAllListItemBuilder clickListener(View.OnClickListener clickListener);

  TreasureBoardAllListItemBuilder info(TreasureInfo info);

  /**
   * "1" to "3" show an image badge. Any other non-empty value shows "No.<rank>". Null or empty
   * shows no rank.
   */
  TreasureBoardAllListItemBuilder rank(String rank);

  TreasureBoardAllListItemBuilder pic(ImageInfo pic);

  TreasureBoardAllListItemBuilder title(String title);

  /**
   * Only the first entry is displayed, and its title is cut to 4 characters plus "..." when
   * longer.
   */
  TreasureBoardAllListItemBuilder tags(List<EvaluationTagInfo> tags);

  /**
   * At most the first two entries are displayed. The second is hidden when the row lacks width for
   * it.
   */
  TreasureBoardAllListItemBuilder cptags(List<EvaluationTagInfo> cptags);

  /**
   * The same value fills both the score text and the read-only star bar.
   */
  TreasureBoardAllListItemBuilder score(float score);

  /**
   * Shown as this value followed directly by "人测评".
   */
  TreasureBoardAllListItemBuilder pepopleNum(String pepopleNum);

  /**
   * True switches to the share rank badge and reserves 220dp instead of 150dp when fitting tags.
   */
  TreasureBoardAllListItemBuilder shareRankStyle(boolean shareRankStyle);
}
