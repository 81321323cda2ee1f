/*
 * Binds the avatar and nick views of a search user row into a SearchUserItem.Holder, and unbind
 * clears them again.
 */
package com.lanridex.android.module.search.result.total;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class SearchUserItem$Holder_ViewBinding implements Unbinder {
  private SearchUserItem.Holder target;

  public SearchUserItem$Holder_ViewBinding(SearchUserItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is absent or of another type, so the row layout
    // must contain both ids.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchUserItem.Holder target = this.target;
    // target is nulled just below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nick = null;
  }
}
