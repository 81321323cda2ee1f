/*
 * Fills MyAfterSaleFragment's list and empty-layout fields from a root view and clears them on
 * unbind.
 */
package com.lanridex.android.module.goods.myaftersale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class MyAfterSaleFragment_ViewBinding implements Unbinder {
  private MyAfterSaleFragment target;

  public MyAfterSaleFragment_ViewBinding(MyAfterSaleFragment target, View source) {
    this.target = target;

    // A missing view throws at bind time instead of leaving a null field; emptyLayout is taken as
    // a plain View with no type check.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind() {
    MyAfterSaleFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
  }
}
