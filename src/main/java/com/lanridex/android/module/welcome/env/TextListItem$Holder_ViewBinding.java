/*
 * Connects the holder's timeTv field to the row's tv_line1 TextView and clears it again on unbind.
 * Because the first unbind sets target to null, a second call throws.
 */
package com.lanridex.android.module.welcome.env;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class TextListItem$Holder_ViewBinding implements Unbinder {
  private TextListItem.Holder target;

  @UiThread
  public TextListItem$Holder_ViewBinding(TextListItem.Holder target, View source) {
    this.target = target;

    // Throws if the layout has no tv_line1 or if it is not a TextView.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextListItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
  }
}
