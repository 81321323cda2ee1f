/*
 * Attaches the four views of a user row to its Holder by id, and later detaches them. The saved
 * target reference doubles as the record that the views are still bound.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

/**
 * Fills the user row's avatar, nickname, counts and relation from the row view; a missing id
 * throws at construction.
 */
public class XWJTagsSearchUserItem$Holder_ViewBinding implements Unbinder {
  private XWJTagsSearchUserItem.Holder target;

  public XWJTagsSearchUserItem$Holder_ViewBinding(XWJTagsSearchUserItem.Holder target, View source) {
    this.target = target;

    // desc and relation are read from the ids user_desc and follow_status. The quoted string names
    // the field in the error thrown when an id is missing.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'desc'", TextView.class);
    target.relation = Utils.findRequiredViewAsType(source, R.id.follow_status, "field 'relation'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views, so a second unbind
    // throws instead of running twice.
    XWJTagsSearchUserItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nick = null;
    target.desc = null;
    target.relation = null;
  }
}
