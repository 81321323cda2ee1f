/*
 * Butter Knife binder that looks up the time and end TextViews of an ArticleDetailTimeItem.Holder
 * in a source view, assigns them to its fields, and later clears them.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleDetailTimeItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailTimeItem.Holder target;

  public ArticleDetailTimeItem$Holder_ViewBinding(ArticleDetailTimeItem.Holder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.item_content_time, "field 'time'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.item_content_time_end, "field 'end'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailTimeItem.Holder target = this.target;
    // A second unbind on the same binder throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.end = null;
  }
}
