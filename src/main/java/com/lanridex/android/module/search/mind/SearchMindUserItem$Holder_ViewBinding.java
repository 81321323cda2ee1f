/*
 * Binds the three views of the user suggestion holder by id and clears them again on unbind.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class SearchMindUserItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind is detected and
   * rejected.
   */
  private SearchMindUserItem.Holder target;

  @UiThread
  public SearchMindUserItem$Holder_ViewBinding(SearchMindUserItem.Holder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view with that id is missing or
    // is not of the expected type.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", AvatarVipView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'userDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMindUserItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userName = null;
    target.userDesc = null;
  }
}
