/*
 * Fills HotSearchTreasureItem.Holder's three view fields with views found by id in the item view.
 * Utils.findRequiredViewAsType fails when a view is missing or of the wrong type. unbind nulls
 * those fields and the stored target, so calling it a second time throws IllegalStateException.
 */
package com.lanridex.android.module.publish.brand;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.TagLayout;

public class HotSearchTreasureItem$Holder_ViewBinding implements Unbinder {
  private HotSearchTreasureItem.Holder target;

  public HotSearchTreasureItem$Holder_ViewBinding(HotSearchTreasureItem.Holder target,
      View source) {
    this.target = target;

    target.searchHotTitle = Utils.findRequiredViewAsType(source, R.id.search_hot_title, "field 'searchHotTitle'", TextView.class);
    target.searchHotBox = Utils.findRequiredViewAsType(source, R.id.search_hot_box, "field 'searchHotBox'", TagLayout.class);
    target.searchHotRecommend = Utils.findRequiredViewAsType(source, R.id.search_hot_recommend, "field 'searchHotRecommend'", TextView.class);
  }

  @Override
  public void unbind() {
    HotSearchTreasureItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHotTitle = null;
    target.searchHotBox = null;
    target.searchHotRecommend = null;
  }
}
