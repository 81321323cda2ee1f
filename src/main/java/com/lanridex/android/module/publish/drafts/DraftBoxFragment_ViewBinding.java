/*
 * Looks up the draft box fragment's list view and its error-state views in the inflated layout,
 * stores them into the fragment's fields, and clears those fields again on unbind. Each lookup is
 * required, so a missing or wrongly typed view fails while the binding is being built, and unbind
 * may run only once after that.
 */
package com.lanridex.android.module.publish.drafts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class DraftBoxFragment_ViewBinding implements Unbinder {
  private DraftBoxFragment target;

  public DraftBoxFragment_ViewBinding(DraftBoxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a SimpleRecyclerView;
    // the quoted string names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.draft_box_recycler_view, "field 'recyclerView'", SimpleRecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", LinearLayout.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'errorImage'", ImageView.class);
    target.errorTextMain = Utils.findRequiredViewAsType(source, R.id.error_text_main, "field 'errorTextMain'", TextView.class);
    target.errorTextSecondary = Utils.findRequiredViewAsType(source, R.id.error_text_secondary, "field 'errorTextSecondary'", TextView.class);
    target.errorBtn = Utils.findRequiredViewAsType(source, R.id.error_btn, "field 'errorBtn'", Button.class);
  }

  @Override
  public void unbind() {
    DraftBoxFragment target = this.target;
    // A second unbind call ends up here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorView = null;
    target.errorImage = null;
    target.errorTextMain = null;
    target.errorTextSecondary = null;
    target.errorBtn = null;
  }
}
