/*
 * Connects the seven view fields of LiveArticleCheckItem.Holder to the row's views and clears them
 * all on unbind. Each lookup is a required one, so a missing id fails at bind time and the message
 * names the field.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;

public class LiveArticleCheckItem$Holder_ViewBinding implements Unbinder {
  private LiveArticleCheckItem.Holder target;

  public LiveArticleCheckItem$Holder_ViewBinding(LiveArticleCheckItem.Holder target,
      View source) {
    this.target = target;

    // bg is looked up as a plain View with no type check, because the item only sets its
    // background.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", X5jImageView.class);
    // This id comes from butterknife.R, unlike the other six, which come from the app's R. This
    // matches the holder's @BindView.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveArticleCheckItem.Holder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.index = null;
    target.image = null;
    target.title = null;
    target.avatar = null;
    target.nick = null;
    target.checkBox = null;
  }
}
