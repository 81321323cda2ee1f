/*
 * Binds MyTrailFragment's recycler list and empty layout from the inflated view, failing fast if
 * either id is missing, and clears both fields on unbind.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class MyTrailFragment_ViewBinding implements Unbinder {
  private MyTrailFragment target;

  public MyTrailFragment_ViewBinding(MyTrailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind() {
    MyTrailFragment target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
  }
}
