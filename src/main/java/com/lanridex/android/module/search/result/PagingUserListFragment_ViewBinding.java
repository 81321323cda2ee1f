/*
 * Connects a PagingUserListFragment to its layout by finding the root container and the result
 * list in the given view and storing them in the fragment's fields. unbind clears both fields and
 * may run only once.
 */
package com.lanridex.android.module.search.result;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.umeng.R;

public class PagingUserListFragment_ViewBinding implements Unbinder {
  private PagingUserListFragment target;

  public PagingUserListFragment_ViewBinding(PagingUserListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, so a layout without
    // either id fails at bind time.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.search_result_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    PagingUserListFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.recyclerView = null;
  }
}
