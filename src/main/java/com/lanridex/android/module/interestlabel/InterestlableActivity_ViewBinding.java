/*
 * Binds the activity's mRoot to the root ConstraintLayout by id after the base bindings, and
 * clears it again on unbind.
 */
package com.lanridex.android.module.interestlabel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class InterestlableActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InterestlableActivity target;

  public InterestlableActivity_ViewBinding(InterestlableActivity target) {
    // The single-argument form uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public InterestlableActivity_ViewBinding(InterestlableActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.id_interestlable_root_cl, "field 'mRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InterestlableActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;

    super.unbind();
  }
}
