/*
 * Binds a LiveUserTitleItem.Holder to its six views with ButterKnife. The constructor finds each
 * view by ID in the item view, checks its type and stores it in the holder. unbind nulls the
 * fields and may be called only once.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LiveUserTitleItem$Holder_ViewBinding implements Unbinder {
  private LiveUserTitleItem.Holder target;

  public LiveUserTitleItem$Holder_ViewBinding(LiveUserTitleItem.Holder target, View source) {
    this.target = target;

    // A missing ID, or a view of another class, throws IllegalStateException naming the field.
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.authTagsGroup = Utils.findRequiredViewAsType(source, R.id.auth_tags_group, "field 'authTagsGroup'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
    target.articleNum = Utils.findRequiredViewAsType(source, R.id.article_num, "field 'articleNum'", TextView.class);
    target.favNum = Utils.findRequiredViewAsType(source, R.id.fav_num, "field 'favNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveUserTitleItem.Holder target = this.target;
    // target is cleared first, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nick = null;
    target.authTagsGroup = null;
    target.content = null;
    target.fansNum = null;
    target.articleNum = null;
    target.favNum = null;
  }
}
