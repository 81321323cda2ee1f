/*
 * Binds MedalDialogFragment's six @BindView fields to views found in the inflated root. It sends
 * clicks on the close icon and the OK text to onClickOK through debounced listeners wrapped in NBS
 * enter and exit calls. unbind nulls those fields, detaches both listeners and may run only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MedalDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared and makes a second
   * unbind throw.
   */
  private MedalDialogFragment target;

  /**
   * closeView and okView are held only so unbind can remove their click listeners.
   */
  private View closeView;

  private View okView;

  public MedalDialogFragment_ViewBinding(final MedalDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing; the typed lookups also fail when the view is not of
    // the requested class, and the message names the field.
    target.warrper = Utils.findRequiredView(source, R.id.warrper, "field 'warrper'");
    target.tvWelcom = Utils.findRequiredViewAsType(source, R.id.id_metal_dialog_welcome_tv, "field 'tvWelcom'", TextView.class);
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.id_metal_dialog_iv, "field 'ivMetal'", ImageView.class);
    target.tvMetal = Utils.findRequiredViewAsType(source, R.id.id_metal_dialog_metaltitle_tv, "field 'tvMetal'", TextView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.id_lottie, "field 'lottie'", LottieAnimationView.class);
    target.metalWarrper = Utils.findRequiredViewAsType(source, R.id.metal_warrper_cl, "field 'metalWarrper'", ViewGroup.class);
    // Both listeners pass the clicked view to onClickOK, which dismisses the dialog whichever view
    // was clicked.
    view = Utils.findRequiredView(source, R.id.id_metal_dialog_close_iv, "method 'onClickOK'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOK(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_metal_dialog_ok_tv, "method 'onClickOK'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOK(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MedalDialogFragment target = this.target;
    // The check runs before anything is cleared, so a repeated unbind fails without touching the
    // fragment or the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warrper = null;
    target.tvWelcom = null;
    target.ivMetal = null;
    target.tvMetal = null;
    target.lottie = null;
    target.metalWarrper = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer keep the fragment reachable.
    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
