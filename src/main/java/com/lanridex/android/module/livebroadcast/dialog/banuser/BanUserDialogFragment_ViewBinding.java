/*
 * Binds the fragment's title TextView and list view by id when constructed, failing with a message
 * that names the field if either view is missing or of another type. unbind clears both fields
 * again.
 */
package com.lanridex.android.module.livebroadcast.dialog.banuser;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class BanUserDialogFragment_ViewBinding implements Unbinder {
  private BanUserDialogFragment target;

  public BanUserDialogFragment_ViewBinding(BanUserDialogFragment target, View source) {
    this.target = target;

    target.banUserTitle = Utils.findRequiredViewAsType(source, R.id.ban_user_title, "field 'banUserTitle'", TextView.class);
    target.banUsersList = Utils.findRequiredViewAsType(source, R.id.ban_user_list, "field 'banUsersList'", SimpleRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    BanUserDialogFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banUserTitle = null;
    target.banUsersList = null;
  }
}
