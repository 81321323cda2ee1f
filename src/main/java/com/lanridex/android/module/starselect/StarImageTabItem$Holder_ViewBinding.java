/*
 * Fills the four Holder view fields by id from the row view and clears them again in unbind.
 * findRequiredViewAsType fails when an id is missing or has the wrong view type, naming the field
 * in its message. The binding keeps its target only until unbind.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class StarImageTabItem$Holder_ViewBinding implements Unbinder {
  private StarImageTabItem.Holder target;

  public StarImageTabItem$Holder_ViewBinding(StarImageTabItem.Holder target, View source) {
    this.target = target;

    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_nav_official, "field 'ivOfficial'", ImageView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_nav_new, "field 'ivNew'", ImageView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.iv_article_model_image, "field 'bgImage'", X5jImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    StarImageTabItem.Holder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOfficial = null;
    target.ivNew = null;
    target.bgImage = null;
    target.title = null;
  }
}
