/*
 * Sets FocusFragment's recyclerView from the view with id focus_list in the given root, and clears
 * it again on unbind.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class FocusFragment_ViewBinding implements Unbinder {
  private FocusFragment target;

  public FocusFragment_ViewBinding(FocusFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.focus_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    FocusFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
