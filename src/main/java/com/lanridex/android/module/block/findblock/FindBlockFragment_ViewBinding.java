/*
 * Fills the three view fields of FindBlockFragment from its root by id through ButterKnife's
 * required-view lookups, which throw when a view is missing, and clears them again on unbind.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class FindBlockFragment_ViewBinding implements Unbinder {
  private FindBlockFragment target;

  public FindBlockFragment_ViewBinding(FindBlockFragment target, View source) {
    this.target = target;

    target.categoryList = Utils.findRequiredViewAsType(source, R.id.find_block_category_list, "field 'categoryList'", SimpleRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.find_block_recycler, "field 'recyclerView'", SimpleRecyclerView.class);
    target.findBlockEmptyLayout = Utils.findRequiredView(source, R.id.find_block_empty, "field 'findBlockEmptyLayout'");
  }

  @Override
  public void unbind() {
    FindBlockFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryList = null;
    target.recyclerView = null;
    target.findBlockEmptyLayout = null;
  }
}
