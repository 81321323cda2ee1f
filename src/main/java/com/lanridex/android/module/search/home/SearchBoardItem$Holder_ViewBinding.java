/*
 * Looks up the three views of SearchBoardItem.Holder in an inflated row and assigns them to the
 * holder's fields. It fails at once if an id is absent or, for the title and card list, has the
 * wrong view type; unbind later releases those references.
 */
package com.lanridex.android.module.search.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SearchBoardItem$Holder_ViewBinding implements Unbinder {
  private SearchBoardItem.Holder target;

  public SearchBoardItem$Holder_ViewBinding(SearchBoardItem.Holder target, View source) {
    this.target = target;

    target.boardTitleLayout = Utils.findRequiredView(source, R.id.board_title_layout, "field 'boardTitleLayout'");
    target.boardTitle = Utils.findRequiredViewAsType(source, R.id.board_title, "field 'boardTitle'", TextView.class);
    target.boardCardlist = Utils.findRequiredViewAsType(source, R.id.board_card_list, "field 'boardCardlist'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchBoardItem.Holder target = this.target;
    // A second unbind is rejected, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boardTitleLayout = null;
    target.boardTitle = null;
    target.boardCardlist = null;
  }
}
