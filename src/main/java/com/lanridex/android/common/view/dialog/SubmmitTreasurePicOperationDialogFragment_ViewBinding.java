/*
 * Connects SubmmitTreasurePicOperationDialogFragment's four @OnClick methods to views found in the
 * sheet's layout. Each required view gets a click listener that calls its method inside NBS click
 * enter/exit calls. Each view is kept in its own field so unbind can remove the listener again. No
 * view is assigned to a fragment field here.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubmmitTreasurePicOperationDialogFragment_ViewBinding implements Unbinder {
  private SubmmitTreasurePicOperationDialogFragment target;

  /**
   * Each field keeps one clicked view alive so unbind can remove its listener.
   */
  private View view7f1210e7;

  private View view7f1210e6;

  private View view7f120379;

  private View view7f1209d9;

  public SubmmitTreasurePicOperationDialogFragment_ViewBinding(
      final SubmmitTreasurePicOperationDialogFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if photo_picker_camera is missing, and the description names clickCamera
    // in the message.
    view = Utils.findRequiredView(source, R.id.photo_picker_camera, "method 'clickCamera'");
    view7f1210e7 = view;
    // The debouncing listener drops taps that come in while a previous tap is being handled, so
    // one choice is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // clickCamera takes no view, so the fragment identifies the choice by which method ran.
        target.clickCamera();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_picker_album, "method 'clickAlbum'");
    view7f1210e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAlbum();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotaobao, "method 'gotaobao'");
    view7f120379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.gotaobao();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The cancel view is wired the same way but leads to a plain dismiss in the fragment.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'cancel'");
    view7f1209d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.cancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SubmmitTreasurePicOperationDialogFragment target = this.target;
    // The target is read into a local and then cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped; the views are non-null because the
    // constructor's lookups are required.
    view7f1210e7.setOnClickListener(null);
    view7f1210e7 = null;
    view7f1210e6.setOnClickListener(null);
    view7f1210e6 = null;
    view7f120379.setOnClickListener(null);
    view7f120379 = null;
    view7f1209d9.setOnClickListener(null);
    view7f1209d9 = null;
  }
}
