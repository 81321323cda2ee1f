/*
 * Connects a TreasureSearchMindTextItem.Holder's title field to its TextView in the row view, and
 * clears that field again on unbind.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TreasureSearchMindTextItem$Holder_ViewBinding implements Unbinder {
  private TreasureSearchMindTextItem.Holder target;

  public TreasureSearchMindTextItem$Holder_ViewBinding(TreasureSearchMindTextItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TextView, so binding fails
    // at once rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureSearchMindTextItem.Holder target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
