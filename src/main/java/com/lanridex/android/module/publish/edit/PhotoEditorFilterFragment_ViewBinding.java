/*
 * Binds the fragment's single RecyclerView by id and clears it on unbind. Binding throws if the
 * view is missing or is not a SimpleRecyclerView.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class PhotoEditorFilterFragment_ViewBinding implements Unbinder {
  private PhotoEditorFilterFragment target;

  public PhotoEditorFilterFragment_ViewBinding(PhotoEditorFilterFragment target, View source) {
    this.target = target;

    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_editor_list, "field 'filterRecyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoEditorFilterFragment target = this.target;
    // Throws when unbind runs a second time, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecyclerView = null;
  }
}
