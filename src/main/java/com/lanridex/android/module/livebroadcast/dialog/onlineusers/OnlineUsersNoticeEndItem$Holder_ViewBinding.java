/*
 * Finds the notice TextView in a row's view and stores it on the holder; unbind clears it and can
 * run only once.
 */
package com.lanridex.android.module.livebroadcast.dialog.onlineusers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class OnlineUsersNoticeEndItem$Holder_ViewBinding implements Unbinder {
  private OnlineUsersNoticeEndItem.Holder target;

  public OnlineUsersNoticeEndItem$Holder_ViewBinding(OnlineUsersNoticeEndItem.Holder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with that id or if that view is not a TextView.
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.online_users_notice_tv, "field 'mTvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineUsersNoticeEndItem.Holder target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNotice = null;
  }
}
