/*
 * Butter Knife binding for the zone row's holder: the constructor finds the list view by id and
 * assigns it to the holder, failing if the layout lacks it, and unbind clears that reference.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class ArticleZoneItem$Holder_ViewBinding implements Unbinder {
  private ArticleZoneItem.Holder target;

  public ArticleZoneItem$Holder_ViewBinding(ArticleZoneItem.Holder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_zone_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleZoneItem.Holder target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
