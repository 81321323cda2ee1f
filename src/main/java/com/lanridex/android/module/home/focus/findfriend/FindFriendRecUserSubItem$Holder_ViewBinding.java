/*
 * Finds the two views of a FindFriendRecUserSubItem.Holder by id in the source view, and clears
 * them again on unbind. ButterKnife's findRequiredViewAsType fails if a view is missing or has the
 * wrong type.
 */
package com.lanridex.android.module.home.focus.findfriend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class FindFriendRecUserSubItem$Holder_ViewBinding implements Unbinder {
  private FindFriendRecUserSubItem.Holder target;

  public FindFriendRecUserSubItem$Holder_ViewBinding(FindFriendRecUserSubItem.Holder target,
      View source) {
    this.target = target;

    target.articleImage = Utils.findRequiredViewAsType(source, R.id.item_article_image, "field 'articleImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    FindFriendRecUserSubItem.Holder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleImage = null;
    target.userName = null;
  }
}
