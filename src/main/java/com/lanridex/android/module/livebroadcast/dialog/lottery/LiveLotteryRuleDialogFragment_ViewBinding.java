/*
 * Binds the back label and web view of the lottery rules dialog into the fragment's fields.
 * unbind() clears them and may run only once; a second call throws.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.module.web.MyWebview;

public class LiveLotteryRuleDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated unbind() is caught.
   */
  private LiveLotteryRuleDialogFragment target;

  @UiThread
  public LiveLotteryRuleDialogFragment_ViewBinding(LiveLotteryRuleDialogFragment target,
      View source) {
    this.target = target;

    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.id_livelottery_rule_back_tv, "field 'mTvBack'", TextView.class);
    // Throws if web_view is missing from the layout or is not a MyWebview.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebview'", MyWebview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLotteryRuleDialogFragment target = this.target;
    // A second release is rejected instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mWebview = null;
  }
}
