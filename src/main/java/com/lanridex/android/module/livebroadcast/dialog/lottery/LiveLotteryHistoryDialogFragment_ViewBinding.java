/*
 * Binds the history dialog's two views. The constructor looks up the RecyclerView and the back
 * TextView by id in the inflated layout and assigns them to the target's fields, failing if either
 * is missing or of the wrong type. unbind clears those fields again.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LiveLotteryHistoryDialogFragment_ViewBinding implements Unbinder {
  private LiveLotteryHistoryDialogFragment target;

  public LiveLotteryHistoryDialogFragment_ViewBinding(LiveLotteryHistoryDialogFragment target,
      View source) {
    this.target = target;

    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.id_livelottery_history_rv, "field 'mRvHistory'", RecyclerView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.id_livelottery_history_back_tv, "field 'mTvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveLotteryHistoryDialogFragment target = this.target;
    // Because target is set to null on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHistory = null;
    target.mTvBack = null;
  }
}
