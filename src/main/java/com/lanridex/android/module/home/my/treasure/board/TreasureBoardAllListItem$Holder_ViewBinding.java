/*
 * Fills the view fields of a treasure board row holder from a row view, and clears them again. The
 * constructor looks up each view by its resource id under the given source view and stores it in
 * the matching holder field. It then keeps the holder until unbind, which nulls every field it
 * set. Calling unbind a second time throws an IllegalStateException.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.StarBar;

public class TreasureBoardAllListItem$Holder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind sets it to null, and that null marks the
   * bindings as already cleared.
   */
  private TreasureBoardAllListItem.Holder target;

  public TreasureBoardAllListItem$Holder_ViewBinding(TreasureBoardAllListItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or if it is not
    // the given class; the quoted text names the field in that error.
    target.boardTreasureNumber = Utils.findRequiredViewAsType(source, R.id.board_treasure_number, "field 'boardTreasureNumber'", TextView.class);
    target.boardTreasureNumberShare = Utils.findRequiredViewAsType(source, R.id.board_treasure_number_share, "field 'boardTreasureNumberShare'", TextView.class);
    target.boardTreasureNumberImage = Utils.findRequiredViewAsType(source, R.id.board_treasure_number_image, "field 'boardTreasureNumberImage'", ImageView.class);
    target.boardTreasureImage = Utils.findRequiredViewAsType(source, R.id.board_treasure_image, "field 'boardTreasureImage'", AvatarVipView.class);
    target.boardTreasureTitle = Utils.findRequiredViewAsType(source, R.id.board_treasure_title, "field 'boardTreasureTitle'", TextView.class);
    target.hotTag = Utils.findRequiredViewAsType(source, R.id.hot_tag, "field 'hotTag'", TextView.class);
    target.cpTag1 = Utils.findRequiredViewAsType(source, R.id.cp_tag1, "field 'cpTag1'", TextView.class);
    target.cpTag2 = Utils.findRequiredViewAsType(source, R.id.cp_tag2, "field 'cpTag2'", TextView.class);
    target.scoreNum = Utils.findRequiredViewAsType(source, R.id.score_num, "field 'scoreNum'", TextView.class);
    target.scoreBar = Utils.findRequiredViewAsType(source, R.id.score_bar, "field 'scoreBar'", StarBar.class);
    target.scorePeopleNum = Utils.findRequiredViewAsType(source, R.id.score_people_num, "field 'scorePeopleNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is nulled before clearing, so any later
    // unbind hits the null check and throws.
    TreasureBoardAllListItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the row's views.
    target.boardTreasureNumber = null;
    target.boardTreasureNumberShare = null;
    target.boardTreasureNumberImage = null;
    target.boardTreasureImage = null;
    target.boardTreasureTitle = null;
    target.hotTag = null;
    target.cpTag1 = null;
    target.cpTag2 = null;
    target.scoreNum = null;
    target.scoreBar = null;
    target.scorePeopleNum = null;
  }
}
