/*
 * ButterKnife binding that sets the fragment's recyclerView field from the search_result_list view
 * when constructed and clears it on unbind.
 */
package com.lanridex.android.module.search.result;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class PagingGoodsListFragment_ViewBinding implements Unbinder {
  private PagingGoodsListFragment target;

  public PagingGoodsListFragment_ViewBinding(PagingGoodsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    PagingGoodsListFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
