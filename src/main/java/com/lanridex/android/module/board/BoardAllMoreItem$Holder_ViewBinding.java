/*
 * Connects the five view fields of BoardAllMoreItem.Holder to the views with matching ids under a
 * source view, and sets those fields back to null on unbind.
 */
package com.lanridex.android.module.board;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class BoardAllMoreItem$Holder_ViewBinding implements Unbinder {
  private BoardAllMoreItem.Holder target;

  public BoardAllMoreItem$Holder_ViewBinding(BoardAllMoreItem.Holder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id makes construction fail with the quoted field name
    // in the error. The typed lookups also check that the view is a TextView.
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.moreTitle = Utils.findRequiredViewAsType(source, R.id.more_title, "field 'moreTitle'", TextView.class);
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", TextView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.btnAllBottom = Utils.findRequiredViewAsType(source, R.id.btn_all_bottom, "field 'btnAllBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    BoardAllMoreItem.Holder target = this.target;
    // target is set to null before the fields are cleared, so any later call to unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.moreTitle = null;
    target.btnAll = null;
    target.bottomLayout = null;
    target.btnAllBottom = null;
  }
}
