/*
 * Fills AttentionDialogFragment's four view fields from the inflated layout by id and clears them
 * on unbind. Construction fails through findRequiredViewAsType if a view is missing or has the
 * wrong type. unbind works once, and a second call throws IllegalStateException because the target
 * reference has already been cleared.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class AttentionDialogFragment_ViewBinding implements Unbinder {
  private AttentionDialogFragment target;

  @UiThread
  public AttentionDialogFragment_ViewBinding(AttentionDialogFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.id_dialog_close_iv, "field 'ivClose'", ImageView.class);
    target.mRvLooger = Utils.findRequiredViewAsType(source, R.id.id_attention_dailog_loggers_rv, "field 'mRvLooger'", SimpleRefreshRecyclerView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.id_attention_dailog_attention_rv, "field 'mTvAttention'", TextView.class);
    target.cbSendInvite = Utils.findRequiredViewAsType(source, R.id.cb_send_invite, "field 'cbSendInvite'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.mRvLooger = null;
    target.mTvAttention = null;
    target.cbSendInvite = null;
  }
}
