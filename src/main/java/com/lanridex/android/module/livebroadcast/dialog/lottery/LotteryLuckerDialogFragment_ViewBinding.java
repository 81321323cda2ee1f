/*
 * Binds the winner list and the total-count label of the lottery winners dialog into the
 * fragment's fields. unbind() clears both fields and throws if it is called a second time.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LotteryLuckerDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which marks the binding as released.
   */
  private LotteryLuckerDialogFragment target;

  @UiThread
  public LotteryLuckerDialogFragment_ViewBinding(LotteryLuckerDialogFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view is not a
    // RecyclerView.
    target.mRvLuckerList = Utils.findRequiredViewAsType(source, R.id.id_dialog_lottery_lucker_list_rv, "field 'mRvLuckerList'", RecyclerView.class);
    target.mTvLuckerNum = Utils.findRequiredViewAsType(source, R.id.id_dialog_lottery_luckuser_num_tv, "field 'mTvLuckerNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryLuckerDialogFragment target = this.target;
    // Rejects a repeated release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLuckerList = null;
    target.mTvLuckerNum = null;
  }
}
