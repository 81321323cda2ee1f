/*
 * Looks up each view of an AuthApplyedItem.Holder inside a row by resource id and stores it in the
 * holder's fields, then clears them all on unbind. One binding instance serves one holder, and
 * unbind may run only once.
 */
package com.lanridex.android.module.settings.authxwj;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class AuthApplyedItem$Holder_ViewBinding implements Unbinder {
  private AuthApplyedItem.Holder target;

  public AuthApplyedItem$Holder_ViewBinding(AuthApplyedItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source, naming the field in the message; the
    // typed lookups also cast the view to the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.auth_title, "field 'title'", TextView.class);
    target.statusLayout = Utils.findRequiredView(source, R.id.auth_status_layout, "field 'statusLayout'");
    target.status = Utils.findRequiredViewAsType(source, R.id.auth_status, "field 'status'", TextView.class);
    target.statusInfo = Utils.findRequiredViewAsType(source, R.id.auth_status_info, "field 'statusInfo'", ImageView.class);
    target.rightBtn = Utils.findRequiredView(source, R.id.right_like_img_layout, "field 'rightBtn'");
    target.change = Utils.findRequiredViewAsType(source, R.id.btnChange, "field 'change'", Button.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'del'", Button.class);
  }

  @Override
  public void unbind() {
    AuthApplyedItem.Holder target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.statusLayout = null;
    target.status = null;
    target.statusInfo = null;
    target.rightBtn = null;
    target.change = null;
    target.del = null;
  }
}
