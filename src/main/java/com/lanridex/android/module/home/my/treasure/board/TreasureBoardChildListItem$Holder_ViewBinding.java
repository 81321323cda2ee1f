/*
 * Wires the row holder's ten view fields to the views of an inflated row, and later releases them.
 * The constructor looks up each id in the given source view and casts it to the field's type.
 * unbind then nulls the same fields so the holder no longer references the row. unbind must come
 * after construction and may run only once.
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

public class TreasureBoardChildListItem$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this instance fills; null means the bindings were already released.
   */
  private TreasureBoardChildListItem.Holder target;

  public TreasureBoardChildListItem$Holder_ViewBinding(TreasureBoardChildListItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view found is not of the requested type.
    target.boardTreasureNumber = Utils.findRequiredViewAsType(source, R.id.board_treasure_number, "field 'boardTreasureNumber'", TextView.class);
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
    TreasureBoardChildListItem.Holder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this instance stops pointing at the holder even though the
    // holder's own fields are nulled next.
    this.target = null;

    target.boardTreasureNumber = null;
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
