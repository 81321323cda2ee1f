/*
 * Binds and later clears the single text view that TimerDialogFragment writes its countdown into.
 * The constructor finds tv_timerDialog_time in source as a TextView; unbind nulls it and throws on
 * a second call.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class TimerDialogFragment_ViewBinding implements Unbinder {
  private TimerDialogFragment target;

  public TimerDialogFragment_ViewBinding(TimerDialogFragment target, View source) {
    this.target = target;

    target.tvTimerDialogTime = Utils.findRequiredViewAsType(source, R.id.tv_timerDialog_time, "field 'tvTimerDialogTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TimerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimerDialogTime = null;
  }
}
