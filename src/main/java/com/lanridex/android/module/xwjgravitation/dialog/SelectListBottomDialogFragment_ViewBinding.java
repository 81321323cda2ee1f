/*
 * Binds five views of a SelectListBottomDialogFragment: the constructor looks each one up by id
 * inside the given source view and stores it into the fragment's matching field. unbind later sets
 * all five fields back to null. The constructor must run first, and unbind may run only once per
 * binding.
 */
package com.lanridex.android.module.xwjgravitation.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class SelectListBottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; unbind sets it to null to mark this binding as
   * spent.
   */
  private SelectListBottomDialogFragment target;

  public SelectListBottomDialogFragment_ViewBinding(SelectListBottomDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.selectListList = Utils.findRequiredViewAsType(source, R.id.selectListList, "field 'selectListList'", SimpleRefreshRecyclerView.class);
    target.tvDialogRightButton = Utils.findRequiredViewAsType(source, R.id.tvDialogRightButton, "field 'tvDialogRightButton'", TextView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogLeftButton = Utils.findRequiredViewAsType(source, R.id.tvDialogLeftButton, "field 'tvDialogLeftButton'", TextView.class);
    target.tvSelectListSure = Utils.findRequiredViewAsType(source, R.id.tvSelectListSure, "field 'tvSelectListSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectListBottomDialogFragment target = this.target;
    // A second unbind call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as used even if a later step stops.
    this.target = null;

    target.selectListList = null;
    target.tvDialogRightButton = null;
    target.tvDialogTitle = null;
    target.tvDialogLeftButton = null;
    target.tvSelectListSure = null;
  }
}
