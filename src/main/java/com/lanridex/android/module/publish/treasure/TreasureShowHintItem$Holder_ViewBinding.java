/*
 * Binds the hint row's title TextView from its item view and clears it on unbind(). A missing
 * title id fails at bind time, and a second unbind() throws IllegalStateException.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TreasureShowHintItem$Holder_ViewBinding implements Unbinder {
  private TreasureShowHintItem.Holder target;

  public TreasureShowHintItem$Holder_ViewBinding(TreasureShowHintItem.Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureShowHintItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
