/*
 * Connects a PaiRingProgressDialog's loading text and circular progress bar fields to views found
 * in its layout, and clears them once on unbind.
 */
package com.lanridex.android.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class PaiRingProgressDialog_ViewBinding implements Unbinder {
  private PaiRingProgressDialog target;

  public PaiRingProgressDialog_ViewBinding(PaiRingProgressDialog target) {
    // With no source given, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaiRingProgressDialog_ViewBinding(PaiRingProgressDialog target, View source) {
    this.target = target;

    target.mLoadingTextView = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mLoadingTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", CustomCircleProgressBar.class);
  }

  @Override
  public void unbind() {
    PaiRingProgressDialog target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingTextView = null;
    target.mProgressBar = null;
  }
}
