/*
 * Connects a FilterCategoryItem.Holder to its row view. The constructor finds the required
 * category TextView in the source view and stores it on the holder, and unbind clears it again.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class FilterCategoryItem$Holder_ViewBinding implements Unbinder {
  private FilterCategoryItem.Holder target;

  public FilterCategoryItem$Holder_ViewBinding(FilterCategoryItem.Holder target, View source) {
    this.target = target;

    target.filterCategoryItemTv = Utils.findRequiredViewAsType(source, R.id.filter_category_item_tv, "field 'filterCategoryItemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterCategoryItem.Holder target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterCategoryItemTv = null;
  }
}
