/*
 * Connects EnvSelectorBottomDialog's recyclerView and continueBtn fields to views in the inflated
 * layout and sends continue-button clicks to changeNothing. unbind undoes all of this. It is the
 * Unbinder that ButterKnife.bind returns in the dialog's onCreateView.
 */
package com.lanridex.android.module.welcome.env;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class EnvSelectorBottomDialog_ViewBinding implements Unbinder {
  private EnvSelectorBottomDialog target;

  private View continueBtnView;

  @UiThread
  public EnvSelectorBottomDialog_ViewBinding(final EnvSelectorBottomDialog target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or of the wrong type, and names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EpoxyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'continueBtn' and method 'changeNothing'");
    target.continueBtn = Utils.castView(view, R.id.btn_continue, "field 'continueBtn'", Button.class);
    continueBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call
    // changeNothing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.changeNothing();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvSelectorBottomDialog target = this.target;
    // Unbinding works only once: target is set to null first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.continueBtn = null;

    // Clearing the listener drops the anonymous listener's reference to the dialog.
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
