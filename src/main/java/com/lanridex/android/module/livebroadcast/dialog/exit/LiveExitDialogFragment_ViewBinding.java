/*
 * Copies the exit dialog's three views into the fragment's fields and clears them again on unbind.
 * The constructor looks up each id in the inflated view and throws if a view is missing or has the
 * wrong type. unbind may run only once; a second call throws IllegalStateException.
 */
package com.lanridex.android.module.livebroadcast.dialog.exit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LiveExitDialogFragment_ViewBinding implements Unbinder {
  private LiveExitDialogFragment target;

  @UiThread
  public LiveExitDialogFragment_ViewBinding(LiveExitDialogFragment target, View source) {
    this.target = target;

    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.id_liveexit_close_iv, "field 'mIvClose'", ImageView.class);
    target.mTvAttentionExit = Utils.findRequiredViewAsType(source, R.id.id_live_attention_exit_tv, "field 'mTvAttentionExit'", TextView.class);
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.id_live_exit_tv, "field 'mIvExit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveExitDialogFragment target = this.target;
    // Clearing target first makes any later unbind call fail at this check instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvAttentionExit = null;
    target.mIvExit = null;
  }
}
