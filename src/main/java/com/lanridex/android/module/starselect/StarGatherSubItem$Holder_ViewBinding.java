/*
 * Finds the three views of a StarGatherSubItem holder by id and stores them in its fields, and
 * clears those fields again on unbind.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class StarGatherSubItem$Holder_ViewBinding implements Unbinder {
  private StarGatherSubItem.Holder target;

  public StarGatherSubItem$Holder_ViewBinding(StarGatherSubItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, naming the field in
    // the message.
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.item_article_image, "field 'articleImage'", ImageView.class);
    target.avatarVipView = Utils.findRequiredViewAsType(source, R.id.avatar_vip_view, "field 'avatarVipView'", AvatarVipView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    StarGatherSubItem.Holder target = this.target;
    // unbind may run only once; target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleImage = null;
    target.avatarVipView = null;
    target.userName = null;
  }
}
