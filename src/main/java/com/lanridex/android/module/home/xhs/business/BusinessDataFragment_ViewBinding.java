/*
 * Looks up BusinessDataFragment's RecyclerView in the inflated view and assigns it, then clears
 * that field on unbind.
 */
package com.lanridex.android.module.home.xhs.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class BusinessDataFragment_ViewBinding implements Unbinder {
  private BusinessDataFragment target;

  public BusinessDataFragment_ViewBinding(BusinessDataFragment target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field when the id is missing or the view is
    // not a RecyclerView.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.id_businessdata_rv, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessDataFragment target = this.target;
    // Unbinding works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
