/*
 * Binds the upgrade dialog's views by resource id into the fragment's fields and routes their
 * clicks to the fragment's handler methods. Each click goes through a debouncing listener and is
 * wrapped in instrumentation enter and exit calls. The four clickable views are kept so unbind can
 * detach their listeners and clear every bound field. Unbinding a second time throws.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UpgradeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already cleared.
   */
  private UpgradeDialogFragment target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View okBtnView;
  private View openBrowserBtnView;
  private View openAppStoreBtnView;
  private View cancelBtnView;

  /**
   * Runs when ButterKnife.bind is called from onCreateView; each lookup is a required one, so a
   * missing id or a view of another type stops binding with an exception.
   */
  public UpgradeDialogFragment_ViewBinding(final UpgradeDialogFragment target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.upgrade_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.upgrade_content, "field 'contentTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.upgrade_progress, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_positive, "field 'okBtn' and method 'clickOk'");
    target.okBtn = Utils.castView(view, R.id.dialog_positive, "field 'okBtn'", TextView.class);
    okBtnView = view;
    // The debouncing base class filters rapid repeat taps, so one tap calls clickOk once; the
    // enter and exit calls bracket the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickOk();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_positive_browser, "field 'openBrowserBtn' and method 'clickOpenBrowser'");
    target.openBrowserBtn = Utils.castView(view, R.id.dialog_positive_browser, "field 'openBrowserBtn'", TextView.class);
    openBrowserBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // Passes the clicked view so the handler can take its context.
        target.clickOpenBrowser(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_positive_app_store, "field 'openAppStoreBtn' and method 'clickOpenAppStore'");
    target.openAppStoreBtn = Utils.castView(view, R.id.dialog_positive_app_store, "field 'openAppStoreBtn'", TextView.class);
    openAppStoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickOpenAppStore(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The close button is an ImageView, unlike the TextView buttons above.
    view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'cancelBtn' and method 'clickCancel'");
    target.cancelBtn = Utils.castView(view, R.id.dialog_negative, "field 'cancelBtn'", ImageView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.clDialogUpgrade = Utils.findRequiredViewAsType(source, R.id.clDialogUpgrade, "field 'clDialogUpgrade'", LinearLayout.class);
    target.llDialogButton = Utils.findRequiredViewAsType(source, R.id.llDialogButton, "field 'llDialogButton'", LinearLayout.class);
    target.upgradeHeader = Utils.findRequiredViewAsType(source, R.id.upgrade_header, "field 'upgradeHeader'", ImageView.class);
    target.cvUpgradeProgress = Utils.findRequiredViewAsType(source, R.id.cvUpgradeProgress, "field 'cvUpgradeProgress'", CardView.class);
  }

  @Override
  public void unbind() {
    UpgradeDialogFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.progressBar = null;
    target.okBtn = null;
    target.openBrowserBtn = null;
    target.openAppStoreBtn = null;
    target.cancelBtn = null;
    target.clDialogUpgrade = null;
    target.llDialogButton = null;
    target.upgradeHeader = null;
    target.cvUpgradeProgress = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    openBrowserBtnView.setOnClickListener(null);
    openBrowserBtnView = null;
    openAppStoreBtnView.setOnClickListener(null);
    openAppStoreBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
