/*
 * Binds the shop-goods dialog's title, content and OK views onto the fragment's fields and routes
 * OK clicks to onClose. Each click is wrapped in NBS action enter and exit calls. unbind clears
 * the fields and the listener and works once per binding; a second call throws.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowShopGoodsDialogFragment_ViewBinding implements Unbinder {
  private ShowShopGoodsDialogFragment target;

  private View okView;

  public ShowShopGoodsDialogFragment_ViewBinding(final ShowShopGoodsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    // One lookup serves both the button field and the click handler; okView keeps it so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'button' and method 'onClose'");
    target.button = Utils.castView(view, R.id.tv_ok, "field 'button'", TextView.class);
    okView = view;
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
    ShowShopGoodsDialogFragment target = this.target;
    // target is nulled before anything else, so a repeated unbind fails fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.button = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
