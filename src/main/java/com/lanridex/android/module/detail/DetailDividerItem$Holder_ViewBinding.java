/*
 * Butter Knife binding for the divider holder: the constructor fills title from the row view, and
 * unbind clears it, once only.
 */
package com.lanridex.android.module.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class DetailDividerItem$Holder_ViewBinding implements Unbinder {
  private DetailDividerItem.Holder target;

  public DetailDividerItem$Holder_ViewBinding(DetailDividerItem.Holder target, View source) {
    this.target = target;

    // Fails if the row view has no view of type TextView with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.goods_detail_divider_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailDividerItem.Holder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
