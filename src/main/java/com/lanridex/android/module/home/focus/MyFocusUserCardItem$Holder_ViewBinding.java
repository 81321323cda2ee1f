/*
 * Connects a user-card Holder to its item view: the constructor looks up eight child views by id
 * and stores them in the holder's fields, and unbind clears them again. Each lookup checks both
 * presence and type, so a layout that lacks one of these ids, or uses another view class for it,
 * fails as soon as the binding is created rather than at first use.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;

public class MyFocusUserCardItem$Holder_ViewBinding implements Unbinder {
  private MyFocusUserCardItem.Holder target;

  public MyFocusUserCardItem$Holder_ViewBinding(MyFocusUserCardItem.Holder target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing or the view has the
    // wrong type.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_card_avatar, "field 'avatarView'", AvatarVipView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.user_card_name, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.user_card_desc, "field 'descTv'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.user_card_close, "field 'closeBtn'", ImageView.class);
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.user_card_follow_btn, "field 'followBtn'", TextView.class);
    target.focusUserImage1 = Utils.findRequiredViewAsType(source, R.id.focus_user_image1, "field 'focusUserImage1'", X5jImageView.class);
    target.focusUserImage2 = Utils.findRequiredViewAsType(source, R.id.focus_user_image2, "field 'focusUserImage2'", X5jImageView.class);
    target.focusUserImage3 = Utils.findRequiredViewAsType(source, R.id.focus_user_image3, "field 'focusUserImage3'", X5jImageView.class);
  }

  @Override
  public void unbind() {
    MyFocusUserCardItem.Holder target = this.target;
    // Unbinding twice throws; target is cleared first, so the binding holds no reference to the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameTv = null;
    target.descTv = null;
    target.closeBtn = null;
    target.followBtn = null;
    target.focusUserImage1 = null;
    target.focusUserImage2 = null;
    target.focusUserImage3 = null;
  }
}
