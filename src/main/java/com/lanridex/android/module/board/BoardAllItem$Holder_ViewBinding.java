/*
 * Fills the view fields of a BoardAllItem.Holder from an inflated item view and later releases
 * them. The constructor runs once per holder with the row's root view. unbind then drops the
 * holder reference and nulls every field the constructor set, so the views are no longer held.
 */
package com.lanridex.android.module.board;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.coverview.CoverView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class BoardAllItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private BoardAllItem.Holder target;

  public BoardAllItem$Holder_ViewBinding(BoardAllItem.Holder target, View source) {
    this.target = target;

    // Each findRequired call throws an exception naming the field when the id is missing from the
    // layout, so a layout lacking any of these twelve ids cannot be bound. The AsType variants
    // also cast the found view to the given class.
    target.boardTitleLayout = Utils.findRequiredView(source, R.id.board_title_layout, "field 'boardTitleLayout'");
    target.boardImage = Utils.findRequiredViewAsType(source, R.id.board_image, "field 'boardImage'", X5jImageView.class);
    target.boardImageCover = Utils.findRequiredView(source, R.id.board_image_cover, "field 'boardImageCover'");
    target.boardTitle = Utils.findRequiredViewAsType(source, R.id.board_title, "field 'boardTitle'", TextView.class);
    target.boardDesc = Utils.findRequiredViewAsType(source, R.id.board_desc, "field 'boardDesc'", TextView.class);
    target.headIcons = Utils.findRequiredViewAsType(source, R.id.head_icons, "field 'headIcons'", CoverView.class);
    target.boardPeopleNum = Utils.findRequiredViewAsType(source, R.id.board_people_num, "field 'boardPeopleNum'", TextView.class);
    target.boardStatusBtn = Utils.findRequiredViewAsType(source, R.id.board_status_btn, "field 'boardStatusBtn'", ImageView.class);
    target.boardListLayout = Utils.findRequiredView(source, R.id.board_list_layout, "field 'boardListLayout'");
    target.boardListContent = Utils.findRequiredView(source, R.id.board_list_content, "field 'boardListContent'");
    target.boardList = Utils.findRequiredViewAsType(source, R.id.board_list, "field 'boardList'", SimpleRecyclerView.class);
    target.boardDetailBtn = Utils.findRequiredViewAsType(source, R.id.board_detail_btn, "field 'boardDetailBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoardAllItem.Holder target = this.target;
    // A second call to unbind lands here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable while its fields are nulled below.
    this.target = null;

    target.boardTitleLayout = null;
    target.boardImage = null;
    target.boardImageCover = null;
    target.boardTitle = null;
    target.boardDesc = null;
    target.headIcons = null;
    target.boardPeopleNum = null;
    target.boardStatusBtn = null;
    target.boardListLayout = null;
    target.boardListContent = null;
    target.boardList = null;
    target.boardDetailBtn = null;
  }
}
