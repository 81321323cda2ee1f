package com.lanridex.android.module.block.findblock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class FindBlockCategoryListItem$Holder_ViewBinding implements Unbinder {
  private FindBlockCategoryListItem.Holder target;

  public FindBlockCategoryListItem$Holder_ViewBinding(FindBlockCategoryListItem.Holder target,
      View source) {
    this.target = target;

    // This throws if the inflated layout has no view with this id.
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.find_block_category_list, "field 'categoryList'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    FindBlockCategoryListItem.Holder target = this.target;
    // Unbinding can happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryList = null;
  }
}
