/*
 * Connects a FindBlockCategoryItem.Holder to its inflated row: the constructor finds
 * find_category_item_tv in source and stores it in the holder, and fails if that view is missing
 * or is not a TextView.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class FindBlockCategoryItem$Holder_ViewBinding implements Unbinder {
  private FindBlockCategoryItem.Holder target;

  public FindBlockCategoryItem$Holder_ViewBinding(FindBlockCategoryItem.Holder target,
      View source) {
    this.target = target;

    target.findCategoryItemTv = Utils.findRequiredViewAsType(source, R.id.find_category_item_tv, "field 'findCategoryItemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FindBlockCategoryItem.Holder target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findCategoryItemTv = null;
  }
}
