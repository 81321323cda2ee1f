/*
 * Connects a BindAddressFragmentDialog's views from an inflated layout to its fields and sends
 * clicks on four of them to the dialog's single onClick(View); unbind undoes this. The constructor
 * finds each view by resource id. It keeps the views that carry listeners in its own fields so
 * unbind can detach them. Every click runs inside the NBS instrumentation enter/exit hooks. unbind
 * is meant to run once after construction, and a second call throws.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BindAddressFragmentDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private BindAddressFragmentDialog target;

  /**
   * These four view fields exist only so unbind can remove the click listeners it attached; the
   * dialog's own fields are cleared separately.
   */
  private View rlAddWarrperView;

  private View tvOkView;

  private View mLlAddWarrperView;

  private View closeIvView;

  public BindAddressFragmentDialog_ViewBinding(final BindAddressFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.id_bindaddress_warrper_rl, "field 'rlAddWarrper' and method 'onClick'");
    target.rlAddWarrper = Utils.castView(view, R.id.id_bindaddress_warrper_rl, "field 'rlAddWarrper'", ViewGroup.class);
    rlAddWarrperView = view;
    // All four listeners call the same target.onClick(v), so the dialog must tell the views apart
    // by v, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These text views get no listener, so only the dialog's fields refer to them;
    // findRequiredViewAsType also throws when the view is not a TextView.
    target.tvDefaultIcon = Utils.findRequiredViewAsType(source, R.id.id_bindaddress_default_tv, "field 'tvDefaultIcon'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.id_bindaddress_address_tv, "field 'tvAddress'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.id_bindaddress_detail_tv, "field 'tvAddressDetail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.id_bindaddress_phone_tv, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_bindaddress_dialog_ok_tv, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.id_bindaddress_dialog_ok_tv, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bindaddress_add_warrper_ll, "field 'mLlAddWarrper' and method 'onClick'");
    target.mLlAddWarrper = Utils.castView(view, R.id.id_bindaddress_add_warrper_ll, "field 'mLlAddWarrper'", LinearLayout.class);
    mLlAddWarrperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.id_bindaddress_notice_tv, "field 'tvNotice'", TextView.class);
    // The close icon has no field on the dialog and is bound only for its click; closeIvView is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.id_bindaddress_close_iv, "method 'onClick'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BindAddressFragmentDialog target = this.target;
    // Reading and clearing target before anything else means a second unbind fails fast here
    // instead of hitting the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddWarrper = null;
    target.tvDefaultIcon = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.tvPhone = null;
    target.tvOk = null;
    target.mLlAddWarrper = null;
    target.tvNotice = null;

    // Removing each listener drops the anonymous listener's reference to the dialog held by the
    // view, before the stored view reference is cleared.
    rlAddWarrperView.setOnClickListener(null);
    rlAddWarrperView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    mLlAddWarrperView.setOnClickListener(null);
    mLlAddWarrperView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
