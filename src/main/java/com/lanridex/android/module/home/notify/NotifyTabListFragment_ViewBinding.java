/*
 * Finds the fragment's root container and list in the inflated layout and assigns them to its
 * fields. unbind clears both fields. Each lookup fails if the view is missing or has another type.
 */
package com.lanridex.android.module.home.notify;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.umeng.R;

public class NotifyTabListFragment_ViewBinding implements Unbinder {
  private NotifyTabListFragment target;

  public NotifyTabListFragment_ViewBinding(NotifyTabListFragment target, View source) {
    this.target = target;

    target.warrperView = Utils.findRequiredViewAsType(source, R.id.root, "field 'warrperView'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.search_result_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    NotifyTabListFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warrperView = null;
    target.recyclerView = null;
  }
}
