/*
 * Binds the one title TextView of an AuthShowXwjItem.Holder from its row view, and clears it on
 * unbind; each instance can be unbound only once.
 */
package com.lanridex.android.module.settings.authshow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class AuthShowXwjItem$Holder_ViewBinding implements Unbinder {
  private AuthShowXwjItem.Holder target;

  public AuthShowXwjItem$Holder_ViewBinding(AuthShowXwjItem.Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.auth_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthShowXwjItem.Holder target = this.target;
    // A repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
