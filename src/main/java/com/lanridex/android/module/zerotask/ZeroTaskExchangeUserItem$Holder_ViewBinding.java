/*
 * Connects a ZeroTaskExchangeUserItem.Holder to its views. The constructor looks up avatar, name
 * and time in the source view by id and type, and unbind clears them. Each binding can be unbound
 * only once.
 */
package com.lanridex.android.module.zerotask;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jCircleImageView;

public class ZeroTaskExchangeUserItem$Holder_ViewBinding implements Unbinder {
  private ZeroTaskExchangeUserItem.Holder target;

  public ZeroTaskExchangeUserItem$Holder_ViewBinding(ZeroTaskExchangeUserItem.Holder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here at bind time rather
    // than on later use.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", X5jCircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    ZeroTaskExchangeUserItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.time = null;
  }
}
