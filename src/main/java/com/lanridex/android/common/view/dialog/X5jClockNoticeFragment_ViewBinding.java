/*
 * Connects the notice fragment to its inflated layout. The constructor looks up each required view
 * by id and stores the checkbox and description in the fragment's fields. It also gives five views
 * a debouncing click listener that forwards each click to the fragment's onClick, wrapped in
 * click-tracing enter and exit calls. Every clickable view is kept in a field so that unbind can
 * detach its listener, and unbind then drops the fragment reference and the bound fields.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class X5jClockNoticeFragment_ViewBinding implements Unbinder {
  /**
   * A null here marks the binding as already released.
   */
  private X5jClockNoticeFragment target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131298089;

  private View view2131298091;

  private View view2131298090;

  private View view2131298094;

  private View view2131298092;

  @UiThread
  public X5jClockNoticeFragment_ViewBinding(final X5jClockNoticeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error. The checkbox is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.id_clocknotice_agrement_cb, "field 'cbArgement' and method 'onClick'");
    target.cbArgement = Utils.castView(view, R.id.id_clocknotice_agrement_cb, "field 'cbArgement'", CheckBox.class);
    view2131298089 = view;
    // The debouncing listener ignores further clicks on any bound view until a posted reset runs
    // on the main thread, so a fast double tap calls onClick once. Inside doClick, "this" is the
    // listener, not the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The description view is only read into a field and gets no listener.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.id_clocknotice_desc_tv, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_clocknotice_agrement_tv, "method 'onClick'");
    view2131298091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_clocknotice_agrement_rule_tv, "method 'onClick'");
    view2131298090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_clocknotice_publish_iv, "method 'onClick'");
    view2131298094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_clocknotice_close_iv, "method 'onClick'");
    view2131298092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    X5jClockNoticeFragment target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbArgement = null;
    target.tvDesc = null;

    // Removing the listeners keeps a late click from reaching the fragment after its views are
    // released.
    view2131298089.setOnClickListener(null);
    view2131298089 = null;
    view2131298091.setOnClickListener(null);
    view2131298091 = null;
    view2131298090.setOnClickListener(null);
    view2131298090 = null;
    view2131298094.setOnClickListener(null);
    view2131298094 = null;
    view2131298092.setOnClickListener(null);
    view2131298092 = null;
  }
}
