/*
 * Binds ProfileTipDialogFragment's two text views and its OK view by id, and puts a debounced
 * click listener on OK. That listener calls onClose between NBSActionInstrumentation enter and
 * exit calls. unbind clears the fields and the listener, and may run only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ProfileTipDialogFragment_ViewBinding implements Unbinder {
  private ProfileTipDialogFragment target;

  private View confirmView;

  public ProfileTipDialogFragment_ViewBinding(final ProfileTipDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // One lookup fills the confirm field and hosts the onClose handler, so its error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'confirm' and method 'onClose'");
    target.confirm = Utils.castView(view, R.id.tv_ok, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClose();
      NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileTipDialogFragment target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.confirm = null;

    // Removing the listener stops a late click from reaching a fragment that is no longer bound.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
