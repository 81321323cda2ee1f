/*
 * Fills and clears the single view field of StarFindTabItem.Holder, the dot that marks new content
 * on the find tile.
 */
package com.lanridex.android.module.starselect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class StarFindTabItem$Holder_ViewBinding implements Unbinder {
  private StarFindTabItem.Holder target;

  public StarFindTabItem$Holder_ViewBinding(StarFindTabItem.Holder target, View source) {
    this.target = target;

    // Throws if the layout lacks star_find_tab_dot; the quoted name appears in that error.
    target.dot = Utils.findRequiredView(source, R.id.star_find_tab_dot, "field 'dot'");
  }

  @Override
  public void unbind() {
    StarFindTabItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dot = null;
  }
}
