/*
 * Looks up the tag's text view in an item view and stores it on the holder; unbind clears the
 * field again and throws if it is called a second time.
 */
package com.lanridex.android.module.livebroadcast.dialog.reportuser;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ReportUserTagItem$Holder_ViewBinding implements Unbinder {
  private ReportUserTagItem.Holder target;

  @UiThread
  public ReportUserTagItem$Holder_ViewBinding(ReportUserTagItem.Holder target, View source) {
    this.target = target;

    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportUserTagItem.Holder target = this.target;
    // Clearing target first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
  }
}
