/*
 * Connects LocalUploadFragment's grid field to the view with id rv_localupload and clears that
 * field again on unbind.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LocalUploadFragment_ViewBinding implements Unbinder {
  private LocalUploadFragment target;

  public LocalUploadFragment_ViewBinding(LocalUploadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.rvLocalupload = Utils.findRequiredViewAsType(source, R.id.rv_localupload, "field 'rvLocalupload'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocalUploadFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocalupload = null;
  }
}
