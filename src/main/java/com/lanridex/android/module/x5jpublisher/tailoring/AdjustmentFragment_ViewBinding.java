/*
 * Binds the live window and player layout of AdjustmentFragment from a given source view, and
 * unbind clears both fields.
 */
package com.lanridex.android.module.x5jpublisher.tailoring;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.meicam.sdk.NvsLiveWindowExt;

public class AdjustmentFragment_ViewBinding implements Unbinder {
  private AdjustmentFragment target;

  @UiThread
  public AdjustmentFragment_ViewBinding(AdjustmentFragment target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing or of the wrong class.
    target.mLiveWindow = Utils.findRequiredViewAsType(source, R.id.liveWindow, "field 'mLiveWindow'", NvsLiveWindowExt.class);
    target.mPlayerLayout = Utils.findRequiredViewAsType(source, R.id.playerLayout, "field 'mPlayerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustmentFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveWindow = null;
    target.mPlayerLayout = null;
  }
}
