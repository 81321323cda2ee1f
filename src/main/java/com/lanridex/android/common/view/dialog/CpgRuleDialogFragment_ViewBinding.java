/*
 * Binds a CpgRuleDialogFragment to its inflated layout. The constructor finds thirteen required
 * TextViews, for the rule body and the four step rows, and writes them into the target's fields.
 * It then attaches click listeners to the rule and close views, which call onClickRule and
 * onClose. Those two views have no field in the target, so they are kept only here, in
 * view7f0914d8 and view7f090b09, for unbind to detach. unbind clears everything once and throws if
 * called a second time.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CpgRuleDialogFragment_ViewBinding implements Unbinder {
  private CpgRuleDialogFragment target;

  private View view7f0914d8;

  private View view7f090b09;

  public CpgRuleDialogFragment_ViewBinding(final CpgRuleDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a TextView. The
    // quoted text names the field in that error message.
    target.ruleContent = Utils.findRequiredViewAsType(source, R.id.rule_content, "field 'ruleContent'", TextView.class);
    target.joinTime = Utils.findRequiredViewAsType(source, R.id.join_time, "field 'joinTime'", TextView.class);
    target.joinTitle = Utils.findRequiredViewAsType(source, R.id.join_title, "field 'joinTitle'", TextView.class);
    target.joinDesc = Utils.findRequiredViewAsType(source, R.id.join_desc, "field 'joinDesc'", TextView.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'openTime'", TextView.class);
    target.openTitle = Utils.findRequiredViewAsType(source, R.id.open_title, "field 'openTitle'", TextView.class);
    target.openDesc = Utils.findRequiredViewAsType(source, R.id.open_desc, "field 'openDesc'", TextView.class);
    target.receiveTime = Utils.findRequiredViewAsType(source, R.id.receive_time, "field 'receiveTime'", TextView.class);
    target.receiveTitle = Utils.findRequiredViewAsType(source, R.id.receive_title, "field 'receiveTitle'", TextView.class);
    target.receiveDesc = Utils.findRequiredViewAsType(source, R.id.receive_desc, "field 'receiveDesc'", TextView.class);
    target.recipientTime = Utils.findRequiredViewAsType(source, R.id.recipient_time, "field 'recipientTime'", TextView.class);
    target.recipientTitle = Utils.findRequiredViewAsType(source, R.id.recipient_title, "field 'recipientTitle'", TextView.class);
    target.recipientDesc = Utils.findRequiredViewAsType(source, R.id.recipient_desc, "field 'recipientDesc'", TextView.class);
    // findRequiredView only checks that the view exists, because this view is used only for its
    // click listener and is never cast to a field type.
    view = Utils.findRequiredView(source, R.id.rule_btn, "method 'onClickRule'");
    view7f0914d8 = view;
    // Clicks are debounced, and each one is wrapped in NBS enter and exit calls around the target
    // method so the instrumentation sees the start and end of every handled tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickRule();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClose'");
    view7f090b09 = view;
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
    CpgRuleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind fails at the check above. The local copy keeps
    // the old fragment reachable for the field resets that follow.
    this.target = null;

    target.ruleContent = null;
    target.joinTime = null;
    target.joinTitle = null;
    target.joinDesc = null;
    target.openTime = null;
    target.openTitle = null;
    target.openDesc = null;
    target.receiveTime = null;
    target.receiveTitle = null;
    target.receiveDesc = null;
    target.recipientTime = null;
    target.recipientTitle = null;
    target.recipientDesc = null;

    // Detaching the listeners releases the anonymous objects that capture target, so the rule and
    // close views no longer keep the fragment alive.
    view7f0914d8.setOnClickListener(null);
    view7f0914d8 = null;
    view7f090b09.setOnClickListener(null);
    view7f090b09 = null;
  }
}
