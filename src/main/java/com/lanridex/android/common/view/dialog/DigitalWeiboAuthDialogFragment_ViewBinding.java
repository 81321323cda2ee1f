/*
 * Connects the views in the inflated dialog layout to DigitalWeiboAuthDialogFragment. The
 * constructor looks up the image, confirm and close views, assigns the two fields, and attaches
 * debounced click listeners that call onClickOk and onClose between NBS click enter and exit
 * calls. unbind undoes all of this once, clearing the fields and listeners, and throws on a second
 * call.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DigitalWeiboAuthDialogFragment_ViewBinding implements Unbinder {
  private DigitalWeiboAuthDialogFragment target;

  /**
   * Keeps the btn_ok view so that unbind can remove its listener after the fragment's field has
   * been cleared.
   */
  private View view7f0902d5;

  private View view7f090b09;

  public DigitalWeiboAuthDialogFragment_ViewBinding(DigitalWeiboAuthDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws here, and the quoted description is used in the error
    // message.
    target.linkImage = Utils.findRequiredViewAsType(source, R.id.link_image, "field 'linkImage'", X5jImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'okBtn' and method 'onClickOk'");
    target.okBtn = Utils.castView(view, R.id.btn_ok, "field 'okBtn'", TextView.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOk();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The close button gets a listener but no field, so this local reference is the only handle
    // unbind has on it.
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
    DigitalWeiboAuthDialogFragment target = this.target;
    // target is set to null on the first call, so a repeated unbind fails here instead of clearing
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkImage = null;
    target.okBtn = null;

    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f090b09.setOnClickListener(null);
    view7f090b09 = null;
  }
}
