/*
 * Looks up the holder's title and delete views in the inflated row, assigns them to its fields,
 * and clears them again on unbind.
 */
package com.lanridex.android.module.settings.authxwj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class AuthSelectTagItem$Holder_ViewBinding implements Unbinder {
  private AuthSelectTagItem.Holder target;

  public AuthSelectTagItem$Holder_ViewBinding(AuthSelectTagItem.Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'title'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.auth_select_del_image, "field 'del'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthSelectTagItem.Holder target = this.target;
    // A second unbind fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.del = null;
  }
}
