/*
 * Wires a LoadingItem.Holder to its row view. The constructor looks up the progress bar and text
 * view by id and stores them in the holder's fields. unbind clears those fields again and throws
 * if it runs a second time.
 */
package com.lanridex.android.common.view.list;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LoadingItem$Holder_ViewBinding implements Unbinder {
  private LoadingItem.Holder target;

  public LoadingItem$Holder_ViewBinding(LoadingItem.Holder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'progressBar'", ProgressBar.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvMore = null;
  }
}
