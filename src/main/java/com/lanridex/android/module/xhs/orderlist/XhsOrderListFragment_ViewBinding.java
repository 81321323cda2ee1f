/*
 * Binds XhsOrderListFragment's refreshable list, empty layout and wrapper group to views under the
 * given root, and clears them on unbind.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class XhsOrderListFragment_ViewBinding implements Unbinder {
  private XhsOrderListFragment target;
  

  public XhsOrderListFragment_ViewBinding(XhsOrderListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails at once, naming the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.warrperView = Utils.findRequiredViewAsType(source, R.id.warrper, "field 'warrperView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    XhsOrderListFragment target = this.target;
    // Calling unbind twice throws, because the target reference is dropped on the first call;
    // there is no base binding to release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
    target.warrperView = null;

  }
}
