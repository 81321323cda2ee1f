/*
 * Binds ShowReplacePublishDialogFragment's seven TextView fields and its three click sources from
 * the inflated root, and releases them in unbind. tv_ok and id_clock_tv are each looked up once,
 * stored as a field and given a debouncing listener that passes the clicked view to onConfirm,
 * which tells them apart by id. close has no field and only calls onClose.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowReplacePublishDialogFragment_ViewBinding implements Unbinder {
  private ShowReplacePublishDialogFragment target;

  /**
   * Each of these three holds one listener-bearing view so unbind can detach it: view7f091bb2 for
   * tv_ok, view7f090726 for id_clock_tv and view7f090382 for close.
   */
  private View view7f090382;

  private View view7f091bb2;

  private View view7f090726;

  public ShowReplacePublishDialogFragment_ViewBinding(
      final ShowReplacePublishDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these calls throw with the field name in the
    // message, so binding fails before onViewCreated can touch a null field.
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayTv'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month, "field 'monthTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year, "field 'yearTv'", TextView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'ok' and method 'onConfirm'");
    target.ok = Utils.castView(view, R.id.tv_ok, "field 'ok'", TextView.class);
    view7f091bb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // p0 is the clicked view itself, which onConfirm needs both for its id switch and for
        // click tracking.
        target.onConfirm(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_clock_tv, "field 'tvClock' and method 'onConfirm'");
    target.tvClock = Utils.castView(view, R.id.id_clock_tv, "field 'tvClock'", TextView.class);
    view7f090726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onConfirm(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    view7f090382 = view;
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
    ShowReplacePublishDialogFragment target = this.target;
    // Only the first unbind succeeds; a second call throws before touching the already-cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTv = null;
    target.monthTv = null;
    target.yearTv = null;
    target.topicName = null;
    target.content = null;
    target.ok = null;
    target.tvClock = null;

    // Listeners are removed as well as the references, so a view that outlives the binding no
    // longer calls into the fragment.
    view7f091bb2.setOnClickListener(null);
    view7f091bb2 = null;
    view7f090726.setOnClickListener(null);
    view7f090726 = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
  }
}
