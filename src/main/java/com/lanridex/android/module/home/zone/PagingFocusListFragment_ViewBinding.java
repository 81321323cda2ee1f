/*
 * Binds PagingFocusListFragment.recyclerView to the SimpleRecyclerView with id focus_list; the
 * lookup fails if that view is missing or of another type. unbind clears the field again.
 */
package com.lanridex.android.module.home.zone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class PagingFocusListFragment_ViewBinding implements Unbinder {
  private PagingFocusListFragment target;

  public PagingFocusListFragment_ViewBinding(PagingFocusListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.focus_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    PagingFocusListFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
