/*
 * Connects UserResultHintItem.Holder to its view: the constructor looks up the title TextView and
 * fails if it is missing, and unbind clears it again.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserResultHintItem$Holder_ViewBinding implements Unbinder {
  private UserResultHintItem.Holder target;

  public UserResultHintItem$Holder_ViewBinding(UserResultHintItem.Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    UserResultHintItem.Holder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
