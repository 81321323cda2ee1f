/*
 * Fills each view field of a board list row holder from the row's inflated view and clears the
 * fields again on unbind. The constructor looks up every view by its resource id through
 * ButterKnife's Utils, which throws when a required id is missing from the layout. The description
 * string passed with each lookup names the field in that error. unbind may run once per
 * constructed binding.
 */
package com.lanridex.android.module.board;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.StarBar;

public class BoardAllListItem$Holder_ViewBinding implements Unbinder {
  private BoardAllListItem.Holder target;

  public BoardAllListItem$Holder_ViewBinding(BoardAllListItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view to the given class, so the layout must use
    // a matching view type for each id.
    target.boardImage = Utils.findRequiredViewAsType(source, R.id.board_image, "field 'boardImage'", X5jImageView.class);
    target.picBoardNumberLayout = Utils.findRequiredView(source, R.id.pic_board_number_layout, "field 'picBoardNumberLayout'");
    target.picBoardNumber = Utils.findRequiredViewAsType(source, R.id.pic_board_number, "field 'picBoardNumber'", TextView.class);
    target.boardTitle = Utils.findRequiredViewAsType(source, R.id.board_title, "field 'boardTitle'", TextView.class);
    target.scoreNum = Utils.findRequiredViewAsType(source, R.id.score_num, "field 'scoreNum'", TextView.class);
    target.scoreBar = Utils.findRequiredViewAsType(source, R.id.score_bar, "field 'scoreBar'", StarBar.class);
    target.scorePeopleNum = Utils.findRequiredViewAsType(source, R.id.score_people_num, "field 'scorePeopleNum'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.boardTag1 = Utils.findRequiredViewAsType(source, R.id.board_tag1, "field 'boardTag1'", TextView.class);
    target.boardTag2 = Utils.findRequiredViewAsType(source, R.id.board_tag2, "field 'boardTag2'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.item_board_bottom_line, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    BoardAllListItem.Holder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the holder's fields, so the holder is released
    // even though its fields are nulled afterwards.
    this.target = null;

    target.boardImage = null;
    target.picBoardNumberLayout = null;
    target.picBoardNumber = null;
    target.boardTitle = null;
    target.scoreNum = null;
    target.scoreBar = null;
    target.scorePeopleNum = null;
    target.tag = null;
    target.boardTag1 = null;
    target.boardTag2 = null;
    target.bottomLine = null;
  }
}
